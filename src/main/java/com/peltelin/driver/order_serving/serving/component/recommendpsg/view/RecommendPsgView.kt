/*
 * Text view that shows the given text and hides itself when the content is null or empty.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

/**
 * 推荐乘客：有文案时显示，没有时隐藏
 */
class RecommendPsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    fun showRecommend(content: String?) {
        text = content
        // GONE rather than INVISIBLE also frees the view's space in the layout.
        visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
