/*
 * Describes one explore item with cover, name, type, label id and redirect fields, and adapts it
 * to IAdJump so it can be passed to jump handling. Only the redirect values and the title come
 * from the payload. The other IAdJump answers are fixed constants.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.melvotro.geekTime.project.common.helper.IAdJump;

public class ExploreProductB2 implements Serializable, IAdJump {

    @SerializedName(value = "id")
    private long id;
    @SerializedName(value = "cover")
    private String cover;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "type")
    private int type;
    @SerializedName(value = "label_id")
    private long labelId;
    @SerializedName(value = "redirect_param")
    private String redirectParam;
    @SerializedName(value = "redirect_type")
    private String redirectType;

    /**
     * position has no annotation. Gson fills it only if the payload has a "position" key;
     * otherwise it stays 0 until setPosition is called.
     */
    private int position;

    public String getCover() {
        return cover;
    }

    public long getId() {
        return id;
    }

    public long getLabelId() {
        return labelId;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public String getRedirectParam() {
        return redirectParam;
    }

    @Override
    public String getRedirectType() {
        return redirectType;
    }

    public int getType() {
        return type;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRedirectParam(String redirectParam) {
        this.redirectParam = redirectParam;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * This always reports false, and the column answers below are fixed at 0 and null. Callers
     * reading getColumnSku must handle null.
     */
    @Override
    public boolean isHadSub() {
        return false;
    }

    @Override
    public long getColumnId() {
        return 0;
    }

    @Override
    public String getColumnSku() {
        return null;
    }

    /**
     * The ad title is the item's name, so setName also changes what getAdTitle returns.
     */
    @Override
    public String getAdTitle() {
        return name;
    }

    /**
     * These return empty strings rather than null, so callers get a non-null value for both
     * tracking terms.
     */
    @Override
    public String getUtmSource() {
        return "";
    }

    @Override
    public String getUtmTerm() {
        return "";
    }
}
