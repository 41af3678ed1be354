/*
 * Sets the intent's own package to this app's package, then broadcasts it through the app context.
 */
package com.didi.sdk.foundation.tools

import android.content.Intent
import com.didi.sdk.business.api.BusinessApi

/**
 * 发送只在本应用内可收到的广播（限定为本应用的包名）
 */
fun Intent.sendLocalBroadcast() {
    val context = BusinessApi.getInstance().appContext
    setPackage(context.packageName)
    context.sendBroadcast(this)
}
