/*
 * Data for one video article, extending VpBaseModel and implementing both Parcelable and
 * Serializable: sku, int prices, subscription and preview flags, column and share text, duration
 * and play progress, a score, a rate map, two media lists, a sort order, and the isDeleteStatus
 * and isChecked flags. Getters and setters store and return values directly, with no checks.
 * writeToParcel and the Parcel constructor copy every field except rate, video_media_list and
 * video_preview_list in one fixed order, with booleans written as single bytes, so the two must
 * always be edited together. toString concatenates every field declared in this class into one
 * readable string.
 */
package org.melvotro.geekTime.bean.project.mine.dailylesson;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.melvotro.geekTime.bean.article.MediaBean;
import org.melvotro.geekTime.bean.project.found.RateItemBean;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;

/**
 * Java serialization, unlike writeToParcel, also writes rate and both media lists, which requires
 * RateItemBean and MediaBean to be Serializable; fields of VpBaseModel are written only if
 * VpBaseModel itself is Serializable.
 */
public class DailyVideoInfo extends VpBaseModel implements Parcelable,Serializable {

    /**
     * Stored as long here, while ListBean in DailyLookOrderDetailResult keeps its sku as a String,
     * so moving a value between the two needs a conversion.
     */
    private long sku;
    /**
     * Read by two getters, getPreview and isPreview, which both return this same field.
     */
    private boolean preview;
    private boolean is_sub;
    private boolean is_finished;
    /**
     * Three independent int prices; no ordering or relation between sale, cost and market is
     * enforced here.
     */
    private int price_sale;
    private int price_cost;
    private int price_market;
    private String column_share_content;
    private String column_cover_url;
    private String column_subtitle;
    /**
     * Duration is kept twice, as int seconds here and as the video_duration string; their setters
     * are separate, so nothing keeps the two consistent.
     */
    private int video_duration_seconds;
    private String column_title;
    private String article_id;
    private String column_share_title;
    private String column_share_image_url;
    private boolean is_onborad;
    private String video_duration;
    private long score;
    private String article_title;
    /**
     * Play position in seconds; nothing here bounds it by video_duration_seconds or prevents
     * negative values.
     */
    private int video_play_seconds;
    private boolean is_real_sub;
    private boolean is_video_preview;
    private int video_preview_second;
    private long article_ctime;
    private String article_cover;
    /**
     * Both flags are parceled and printed like the server fields; their accessors are
     * isDeleteStatus/setDeleteStatus and isChecked/setChecked.
     */
    private boolean isDeleteStatus;
    private boolean isChecked;
    /**
     * The only public field, so it can be replaced without setRate; it is not written to a Parcel,
     * so an object rebuilt from one has rate null.
     */
    public Map<Integer, RateItemBean> rate;
    private long sort_order;
    /**
     * Neither media list is parceled, so both are null in an object returned by createFromParcel
     * until they are set again.
     */
    private List<MediaBean> video_media_list;
    private List<MediaBean> video_preview_list;


    /**
     * Reads values in exactly the order writeToParcel writes them; reading one value of the wrong
     * type or in the wrong place misaligns every value after it, for example an extra readInt
     * before price_sale would push price_cost's value into price_sale.
     */
    public DailyVideoInfo(Parcel in) {
        sku = in.readLong();
        // Each boolean comes back from one byte, where 1 gives true, 0 gives false and any other
        // nonzero byte also gives true.
        preview = in.readByte() != 0;
        is_sub = in.readByte() != 0;
        is_finished = in.readByte() != 0;
        price_sale = in.readInt();
        price_cost = in.readInt();
        price_market = in.readInt();
        column_share_content = in.readString();
        column_cover_url = in.readString();
        column_subtitle = in.readString();
        video_duration_seconds = in.readInt();
        column_title = in.readString();
        article_id = in.readString();
        column_share_title = in.readString();
        column_share_image_url = in.readString();
        is_onborad = in.readByte() != 0;
        video_duration = in.readString();
        score = in.readLong();
        article_title = in.readString();
        video_play_seconds = in.readInt();
        is_real_sub = in.readByte() != 0;
        is_video_preview = in.readByte() != 0;
        video_preview_second = in.readInt();
        article_ctime = in.readLong();
        article_cover = in.readString();
        isDeleteStatus = in.readByte() != 0;
        isChecked = in.readByte() != 0;
        // sort_order is the last value on both sides; a new field must be added at the same
        // position here and in writeToParcel.
        sort_order = in.readLong();
    }

