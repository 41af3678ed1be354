/*
 * Checks that TransferAdapter forwards each of its ten calls, in order, to the listener registered
 * as a service. It also checks that an adapter without a delegate ignores every call. callAll
 * issues the same fixed sequence in both tests.
 */
package com.weltetor.loc.transfer.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public class TransferAdapterTest {

    private final Map<String, String> extras = Collections.singletonMap("trace", "42");

    @Before
    public void clear() {
        // CALLS is static, so entries from an earlier test would otherwise show up here.
        TestTransferListener.CALLS.clear();
    }

    private void callAll(TransferAdapter adapter) {
        adapter.start();
        adapter.setMode(2);
        // Null listeners are passed on unchanged, and the recording listener ignores its
        // arguments.
        adapter.addTextCallback(null);
        adapter.addVoiceListener(null);
        adapter.removeVoiceListener(null);
        adapter.addResultListener(null);
        adapter.removeResultListener(null);
        adapter.dispatchEvent(7, extras);
        adapter.reportEvent(8, extras);
        adapter.stop();
    }

    @Test
    public void everyCallGoesToTheRegisteredListener() {
        // getInstance returns an adapter whose delegate is the TestTransferListener found through
        // META-INF/services.
        callAll(TransferAdapter.getInstance());
        assertEquals(Arrays.asList("start", "setMode 2", "addTextCallback", "addVoiceListener", "removeVoiceListener",
                "addResultListener", "removeResultListener", "dispatchEvent 7 {trace=42}", "reportEvent 8 {trace=42}", "stop"),
                TestTransferListener.CALLS);
    }

    @Test
    public void withoutAListenerCallsDoNothing() throws Exception {
        // an adapter whose loader found nothing
        Constructor<TransferAdapter> constructor = TransferAdapter.class.getDeclaredConstructor();
        // The private constructor is opened by reflection. Setting delegate to null afterwards
        // ensures the instance has no listener, even if construction found one.
        constructor.setAccessible(true);
        TransferAdapter adapter = constructor.newInstance();
        Field delegate = TransferAdapter.class.getDeclaredField("delegate");
        delegate.setAccessible(true);
        delegate.set(adapter, null);

        callAll(adapter);
        // Nothing reaches CALLS, and the test passing also means that no call threw without its
        // delegate.
        assertTrue(TestTransferListener.CALLS.isEmpty());
    }
}
