/*
 * Carries one video entry of the main page: its kind, ids, texts, cover, price, subscription and
 * preview flags, duration and collection id. Every field is plain and is set and read through
 * accessors, with no checks or derived values.
 */
package org.melvotro.geekTime.bean.project.mine.dailylesson;

import java.io.Serializable;

/**
 * A daily-lesson video as the daily-lesson main page lists it (type 1 a lesson, 2 a collection).
 */
public class DailyVideoMainBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Per the class comment, 1 marks a lesson and 2 a collection; other values are stored as
     * given, as nothing here rejects them.
     */
    private int type;
    /**
     * Kept as a String while sku is a long, so the two ids cannot be compared without a
     * conversion.
     */
    private String aid;
    private long sku;
    private String title;
    private String subtitle;
    private String cover;
    private int price;
    /**
     * False by default, so an unset bean reads as not subscribed.
     */
    private boolean had_sub;
    private boolean preview;
    /**
     * An int stored as given; this class fixes no unit for it.
     */
    private int duration;
    /**
     * 0 when unset, which a caller cannot tell apart from a real id of 0.
     */
    private int collect_id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public long getSku() {
        return sku;
    }

    public void setSku(long sku) {
        this.sku = sku;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isHad_sub() {
        return had_sub;
    }

    public void setHad_sub(boolean had_sub) {
        this.had_sub = had_sub;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(int collect_id) {
        this.collect_id = collect_id;
    }
}
