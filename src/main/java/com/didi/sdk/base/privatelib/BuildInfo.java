/*
 * Compile-time constants for this library's build: flavor, version name and code, debug flag,
 * package name and build type.
 */
package com.didi.sdk.base.privatelib;

/**
 * Build constants of this library.
 */
public final class BuildInfo {
  public static final String flavor = "";
  public static final String versionName = "";
  public static final int versionCode = -1;
  public static final boolean debug = false;
  public static final String libraryPackage = "com.didi.sdk.base.privatelib";
  public static final String buildType = "release";
}
