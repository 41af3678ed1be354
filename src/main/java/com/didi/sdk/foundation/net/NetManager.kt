package com.didi.sdk.foundation.net

import java.util.concurrent.Future

/**
 * Entry of the NetRequestCallback form; sends through NetClient.
 */
class NetManager private constructor() {

    companion object {
        @JvmStatic
        fun getInstance(): NetManager = Holder.INSTANCE
    }

    private object Holder {
        val INSTANCE = NetManager()
    }

    /**
     * Returns the pending call; the result reaches the callback (if any) on the request's thread type.
     */
    fun <T> execute(request: NetRequest, callback: NetRequestCallback<T>?): Future<*> =
        NetClient.getInstance().send(request, callback)
}
