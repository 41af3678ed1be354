/*
 * Checks the zoom levels, adsorb rates and bug-fix flags that MapLevelConfig reads from Apollo
 * toggles, loading toggle JSON through the testsupport ApolloSettings helper. Every test begins
 * and ends with ApolloSettings.restore(). Values asserted without a use() call therefore come from
 * the baseline settings file, and a replaced file never reaches the next test.
 */
package com.didi.sdk.map.mappoiselect.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class MapLevelConfigTest {

    /**
     * Restoring on both sides also undoes a file that a failing test replaced.
     */
    @Before
    @After
    public void baselineToggles() throws Exception {
        ApolloSettings.restore();
    }

    @Test
    public void levelsBySceneWidgetAndNormal() {
        // Baseline levels: homepage is 13.5, or 15.5 when the flag is true. The widget level is 19
        // only for (true, false); both other combinations give 18.5.
        assertEquals(12.5f, MapLevelConfig.getMinLevel(), 0f);
        assertEquals(13.5f, MapLevelConfig.getLevelForScene("homepage", false), 0f);
        assertEquals(15.5f, MapLevelConfig.getLevelForScene("homepage", true), 0f);
        assertEquals(15f, MapLevelConfig.getLevelForScene("pickupconfirm", true), 0f);
        assertEquals(14f, MapLevelConfig.getLevelForScene("orderdetail", false), 0f);
        assertEquals(17.5f, MapLevelConfig.getNormalLevel(), 0f);
        assertEquals(19f, MapLevelConfig.getWidgetLevel(true, false), 0f);
        assertEquals(18.5f, MapLevelConfig.getWidgetLevel(false, false), 0f);
        assertEquals(18.5f, MapLevelConfig.getWidgetLevel(true, true), 0f);
    }

    @Test
    public void adsorbRateByDragCount() {
        // With the baseline toggle, 0, 1 and 5 drags give 0.08, 0.03 and 0.01. A count of -1 gets
        // 0.05, the same rate the empty file gives.
        assertEquals(0.08f, MapLevelConfig.getAdsorbRate(0), 0f);
        assertEquals(0.03f, MapLevelConfig.getAdsorbRate(1), 0f);
        assertEquals(0.01f, MapLevelConfig.getAdsorbRate(5), 0f);
        assertEquals(0.05f, MapLevelConfig.getAdsorbRate(-1), 0f);
        // Reading the rate for one drag logs the toggle state, the chosen rate and the drag count
        // at DEBUG under logTag.
        assertTrue(ShadowLog.getLogsForTag(MapLevelConfig.logTag).stream().anyMatch(item -> item.type == Log.DEBUG
                && item.msg.equals("getAdosorbRate-toggle.allow()=true--nearestRate=0.03--mapdragTimes=1")));
    }

    @Test
    public void fenceAndRegoFlagsIgnoreAllowAndNeedTheValueOne() throws Exception {
        // the settings file has the toggle off, remove_fence_before_request 1 and remove_rego_replace 2
        assertTrue(MapLevelConfig.isRemoveFenceBeforeRequest());
        // So the fence flag is on even with allow false, and a rego value of 2 does not count as
        // on.
        assertFalse(MapLevelConfig.isRemoveRegoReplace());

        // Only remove_rego_replace is set to 1 here, so rego turns on and the fence flag turns off
        // because its key is absent.
        ApolloSettings.use("{\"map_bug_fix_reset_control\": {\"allow\": true, \"params\": {\"remove_rego_replace\": 1}}}");
        assertFalse(MapLevelConfig.isRemoveFenceBeforeRequest());
        assertTrue(MapLevelConfig.isRemoveRegoReplace());
    }

    @Test
    public void defaultsWhenTogglesAreOff() throws Exception {
        // An empty toggle file gives the defaults, including a rate of 0.05 whatever the drag
        // count.
        ApolloSettings.use("{}");
        assertEquals(14f, MapLevelConfig.getMinLevel(), 0f);
        assertEquals(14f, MapLevelConfig.getLevelForScene("homepage", true), 0f);
        assertEquals(14f, MapLevelConfig.getLevelForScene("pickupconfirm", false), 0f);
        assertEquals(18f, MapLevelConfig.getNormalLevel(), 0f);
        assertEquals(17f, MapLevelConfig.getWidgetLevel(true, false), 0f);
        assertEquals(0.05f, MapLevelConfig.getAdsorbRate(0), 0f);
        assertEquals(0.05f, MapLevelConfig.getAdsorbRate(2), 0f);
    }
}
