package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

/**
 * Lets another component decide whether the Boom button is blocked and take over the intercept
 * dialog's button clicks.
 */
interface OrderBoomInterceptController {
    /**
     * 代理 弹窗 onButtonClick点击事件
     * @param listener 弹窗回调
     */
    fun proxyInterceptDialogListener(listener: OnDialogListener?)

    /**
     * 是否拦截Boom按钮
     */
    fun isIntercepted(): Boolean

    interface OnDialogListener {
        /**
         * @param type 点击弹窗 的按钮类型
         * @param bundle 有附带 其他数据
         */
        fun onButtonClick(type: Int, bundle: Bundle)
    }

    /**
     * Key under which onButtonClick's bundle may carry calendar notice info.
     */
    companion object {
        /**
         * 日历提示信息的 Bundle key
         */
        const val CALENDAR_NOTICE_INFO_BUNDLE_KEY = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }
}
