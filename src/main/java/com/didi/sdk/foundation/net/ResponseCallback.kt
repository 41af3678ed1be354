package com.didi.sdk.foundation.net

import java.io.IOException

/**
 * Result of one driver API request, delivered on the request's thread type. T is the type the reply
 * is parsed into (the callback's own type argument).
 */
interface ResponseCallback<T> {
    fun onSuccess(response: T)

    fun onFailure(e: IOException)
}
