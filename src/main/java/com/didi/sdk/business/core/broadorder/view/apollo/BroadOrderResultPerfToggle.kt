/*
 * Keeps a feature switch stable for a whole app run while still following remote Apollo changes.
 * On first access the object reads the saved value into perfEnabled, then writes the toggle's
 * current value to key-value storage, and the change callback writes again on each update. So
 * isPerfEnabled reports the previous run's value, and isResultNotifyTrackEnabled queries its own
 * toggle on every call.
 */
package com.didi.sdk.business.core.broadorder.view.apollo

import com.didi.sdk.business.api.ApolloToggleManager
import com.didi.sdk.business.api.DiLogger
import com.didi.sdk.business.api.KVStorageManager
import com.didichuxing.apollo.sdk.ApolloToggle

object BroadOrderResultPerfToggle {

    private const val TAG = "BroadOrderResultApollo"
    private val resultNotifyPerfStorage = KVStorageManager.getInstance()
            .getStorage(STORAGE_NAME)
    /**
     * Read before the init block overwrites storage, so this run keeps the old value; on first
     * install it is false.
     */
    private var perfEnabled = resultNotifyPerfStorage.getBoolean(STORAGE_KEY, false)

    init {
        // 打印本次运行的开关状态
        DiLogger.getInstance().log(TAG, "本次开关状态=$perfEnabled")
        // The callback only updates storage, never perfEnabled, so a change waits for the next
        // launch.
        val toggle = ApolloToggleManager.getInstance().getToggle(APOLLO_TOGGLE_KEY, false) { onApolloToggleChanged(it) }
        // 更新storage中的开关
        resultNotifyPerfStorage.putBoolean(STORAGE_KEY, toggle.allow())
        // 打印下次运行的开关状态
        DiLogger.getInstance().log(TAG, "下次开关状态=" + toggle.allow())
    }

    private fun onApolloToggleChanged(toggle: ApolloToggle) {
        // 更新storage中的开关
        resultNotifyPerfStorage.putBoolean(STORAGE_KEY, toggle.allow())
        // 打印变化后的开关状态
        DiLogger.getInstance().log(TAG, "下次开关状态=" + toggle.allow())
    }

    /**
     * 返回上次运行时保存的开关状态，默认关闭，Apollo 变化在下次启动生效
     */
    @JvmStatic
    fun isPerfEnabled(): Boolean {
        return perfEnabled
    }

    /**
     * 实时读取埋点开关
     */
    @JvmStatic
    fun isResultNotifyTrackEnabled(): Boolean = ApolloToggleManager.getInstance().getToggle(TRACK_APOLLO_TOGGLE_KEY, false).allow()

    /**
     * These are compile-time constants that are inlined, so using them above their declarations is
     * fine.
     */
    private const val STORAGE_NAME = "storage_name_hh_broadorder_result_notify_perf"
    private const val STORAGE_KEY = "key_storage_hh_broadorder_result_notify_perf"
    private const val APOLLO_TOGGLE_KEY = "hhdriver_broadorder_result_notify_perf"
    private const val TRACK_APOLLO_TOGGLE_KEY = "hhdriver_broadorder_result_notify_perf_track"
}
