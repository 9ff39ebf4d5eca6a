package org.melvotro.geekTime.bean.article;

import java.io.Serializable;

/**
 * One quality of a video: its quality name (e.g. "hd"), the stream URL and the size in bytes.
 */
public class MediaBean implements Serializable {

    private String quality;
    private String url;
    private long size;

    public String getQuality() {
        return quality;
    }

    public String getUrl() {
        return url;
    }

    public long getSize() {
        return size;
    }
}
