package com.didi.sdk.the_one_executors.config

/**
 * Thread-pool executor settings, read from Apollo or SharedPreferences by [ConfigManager].
 */
data class ExecutorConfig(
    val cpuCoreOpt: Int,
    val ioMaxSize: Int,
    val cpuCacheSize: Int,
    val keepAliveTime: Long,
    val trace: Boolean,
    val cpuPriority: Int,
    val ioPriority: Int,
    val strategy: Int
)
