package com.didichuxing.pkg.download.core

import com.didichuxing.foundation.spi.ServiceLoader
import com.didichuxing.pkg.download.config.PkgDownloadProvider

/**
 * Core of the offline package downloader. Host values come from the PkgDownloadProvider that the host
 * registers through SPI (META-INF/services).
 */
class PkgCore private constructor() {

    companion object {
        @JvmStatic
        val instance: PkgCore by lazy { PkgCore() }
    }

    private val provider: PkgDownloadProvider? by lazy {
        ServiceLoader.load(PkgDownloadProvider::class.java).get()
    }

    /**
     * The host's xenv, or "" when no provider is registered.
     */
    fun getXenv(): String = provider?.getXenv() ?: ""
}
