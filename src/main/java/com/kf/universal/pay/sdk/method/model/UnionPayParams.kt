package com.kf.universal.pay.sdk.method.model

/**
 * UnionPay channel parameters of a prepay answer.
 */
class UnionPayParams {
    var orderInfo: String? = null
}
