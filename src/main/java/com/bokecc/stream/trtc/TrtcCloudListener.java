/*
 * Adapts Tencent TRTC room callbacks into the SDK's own listener calls on the owning
 * TrtcLiveManager, reading and writing that manager's listeners and quality values through its
 * static accessors. Remote user ids are split on dashes into user id, stream type code and role,
 * and turned into CCStream objects for join and leave events. Network quality callbacks store send
 * and receive levels on the manager. Later statistics callbacks copy those stored levels into each
 * quality report, so reports carry whatever quality arrived last. Most other callbacks only log.
 */
package com.bokecc.stream.trtc;

import android.os.Bundle;

import com.bokecc.common.stream.BaseLiveManager;
import com.bokecc.common.utils.Tools;
import com.bokecc.stream.bean.CCStream;
import com.bokecc.stream.bean.CCStreamQuality;
import com.bokecc.stream.bean.CCStreamSoundLevelInfo;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one manager for its whole life. Calls guarded by a peek check are skipped when the peek
 * returns null; the other listener calls are made without such a check.
 */
class TrtcCloudListener extends TRTCCloudListener {
    final TrtcLiveManager liveManager;

    public TrtcCloudListener(TrtcLiveManager trtcLiveManager) {
        this.liveManager = trtcLiveManager;
    }

    @Override
    public void onConnectionLost() {
        Tools.log("TrtcLiveManager", "onConnectionLost");
    }

    @Override
    public void onConnectionRecovery() {
        Tools.log("TrtcLiveManager", "onConnectionRecovery");
        // The reconnect listener is optional, so recovery is only logged when none is registered.
        if (TrtcLiveManager.peekReconnectListener(liveManager) != null) {
            TrtcLiveManager.reconnectListener(liveManager).onReconnect();
        }
    }

