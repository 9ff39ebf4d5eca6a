/*
 * No-op implementation of all nine IAudioServiceListener callbacks, so a listener can extend it
 * and override only the events it needs, whereas AudioLockActivity implements the interface
 * directly and must define every callback.
 */
package org.melvotro.geekTime.audioplayer;

import java.util.List;

import org.melvotro.geekTime.bean.function.audio.PlayListBean;

public class AudioServiceListener implements IAudioServiceListener {
    @Override
    public void getServiceInfoSuccess(int currentIndex, PlayListBean appInfo, List<PlayListBean> appInfoList, long position, boolean isPlaying, long duration) {

    }

    @Override
    public void playStart() {

    }

    @Override
    public void playPause() {

    }

    @Override
    public void playStop() {

    }

    @Override
    public void playSeekStatus(long position, long duration) {

    }

    @Override
    public void playListChanged(List<PlayListBean> newPlayList) {

    }

    @Override
    public void playNewInfo(PlayListBean topInfo, int lastOrNextType, long md5, long duration) {

    }

    @Override
    public void buffering(int percent) {

    }

    @Override
    public void lastOrFirst(int firstOrSecond) {

    }
}
