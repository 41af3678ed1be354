package com.didi.onehybrid.util

object HybridUtils {

    /**
     * 低端机：CPU核数不超过2
     */
    fun isLowEndDevice(): Boolean = Runtime.getRuntime().availableProcessors() <= 2
}
