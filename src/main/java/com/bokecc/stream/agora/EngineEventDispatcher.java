package com.bokecc.stream.agora;

import com.bokecc.common.utils.Tools;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.Set;

/**
 * Relays engine callbacks to every listener registered with the broadcaster. Only some events are
 * forwarded. First local frame, rejoin, warning and RTMP state changes are only logged, and local
 * stats and remote video mute are dropped.
 */
class EngineEventDispatcher extends IRtcEngineEventHandler {

    final EngineEventBroadcaster broadcaster;

    public EngineEventDispatcher(EngineEventBroadcaster broadcaster) {
        this.broadcaster = broadcaster;
    }

    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfos, int i) {
        super.onAudioVolumeIndication(audioVolumeInfos, i);
        // The key set of a ConcurrentHashMap is weakly consistent. Listeners added or removed
        // during dispatch cause no ConcurrentModificationException, but may or may not be called
        // this round.
        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onAudioVolumeIndication(audioVolumeInfos, i);
        }
    }

    @Override
    public void onConnectionLost() {
        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onConnectionLost();
        }
    }

    @Override
    public void onError(int i) {
        super.onError(i);
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onError " + i);
        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onError(i);
        }
    }

    @Override
    public void onFirstLocalVideoFrame(final int width, final int height, final int elapsed) {
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onFirstLocalVideoFrame " + width + " " + height + " " + elapsed);
    }

    @Override
    public void onFirstRemoteAudioFrame(int i, int i1) {
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onFirstRemoteAudioFramewdh-->onFirstRemoteAudioFrame: " + i);

        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onFirstRemoteAudioFrame(i, i1);
        }
    }

    @Override
    public void onFirstRemoteVideoDecoded(final int uid, final int width, final int height, final int elapsed) {
        // The uid is logged as unsigned. For example, -1 is printed as 4294967295.
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onFirstRemoteVideoDecoded " + (uid & 0xFFFFFFFFL) + " " + width + " " + height + " " + elapsed);
        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }
    }

    @Override
    public void onFirstRemoteVideoFrame(int i, int i1, int i2, int i3) {
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onFirstRemoteVideoFrame " + (i & 0xFFFFFFFFL) + " " + i1 + " " + i2 + " " + i3);

        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onFirstRemoteVideoFrame(i, i1, i2, i3);
        }
    }

    @Override
    public void onJoinChannelSuccess(String s, int i, int i1) {
        // Logs the uid both signed and unsigned, so values above 2147483647 can be matched with
        // either form.
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onJoinChannelSuccess " + s + " " + i + " " + (i & 0xFFFFFFFFL) + " " + i1);
        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onJoinChannelSuccess(s, i ,i1);
        }
    }

    @Override
    public void onLastmileProbeResult(LastmileProbeResult lastmileProbeResult) {
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onLastmileProbeResult " + lastmileProbeResult);
        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onLastmileProbeResult(lastmileProbeResult);
        }
    }

    @Override
    public void onLastmileQuality(int i) {
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onLastmileQuality " + i);
        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onLastmileQuality(i);
        }
    }

    @Override
    public void onLeaveChannel(RtcStats rtcStats) {
        // The stats are only logged. Listeners get onLeaveChannel with no arguments.
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "wdh----->onLeaveChannel " + rtcStats);
        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onLeaveChannel();
        }
    }

    @Override

    public void onLocalAudioStateChanged(int i, int i1) {
        super.onLocalAudioStateChanged(i, i1);
    }

    @Override
    public void onLocalAudioStats(LocalAudioStats localAudioStats) {
    }

    @Override
    public void onLocalVideoStats(LocalVideoStats localVideoStats) {
    }

    @Override
    public void onNetworkQuality(int i, int i1, int i2) {
        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onNetworkQuality(i, i1, i2);
        }
    }

    @Override
    public void onRejoinChannelSuccess(String s, int i, int i1) {
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onRejoinChannelSuccess " + s + " " + i + " " + i1);
    }

    @Override
    public void onRemoteAudioStats(RemoteAudioStats remoteAudioStats) {
        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onRemoteAudioStats(remoteAudioStats);
        }
    }

    @Override
    public void onRemoteVideoStats(RemoteVideoStats remoteVideoStats) {
        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onRemoteVideoStats(remoteVideoStats);
        }
    }

    @Override
    public void onRtcStats(RtcStats rtcStats) {
        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onRtcStats(rtcStats);
        }
    }

    @Override
    public void onRtmpStreamingStateChanged(String url, int i, int i1) {
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onRtmpStreamingStateChanged wdh--->onRtmpStreamingStateChanged: " + url + "----->" + i + "---->" + i1);

    }

    @Override
    public void onUserJoined(int i, int i1) {
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onUserJoined " + (i & 0xFFFFFFFFL) + " " + i1);

        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onUserJoined(i, i1);
        }

    }

    @Override
    public void onUserMuteVideo(final int uid, final boolean muted) {
    }

    @Override
    public void onUserOffline(int i, int i1) {
        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onUserOffline(i, i1);
        }
    }

    @Override
    public void onWarning(int i) {
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onWarning " + i);
    }

}
