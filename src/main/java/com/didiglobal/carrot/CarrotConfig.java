/*
 * Compile-time build constants for this library, inlined into any class that reads them.
 */
package com.didiglobal.carrot;

public final class CarrotConfig {
    public static final String applicationId = "com.didiglobal.carrot";
    public static final String versionName = "0.0.0.1.18.9";
    public static final String buildType = "release";
    public static final boolean DEBUG = false;
}
