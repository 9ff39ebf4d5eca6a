/*
 * Holds a message sender's numeric uid as a long, which defaults to 0 when never set.
 */
package org.melvotro.geekTime.bean.project.mine.message.msgListBean;

import java.io.Serializable;

/**
 * The sender (user) of a message-center message.
 */
public class MessageSender implements Serializable {
    private static final long serialVersionUID = 1L;
    private long uid;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
