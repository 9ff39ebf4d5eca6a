/*
 * If the given audio is the item the player currently holds and the player is active, rebuilds its
 * media items and keeps the earlier playing state.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

import com.google.android.exoplayer2.Player
import org.melvotro.geekTime.bean.function.audio.PlayListBean

class PlayCurrentItemAction(val service: AudioService) : (PlayListBean) -> Unit {
	override fun invoke(audio: PlayListBean) {
		service.player.currentMediaItem?.mediaId?.let {
			if (audio.article_id != it) return@let
			//只在播放器处于非Idle、非Ended时重新赋值
			if (service.player.playbackState == Player.STATE_IDLE || service.player.playbackState == Player.STATE_ENDED) {
				return
			}
			// This must be read before stop(), which leaves the player not playing;
			// SyncMediaItemsAction then uses it to resume playback or stay paused.
			val isPlaying = service.player.isPlaying
			//重新播放
			service.player.stop()
			service.player.clearMediaItems()
			service.dataManager.covertCurrent2MediaItems(SyncMediaItemsAction(service, isPlaying))
		}
	}
}
