/*
 * Callback interface through which the UnionPay flow receives its raw result string.
 */
package com.kf.universal.pay.sdk.method.unionpay

interface IUPPayCallBack {
    /**
     * 返回支付的信息
     */
    fun onResult(result: String?)
}
