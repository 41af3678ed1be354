package com.didi.drn.download.pkg.interceptor

import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.DownloadRequest

/**
 * The interceptors from [index] on; past the last one the bundle is in place in its folder.
 */
class InterceptorChain internal constructor(
    private val interceptors: List<Interceptor>,
    private val index: Int
) {
    fun proceed(request: DownloadRequest): BundleDownloadResult {
        if (index >= interceptors.size) {
            return BundleDownloadResult(true, request.bundleDir.absolutePath, null)
        }
        return interceptors[index].intercept(request, InterceptorChain(interceptors, index + 1))
    }
}
