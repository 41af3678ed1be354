/*
 * Presenter for the sub-passenger view with page lifecycle hooks. The create and resume hooks only
 * log; destroy also drops the view set through setView.
 */
package com.peltelin.driver.order_serving.serving.component.subpassengerinfo.presenter

import android.content.Context
import android.util.Log
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view.SubPassengerInfoView

/**
 * 同行乘客信息组件
 */
class SubPassengerInfoPresenter(private val mContext: Context) {

    companion object {
        private const val TAG = "SubPassengerInfoPresenter"
    }

    private var mView: SubPassengerInfoView? = null

    fun setView(view: SubPassengerInfoView) {
        mView = view
    }

    fun onCreatePage() {
        Log.i(TAG, "onCreatePage")
    }

    fun onResumePage() {
        Log.i(TAG, "onResumePage")
    }

    /**
     * 页面销毁时放开 view
     */
    fun onDestroyPage() {
        Log.i(TAG, "onDestroyPage")
        // Clearing the reference means the destroyed page's view is no longer held, so setView is
        // needed again before the presenter has a view.
        mView = null
    }
}
