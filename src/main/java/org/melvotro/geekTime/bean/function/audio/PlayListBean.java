/*
 * Holds one audio item of a play list in three forms at once: a Room row in table_audio_play_list,
 * a Parcelable passed between Android components, and a Serializable object. Fields marked @Ignore
 * are in-memory state only and are not columns. The Parcel constructor and writeToParcel move a
 * fixed list of 45 fields in one shared order, and refresh copies that same list from another
 * instance. Everything outside that list, such as the row key, download progress, selection and
 * playback flags and the offline record, is at its default after parceling and is kept as is by
 * refresh. Only getAudio_download_url has logic: it prefers the offline record's URL.
 */
package org.melvotro.geekTime.bean.function.audio;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.bean.project.common.TimeArrBean;
import org.melvotro.geekTime.bean.project.found.OfflineBean;
import org.melvotro.geekTime.fuction.down.core.down.DownloadTask;
import org.jetbrains.annotations.NotNull;

@Entity(tableName = "table_audio_play_list")
public class PlayListBean implements Parcelable, Serializable {
    /**
     * Room treats a value of 0 as unset and assigns a new key on insert. rowId is neither parceled
     * nor copied by refresh, so an instance rebuilt from a Parcel has rowId 0 again.
     */
    @PrimaryKey(autoGenerate = true)
    public long rowId;

    /**
     * This field is not a column and not parceled, so it is filled only through setAudio_time_arr
     * and is null after a database load or a Parcel round trip.
     */
    @Ignore
    public TimeArrBean audio_time_arr; // 音频时间轴{0:"2:13",10:"0:42"}
    public String audio_time; // 音频时长
    /**
     * The default "0" holds only for instances built with the no-arg constructor; the Parcel
     * constructor and refresh overwrite it with whatever the source held, null included.
     */
    public String article_features = "0"; // 是否为vip免费 1是 0不是
    /**
     * Stored as a column and carried as the last byte of the Parcel layout.
     */
    public boolean isAI = false;

    public String column_bgcolor; //专栏背景色
    public int column_id; // 所属专栏id

    /**
     * This flag is separate from the stored is_include_audio further down; this one is not a
     * column, not parceled and not copied by refresh, so it reads false unless setInclude_audio
     * ran on this very instance.
     */
    @Ignore
    private boolean include_audio; // 是否包含音频

    /**
     * Stored as a column and written to the Parcel as a single byte, 1 for true and 0 for false.
     */
    public boolean article_could_preview;  // 文章是否可以试看
    /**
     * In-memory only, read through isIs_video_preview; it resets to false after a database load or
     * parceling.
     */
    @Ignore
    private boolean is_video_preview;

    /**
     * In-memory only, read through isIs_required; it is not part of the Parcel layout or refresh.
     */
    @Ignore
    private boolean is_required;

    /**
     * 音频文件名称
     */
    public String audio_title;
    /**
     * 收听数count
     */
    public int view_count;

    /**
     * 音频文件下载地址
     */
    public String audio_download_url;
    /**
     * 专栏封面图
     */
    public String column_cover;

    /**
     * 课程表主键id
     */
    public String id;
    /**
     * true为已经听过
     */
    public boolean had_viewed;
    /**
     * true为用户已订阅过本专栏
     */
    public boolean column_had_sub;
    /**
     * true为已经赞过
     */
    public boolean had_liked;
    /**
     * 作者名称
     */
    public String author_name;
    /**
     * 音频文件播放地址
     */
    public String audio_url;
    public String audio_md5;
    /**
     * This field is distinct from the stored and parceled sku below; it is not a column and
     * getColumn_sku returns it, so it is 0 on any instance that did not get setColumn_sku.
     */
    @Ignore
    public long column_sku;


    public String score;
    public String article_summary;


    /**
     * 章节id
     */
    public String chapter_id;


