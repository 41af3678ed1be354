package com.didi.payment.sign.sdk.sign

import com.didi.payment.sign.sdk.open.callback.SignStateListener
import com.didi.payment.sign.sdk.open.param.SignParam

/**
 * 一种签约渠道。
 */
interface ISignChannel {

    /**
     * 发起签约，结果回调给callback。
     */
    fun sign(param: SignParam, callback: SignStateListener)

    /**
     * 发起签约的页面回到前台。
     */
    fun onActivityResume()

    /**
     * 发起签约的页面收到签约结果。
     */
    fun onActivityResult(resultCode: Int)

    /**
     * 签约所需的应用是否已安装。
     */
    fun isInstalled(): Boolean
}
