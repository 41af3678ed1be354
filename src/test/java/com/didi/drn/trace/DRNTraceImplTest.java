/*
 * Checks DRNTraceImpl, the ITrace that reads experiment toggles from the settings ApolloSettings
 * loads and writes trace events to the log. The first test relies on the default settings, where
 * the preload toggle is allowed with group preload_b and has the parameters max_count and entry.
 * The second test shows each read falling back to the caller's default when a toggle is absent or
 * not allowed.
 */
package com.didi.drn.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.drn.api.ITrace;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import testsupport.ApolloSettings;

@RunWith(RobolectricTestRunner.class)
public class DRNTraceImplTest {

    private static final String TOGGLE = "drn_android_bundle_preload";

    private final ITrace trace = new DRNTraceImpl();

    @Before
    @After
    public void baselineToggles() throws Exception {
        ApolloSettings.restore();
    }

    @Test
    public void experimentValuesStatusHitGroupAndTrace() {
        assertEquals(3, trace.getApolloExperimentIntValue(TOGGLE, "max_count", 1));
        // min_count is not among the toggle's parameters, so the given default 1 comes back.
        assertEquals(1, trace.getApolloExperimentIntValue(TOGGLE, "min_count", 1));
        assertEquals("home", trace.getApolloExperimentStringValue(TOGGLE, "entry", "none"));
        assertEquals("preload_b", trace.hitGroup(TOGGLE));
        assertTrue(trace.getApolloStatus(TOGGLE, false));

        Map<String, Object> attrs = new LinkedHashMap<>();
        attrs.put("bundle", "home");
        attrs.put("cost", 12);
        trace.trace("drn_bundle_load", attrs);
        // The event name and its attributes, written as a JSON object in the map's insertion
        // order, are logged as a single line.
        assertEquals("drn_bundle_load {\"bundle\":\"home\",\"cost\":12}", ShadowLog.getLogsForTag("OmegaSDK").stream()
                .map(item -> item.msg).collect(Collectors.joining("\n")));
    }

    @Test
    public void toggleOffOrAbsentGivesTheDefaults() throws Exception {
        assertTrue(trace.getApolloStatus("drn_android_absent_toggle", true));
        assertFalse(trace.getApolloStatus("drn_android_absent_toggle", false));
        assertEquals("", trace.hitGroup("drn_android_absent_toggle"));

        // allow set to false hides the group and the parameters, even though both are present.
        ApolloSettings.use("{\"" + TOGGLE + "\": {\"allow\": false, \"hitGroup\": \"preload_b\", \"params\": {\"max_count\": 3, \"entry\": \"home\"}}}");
        assertEquals(1, trace.getApolloExperimentIntValue(TOGGLE, "max_count", 1));
        assertEquals("none", trace.getApolloExperimentStringValue(TOGGLE, "entry", "none"));
        assertEquals("", trace.hitGroup(TOGGLE));
        assertFalse(trace.getApolloStatus(TOGGLE, true));
    }
}
