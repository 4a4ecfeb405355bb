package com.zensatec.ui.utils.geofenceUtils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.zensatec.ui.R
import java.util.LinkedList

/**
 * Helper class for managing geofence notifications and sounds.
 */
class GeofenceNotificationHelper(private val context: Context) {

    companion object {
        private const val CHANNEL_ID = "GeofenceChannel"
        /**
         * A fixed ID, so every showNotification call replaces the same notification.
         */
        private const val NOTIFICATION_ID = 1
    }

    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Newest first, capped at MAX_NOTIFICATIONS lines.
     */
    private val notifications = LinkedList<String>()
    private val MAX_NOTIFICATIONS = 5

    /**
     * NotificationChannel needs API 26+. Re-creating an existing ID does not change its sound or
     * vibration, so changes here need a new CHANNEL_ID.
     */
    init {
        createNotificationChannel()
    }

    /**
     * Creates the notification channel for geofence alerts.
     */
    private fun createNotificationChannel() {
        val name = "Geofence Notifications"
        val descriptionText = "Notifications for geofence transitions"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
            description = descriptionText
            // Set sound and vibration patterns
            enableVibration(true)
            // Starts at once, vibrates 1000 ms, pauses 500 ms, then vibrates 1000 ms.
            vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build())
        }
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Shows or updates a notification with the given title and content.
     * @param title The notification title.
     * @param content The notification content.
     */
    fun showNotification(title: String, content: String) {
        // Add new notification to the front of the list
        notifications.addFirst(content)

        // Remove oldest notification if we have more than MAX_NOTIFICATIONS
        if (notifications.size > MAX_NOTIFICATIONS) {
            // At most one item is added per call, so dropping one keeps the size at 5 or less.
            notifications.removeLast()
        }

        val inboxStyle = NotificationCompat.InboxStyle()
            .setBigContentTitle(title)
            .setSummaryText("${notifications.size} nearby reports")

        // Lines appear newest first.
        notifications.forEach { inboxStyle.addLine(it) }

        // On API 26+ the channel's importance, sound and vibration apply, and this builder's
        // priority and vibrate pattern are ignored.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_cee_select_lang)
            .setContentTitle(title)
            .setContentText("${notifications.size} nearby reports")
            .setStyle(inboxStyle)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVibrate(longArrayOf(0, 1000, 500, 1000))
            .setAutoCancel(true)
            .setNumber(notifications.size)

        val notification = builder.build()

        with(notificationManager) {
            notify(NOTIFICATION_ID, notification)
        }
    }

    /**
     * Plays a default notification sound.
     */
    fun playSound() {
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val ringtone = RingtoneManager.getRingtone(context, soundUri)
        ringtone.play()
    }
}
