// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream.live.rtc;

import android.view.ViewGroup;

/**
 * Base of the RTC clients a speaking viewer uses. It keeps the renders, the event listener and
 * the connection type; the subclasses override the signal handlers they act on.
 */
public class BaseRtcClient {
    /** Audio-only or audio and video; getType is the name the signal protocol uses. */
    public enum RtcConnectType {
        AUDIO("audio"), AUDIOVIDEO("audiovideo");

        private final String type;

        RtcConnectType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    protected RtcEventListener2 eventListener;
    protected ViewGroup containerView;
    protected CCRTCRender localRender;
    protected CCRTCRender remoteRender;
    protected RtcConnectType connectType;

    public BaseRtcClient(CCRTCRender localRender, CCRTCRender remoteRender) {
        this.localRender = localRender;
        this.remoteRender = remoteRender;
    }

    public void setRtcEventListener(RtcEventListener2 listener) {
        this.eventListener = listener;
    }

    public void setContainerView(ViewGroup containerView) {
        this.containerView = containerView;
    }

    public RtcConnectType getConnectType() {
        return connectType;
    }

    public void startConnection(RtcConnectType connectType) {
        this.connectType = connectType;
    }

    public void onStartRtcConnect(RtcConnectType connectType) {
        startConnection(connectType);
    }

    public void onRemoteEvent(String event, String message) {
    }

    public void onRemoteMessage(String message) {
    }

    public void joinFromSignal(String message, String from) {
    }

    public void disconnect(String from) {
    }

    public void onStopRtc() {
        stopPreview();
    }

    public void onSpeakPeerList(String peerList) {
    }

    public void onAcceptSpeak(String type, String videoSize) {
    }

    public void onSpeakMessage(String toPeerId, String messageType) {
    }

    public void onSpeakStop(String peerId) {
    }

    public void stopPreview() {
    }

    public void releaseLiveManager() {
    }

    public void switchCamera() {
    }

    public void release() {
        releaseLiveManager();
        eventListener = null;
    }
}
