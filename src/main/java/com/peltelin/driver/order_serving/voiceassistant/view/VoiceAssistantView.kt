/*
 * A FrameLayout that passes its visibility to an optional listener on every setVisibility call, as
 * true only for VISIBLE.
 */
package com.peltelin.driver.order_serving.voiceassistant.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 语音助手；每次显示或隐藏都告诉监听者
 */
class VoiceAssistantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var voiceStateListener: VoiceAssistantListeners.VoiceStateListener? = null

    fun setVoiceStateListener(listener: VoiceAssistantListeners.VoiceStateListener?) {
        voiceStateListener = listener
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // This runs after the superclass call, so the listener sees the state that was just set.
        // INVISIBLE and GONE both report false, and setting the same value again reports again.
        voiceStateListener?.onAssistantStateChanged(visibility == VISIBLE)
    }
}
