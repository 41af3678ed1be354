/*
 * Declares a loader whose setup calls return the loader itself, so they can be chained before
 * loadIcon takes a URL and size.
 */
package com.sdk.address.address.confirm.search.page.map

import android.content.Context

interface IMarkerIconLoader {

    fun with(context: Context?): IMarkerIconLoader

    fun defIcon(iconResId: Int): IMarkerIconLoader

    fun loadListener(loaderListener: OnMarkerIconLoaderListener?): IMarkerIconLoader

    fun loadIcon(url: String, width: Int, height: Int)

    fun destroy()
}
