package com.didi.tools.performance.hook.utils

import android.content.Context
import android.content.SharedPreferences
import com.didi.sdk.business.api.BusinessApi

/**
 * hook 上报标记的持久化存储（SharedPreferences）
 */
object HookStore {
    private const val PREFS_NAME = "performance_hook_store"

    @JvmStatic
    fun storage(): Storage =
        Storage(BusinessApi.getInstance().appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))

    class Storage(private val prefs: SharedPreferences) {
        fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

        fun putBoolean(key: String, value: Boolean) {
            prefs.edit().putBoolean(key, value).apply()
        }
    }
}
