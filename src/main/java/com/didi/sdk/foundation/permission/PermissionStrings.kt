package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.ContextHolder

// Non-positive resource ids are treated as "no string" and yield an empty result.
fun Int.getAsString(): String {
    // Zero is also excluded, so a missing or unset resource id never reaches getString.
    return if (this <= 0) {
        ""
    } else {
        ContextHolder.getInstance().appContext.getString(this)
    }
}
