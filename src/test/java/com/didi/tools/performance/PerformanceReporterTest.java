package com.didi.tools.performance;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.didi.tools.performance.launch.LaunchStats;
import com.didi.tools.performance.safety.SafetyModeInitializer;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Launch reports, and the launch mode and switches that SafetyModeInitializer records for them. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceReporterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Takes the newest OmegaSDK log item, checks that its event name is TECH_DAGGER_LAUNCH, and
     * parses the text after the first space as the JSON report.
     */
    private static JSONObject lastReport() throws Exception {
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag(OmegaSDK.TAG);
        String msg = events.get(events.size() - 1).msg;
        assertEquals(PerformanceKeys.TECH_DAGGER_LAUNCH + " ", msg.substring(0, msg.indexOf(' ') + 1));
        return new JSONObject(msg.substring(msg.indexOf(' ') + 1));
    }

    /**
     * Installs one AppTask whose base intent has the given action, or no tasks for a null action.
     * It then runs initialize, reports a launch, and returns LAUNCH_MODE, or null when the report
     * has none.
     */
    private Object launchModeFromTask(String action) throws Exception {
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.baseIntent = new Intent(action);
        ((ShadowAppTask) Shadow.extract(task)).setTaskInfo(info);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setAppTasks(action == null ? Collections.emptyList() : Collections.singletonList(task));
        SafetyModeInitializer.getInstance().initialize(app);
        PerformanceReporter.reportLaunch(null);
        return lastReport().opt(PerformanceKeys.LAUNCH_MODE);
    }

    @Before
    public void setUp() {
        // launchInfo is static, so it is cleared here to keep stages and extras from an earlier
        // test out of the report.
        LaunchStats.launchInfo.clear();
    }

    @Test
    public void launchIsReportedWithItsTimeStagesAndExtras() throws Exception {
        PerformanceReporter.recordLaunch(Collections.singletonMap("scene", "cold"));
        // The 250 ms clock advance between recordLaunch and reportLaunch becomes TOTAL_COST,
        // separate from the 120 and 80 ms stage durations.
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        PerformanceReporter.recordLaunchDuration("application", 120);
        PerformanceReporter.recordLaunchDuration("splash", 80);
        PerformanceReporter.reportLaunch(Collections.singletonMap("page", "home"));

        JSONObject report = lastReport();
        assertEquals(250, report.getLong(PerformanceKeys.TOTAL_COST));
        assertEquals("{\"application\":120,\"splash\":80}", report.getJSONObject(PerformanceKeys.STAGES).toString());
        // Extras given to recordLaunch and to reportLaunch both end up in one EXTRAS object.
        assertEquals("cold home", report.getJSONObject(PerformanceKeys.EXTRAS).getString("scene") + " "
                + report.getJSONObject(PerformanceKeys.EXTRAS).getString("page"));

        // a new launch starts without the stages and extras of the last one
        PerformanceReporter.recordLaunch(null);
        PerformanceReporter.reportLaunch(null);
        report = lastReport();
        assertEquals(0, report.getJSONObject(PerformanceKeys.STAGES).length() + report.getJSONObject(PerformanceKeys.EXTRAS).length());
    }

    @Test
    public void safetyModeInMainProcessLoadsLastSwitchesRecordsLaunchModeAndSavesCurrentOnes10sLater() throws Exception {
        // In a process other than the main one, initialize puts no launch mode in the report.
        ShadowApplication.setProcessName(app.getPackageName() + ":push");
        assertNull(launchModeFromTask(Intent.ACTION_VIEW));

        ShadowApplication.setProcessName(app.getPackageName());
        SharedPreferences prefs = app.getSharedPreferences("performance_config", Context.MODE_PRIVATE);
        // These stand for switches saved by a previous launch; launch_speed_enable is absent, so
        // it loads as false.
        prefs.edit().putBoolean("page_speed_enable", true).putString("net_config", "net-v1").commit();
        // A task whose base intent is ACTION_VIEW is reported as the pull mode, with its label in
        // LAUNCH_MODE_NAME.
        assertEquals(PerformanceKeys.LAUNCH_MODE_PULL, launchModeFromTask(Intent.ACTION_VIEW));
        assertEquals("拉端启动", lastReport().get(PerformanceKeys.LAUNCH_MODE_NAME));
        assertTrue(SafetyModeInitializer.pageSpeedEnabled);
        assertFalse(SafetyModeInitializer.launchSpeedEnabled);
        assertEquals("net-v1", SafetyModeInitializer.netConfig);

        // After 9 s the old value is still stored, and only the extra second lets the posted save
        // run.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertTrue(prefs.getBoolean("page_speed_enable", false));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // now the Apollo toggles' values (apollo_toggles.json), for the next launch
        assertFalse(prefs.getBoolean("page_speed_enable", true));
        assertTrue(prefs.getBoolean("launch_speed_enable", false));
        assertEquals("net-v2", prefs.getString("net_config", ""));

        // ACTION_MAIN gives the launch mode, and an empty task list gives the self mode.
        assertEquals(PerformanceKeys.LAUNCH_MODE_LAUNCH, launchModeFromTask(Intent.ACTION_MAIN));
        assertEquals(PerformanceKeys.LAUNCH_MODE_SELF, launchModeFromTask(null));
    }
}
