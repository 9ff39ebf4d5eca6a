/*
 * Gives DWLiveListener a do-nothing body for every callback it overrides. An instance can be
 * registered with the live SDK, and each event it delivers returns at once: status, chat, Q&A,
 * lottery, voting, practice, questionnaire, room settings and playback timing. There are no fields
 * and no method calls another, so the order in which callbacks arrive has no effect here. A
 * subclass can override only the callbacks it needs and inherit the empty rest.
 */
package org.melvotro.geekTime.fuction.live.listener;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.Answer;
import com.bokecc.sdk.mobile.live.pojo.BanChatBroadcast;
import com.bokecc.sdk.mobile.live.pojo.BroadCastAction;
import com.bokecc.sdk.mobile.live.pojo.BroadCastMsg;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeRankInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo;
import com.bokecc.sdk.mobile.live.pojo.PrivateChatInfo;
import com.bokecc.sdk.mobile.live.pojo.Question;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.SettingInfo;
import com.bokecc.sdk.mobile.live.pojo.TeacherInfo;
import com.bokecc.sdk.mobile.live.pojo.UserRedminAction;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds no fields, so no event changes what a later callback sees.
 */
public class SampleDWLiveListener extends DWLiveListener {

    /**
     * Returns without acting, so no PlayStatus change reaches the app through this listener.
     */
    @Override
    public void onLiveStatus(DWLive.PlayStatus playStatus) {

    }

    @Override
    public void onQuestion(Question question) {

    }

    @Override
    public void onAnswer(Answer answer) {

    }

    /**
     * All four lottery result values, status included, are discarded.
     */
    @Override
    public void onLotteryResult(boolean status, String userName, String prize, String number) {

    }

    //获取发奖信息
    @Override
    public void onPrizeSend(int type, String name, String msg) {

    }

    /**
     * The status flag and content are both ignored, so an announcement is neither shown nor
     * cleared here.
     */
    @Override
    public void onAnnouncement(boolean status, String content) {

    }

    /**
     * The int reason is dropped, and nothing here closes the room or the screen.
     */
    @Override
    public void onKickOut(int reason) {
    }

    /**
     * The mute duration is not stored, and onUnBanChat below ignores its value the same way, so no
     * mute state is kept.
     */
    @Override
    public void onBanChat(int duration) {
    }

    //禁言信息
    @Override
    public void HDBanChatBroadcastWithData(BanChatBroadcast banChatBroadcast) {
    }

    @Override
    public void onUnBanChat(int duration) {
    }

    @Override
    public void onBanDeleteChat(String target){}

    /**
     * The reason text is dropped, and onUnbanStream below has nothing to undo since nothing is set
     * here.
     */
    @Override
    public void onBanStream(String reason) {
    }

    @Override
    public void onUnbanStream() {
    }

    @Override
    public void onStreamStart() {

    }

    //onStartLottery 开始抽奖
    @Override
    public void onStartLottery(String prize) {

    }

    //onStopLottery 抽奖结束
    @Override
    public void onStopLottery(String prize) {
    }

    //接收公共聊天消息
    @Override
    public void onPublicChatMessage(ChatMessage msg) {

    }

    //接收私有聊天消息 给自己
    @Override
    public void onPrivateChatSelf(PrivateChatInfo msg) {

    }

    //接收私有聊天消息 给讲师
    @Override
    public void onPrivateChat(PrivateChatInfo msg) {

    }

    //接收喊话消息
    @Override
    public void onBroadcastMsg(String msg) {
    }

    //获取广播消息
    @Override
    public void onBroadcastMsg(BroadCastMsg broadCastMsg) {
    }

    //获取广播消息操作
    @Override
    public void onBroadcastMsgAction(BroadCastAction broadCastAction) {
    }

    //接收自定义消息
    @Override
    public void onCustomMessage(String msg) {
    }

    @Override
    public void onNotification(String msg) {
    }

    @Override
    public void onInformation(String content) {
    }

