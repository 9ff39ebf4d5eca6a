/*
 * Carries one gift e-book entry from the explore JSON: display text (title, subtitle, summary,
 * description), a cover, a product id and type, a sale type and a subscription flag. Every member
 * is a plain accessor over a Gson-bound field, and absent keys leave their defaults.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 电子赠书
 */
public class ExploreProductB8 implements Serializable {
    @SerializedName("cover")
    private String cover;

    @SerializedName("description")
    private String description;

    /**
     * Defaults to false when has_sub is missing from the JSON.
     */
    @SerializedName("has_sub")
    private boolean hasSub;

    /**
     * pid is a long and ptype a String. The sale_type below is an int code that this class stores
     * but never interprets.
     */
    @SerializedName("pid")
    private long pid;

    @SerializedName("ptype")
    private String ptype;

    @SerializedName("sale_type")
    private int saleType;

    @SerializedName("subtitle")
    private String subTitle;

    @SerializedName("summary")
    private String summary;

    @SerializedName("title")
    private String title;

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public long getPid() {
        return pid;
    }

    public String getPtype() {
        return ptype;
    }

    public int getSaleType() {
        return saleType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasSub() {
        return hasSub;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHasSub(boolean hasSub) {
        this.hasSub = hasSub;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
