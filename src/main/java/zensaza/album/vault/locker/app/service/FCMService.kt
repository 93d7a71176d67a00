/*
 * A Firebase messaging service that turns the notification payload of each incoming message into a
 * local notification, which opens PasswordSetActivity when tapped. Refreshed tokens are only
 * logged.
 */
package zensaza.album.vault.locker.app.service

import analytics.AnalyticsLogger
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.bumptech.glide.DebugLogger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import zensaza.album.vault.locker.app.R
import zensaza.album.vault.locker.app.ui.password.PasswordSetActivity

class FCMService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        DebugLogger.log("FCMService, From: ${remoteMessage.from}")

        var body: String?
        var title: String?
        remoteMessage.notification?.let {
            body = it.body
            title = it.title
            // A missing body becomes empty text and a missing title becomes the default channel
            // description, so the builder never gets null.
            body = body ?: ""
            title = title
                ?: getString(R.string.app_notification_default_channel_description)

            DebugLogger.log("FCMService, sendNotification() Message Notification Body: $body")
            DebugLogger.log("FCMService, sendNotification() Message Notification title: $title")
            // An immutable PendingIntent is required when targeting Android 12 or later.
            val intentFlags = PendingIntent.FLAG_IMMUTABLE
            val intent = Intent(this, PasswordSetActivity::class.java).apply {
                // If PasswordSetActivity is already in the task, the activities above it are
                // closed rather than a new copy being stacked.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            val pendingIntent = PendingIntent.getActivity(this, 0, intent, intentFlags)

            // On Android 8 and up the notification appears only if a channel with this id has been
            // created.
            val channelId = getString(R.string.app_notification_channel_id)
            val defaultSoundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId).apply {
                setSmallIcon(R.mipmap.ic_noti_small_icon)
                setContentTitle(title)
                setContentText(body)
                setAutoCancel(true)
                setSound(defaultSoundUri)
                setContentIntent(pendingIntent)
            }

            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // A fixed id of 0 means each new message replaces the previous notification instead of
            // adding another.
            notificationManager.notify(0, notificationBuilder.build())

            AnalyticsLogger.logEvent("event_send_notification_success", null)
        }
    }

    override fun onNewToken(token: String) {
        DebugLogger.log("FCMService, Refreshed token: $token")
    }
}