    @Override
    public void onSwitchVideoDoc(boolean isHideVideo) {
    }

    @Override
    public void onUserCountMessage(int count) {
    }

    @Override
    public void onSwitchSource(String source) {

    }

    /**
     * Document id, name, size and page position arrive together and are all ignored.
     */
    @Override
    public void onPageChange(String docId, String docName, int width, int height, int pageIndex, int totalPage) {

    }

    @Override
    public void onChatMessageStatus(String status) {
    }

    //在线老师
    @Override
    public void onOnlineTeachers(List<TeacherInfo> teacherList) {
    }

    //直播时长通知
    @Override
    public void onLivePlayedTime(int time) {
    }

    /**
     * The exception is neither rethrown nor logged, so a subclass must override this to see it.
     */
    @Override
    public void onException(DWLiveException e) {
    }

    @Override
    public void onVoteStart(int voteId, int answerType) {

    }

    @Override
    public void onVoteStop() {

    }

    /**
     * The vote result JSON is not read.
     */
    @Override
    public void onVoteResult(JSONObject result) {

    }

    /**
     * The history list is not read, copied or changed.
     */
    @Override
    public void onHistoryChatMessage(ArrayList<ChatMessage> messageList) {

    }

    @Override
    public void onHistoryBroadcastMsg(ArrayList<BroadCastMsg> messageList) {

    }

    @Override
    public void onStatisticsParams(Map<String, String> params) {

    }

    @Override
    public void onSilenceUserChatMessage(ChatMessage chatMessage) {

    }

    /**
     * Questions and answers arrive as two separate lists, and neither is read.
     */
    @Override
    public void onHistoryQuestionAnswer(List<Question> questionList, List<Answer> answerList) {

    }

    @Override
    public void onRollCall(int deadline) {

    }

    @Override
    public void onPublishQuestion(String url) {

    }

    /**
     * Returns at once, so nothing waits on initialisation through this class.
     */
    @Override
    public void onInitFinished() {
    }

    @Override
    public void HDUserRemindWithAction(UserRedminAction userRedminAction) {
    }

    /**
     * This and the practice callbacks below all ignore their arguments, so no practice state is
     * kept between publish, submit, statistics, ranking, stop and close.
     */
    @Override
    public void onPracticePublish(PracticeInfo practiceInfo) {
    }

    @Override
    public void onPracticeSubmitResult(PracticeSubmitResultInfo submitResultInfo) {
    }

    @Override
    public void onPracticStatis(PracticeStatisInfo practiceStatisInfo) {
    }

    @Override
    public void onPracticRanking(PracticeRankInfo practiceRankInfo) {
    }

    @Override
    public void onPracticeStop(String practiceId) {
    }

    @Override
    public void onPracticeClose(String practiceId) {
    }

    /**
     * Like the practice callbacks, the questionnaire publish, statistics and stop events keep no
     * state.
     */
    @Override
    public void onQuestionnairePublish(QuestionnaireInfo questionnaireInfo) {
    }

    @Override
    public void onQuestionnaireStatis(QuestionnaireStatisInfo questionnaireStatisInfo) {
    }

    @Override
    public void onQuestionnaireStop(String questionnaireId) {
    }

    /**
     * Both the questionnaire id and the URL are dropped.
     */
    @Override
    public void onExeternalQuestionnairePublish(String externalQuestionnaireId, String hackyUrl) {
    }

    /**
     * SettingInfo is not applied to any view or field.
     */
    @Override
    public void onRoomSettingInfo(SettingInfo settingInfo) {
    }

    @Override
    public void isPlayedBack(boolean isPlayBack) {
    }

    /**
     * The HDMediaView is neither added to a layout nor kept, so this class never shows it.
     */
    @Override
    public void onLiveStreamViewPrepared(HDMediaView mediaView){

    }

    /**
     * The exception is discarded just as in onException.
     */
    @Override
    public void onLivePlayedTimeException(Exception e){

    }
}
