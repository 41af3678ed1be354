package com.peltelin.driver.order_serving.serving.component.passengerinfo.free

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 乘客卡片中的付费（flow free）信息
 */
class FlowFreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
