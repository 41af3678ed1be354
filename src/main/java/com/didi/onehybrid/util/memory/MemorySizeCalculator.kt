/*
 * Works out a memory cache size once, when the object is built, and logs it. The size is 1 on
 * low-end or low-RAM devices or when there is no context. Otherwise it is a tenth of the app's
 * memory class, in bytes.
 */
package com.didi.onehybrid.util.memory

import android.app.ActivityManager
import android.content.Context
import android.os.Build

import com.didi.onehybrid.util.HybridUtils
import com.didi.onehybrid.util.log.HybridLog
import com.peltelin.driver.util.ServiceHelper

class MemorySizeCalculator(private val context: Context?) {
    private val tag = "MemorySizeCalculator"
    /**
     * Example: a memoryClass of 256 gives 268435456 bytes, and times 0.1 that rounds to 26843546.
     */
    val memoryCacheSize = if (HybridUtils.isLowEndDevice()) 1 else getMaxSize(context, 0.1f, 0.0f)

    init {
        HybridLog.log(tag, "memoryCacheSize ： $memoryCacheSize")
    }


    private fun getMaxSize(context: Context?, maxSizeMultiplier: Float, lowMemoryMaxSizeMultiplier: Float): Int {
        context ?: return 1
        val activityManager =
            ServiceHelper.getSystemService(context, Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryClassBytes = activityManager.memoryClass * 1024 * 1024
        return if (isLowMemoryDevice(activityManager)) {
            1
        } else {
            Math.round(memoryClassBytes * maxSizeMultiplier)
        }
    }

    fun isLowMemoryDevice(activityManager: ActivityManager): Boolean {
        // Before KitKat every device counts as low-memory, so the size there is always 1.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activityManager.isLowRamDevice
        } else {
            true
        }
    }
}