    @Override
    public void onEnterRoom(long l) {
        Tools.log("TrtcLiveManager", "onEnterRoom?result=" + l);
        // Any positive result counts as entering the room. Zero or a negative result is reported
        // as join failure code 4001.
        if (l > 0) {
            // enter room success
            TrtcLiveManager.joinSuccessListener(liveManager).onJoinChannelSuccess();
        } else {
            // enter room failed
            TrtcLiveManager.joinFailureListener(liveManager).onJoinFailure(4001);
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage, Bundle bundle) {
        Tools.log("TrtcLiveManager", "onError?errCode=" + errorCode + "&errMsg=" + errorMessage + "&extraInfo=" + bundle.toString());
    }

    @Override
    public void onExitRoom(int reason) {
        Tools.log("TrtcLiveManager", "onExitRoom?reason=" + reason);
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
        // Both receive and send quality come from the local user's quality value, and the remote
        // quality list is not read. onStatistics later copies these stored values into its
        // reports.
        TrtcLiveManager.setRxQuality(liveManager, TrtcLiveManager.convertQuality(liveManager, trtcQuality.quality));
        TrtcLiveManager.setTxQuality(liveManager, TrtcLiveManager.convertQuality(liveManager, trtcQuality.quality));
        Tools.log("TrtcLiveManager", "onNetworkQuality");
    }

    @Override
    public void onRemoteUserEnterRoom(String s) {
        Tools.log("TrtcLiveManager", "onRemoteUserEnterRoom?userId=" + s);
        try {
            // Index 0 is the user id, index 1 a type code, and index 2 a role name that only the
            // default branch reads. So "u7-1" is enough for a screen stream. A plain stream id
            // with fewer than three fields throws out of range, the catch below prints it, and no
            // join listener is called.
            String[] split = s.split("-");
            CCStream remoteStream = new CCStream();
            remoteStream.setUserid(split[0]);
            remoteStream.setStreamId(s);
            if (split[1].equals("1")) {
                // 桌面共享
                remoteStream.setHasVideo(true);
                remoteStream.setHasAudio(false);

                remoteStream.setScreenStream(true);
                remoteStream.setHasImprove(false);
                remoteStream.setInterCutVideo(false);
                remoteStream.setInterCutAudio(false);
            } else if (split[1].equals("2")) {
                // 插播视频
                remoteStream.setHasVideo(true);
                remoteStream.setHasAudio(false);

                remoteStream.setScreenStream(false);
                remoteStream.setHasImprove(false);
                remoteStream.setInterCutVideo(true);
                remoteStream.setInterCutAudio(false);

                // Remote audio for this stream is unmuted on the manager before listeners learn of
                // the stream.
                liveManager.muteRemoteAudioStream(remoteStream, false);
            } else if (split[1].equals("3")) {
                // 插播音频
                remoteStream.setHasVideo(true);
                remoteStream.setHasAudio(false);

                remoteStream.setScreenStream(false);
                remoteStream.setHasImprove(false);
                remoteStream.setInterCutVideo(false);
                remoteStream.setInterCutAudio(true);

                liveManager.muteRemoteAudioStream(remoteStream, false);
            } else if (split[1].equals("10")){
                // Code 10 gives a video-only stream with the improve flag set.
                remoteStream.setHasVideo(true);
                remoteStream.setHasAudio(false);

                remoteStream.setScreenStream(false);
                remoteStream.setHasImprove(true);
                remoteStream.setInterCutVideo(false);
                remoteStream.setInterCutAudio(false);
            }else {
                // Any other type code, including 0 or an unknown value, becomes an ordinary stream
                // with audio and video, whose role comes from the third field.
                remoteStream.setRemoteIsLocal(false);
                remoteStream.setHasVideo(true);
                remoteStream.setHasAudio(true);

                remoteStream.setScreenStream(false);
                remoteStream.setHasImprove(false);
                remoteStream.setInterCutVideo(false);
                remoteStream.setInterCutAudio(false);
                remoteStream.setRole(BaseLiveManager.getRoleInt(split[2]));
            }
            // The built stream is delivered only if a user-joined listener is registered;
            // otherwise the event is dropped.
            if (TrtcLiveManager.peekUserJoinedListener(liveManager) != null) {
                TrtcLiveManager.userJoinedListener(liveManager).onUserJoined(remoteStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRemoteUserLeaveRoom(String s, int i) {
        Tools.log("TrtcLiveManager", "onRemoteUserLeaveRoom?userId=" + s + "&reason=" + i);
        try {
            // Unlike the enter handler, this one parses the role from index 2 before checking the
            // type. Any id with fewer than three fields therefore throws, the catch prints it, and
            // no offline callback fires.
            String[] split = s.split("-");
            CCStream remoteStream = new CCStream();
            remoteStream.setUserid(split[0]);
            remoteStream.setStreamId(s);
            remoteStream.setRole(BaseLiveManager.getRoleInt(split[2]));

            // Flags start from the ordinary-stream defaults, and one flag is then switched on for
            // codes 1, 2, 3 and 10. Video and audio stay true for every type here, unlike the
            // enter handler.
            remoteStream.setRemoteIsLocal(false);
            remoteStream.setHasVideo(true);
            remoteStream.setHasAudio(true);

            remoteStream.setScreenStream(false);
            remoteStream.setHasImprove(false);
            remoteStream.setInterCutVideo(false);
            remoteStream.setInterCutAudio(false);
            if (split[1].equals("1")){
                remoteStream.setScreenStream(true);
            }else if (split[1].equals("2")) {
                remoteStream.setInterCutVideo(true);
            }else if (split[1].equals("3")) {
                remoteStream.setInterCutAudio(true);
            }else if (split[1].equals("10")) {
                remoteStream.setHasImprove(true);
            }
            if (TrtcLiveManager.peekUserOfflineListener(liveManager) != null) {
                // The second argument is true only when the leaving id equals the local stream id
                // exactly.
                TrtcLiveManager.userOfflineListener(liveManager).onUserOffline(remoteStream, TrtcLiveManager.localStreamId(liveManager).equals(s));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        Tools.log("TrtcLiveManager", "onSendFirstLocalAudioFrame");
    }

    @Override
    public void onSendFirstLocalVideoFrame(int i) {
        Tools.log("TrtcLiveManager", "onSendFirstLocalVideoFrame?result=" + i);
        // The first sent video frame is reported as publish success for the local stream id,
        // whatever the value of i; the first audio frame above is only logged.
        TrtcLiveManager.publishSuccessListener(liveManager).onPublishSuccess(TrtcLiveManager.localStreamId(liveManager));
    }

    @Override
    public void onStatistics(TRTCStatistics trtcStatistics) {
        Tools.log("TrtcLiveManager", "onStatistics");
        try {
            // Nothing is built, local or remote, unless a publish quality listener exists. The
            // play quality listener is then called without its own check.
            if (TrtcLiveManager.peekPublishQualityListener(liveManager) != null) {
                CCStreamQuality ccStreamQuality = new CCStreamQuality();
                ccStreamQuality.setRtt(trtcStatistics.rtt);
                ccStreamQuality.setPktLostRate(trtcStatistics.upLoss);
                ccStreamQuality.setDownLostRate(trtcStatistics.downLoss);
                ccStreamQuality.setTxQuality(TrtcLiveManager.getTxQuality(liveManager));
                ccStreamQuality.setRxQuality(TrtcLiveManager.getRxQuality(liveManager));
                // Bitrates and frame rate come from the first local entry only, and they stay
                // unset when the local array is empty. Frame rate fills both fps and afps.
                if (trtcStatistics.localArray.size() > 0) {
                    ccStreamQuality.setAkbps(trtcStatistics.localArray.get(0).audioBitrate);
                    ccStreamQuality.setVkbps(trtcStatistics.localArray.get(0).videoBitrate);
                    ccStreamQuality.setFps(trtcStatistics.localArray.get(0).frameRate);
                    ccStreamQuality.setAfps(trtcStatistics.localArray.get(0).frameRate);
                }
                TrtcLiveManager.publishQualityListener(liveManager).onPublishQuality(ccStreamQuality);
                ArrayList<TRTCStatistics.TRTCRemoteStatistics> remoteStatistics = trtcStatistics.remoteArray;
                // Builds one report per remote entry, keyed by the SDK's userId string as given.
                // Each report uses its final loss for both send and receive loss, plus the shared
                // rtt.
                for (int i = 0; i < remoteStatistics.size(); i++) {
                    TRTCStatistics.TRTCRemoteStatistics remoteStat = remoteStatistics.get(i);
                    CCStreamQuality remoteCcStreamQuality = new CCStreamQuality();
                    remoteCcStreamQuality.setRtt(trtcStatistics.rtt);
                    remoteCcStreamQuality.setPktLostRate(remoteStat.finalLoss);
                    remoteCcStreamQuality.setDownLostRate(remoteStat.finalLoss);
                    remoteCcStreamQuality.setTxQuality(TrtcLiveManager.getTxQuality(liveManager));
                    remoteCcStreamQuality.setRxQuality(TrtcLiveManager.getRxQuality(liveManager));
                    remoteCcStreamQuality.setAkbps(remoteStat.audioBitrate);
                    remoteCcStreamQuality.setVkbps(remoteStat.videoBitrate);
                    remoteCcStreamQuality.setFps(remoteStat.frameRate);
                    remoteCcStreamQuality.setAfps(remoteStat.frameRate);
                    TrtcLiveManager.playQualityListener(liveManager).onPlayQuality(remoteStat.userId, remoteCcStreamQuality);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSwitchRole(int errCode, String s) {
        Tools.log("TrtcLiveManager", "onSwitchRole?errCode=" + errCode + "&errMsg=" + s);
        // Only a negative code counts as a failure. The message is passed as both the first and
        // the third argument to the publish failure listener.
        if (errCode < 0) {
            TrtcLiveManager.publishFailureListener(liveManager).onPublishFailure(s, errCode, s);
        }
    }

    @Override
    public void onTryToReconnect() {
        Tools.log("TrtcLiveManager", "onTryToReconnect");
        if (TrtcLiveManager.peekTryToReconnectListener(liveManager) != null) {
            TrtcLiveManager.tryToReconnectListener(liveManager).onTryToConnection();
        }
    }

    @Override
    public void onUserAudioAvailable(String s, boolean available) {
        Tools.log("TrtcLiveManager", "onUserAudioAvailable?userId=" + s + "&available=" + available);
    }

    @Override
    public void onUserEnter(String s) {
        Tools.log("TrtcLiveManager", "onUserEnter?userId=" + s);
    }

    @Override
    public void onUserExit(String s, int i) {
        Tools.log("TrtcLiveManager", "onUserExit?uid=" + s);
    }

    @Override
    public void onUserVideoAvailable(String s, boolean available) {
        Tools.log("TrtcLiveManager", "onUserVideoAvailable?userId=" + s + "&available=" + available);
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        // A null or empty volume list produces no callbacks at all.
        if (null != userVolumes && userVolumes.size() > 0) {
            List<CCStreamSoundLevelInfo> remoteList = new ArrayList<>();
            for (int i = 0; i < userVolumes.size(); i++) {
                TRTCCloudDef.TRTCVolumeInfo trtcVolumeInfo = userVolumes.get(i);
                String userId = trtcVolumeInfo.userId;
                int volume = trtcVolumeInfo.volume;
                // The local entry is matched on the full stream id and reported at once with an
                // empty user id. Remote ids are cut down to the part before the first dash.
                // Example: entries (local id, 30) and ("u2-0-r", 50) give a capture update of 30,
                // then one list holding u2 at 50.
                if (userId.equals(TrtcLiveManager.localStreamId(liveManager))) {
                    CCStreamSoundLevelInfo localSoundLevel = new CCStreamSoundLevelInfo();
                    localSoundLevel.setUserId("");
                    localSoundLevel.setSoundLevel(volume);
                    TrtcLiveManager.captureSoundLevelListener(liveManager).onCaptureSoundLevelUpdate(localSoundLevel);
                } else {
                    CCStreamSoundLevelInfo remoteSoundLevel = new CCStreamSoundLevelInfo();
                    remoteSoundLevel.setUserId(userId.split("-")[0]);
                    remoteSoundLevel.setSoundLevel(volume);
                    remoteList.add(remoteSoundLevel);
                }
            }
            // The remote list is sent once after the loop, even when it is empty because the only
            // entry was the local one.
            TrtcLiveManager.soundLevelListener(liveManager).onSoundLevelUpdate(remoteList);
        }
    }
}
