/*
 * Chain step that ends the chain with success when the bundle folder's md5 file already holds the
 * model's md5, ignoring case. In that case nothing is fetched or unpacked again.
 */
package com.didi.drn.download.pkg.impl

import android.util.Log
import com.didi.drn.download.pkg.TAG
import com.didi.drn.download.pkg.interceptor.Interceptor
import com.didi.drn.download.pkg.interceptor.InterceptorChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.DownloadRequest
import com.didi.drn.download.pkg.utils.DrnPathUtils

/**
 * Skips the rest of the chain when the bundle's folder already holds the bundle of the same md5.
 */
class VerifyInterceptor : Interceptor {
    override fun intercept(request: DownloadRequest, next: InterceptorChain): BundleDownloadResult {
        val md5 = request.downloadModel.md5
        val md5File = DrnPathUtils.getMd5File(request.bundleDir)
        // A null or empty md5 always falls through to the rest of the chain, and so does a missing
        // md5 file.
        if (!md5.isNullOrEmpty() && md5File.isFile && md5File.readText().equals(md5, ignoreCase = true)) {
            Log.i(TAG, "${request.bundleName} with md5 $md5 is already in place")
            return BundleDownloadResult(true, request.bundleDir.absolutePath, null)
        }
        return next.proceed(request)
    }
}