    /**
     * Parcelable requires this public static CREATOR; createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<DailyVideoInfo> CREATOR = new Creator<DailyVideoInfo>() {

        @Override
        public DailyVideoInfo createFromParcel(Parcel in) {
            return new DailyVideoInfo(in);
        }

        @Override
        public DailyVideoInfo[] newArray(int size) {
            return new DailyVideoInfo[size];
        }
    };

    public String getArticle_cover() {
        return article_cover;
    }

    public long getArticle_ctime() {
        return article_ctime;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getArticle_title() {
        return article_title;
    }

    public String getColumn_cover_url() {
        return column_cover_url;
    }

    public String getColumn_share_content() {
        return column_share_content;
    }

    public String getColumn_share_image_url() {
        return column_share_image_url;
    }

    public String getColumn_share_title() {
        return column_share_title;
    }

    public String getColumn_subtitle() {
        return column_subtitle;
    }

    public String getColumn_title() {
        return column_title;
    }


    public boolean getPreview() {
        return preview;
    }

    public int getPrice_cost() {
        return price_cost;
    }

    public int getPrice_market() {
        return price_market;
    }

    public int getPrice_sale() {
        return price_sale;
    }

    /**
     * Returns the rate map itself, not a copy; the field is also public, so callers can reach it
     * either way.
     */
    public Map<Integer, RateItemBean> getRate() {
        return rate;
    }

    public long getScore() {
        return score;
    }

    public long getSku() {
        return sku;
    }

    public long getSort_order() {
        return sort_order;
    }

    public String getVideo_duration() {
        return video_duration;
    }

    public int getVideo_duration_seconds() {
        return video_duration_seconds;
    }

    /**
     * Returns the stored list, which is null for an object rebuilt from a Parcel unless it has
     * been set since.
     */
    public List<MediaBean> getVideo_media_list() {
        return video_media_list;
    }

    public int getVideo_play_seconds() {
        return video_play_seconds;
    }

    public List<MediaBean> getVideo_preview_list() {
        return video_preview_list;
    }

    public int getVideo_preview_second() {
        return video_preview_second;
    }

    public boolean isDeleteStatus() {
        return isDeleteStatus;
    }

    public boolean isIs_finished() {
        return is_finished;
    }

    public boolean isIs_onborad() {
        return is_onborad;
    }

    public boolean isIs_real_sub() {
        return is_real_sub;
    }

    public boolean isIs_sub() {
        return is_sub;
    }

    /**
     * Same value as getPreview; both names read the preview field.
     */
    public boolean isPreview() {
        return preview;
    }

    public void setArticle_cover(String article_cover) {
        this.article_cover = article_cover;
    }

