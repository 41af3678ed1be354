/*
 * Runs RecommendPsgRequest.recommendPassenger against DriverApiStub and against a closed port. The
 * callback stores either the response or the IOException and records whether it ran on the main
 * looper. recommendAndAwait sends the request for order "o-42" and polls until that flag is set.
 * It then requires delivery on the main thread for both success and failure. setUp starts the
 * server before writing its port into the preferences, and tearDown stops it.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.LocationApi;
import com.didi.sdk.business.api.RequestEnvService;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse;
import com.peltelin.driver.stub.DriverApiStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class RecommendPsgRequestTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final DriverApiStub stub = new DriverApiStub();
    private volatile RecommendPsgResponse response;
    private volatile IOException error;
    /**
     * Boxed Boolean: null means no callback has run yet, which is the condition the wait loop
     * checks.
     */
    private volatile Boolean onMain;

    private final NetRequestCallback<RecommendPsgResponse> callback = new NetRequestCallback<RecommendPsgResponse>() {
        public void onSuccess(RecommendPsgResponse r) {
            response = r;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        public void onFailure(IOException e) {
            error = e;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }
    };

    @Before
    public void setUp() throws IOException {
        stub.start();
        BusinessApi.getInstance().init(context);
        // Runs after init and stub.start() so the stored URL carries the server's live port.
        setDriverUrl(stub.port());
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private void setDriverUrl(int port) {
        // commit() stores the URL synchronously, so a request sent right after sees the new port.
        context.getSharedPreferences(RequestEnvService.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RequestEnvService.KEY_API_V1_DRIVER_URL, "http://127.0.0.1:" + port + "/api/v1/driver").commit();
    }

    private void recommendAndAwait() throws InterruptedException {
        new RecommendPsgRequest().recommendPassenger("o-42", callback);
        // Waits up to 10 seconds, idling the main looper every 5 ms so that a callback posted
        // there can run. On timeout, onMain stays null and the assertion below fails with its
        // message.
        for (long end = System.currentTimeMillis() + 10_000; onMain == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue("no answer on the main thread", Boolean.TRUE.equals(onMain));
    }

    @Test
    public void recommendPassengerPostsOrderAndPlaceAndGetsCard() throws Exception {
        recommendAndAwait();
        // errno 0 marks success, and the oid sent by recommendAndAwait comes back unchanged.
        assertEquals(0, response.getErrno());
        assertEquals("o-42", response.getOid());
        // the driver API stand-in writes content only for need_content=1, from the posted oid, lat and lng
        assertEquals("order o-42 near " + LocationApi.getInstance().getLatitude() + ","
                + LocationApi.getInstance().getLongitude(), response.getContent());
    }

    @Test
    public void unreachableServerGivesFailure() throws Exception {
        // Binding to port 0 takes a free loopback port, and closing the socket at the end of the
        // try leaves nothing listening there. The request must therefore fail and call onFailure,
        // still on the main thread.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            setDriverUrl(socket.getLocalPort());
        }
        recommendAndAwait();
        assertNotNull(error);
    }
}
