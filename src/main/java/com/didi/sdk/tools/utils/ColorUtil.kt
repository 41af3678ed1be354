/*
 * Replaces the alpha byte of a packed ARGB color int and keeps its RGB bits. The float and int
 * variants clamp alpha to 0..255, and the extension functions pass their receiver to them.
 */
package com.didi.sdk.tools.utils

import androidx.annotation.ColorInt
import kotlin.jvm.JvmStatic

class ColorUtil {

    companion object {
        @JvmStatic
        @ColorInt
        fun getColorWithAlpha(@ColorInt color: Int, alpha: Float): Int {
            // The float is scaled and truncated before clamping, so 0.5 gives 127 and 1.5 gives
            // 382, which becomes 255.
            val clampedAlpha: Int = Math.min(255, Math.max(0, (255 * alpha).toInt()))
            // The mask keeps only the RGB bits, so any alpha already in the color is dropped.
            return clampedAlpha shl 24 or (color and 0xffffff)
        }

        @JvmStatic
        @ColorInt
        fun getColorWithAlphaInt(@ColorInt color: Int, alpha: Int): Int {
            val clampedAlpha: Int = Math.min(255, Math.max(0, alpha))
            return clampedAlpha shl 24 or (color and 0xffffff)
        }
    }

    @ColorInt
    fun @receiver:ColorInt Int.getWithAlpha(alpha: Float): Int =
        run { getColorWithAlpha(this, alpha) }

    @ColorInt
    fun @receiver:ColorInt Int.getWithAlphaInt(alpha: Int): Int {
        return run { getColorWithAlphaInt(this, alpha) }
    }

}
