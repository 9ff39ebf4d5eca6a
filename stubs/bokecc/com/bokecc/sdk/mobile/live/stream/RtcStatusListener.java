// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream;

import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;
import com.bokecc.sdk.mobile.live.pojo.HDStreamQuality;
import java.util.List;
import com.bokecc.sdk.mobile.live.pojo.LiveLineInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo;

public interface RtcStatusListener {
    void onNoPermission();
    void onConnectSuccess(HDMediaView mediaView);
    void onConnectFailed();
    void onConnectTimeout();
    void onDisconnected();
    void onOtherError();
    void onCameraStarted();
    void onStreamException();
    void onCallHangup();
    void onInviteCall();
    void onFileReadError();
    void onInviteCanceled();
    void onReceivedVideoAudioLines(List<LiveLineInfo> liveLineInfos, int currentLinesIndex);
    void onReceivedVideoQuality(List<LiveQualityInfo> liveQualityInfos, LiveQualityInfo currentVideoQuality);
    void onAudioStatusChange(String pub, boolean audioStatus, boolean isLocal);
    void onVideoStatusChange(String pub, boolean videoStatus, boolean isLocal);
    void onMediaCallStatusChange(boolean isAllowSpeak, int type, BaseRtcClient.RtcConnectType rtcConnectType);
    void onPlayQuality(String streamId, HDStreamQuality quality);
    void onRemoteStreamEnable(String streamId, String userId);
    void onRemoteStreamDisable(String streamId);
    void onPublishQuality(HDStreamQuality quality);
}
