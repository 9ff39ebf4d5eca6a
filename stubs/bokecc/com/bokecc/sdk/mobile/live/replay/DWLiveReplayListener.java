// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
public class DWLiveReplayListener {
    public void onDataPrepared() {
    }
    public void onPageChange(String p0, String p1, int p2, int p3, int p4, int p5) {
    }
    public void onPageInfoList(java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo> p0) {
    }
    public void onBroadCastMessage(java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayBroadCastMsg> p0) {
    }
    public void onChatMessage(java.util.TreeSet<com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg> p0) {
    }
    public void onQuestionAnswer(java.util.TreeSet<com.bokecc.sdk.mobile.live.replay.pojo.ReplayQAMsg> p0) {
    }
    public void onPlayBackStreamViewPrepared(com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView p0) {
    }
    public void onInitFinished() {
    }
    public void numberOfReceivedLines(int p0) {
    }
    public void numberOfReceivedLinesWithVideoAndAudio(java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.entity.ReplayLineParams> p0, java.util.List<com.bokecc.sdk.mobile.live.replay.entity.ReplayLineParams> p1) {
    }
    public void onHDReceivedVideoQuality(java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayQualityinfo> p0, com.bokecc.sdk.mobile.live.replay.pojo.ReplayQualityinfo p1) {
    }
    public void onHDReceivedVideoAudioLines(java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayLineInfo> p0, int p1) {
    }
    public void onMediaInfoPrepared() {
    }
    public void onHDAudioMode(com.bokecc.sdk.mobile.live.replay.DWLiveReplay.Audio p0) {
    }
    public void onHDReplayDotList(Object p0) {
    }
    public void onHDReceivePracticeList(Object p0) {
    }
    public void onTrialDuration(Object p0) {
    }
    public void onException(com.bokecc.sdk.mobile.live.Exception.DWLiveException p0) {
    }
}
