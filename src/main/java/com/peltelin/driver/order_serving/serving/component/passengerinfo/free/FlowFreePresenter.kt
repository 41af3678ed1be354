/*
 * Presenter that keeps the view passed to setView. On page resume it only writes a log line.
 */
package com.peltelin.driver.order_serving.serving.component.passengerinfo.free

import android.content.Context
import android.util.Log

/**
 * 付费（flow free）组件
 */
class FlowFreePresenter(private val mContext: Context) {

    companion object {
        private const val TAG = "FlowFreePresenter"
    }

    private var mView: FlowFreeView? = null

    fun setView(view: FlowFreeView) {
        mView = view
    }

    fun onResumePage() {
        Log.i(TAG, "onResumePage")
    }
}
