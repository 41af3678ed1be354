/*
 * Presenter that keeps the view passed to setView; its page create and resume hooks only write
 * info log lines under TAG.
 */
package com.peltelin.driver.order_serving.serving.component.stopoverpoint

import android.content.Context
import android.util.Log
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.view.ArriveStopoverPointView

/**
 * 到达途经点组件
 */
class ArriveStopoverPointPresenter(private val mContext: Context) {

    companion object {
        private const val TAG = "ArriveStopoverPointPresenter"
    }

    /**
     * Stays null until setView is called, and nothing here clears it.
     */
    private var mView: ArriveStopoverPointView? = null

    fun setView(view: ArriveStopoverPointView) {
        mView = view
    }

    fun onCreatePage() {
        Log.i(TAG, "onCreatePage")
    }

    fun onResumePage() {
        Log.i(TAG, "onResumePage")
    }
}
