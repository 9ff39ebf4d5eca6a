/*
 * Holds one topic banner from the explore JSON and adapts it to IAdJump. Display fields and the
 * redirect pair come straight from their keys. Column id, column sku and subscription state are
 * read through the nested extra object, and each falls back to a fixed value when extra is null.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.melvotro.geekTime.project.common.helper.IAdJump;

public class ExploreTopicBanner implements Serializable,IAdJump {
    @SerializedName("color")
    private String color;

    @SerializedName("cover")
    private String cover;

    @SerializedName("extra")
    private ExploreExtra extra;

    @SerializedName("id")
    private long id;

    @SerializedName("redirect_param")
    private String redirectParam;

    @SerializedName("redirect_type")
    private String redirectType;

    @SerializedName("score")
    private long score;

    /**
     * The field and its accessors keep the snake_case name sub_title.
     */
    @SerializedName("sub_title")
    private String sub_title;

    @SerializedName("title")
    private String title;

    public String getColor() {
        return color;
    }

    public String getCover() {
        return cover;
    }

    public ExploreExtra getExtra() {
        return extra;
    }

    public long getId() {
        return id;
    }

    @Override
    public String getRedirectParam() {
        return redirectParam;
    }

    @Override
    public String getRedirectType() {
        return redirectType;
    }

    public long getScore() {
        return score;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setExtra(ExploreExtra extra) {
        this.extra = extra;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRedirectParam(String redirectParam) {
        this.redirectParam = redirectParam;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Falls back to 0 when extra is absent; otherwise it returns whatever extra reports.
     */
    @Override
    public long getColumnId() {
        return null==extra?0:extra.getColumnId();
    }

    /**
     * Returns the text "0" when extra is null; otherwise it returns String.valueOf of extra's
     * column sku, so a sku of 42 becomes "42".
     */
    @Override
    public String getColumnSku() {
        return null==extra?"0":String.valueOf(extra.getColumnSku());
    }

    @Override
    public String getAdTitle() {
        return title;
    }

    @Override
    public boolean isHadSub() {
        // Returns false when extra is null; otherwise it returns extra's own flag.
        return null==extra?false:extra.isHadSub();
    }

    /**
     * Returns null, unlike ExploreProductB3.Product, which returns an empty string, so code
     * handling any IAdJump must null-check both UTM values.
     */
    @Override
    public String getUtmSource() {
        return null;
    }

    @Override
    public String getUtmTerm() {
        return null;
    }
}
