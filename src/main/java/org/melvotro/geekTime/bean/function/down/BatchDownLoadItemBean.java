/*
 * Holds one entry of a batch-download list: the article and audio details as plain fields, plus
 * three fields for local state, namely the DownloadTask attached to the entry, its Progress, and
 * whether the entry is selected. Every accessor only reads or assigns its own field, so nothing is
 * validated, derived or copied. An object passed to a setter is the same instance that the getter
 * later returns.
 */
package org.melvotro.geekTime.bean.function.down;

import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.fuction.down.core.down.DownloadTask;

public class BatchDownLoadItemBean {
    private String article_subtitle;
    private long article_ctime;
    /**
     * Kept apart from article_id; nothing here sets one from the other, so both must be filled
     * separately.
     */
    private int id;
    private int view_count;
    private String article_cover;
    /**
     * Nothing here ties this to audio_download_url; the two strings are stored and returned
     * separately.
     */
    private String audio_url;
    private boolean had_liked;
    private String audio_download_url;
    private String column_bgcolor;

    private boolean had_viewed;
    /**
     * Set as one object and null until setAudio_time_arr runs; the getter returns that same
     * instance, so edits through it change this entry.
     */
    private AudioTimeArrBean audio_time_arr;
    private String audio_title;
    private boolean column_had_sub;
    private String column_cover;
    private int like_count;
    /**
     * Kept only as given; this class never computes a digest or checks one against it.
     */
    private String audio_md5;
    private int article_id;
    /**
     * A plain string held apart from audio_time_arr; this class never keeps the two in step.
     */
    private String audio_time;
    private String article_title;
    /**
     * Stored as text, not a number, so any size arithmetic needs the caller to parse it first.
     */
    private String audio_size;
    private String article_summary;
    /**
     * Also text; no parsing or range check happens here.
     */
    private String score;
    private String audio_dubber;
    private String article_sharetitle;
    private int column_id;
    private String author_name;


    //下载任务
    private DownloadTask downloadTask;

    //下载进度
    private Progress progress;

    //是否选中 默认false
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Only changes the flag; no listener or other field is touched, so a list showing it must
     * refresh by itself.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns null until setProgress has been called, since the field starts with no value.
     */
    public Progress getProgress() {
        return progress;
    }

    public void setProgress(Progress progress) {
        this.progress = progress;
    }

    /**
     * Null until a task is attached with setDownloadTask, so callers should check before using it.
     */
    public DownloadTask getDownloadTask() {
        return downloadTask;
    }

    /**
     * Only swaps the reference; the previous task is neither stopped nor detached here.
     */
    public void setDownloadTask(DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    public String getArticle_subtitle() {
        return article_subtitle;
    }

    public void setArticle_subtitle(String article_subtitle) {
        this.article_subtitle = article_subtitle;
    }

    public long getArticle_ctime() {
        return article_ctime;
    }

    public void setArticle_ctime(long article_ctime) {
        this.article_ctime = article_ctime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public String getArticle_cover() {
        return article_cover;
    }

    public void setArticle_cover(String article_cover) {
        this.article_cover = article_cover;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public boolean isHad_liked() {
        return had_liked;
    }

    public void setHad_liked(boolean had_liked) {
        this.had_liked = had_liked;
    }

    public String getAudio_download_url() {
        return audio_download_url;
    }

    public void setAudio_download_url(String audio_download_url) {
        this.audio_download_url = audio_download_url;
    }

    public String getColumn_bgcolor() {
        return column_bgcolor;
    }

    public void setColumn_bgcolor(String column_bgcolor) {
        this.column_bgcolor = column_bgcolor;
    }

    public boolean isHad_viewed() {
        return had_viewed;
    }

    public void setHad_viewed(boolean had_viewed) {
        this.had_viewed = had_viewed;
    }

    public AudioTimeArrBean getAudio_time_arr() {
        return audio_time_arr;
    }

    public void setAudio_time_arr(AudioTimeArrBean audio_time_arr) {
        this.audio_time_arr = audio_time_arr;
    }

    public String getAudio_title() {
        return audio_title;
    }

    public void setAudio_title(String audio_title) {
        this.audio_title = audio_title;
    }

    public boolean isColumn_had_sub() {
        return column_had_sub;
    }

    public void setColumn_had_sub(boolean column_had_sub) {
        this.column_had_sub = column_had_sub;
    }

    public String getColumn_cover() {
        return column_cover;
    }

    public void setColumn_cover(String column_cover) {
        this.column_cover = column_cover;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public String getAudio_md5() {
        return audio_md5;
    }

    public void setAudio_md5(String audio_md5) {
        this.audio_md5 = audio_md5;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public String getAudio_time() {
        return audio_time;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getAudio_size() {
        return audio_size;
    }

    public void setAudio_size(String audio_size) {
        this.audio_size = audio_size;
    }

    public String getArticle_summary() {
        return article_summary;
    }

    public void setArticle_summary(String article_summary) {
        this.article_summary = article_summary;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getAudio_dubber() {
        return audio_dubber;
    }

    public void setAudio_dubber(String audio_dubber) {
        this.audio_dubber = audio_dubber;
    }

    public String getArticle_sharetitle() {
        return article_sharetitle;
    }

    public void setArticle_sharetitle(String article_sharetitle) {
        this.article_sharetitle = article_sharetitle;
    }

    public int getColumn_id() {
        return column_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    /**
     * Static nested, so it can be built without an enclosing item; m, s and h are three strings
     * that are each set and returned unchanged, with no conversion.
     */
    public static class AudioTimeArrBean {
        private String m;
        private String s;
        private String h;

        public String getM() {
            return m;
        }

        public void setM(String m) {
            this.m = m;
        }

        public String getS() {
            return s;
        }

        public void setS(String s) {
            this.s = s;
        }

        public String getH() {
            return h;
        }

        public void setH(String h) {
            this.h = h;
        }
    }
}
