package com.didi.map.hawaiisdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.didi.map.hawaiisdk";
  public static final String BUILD_TYPE = "release";
}
