// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.stream.live.rtc;

public interface RtcEventListener2 {
    void onWebrtcSendIceCandidate(org.webrtc.IceCandidate p0, String p1);
    void onWebrtcSendSdp(org.webrtc.SessionDescription p0, String p1);
    void notifyReady();
    void notifyStart();
    void notifyStop();
    void notifyError();
    void notifyClosed();
    void onViewAttached(android.view.View p0);
    void onViewDetached(android.view.View p0);
    void onPublishQuality(com.bokecc.stream.bean.CCStreamQuality p0);
    void onPlayQuality(String p0, com.bokecc.stream.bean.CCStreamQuality p1);
}
