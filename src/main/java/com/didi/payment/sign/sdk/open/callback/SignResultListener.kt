/*
 * Reports whether a signing attempt succeeded, along with its channel id.
 */
package com.didi.payment.sign.sdk.open.callback

interface SignResultListener {
    fun onSignResult(isSuccess: Boolean, channelId: Int)
}
