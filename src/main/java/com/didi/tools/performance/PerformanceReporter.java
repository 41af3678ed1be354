/*
 * Public entry points that forward each call unchanged to LaunchStats: recordLaunch marks the
 * launch moment with extras, recordLaunchDuration adds a stage duration, and reportLaunch passes
 * final extras on.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchStats;

import java.util.Map;

public class PerformanceReporter {

  /**
   * 记录启动时刻
   * @param extras 额外的kv参数，可以辅助判定某个场景下各阶段的耗时情况
   */
  public static void recordLaunch(Map<String, Object> extras) {
    LaunchStats.recordLaunch(extras);
  }

  public static void recordLaunchDuration(String keyStage, long duration) {
    LaunchStats.recordLaunchDuration(keyStage, duration);
  }

  public static void reportLaunch(Map<String, Object> extras) {
    LaunchStats.reportLaunch(extras);
  }
}
