/*
 * Holds one entry decoded by Gson with id, sku, title, subtitle, cover, a duration and a play
 * count. It has the same fields and keys as ExploreProductB16, yet the two are distinct types, so
 * a value of one cannot be passed where the other is expected.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExploreProductB15 implements Serializable {
    @SerializedName("cover")
    private String cover;
    /**
     * duration is text rather than a number, so it is kept as received. Gson still accepts a
     * numeric JSON value here and stores it as a string.
     */
    @SerializedName("duration")
    private String duration;
    @SerializedName("id")
    private long id;
    /**
     * play_count is an int, so a count above Integer.MAX_VALUE makes decoding fail rather than
     * wrap around.
     */
    @SerializedName("play_count")
    private int playCount;
    @SerializedName("sku")
    private long sku;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("title")
    private String title;

    public String getCover() {
        return cover;
    }

    public String getDuration() {
        return duration;
    }

    public long getId() {
        return id;
    }

    public int getPlayCount() {
        return playCount;
    }

    public long getSku() {
        return sku;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setSku(long sku) {
        this.sku = sku;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
