package org.melvotro.geekTime.bean.article;

import java.io.Serializable;

/**
 * A subtitle file of a video; type 2 marks a machine-made (AI) subtitle.
 */
public class VideoSubtitleBean implements Serializable {

    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
