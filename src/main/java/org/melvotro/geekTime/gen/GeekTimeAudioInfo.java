/*
 * Carries the stored details of one column audio item. These are its md5 identifier, download
 * state, like status and count, media URLs, and size and duration text. They also cover the
 * column's cover, author and background color; the linked article's id, titles, summary and
 * creation time; and an id, an extra field and a user id. DBManager stores and loads it through
 * greenDAO, finding rows by md5 or rowid and reading its download progress field. A check flag
 * holds selection state on the object.
 */
package org.melvotro.geekTime.gen;

/**
 * 专栏音频详情
 */
public class GeekTimeAudioInfo {
    /**
     * Nullable Long, separate from the int id field below; DBManager.queryById looks rows up by
     * SQLite rowid, not by this field.
     */
    private Long primaryKey;//音频详情主键

    //音频标识
    private String audio_md5;//音频md5标识
    /**
     * Status, completion and progress are plain ints with no range or consistency check between
     * them, so any combination can be stored.
     */
    private int audio_download_status;//音频下载状态
    private int audio_is_download;//音频是否下载完成
    /**
     * Read back by DBManager.getAudioProgressByMD5, which also reports 0 when no row has the md5.
     */
    private int audio_had_download_progress;//音频已经下载进度

    /**
     * Exposed through getHad_liked rather than an is-prefixed getter.
     */
    private boolean had_liked;//是否喜欢过的
    private int like_count;//喜欢数量
    /**
     * The download URL is kept separate from audio_url below, and both are stored as given.
     */
    private String audio_download_url;//音频下载地址
    /**
     * Size and duration are kept as text exactly as supplied; nothing here parses them.
     */
    private String audio_size;//音频大小
    private String audio_time;//音频时间
    private String audio_title;//音频标题

    private String column_cover;//专栏封面
    private String author_name;//作者名称
    private String column_bgcolor;//专栏背景色
    /**
     * Stored as an int, so it holds whatever numeric value the caller passes, with no conversion.
     */
    private int article_ctime;//文章创建时间

    private String audio_url;//文章音频地址

    /**
     * The only field the full constructor does not take, so a constructed object starts with it
     * false until setCheck is called.
     */
    private boolean check;//选中

    private String article_id;//文章id
    private String article_sharetitle;//文章分享标题
    private String article_summary;//文章摘要
    private String article_title;//文章主标题

    /**
     * Primitive int, so it reads 0 when unset, unlike primaryKey, which can be null.
     */
    private int id;//音频id
    private String extra;//扩展字段
    private String uid;//用户标识id

    /**
     * Arguments are assigned by position in declaration order. Many adjacent parameters are
     * Strings or ints, so swapping two of them compiles without error and stores values in the
     * wrong fields.
     */
    public GeekTimeAudioInfo(Long primaryKey, String audio_md5,
                             int audio_download_status, int audio_is_download,
                             int audio_had_download_progress, boolean had_liked, int like_count,
                             String audio_download_url, String audio_size, String audio_time,
                             String audio_title, String column_cover, String author_name,
                             String column_bgcolor, int article_ctime, String audio_url,
                             String article_id, String article_sharetitle, String article_summary,
                             String article_title, int id, String extra, String uid) {
        this.primaryKey = primaryKey;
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
     * Leaves every reference field null, every int 0 and both booleans false.
     */
    public GeekTimeAudioInfo() {
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    /**
     * This md5 is the value DBManager filters on in queryByMD5 and getAudioProgressByMD5, so rows
     * that share it are treated as the same audio.
     */
    public String getAudio_md5() {
        return audio_md5;
    }

    public void setAudio_md5(String audio_md5) {
        this.audio_md5 = audio_md5;
    }

    public int getAudio_download_status() {
        return audio_download_status;
    }

    public void setAudio_download_status(int audio_download_status) {
        this.audio_download_status = audio_download_status;
    }

    public int getAudio_is_download() {
        return audio_is_download;
    }

    public void setAudio_is_download(int audio_is_download) {
        this.audio_is_download = audio_is_download;
    }

    public int getAudio_had_download_progress() {
        return audio_had_download_progress;
    }

    public void setAudio_had_download_progress(int audio_had_download_progress) {
        this.audio_had_download_progress = audio_had_download_progress;
    }

    public boolean getHad_liked() {
        return had_liked;
    }

    public void setHad_liked(boolean had_liked) {
        this.had_liked = had_liked;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public String getAudio_download_url() {
        return audio_download_url;
    }

    public void setAudio_download_url(String audio_download_url) {
        this.audio_download_url = audio_download_url;
    }

    public String getAudio_size() {
        return audio_size;
    }

    public void setAudio_size(String audio_size) {
        this.audio_size = audio_size;
    }

    public String getAudio_time() {
        return audio_time;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public String getAudio_title() {
        return audio_title;
    }

    public void setAudio_title(String audio_title) {
        this.audio_title = audio_title;
    }

    public String getColumn_cover() {
        return column_cover;
    }

    public void setColumn_cover(String column_cover) {
        this.column_cover = column_cover;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getColumn_bgcolor() {
        return column_bgcolor;
    }

    public void setColumn_bgcolor(String column_bgcolor) {
        this.column_bgcolor = column_bgcolor;
    }

    public int getArticle_ctime() {
        return article_ctime;
    }

    public void setArticle_ctime(int article_ctime) {
        this.article_ctime = article_ctime;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getArticle_sharetitle() {
        return article_sharetitle;
    }

    public void setArticle_sharetitle(String article_sharetitle) {
        this.article_sharetitle = article_sharetitle;
    }

    public String getArticle_summary() {
        return article_summary;
    }

    public void setArticle_summary(String article_summary) {
        this.article_summary = article_summary;
    }

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Only changes this object in memory.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
