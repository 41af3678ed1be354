package com.didi.sdk.tools.utils

import android.app.Activity
import kotlin.jvm.JvmStatic

/**
 * Activity 状态工具类
 */
class ActivityUtils {
    companion object {
        /**
         * A null, finishing or destroyed activity can show nothing.
         */
        @JvmStatic
        fun isFinishing(activity: Activity?): Boolean {
            return activity == null || activity.isFinishing || activity.isDestroyed
        }
    }
}
