/*
 * Plain data holder for one audio entry together with its article, column, download and like
 * details. Values enter either through the 22-argument constructor, whose parameters follow the
 * field declaration order, or through setters, and leave through getters. The check flag sits
 * outside that set: no constructor takes it, so it only changes through setCheck. No field
 * validation, equals override or serialization interface is present, so instances compare by
 * identity and are not Parcelable or Serializable.
 */
package org.melvotro.geekTime.bean.function.audio;

public class GeekTimeAudioInfo {
    private String audio_md5;
    /**
     * The download status, download flag and download progress are all plain ints with no range
     * applied, so any int is stored as given.
     */
    private int audio_download_status;
    private int audio_is_download;
    private int audio_had_download_progress;
    private boolean had_liked;
    private int like_count;
    private String audio_download_url;
    /**
     * Size and duration are kept as text, so any arithmetic on them needs parsing by the caller.
     */
    private String audio_size;
    private String audio_time;
    private String audio_title;
    private String column_cover;
    private String author_name;
    private String column_bgcolor;
    private int article_ctime;
    private String audio_url;
    /**
     * The article identifier is a String while id is an int, so the two cannot be compared without
     * conversion.
     */
    private String article_id;
    private String article_sharetitle;
    private String article_summary;
    private String article_title;
    private int id;
    private String extra;
    /**
     * A String here, while CollectResultBean holds uid as an int and LikeStoreBean as a long, so
     * matching users across these beans needs a conversion.
     */
    private String uid;

    /**
     * Defaults to false and is not part of the constructor, so an object rebuilt from the 22
     * arguments loses this flag.
     */
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Many adjacent parameters share a type, such as column_cover, author_name and column_bgcolor,
     * so a swapped argument compiles and is stored in the wrong field without any error.
     */
    public GeekTimeAudioInfo(String audio_md5, int audio_download_status,
            int audio_is_download, int audio_had_download_progress,
            boolean had_liked, int like_count, String audio_download_url,
            String audio_size, String audio_time, String audio_title,
            String column_cover, String author_name, String column_bgcolor,
            int article_ctime, String audio_url, String article_id,
            String article_sharetitle, String article_summary,
            String article_title, int id, String extra, String uid) {
        this.audio_md5 = audio_md5;
        this.audio_download_status = audio_download_status;
        this.audio_is_download = audio_is_download;
        this.audio_had_download_progress = audio_had_download_progress;
        this.had_liked = had_liked;
        this.like_count = like_count;
        this.audio_download_url = audio_download_url;
        this.audio_size = audio_size;
        this.audio_time = audio_time;
        this.audio_title = audio_title;
        this.column_cover = column_cover;
        this.author_name = author_name;
        this.column_bgcolor = column_bgcolor;
        this.article_ctime = article_ctime;
        this.audio_url = audio_url;
        this.article_id = article_id;
        this.article_sharetitle = article_sharetitle;
        this.article_summary = article_summary;
        this.article_title = article_title;
        this.id = id;
        this.extra = extra;
        this.uid = uid;
    }

    /**
     * Leaves every String null, every int 0 and both booleans false until the setters fill them.
     */
    public GeekTimeAudioInfo() {
    }
    public int getArticle_ctime() {
        return article_ctime;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getArticle_sharetitle() {
        return article_sharetitle;
    }

    public String getArticle_summary() {
        return article_summary;
    }

    public String getArticle_title() {
        return article_title;
    }

    public int getAudio_download_status() {
        return audio_download_status;
    }

    public String getAudio_download_url() {
        return audio_download_url;
    }

    public int getAudio_had_download_progress() {
        return audio_had_download_progress;
    }

    public int getAudio_is_download() {
        return audio_is_download;
    }

    public String getAudio_md5() {
        return audio_md5;
    }

    public String getAudio_size() {
        return audio_size;
    }

    public String getAudio_time() {
        return audio_time;
    }

    public String getAudio_title() {
        return audio_title;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getColumn_bgcolor() {
        return column_bgcolor;
    }

    public String getColumn_cover() {
        return column_cover;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * A boolean accessor with a get prefix, while check uses is, so code looking these up by name
     * must use each form exactly.
     */
    public boolean getHad_liked() {
        return this.had_liked;
    }

    public int getId() {
        return id;
    }

    public int getLike_count() {
        return like_count;
    }

    public String getUid() {
        return uid;
    }

    public void setArticle_ctime(int article_ctime) {
        this.article_ctime = article_ctime;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setArticle_sharetitle(String article_sharetitle) {
        this.article_sharetitle = article_sharetitle;
    }

    public void setArticle_summary(String article_summary) {
        this.article_summary = article_summary;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    /**
     * Stores the status as given, with no check against any set of allowed values.
     */
    public void setAudio_download_status(int audio_download_status) {
        this.audio_download_status = audio_download_status;
    }

    public void setAudio_download_url(String audio_download_url) {
        this.audio_download_url = audio_download_url;
    }

    /**
     * Progress is stored without bounds, so values below 0 or above any maximum are kept as
     * passed.
     */
    public void setAudio_had_download_progress(int audio_had_download_progress) {
        this.audio_had_download_progress = audio_had_download_progress;
    }

    public void setAudio_is_download(int audio_is_download) {
        this.audio_is_download = audio_is_download;
    }

    public void setAudio_md5(String audio_md5) {
        this.audio_md5 = audio_md5;
    }

    public void setAudio_size(String audio_size) {
        this.audio_size = audio_size;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public void setAudio_title(String audio_title) {
        this.audio_title = audio_title;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setColumn_bgcolor(String column_bgcolor) {
        this.column_bgcolor = column_bgcolor;
    }

    public void setColumn_cover(String column_cover) {
        this.column_cover = column_cover;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setHad_liked(boolean had_liked) {
        this.had_liked = had_liked;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
