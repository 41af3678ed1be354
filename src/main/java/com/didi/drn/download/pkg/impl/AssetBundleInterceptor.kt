/*
 * Chain step for bundles shipped inside the app. It copies the asset zip named by the model's url
 * into a temporary cache file, sets the request's bundle folder and zip file, and hands on to the
 * next interceptor. The temporary file is deleted once the rest of the chain returns, so later
 * steps must finish with the zip inside proceed.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.interceptor.Interceptor
import com.didi.drn.download.pkg.interceptor.InterceptorChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.DownloadRequest
import com.didi.drn.download.pkg.utils.DrnPathUtils
import java.io.File
import java.io.IOException

/**
 * Takes the zip from the app's assets (the model's url is its path there) into a temporary file,
 * and settles the bundle's folder from its name.
 */
class AssetBundleInterceptor : Interceptor {
    override fun intercept(request: DownloadRequest, next: InterceptorChain): BundleDownloadResult {
        val name = request.bundleName
        val asset = request.downloadModel.url
        // A missing name or asset path ends the chain with a failure before any file is created.
        if (name.isNullOrEmpty() || asset.isNullOrEmpty()) {
            return BundleDownloadResult(false, null, "no bundle name or asset path")
        }
        request.bundleDir = File(DrnPathUtils.getDRNBundlesPath(request.context), name)
        val temp = File.createTempFile("drn_", ".zip", request.context.cacheDir)
        try {
            try {
                request.context.assets.open(asset).use { input -> temp.outputStream().use { input.copyTo(it) } }
            } catch (e: IOException) {
                // An asset that cannot be read ends the chain here. The temporary file is still
                // removed by the finally block.
                return BundleDownloadResult(false, null, "cannot read asset $asset: $e")
            }
            request.zipFile = temp
            return next.proceed(request)
        } finally {
            temp.delete()
        }
    }
}
