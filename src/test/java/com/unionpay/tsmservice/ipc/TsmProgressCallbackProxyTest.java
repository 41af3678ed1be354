/*
 * Checks that the progress callback proxy sends onProgress as binder transaction 1 under the
 * callback's interface token. When the remote end does not handle the call, the proxy falls back
 * to the static default implementation. The calls list records, in order, what reached either end.
 */
package com.unionpay.tsmservice.ipc;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TsmProgressCallbackProxyTest {

    private final List<String> calls = new ArrayList<>();

    /** The TSM service's end of the callback, which may not know the call. */
    private Binder remote(boolean handles) {
        // When onTransact returns false, the call is reported as unhandled, and the proxy then
        // turns to sDefaultImpl.
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                if (handles && code == 1) {
                    data.enforceInterface("com.unionpay.tsmservice.mi.ITsmProgressCallback");
                    calls.add("remote " + data.readInt());
                    reply.writeNoException();
                }
                return handles;
            }
        };
    }

    @Test
    public void progressGoesOverTheBinderElseToTheDefaultImplementation() throws Exception {
        new TsmProgressCallbackProxy(remote(true)).onProgress(40);
        // No default is set yet, so this unhandled call is dropped and nothing is recorded for 10.
        new TsmProgressCallbackProxy(remote(false)).onProgress(10);
        TsmProgressCallbackProxy.sDefaultImpl = new TsmProgressCallback() {
            @Override
            public void onProgress(int progress) {
                calls.add("default " + progress);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        new TsmProgressCallbackProxy(remote(false)).onProgress(70);
        // sDefaultImpl is static, so it is reset here to keep it from reaching other tests.
        TsmProgressCallbackProxy.sDefaultImpl = null;

        assertEquals(Arrays.asList("remote 40", "default 70"), calls);
    }
}
