/*
 * Singleton that resolves the app package name and supplies the default highlight color for dialog
 * text.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import com.didi.sdk.business.api.appinfo.AppInfoFacade;

/**
 * 应用信息：包名取自SPI注册的AppInfo，没有时取应用Context的包名。
 */
public final class AppInfo {

    /**
     * 弹窗文案中高亮文字的默认颜色。
     */
    private static final String DEFAULT_HIGHLIGHT_COLOR = "#FF7F41";

    private static final AppInfo INSTANCE = new AppInfo();

    private AppInfo() {
    }

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    public String getPackageName() {
        String packageName = AppInfoFacade.getInstance().getPackageName();
        // Falls back to the app context only when the registered AppInfo returns null; the result
        // is null if no context is available either.
        if (packageName == null) {
            Context context = BusinessApi.getInstance().getAppContext();
            packageName = context != null ? context.getPackageName() : null;
        }
        return packageName;
    }

    public String getDefaultHighlightColor() {
        return DEFAULT_HIGHLIGHT_COLOR;
    }
}
