/*
 * Service-provider contract for an image loading backend: pausing and resuming requests by
 * GlideWrapperBuilder, preloading, and loading a RequestWrapperBuilder's result into an ImageView
 * or TargetWrapper.
 */
package com.didi.nav.driving.glidewrapper.spi

import android.widget.ImageView
import com.didi.nav.driving.glidewrapper.GlideWrapperBuilder
import com.didi.nav.driving.glidewrapper.RequestWrapperBuilder
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

@ServiceProviderInterface
interface GlideWrapperProvider {
    abstract fun pauseRequests(builder: GlideWrapperBuilder)
    abstract fun resumeRequests(builder: GlideWrapperBuilder)
    abstract fun <R> preload(builder: RequestWrapperBuilder<R>)
    abstract fun <R> into(
        requestBuilder: RequestWrapperBuilder<R>,
        imageView: ImageView
    )

    /**
     * Here R ties the request builder to a TargetWrapper of the same result type.
     */
    abstract fun <R> into(
        builder: RequestWrapperBuilder<R>,
        targetWrapper: TargetWrapper<R>
    )
}
