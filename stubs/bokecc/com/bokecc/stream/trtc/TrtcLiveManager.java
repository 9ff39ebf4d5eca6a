// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.stream.trtc;

public class TrtcLiveManager {
    public static Object peekReconnectListener(com.bokecc.stream.trtc.TrtcLiveManager p0) {
        return null;
    }
    public static Object reconnectListener(com.bokecc.stream.trtc.TrtcLiveManager p0) {
        return null;
    }
    public static Object joinSuccessListener(com.bokecc.stream.trtc.TrtcLiveManager p0) {
        return null;
    }
    public static Object joinFailureListener(com.bokecc.stream.trtc.TrtcLiveManager p0) {
        return null;
    }
    public void muteRemoteAudioStream(com.bokecc.stream.bean.CCStream p0, boolean p1) {
    }
    public static Object peekUserJoinedListener(com.bokecc.stream.trtc.TrtcLiveManager p0) {
        return null;
    }
    public static Object userJoinedListener(com.bokecc.stream.trtc.TrtcLiveManager p0) {
        return null;
    }
    public static Object peekUserOfflineListener(com.bokecc.stream.trtc.TrtcLiveManager p0) {
        return null;
    }
    public static Object userOfflineListener(com.bokecc.stream.trtc.TrtcLiveManager p0) {
        return null;
    }
    public static String localStreamId(com.bokecc.stream.trtc.TrtcLiveManager p0) {
        return null;
    }
    public static Object publishSuccessListener(com.bokecc.stream.trtc.TrtcLiveManager p0) {
        return null;
    }
    public static Object peekPublishQualityListener(com.bokecc.stream.trtc.TrtcLiveManager p0) {
        return null;
    }
    public static int getTxQuality(com.bokecc.stream.trtc.TrtcLiveManager p0) {
        return 0;
    }
    public static int getRxQuality(com.bokecc.stream.trtc.TrtcLiveManager p0) {
        return 0;
    }
    public static Object publishQualityListener(com.bokecc.stream.trtc.TrtcLiveManager p0) {
        return null;
    }
    public static Object playQualityListener(com.bokecc.stream.trtc.TrtcLiveManager p0) {
        return null;
    }
    public static Object publishFailureListener(com.bokecc.stream.trtc.TrtcLiveManager p0) {
        return null;
    }
    public static Object peekTryToReconnectListener(com.bokecc.stream.trtc.TrtcLiveManager p0) {
        return null;
    }
    public static Object tryToReconnectListener(com.bokecc.stream.trtc.TrtcLiveManager p0) {
        return null;
    }
    public static Object captureSoundLevelListener(com.bokecc.stream.trtc.TrtcLiveManager p0) {
        return null;
    }
    public static Object soundLevelListener(com.bokecc.stream.trtc.TrtcLiveManager p0) {
        return null;
    }
}
