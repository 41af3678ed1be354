package com.didi.sdk.foundation.net

/**
 * The callback form taken by NetManager.execute; same members as ResponseCallback.
 */
interface NetRequestCallback<T> : ResponseCallback<T>
