package com.didi.sdk.foundation.tools

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import com.didi.sdk.business.api.BusinessApi
import kotlin.jvm.JvmStatic

/**
 * Builds the notifications of the app's long-running services (e.g. the push connection), titled
 * with the app's name, in their own low-importance channel.
 */
object NotificationHelper {

    private const val CHANNEL_ID = "sdk_service"
    private const val CHANNEL_NAME = "后台服务"

    /**
     * @param ongoing whether the user can not swipe the notification away
     * @return null while the app context is not set
     */
    @JvmStatic
    fun createNotification(text: String, ongoing: Boolean): Notification? {
        val context: Context = BusinessApi.getInstance().appContext ?: return null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW))
        }
        val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_sync
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(text)
            .setOngoing(ongoing)
            .build()
    }

    @JvmStatic
    fun createNotification(@StringRes textResId: Int, ongoing: Boolean): Notification? {
        val context: Context = BusinessApi.getInstance().appContext ?: return null
        return createNotification(context.getString(textResId), ongoing)
    }
}
