package com.didi.drn.download.pkg.interceptor

import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.DownloadRequest

/**
 * One step of the bundle chain: do its part, then hand the request on with [InterceptorChain.proceed],
 * or answer the result itself to stop the chain.
 */
interface Interceptor {
    fun intercept(request: DownloadRequest, next: InterceptorChain): BundleDownloadResult
}
