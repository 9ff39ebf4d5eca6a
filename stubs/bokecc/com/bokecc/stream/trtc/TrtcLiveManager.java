// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.trtc;

import com.bokecc.common.stream.BaseLiveManager;
import com.bokecc.common.stream.CCStreamCallback;
import com.bokecc.stream.bean.CCStream;

import java.util.HashSet;
import java.util.Set;

/**
 * The TRTC stream manager as its engine listener sees it: the stream callback every event goes
 * to, the local stream id, the latest network grades and the muted remote streams.
 */
public class TrtcLiveManager extends BaseLiveManager {
    private String localStreamId;
    private int txQuality;
    private int rxQuality;
    private final Set<String> mutedAudio = new HashSet<>();

    public TrtcLiveManager(CCStreamCallback callback, String localStreamId) {
        this.liveManagerListener = callback;
        this.localStreamId = localStreamId;
    }

    public CCStreamCallback getCallback() {
        return liveManagerListener;
    }

    @Override
    public void muteRemoteAudioStream(CCStream stream, boolean mute) {
        if (stream == null) {
            return;
        }
        if (mute) {
            mutedAudio.add(stream.getStreamId());
        } else {
            mutedAudio.remove(stream.getStreamId());
        }
    }

    public boolean isRemoteAudioMuted(String streamId) {
        return mutedAudio.contains(streamId);
    }

    /** TRTC grades (0 unknown, 1 excellent ... 6 down) to the SDK's (0 best ... 5 down, -1 unknown). */
    public static int convertQuality(TrtcLiveManager manager, int trtcQuality) {
        return trtcQuality <= 0 ? -1 : Math.min(trtcQuality - 1, 5);
    }

    public static void setTxQuality(TrtcLiveManager manager, int quality) {
        manager.txQuality = quality;
    }

    public static void setRxQuality(TrtcLiveManager manager, int quality) {
        manager.rxQuality = quality;
    }

    public static int getTxQuality(TrtcLiveManager manager) {
        return manager.txQuality;
    }

    public static int getRxQuality(TrtcLiveManager manager) {
        return manager.rxQuality;
    }

    public static String localStreamId(TrtcLiveManager manager) {
        return manager.localStreamId == null ? "" : manager.localStreamId;
    }

    public static CCStreamCallback peekReconnectListener(TrtcLiveManager m) { return m.liveManagerListener; }
    public static CCStreamCallback reconnectListener(TrtcLiveManager m) { return m.liveManagerListener; }
    public static CCStreamCallback joinSuccessListener(TrtcLiveManager m) { return m.liveManagerListener; }
    public static CCStreamCallback joinFailureListener(TrtcLiveManager m) { return m.liveManagerListener; }
    public static CCStreamCallback peekUserJoinedListener(TrtcLiveManager m) { return m.liveManagerListener; }
    public static CCStreamCallback userJoinedListener(TrtcLiveManager m) { return m.liveManagerListener; }
    public static CCStreamCallback peekUserOfflineListener(TrtcLiveManager m) { return m.liveManagerListener; }
    public static CCStreamCallback userOfflineListener(TrtcLiveManager m) { return m.liveManagerListener; }
    public static CCStreamCallback publishSuccessListener(TrtcLiveManager m) { return m.liveManagerListener; }
    public static CCStreamCallback peekPublishQualityListener(TrtcLiveManager m) { return m.liveManagerListener; }
    public static CCStreamCallback publishQualityListener(TrtcLiveManager m) { return m.liveManagerListener; }
    public static CCStreamCallback playQualityListener(TrtcLiveManager m) { return m.liveManagerListener; }
    public static CCStreamCallback publishFailureListener(TrtcLiveManager m) { return m.liveManagerListener; }
    public static CCStreamCallback peekTryToReconnectListener(TrtcLiveManager m) { return m.liveManagerListener; }
    public static CCStreamCallback tryToReconnectListener(TrtcLiveManager m) { return m.liveManagerListener; }
    public static CCStreamCallback captureSoundLevelListener(TrtcLiveManager m) { return m.liveManagerListener; }
    public static CCStreamCallback soundLevelListener(TrtcLiveManager m) { return m.liveManagerListener; }
}
