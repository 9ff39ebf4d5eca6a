/*
 * Callbacks an audio player screen implements to receive play state, track details, elapsed and
 * total time strings, like state and download progress.
 */
package org.melvotro.geekTime.view.interfaces;

import org.melvotro.geekTime.bean.function.audio.PlayListBean;

public interface IAudioPlayerView {

    void initView();

    void setPlayStatus(boolean status);

    void setDetails(PlayListBean audioDataBean);

    void setCurrentPosition(String currentTime);

    void setDuration(String durationTime);

    void doLike(boolean like);

    void downloadState(int downloadstateUndownLoaded, int progress);


    /**
     * Codes for the first argument of downloadState.
     */
    int DOWNLOAD_STATE_UNDOANLOADED = 1;
    int DOWNLOAD_STATE_DOWNLOADING = 2;
    int DOWNLOAD_STATE_DOWNLOAEDED = 3;
}
