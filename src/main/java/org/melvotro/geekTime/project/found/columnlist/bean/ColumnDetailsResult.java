/*
 * Holds one column's data as plain fields with getter and setter pairs, covering the author, cover
 * images, prices, title and subtitle, subscription state and counts. The list adapter reads
 * column_unit, column_subtitle and sub_count, and the activity's tap handler reads id and had_sub
 * to open the intro page. It implements Serializable, so instances can pass through Java
 * serialization, for example into a Bundle.
 */
package org.melvotro.geekTime.project.found.columnlist.bean;

import java.io.Serializable;

/**
 * There is no explicit serialVersionUID, so adding or removing fields changes the computed one and
 * prevents reading instances serialized before the change.
 */
public class ColumnDetailsResult implements Serializable {

    /**
     * Reference fields stay null, and int or boolean fields stay 0 or false, until a setter
     * assigns them.
     */
    private String author_intro;
    private String author_name;
    private int channel_back_amount;
    private String column_bgcolor;
    private String column_cover;
    private String column_cover_small;
    private String column_cover_wxlite;
    /**
     * Held as int, so it covers only the signed 32-bit range.
     */
    private int column_ctime;
    private int column_groupbuy;
    /**
     * Three separate price values are stored, and nothing in this class relates them to one
     * another.
     */
    private int column_price;
    private int column_price_market;
    private int column_price_sale;
    private int column_sku;
    private String column_subtitle;
    private String column_title;
    private int column_type;
    /**
     * Optional prefix: the adapter shows "unit | subtitle" when this is non-empty and the subtitle
     * alone otherwise.
     */
    private String column_unit;
    /**
     * Forwarded as-is to ColumnIntroActivity.comeIn when a row is tapped.
     */
    private boolean had_sub;
    /**
     * Column identifier passed to the intro page on tap.
     */
    private int id;
    private boolean is_channel;
    private boolean is_experience;
    private int price_type;
    /**
     * Shown by the adapter followed by " 人已学习".
     */
    private int sub_count;
    private String update_frequency;

    public String getAuthor_intro() {
        return author_intro;
    }

    public void setAuthor_intro(String author_intro) {
        this.author_intro = author_intro;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public int getChannel_back_amount() {
        return channel_back_amount;
    }

    public void setChannel_back_amount(int channel_back_amount) {
        this.channel_back_amount = channel_back_amount;
    }

    public String getColumn_bgcolor() {
        return column_bgcolor;
    }

    public void setColumn_bgcolor(String column_bgcolor) {
        this.column_bgcolor = column_bgcolor;
    }

    public String getColumn_cover() {
        return column_cover;
    }

    public void setColumn_cover(String column_cover) {
        this.column_cover = column_cover;
    }

    public String getColumn_cover_small() {
        return column_cover_small;
    }

    public void setColumn_cover_small(String column_cover_small) {
        this.column_cover_small = column_cover_small;
    }

    public String getColumn_cover_wxlite() {
        return column_cover_wxlite;
    }

    public void setColumn_cover_wxlite(String column_cover_wxlite) {
        this.column_cover_wxlite = column_cover_wxlite;
    }

    public int getColumn_ctime() {
        return column_ctime;
    }

    public void setColumn_ctime(int column_ctime) {
        this.column_ctime = column_ctime;
    }

    public int getColumn_groupbuy() {
        return column_groupbuy;
    }

    public void setColumn_groupbuy(int column_groupbuy) {
        this.column_groupbuy = column_groupbuy;
    }

    public int getColumn_price() {
        return column_price;
    }

    public void setColumn_price(int column_price) {
        this.column_price = column_price;
    }

    public int getColumn_price_market() {
        return column_price_market;
    }

    public void setColumn_price_market(int column_price_market) {
        this.column_price_market = column_price_market;
    }

    public int getColumn_price_sale() {
        return column_price_sale;
    }

    public void setColumn_price_sale(int column_price_sale) {
        this.column_price_sale = column_price_sale;
    }

    public int getColumn_sku() {
        return column_sku;
    }

    public void setColumn_sku(int column_sku) {
        this.column_sku = column_sku;
    }

    public String getColumn_subtitle() {
        return column_subtitle;
    }

    public void setColumn_subtitle(String column_subtitle) {
        this.column_subtitle = column_subtitle;
    }

    public String getColumn_title() {
        return column_title;
    }

    public void setColumn_title(String column_title) {
        this.column_title = column_title;
    }

    public int getColumn_type() {
        return column_type;
    }

    public void setColumn_type(int column_type) {
        this.column_type = column_type;
    }

    public String getColumn_unit() {
        return column_unit;
    }

    public void setColumn_unit(String column_unit) {
        this.column_unit = column_unit;
    }

    /**
     * Boolean getters are named "is" plus the field name, giving isHad_sub and isIs_channel; keep
     * this pattern if a field is renamed.
     */
    public boolean isHad_sub() {
        return had_sub;
    }

    public void setHad_sub(boolean had_sub) {
        this.had_sub = had_sub;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIs_channel() {
        return is_channel;
    }

    public void setIs_channel(boolean is_channel) {
        this.is_channel = is_channel;
    }

    public boolean isIs_experience() {
        return is_experience;
    }

    public void setIs_experience(boolean is_experience) {
        this.is_experience = is_experience;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public int getSub_count() {
        return sub_count;
    }

    public void setSub_count(int sub_count) {
        this.sub_count = sub_count;
    }

    public String getUpdate_frequency() {
        return update_frequency;
    }

    public void setUpdate_frequency(String update_frequency) {
        this.update_frequency = update_frequency;
    }
}
