/*
 * Receives a payment's outcome: either success, or an error code with its message.
 */
package com.kf.universal.pay.sdk.method.internal

/**
 * 支付结果回调
 */
interface IPayCallBack {
    fun onSuccess()

    fun onError(code: Int, msg: String)
}
