/*
 * Holds report data attached to a message: two int codes, tag and target strings, and a nested
 * udata object.
 */
package org.melvotro.geekTime.bean.project.mine.message.msgListBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewMsgReport implements Serializable {

    private int action;
    /**
     * tag and target start empty, so a new or partly filled object returns "" here instead of
     * null; the setters still accept null.
     */
    private String tag = "";
    private String target = "";
    private int type;
    /**
     * Maps the lower-case key udata to the camel-case field uData, which a name-based binder would
     * not match on its own.
     */
    @SerializedName(value = "udata")
    private TribeNewMsgReportUdata uData;

    public int getAction() {
        return action;
    }

    public String getTag() {
        return tag;
    }

    public String getTarget() {
        return target;
    }

    public int getType() {
        return type;
    }

    public TribeNewMsgReportUdata getUData() {
        return uData;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUData(TribeNewMsgReportUdata uData) {
        this.uData = uData;
    }

}
