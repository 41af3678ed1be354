/*
 * Chain step that derives the bundle name from the url, sets the bundle folder under the DRN
 * bundles path, then proceeds. A missing url or an empty name ends the chain unsuccessfully.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.interceptor.Interceptor
import com.didi.drn.download.pkg.interceptor.InterceptorChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.DownloadRequest
import com.didi.drn.download.pkg.utils.DrnPathUtils
import java.io.File

/**
 * Settles the bundle's name (the url's file name without ".zip") and its folder under the DRN
 * bundles path.
 */
class ConfigInterceptor : Interceptor {
    override fun intercept(request: DownloadRequest, next: InterceptorChain): BundleDownloadResult {
        val url = request.downloadModel.url
        if (url.isNullOrEmpty()) {
            return BundleDownloadResult(false, null, "no url")
        }
        // For a url ending in /pkg/home.zip?v=2 the query is cut first, then everything up to the
        // last slash, then .zip, which leaves home.
        val name = url.substringBefore('?').substringAfterLast('/').removeSuffix(".zip")
        if (name.isEmpty()) {
            return BundleDownloadResult(false, null, "no bundle name in $url")
        }
        request.bundleName = name
        request.bundleDir = File(DrnPathUtils.getDRNBundlesPath(request.context), name)
        return next.proceed(request)
    }
}
