/*
 * Stores the fetched audio address on the current item, then rebuilds the media items from the
 * current data and plays them through SyncAndPlayAction.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

import org.melvotro.geekTimeKtx.funtion.audio.common.data.AudioItem
import org.melvotro.geekTimeKtx.funtion.audio.helper.ResourceGetInfoResponse

/**
 * describe : 写入新的播放地址后重新生成播放列表并播放
 */
suspend fun applyResourceUrl(
	currentAudioItem: AudioItem,
	item: ResourceGetInfoResponse.ItemBean,
	service: AudioService
) {
	currentAudioItem.audio.audio_url = item.audio
	service.dataManager.covertCurrent2MediaItems(SyncAndPlayAction(service))
}
