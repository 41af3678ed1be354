/*
 * Compile-time build constants for the transfer adapter module: identifier, release build type
 * with debugging off, version code 1 named 1.0, plus an extra string.
 */
package com.weltetor.loc.transfer.adapter;

public final class TransferBuildInfo {

    public static final String APPLICATION_ID = "com.example.loc.transfer.adapter";

    /**
     * {@code true} means debuggable
     */
    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    /**
     * version code = 1
     */
    public static final int VERSION_CODE = 1;

    /**
     * version name = 1.0
     */
    public static final String VERSION_NAME = "1.0";

    public static final String EXTRA = "";
}
