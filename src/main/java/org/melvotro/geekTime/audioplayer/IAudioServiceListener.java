/*
 * Callbacks a screen receives about playback: a full state snapshot, start, pause and stop events,
 * seek progress, playlist changes, a new track, buffering percent and a lastOrFirst signal.
 */
package org.melvotro.geekTime.audioplayer;

import java.util.List;

import org.melvotro.geekTime.bean.function.audio.PlayListBean;

public interface IAudioServiceListener {
    /**
     * Delivers the whole player state at once; AudioLockActivity uses only the current item and
     * the playing flag from it.
     */
    void getServiceInfoSuccess(int currentIndex, PlayListBean appInfo, List<PlayListBean> appInfoList, long position, boolean isPlaying, long duration);

    void playStart();

    void playPause();

    void playStop();

    void playSeekStatus(long position, long duration);

    void playListChanged(List<PlayListBean> newPlayList);

    void playNewInfo(PlayListBean topInfo, int lastOrNextType, long md5, long duration);

    void buffering(int percent);

    void lastOrFirst(int firstOrSecond);
}
