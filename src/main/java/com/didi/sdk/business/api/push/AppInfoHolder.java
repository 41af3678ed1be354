/*
 * Singleton holding the host's PushConfig; volatile, so a value set on one thread is seen by
 * others, and getPushConfig returns null until setPushConfig runs.
 */
package com.didi.sdk.business.api.push;

/**
 * 持有宿主设置的推送配置。
 */
public final class AppInfoHolder {

    private static final AppInfoHolder INSTANCE = new AppInfoHolder();

    private volatile PushConfig pushConfig;

    private AppInfoHolder() {
    }

    public static AppInfoHolder getInstance() {
        return INSTANCE;
    }

    public PushConfig getPushConfig() {
        return pushConfig;
    }

    public void setPushConfig(PushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }
}
