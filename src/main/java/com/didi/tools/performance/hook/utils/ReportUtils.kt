/*
 * Sends hook-related diagnostic events through OmegaSDK.trackEvent, each with a parameter map that
 * carries a fixed sdk_ver and the device model. The two error reports read a boolean flag from
 * HookStore storage and set it after sending, so later calls skip the event. The message and abort
 * reports send on every call, with callers passing the public type codes as the type field.
 */
package com.didi.tools.performance.hook.utils

import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.security.safecollector.ProcessNameProvider

class ReportUtils {
    companion object {
        /**
         * Type codes for reportTIHookMsg; their values overlap the abort codes below, so only the
         * event name tells them apart.
         */
        const val TYPE_TI_HOOK_INIT_CHECK = "0"
        const val TYPE_TI_HOOK_START_ERROR = "1"
        const val TYPE_TI_HOOK_NO_START_ERROR = "2"
        const val TYPE_TI_HOOK_GET_INFO_CHECK = "3"
        const val TYPE_TI_HOOK_GET_INFO_ERROR = "4"
        private const val hook_io_thread_error = "tech_hook_io_thread_error"
        private const val tech_hook_io_thread_init_error = "tech_hook_io_thread_init_error"
        private const val hook_io_thread_msg = "tech_hook_io_thread_msg"
        /**
         * Type codes for reportThreadSuspendAbortHook.
         */
        const val TYPE_ABORT_HOOK_INIT = "0"
        const val TYPE_ABORT_HOOK_ERROR = "1"
        const val TYPE_ABORT_HOOK_TIME_OUT = "2"
        private const val tech_thread_suspend_abort_hook = "tech_thread_suspend_abort_hook"

        @JvmStatic
        fun reportHookError(type: Boolean) {
            val reported = store().getBoolean("is_reported", false) // 只上报一次
            if (!reported) {
                val param = hashMapOf<String, Any>("allow" to type)
                param["sdk_ver"] = "0.1.9"
                param["model"] = ProcessNameProvider.getModel().toString()
                OmegaSDK.trackEvent(hook_io_thread_error, param)
                store().putBoolean("is_reported", true)
            }
        }

        @JvmStatic
        fun reportInitError() {
            val reported = store().getBoolean("is_init_reported", false) // 只在第一次上报
            if (!reported) {
                val param = hashMapOf<String, Any>()
                param["sdk_ver"] = "0.1.9"
                param["model"] = ProcessNameProvider.getModel().toString()
                OmegaSDK.trackEvent(tech_hook_io_thread_init_error, param)
                // This key is separate from the hook error flag, so each report is gated
                // independently.
                store().putBoolean("is_init_reported", true)
            }
        }

        @JvmStatic
        fun reportTIHookMsg(type: String, msg: String) {
            // No flag is checked here, so every call sends an event.
            val param = hashMapOf<String, Any>()
            param["type"] = type
            param["msg"] = msg
            param["sdk_ver"] = "0.1.9"
            param["model"] = ProcessNameProvider.getModel().toString()
            OmegaSDK.trackEvent(hook_io_thread_msg, param)
        }

        @JvmStatic
        fun reportThreadSuspendAbortHook(type: String, msg: String) {
            val param = hashMapOf<String, Any>()
            param["type"] = type
            param["msg"] = msg
            param["sdk_ver"] = "0.1.9"
            param["model"] = ProcessNameProvider.getModel().toString()
            OmegaSDK.trackEvent(tech_thread_suspend_abort_hook, param)
        }

        private fun store() = HookStore.storage()
    }
}
