// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.network.model;

import com.bokecc.sdk.mobile.live.pojo.Answer;
import com.bokecc.sdk.mobile.live.pojo.BroadCastMsg;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.pojo.Question;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation;
import java.util.ArrayList;
import java.util.List;

/** What happened in the room before the viewer joined: messages, questions, chat and the document state. */
public class CCHistoryInfo {
    /**
     * Nothing in this stub adds to these lists, so they stay empty unless a caller fills them; the
     * SDK fills them from its server.
     */
    private final ArrayList<BroadCastMsg> msgList = new ArrayList<>();
    private final List<Question> questions = new ArrayList<>();
    private final List<Answer> answers = new ArrayList<>();
    private final ArrayList<ChatMessage> historyChatLogs = new ArrayList<>();
    private PageInfo pageChangeInfo;
    private ReplayStaticPageAnimation animation;
    private String drawString;

    public ArrayList<BroadCastMsg> getMsgList() { return msgList; }
    public List<Question> getQuestions() { return questions; }
    public List<Answer> getAnswers() { return answers; }
    public ArrayList<ChatMessage> getHistoryChatLogs() { return historyChatLogs; }
    public PageInfo getPageChangeInfo() { return pageChangeInfo; }
    public void setPageChangeInfo(PageInfo pageChangeInfo) { this.pageChangeInfo = pageChangeInfo; }
    public ReplayStaticPageAnimation getAnimation() { return animation; }
    public void setAnimation(ReplayStaticPageAnimation animation) { this.animation = animation; }
    public String getDrawString() { return drawString; }
    public void setDrawString(String drawString) { this.drawString = drawString; }
}
