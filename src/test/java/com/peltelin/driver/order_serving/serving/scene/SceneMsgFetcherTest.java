/*
 * Checks that SceneMsgFetcher.fetchSceneMsg sends the scene type, the order id and the city to the
 * driver API and returns MsgBoxData on the main thread. setUp points the driver URL at the stub
 * server's root, with no /api/v1/driver path. It also makes "o-7" the current order in
 * OrderCacheManager and sets city 321 in CityServiceProvider. tearDown resets both singletons so
 * no order or city leaks into other tests.
 */
package com.peltelin.driver.order_serving.serving.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.CityServiceProvider;
import com.didi.sdk.business.api.RequestEnvService;
import com.peltelin.driver.order_serving.serving.model.MsgBoxData;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCacheManager;
import com.peltelin.driver.stub.DriverApiStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SceneMsgFetcherTest {

    private final DriverApiStub stub = new DriverApiStub();

    /** The caller's request: keeps the answer that reaches it on the main thread. */
    static class Request extends BaseOrderRequest<MsgBoxData> {
        /**
         * Stays null until onSuccess; the test's wait loop polls this field.
         */
        volatile MsgBoxData data;

        @Override
        public void onSuccess(MsgBoxData response) {
            // Fails if the answer is delivered anywhere other than the main looper.
            assertTrue(Looper.myLooper() == Looper.getMainLooper());
            data = response;
        }

        @Override
        public void onFailure(IOException e) {
            // Turns any failure into an AssertionError that carries the IOException.
            throw new AssertionError(e);
        }
    }

    @Before
    public void setUp() throws IOException {
        stub.start();
        Context context = RuntimeEnvironment.getApplication();
        BusinessApi.getInstance().init(context);
        context.getSharedPreferences(RequestEnvService.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RequestEnvService.KEY_API_V1_DRIVER_URL, "http://127.0.0.1:" + stub.port()).commit();
        NOrderInfo order = new NOrderInfo();
        order.mOrderId = "o-7";
        OrderCacheManager.getInstance().setCurrentOrder(order);
        // The fetcher reads the city from this singleton, and the server echoes it as cityId.
        CityServiceProvider.getInstance().setCityId(321);
    }

    @After
    public void tearDown() {
        stub.stop();
        OrderCacheManager.getInstance().setCurrentOrder(null);
        CityServiceProvider.getInstance().setCityId(0);
    }

    @Test
    public void fetchSceneMsgSendsOrderTypeAndCityAndGetsMsgBoxData() throws Exception {
        Request request = new Request();
        // The request takes its orderId from the current order set in setUp, before any fetch.
        assertEquals("o-7", request.orderId);
        new SceneMsgFetcher().fetchSceneMsg(4, request.orderId, request);
        // Polls up to 10 seconds, idling the main looper every 5 ms so the posted onSuccess can
        // run.
        for (long end = System.currentTimeMillis() + 10_000; request.data == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        MsgBoxData data = request.data;
        // The server echoes oid, type 4 and city 321, so each field confirms what the fetcher
        // sent.
        assertEquals("o-7", data.oid);
        assertEquals(4, data.type);
        assertEquals(321, data.cityId);
    }
}
