// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream.live.rtc;

import android.view.View;

import com.bokecc.stream.bean.CCStreamQuality;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

/**
 * What an RTC client reports to the speaking manager. The WebRTC client's own events (failure,
 * sdp, preview ...) map onto the common ones by default.
 */
public interface RtcEventListener2 {
    void onWebrtcSendIceCandidate(IceCandidate candidate, String to);

    void onWebrtcSendSdp(SessionDescription sdp, String to);

    void notifyReady();

    void notifyStart();

    void notifyStop();

    void notifyError();

    void notifyClosed();

    void onViewAttached(View view);

    void onViewDetached(View view);

    void onPublishQuality(CCStreamQuality quality);

    void onPlayQuality(String streamId, CCStreamQuality quality);

    default void onFailure() {
        notifyError();
    }

    default void onTimeout() {
        notifyError();
    }

    default void onRemoteStreamFailure() {
        notifyError();
    }

    default void onDisconnected() {
        notifyClosed();
    }

    default void onPreviewStarted(View preview) {
        onViewAttached(preview);
    }

    default void onRemoteRenderReady(Object remoteRender) {
        notifyStart();
    }

    default void onSdp(SessionDescription sdp, String peerId) {
        onWebrtcSendSdp(sdp, peerId);
    }

    default void onIceCandidate(IceCandidate candidate, String peerId) {
        onWebrtcSendIceCandidate(candidate, peerId);
    }
}
