/*
 * Presenter that keeps the voice assistant view passed to setView; its create and resume page
 * hooks only write info log lines.
 */
package com.peltelin.driver.order_serving.voiceassistant.presenter

import android.content.Context
import android.util.Log
import com.peltelin.driver.order_serving.voiceassistant.view.VoiceAssistantView

/**
 * 语音助手组件
 */
class VoiceAssistantPresenter(private val mContext: Context) {

    companion object {
        private const val TAG = "VoiceAssistantPresenter"
    }

    /**
     * Null until setView is called; no hook here reads it.
     */
    private var mView: VoiceAssistantView? = null

    fun setView(view: VoiceAssistantView) {
        mView = view
    }

    fun onCreatePage() {
        Log.i(TAG, "onCreatePage")
    }

    fun onResumePage() {
        Log.i(TAG, "onResumePage")
    }
}
