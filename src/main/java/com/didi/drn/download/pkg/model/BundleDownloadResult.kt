package com.didi.drn.download.pkg.model

/**
 * Whether the bundle is in place, its folder, and the error when it is not.
 */
data class BundleDownloadResult(val success: Boolean, val bundlePath: String?, val error: String?)
