package org.melvotro.geekTimeKtx.funtion.audio.common.notification

import android.app.Notification

/**
 * Both callbacks have empty default bodies, so an implementation overrides only the events it
 * handles.
 */
interface NotificationListener {

    /**
     * Notify the [NotificationListener] that a notification has been created/updated.
     *
     * @param notificationId The unique id of this notification
     * @param notification The [Notification] that has been created/updated
     */
    fun onNotificationPosted(
        notificationId: Int,
        notification: Notification,
        ongoing: Boolean
    ) {

    }

    /**
     * Notify the [NotificationListener] that the notification has been cancelled.
     *
     * @param notificationId The id of the notification that has been cancelled
     * @param dismissedByUser If the notification was dismissed by the user
     */
    fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {

    }
}
