/*
 * Starts offline bundle work on background coroutines. Each entry point builds an interceptor
 * chain, wraps its inputs in a DownloadRequest, and returns the chain's BundleDownloadResult as a
 * Deferred. Network downloads pass through config, verify, download and unzip interceptors in that
 * order; asset bundles pass through an asset interceptor and then unzip.
 */
package com.didi.drn.download.pkg

import android.content.Context
import com.didi.drn.download.pkg.model.AssetBundleModel
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.DownloadModel
import com.didi.drn.download.pkg.model.DownloadRequest
import com.didi.drn.download.pkg.interceptor.InterceptorChainBuilder
import com.didi.drn.download.pkg.impl.AssetBundleInterceptor
import com.didi.drn.download.pkg.impl.ConfigInterceptor
import com.didi.drn.download.pkg.impl.DownloadInterceptor
import com.didi.drn.download.pkg.impl.UnzipInterceptor
import com.didi.drn.download.pkg.impl.VerifyInterceptor
import com.didi.drn.download.pkg.utils.DownloadExceptionHandler
import com.didi.drn.download.pkg.utils.DrnPathUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

object BundleDownloadManager {

    fun download(context: Context, downloadModel: DownloadModel): Deferred<BundleDownloadResult> {
        // The coroutine runs on the IO dispatcher in GlobalScope, so it is not tied to the
        // caller's scope; callers get the result, or a thrown failure, by awaiting the Deferred.
        return GlobalScope.async(Dispatchers.IO + DownloadExceptionHandler.handler()) {
            // A fresh chain is built for every call, and the add order sets the order in which the
            // interceptors run.
            val chain = InterceptorChainBuilder()
                .add(ConfigInterceptor())
                .add(VerifyInterceptor())
                .add(DownloadInterceptor())
                .add(UnzipInterceptor())
                .build()
            val request = DownloadRequest().apply {
                this.context = context
                this.downloadModel = downloadModel
            }
            // Whatever the chain's proceed returns becomes the Deferred's value.
            chain.proceed(request)
        }
    }

    /**
     * 返回离线bundle存放路径
     */
    fun getDRNBundlesPath(context: Context): String = DrnPathUtils.getDRNBundlesPath(context)

    /**
     * 加载asset目录下的drn离线包
     */
    fun handleAssetBundle(context: Context, assetBundleModel: AssetBundleModel): Deferred<BundleDownloadResult> {
        return GlobalScope.async(Dispatchers.IO + DownloadExceptionHandler.handler()) {
            // Asset bundles skip the config, verify and download interceptors and reuse the same
            // unzip step as network downloads.
            val chain = InterceptorChainBuilder()
                .add(AssetBundleInterceptor())
                .add(UnzipInterceptor())
                .build()
            val request = DownloadRequest().apply {
                this.context = context
                // Flags the request as an asset bundle and passes the bundle name on for the
                // interceptors to read.
                this.isAssetBundle = true
                this.bundleName = assetBundleModel.bundleName
                // Only url and md5 are copied from the asset model; every other DownloadModel
                // field keeps its default value.
                this.downloadModel = DownloadModel().apply {
                    url = assetBundleModel.url
                    md5 = assetBundleModel.md5
                }
            }
            chain.proceed(request)
        }
    }

}
