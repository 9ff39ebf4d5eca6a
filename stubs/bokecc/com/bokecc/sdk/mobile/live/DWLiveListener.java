// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.common.network.model.CCChatTopBean;
import com.bokecc.sdk.mobile.live.pojo.*;
import com.bokecc.sdk.mobile.live.stream.LiveStreamPlayMode;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Receives the live room's events; DWLive calls these as the room's data arrives. Each does nothing unless overridden. */
public abstract class DWLiveListener {
    public void HDBanChatBroadcastWithData(BanChatBroadcast a0) {
    }

    public void HDUserRemindWithAction(UserRedminAction a0) {
    }

    public void isPlayedBack(boolean a0) {
    }

    public void onAnnouncement(boolean a0, String a1) {
    }

    public void onAnswer(Answer a0) {
    }

    public void onBanChat(int a0) {
    }

    public void onBanDeleteChat(String a0) {
    }

    public void onBanStream(String a0) {
    }

    public void onBroadcastMsg(BroadCastMsg a0) {
    }

    public void onBroadcastMsg(String a0) {
    }

    public void onBroadcastMsgAction(BroadCastAction a0) {
    }

    public void onChatMessageStatus(String a0) {
    }

    public void onChatTop(ArrayList<CCChatTopBean> a0) {
    }

    public void onCustomMessage(String a0) {
    }

    public void onException(DWLiveException a0) {
    }

    public void onExeternalQuestionnairePublish(String a0, String a1) {
    }

    public void onHDAudioMode(DWLive.LiveAudio a0) {
    }

    public void onHDReceivedVideoAudioLines(List<LiveLineInfo> a0, int a1) {
    }

    public void HDReceivedVideoAudioLines(List<LiveLineVideoParams> a0, List<LiveLineInfo> a1) {
    }

    public void onHDReceivedVideoQuality(List<LiveQualityInfo> a0, LiveQualityInfo a1) {
    }

    public void onHistoryBroadcastMsg(ArrayList<BroadCastMsg> a0) {
    }

    public void onHistoryChatMessage(ArrayList<ChatMessage> a0) {
    }

    public void onHistoryQuestionAnswer(List<Question> a0, List<Answer> a1) {
    }

    public void onInformation(String a0) {
    }

    public void onInitFinished() {
    }

    public void onKickOut(int a0) {
    }

    public void onLivePlayedTime(int a0) {
    }

    public void onLivePlayedTimeException(Exception a0) {
    }

    public void onLiveStatus(DWLive.PlayStatus a0) {
    }

    public void onLiveStop(boolean a0, String a1) {
    }

    public void onLiveStreamViewPrepared(HDMediaView a0) {
    }

    public void onLottery(LotteryAction a0) {
    }

    public void onLotteryResult(boolean a0, String a1, String a2, String a3) {
    }

    public void onMediaCallModeDidChange(LiveStreamPlayMode.MODE a0) {
    }

    public void onNotification(String a0) {
    }

    public void onOnlineTeachers(List<TeacherInfo> a0) {
    }

    public void onPageChange(String a0, String a1, int a2, int a3, int a4, int a5) {
    }

    public void onPracticRanking(PracticeRankInfo a0) {
    }

    public void onPracticStatis(PracticeStatisInfo a0) {
    }

    public void onPracticeClose(String a0) {
    }

    public void onPracticePublish(PracticeInfo a0) {
    }

    public void onPracticeStop(String a0) {
    }

    public void onPracticeSubmitResult(PracticeSubmitResultInfo a0) {
    }

    public void onPrivateChat(PrivateChatInfo a0) {
    }

    public void onPrivateChatSelf(PrivateChatInfo a0) {
    }

    public void onPrizeSend(int a0, String a1, String a2) {
    }

    public void onPublicChatMessage(ChatMessage a0) {
    }

    public void onPublishQuestion(String a0) {
    }

    public void onQuestion(Question a0) {
    }

    public void onQuestionnairePublish(QuestionnaireInfo a0) {
    }

    public void onQuestionnaireStatis(QuestionnaireStatisInfo a0) {
    }

    public void onQuestionnaireStop(String a0) {
    }

    public void onRedPacketEnd(String a0) {
    }

    public void onRedPacketStart(String a0) {
    }

    public void onRollCall(int a0) {
    }

    public void onRoomSettingInfo(SettingInfo a0) {
    }

    public void onSilenceUserChatMessage(ChatMessage a0) {
    }

    public void onStartLottery(String a0) {
    }

    public void onStatisticsParams(Map<String, String> a0) {
    }

    public void onStopLottery(String a0) {
    }

    public void onStreamEnd(boolean a0) {
    }

    public void onStreamStart() {
    }

    public void onSwitchSource(String a0) {
    }

    public void onSwitchVideoDoc(boolean a0) {
    }

    public void onUnBanChat(int a0) {
    }

    public void onUnChatTop(ArrayList<String> a0) {
    }

    public void onUnbanStream() {
    }

    public void onUserCountMessage(int a0) {
    }

    public void onVoteResult(JSONObject a0) {
    }

    public void onVoteStart(int a0, int a1) {
    }

    public void onVoteStop() {
    }
}
