package com.sdk.address.address.confirm.departure

/**
 * Told when the departure-confirm countdown starts, is stopped and runs out.
 */
interface CountDownTimerListener {
    fun start(resetButtonText: String)

    fun stop()

    fun finish()
}
