/*
 * Forwards push-module events through one shared tracker instance to OmegaSDK. The parameters are
 * copied into a new map without null keys, while null values are kept. For example, {null: 1, "a":
 * null} is sent as {"a": null}.
 */
package com.didi.sdk.push

import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * 推送模块的埋点，事件经Omega发出。
 */
class EventTracker private constructor() {

    /**
     * 空的key不上报。
     */
    fun trackEvent(eventId: String, params: Map<String?, Any?>) {
        val attrs = HashMap<String, Any?>()
        for ((key, value) in params) {
            if (key != null) {
                attrs[key] = value
            }
        }
        OmegaSDK.trackEvent(eventId, attrs)
    }

    companion object {
        private val tracker = EventTracker()

        @JvmStatic
        fun getInstance(): EventTracker = tracker
    }
}
