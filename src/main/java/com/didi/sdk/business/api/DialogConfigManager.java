/*
 * Singleton holding one DialogConfig set by the host; volatile, so a config set on one thread is
 * visible on others, and getConfig returns null until setConfig is called.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.api.model.dialog.DialogConfig;

/**
 * 全局弹窗配置，由宿主设置。
 */
public final class DialogConfigManager {

    private static final DialogConfigManager INSTANCE = new DialogConfigManager();

    private volatile DialogConfig config;

    private DialogConfigManager() {
    }

    public static DialogConfigManager getInstance() {
        return INSTANCE;
    }

    public DialogConfig getConfig() {
        return config;
    }

    public void setConfig(DialogConfig config) {
        this.config = config;
    }
}
