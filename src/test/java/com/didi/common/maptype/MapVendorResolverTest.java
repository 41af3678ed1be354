/*
 * Checks how MapVendorResolver chooses a vendor from three inputs: the current process name, the
 * requested vendor and the settings that ApolloSettings loads. Each call sets the process name
 * through ShadowApplication before resolveVendor runs. ApolloSettings.use swaps the settings, to
 * separate results that follow toggles from those that follow fixed rules. The baseline method
 * restores the real process name and the default settings before and after every test, so
 * overrides from one test never reach the next.
 */
package com.didi.common.maptype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.common.map.MapVendor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import testsupport.ApolloSettings;

@RunWith(RobolectricTestRunner.class)
public class MapVendorResolverTest {

    private static final String PASSENGER = "com.sdu.didi.psnger";

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void baseline() throws Exception {
        ShadowApplication.setProcessName(context.getApplicationInfo().processName);
        ApolloSettings.restore();
    }

    /**
     * Only the process name and the requested vendor vary between calls; the context is always the
     * test application.
     */
    private MapVendor resolve(String process, MapVendor requested) {
        ShadowApplication.setProcessName(process);
        return MapVendorResolver.resolveVendor(requested, context);
    }

    @Test
    public void toggleDrivenProcessesFollowTheSettingsFile() throws Exception {
        // With the default settings, these two processes get their own vendors whatever vendor was
        // requested.
        assertEquals(MapVendor.TENCENT, resolve("com.sdu.didi.gsui", MapVendor.GOOGLE));
        assertEquals(MapVendor.DIDI, resolve("com.didichuxing.provider", MapVendor.GOOGLE));
        assertTrue(MapVendorResolver.isMapTypeToggleEnabled());
        assertEquals("lane,voice", MapVendorResolver.getNaviFeature());

        // An empty settings object turns these toggles off. The first process then falls back to
        // DIDI, the map-type toggle reads false and the navigation feature string is empty.
        ApolloSettings.use("{}");
        assertEquals(MapVendor.DIDI, resolve("com.sdu.didi.gsui", MapVendor.GOOGLE));
        // the provider process with its toggle off drops to the requested vendor
        assertEquals(MapVendor.GOOGLE, resolve("com.didichuxing.provider", MapVendor.GOOGLE));
        assertFalse(MapVendorResolver.isMapTypeToggleEnabled());
        assertEquals("", MapVendorResolver.getNaviFeature());
    }

    @Test
    public void passengerProcessGetsGoogleOrDidiAndAloneMayShowGoogleTiles() throws Exception {
        // The process named by PASSENGER keeps GOOGLE when it asks for it. It gets DIDI for the
        // other requests shown, DMAP_ONLY and TENCENT included.
        assertEquals(MapVendor.GOOGLE, resolve(PASSENGER, MapVendor.GOOGLE));
        assertEquals(MapVendor.DIDI, resolve(PASSENGER, MapVendor.DMAP_ONLY));
        assertEquals(MapVendor.DIDI, resolve(PASSENGER, MapVendor.TENCENT));
        // the tile toggle is absent from the file: its default (on) applies
        assertTrue(MapVendorResolver.isGoogleTileEnabled(context));
        ApolloSettings.use("{\"hawaii_show_google_tile_toggle\": {\"allow\": false}}");
        assertFalse(MapVendorResolver.isGoogleTileEnabled(context));

        ApolloSettings.use("{\"hawaii_show_google_tile_toggle\": {\"allow\": true}}");
        // With the toggle allowed, a process other than PASSENGER still gets false, and so does a
        // null context.
        ShadowApplication.setProcessName("com.example.host");
        assertFalse(MapVendorResolver.isGoogleTileEnabled(context));
        assertFalse(MapVendorResolver.isGoogleTileEnabled(null));
    }

    @Test
    public void unknownProcessKeepsTheRequestedVendorOrDidi() {
        assertEquals(MapVendor.TENCENT, resolve("com.example.host", MapVendor.TENCENT));
        // A null request gives DIDI for an unknown process but GOOGLE for this other name.
        // EMPTY_MAP passes through even with a null context.
        assertEquals(MapVendor.DIDI, resolve("com.example.host", null));
        assertEquals(MapVendor.GOOGLE, resolve("com.didiglobal.rider", null));
        assertEquals(MapVendor.EMPTY_MAP, MapVendorResolver.resolveVendor(MapVendor.EMPTY_MAP, null));
    }
}
