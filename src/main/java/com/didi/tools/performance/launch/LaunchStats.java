/*
 * Collects launch timing and sends it as one Omega event. recordLaunch marks the start on the
 * elapsed-realtime clock and clears earlier stages and extras. recordLaunchDuration adds named
 * stage costs. reportLaunch then combines launchInfo, the total cost, a copy of the stages and the
 * merged extras into one params map and tracks it. All three methods synchronize on the class, so
 * stages and extras are only touched under that lock.
 */
package com.didi.tools.performance.launch;

import android.os.SystemClock;

import com.didi.tools.performance.PerformanceKeys;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 启动耗时统计：记录启动时刻和各阶段耗时，reportLaunch 时连同 launchInfo 一起通过 Omega 上报。
 */
public class LaunchStats {

    /**
     * 启动信息（启动模式等），上报时原样带上。
     */
    public static final Map<String, Object> launchInfo = new ConcurrentHashMap<>();

    /**
     * LinkedHashMap keeps stages in the order they were recorded, and the copy made in
     * reportLaunch keeps that order.
     */
    private static final Map<String, Object> stages = new LinkedHashMap<>();
    private static final Map<String, Object> extras = new HashMap<>();
    private static long launchTime;

    /**
     * 记录启动时刻，清掉上一次的阶段耗时
     */
    public static synchronized void recordLaunch(Map<String, Object> launchExtras) {
        launchTime = SystemClock.elapsedRealtime();
        stages.clear();
        extras.clear();
        if (launchExtras != null) {
            extras.putAll(launchExtras);
        }
    }

    public static synchronized void recordLaunchDuration(String keyStage, long duration) {
        stages.put(keyStage, duration);
    }

    /**
     * 上报启动耗时；total_cost 为启动时刻到上报时的毫秒数，未记录启动时刻时不带
     */
    public static synchronized void reportLaunch(Map<String, Object> reportExtras) {
        Map<String, Object> params = new HashMap<>(launchInfo);
        if (launchTime > 0) {
            // elapsedRealtime never goes backwards, so a launch at 1000 followed by a report at
            // 3500 gives 2500 ms.
            params.put(PerformanceKeys.TOTAL_COST, SystemClock.elapsedRealtime() - launchTime);
        }
        params.put(PerformanceKeys.STAGES, new LinkedHashMap<>(stages));
        Map<String, Object> allExtras = new HashMap<>(extras);
        if (reportExtras != null) {
            // Keys in reportExtras replace keys of the same name that came from recordLaunch.
            allExtras.putAll(reportExtras);
        }
        params.put(PerformanceKeys.EXTRAS, allExtras);
        OmegaSDK.trackEvent(PerformanceKeys.TECH_DAGGER_LAUNCH, params);
    }
}
