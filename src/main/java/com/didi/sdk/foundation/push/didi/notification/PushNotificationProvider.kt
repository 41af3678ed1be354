/*
 * Each method supplies the foreground notification for one push-connection state, and may return
 * null.
 */
package com.didi.sdk.foundation.push.didi.notification

import android.app.Notification

/**
 * 推送服务各连接状态下的前台通知。
 */
interface PushNotificationProvider {

    fun createForPushConnecting(): Notification?

    fun createForPushConnected(): Notification?

    fun createForPushDisconnected(): Notification?
}
