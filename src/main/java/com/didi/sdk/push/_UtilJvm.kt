/*
 * Reports a socket connection result as a tracked event, tagged with the device's detected IP
 * stack, on an IO coroutine so the caller is not blocked.
 */
package com.didi.sdk.push

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun upConnectFail(map: MutableMap<String?, Any?>) {
    GlobalScope.launch(Dispatchers.IO) {
        // 0 = none, 1 = IPv4 only, 2 = IPv6 only, 3 = dual stack
        val ip = when (PushClient.getClient().localIPStackDetect()) {
            0 -> {
                "None"
            }
            1 -> {
                "IPv4"
            }
            2 -> {
                "IPv6"
            }
            3 -> {
                "Dual"
            }
            else -> {
                "IPv4"
            }
        }
        // The ip_stack entry goes into the caller's own map, on an IO thread, after upConnectFail
        // has already returned.
        map["ip_stack"] = ip
        EventTracker.getInstance().trackEvent("socket_conn_callback", map)
    }
}
