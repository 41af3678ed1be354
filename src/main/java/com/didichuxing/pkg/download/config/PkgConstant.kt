/*
 * Shared constants for package downloading: cache directory and log names, local config and zip
 * file names, update endpoint paths and per-environment hosts, a polling interval, and negative
 * error codes that are all distinct from one another.
 */
package com.didichuxing.pkg.download.config

object PkgConstant {
    /**
     * Temporary directory name, kept separate from CACHE_DIR.
     */
    const val TEMP_CACHE_DIR = "pkgsdownload_temp"

    const val CACHE_DIR = "pkgdownload"
    const val LOG_NAME = "pkgdownload"
    const val ERROR_SDK_INIT_CODE = -39978
    const val ERROR_LOCAL_UNMAPPED = -9977
    const val ERROR_HIT_ZIP = -29977
    const val ERROR_HIT_ZIP_NO_EXISTS = -39980
    const val ERROR_HIT_ZIP_NO_LATEST = -19977  // version smaller than cur version
    const val ERROR_HIT_MAGIC_EXCEPTION = -69977
    const val ERROR_DELETE_ZIP = -59977  // delete zip exception
    const val ERROR_UNZIP = -49977  // unzip exception
    /**
     * The string keys ERROR_IO_ZIP and ERROR_MERGE_ZIP each pair with the numeric code declared
     * right after them.
     */
    const val ERROR_IO_ZIP = "error_io_zip"
    const val ERROR_IO_ZIP_CODE = -39977
    const val ERROR_MERGE_ZIP = "error_merge_zip"
    const val ERROR_MERGE_ZIP_CODE = -39979
    const val LOCAL_CONFIG_NAME = "offline_pkg.conf"
    const val LOCAL_ZIP_NAME = "pkgs.zip"
    const val UPDATE_API_URL = "/pkgs/getUpdates"
    const val H5 = "h5"
    const val DEBUG_API_URL = "/debug"
    const val UPDATE_HOST = "https://offline-pkg.example"
    const val UPDATE_HOST_DEBUG = "https://offline-pkg-dev.example"
    const val UPDATE_HOST_PRE = "https://offline-pkg-pre.example"
    const val ERROR_NOT_INIT_CODE = -79971
    const val HTTP_ERROR_CODE = -79972

    const val INTERVAL = 60
}
