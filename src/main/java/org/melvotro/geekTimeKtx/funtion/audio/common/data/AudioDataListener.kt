/*
 * Declares the callbacks an audio data source uses to report item switches, the item and position
 * before a switch, load-more outcomes, and replacement of the player's media item list.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data

import com.google.android.exoplayer2.MediaItem
import org.melvotro.geekTime.bean.function.audio.PlayListBean

interface AudioDataListener {
    /**
     * 播放切换
     */
    fun onMediaItemTransition(newCurrentItem: AudioItem)

    /**
     * 切换前置动作
     */
    fun onMediaItemTransitionBefore(oldInfo: PlayListBean, oldPos: Int)

    fun loadMoreFinish(isLoadMoreNext: Boolean, loadMoreSuccess: Boolean)
    fun changeMediaItems(
        beforeItems: List<MediaItem>,
        afterItems: List<MediaItem>,
        afterStartIndex: Int,
    )

}
