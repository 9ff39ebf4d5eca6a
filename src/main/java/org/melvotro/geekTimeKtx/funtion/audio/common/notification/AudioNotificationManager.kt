/*
 * Builds and owns a media notification for audio playback, with title, text and large icon taken
 * from AudioDataManager's current item. The init block gives the builder a DescriptionAdapter and
 * the listener, then sets the session token and small icon on the built manager and turns off
 * rewind and fast-forward. The notification is shown or hidden by attaching or detaching a Player.
 * Cover art loads off the calling path in coroutineScope through Glide. A one-entry cache shared
 * between getCurrentLargeIcon and its coroutine keeps each cover from loading twice.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.notification

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.funtion.audio.common.data.AudioDataManager

class AudioNotificationManager(
    internal val context: Context,
    private val sessionToken: MediaSessionCompat.Token,
    private val notificationListener: NotificationListener,
    private val audioDataManager: AudioDataManager,
    private val coroutineScope: CoroutineScope
) {

    /**
     * This is assigned once in init, and every public method delegates to it.
     */
    private val notificationManager: PlayerNotificationManager

    init {
        val builder = PlayerNotificationManager.Builder(context, NOTIFICATION_ID, CHANNEL_ID)
        with(builder) {
            setMediaDescriptionAdapter(
                DescriptionAdapter(
                    controller = MediaControllerCompat(context, sessionToken),
                    audioDataManager = audioDataManager
                )
            )
            setNotificationListener(notificationListener)
            setChannelNameResourceId(R.string.notification_channel)
            setChannelDescriptionResourceId(R.string.notification_channel_description)
        }
        // The token, icon and action flags go on the built instance, not on the builder.
        notificationManager = builder.build().apply {
            setMediaSessionToken(sessionToken)
            setSmallIcon(R.drawable.ic_notification)
            setUseRewindAction(false)
            setUseFastForwardAction(false)
        }
    }


    /**
     * This is an inner class so it can use the outer class's context and coroutineScope.
     */
    inner class DescriptionAdapter(
        private val controller: MediaControllerCompat,
        private val audioDataManager: AudioDataManager,
    ) : MediaDescriptionAdapter {

        /**
         * The fallback image is used when the load model is null. DATA caches the fetched source
         * data on disk.
         */
        internal val glideOptions = RequestOptions().fallback(R.drawable.default_art)
            .diskCacheStrategy(DiskCacheStrategy.DATA)


        override fun createCurrentContentIntent(player: Player): PendingIntent? {
            return controller.sessionActivity
        }

        override fun getCurrentContentText(player: Player): CharSequence {
            // If the item, its audio or the author name is null, the fixed fallback string is
            // used. The same rule applies to the title below.
            return audioDataManager.assemblyCurrentItem()?.audio?.author_name ?: "极客时间"
        }

        override fun getCurrentContentTitle(player: Player): CharSequence {
            return audioDataManager.assemblyCurrentItem()?.audio?.article_title ?: "极客时间"
        }

        /**
         * currentIconUri and currentBitmap form a one-entry cache. The URI is set when a load
         * starts, and the bitmap is filled in only when that load finishes.
         */
        var currentIconUri: String? = null
        var currentBitmap: Bitmap? = null

        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
        ): Bitmap? {
            val item = audioDataManager.assemblyCurrentItem()
            val iconUri = item?.audio?.column_cover

            // For example, the first call with cover A misses, stores A, starts a load and returns
            // null. The next call with A returns the cached bitmap once it is loaded.
            if (currentIconUri == iconUri && currentBitmap != null) {
                return currentBitmap
            } else {
                currentIconUri = iconUri
                // Clearing the bitmap keeps the previous cover from being returned for the new
                // URI.
                currentBitmap = null
                coroutineScope.launch {

                    val bitmap = if (iconUri != null) {
                        try {
                            resolveUriAsBitmap(iconUri)
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }

                    // If a later call has switched to another URI in the meantime, this result is
                    // dropped and no callback fires.
                    if (currentIconUri == iconUri) {
                        currentBitmap = bitmap
                        bitmap?.let { callback.onBitmap(it) }
                    }
                }

            }

            // On a cache miss nothing is shown yet. The image arrives later through
            // callback.onBitmap.
            return null
        }

        private suspend fun resolveUriAsBitmap(uri: String): Bitmap? {
            // submit().get() blocks until Glide finishes, so it runs on the IO dispatcher.
            return withContext(Dispatchers.IO) {
                try {
                    Glide.with(context).applyDefaultRequestOptions(glideOptions).asBitmap()
                        .load(uri)
                        .error(R.drawable.default_art)
                        .submit(
                            NOTIFICATION_LARGE_ICON_SIZE,
                            NOTIFICATION_LARGE_ICON_SIZE
                        ).get() as Bitmap


                } catch (e: Exception) {
                    // Any load failure falls back to decoding the default_art resource.
                    BitmapFactory.decodeResource(context.resources, R.drawable.default_art)
                }
            }
        }

        override fun getCurrentSubText(player: Player): CharSequence? {
            return super.getCurrentSubText(player)
        }


    }

    /**
     * Passing a null player detaches the manager from playback.
     */
    fun hideNotification() {
        notificationManager.setPlayer(null)
    }

    fun invalidate() {
        notificationManager.invalidate()
    }

    fun setControllerCompat(controller: MediaControllerCompat) {
        notificationManager.setControllerCompat(controller)
    }

    fun showNotificationForPlayer(player: Player) {
        notificationManager.setPlayer(player)
    }

    companion object {

        /**
         * This ID and CHANNEL_ID are handed to the builder in init.
         */
        const val NOTIFICATION_ID = 703490

        const val CHANNEL_ID = "org.melvotro.geekTime.func.audio.NOW_PLAYING"

        //专辑图大小
        const val NOTIFICATION_LARGE_ICON_SIZE = 144
    }
}
