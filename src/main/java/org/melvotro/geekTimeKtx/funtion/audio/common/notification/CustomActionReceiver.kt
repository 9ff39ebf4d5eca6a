/*
 * Defines custom notification actions. An implementation builds named actions for a notification
 * instance, picks which names apply to a given player, and handles a fired action together with
 * its intent.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.notification

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.android.exoplayer2.Player

interface CustomActionReceiver {
    fun createCustomActions(context: Context, instanceId: Int): Map<String, NotificationCompat.Action>
    fun getCustomActions(player: Player): List<String>
    fun onCustomAction(player: Player, action: String, intent: Intent)
}
