/*
 * One attachment of a TribeDetailPost: uuid, content, an int type, a sign and a TribeExtra with
 * typed details.
 */
package org.melvotro.geekTime.project.tribe.bean;

import org.melvotro.geekTime.bean.GkBean;

public class TribeDetailAttach extends GkBean {
    /**
     * The string fields start empty, while extra stays null until set.
     */
    public String uuid = "";
    public String content = "";
    /**
     * A plain int with no constants or range check here, so any value is kept as given.
     */
    public int type;
    public TribeExtra extra;
    public String sign = "";

    public String getContent() {
        return content;
    }

    public TribeExtra getExtra() {
        return extra;
    }

    public String getSign() {
        return sign;
    }

    public int getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtra(TribeExtra extra) {
        this.extra = extra;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
