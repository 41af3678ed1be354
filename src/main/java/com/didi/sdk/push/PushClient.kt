/*
 * Holds the single shared push client. Its IP-stack check scans the device's network interfaces
 * for addresses other than loopback and link-local ones, and reports which address families are
 * present.
 */
package com.didi.sdk.push

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface
import java.net.SocketException

/**
 * 推送长连接的客户端。
 */
class PushClient private constructor() {

    /**
     * 检测本机网络接口上可用的IP协议栈。
     *
     * @return 0 没有，1 仅IPv4，2 仅IPv6，3 双栈
     */
    fun localIPStackDetect(): Int {
        var v4 = false
        var v6 = false
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces() ?: return 0
            for (nif in interfaces) {
                if (!nif.isUp || nif.isLoopback) {
                    continue
                }
                for (address in nif.inetAddresses) {
                    // Link-local addresses, such as IPv6 fe80:: ones, can exist without any
                    // routable address, so they are not counted.
                    if (address.isLoopbackAddress || address.isLinkLocalAddress) {
                        continue
                    }
                    when (address) {
                        is Inet4Address -> v4 = true
                        is Inet6Address -> v6 = true
                    }
                }
            }
        } catch (e: SocketException) {
            return 0
        }
        // IPv4 adds 1 and IPv6 adds 2, so both together give 3. A SocketException or a missing
        // interface list yields 0, the same as finding no addresses.
        return (if (v4) 1 else 0) + (if (v6) 2 else 0)
    }

    companion object {
        private val client = PushClient()

        @JvmStatic
        fun getClient(): PushClient = client
    }
}
