/*
 * Keeps one media notification in step with a Player. The player listener and each setter that
 * changes what is shown call invalidate, which queues a main-thread rebuild; postNotification
 * reads the player and adapter, builds the buttons as broadcast PendingIntents and posts, while
 * actionReceiver turns those broadcasts back into controller or player calls.
 * isNotificationStarted ties the receiver's registration to a shown notification, and
 * currentNotificationTag keeps a late large icon off a newer item. Build it with the Builder, then
 * call setPlayer.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.android.exoplayer2.Player
import androidx.media.app.NotificationCompat.MediaStyle

/**
 * Shows the media notification of a Player: title, text and large icon from the
 * MediaDescriptionAdapter, and previous / play-pause / next buttons. A button goes to the media
 * session controller when one is set (so the session callback decides), else to the player.
 * The notification is posted (ongoing while playing) on every player change and cancelled when
 * the player is taken away; the NotificationListener hears both.
 */
class PlayerNotificationManager private constructor(
    private val context: Context,
    private val notificationId: Int,
    private val channelId: String,
    private val mediaDescriptionAdapter: MediaDescriptionAdapter,
    private val notificationListener: NotificationListener?
) {

    class Builder(
        private val context: Context,
        private val notificationId: Int,
        private val channelId: String
    ) {
        private var mediaDescriptionAdapter: MediaDescriptionAdapter? = null
        private var notificationListener: NotificationListener? = null
        @StringRes private var channelNameResourceId = 0
        @StringRes private var channelDescriptionResourceId = 0

        fun setMediaDescriptionAdapter(adapter: MediaDescriptionAdapter): Builder = apply { mediaDescriptionAdapter = adapter }

        fun setNotificationListener(listener: NotificationListener): Builder = apply { notificationListener = listener }

        fun setChannelNameResourceId(@StringRes id: Int): Builder = apply { channelNameResourceId = id }

        fun setChannelDescriptionResourceId(@StringRes id: Int): Builder = apply { channelDescriptionResourceId = id }

        /**
         * The channel is created, with low importance, only when a channel name resource was set;
         * a description is added only alongside a name. A missing adapter makes requireNotNull
         * throw IllegalArgumentException.
         */
        fun build(): PlayerNotificationManager {
            if (channelNameResourceId != 0) {
                val channel = androidx.core.app.NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_LOW)
                    .setName(context.getString(channelNameResourceId))
                if (channelDescriptionResourceId != 0) {
                    channel.setDescription(context.getString(channelDescriptionResourceId))
                }
                NotificationManagerCompat.from(context).createNotificationChannel(channel.build())
            }
            return PlayerNotificationManager(
                context, notificationId, channelId,
                requireNotNull(mediaDescriptionAdapter) { "a MediaDescriptionAdapter is needed" },
                notificationListener
            )
        }
    }

    /** Hands a large icon loaded later to the notification of the current item. */
    inner class BitmapCallback internal constructor(private val notificationTag: Int) {
        /**
         * Callable from any thread: the bitmap is applied on the main thread, only while a player
         * is set and no newer rebuild has taken a tag. Example: a rebuild hands out tag 3, another
         * hands out 4, then tag 3's bitmap arrives and is dropped.
         */
        fun onBitmap(bitmap: Bitmap) {
            mainHandler.post {
                if (player != null && notificationTag == currentNotificationTag) {
                    postNotification(bitmap)
                }
            }
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val notificationManager = NotificationManagerCompat.from(context)
    /**
     * Each manager takes the next number from a shared counter starting at 0; broadcasts carry it
     * so one manager ignores another's buttons.
     */
    private val instanceId = INSTANCE_ID_COUNTER++
    private var player: Player? = null
    private var controller: MediaControllerCompat? = null
    private var mediaSessionToken: MediaSessionCompat.Token? = null
    @DrawableRes private var smallIconResourceId = android.R.drawable.ic_media_play
    private var useRewindAction = true
    private var useFastForwardAction = true
    private var isNotificationStarted = false
    private var currentNotificationTag = 0

    private val playerListener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            invalidate()
        }
    }

    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val player = player ?: return
            // An intent without the extra reads as this instance's id and is accepted; one
            // carrying another manager's id is ignored.
            if (intent.getIntExtra(EXTRA_INSTANCE_ID, instanceId) != instanceId) return
            val controls = controller?.transportControls
            when (intent.action) {
                // The controller's call returns Unit, which is non-null, so the player is used
                // only when no controller is set.
                ACTION_PLAY -> controls?.play() ?: player.play()
                ACTION_PAUSE -> controls?.pause() ?: player.pause()
                ACTION_PREVIOUS -> controls?.skipToPrevious() ?: player.seekToPreviousMediaItem()
                ACTION_NEXT -> controls?.skipToNext() ?: player.seekToNextMediaItem()
                ACTION_REWIND -> controls?.rewind() ?: player.seekBack()
                ACTION_FAST_FORWARD -> controls?.fastForward() ?: player.seekForward()
            }
        }
    }

    fun setPlayer(player: Player?) {
        // Setting the same player again does nothing; otherwise the listener moves from the old
        // player to the new one.
        if (this.player === player) return
        this.player?.removeListener(playerListener)
        this.player = player
        if (player == null) {
            stopNotification(false)
        } else {
            player.addListener(playerListener)
            invalidate()
        }
    }

    /** Button presses go through this controller (the media session's) instead of the player. */
    fun setControllerCompat(controller: MediaControllerCompat?) {
        this.controller = controller
    }

    fun setMediaSessionToken(token: MediaSessionCompat.Token) {
        if (mediaSessionToken != token) {
            mediaSessionToken = token
            invalidate()
        }
    }

    fun setSmallIcon(@DrawableRes resId: Int) {
        if (smallIconResourceId != resId) {
            smallIconResourceId = resId
            invalidate()
        }
    }

    fun setUseRewindAction(use: Boolean) {
        if (useRewindAction != use) {
            useRewindAction = use
            invalidate()
        }
    }

    fun setUseFastForwardAction(use: Boolean) {
        if (useFastForwardAction != use) {
            useFastForwardAction = use
            invalidate()
        }
    }

    /** Rebuilds and posts the notification for the player's present state. */
    fun invalidate() {
        if (player != null) {
            // Each call queues its own rebuild; the player is checked again when it runs because
            // setPlayer(null) may come in between.
            mainHandler.post { if (player != null) postNotification(null) }
        }
    }

    private fun postNotification(largeIcon: Bitmap?) {
        val player = player ?: return
        // An idle player with an empty timeline has nothing to show, so the notification is taken
        // down instead of posted.
        if (player.playbackState == Player.STATE_IDLE && player.currentTimeline.isEmpty) {
            stopNotification(false)
            return
        }
        // The button receiver is registered with the first posted notification and stays until
        // stopNotification.
        if (!isNotificationStarted) {
            isNotificationStarted = true
            context.registerReceiver(actionReceiver, IntentFilter().apply {
                ACTIONS.forEach { addAction(it) }
            })
        }
        // A bitmap from BitmapCallback is used as given and keeps the current tag; otherwise the
        // adapter is asked with a fresh tag and may return null now and supply the icon later.
        val icon = largeIcon ?: mediaDescriptionAdapter.getCurrentLargeIcon(player, BitmapCallback(++currentNotificationTag))
        // Playing means set to play and neither ended nor idle; a buffering player set to play
        // counts, so the notification stays ongoing and shows Pause.
        val playing = player.playWhenReady && player.playbackState != Player.STATE_ENDED && player.playbackState != Player.STATE_IDLE
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIconResourceId)
            .setContentTitle(mediaDescriptionAdapter.getCurrentContentTitle(player))
            .setContentText(mediaDescriptionAdapter.getCurrentContentText(player))
            .setSubText(mediaDescriptionAdapter.getCurrentSubText(player))
            .setLargeIcon(icon)
            .setContentIntent(mediaDescriptionAdapter.createCurrentContentIntent(player))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
            .setOngoing(playing)
        val compactIndexes = ArrayList<Int>()
        fun addAction(iconRes: Int, title: String, action: String, compact: Boolean) {
            // Records the index the action is about to take, so compactIndexes match the buttons
            // actually added. Example: with rewind and fast-forward on, the actions are previous
            // 0, rewind 1, play or pause 2, fast-forward 3, next 4, and the compact view shows 0,
            // 2 and 4; with both off, 0, 1 and 2.
            if (compact) compactIndexes.add(builder.mActions.size)
            builder.addAction(iconRes, title, broadcast(action))
        }
        addAction(android.R.drawable.ic_media_previous, "Previous", ACTION_PREVIOUS, true)
        if (useRewindAction) addAction(android.R.drawable.ic_media_rew, "Rewind", ACTION_REWIND, false)
        if (playing) {
            addAction(android.R.drawable.ic_media_pause, "Pause", ACTION_PAUSE, true)
        } else {
            addAction(android.R.drawable.ic_media_play, "Play", ACTION_PLAY, true)
        }
        if (useFastForwardAction) addAction(android.R.drawable.ic_media_ff, "Fast forward", ACTION_FAST_FORWARD, false)
        addAction(android.R.drawable.ic_media_next, "Next", ACTION_NEXT, true)
        val style = MediaStyle().setShowActionsInCompactView(*compactIndexes.toIntArray())
        // With a token the style links the notification to the media session; without one it still
        // shows the media layout.
        mediaSessionToken?.let { style.setMediaSession(it) }
        builder.setStyle(style)
        val notification = builder.build()
        notificationManager.notify(notificationId, notification)
        notificationListener?.onNotificationPosted(notificationId, notification, playing)
    }

    private fun broadcast(action: String): PendingIntent {
        // The package limits delivery to this app, and the request code keeps each manager's
        // actions apart so FLAG_UPDATE_CURRENT does not overwrite another's. Example: instance 2's
        // next action has index 3 in ACTIONS, giving 2 * 16 + 3 = 35; the six actions fit below
        // 16.
        val intent = Intent(action).setPackage(context.packageName).putExtra(EXTRA_INSTANCE_ID, instanceId)
        return PendingIntent.getBroadcast(
            context, instanceId * 16 + ACTIONS.indexOf(action), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun stopNotification(dismissedByUser: Boolean) {
        // Runs only when a notification was posted since the last stop, so the receiver is
        // unregistered only after it was registered.
        if (isNotificationStarted) {
            isNotificationStarted = false
            // Clearing every queued message also drops pending rebuilds and late icons, so nothing
            // already queued re-posts the cancelled notification.
            mainHandler.removeCallbacksAndMessages(null)
            notificationManager.cancel(notificationId)
            context.unregisterReceiver(actionReceiver)
            notificationListener?.onNotificationCancelled(notificationId, dismissedByUser)
        }
    }

    companion object {
        const val ACTION_PLAY = "org.melvotro.geekTime.audio.notification.play"
        const val ACTION_PAUSE = "org.melvotro.geekTime.audio.notification.pause"
        const val ACTION_PREVIOUS = "org.melvotro.geekTime.audio.notification.prev"
        const val ACTION_NEXT = "org.melvotro.geekTime.audio.notification.next"
        const val ACTION_FAST_FORWARD = "org.melvotro.geekTime.audio.notification.ffwd"
        const val ACTION_REWIND = "org.melvotro.geekTime.audio.notification.rewind"
        const val EXTRA_INSTANCE_ID = "INSTANCE_ID"
        /**
         * Order matters: an action's index here is part of its PendingIntent request code.
         */
        private val ACTIONS = listOf(ACTION_PLAY, ACTION_PAUSE, ACTION_PREVIOUS, ACTION_NEXT, ACTION_FAST_FORWARD, ACTION_REWIND)
        private var INSTANCE_ID_COUNTER = 0
    }
}
