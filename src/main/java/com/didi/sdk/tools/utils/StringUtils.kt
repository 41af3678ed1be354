package com.didi.sdk.tools.utils

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import kotlin.jvm.JvmStatic

/**
 * 字符串工具类
 */
class StringUtils {
    companion object {
        private const val HIGHLIGHT_START = '{'
        private const val HIGHLIGHT_END = '}'

        /**
         * null or "" is empty; blank text is not.
         */
        @JvmStatic
        fun isEmpty(text: CharSequence?): Boolean {
            return text == null || text.isEmpty()
        }

        /**
         * 高亮文案: each part written as {…} is shown in [color] ("#RRGGBB" or "#AARRGGBB"), without
         * its braces, e.g. "请在{5分钟}内到达". A brace with no closing one stays as written. With no
         * parsable colour the braces are still dropped and the text keeps its own colour.
         */
        @JvmStatic
        fun highlightText(text: String?, color: String?): CharSequence {
            if (text == null) {
                return ""
            }
            val colorInt: Int? = color?.takeIf { it.isNotEmpty() }?.let {
                try {
                    Color.parseColor(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            val builder = SpannableStringBuilder()
            var index = 0
            while (index < text.length) {
                val start = text.indexOf(HIGHLIGHT_START, index)
                val end = if (start < 0) -1 else text.indexOf(HIGHLIGHT_END, start + 1)
                if (start < 0 || end < 0) {
                    builder.append(text, index, text.length)
                    break
                }
                builder.append(text, index, start)
                val spanStart = builder.length
                builder.append(text, start + 1, end)
                if (colorInt != null && builder.length > spanStart) {
                    builder.setSpan(ForegroundColorSpan(colorInt), spanStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                index = end + 1
            }
            return builder
        }
    }
}