    public void setArticle_ctime(long article_ctime) {
        this.article_ctime = article_ctime;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public void setColumn_cover_url(String column_cover_url) {
        this.column_cover_url = column_cover_url;
    }

    public void setColumn_share_content(String column_share_content) {
        this.column_share_content = column_share_content;
    }

    public void setColumn_share_image_url(String column_share_image_url) {
        this.column_share_image_url = column_share_image_url;
    }

    public void setColumn_share_title(String column_share_title) {
        this.column_share_title = column_share_title;
    }

    public void setColumn_subtitle(String column_subtitle) {
        this.column_subtitle = column_subtitle;
    }

    public void setColumn_title(String column_title) {
        this.column_title = column_title;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        isDeleteStatus = deleteStatus;
    }

    public void setIs_finished(boolean is_finished) {
        this.is_finished = is_finished;
    }

    public void setIs_onborad(boolean is_onborad) {
        this.is_onborad = is_onborad;
    }

    public void setIs_real_sub(boolean is_real_sub) {
        this.is_real_sub = is_real_sub;
    }

    public void setIs_sub(boolean is_sub) {
        this.is_sub = is_sub;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public void setPrice_cost(int price_cost) {
        this.price_cost = price_cost;
    }

    public void setPrice_market(int price_market) {
        this.price_market = price_market;
    }

    public void setPrice_sale(int price_sale) {
        this.price_sale = price_sale;
    }

    public void setRate(Map<Integer, RateItemBean> rate) {
        this.rate = rate;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setSku(long sku) {
        this.sku = sku;
    }

    public void setSort_order(long sort_order) {
        this.sort_order = sort_order;
    }

    public void setVideo_duration(String video_duration) {
        this.video_duration = video_duration;
    }

    public void setVideo_duration_seconds(int video_duration_seconds) {
        this.video_duration_seconds = video_duration_seconds;
    }

    public void setVideo_media_list(List<MediaBean> video_media_list) {
        this.video_media_list = video_media_list;
    }

    public void setVideo_play_seconds(int video_play_seconds) {
        this.video_play_seconds = video_play_seconds;
    }

    public void setVideo_preview_list(List<MediaBean> video_preview_list) {
        this.video_preview_list = video_preview_list;
    }

    public void setVideo_preview_second(int video_preview_second) {
        this.video_preview_second = video_preview_second;
    }

    public boolean isIs_video_preview() {
        return is_video_preview;
    }

    public void setIs_video_preview(boolean is_video_preview) {
        this.is_video_preview = is_video_preview;
    }

    /**
     * Leaves every field declared here at its default: numbers 0, booleans false, references null.
     */
    public DailyVideoInfo() {
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Concatenates every field declared in this class, wrapping String values in single quotes so
     * a null string prints as 'null'; lists and the rate map print through their own toString, and
     * fields inherited from VpBaseModel are not included.
     */
    @Override
    public String toString() {
        return "DailyVideoInfo{" +
                "sku=" + sku +
                ", preview=" + preview +
                ", is_sub=" + is_sub +
                ", is_finished=" + is_finished +
                ", price_sale=" + price_sale +
                ", price_cost=" + price_cost +
                ", price_market=" + price_market +
                ", column_share_content='" + column_share_content + '\'' +
                ", column_cover_url='" + column_cover_url + '\'' +
                ", column_subtitle='" + column_subtitle + '\'' +
                ", video_duration_seconds=" + video_duration_seconds +
                ", column_title='" + column_title + '\'' +
                ", article_id='" + article_id + '\'' +
                ", column_share_title='" + column_share_title + '\'' +
                ", column_share_image_url='" + column_share_image_url + '\'' +
                ", is_onborad=" + is_onborad +
                ", video_duration='" + video_duration + '\'' +
                ", score=" + score +
                ", article_title='" + article_title + '\'' +
                ", video_play_seconds=" + video_play_seconds +
                ", is_real_sub=" + is_real_sub +
                ", video_media_list=" + video_media_list +
                ", video_preview_list=" + video_preview_list +
                ", is_video_preview=" + is_video_preview +
                ", video_preview_second=" + video_preview_second +
                ", article_ctime=" + article_ctime +
                ", article_cover='" + article_cover + '\'' +
                ", isDeleteStatus=" + isDeleteStatus +
                ", isChecked=" + isChecked +
                ", sort_order=" + sort_order +
                ", rate=" + rate +
                '}';
    }

    /**
     * Returning 0 declares that no file descriptors are among the parceled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The int flags argument is never read, since no nested Parcelable is written; rate,
     * video_media_list, video_preview_list and anything from VpBaseModel are not written either.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(sku);
        // Booleans go out as one byte, 1 for true and 0 for false, which the Parcel constructor
        // reads back with != 0.
        parcel.writeByte((byte) (preview ? 1 : 0));
        parcel.writeByte((byte) (is_sub ? 1 : 0));
        parcel.writeByte((byte) (is_finished ? 1 : 0));
        parcel.writeInt(price_sale);
        parcel.writeInt(price_cost);
        parcel.writeInt(price_market);
        parcel.writeString(column_share_content);
        parcel.writeString(column_cover_url);
        parcel.writeString(column_subtitle);
        parcel.writeInt(video_duration_seconds);
        parcel.writeString(column_title);
        parcel.writeString(article_id);
        parcel.writeString(column_share_title);
        parcel.writeString(column_share_image_url);
        parcel.writeByte((byte) (is_onborad ? 1 : 0));
        parcel.writeString(video_duration);
        parcel.writeLong(score);
        parcel.writeString(article_title);
        parcel.writeInt(video_play_seconds);
        parcel.writeByte((byte) (is_real_sub ? 1 : 0));
        parcel.writeByte((byte) (is_video_preview ? 1 : 0));
        parcel.writeInt(video_preview_second);
        parcel.writeLong(article_ctime);
        parcel.writeString(article_cover);
        parcel.writeByte((byte) (isDeleteStatus ? 1 : 0));
        parcel.writeByte((byte) (isChecked ? 1 : 0));
        // Last write; it must stay paired with the last read in the Parcel constructor.
        parcel.writeLong(sort_order);
    }
}
