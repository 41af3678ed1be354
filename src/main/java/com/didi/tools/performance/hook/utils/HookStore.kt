/*
 * Returns the key-value storage named by PREFS_NAME, asking KVStorageManager for it on each
 * storage() call.
 */
package com.didi.tools.performance.hook.utils

import com.didi.sdk.business.api.KVStorageManager

/**
 * hook 上报标记的持久化存储（SharedPreferences）
 */
object HookStore {
    private const val PREFS_NAME = "performance_hook_store"

    @JvmStatic
    fun storage(): KVStorageManager.KVStorage = KVStorageManager.getInstance().getStorage(PREFS_NAME)
}
