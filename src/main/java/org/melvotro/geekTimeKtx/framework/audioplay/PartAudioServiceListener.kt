/*
 * Interface that gives empty default bodies to most IAudioServiceListener callbacks, so a listener
 * only overrides what it uses. It redeclares playSeekStatus, playStart, playPause, onAudioError
 * and netChange without bodies, which makes them abstract again: every implementer must still
 * write these five.
 */
package org.melvotro.geekTimeKtx.framework.audioplay

import org.melvotro.geekTime.bean.function.audio.CountDownBean
import org.melvotro.geekTime.bean.function.audio.PlayListBean
import org.melvotro.geekTime.fuction.audioplayer.IAudioServiceListener

/**
 * 内部不实现全部的接口
 * 从而适应部分，但是需要全部实现的接口
 */
interface PartAudioServiceListener : IAudioServiceListener {
    override fun sendOldBeforeChange(oldInfo: PlayListBean?, oldPos: Int) {

    }

    /**
     * Abstract again here, so progress updates can't be silently dropped by an implementer.
     */
    override fun playSeekStatus(currentBean: PlayListBean?, progress: Long, dur: Long)

    override fun buffering(per: Int) {

    }

    override fun loadingStatus(isLoading: Boolean) {

    }

    override fun playStart()

    override fun playPause()

    override fun getServiceInfoSuccess(
        pos: Int,
        curInfo: PlayListBean?,
        playList: MutableList<PlayListBean>?,
        seek: Long,
        isPlaying: Boolean,
        dur: Long
    ) {
    }

    override fun autoComplete(currentInfo: PlayListBean?, currentPos: Int) {

    }

    override fun lastOrFirst(type: Int) {
    }

    override fun playStop() {
    }

    override fun playListChanged(newList: MutableList<PlayListBean>?) {
    }

    override fun loadMoreFinish(success: Boolean, hasMore: Boolean) {
    }

    override fun reloadFinish(hasInfo: Boolean) {
    }

    override fun playNewInfo(newInfo: PlayListBean?, pos: Int, seek: Long, dur: Long) {
    }

    override fun onCountDownRuning(currentBean: CountDownBean?, text: String?) {
    }

    override fun onAudioError(msg: String?)

    override fun netChange(code: Int)
}
