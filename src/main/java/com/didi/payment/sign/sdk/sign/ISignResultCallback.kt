/*
 * A single callback that runs on signing success; it declares no failure method.
 */
package com.didi.payment.sign.sdk.sign

interface ISignResultCallback {
    fun onSignSuccess()
}
