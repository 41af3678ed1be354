package com.didi.sdk.foundation.logger

/**
 * Fallback tag used when a log call supplies no tag of its own.
 */
internal const val DEFAULT_LOG_TAG = "default_main"
internal const val DEFAULT_LOG_FILE = "default"
