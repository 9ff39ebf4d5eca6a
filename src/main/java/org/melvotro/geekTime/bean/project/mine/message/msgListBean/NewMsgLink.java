package org.melvotro.geekTime.bean.project.mine.message.msgListBean;

import java.io.Serializable;

/**
 * A link inside a message of the message list.
 */
public class NewMsgLink implements Serializable {
    private static final long serialVersionUID = 1L;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
