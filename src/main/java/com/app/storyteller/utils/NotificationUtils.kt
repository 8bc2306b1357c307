package com.app.storyteller.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.app.storyteller.R
import com.app.storyteller.ui.splash_screen.SplashActivity

/**
 * Local notifications: the daily reminder raised by AlarmReceiver and the encouragement messages
 * received through FCM. Both share one channel, and a tap opens the app at the splash screen.
 */
object NotificationUtils {

    private const val CHANNEL_ID = "story_teller_notifications"
    private const val DAILY_REMINDER_ID = 1001
    private const val ENCOURAGEMENT_ID = 1002

    fun displayDailyReminderNotification(context: Context) {
        val intent = Intent(context, SplashActivity::class.java)
        show(
            context,
            DAILY_REMINDER_ID,
            context.getString(R.string.notification_daily_reminder_title),
            context.getString(R.string.notification_daily_reminder_body),
            intent
        )
    }

    /**
     * The title and body travel, marked as an encouragement, as the "title" and "body" extras through the splash screen to the
     * dashboard, which shows them in the encouragement dialog. A missing title falls back to the
     * app name.
     */
    fun displayEncouragementNotification(context: Context, title: String?, body: String?) {
        val intent = Intent(context, SplashActivity::class.java).apply {
            putExtra(Constants.NotificationTypes.NOTIFICATION_TYPE_KEY, Constants.NotificationTypes.ENCOURAGEMENT_NOTIFICATION)
            putExtra("title", title)
            putExtra("body", body)
        }
        show(context, ENCOURAGEMENT_ID, title ?: context.getString(R.string.app_name), body, intent)
    }

    private fun show(context: Context, id: Int, title: String, body: String?, intent: Intent) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Each notification id gets its own request code, so the extras of one never replace the
        // other's.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else
            PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getActivity(context, id, intent, flags)

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        manager.notify(id, notification)
    }
}
