/*
 * Groups the listener interfaces of the voice assistant view.
 */
package com.peltelin.driver.order_serving.voiceassistant.view

interface VoiceAssistantListeners {

    /**
     * 语音助手显示 / 隐藏
     */
    interface VoiceStateListener {
        fun onAssistantStateChanged(visible: Boolean)
    }
}
