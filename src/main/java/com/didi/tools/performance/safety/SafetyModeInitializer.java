/*
 * Sets up launch tracking, and only in the main process. initialize stores the context and reads
 * three flags from ConfigStore into static fields, which also records the launch mode into
 * LaunchStats.launchInfo. It then inits SchemeManager and commits the store. Ten seconds later it
 * writes the values ConfigKeys holds at that moment back to the store, so each run reads flags
 * saved by an earlier run. One instance is created lazily through the holder class.
 */
package com.didi.tools.performance.safety;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.didi.tools.performance.PerformanceKeys;
import com.didi.tools.performance.util.ConfigKeys;
import com.didi.tools.performance.util.ConfigStore;
import com.didi.tools.performance.util.ProcessUtils;
import com.didi.tools.performance.launch.LaunchStats;
import com.didi.tools.performance.scheme.SchemeManager;
import com.didi.tools.performance.scheme.log.PerfLogger;
import com.didichuxing.security.safecollector.ProcessNameProvider;
import com.peltelin.driver.util.ServiceHelper;

import java.util.List;
import java.util.Objects;

public class SafetyModeInitializer {

    /**
     * Set only after the main-process check passes; loadConfig, recordLaunchMode and saveConfig
     * all read it.
     */
    private Context context;

    private SafetyModeInitializer() {};

    public void initialize(Context context) {
        String currentProcessName = ProcessUtils.getCurrentProcessName(context);
        PerfLogger.getInstance().log("runtime-page ", "SafetyMode initialize currentProcessName " + currentProcessName);
        //只采集主进程的
        if (!currentProcessName.equals(ProcessNameProvider.getMainProcessName(context))) {
            return;
        }
        this.context = context;
        // Order matters: loadConfig needs context set first, and it reads the stored flags before
        // the delayed saveConfig overwrites them.
        loadConfig();
        SchemeManager.getInstance().init(this.context);
        commitConfig();
        // Runs saveConfig on the main thread 10000 ms later; the values written are those
        // ConfigKeys holds at that point.
        new Handler(Looper.getMainLooper()).postDelayed(this::saveConfig, 10000);
    }

    /**
     * Until loadConfig runs these hold Java defaults (false, false, null); after it, missing store
     * entries give false, false and an empty string.
     */
    public static boolean pageSpeedEnabled;
    public static boolean launchSpeedEnabled;
    public static String netConfig;

    /**
     * The first app task's base intent decides the mode. No tasks gives self-start (3), and a base
     * action other than ACTION_MAIN gives pull (2). Otherwise it stays launch (1), including when
     * the task has no info. For example, a task started by a VIEW intent records 2.
     */
    private void recordLaunchMode() {
        ActivityManager activityManager = (ActivityManager)ServiceHelper.getSystemService(context, Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        int launchMode = PerformanceKeys.LAUNCH_MODE_LAUNCH;
        if (appTasks == null || appTasks.isEmpty()) {
            launchMode = PerformanceKeys.LAUNCH_MODE_SELF;
        } else {
            ActivityManager.AppTask appTask = appTasks.get(0);
            if (appTask.getTaskInfo() != null) {
                String action = appTask.getTaskInfo().baseIntent.getAction();
                PerfLogger.getInstance().log("runtime-page ", "SafetyMode initialize action " + action);
                if (!Objects.equals(action, Intent.ACTION_MAIN)) {
                    launchMode = PerformanceKeys.LAUNCH_MODE_PULL;
                }
            }
        }

        // Importance is stored as -1 here, beside the mode code and its label.
        LaunchStats.launchInfo.put(PerformanceKeys.IMPORTANCE, -1);
        LaunchStats.launchInfo.put(PerformanceKeys.LAUNCH_MODE, launchMode);
        LaunchStats.launchInfo.put(PerformanceKeys.LAUNCH_MODE_NAME, PerformanceKeys.describeLaunchMode(launchMode));
        PerfLogger.getInstance().log("runtime-page ", "SafetyMode initialize 启动模式 " + PerformanceKeys.describeLaunchMode(launchMode));
    }

    private void loadConfig() {
        pageSpeedEnabled = ConfigStore.getInstance(context).getBoolean("page_speed_enable", false);
        launchSpeedEnabled = ConfigStore.getInstance(context).getBoolean("launch_speed_enable", false);
        netConfig = ConfigStore.getInstance(context).getString("net_config", "");
        PerfLogger.getInstance().log("runtime-page ", "SafetyMode initialize pageSpeedEnable " + pageSpeedEnabled);
        PerfLogger.getInstance().log("runtime-page ", "SafetyMode initialize launchSpeedEnable " + launchSpeedEnabled);
        PerfLogger.getInstance().log("runtime-page ", "SafetyMode initialize netConfig " + netConfig);
        recordLaunchMode();
    }

    private void saveConfig() {
        // Each put is saved at once; the commitConfig call made during the next initialize waits
        // for those saves to reach the file.
        ConfigStore.getInstance(context).put("page_speed_enable", ConfigKeys.getPageSpeedEnabled());
        ConfigStore.getInstance(context).put("launch_speed_enable", ConfigKeys.getLaunchSpeedEnabled());
        ConfigStore.getInstance(context).put("net_config", ConfigKeys.getNetConfig());
    }

    private void commitConfig() {
        ConfigStore.getInstance(context).commit();
    }

    public static SafetyModeInitializer getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final SafetyModeInitializer INSTANCE = new SafetyModeInitializer();
    }
}
