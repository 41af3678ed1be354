/*
 * Implements ITrace by reading feature toggles and experiment parameters from Apollo and sending
 * events to Omega. Each experiment getter looks up the toggle by key and reads its experiment only
 * when the toggle is allowed. Otherwise it returns the caller's default. No state is kept between
 * calls.
 */
package com.didi.drn.trace

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.facebook.drn.api.ITrace

/**
 * [ITrace] backed by Apollo toggles/experiments and Omega event tracking.
 */
internal class DRNTraceImpl : ITrace{

    override fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultExperimentValue: Int): Int {
        val toggle = Apollo.getToggle(toggleKey)
        // A missing toggle yields null, so comparing against true treats it the same as a
        // disallowed toggle.
        if (toggle?.allow() == true) {
            // Casting to Number before toInt accepts any numeric parameter type, for example a
            // Long or Double stored value.
            return (toggle.experiment.getParam(paramKey, defaultExperimentValue) as Number).toInt()
        }
        return defaultExperimentValue
    }

    override fun getApolloExperimentStringValue(toggleKey: String, paramKey: String, defaultExperimentValue: String): String {
        val toggle = Apollo.getToggle(toggleKey)
        if (toggle?.allow() == true) {
            return toggle.experiment.getParam(paramKey, defaultExperimentValue) as String
        }
        return defaultExperimentValue
    }

    override fun getApolloStatus(key: String, defaultStatus: Boolean): Boolean {
        // Uses the overload that takes a default status, whose result is dereferenced directly
        // without the null check the other getters use.
        return Apollo.getToggle(key, defaultStatus).allow()
    }

    override fun hitGroup(toggleKey: String): String {
        val toggle = Apollo.getToggle(toggleKey)
        if (toggle?.allow() == true && toggle.experiment != null) {
            return toggle.experiment.hitGroup
        }
        // An empty string means the toggle is missing or disallowed, or has no experiment.
        return ""
    }

    override fun trace(eventId: String, attrs: Map<String, Any?>) {
        OmegaSDK.trackEvent(eventId, attrs)
    }
}
