/*
 * Carries a pushed message's target id, user id, numeric type and a local event name as plain
 * fields, with no logic.
 */
package org.melvotro.geekTime.bean.function.ws;

import java.io.Serializable;

/**
 * A message pushed over the web socket before it is handled.
 */
public class WsPreMsgBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * target_id is a long while uid is a String, so the two ids need conversion to be compared.
     */
    private long target_id;
    private String uid;
    /**
     * An unchecked int that reads 0 until set.
     */
    private int type;
    private String localEventSubName;

    public long getTarget_id() {
        return target_id;
    }

    public void setTarget_id(long target_id) {
        this.target_id = target_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLocalEventSubName() {
        return localEventSubName;
    }

    public void setLocalEventSubName(String localEventSubName) {
        this.localEventSubName = localEventSubName;
    }
}
