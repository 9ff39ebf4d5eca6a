package org.melvotro.geekTime.bean.function.account;

import java.io.Serializable;

/**
 * One entry of the app config list: {key, content, type}; content is text (often JSON).
 */
public class ChargeConfigBean implements Serializable, Cloneable {

    private String key;
    private String content;
    private String type;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** A shallow copy of this config. */
    @Override
    public ChargeConfigBean clone() {
        try {
            return (ChargeConfigBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
