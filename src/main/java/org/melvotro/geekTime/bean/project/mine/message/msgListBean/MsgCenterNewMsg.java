/*
 * Models one entry of a message list: a creation time, id and score as longs, an int display type,
 * an expiry flag, and four nested objects for link, report data, UI text and user. It implements
 * Serializable, but writing it succeeds only if every non-null nested object is serializable too;
 * NewMsgReport and NewMsgUI are.
 */
package org.melvotro.geekTime.bean.project.mine.message.msgListBean;

import java.io.Serializable;

public class MsgCenterNewMsg implements Serializable {

    private long ctime;
    /**
     * No constants for its values are declared here; it reads as 0 until set.
     */
    private int display_type;
    private long id;
    private boolean is_expire;
    private NewMsgLink link;
    private NewMsgReport report_data;
    private long score;
    private NewMsgUI ui;
    private MessageSender user;

    public long getCtime() {
        return ctime;
    }

    public int getDisplay_type() {
        return display_type;
    }

    public long getId() {
        return id;
    }

    public NewMsgLink getLink() {
        return link;
    }

    public NewMsgReport getReport_data() {
        return report_data;
    }

    public long getScore() {
        return score;
    }

    public NewMsgUI getUi() {
        return ui;
    }

    public MessageSender getUser() {
        return user;
    }

    /**
     * The boolean field is_expire yields the getter isIs_expire, which is the is-prefix applied to
     * the raw field name.
     */
    public boolean isIs_expire() {
        return is_expire;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setDisplay_type(int display_type) {
        this.display_type = display_type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_expire(boolean is_expire) {
        this.is_expire = is_expire;
    }

    public void setLink(NewMsgLink link) {
        this.link = link;
    }

    public void setReport_data(NewMsgReport report_data) {
        this.report_data = report_data;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setUi(NewMsgUI ui) {
        this.ui = ui;
    }

    public void setUser(MessageSender user) {
        this.user = user;
    }

}
