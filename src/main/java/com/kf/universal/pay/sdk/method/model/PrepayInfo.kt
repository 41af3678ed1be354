package com.kf.universal.pay.sdk.method.model

/**
 * Prepay answer with the per-channel parameters.
 */
open class PrepayInfo {
    var unionPayParams: UnionPayParams? = null
}
