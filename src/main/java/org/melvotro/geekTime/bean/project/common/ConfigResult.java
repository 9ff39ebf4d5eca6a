package org.melvotro.geekTime.bean.project.common;

import java.io.Serializable;

/**
 * One app config entry: {key, content, type}; content is text (often JSON).
 */
public class ConfigResult implements Serializable {

    private String key;
    private String content;
    private String type;

    public String getKey() {
        return key;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