    /**
     * 文章标题
     */
    public String article_title;
    /**
     * 点赞数
     */
    public int like_count;
    public String article_sharetitle;
    /**
     * 音频时长 秒
     */
    public long audio_size;
    /**
     * 文章副标题
     */
    public String article_subtitle;
    /**
     * 发布时间
     */
    public long article_ctime;
    public String article_cover;
    /**
     * 配音老师
     */
    public String audio_dubber;
    /**
     * 文章id
     */
    @NotNull
    public String article_id;
    /**
     * 专栏id
     */
    public String album_id;
    public int business_id;
    /**
     * 专栏名称
     */
    public String album_name;
    /**
     * 专栏已更新数
     */
    public int album_updated_count;
    public String albumimgurl;
    public String product_type;
    public int product_id;
    public int column_type;
    /**
     * 订阅开始时间
     */
    public long column_begin_time;
    /**
     * 专栏副标题
     */
    public String column_subtitle;
    /**
     * 专栏订阅数
     */
    public int sub_count;
    /**
     * 专栏作者介绍
     */
    public String author_intro;


    /**
     * The stored and parceled counterpart of include_audio; isIs_include_audio reads this one.
     */
    public boolean is_include_audio;
    /**
     * 专栏的市场标价
     */
    public int column_price_market;

    /**
     * Stored, parceled and copied by refresh, unlike column_sku.
     */
    public long sku;

    /**
     * 收听历史时间戳,用以排序
     */
    @Ignore
    public int createdTime;

    /**
     * 分享转售连接
     */
    @Ignore
    public String shareSaleLink;


    /**
     * 排重用
     */
    @NotNull
    public String userKey;

    /**
     * 当前音频是否已听完
     */
    @Ignore
    public boolean had_learned;

    /**
     * 学习当前音频进度
     */
    @Ignore
    public int hasStudy;
    // 本地播放记录，--0 未下载 1 下载中 2 已下拉完成 3 下载失败 7已删除  8 已暂停
    @Ignore
    public int isLocal;
    /**
     * In-memory only, so a path set here is lost when the bean crosses a Parcel or is loaded from
     * the table.
     */
    @Ignore
    public String localPath;
    /**
     * UI selection state, not stored and not parceled; it starts false on every rebuilt instance.
     */
    @Ignore
    public boolean checked;

    /**
     * Playback state, kept in memory only; refresh leaves it unchanged.
     */
    @Ignore
    public boolean isPlaying;
    /**
     * In-memory flag, reset to false by parceling and by a database load.
     */
    @Ignore
    public boolean isSelected;
    @Ignore
    public transient Progress progress;
    /**
     * Excluded from Room, Parcel and Java serialization alike, so a deserialized bean has no
     * download task attached until setDownloadTask runs.
     */
    @Ignore
    public transient DownloadTask downloadTask;
    /**
     * Not transient, so unlike progress and downloadTask it takes part in Java serialization; Room
     * ignores it and the Parcel layout skips it. While it holds a non-empty download URL, that URL
     * wins in getAudio_download_url.
     */
    @Ignore
    public OfflineBean offline;

