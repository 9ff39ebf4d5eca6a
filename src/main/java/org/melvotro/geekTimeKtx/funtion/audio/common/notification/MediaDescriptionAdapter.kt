package org.melvotro.geekTimeKtx.funtion.audio.common.notification

import android.app.PendingIntent
import android.graphics.Bitmap
import com.google.android.exoplayer2.Player

/**
 * Gives the PlayerNotificationManager the texts, the large icon and the tap intent of the
 * current item. A large icon may come later through the BitmapCallback.
 */
interface MediaDescriptionAdapter {
    fun getCurrentContentTitle(player: Player): CharSequence

    fun createCurrentContentIntent(player: Player): PendingIntent?

    fun getCurrentContentText(player: Player): CharSequence?

    fun getCurrentSubText(player: Player): CharSequence? = null

    fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap?
}
