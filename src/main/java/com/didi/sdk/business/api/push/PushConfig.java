/*
 * Holds the push service's notification settings as a chain of wrappers: PushConfig holds a
 * NotificationConfig, which holds a NotificationConfigProvider whose getters return the
 * connecting, connected and offline texts. Each field is final and set only in its constructor,
 * and a null passes through unchecked.
 */
package com.didi.sdk.business.api.push;

/**
 * 推送配置。
 */
public class PushConfig {

    private final NotificationConfig notificationConfig;

    public PushConfig(NotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    public NotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    /**
     * 推送服务常驻通知的配置。
     */
    public static class NotificationConfig {

        private final NotificationConfigProvider provider;

        public NotificationConfig(NotificationConfigProvider provider) {
            this.provider = provider;
        }

        public NotificationConfigProvider getProvider() {
            return provider;
        }
    }

    /**
     * 各连接状态下通知的文案，为空时用默认文案。
     */
    public interface NotificationConfigProvider {

        String getConnectingText();

        String getConnectedText();

        String getOfflineText();
    }
}
