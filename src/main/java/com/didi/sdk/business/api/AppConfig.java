/*
 * Singleton for app-level services; it exposes text-to-speech playback by delegating to TTService.
 */
package com.didi.sdk.business.api;

/**
 * 应用级配置与服务。
 */
public final class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /**
     * 播报文字。
     *
     * @param priority 大于0时打断正在播报的文字
     * @return 播报任务id
     */
    public int playTTSWithAuto(String text, @TTServiceProvider.Priority int priority) {
        // A task id is returned even for empty text, which is not spoken.
        return TTService.getInstance().playText(text, priority);
    }
}
