/*
 * Declares one factory method that builds a WebView for a given Context.
 */
package com.didi.onehybrid.api.factory

import android.content.Context
import com.didi.onehybrid.api.core.WebView

/**
 * 创建webview的工厂类
 */
interface WebViewFactory {
    fun createWebView(context: Context): WebView
}
