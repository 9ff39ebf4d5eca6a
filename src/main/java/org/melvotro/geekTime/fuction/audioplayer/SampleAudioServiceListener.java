/*
 * Implements every abstract callback of IAudioServiceListener with an empty body, so a listener
 * can extend this class and override only the events it cares about. The interface's default
 * methods (playStop, lastOrFirst, onAudioError, netChange) are left as the interface defines them.
 */
package org.melvotro.geekTime.fuction.audioplayer;

import java.util.List;

import org.melvotro.geekTime.bean.function.audio.CountDownBean;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;

/**
 * 适配接口
 */
public class SampleAudioServiceListener implements IAudioServiceListener {
    /**
     * Each override here returns without doing anything, so any event a subclass does not override
     * is dropped with no effect.
     */
    @Override
    public void buffering(int per) {

    }

    @Override
    public void onCountDownRuning(CountDownBean current, String broad) {

    }

    @Override
    public void autoComplete(PlayListBean listBean, int currentPos) {

    }

    @Override
    public void getServiceInfoSuccess(int currentPos, PlayListBean currentInfo,
        List<PlayListBean> currentList, long progress, boolean isPlaying, long duration) {

    }

    @Override
    public void playPause() {

    }

    @Override
    public void playSeekStatus(PlayListBean currentInfo, long progress, long duration) {

    }

    @Override
    public void playStart() {

    }

    @Override
    public void loadMoreFinish(boolean success, boolean hasMore) {

    }

    @Override
    public void loadingStatus(boolean isLoading) {

    }

    @Override
    public void playListChanged(List<PlayListBean> newList) {

    }

    @Override
    public void playNewInfo(PlayListBean newInfo, int newPos, long progress, long duration) {

    }

    @Override
    public void reloadFinish(boolean hasInfo) {

    }

    @Override
    public void sendOldBeforeChange(PlayListBean listBean, int oldPos) {

    }
}
