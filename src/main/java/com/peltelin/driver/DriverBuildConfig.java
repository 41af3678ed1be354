/*
 * Compile-time build flags: debugging off, release build type, application identifier.
 */
package com.peltelin.driver;

public final class DriverBuildConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.peltelin.driver";
    public static final String BUILD_TYPE = "release";
}
