// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.ccr.reader;

public interface ReplayDataReadListener {
    void onMediaInfoLoaded(String p0, com.bokecc.sdk.mobile.live.replay.ccr.model.CCRMediaInfo p1);
    void onChatLoaded(java.util.TreeSet<com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg> p0);
    void onClearDoc();
    void onQuestionAnswerLoaded(java.util.TreeSet<com.bokecc.sdk.mobile.live.replay.pojo.ReplayQAMsg> p0);
    void onBroadcastLoaded(java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayBroadCastMsg> p0);
    void onException(Exception p0);
    void onNeedLoadDp(com.bokecc.sdk.mobile.live.replay.ccr.model.CCRMediaInfo p0);
    void onPageListLoaded(java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo> p0);
}
