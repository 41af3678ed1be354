/*
 * Contract the host app implements, marked @ServiceProvider, to supply identity, environment,
 * application, logger, polling, HTTP and host settings.
 */
package com.didichuxing.pkg.download.config

import android.app.Application

import com.didichuxing.foundation.spi.annotation.ServiceProvider
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

@ServiceProvider
interface PkgDownloadProvider {
    fun getToken(): String?

    fun getCityId(): String?

    fun getXenv(): String

    fun getApplication(): Application

    fun getLogger(): Logger

    /**
     * Nullable; only getXenv, getApplication and getLogger must return non-null values.
     */
    fun pollInterval(): Int?

    fun getHttpAdapter(): IHttpAdapter?

    fun getUpdateHost(): String?
}
