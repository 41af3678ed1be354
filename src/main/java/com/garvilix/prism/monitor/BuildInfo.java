/*
 * Compile-time build constants: application identifier, release build type, debugging switched
 * off.
 */
package com.garvilix.prism.monitor;

public final class BuildInfo {
  public static final String applicationId = "com.garvilix.prism.monitor";
  public static final String buildType = "release";
  public static final boolean debug = false;
}
