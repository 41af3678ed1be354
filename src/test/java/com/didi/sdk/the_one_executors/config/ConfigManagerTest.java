/*
 * Checks how ConfigManager builds an ExecutorConfig from the the_one_executors_config Apollo
 * toggle, saves it to SharedPreferences and reads it back. It also checks that each source falls
 * back to DEFAULTS when the toggle is off or reading throws. ApolloSettings.restore() runs around
 * every test. The logged helper finds the INFO and ERROR lines under the TheOneExecutors tag that
 * show which path ran.
 */
package com.didi.sdk.the_one_executors.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;

import com.didichuxing.apollo.sdk.ApolloToggleProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import testsupport.ApolloSettings;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    private static final String TAG = "TheOneExecutors";
    /**
     * This is the config expected on every fallback path below: toggle off, unparsable settings,
     * nothing stored, or a mistyped stored key.
     */
    private static final ExecutorConfig DEFAULTS = new ExecutorConfig(-1, 128, 128, 15000L, false, -1, -1, -1);

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void baselineToggles() throws Exception {
        ApolloSettings.restore();
    }

    /**
     * A prefix match is used because the error lines carry more text after the prefix.
     */
    private static boolean logged(int type, String msg) {
        return ShadowLog.getLogsForTag(TAG).stream().anyMatch(item -> item.type == type && item.msg.startsWith(msg));
    }

    @Test
    public void apolloConfigIsSavedAndReadBackFromSharedPreferences() {
        // These values come from the baseline settings file.
        ExecutorConfig fromApollo = new ExecutorConfig(2, 64, 32, 30000L, true, 5, 3, 1);
        assertEquals(fromApollo, ConfigManager.INSTANCE.getConfigFromApollo());

        // Saving and then reading back yields an equal config, and each step logs it at INFO.
        ConfigManager.INSTANCE.saveConfig2Sp(context);
        assertEquals(fromApollo, ConfigManager.INSTANCE.getConfigFromSp(context));
        assertTrue(logged(Log.INFO, "save to sp : " + fromApollo));
        assertTrue(logged(Log.INFO, "readFromSp: " + fromApollo));
    }

    @Test
    public void defaultsWhenTheToggleIsOffOrReadingFails() throws Exception {
        // With allow false the params are ignored, even though cpuCoreOpt is set.
        ApolloSettings.use("{\"the_one_executors_config\": {\"allow\": false, \"params\": {\"cpuCoreOpt\": 4}}}");
        assertEquals(DEFAULTS, ConfigManager.INSTANCE.getConfigFromApollo());
        // nothing saved yet: every key takes its default
        assertEquals(DEFAULTS, ConfigManager.INSTANCE.getConfigFromSp(context));

        // a settings file Apollo cannot parse makes reading the toggle throw
        Files.write(Paths.get(getClass().getClassLoader().getResource(ApolloToggleProvider.SETTINGS_FILE).toURI()),
                "{\"the_one_executors_config\": ".getBytes(StandardCharsets.UTF_8));
        // Nulling ApolloToggleProvider's static toggles field by reflection drops the loaded
        // toggles, so the next lookup reads the truncated file and throws.
        Field loaded = ApolloToggleProvider.class.getDeclaredField("toggles");
        loaded.setAccessible(true);
        loaded.set(null, null);
        assertEquals(DEFAULTS, ConfigManager.INSTANCE.getConfigFromApollo());
        assertTrue(logged(Log.ERROR, "Apollo getConfig error: "));

        // a key stored under another type makes reading the preferences throw
        context.getSharedPreferences(ConfigManager.SP_CONFIG_NAME, Context.MODE_PRIVATE).edit()
                .putInt("io_max_size", 16).putString("trace", "yes").commit();
        // One bad key makes the whole read fall back to DEFAULTS, including the valid io_max_size,
        // and an ERROR is logged.
        assertEquals(DEFAULTS, ConfigManager.INSTANCE.getConfigFromSp(context));
        assertTrue(logged(Log.ERROR, "getConfigSP failed"));
    }
}
