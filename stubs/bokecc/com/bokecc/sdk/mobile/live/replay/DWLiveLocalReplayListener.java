// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
public class DWLiveLocalReplayListener {
    public void onPlayBackStreamViewPrepared(com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView p0) {
    }
    public void onInfo(com.bokecc.sdk.mobile.live.pojo.TemplateInfo p0, com.bokecc.sdk.mobile.live.pojo.RoomInfo p1) {
    }
    public void onChatMessage(java.util.TreeSet<com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg> p0) {
    }
    public void onQuestionAnswer(java.util.TreeSet<com.bokecc.sdk.mobile.live.replay.pojo.ReplayQAMsg> p0) {
    }
    public void onBroadCastMessage(java.util.ArrayList p0) {
    }
    public void onException(com.bokecc.sdk.mobile.live.Exception.DWLiveException p0) {
    }
    public void onPageInfoList(java.util.ArrayList p0) {
    }
    public void onPageChange(String p0, String p1, int p2, Object p3) {
    }
}
