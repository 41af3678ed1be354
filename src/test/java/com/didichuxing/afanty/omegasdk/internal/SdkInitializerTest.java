/*
 * Exercises the internal start-up of the SDK. setUp calls SdkInitializer.init before every test,
 * and init fills ContextHolder and EnvironmentInfo; the test then checks OmegaUserStore,
 * CachedDeviceInfo, DeviceInfoCache and LogcatReader against the Robolectric application. The
 * tests pin down the caching rules: the generated id stays the same and is saved in the
 * omega_user_info preferences, the model is kept from its first read, the device id is cached only
 * once it is non-empty, and counters start at one for each key. Network availability comes from
 * the active NetworkInfo, which is set through the ConnectivityManager shadow.
 */
package com.didichuxing.afanty.omegasdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SdkInitializerTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SdkInitializer.init(app);
    }

    @Test
    public void initSetsUpHoldersAndTheOmegaIdIsKept() {
        assertSame(app, ContextHolder.getContext());
        assertEquals(app.getApplicationInfo().processName, EnvironmentInfo.getProcessName());

        String omegaId = OmegaUserStore.getOmegaId();
        assertFalse(omegaId.isEmpty());
        // A second call returns the same id, and that same string is stored under omega_id, so the
        // id is generated once and read back afterwards.
        assertEquals(omegaId, OmegaUserStore.getOmegaId());
        assertEquals(omegaId, app.getSharedPreferences("omega_user_info", Context.MODE_PRIVATE).getString("omega_id", ""));
    }

    @Test
    public void countersCountUpFromOnePerKey() {
        // Each key keeps its own counter: crash goes 1 and then 2, while anr still starts at 1.
        assertEquals(1, OmegaUserStore.incrementCounter("crash"));
        assertEquals(2, OmegaUserStore.incrementCounter("crash"));
        assertEquals(1, OmegaUserStore.incrementCounter("anr"));
    }

    @Test
    public void deviceFactsAreCachedOnceNonEmpty() {
        String model = CachedDeviceInfo.getModel();
        assertEquals(model, android.os.Build.MODEL);
        ShadowBuild.setModel(model + " changed");
        // The model is changed after the first read, yet the answer stays the same, so the first
        // value is kept.
        assertEquals(model, CachedDeviceInfo.getModel());

        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "");
        // An empty ANDROID_ID is returned as it is but is not kept, so the next call sees a1b2.
        // After that, c3d4 is ignored because a1b2 is now cached.
        assertEquals("", DeviceInfoCache.getDeviceId());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        assertEquals("a1b2", DeviceInfoCache.getDeviceId());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "c3d4");
        assertEquals("a1b2", DeviceInfoCache.getDeviceId());
        assertEquals(app.getPackageName(), DeviceInfoCache.getAppId());
    }

    @Test
    @SuppressWarnings("deprecation")
    public void networkAvailabilityFollowsTheActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(DeviceInfoCache.isNetworkAvailable(app));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(DeviceInfoCache.isNetworkAvailable(app));
        shadowOf(cm).setActiveNetworkInfo(null);
        // A null active network counts as unavailable, the same as a disconnected one.
        assertFalse(DeviceInfoCache.isNetworkAvailable(app));
    }

    @Test
    public void logcatGivesOnlyThisProcessLines() {
        // Lines from this process are recognised by the pid followed by "):". Every non-empty line
        // must contain it.
        String pid = android.os.Process.myPid() + "):";
        for (String line : LogcatReader.readLogcat().split("\n")) {
            assertTrue(line, line.isEmpty() || line.contains(pid));
        }
    }
}