    /**
     * Room and code that fills the bean field by field use this constructor; only article_features
     * starts non-default, as "0".
     */
    public PlayListBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added to one method
     * must be added at the same position in the other, or every later value lands in the wrong
     * field, for example a string slot read as an int.
     */
    @SuppressLint("NewApi")
    public PlayListBean(Parcel in) {
        userKey = in.readString();
        audio_time = in.readString();
        column_bgcolor = in.readString();
        column_id = in.readInt();
        // Booleans travel as one byte; any nonzero byte reads as true, so 1 gives true and 0 gives
        // false.
        article_could_preview = in.readByte() != 0;
        audio_title = in.readString();
        view_count = in.readInt();
        audio_download_url = in.readString();
        column_cover = in.readString();
        id = in.readString();
        had_viewed = in.readByte() != 0;
        column_had_sub = in.readByte() != 0;
        had_liked = in.readByte() != 0;
        author_name = in.readString();
        audio_url = in.readString();
        audio_md5 = in.readString();
        score = in.readString();
        article_summary = in.readString();
        chapter_id = in.readString();
        article_title = in.readString();
        like_count = in.readInt();
        article_sharetitle = in.readString();
        audio_size = in.readLong();
        article_subtitle = in.readString();
        article_ctime = in.readLong();
        article_cover = in.readString();
        audio_dubber = in.readString();
        article_id = in.readString();
        album_id = in.readString();
        business_id = in.readInt();
        album_name = in.readString();
        album_updated_count = in.readInt();
        albumimgurl = in.readString();
        product_type = in.readString();
        product_id = in.readInt();
        column_type = in.readInt();
        column_begin_time = in.readLong();
        column_subtitle = in.readString();
        sub_count = in.readInt();
        author_intro = in.readString();
        is_include_audio = in.readByte() != 0;
        column_price_market = in.readInt();
        sku = in.readLong();
        // A null written by the sender comes back as null here, replacing the field's default of
        // "0".
        article_features = in.readString();
        isAI = in.readByte() != 0;
    }

    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild beans from a
     * Parcel; it delegates to the Parcel constructor above.
     */
    public static final Creator<PlayListBean> CREATOR = new Creator<PlayListBean>() {
        @Override
        public PlayListBean createFromParcel(Parcel in) {
            return new PlayListBean(in);
        }

        @Override
        public PlayListBean[] newArray(int size) {
            // The array holds size nulls; the framework fills the slots itself.
            return new PlayListBean[size];
        }
    };

    public String getAlbum_id() {
        return album_id;
    }

    public String getAlbum_name() {
        return album_name;
    }

    public int getAlbum_updated_count() {
        return album_updated_count;
    }

    public String getAlbumimgurl() {
        return albumimgurl;
    }

    public String getArticle_cover() {
        return article_cover;
    }

    public long getArticle_ctime() {
        return article_ctime;
    }

