/*
 * Fixed build constants: a release build with debug off and a set application id.
 */
package com.didi.tools.performance;

public final class PerformanceBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.didi.tools.performance";

  public static final String BUILD_TYPE = "release";
}
