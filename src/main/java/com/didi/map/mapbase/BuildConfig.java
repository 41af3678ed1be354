package com.didi.map.mapbase;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.didi.map.mapbase";
  public static final String BUILD_TYPE = "release";
  public static final String CHANNEL = "ralterix";
  public static final boolean ENABLE_LOG = false;
}
