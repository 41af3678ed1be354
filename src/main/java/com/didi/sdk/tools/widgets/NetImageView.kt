package com.didi.sdk.tools.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.didi.sdk.tools.imageloader.ImageLoader

/**
 * An [ImageView] that loads its image through [ImageLoader].
 */
open class NetImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    /**
     * @param placeholderResId shown until the image is decoded, 0 for none
     * @param errorResId shown when loading fails, 0 for none
     * @param fitCenter scales the image to fit the view, centred, keeping its aspect ratio
     */
    fun loadImage(url: String?, @DrawableRes placeholderResId: Int, @DrawableRes errorResId: Int,
                  fitCenter: Boolean, callback: ImageLoader.DisplayCallback?) {
        if (fitCenter) {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        ImageLoader.load(this, url, placeholderResId, errorResId, callback)
    }
}
