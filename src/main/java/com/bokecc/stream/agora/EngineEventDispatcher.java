/*
 * Implements the Agora engine event handler by relaying callbacks to each listener registered in
 * an EngineEventBroadcaster. It iterates the live key set of the broadcaster's concurrent map, so
 * listeners may be added or removed while an event is being delivered. Some callbacks, such as
 * first local video frame, rejoin, RTMP streaming state and warnings, are only logged and not
 * forwarded. Local audio and video stats and remote video mute are dropped entirely, and
 * onLeaveChannel discards its RtcStats before calling each listener's no-argument onLeaveChannel.
 */
package com.bokecc.stream.agora;

import com.bokecc.common.utils.Tools;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.Set;

class EngineEventDispatcher extends IRtcEngineEventHandler {

    /**
     * Source of the listener map and log tag, read on every callback.
     */
    final EngineEventBroadcaster broadcaster;

    public EngineEventDispatcher(EngineEventBroadcaster broadcaster) {
        this.broadcaster = broadcaster;
    }

    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfos, int totalVolume) {
        // The base handler runs first, then each listener receives the same array and total
        // volume.
        super.onAudioVolumeIndication(audioVolumeInfos, totalVolume);
        // keySet is a view of the concurrent map; iteration is weakly consistent, so a listener
        // added mid-loop may or may not receive this event.
        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onAudioVolumeIndication(audioVolumeInfos, totalVolume);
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
    public void onError(int err) {
        super.onError(err);
        // Errors are logged here once and again by listeners such as AgoraLiveCallback.
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onError " + err);
        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onError(err);
        }
    }

    @Override
    public void onFirstLocalVideoFrame(final int width, final int height, final int elapsed) {
        // Only logged; listeners are never told about the first local frame.
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onFirstLocalVideoFrame " + width + " " + height + " " + elapsed);
    }

    @Override
    public void onFirstRemoteAudioFrame(int uid, int elapsed) {
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onFirstRemoteAudioFramewdh-->onFirstRemoteAudioFrame: " + uid);

        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onFirstRemoteAudioFrame(uid, elapsed);
        }
    }

    @Override
    public void onFirstRemoteVideoDecoded(final int uid, final int width, final int height, final int elapsed) {
        // Masking with 0xFFFFFFFFL logs the uid as unsigned, for example -1 prints as 4294967295,
        // while listeners still receive the signed int.
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onFirstRemoteVideoDecoded " + (uid & 0xFFFFFFFFL) + " " + width + " " + height + " " + elapsed);
        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onFirstRemoteVideoFrame " + (uid & 0xFFFFFFFFL) + " " + width + " " + height + " " + elapsed);

        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onFirstRemoteVideoFrame(uid, width, height, elapsed);
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        // Logs the uid both signed and unsigned so large uids can be matched against either form.
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onJoinChannelSuccess " + channel + " " + uid + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);
        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onJoinChannelSuccess(channel, uid ,elapsed);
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
    public void onLastmileQuality(int quality) {
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onLastmileQuality " + quality);
        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onLastmileQuality(quality);
        }
    }

    @Override
    public void onLeaveChannel(RtcStats rtcStats) {
        // The RtcStats are only logged; listeners receive no stats on leave.
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "wdh----->onLeaveChannel " + rtcStats);
        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onLeaveChannel();
        }
    }

    @Override

    public void onLocalAudioStateChanged(int state, int error) {
        // Only the base handler runs; local audio state changes are not forwarded.
        super.onLocalAudioStateChanged(state, error);
    }

    @Override
    public void onLocalAudioStats(LocalAudioStats localAudioStats) {
    }

    @Override
    public void onLocalVideoStats(LocalVideoStats localVideoStats) {
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onNetworkQuality(uid, txQuality, rxQuality);
        }
    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        // A rejoin is only logged, so listeners' onJoinChannelSuccess does not run again after the
        // engine reconnects.
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onRejoinChannelSuccess " + channel + " " + uid + " " + elapsed);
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
    public void onRtmpStreamingStateChanged(String url, int state, int errCode) {
        // Streaming state changes are logged but not forwarded.
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onRtmpStreamingStateChanged wdh--->onRtmpStreamingStateChanged: " + url + "----->" + state + "---->" + errCode);

    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onUserJoined " + (uid & 0xFFFFFFFFL) + " " + elapsed);

        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onUserJoined(uid, elapsed);
        }

    }

    @Override
    public void onUserMuteVideo(final int uid, final boolean muted) {
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        // The uid is forwarded signed; listeners such as AgoraLiveCallback derive digits and
        // prefixes from this int.
        Set<AgoraEventListener> listeners = EngineEventBroadcaster.getListeners(broadcaster).keySet();
        for (AgoraEventListener listener : listeners) {
            listener.onUserOffline(uid, reason);
        }
    }

    @Override
    public void onWarning(int warn) {
        // Warnings are logged only.
        Tools.log(EngineEventBroadcaster.getTAG(broadcaster), "onWarning " + warn);
    }

}
