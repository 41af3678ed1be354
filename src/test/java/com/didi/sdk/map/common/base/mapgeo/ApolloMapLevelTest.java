/*
 * ApolloMapLevel returns map zoom levels and adsorb rates, checked against the baseline settings
 * file and then against empty settings. ApolloSettings restores the baseline before and after each
 * test. With the pick-up toggle on, the sync rate is chosen by how many times the map was dragged.
 * The plain adsorb rate ignores toggles.
 */
package com.didi.sdk.map.common.base.mapgeo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import testsupport.ApolloSettings;

@RunWith(RobolectricTestRunner.class)
public class ApolloMapLevelTest {

    @Before
    @After
    public void baselineToggles() throws Exception {
        ApolloSettings.restore();
    }

    @Test
    public void levelsAndRatesComeFromTheExperiment() throws Exception {
        // Baseline values: normal 16.5, minimum 13, an unknown key 14, an empty key 17 and overlay
        // 16.
        assertEquals(16.5f, ApolloMapLevel.getMapLevelByType(ApolloMapLevel.NORMAL_LEVEL_KEY), 0f);
        assertEquals(13f, ApolloMapLevel.getMapLevelByType(ApolloMapLevel.MIN_LEVEL_KEY), 0f);
        assertEquals(14f, ApolloMapLevel.getMapLevelByType("absent_maplevel"), 0f);
        assertEquals(17f, ApolloMapLevel.getMapLevelByType(""), 0f);
        assertEquals(16f, ApolloMapLevel.getOverlayMapLevel(), 0f);

        // the pick-up toggle is not in the settings file: 0.05 whatever the drags
        assertEquals(0.05f, ApolloMapLevel.getSyncDepartureAdsorbRate(2), 0f);
        ApolloSettings.use("{\"map_alter_pickup_point_510\": {\"allow\": true, \"params\": "
                + "{\"max_range\": \"0.04\", \"middle_range\": \"0.02\", \"min_range\": \"0.005\"}}}");
        // With the toggle on, the drag count picks the range: 0 gives max_range 0.04, 1 gives
        // middle_range 0.02, 4 gives min_range 0.005. A count of -1 gives 0.05.
        assertEquals(0.04f, ApolloMapLevel.getSyncDepartureAdsorbRate(0), 0f);
        assertEquals(0.02f, ApolloMapLevel.getSyncDepartureAdsorbRate(1), 0f);
        assertEquals(0.005f, ApolloMapLevel.getSyncDepartureAdsorbRate(4), 0f);
        assertEquals(0.05f, ApolloMapLevel.getSyncDepartureAdsorbRate(-1), 0f);
        // the plain rate takes no toggle: 0.05 before the first drag, 0.01 after
        assertEquals(0.05f, ApolloMapLevel.getAdsorbRate(0), 0f);
        assertEquals(0.01f, ApolloMapLevel.getAdsorbRate(3), 0f);

        // The call with 4 drags writes a debug line with the allow flag, the chosen rate and the
        // drag count.
        assertTrue(ShadowLog.getLogsForTag(ApolloMapLevel.TAG).stream().anyMatch(item -> item.type == Log.DEBUG
                && item.msg.equals("getSyncDepartureAdosorbRate-toggle.allow()=true--nearestRate=0.005--mapdragTimes=4")));
    }

    @Test
    public void defaultsWhenTogglesAreOff() throws Exception {
        // With no settings: normal 17, minimum 14, overlay 15.
        ApolloSettings.use("{}");
        assertEquals(17f, ApolloMapLevel.getMapLevelByType(ApolloMapLevel.NORMAL_LEVEL_KEY), 0f);
        assertEquals(14f, ApolloMapLevel.getMapLevelByType(ApolloMapLevel.MIN_LEVEL_KEY), 0f);
        assertEquals(15f, ApolloMapLevel.getOverlayMapLevel(), 0f);
    }
}
