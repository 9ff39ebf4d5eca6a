// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.player;

import com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo;

/** What a live player's owner tells it: the viewer, the live, the play addresses and settings. */
public interface LivePlayerListener {
    void onLoadUserInfo(String userId, String userToken, String adminId);

    void onLoadLiveId(String liveId);

    void onLoadAdminUpId(String adminId, String upId);

    void onLoadDelayTime(int delayTime);

    void onPlayInfo(LivePlayUrlInfo playUrlInfo);

    boolean onChangePlaySource(DWBasePlayer.PlayMode playMode, int quality, int sourceIndex);

    void onSetFirstPlay();

    void onLoadStartTime(long startTime);

    void onPrepareAsync();

    void onSetEnableMediaCodec(boolean enable);

    void onSetVolume(float leftVolume, float rightVolume);

    void onSetDefaultPlayMode(DWBasePlayer.PlayMode playMode);

    void onPause();

    void onStop();

    void onRelease();
}
