/*
 * Builds executor settings from a remote toggle, saves them to private SharedPreferences, and
 * reads them back, falling back to fixed defaults when anything fails. getConfigFromSp returns
 * only defaults until saveConfig2Sp has stored values, and both go through the same key constants.
 */
package com.didi.sdk.the_one_executors.config

import android.content.Context
import com.didi.sdk.the_one_executors.util.log.ExecutorLog
import com.didichuxing.apollo.sdk.ApolloToggleProvider

object ConfigManager {

    /**
     * This is the fixed fallback used when the toggle is off or when a toggle or preferences read
     * throws.
     */
    fun getDefaultConfig(): ExecutorConfig {
        return ExecutorConfig(-1, 128, 128, 15000L, false, -1, -1, -1)
    }

    fun getConfigFromApollo(): ExecutorConfig {
        try {
            val config = ApolloToggleProvider.getToggle("the_one_executors_config").let {
                // A disallowed toggle returns defaults from the whole function at once, not just
                // from the let block.
                if (!it.isAllow) return getDefaultConfig()
                it.config
            }
            // Each key missing from the toggle config takes the given default; trace comes as an
            // int where any nonzero value, such as 2, means true.
            return ExecutorConfig(
                cpuCoreOpt = config.getValue("cpuCoreOpt", -1),
                ioMaxSize = config.getValue("ioMaxSize", 128),
                cpuCacheSize = config.getValue("cpuCacheSize", 128),
                keepAliveTime = config.getValue("keepAliveTime", 15L * 1000),
                trace = config.getValue("trace", 0) != 0,
                cpuPriority = config.getValue("cpuPriority", -1),
                ioPriority = config.getValue("ioPriority", -1),
                strategy = config.getValue("strategy", -1)
            )
        } catch (e: Exception) {
            ExecutorLog.e("Apollo getConfig error: ${e.message}")
        }
        // Reached only after an exception, since the disallowed and successful paths have already
        // returned.
        return ConfigManager.getDefaultConfig()
    }

    /**
     * The toggle is fetched fresh on each call, so the stored values reflect the toggle at that
     * moment.
     */
    fun saveConfig2Sp(context: Context) {
        val config = getConfigFromApollo()
        ExecutorLog.i("save to sp : $config")
        val edit =
            context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE).edit()
        // The first apply is Kotlin's scope function returning the editor; the trailing apply() is
        // the Editor's, which updates memory at once and writes to disk in the background.
        edit.apply {
            putInt(KEY_CPU_CORE_OPT, config.cpuCoreOpt)
            putInt(KEY_IO_MAX_SIZE, config.ioMaxSize)
            putInt(KEY_CPU_CACHE_SIZE, config.cpuCacheSize)
            putLong(KEY_KEEP_ALIVE_TIME, config.keepAliveTime)
            putBoolean(KEY_TRACE, config.trace)
            putInt(KEY_CPU_P, config.cpuPriority)
            putInt(KEY_IO_P, config.ioPriority)
            putInt(KEY_STRATEGY, config.strategy)
        }.apply()
    }

    /**
     * Keys never saved read as the given defaults; a key stored with another type makes its getter
     * throw, and the whole config then falls back to defaults.
     */
    fun getConfigFromSp(context: Context): ExecutorConfig {
        try {
            val sp = context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE)
            val config = ExecutorConfig(
                cpuCoreOpt = sp.getInt(KEY_CPU_CORE_OPT, -1),
                ioMaxSize = sp.getInt(KEY_IO_MAX_SIZE, 128),
                cpuCacheSize = sp.getInt(KEY_CPU_CACHE_SIZE, 128),
                keepAliveTime = sp.getLong(KEY_KEEP_ALIVE_TIME, 15L * 1000),
                trace = sp.getBoolean(KEY_TRACE, false),
                cpuPriority = sp.getInt(KEY_CPU_P, -1),
                ioPriority = sp.getInt(KEY_IO_P, -1),
                strategy = sp.getInt(KEY_STRATEGY, -1)
            )
            ExecutorLog.i("readFromSp: $config")
            return config
        } catch (e: Exception) {
            ExecutorLog.e("getConfigSP failed ${e.message}")
        }
        return getDefaultConfig()
    }

    /**
     * This is the only public constant, naming the preferences file that both the read and the
     * write use.
     */
    const val SP_CONFIG_NAME = "the_one_executors_config"
    private const val KEY_KEEP_ALIVE_TIME = "keep_alive_time"
    private const val KEY_IO_MAX_SIZE = "io_max_size"
    private const val KEY_CPU_CACHE_SIZE = "cpu_cache_size"
    private const val KEY_TRACE = "trace"
    private const val KEY_CPU_CORE_OPT = "cpuCoreOpt"
    private const val KEY_CPU_P = "cpu_priority"
    private const val KEY_IO_P = "io_priority"
    private const val KEY_STRATEGY = "strategy"
}
