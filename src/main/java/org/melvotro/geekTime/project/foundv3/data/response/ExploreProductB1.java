/*
 * Holds one banner-style entry decoded by Gson from snake_case keys and adapts it to IAdJump, so
 * code that takes an IAdJump can read a title, a redirect target, UTM values, a column id, a sku
 * and a subscription flag from it. Most IAdJump getters return a field directly. The column
 * getters reach into the nested ExploreExtra and fall back to a default when it is null. The UTM
 * getters reuse the banner-prefixed fields, so each UTM value is reachable under two getter names.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.melvotro.geekTime.project.common.helper.IAdJump;

public class ExploreProductB1 implements Serializable, IAdJump {
    @SerializedName("banner_sc_group_id")
    private String bannerScGroupId;
    @SerializedName("banner_utm_source")
    private String bannerUtmSource;

    /**
     * Serves the IAdJump title from the same title field that getTitle() returns; the two never
     * differ.
     */
    public @Override
    String getAdTitle() {
        return title;
    }

    /**
     * Fields declared after getAdTitle still belong to the same Gson mapping; declaration order
     * does not change decoding.
     */
    @SerializedName("banner_utm_term")
    private String bannerUtmTerm;
    @SerializedName("btn_type")
    private String btnType;
    @SerializedName("button_desc")
    private String buttonDesc;
    @SerializedName("color")
    private String color;
    @SerializedName("cover")
    private String cover;
    @SerializedName("cover_square")
    private String coverSquare;
    @SerializedName("extra")
    private ExploreExtra extra;
    @SerializedName("id")
    private long id;
    @SerializedName("redirect_param")
    private String redirectParam;
    @SerializedName("redirect_type")
    private String redirectType;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("text_color")
    private String textColor;
    @SerializedName("title")
    private String title;
    @SerializedName("user_group_id")
    private String userGroupId;
    @SerializedName("user_group_type")
    private int userGroupType;

    public String getBannerScGroupId() {
        return bannerScGroupId;
    }

    public String getBannerUtmSource() {
        return bannerUtmSource;
    }

    public String getBannerUtmTerm() {
        return bannerUtmTerm;
    }

    public String getBtnType() {
        return btnType;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public String getColor() {
        return color;
    }

    /**
     * Returns 0 when extra is null, so a caller cannot tell a missing extra apart from an extra
     * whose column_id is 0.
     */
    public @Override
    long getColumnId() {
        return extra == null ? 0 : extra.getColumnId();
    }

    /**
     * Converts the long sku to text, so sku 30245 gives "30245". With no extra it returns null
     * rather than "0", while an extra whose column_sku key was absent yields "0".
     */
    public @Override
    String getColumnSku() {
        return extra == null ? null : String.valueOf(extra.getColumnSku());
    }

    public String getCover() {
        return cover;
    }

    public String getCoverSquare() {
        return coverSquare;
    }

    public ExploreExtra getExtra() {
        return extra;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns redirect_param exactly as received; neither redirect getter parses or validates its
     * value.
     */
    public @Override
    String getRedirectParam() {
        return redirectParam;
    }

    public @Override
    String getRedirectType() {
        return redirectType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTitle() {
        return title;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public int getUserGroupType() {
        return userGroupType;
    }

    /**
     * Serves banner_utm_source under the IAdJump name; getBannerUtmSource() returns the same
     * value.
     */
    public @Override
    String getUtmSource() {
        return bannerUtmSource;
    }

    /**
     * Serves banner_utm_term under the IAdJump name, the same value as getBannerUtmTerm().
     */
    public @Override
    String getUtmTerm() {
        return bannerUtmTerm;
    }

    /**
     * A missing extra reads as false, which is the same result as an extra whose had_sub is false.
     */
    public @Override
    boolean isHadSub() {
        return extra == null ? false : extra.isHadSub();
    }

    public void setBannerScGroupId(String bannerScGroupId) {
        this.bannerScGroupId = bannerScGroupId;
    }

    public void setBannerUtmSource(String bannerUtmSource) {
        this.bannerUtmSource = bannerUtmSource;
    }

    public void setBannerUtmTerm(String bannerUtmTerm) {
        this.bannerUtmTerm = bannerUtmTerm;
    }

    public void setBtnType(String btnType) {
        this.btnType = btnType;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverSquare(String coverSquare) {
        this.coverSquare = coverSquare;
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

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public void setUserGroupType(int userGroupType) {
        this.userGroupType = userGroupType;
    }

    /**
     * Lists every field in a fixed order and quotes the string values, so a null string prints as
     * 'null'. The nested extra appears through ExploreExtra.toString.
     */
    @Override
    public String toString() {
        return "ExploreProductB1{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", cover='" + cover + '\'' +
                ", coverSquare='" + coverSquare + '\'' +
                ", color='" + color + '\'' +
                ", textColor='" + textColor + '\'' +
                ", redirectType='" + redirectType + '\'' +
                ", redirectParam='" + redirectParam + '\'' +
                ", bannerUtmTerm='" + bannerUtmTerm + '\'' +
                ", buttonDesc='" + buttonDesc + '\'' +
                ", bannerUtmSource='" + bannerUtmSource + '\'' +
                ", extra=" + extra +
                ", bannerScGroupId='" + bannerScGroupId + '\'' +
                ", userGroupType=" + userGroupType +
                ", userGroupId='" + userGroupId + '\'' +
                '}';
    }
}
