/*
 * A device counts as low-end when the runtime reports fewer than two processors.
 */
package com.didi.onehybrid.util

object HybridUtils {

    /**
     * 低端机：单核CPU
     */
    fun isLowEndDevice(): Boolean = Runtime.getRuntime().availableProcessors() < 2
}
