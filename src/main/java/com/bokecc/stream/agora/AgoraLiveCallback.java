/*
 * Turns Agora engine events into the app's stream model and hands them to listeners held by
 * AgoraLiveManager, reading and writing the manager's state only through its static accessors that
 * take the manager as first argument. Volume reports become sound levels scaled to 0–100, network
 * and stats callbacks fill per-uid CCStreamQuality objects or build a publish-quality summary, and
 * user join/leave events build CCStream objects whose flags come from the remote uid's digit
 * count, last digit and first two digits. When publish state is 0 and client role is 1, joining
 * the channel prepares and starts publishing, while each remote join or leave only prepares it.
 */
package com.bokecc.stream.agora;

import com.bokecc.common.utils.Tools;
import com.bokecc.stream.bean.CCStream;
import com.bokecc.stream.bean.CCStreamQuality;
import com.bokecc.stream.bean.CCStreamSoundLevelInfo;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 声网直播回调
 */
class AgoraLiveCallback implements AgoraEventListener {
    /**
     * Manager whose state every callback here reads or updates.
     */
    final AgoraLiveManager liveManager;

    public AgoraLiveCallback(AgoraLiveManager agoraLiveManager) {
        this.liveManager = agoraLiveManager;
    }



    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfos, int totalVolume) {
        if (audioVolumeInfos == null)
            return;
        // A single entry whose field a is 0 goes to the capture listener with an empty user id;
        // anything else, including an empty array, goes through the loop and reaches the
        // sound-level listener, possibly with an empty list.
        if (audioVolumeInfos.length == 1 && audioVolumeInfos[0].a == 0) {
            CCStreamSoundLevelInfo soundLevelInfo = new CCStreamSoundLevelInfo();
            soundLevelInfo.setUserId("");
            // Multiplying by 100f forces float math, so 0..255 maps to 0..100: b = 51 gives 20.0,
            // b = 255 gives 100.0.
            soundLevelInfo.setSoundLevel(audioVolumeInfos[0].b * 100f  / 255);
            AgoraLiveManager.getCaptureSoundLevelListener(liveManager).onCaptureSoundLevelUpdate(soundLevelInfo);
        } else {
            List<CCStreamSoundLevelInfo> soundLevelInfos = new ArrayList<>();
            for (int i = 0; i < audioVolumeInfos.length; i++){
                IRtcEngineEventHandler.AudioVolumeInfo audioVolumeInfo = audioVolumeInfos[i];
                CCStreamSoundLevelInfo soundLevelInfo = new CCStreamSoundLevelInfo();
                // The user id is the decimal text of field a, so it matches the stream ids built
                // in onUserJoined.
                soundLevelInfo.setUserId(audioVolumeInfo.a + "");
                soundLevelInfo.setSoundLevel(audioVolumeInfo.b * 100f /255);
                soundLevelInfos.add(soundLevelInfo);
            }
            AgoraLiveManager.getSoundLevelListener(liveManager).onSoundLevelUpdate(soundLevelInfos);
        }
    }

    @Override
    public void onConnectionLost() {
        Tools.log("AgoraLiveManager", "onConnectionLost");
        if (AgoraLiveManager.getConnectionListener(liveManager) != null) {
            AgoraLiveManager.getDisconnectListener(liveManager).onDisconnect();
        }
    }

    @Override
    public void onError(int err) {
        Tools.log("AgoraLiveManager", "onError:  " + err);
        // Codes 17 and 102 are both reported to the join-failure listener as 2001; every other
        // code is only logged.
        if (err == 17 || err == 102) {
            AgoraLiveManager.getJoinFailureListener(liveManager).onJoinFailure(2001);
        }
    }

    @Override
    public void onFirstRemoteAudioFrame(int uid, int elapsed) {
        Tools.log("AgoraLiveManager", "onFirstRemoteAudioFrame");
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        Tools.log("AgoraLiveManager", "onFirstRemoteVideoDecoded");
        if (AgoraLiveManager.getVideoDecodedListener(liveManager) != null) {
            AgoraLiveManager.getRemoteVideoListener(liveManager).onFirstRemoteVideoDecoded(uid,width,height,elapsed);
        }
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        Tools.log("AgoraLiveManager", "onFirstRemoteVideoFrame");
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        Tools.log("AgoraLiveManager", "onJoinChannelSuccess: " + channel + "uid: " + uid);
        // The local uid is stored before publishing starts; preparePublish must run before
        // startPublish, which receives the stored local video config. The join listener is told
        // afterwards, whether or not publishing began.
        AgoraLiveManager.setLocalUid(liveManager, uid);
        if (AgoraLiveManager.getPublishState(liveManager) == 0 && AgoraLiveManager.getClientRole(liveManager) == 1) {
            AgoraLiveManager.preparePublish(liveManager);
            AgoraLiveManager.startPublish(liveManager, AgoraLiveManager.getLocalVideoConfig(liveManager), true);
        }
        AgoraLiveManager.getJoinChannelListener(liveManager).onJoinChannelSuccess();
    }

    @Override
    public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult lastmileProbeResult) {
        Tools.log("AgoraLiveManager", "onLastmileProbeResult");
    }

    @Override
    public void onLastmileQuality(int quality) {
        Tools.log("AgoraLiveManager", "onLastmileQuality");
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        // Uid 0 carries the local rxQuality. It is stored raw here and converted only in onRtcStats.
        if (uid == 0) {
            // 上行
            AgoraLiveManager.setTxQuality(liveManager, txQuality);
            // 下行
            AgoraLiveManager.setRxQuality(liveManager, rxQuality);
        } else {
            // 远端用户
            CCStreamQuality streamQuality = AgoraLiveManager.getStreamQuality(liveManager, uid);
            // Remote qualities are stored raw, without convertQuality, and the listener gets the
            // uid's quality object after both values are set.
            streamQuality.setTxQuality(txQuality);
            streamQuality.setRxQuality(rxQuality);
            AgoraLiveManager.getPlayQualityListener(liveManager).onPlayQuality("" + uid, streamQuality);
        }
    }

    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats audioStats) {
        // Only rtt and audio bitrate are copied into the uid's quality object; nothing is
        // forwarded here, the values are stored for later readers.
        int uid = audioStats.a;
        int kbps = audioStats.h;
        int rtt = audioStats.d;
        CCStreamQuality streamQuality = AgoraLiveManager.getStreamQuality(liveManager, uid);
        streamQuality.setRtt(rtt);
        streamQuality.setAkbps(kbps);
    }

    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats videoStats) {
        // Stores video bitrate and packet loss in the same per-uid object used for audio stats,
        // again without notifying anyone.
        int uid = videoStats.a;
        int kbps = videoStats.e;
        int pktLostRate = videoStats.h;
        CCStreamQuality streamQuality = AgoraLiveManager.getStreamQuality(liveManager, uid);
        streamQuality.setVkbps(kbps);
        streamQuality.setPktLostRate(pktLostRate);
    }

    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats rtcStats) {
        if (AgoraLiveManager.getRtcStatsListener(liveManager) != null) {
            // A new object each call combines this callback's rtt, loss and bitrates with the last
            // tx/rx values saved from the uid-0 network report.
            CCStreamQuality streamQuality = new CCStreamQuality();
            streamQuality.setRtt(rtcStats.o);
            streamQuality.setPktLostRate(rtcStats.p);
            // 保存的网络质量需要转换
            streamQuality.setTxQuality(AgoraLiveManager.convertQuality(liveManager, AgoraLiveManager.getTxQuality(liveManager)));
            streamQuality.setRxQuality(AgoraLiveManager.convertQuality(liveManager, AgoraLiveManager.getRxQuality(liveManager)));
            streamQuality.setAkbps(rtcStats.j);
            streamQuality.setVkbps(rtcStats.l);
            AgoraLiveManager.getPublishQualityListener(liveManager).onPublishQuality(streamQuality);
        }
    }

    @Override
    public void onUserJoined(int remoteUid, int elapsed) {
        Tools.log("AgoraLiveManager", "onUserJoined: uid: " + remoteUid);
        // Stream id and user id are both the decimal text of the uid, so later lookups by string
        // match this uid.
        CCStream ccStream = new CCStream();
        ccStream.setUserInfo(remoteUid);
        ccStream.setStreamId(String.valueOf(remoteUid));
        ccStream.setUserid(String.valueOf(remoteUid));
        /*
         * uid 末位:
         * 1 代表屏幕共享流
         * 2 代表视频内嵌流
         * 3 代表音频内嵌流
         * 4 代表改分流
         */
        if (String.valueOf(remoteUid).length() < 10) {
            // Uids shorter than 10 characters count as screen streams with video only; for example
            // 123456789 (9 digits) lands here and is not added to the remote uid map.
            ccStream.setHasVideo(true);
            ccStream.setHasAudio(false);
            ccStream.setScreenStream(true);
            ccStream.setHasImprove(false);
        } else {
            // Type is the last decimal digit: 1234567893 % 10 = 3. A negative uid of 10+
            // characters gives a remainder of 0 or below and falls through to the final branch.
            int type = remoteUid % 10;
            if (type == 1) {
                ccStream.setHasVideo(true);
                ccStream.setHasAudio(false);
                ccStream.setScreenStream(true);
                ccStream.setHasImprove(false);
                ccStream.setInterCutVideo(false);
                ccStream.setInterCutAudio(false);
            } else if (type == 2) {
                // Each special type keeps video on and audio off and sets exactly one of the
                // screen, inter-cut video, inter-cut audio or improve flags.
                ccStream.setHasVideo(true);
                ccStream.setHasAudio(false);
                ccStream.setScreenStream(false);
                ccStream.setHasImprove(false);
                ccStream.setInterCutVideo(true);
                ccStream.setInterCutAudio(false);
            } else if (type == 3) {
                ccStream.setHasVideo(true);
                ccStream.setHasAudio(false);
                ccStream.setScreenStream(false);
                ccStream.setHasImprove(false);
                ccStream.setInterCutVideo(false);
                ccStream.setInterCutAudio(true);
            } else if (type == 4) {
                ccStream.setHasVideo(true);
                ccStream.setHasAudio(false);
                ccStream.setScreenStream(false);
                ccStream.setHasImprove(true);
                ccStream.setInterCutVideo(false);
                ccStream.setInterCutAudio(false);
            } else {
                // Last digit 0 or 5–9 means an ordinary audio-and-video stream whose role comes
                // from the first two characters.
                ccStream.setRemoteIsLocal(false);//不是本地流
                ccStream.setHasVideo(true);
                ccStream.setHasAudio(true);
                ccStream.setScreenStream(false);
                ccStream.setHasImprove(false);
                String uid = String.valueOf(remoteUid);
                if (uid != null) {
                    // Length is at least 10 here, so substring(0, 2) cannot fail; for example
                    // 2012345678 gives "20" and role 0, while a negative uid gives a prefix like
                    // "-1" and the default role 1.
                    String tag = uid.substring(0, 2);//提取uid的前缀
                    if (tag.equals("10")) {
                        ccStream.setRole(1);
                    } else if (tag.equals("11")) {
                        ccStream.setRole(4);
                    } else if (tag.equals("20")) {
                        ccStream.setRole(0);
                    } else {
                        ccStream.setRole(1); // 默认角色
                    }
                }
            }
            // Only uids of 10 or more characters are recorded, each mapped to itself;
            // onUserOffline removes the same key.
            AgoraLiveManager.getRemoteUidMap(liveManager).put(remoteUid, remoteUid);
        }
        // A remote join only prepares publishing; publishing itself is started from
        // onJoinChannelSuccess.
        if (AgoraLiveManager.getPublishState(liveManager) == 0 && AgoraLiveManager.getClientRole(liveManager) == 1) {
            AgoraLiveManager.preparePublish(liveManager);
        }
        if (AgoraLiveManager.getUserJoinedListener(liveManager) != null) {
            AgoraLiveManager.getRemoteUserListener(liveManager).onUserJoined(ccStream);
        }
    }

    @Override
    public void onUserOffline(int remoteUid, int reason) {
        Tools.log("AgoraLiveManager", "onUserOffline: uid: " + remoteUid);
        // Mirrors onUserJoined so the listener can tell which kind of stream left, but starts from
        // audio and video both on and only adds the special flag, so hasAudio stays true for every
        // type.
        CCStream ccStream = new CCStream();
        ccStream.setUserid(String.valueOf(remoteUid));
        ccStream.setUserInfo(remoteUid);
        ccStream.setStreamId(String.valueOf(remoteUid));
        // 视频音频都存在
        ccStream.setRemoteIsLocal(false);
        ccStream.setHasVideo(true);
        ccStream.setHasAudio(true);
        ccStream.setHasImprove(false);
        ccStream.setScreenStream(false);
        if (String.valueOf(remoteUid).length() < 10) {
            ccStream.setScreenStream(true);
        } else {
            // The uid is removed from the remote uid map only on this branch, matching
            // onUserJoined, which records only uids of 10 or more characters.
            AgoraLiveManager.getRemoteUidMap(liveManager).remove(Integer.valueOf(remoteUid));
            int type = remoteUid % 10;
            if (type == 1) {
                ccStream.setScreenStream(true);
            } else if (type == 2) {
                ccStream.setInterCutVideo(true);
            } else if (type == 3) {
                ccStream.setInterCutAudio(true);
            } else if (type == 4) {
                ccStream.setHasImprove(true);
            }
        }
        String uid = String.valueOf(remoteUid);
        // Unlike onUserJoined, the role prefix is applied to every uid, including short and
        // special ones; a one-digit uid such as 7 fails the length check and gets no role.
        if (uid != null && uid.length() >= 2) {
            String tag = uid.substring(0, 2);//提取uid的前缀
            if (tag.equals("10")) {
                ccStream.setRole(1);
            } else if (tag.equals("11")) {
                ccStream.setRole(4);
            } else if (tag.equals("20")) {
                ccStream.setRole(0);
            } else {
                ccStream.setRole(1); // 默认角色
            }
        }
        if (AgoraLiveManager.getPublishState(liveManager) == 0 && AgoraLiveManager.getClientRole(liveManager) == 1) {
            AgoraLiveManager.preparePublish(liveManager);
        }
        if (AgoraLiveManager.getUserOfflineListener(liveManager) != null) {
            // The second argument is true only when the leaving uid equals the manager's main uid.
            AgoraLiveManager.getUserLeaveListener(liveManager).onUserOffline(ccStream,AgoraLiveManager.getMainUid(liveManager) == remoteUid);
        }
        // The uid's quality entry is dropped after listeners have been notified.
        AgoraLiveManager.getStreamQualityMap(liveManager).remove(Integer.valueOf(remoteUid));
    }

    @Override
    public void onLeaveChannel() {
        Tools.log("AgoraLiveManager", "OnLeaveChannel");
    }

}
