/*
 * Stores one album record: its metadata, plus the owner uid, sku, downloaded count, date,
 * completion state and end time, keyed by a primaryKey. Every field is public and also has a
 * getter and a setter, so code may read or write it either way. The full constructor takes all 22
 * values in declaration order. The no-argument constructor leaves had_done at 1 and everything
 * else at its default.
 */
package org.melvotro.geekTime.bean.function.down.db;

import java.io.Serializable;

public class AlbumDbInfo implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized instances readable after compatible changes to
     * the class. Changing it makes data written earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6353658567594109892L;

    /**
     * primaryKey is a boxed Long, so it can be null, and it is null on a fresh no-argument
     * instance.
     */
    public Long primaryKey;

    public String album_id;
    public int product_id;
    public String album_name;
    public String column_subtitle;
    public String product_type;
    public int business_id;
    public int album_updated_count;//已更新文章数
    public int sub_count;//已订阅数量
    /**
     * Kept as an int here, unlike the boolean of the same name in BatchWeexParam.AlbumParamBean.
     */
    public int is_include_audio;
    public String author_intro;
    public int column_begin_time;
    public String album_imgurl;
    public int column_price_market;   //原价
    public int column_type;
    public String author_name;
    public int album_downloaded_count;  //下载已购买数量
    public long date;
    public String uid;
    public long sku;
    /**
     * The field initializer runs before the no-argument constructor body, so new AlbumDbInfo() has
     * had_done 1. The full constructor overwrites it with whatever is passed, 0 included.
     */
    public int had_done = 1; //1为专栏已经完结,0为连载中
    public long endTime;     // 专栏下线时间（连载未知）


    /**
     * Arguments are positional, and many neighbours share a type. For example, business_id,
     * album_updated_count and sub_count are three ints in a row, so swapping two of them compiles
     * and silently stores values in the wrong fields.
     */
    public AlbumDbInfo(Long primaryKey, String album_id, int product_id, String album_name, String column_subtitle, String product_type, int business_id, int album_updated_count, int sub_count, int is_include_audio, String author_intro,
                       int column_begin_time, String album_imgurl, int column_price_market, int column_type, String author_name, int album_downloaded_count, long date, String uid, long sku, int had_done, long endTime) {
        this.primaryKey = primaryKey;
        this.album_id = album_id;
        this.product_id = product_id;
        this.album_name = album_name;
        this.column_subtitle = column_subtitle;
        this.product_type = product_type;
        this.business_id = business_id;
        this.album_updated_count = album_updated_count;
        this.sub_count = sub_count;
        this.is_include_audio = is_include_audio;
        this.author_intro = author_intro;
        this.column_begin_time = column_begin_time;
        this.album_imgurl = album_imgurl;
        this.column_price_market = column_price_market;
        this.column_type = column_type;
        this.author_name = author_name;
        this.album_downloaded_count = album_downloaded_count;
        this.date = date;
        this.uid = uid;
        this.sku = sku;
        this.had_done = had_done;
        this.endTime = endTime;
    }


    /**
     * Leaves references null and numbers zero, except had_done, which keeps 1 from its
     * initializer.
     */
    public AlbumDbInfo() {
    }

    public int getAlbum_downloaded_count() {
        return album_downloaded_count;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public String getAlbum_imgurl() {
        return album_imgurl;
    }

    public String getAlbum_name() {
        return album_name;
    }

    public int getAlbum_updated_count() {
        return album_updated_count;
    }

    public String getAuthor_intro() {
        return author_intro;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public int getBusiness_id() {
        return business_id;
    }

    public int getColumn_begin_time() {
        return column_begin_time;
    }

    public int getColumn_price_market() {
        return column_price_market;
    }

    public String getColumn_subtitle() {
        return column_subtitle;
    }

    public int getColumn_type() {
        return column_type;
    }

    public long getDate() {
        return date;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getHad_done() {
        return had_done;
    }

    public int getIs_include_audio() {
        return is_include_audio;
    }

    /**
     * Returns the boxed Long; unboxing it into a long while it is null throws
     * NullPointerException.
     */
    public Long getPrimaryKey() {
        return primaryKey;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public long getSku() {
        return sku;
    }

    public int getSub_count() {
        return sub_count;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Overwrites the stored count as given; this class does not recompute it from anything else.
     */
    public void setAlbum_downloaded_count(int album_downloaded_count) {
        this.album_downloaded_count = album_downloaded_count;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public void setAlbum_imgurl(String album_imgurl) {
        this.album_imgurl = album_imgurl;
    }

    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }

    public void setAlbum_updated_count(int album_updated_count) {
        this.album_updated_count = album_updated_count;
    }

    public void setAuthor_intro(String author_intro) {
        this.author_intro = author_intro;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setBusiness_id(int business_id) {
        this.business_id = business_id;
    }

    public void setColumn_begin_time(int column_begin_time) {
        this.column_begin_time = column_begin_time;
    }

    public void setColumn_price_market(int column_price_market) {
        this.column_price_market = column_price_market;
    }

    public void setColumn_subtitle(String column_subtitle) {
        this.column_subtitle = column_subtitle;
    }

    public void setColumn_type(int column_type) {
        this.column_type = column_type;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Accepts any int; the class itself does not restrict had_done to the 1 and 0 its field
     * comment describes.
     */
    public void setHad_done(int had_done) {
        this.had_done = had_done;
    }

    public void setIs_include_audio(int is_include_audio) {
        this.is_include_audio = is_include_audio;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setSku(long sku) {
        this.sku = sku;
    }

    public void setSub_count(int sub_count) {
        this.sub_count = sub_count;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
