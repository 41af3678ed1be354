/*
 * The type-22 message listener, found through the service loader, makes the config provider fetch
 * its config again from a local driver-API stub. setUp must run first: it starts the stub, writes
 * the stub's address into the request-environment preferences and sets city 321. tearDown stops
 * the stub and puts the city back to 0.
 */
package com.didi.sdk.business.config.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.CityServiceProvider;
import com.didi.sdk.business.api.RequestEnvService;
import com.didi.sdk.business.api.ServiceManager;
import com.didi.sdk.business.api.msg.MsgListener;
import com.didichuxing.foundation.spi.ServiceLoader;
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
public class ServiceConfigImplTest {

    private final DriverApiStub stub = new DriverApiStub();

    @Before
    public void setUp() throws IOException {
        stub.start();
        Context context = RuntimeEnvironment.getApplication();
        BusinessApi.getInstance().init(context);
        // commit writes synchronously, so the driver URL already points at the stub's port when
        // the listener fires.
        context.getSharedPreferences(RequestEnvService.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RequestEnvService.KEY_API_V1_DRIVER_URL, "http://127.0.0.1:" + stub.port()).commit();
        // The final assertion expects this 321 back as city_id.
        CityServiceProvider.getInstance().setCityId(321);
    }

    @After
    public void tearDown() {
        stub.stop();
        CityServiceProvider.getInstance().setCityId(0);
    }

    @Test
    public void registeredListenerForType22AsksTheDriverApiForTheConfigAgain() throws Exception {
        MsgListener listener = ServiceLoader.load(MsgListener.class).get();
        assertTrue(listener instanceof ServiceConfigImpl);
        assertEquals(22, listener.getType());

        ConfigServiceImpl provider = (ConfigServiceImpl) ServiceManager.getInstance().getConfigServiceProvider();
        // The body names city 1, yet the test expects 321 in the fetched config, so the body's
        // city is not what ends up there.
        listener.clearConfig("{\"city\":1}");
        // Polls for up to 10 seconds. Each pass drains the main looper so work posted to the main
        // thread can run; without it getConfig could stay null until the deadline and the
        // assertion would then fail on null.
        for (long end = System.currentTimeMillis() + 10_000; provider.getConfig() == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertEquals(321, provider.getConfig().get("city_id").getAsInt());
    }
}
