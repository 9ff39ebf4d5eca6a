/*
 * Serializable bean for one collection record: int ids and a count, banner image and video links
 * with int sizes, markdown and text detail, a DailyShareBean and a list of Integer skus. Each
 * field is read and written only through its own getter and setter, with no checks and no copies,
 * so the list and nested bean are shared with whoever passed them in. toString turns the whole
 * object into JSON through a Gson built from GsonFaultCreator's builder, and falls back to the
 * plain Object string if that throws.
 */
package org.melvotro.geekTime.bean.project.mine.dailylesson;

import com.core.http.utils.GsonFaultCreator;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * Because this class is Serializable, writing it with ObjectOutputStream also writes sharedata and
 * the skus list; if DailyShareBean is not Serializable, that write throws
 * NotSerializableException.
 */
public class DailyCollectionInfo implements Serializable {
    private String avatar_url;
    private int cid;
    private int count;
    private String detail_banner_cover;
    private String detail_banner_url;
    private String detail_banner_video_hd;
    /**
     * Both HD and SD sizes are stored as int, so no size above 2,147,483,647 can be held; each
     * size is set independently of its URL string.
     */
    private int detail_banner_video_hd_size;
    private String detail_banner_video_sd;
    private int detail_banner_video_sd_size;
    private String detail_markdown;
    private String detail_text;
    private int detail_type;
    private int id;
    private String introduce;
    private String producer;
    private DailyShareBean sharedata;
    /**
     * Boxed Integer list: entries may be null, and unboxing a null entry into an int throws
     * NullPointerException.
     */
    private List<Integer> skus;
    private String sub_title;
    private String title;

    public String getAvatar_url() {
        return avatar_url;
    }

    public int getCid() {
        return cid;
    }

    public int getCount() {
        return count;
    }

    public String getDetail_banner_cover() {
        return detail_banner_cover;
    }

    public String getDetail_banner_url() {
        return detail_banner_url;
    }

    public String getDetail_banner_video_hd() {
        return detail_banner_video_hd;
    }

    public int getDetail_banner_video_hd_size() {
        return detail_banner_video_hd_size;
    }

    public String getDetail_banner_video_sd() {
        return detail_banner_video_sd;
    }

    public int getDetail_banner_video_sd_size() {
        return detail_banner_video_sd_size;
    }

    public String getDetail_markdown() {
        return detail_markdown;
    }

    public String getDetail_text() {
        return detail_text;
    }

    public int getDetail_type() {
        return detail_type;
    }

    public int getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getProducer() {
        return producer;
    }

    public DailyShareBean getSharedata() {
        return sharedata;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<Integer> getSkus() {
        return skus;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDetail_banner_cover(String detail_banner_cover) {
        this.detail_banner_cover = detail_banner_cover;
    }

    public void setDetail_banner_url(String detail_banner_url) {
        this.detail_banner_url = detail_banner_url;
    }

    public void setDetail_banner_video_hd(String detail_banner_video_hd) {
        this.detail_banner_video_hd = detail_banner_video_hd;
    }

    public void setDetail_banner_video_hd_size(int detail_banner_video_hd_size) {
        this.detail_banner_video_hd_size = detail_banner_video_hd_size;
    }

    public void setDetail_banner_video_sd(String detail_banner_video_sd) {
        this.detail_banner_video_sd = detail_banner_video_sd;
    }

    public void setDetail_banner_video_sd_size(int detail_banner_video_sd_size) {
        this.detail_banner_video_sd_size = detail_banner_video_sd_size;
    }

    public void setDetail_markdown(String detail_markdown) {
        this.detail_markdown = detail_markdown;
    }

    public void setDetail_text(String detail_text) {
        this.detail_text = detail_text;
    }

    public void setDetail_type(int detail_type) {
        this.detail_type = detail_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public void setSharedata(DailyShareBean sharedata) {
        this.sharedata = sharedata;
    }

    /**
     * Keeps the caller's list reference; later changes to that list change this object's skus too.
     */
    public void setSkus(List<Integer> skus) {
        this.skus = skus;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Builds a Gson from GsonFaultCreator's builder and writes this object to JSON as that builder
     * configures it; any Exception from building or writing is caught, so a Gson failure does not
     * escape toString.
     */
    @Override
    public String toString() {
        try {
            Gson gson = GsonFaultCreator.createFaultGsonObject().create();
            return gson.toJson(this);
        } catch (Exception e) {
            // Object.toString gives the class name plus hash code, used only when the JSON
            // conversion has failed.
            return super.toString();
        }
    }
}
