package com.didi.onehybrid.api.core

import android.content.Context

/**
 * 混合容器使用的WebView
 */
open class WebView(context: Context) : android.webkit.WebView(context)
