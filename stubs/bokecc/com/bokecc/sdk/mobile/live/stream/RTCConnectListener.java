// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream;

import com.bokecc.sdk.mobile.live.pojo.HDStreamQuality;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;

/** Events of the viewer's call (speak) with the teacher. */
public interface RTCConnectListener {
    void onInviteCall();

    void onInviteCanceled();

    void onCallWasHangup();

    void onConnectionException(int code);

    void onMediaCallStatusDidChange(boolean connected, BaseRtcClient.RtcConnectType type);

    void onAudioStatusDidChange(String userId, boolean enabled, boolean self);

    void onVideoStatusDidChange(String userId, boolean enabled, boolean self);

    void onRemoteStreamEnable(String userId, String streamId);

    void onRemoteStreamDisable(String userId);

    void onPlayQuality(String streamId, HDStreamQuality quality);

    void onPublishQuality(HDStreamQuality quality);
}