    public String getArticle_features() {
        return article_features;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getArticle_sharetitle() {
        return article_sharetitle;
    }

    public String getArticle_subtitle() {
        return article_subtitle;
    }

    public String getArticle_summary() {
        return article_summary;
    }

    public String getArticle_title() {
        return article_title;
    }

    /**
     * Returns the offline record's URL when offline is set and that URL is neither null nor empty,
     * otherwise the stored field. For example, with offline holding "u1" and audio_download_url
     * "u2" the result is "u1"; with offline null, or its URL empty, it is "u2".
     * setAudio_download_url and refresh change only the stored field, so they do not change the
     * result while offline has a URL.
     */
    public String getAudio_download_url() {
        if (offline != null && !TextUtils.isEmpty(offline.getDownload_url())) {
            return offline.getDownload_url();
        }
        return audio_download_url;
    }

    public String getAudio_dubber() {
        return audio_dubber;
    }

    public String getAudio_md5() {
        return audio_md5;
    }

    public long getAudio_size() {
        return audio_size;
    }

    public String getAudio_time() {
        return audio_time;
    }

    public TimeArrBean getAudio_time_arr() {
        return audio_time_arr;
    }

    public String getAudio_title() {
        return audio_title;
    }

    public String getAudio_url() {
        return audio_url;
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

    public String getChapter_id() {
        return chapter_id;
    }

    public long getColumn_begin_time() {
        return column_begin_time;
    }

    public String getColumn_bgcolor() {
        return column_bgcolor;
    }

    public String getColumn_cover() {
        return column_cover;
    }

    public int getColumn_id() {
        return column_id;
    }

    public int getColumn_price_market() {
        return column_price_market;
    }

    /**
     * Returns the in-memory column_sku, not the stored sku.
     */
    public long getColumn_sku() {
        return column_sku;
    }

    public String getColumn_subtitle() {
        return column_subtitle;
    }

    public int getColumn_type() {
        return column_type;
    }

    public int getCreatedTime() {
        return createdTime;
    }

    public DownloadTask getDownloadTask() {
        return downloadTask;
    }

    public int getHasStudy() {
        return hasStudy;
    }

    public String getId() {
        return id;
    }

    /**
     * The value lives in memory only, so it reads 0 after a database load or parceling until
     * setIsLocal runs.
     */
    public int getIsLocal() {
        return isLocal;
    }

    public int getLike_count() {
        return like_count;
    }

    public String getLocalPath() {
        return localPath;
    }

    public OfflineBean getOffline() {
        return offline;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public Progress getProgress() {
        return progress;
    }

    public String getScore() {
        return score;
    }

    public String getShareSaleLink() {
        return shareSaleLink;
    }

    public long getSku() {
        return sku;
    }

    public int getSub_count() {
        return sub_count;
    }

    public int getView_count() {
        return view_count;
    }

    public boolean isArticle_could_preview() {
        return article_could_preview;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isColumn_had_sub() {
        return column_had_sub;
    }

    public boolean isHad_learned() {
        return had_learned;
    }

    public boolean isHad_liked() {
        return had_liked;
    }

    public boolean isHad_viewed() {
        return had_viewed;
    }

    /**
     * Reads the in-memory include_audio; isIs_include_audio below reads the stored flag instead.
     */
    public boolean isInclude_audio() {
        return include_audio;
    }

    /**
     * Reads the stored and parceled flag.
     */
    public boolean isIs_include_audio() {
        return is_include_audio;
    }

    public boolean isIs_required() {
        return is_required;
    }

    public boolean isIs_video_preview() {
        return is_video_preview;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Copies the same 45 fields, in the same order, that the Parcel layout carries. rowId and all
     * in-memory fields, such as offline, progress, downloadTask, isPlaying and isLocal, keep this
     * instance's values. References are copied, not cloned. A null info throws
     * NullPointerException at the first field read.
     */
    public void refresh(@NotNull PlayListBean info) {

        this.userKey = info.userKey;
        this.audio_time = info.audio_time;
        this.column_bgcolor = info.column_bgcolor;
        this.column_id = info.column_id;
        this.article_could_preview = info.article_could_preview;
        this.audio_title = info.audio_title;
        this.view_count = info.view_count;
        // Copies the raw stored field rather than the getter's result, so an offline URL held by
        // info is not carried over.
        this.audio_download_url = info.audio_download_url;
        this.column_cover = info.column_cover;
        this.id = info.id;
        this.had_viewed = info.had_viewed;
        this.column_had_sub = info.column_had_sub;
        this.had_liked = info.had_liked;
        this.author_name = info.author_name;
        this.audio_url = info.audio_url;
        this.audio_md5 = info.audio_md5;
        this.score = info.score;
        this.article_summary = info.article_summary;
        this.chapter_id = info.chapter_id;
        this.article_title = info.article_title;
        this.like_count = info.like_count;
        this.article_sharetitle = info.article_sharetitle;
        this.audio_size = info.audio_size;
        this.article_subtitle = info.article_subtitle;
        this.article_ctime = info.article_ctime;
        this.article_cover = info.article_cover;
        this.audio_dubber = info.audio_dubber;
        this.article_id = info.article_id;
        this.album_id = info.album_id;
        this.business_id = info.business_id;
        this.album_name = info.album_name;
        this.album_updated_count = info.album_updated_count;
        this.albumimgurl = info.albumimgurl;
        this.product_type = info.product_type;
        this.product_id = info.product_id;
        this.column_type = info.column_type;
        this.column_begin_time = info.column_begin_time;
        this.column_subtitle = info.column_subtitle;
        this.sub_count = info.sub_count;
        this.author_intro = info.author_intro;
        this.is_include_audio = info.is_include_audio;
        this.column_price_market = info.column_price_market;
        this.sku = info.sku;
        this.article_features = info.article_features;
        // isAI is the last field copied, matching its last place in the Parcel layout.
        this.isAI = info.isAI;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }

    public void setAlbum_updated_count(int album_updated_count) {
        this.album_updated_count = album_updated_count;
    }

    public void setAlbumimgurl(String albumimgurl) {
        this.albumimgurl = albumimgurl;
    }

    public void setArticle_could_preview(boolean article_could_preview) {
        this.article_could_preview = article_could_preview;
    }

    public void setArticle_cover(String article_cover) {
        this.article_cover = article_cover;
    }

    public void setArticle_ctime(long article_ctime) {
        this.article_ctime = article_ctime;
    }

    public void setArticle_features(String article_features) {
        this.article_features = article_features;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setArticle_sharetitle(String article_sharetitle) {
        this.article_sharetitle = article_sharetitle;
    }

    public void setArticle_subtitle(String article_subtitle) {
        this.article_subtitle = article_subtitle;
    }

    public void setArticle_summary(String article_summary) {
        this.article_summary = article_summary;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public void setAudio_download_url(String audio_download_url) {
        this.audio_download_url = audio_download_url;
    }

    public void setAudio_dubber(String audio_dubber) {
        this.audio_dubber = audio_dubber;
    }

    public void setAudio_md5(String audio_md5) {
        this.audio_md5 = audio_md5;
    }

    public void setAudio_size(long audio_size) {
        this.audio_size = audio_size;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public void setAudio_time_arr(TimeArrBean audio_time_arr) {
        this.audio_time_arr = audio_time_arr;
    }

    public void setAudio_title(String audio_title) {
        this.audio_title = audio_title;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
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

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setColumn_begin_time(long column_begin_time) {
        this.column_begin_time = column_begin_time;
    }

    public void setColumn_bgcolor(String column_bgcolor) {
        this.column_bgcolor = column_bgcolor;
    }

    public void setColumn_cover(String column_cover) {
        this.column_cover = column_cover;
    }

    public void setColumn_had_sub(boolean column_had_sub) {
        this.column_had_sub = column_had_sub;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setColumn_price_market(int column_price_market) {
        this.column_price_market = column_price_market;
    }

    /**
     * Sets only the in-memory column_sku; the stored sku is changed through setSku.
     */
    public void setColumn_sku(long column_sku) {
        this.column_sku = column_sku;
    }

    public void setColumn_subtitle(String column_subtitle) {
        this.column_subtitle = column_subtitle;
    }

    public void setColumn_type(int column_type) {
        this.column_type = column_type;
    }

    public void setCreatedTime(int createdTime) {
        this.createdTime = createdTime;
    }

    public void setDownloadTask(DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    public void setHad_learned(boolean had_learned) {
        this.had_learned = had_learned;
    }

    public void setHad_liked(boolean had_liked) {
        this.had_liked = had_liked;
    }

    public void setHad_viewed(boolean had_viewed) {
        this.had_viewed = had_viewed;
    }

    public void setHasStudy(int hasStudy) {
        this.hasStudy = hasStudy;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInclude_audio(boolean include_audio) {
        this.include_audio = include_audio;
    }

    /**
     * Sets the local state code described at the isLocal field; the code is not persisted or
     * parceled.
     */
    public void setIsLocal(int isLocal) {
        this.isLocal = isLocal;
    }

    public void setIs_include_audio(boolean is_include_audio) {
        this.is_include_audio = is_include_audio;
    }

    public void setIs_required(boolean is_required) {
        this.is_required = is_required;
    }

    public void setIs_video_preview(boolean is_video_preview) {
        this.is_video_preview = is_video_preview;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * Setting a record whose download URL is non-empty changes what getAudio_download_url returns;
     * passing null restores the stored URL.
     */
    public void setOffline(OfflineBean offline) {
        this.offline = offline;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    /**
     * The progress is held only in memory and is dropped by serialization, parceling and database
     * loads.
     */
    public void setProgress(Progress progress) {
        this.progress = progress;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShareSaleLink(String shareSaleLink) {
        this.shareSaleLink = shareSaleLink;
    }

    public void setSku(long sku) {
        this.sku = sku;
    }

    public void setSub_count(int sub_count) {
        this.sub_count = sub_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    /**
     * Prints the stored fields from userKey through sku in Parcel order; in-memory state such as
     * isLocal, offline or progress is not printed.
     */
    @Override
    public String toString() {
        return "PlayListBean{" +
            "userKey='" + userKey + '\'' +
            ", audio_time='" + audio_time + '\'' +
            ", column_bgcolor='" + column_bgcolor + '\'' +
            ", column_id=" + column_id +
            ", article_could_preview=" + article_could_preview +
            ", audio_title='" + audio_title + '\'' +
            ", view_count=" + view_count +
            ", audio_download_url='" + audio_download_url + '\'' +
            ", column_cover='" + column_cover + '\'' +
            ", id='" + id + '\'' +
            ", had_viewed=" + had_viewed +
            ", column_had_sub=" + column_had_sub +
            ", had_liked=" + had_liked +
            ", author_name='" + author_name + '\'' +
            ", audio_url='" + audio_url + '\'' +
            ", audio_md5='" + audio_md5 + '\'' +
            ", score='" + score + '\'' +
            ", article_summary='" + article_summary + '\'' +
            ", chapter_id='" + chapter_id + '\'' +
            ", article_title='" + article_title + '\'' +
            ", like_count=" + like_count +
            ", article_sharetitle='" + article_sharetitle + '\'' +
            ", audio_size=" + audio_size +
            ", article_subtitle='" + article_subtitle + '\'' +
            ", article_ctime=" + article_ctime +
            ", article_cover='" + article_cover + '\'' +
            ", audio_dubber='" + audio_dubber + '\'' +
            ", article_id='" + article_id + '\'' +
            ", album_id='" + album_id + '\'' +
            ", business_id=" + business_id +
            ", album_name='" + album_name + '\'' +
            ", album_updated_count=" + album_updated_count +
            ", albumimgurl='" + albumimgurl + '\'' +
            ", product_type='" + product_type + '\'' +
            ", product_id=" + product_id +
            ", column_type=" + column_type +
            ", column_begin_time=" + column_begin_time +
            ", column_subtitle='" + column_subtitle + '\'' +
            ", sub_count=" + sub_count +
            ", author_intro='" + author_intro + '\'' +
            ", is_include_audio=" + is_include_audio +
            ", column_price_market=" + column_price_market +
            ", sku=" + sku +
            '}';
    }

    /**
     * Returns 0 because the Parcel carries only strings and numbers, never file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 45 fields in the order the Parcel constructor reads them. flags is not consulted,
     * and fields outside this list are not sent.
     */
    @SuppressLint("NewApi")
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userKey);
        dest.writeString(audio_time);
        dest.writeString(column_bgcolor);
        dest.writeInt(column_id);
        // Each boolean becomes one byte, 1 or 0, which the reader turns back with a nonzero test.
        dest.writeByte((byte) (article_could_preview ? 1 : 0));
        dest.writeString(audio_title);
        dest.writeInt(view_count);
        dest.writeString(audio_download_url);
        dest.writeString(column_cover);
        dest.writeString(id);
        dest.writeByte((byte) (had_viewed ? 1 : 0));
        dest.writeByte((byte) (column_had_sub ? 1 : 0));
        dest.writeByte((byte) (had_liked ? 1 : 0));
        dest.writeString(author_name);
        dest.writeString(audio_url);
        dest.writeString(audio_md5);
        dest.writeString(score);
        dest.writeString(article_summary);
        dest.writeString(chapter_id);
        dest.writeString(article_title);
        dest.writeInt(like_count);
        dest.writeString(article_sharetitle);
        dest.writeLong(audio_size);
        dest.writeString(article_subtitle);
        dest.writeLong(article_ctime);
        dest.writeString(article_cover);
        dest.writeString(audio_dubber);
        dest.writeString(article_id);
        dest.writeString(album_id);
        dest.writeInt(business_id);
        dest.writeString(album_name);
        dest.writeInt(album_updated_count);
        dest.writeString(albumimgurl);
        dest.writeString(product_type);
        dest.writeInt(product_id);
        dest.writeInt(column_type);
        dest.writeLong(column_begin_time);
        dest.writeString(column_subtitle);
        dest.writeInt(sub_count);
        dest.writeString(author_intro);
        dest.writeByte((byte) (is_include_audio ? 1 : 0));
        dest.writeInt(column_price_market);
        dest.writeLong(sku);
        // article_features and isAI come last here and are read last, so new fields are easiest to
        // add after them in both methods.
        dest.writeString(article_features);
        dest.writeByte((byte) (isAI ? 1 : 0));
    }
}
