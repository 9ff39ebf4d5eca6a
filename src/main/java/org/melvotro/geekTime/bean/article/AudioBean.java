/*
 * Holds one article's audio as Gson reads it from the server's JSON, with only getters and setters
 * and no logic of its own.
 */
package org.melvotro.geekTime.bean.article;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Audio of an article: md5, play url, download url ("download_url"), size in bytes, time and dubber.
 */
public class AudioBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized copies readable while field changes stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    private String md5;
    private String url;
    /**
     * Gson fills this from the JSON key download_url, so the field can be renamed but the
     * annotation must stay.
     */
    @SerializedName("download_url")
    private String downloadurl;
    private long size;
    /**
     * Kept as the server's text and never parsed here.
     */
    private String time;
    private String dubber;

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDubber() {
        return dubber;
    }

    public void setDubber(String dubber) {
        this.dubber = dubber;
    }
}
