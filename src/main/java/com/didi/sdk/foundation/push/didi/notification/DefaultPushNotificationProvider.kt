/*
 * Builds the status notifications shown while push connects, once it is connected and when it goes
 * offline. Each create method reads the notification config from the app-wide push config in
 * AppInfoHolder. If that config supplies non-empty text for the state, the method uses it;
 * otherwise it falls back to a bundled string resource. Both paths pass false to
 * NotificationHelper.createNotification.
 */
package com.didi.sdk.foundation.push.didi.notification

import android.app.Notification
import com.didi.sdk.business.api.push.AppInfoHolder
import com.didi.sdk.business.api.push.PushConfig
import com.didi.sdk.foundation.push.R
import com.didi.sdk.foundation.tools.NotificationHelper
import com.didi.sdk.tools.utils.StringUtils

open class DefaultPushNotificationProvider : PushNotificationProvider {

    override fun createForPushConnecting(): Notification? {
        val configProvider = getNotificationConfigProvider()
        if (!StringUtils.isEmpty(configProvider?.connectingText))
            // The non-null assertion relies on the isEmpty check just above. The text is read a
            // second time here rather than reused.
            return NotificationHelper.createNotification(configProvider?.connectingText!!, false)

        return NotificationHelper.createNotification(R.string.push_notification_connecting_content, false)
    }

    override fun createForPushConnected(): Notification? {
        val configProvider = getNotificationConfigProvider()
        if (!StringUtils.isEmpty(configProvider?.connectedText))
            return NotificationHelper.createNotification(configProvider?.connectedText!!, false)

        return NotificationHelper.createNotification(R.string.push_notification_connected_content, false)
    }

    override fun createForPushDisconnected(): Notification? {
        val configProvider = getNotificationConfigProvider()
        if (!StringUtils.isEmpty(configProvider?.offlineText))
            return NotificationHelper.createNotification(configProvider?.offlineText!!, false)

        return NotificationHelper.createNotification(R.string.push_notification_offline_content, false)
    }

    /**
     * Null-safe chain: returns null when pushConfig or its notificationConfig is absent.
     */
    private fun getNotificationConfigProvider(): PushConfig.NotificationConfigProvider? {
        val pushConfig = AppInfoHolder.getInstance().pushConfig
        return pushConfig?.notificationConfig?.provider
    }
}
