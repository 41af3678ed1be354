package com.didi.sdk.tools.imageloader

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import java.io.File
import kotlin.jvm.JvmStatic

/**
 * 图片加载: decodes a resource URI (android.resource://包名/资源id, or /类型/名称) or a file
 * (file:// URI or absolute path) into an [ImageView], on the calling thread. Other addresses fail.
 */
object ImageLoader {

    /**
     * Told of the result. Returning true means the callback has handled it: on success the loader
     * then does not set the drawable itself, on failure it does not show the error image.
     */
    interface DisplayCallback {
        fun onLoadSucceed(drawable: Drawable?): Boolean

        fun onLoadFail(): Boolean
    }

    @JvmStatic
    fun getResourceUri(packageName: String?, @DrawableRes resId: Int): String {
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(packageName)
            .appendPath(resId.toString())
            .build()
            .toString()
    }

    /**
     * Loads for a fragment: nothing is loaded once the fragment is no longer added.
     *
     * @param placeholderResId shown until the image is decoded, 0 for none
     * @param errorResId shown when loading fails, 0 for none
     */
    @JvmStatic
    fun display(fragment: Fragment, imageView: ImageView, url: String, @DrawableRes placeholderResId: Int,
                @DrawableRes errorResId: Int, callback: DisplayCallback?) {
        if (!fragment.isAdded) {
            return
        }
        load(imageView, url, placeholderResId, errorResId, callback)
    }

    @JvmStatic
    fun display(fragment: Fragment, imageView: ImageView, url: String, @DrawableRes placeholderResId: Int) {
        display(fragment, imageView, url, placeholderResId, 0, null)
    }

    @JvmStatic
    fun display(imageView: ImageView, url: String, @DrawableRes placeholderResId: Int) {
        load(imageView, url, placeholderResId, 0, null)
    }

    internal fun load(imageView: ImageView, url: String?, @DrawableRes placeholderResId: Int,
                      @DrawableRes errorResId: Int, callback: DisplayCallback?) {
        if (placeholderResId != 0) {
            imageView.setImageResource(placeholderResId)
        }
        val drawable = if (url.isNullOrEmpty()) null else decode(imageView.context, url)
        if (drawable != null) {
            if (callback?.onLoadSucceed(drawable) != true) {
                imageView.setImageDrawable(drawable)
            }
        } else if (callback?.onLoadFail() != true && errorResId != 0) {
            imageView.setImageResource(errorResId)
        }
    }

    private fun decode(context: Context, url: String): Drawable? {
        val uri = Uri.parse(url)
        return when (uri.scheme) {
            ContentResolver.SCHEME_ANDROID_RESOURCE -> decodeResource(context, uri)
            ContentResolver.SCHEME_FILE -> uri.path?.let { decodeFile(context, it) }
            null -> if (url.startsWith("/")) decodeFile(context, url) else null
            else -> null
        }
    }

    private fun decodeResource(context: Context, uri: Uri): Drawable? {
        return try {
            val packageName = uri.authority?.takeIf { it.isNotEmpty() } ?: context.packageName
            val resources = if (packageName == context.packageName) {
                context.resources
            } else {
                context.packageManager.getResourcesForApplication(packageName)
            }
            val segments = uri.pathSegments
            val resId = when (segments.size) {
                1 -> segments[0].toIntOrNull() ?: 0
                2 -> resources.getIdentifier(segments[1], segments[0], packageName)
                else -> 0
            }
            if (resId == 0) null else ResourcesCompat.getDrawable(resources, resId, context.theme)
        } catch (e: Resources.NotFoundException) {
            null
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    private fun decodeFile(context: Context, path: String): Drawable? {
        if (!File(path).isFile) {
            return null
        }
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        return BitmapDrawable(context.resources, bitmap)
    }
}
