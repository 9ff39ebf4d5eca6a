/*
 * Represents one entry in a column's class list. It extends the article detail result with chapter
 * grouping data and with flags the list uses to draw each row. The copy constructor builds a new
 * entry from an existing one by copying fields one at a time.
 */
package org.melvotro.geekTime.project.columnIntro.bean.classList;

import java.io.Serializable;

import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;

/**
 * Serializable so entries can be passed around whole, for example in bundles.
 */
public class ClassIntroBean extends ArticleDetailResult implements Serializable {
    public boolean is_core;
    public boolean is_video;// 是否是视频
    public boolean is_audio;// 是否是音频
    /**
     * Copies each inherited and local field by plain assignment, so any object-typed field is
     * shared with the source rather than duplicated. The row-state flags declared below are not
     * copied: isChapterLastClass, isChapterLastShowClass, isLearning, isAudioPlaying and
     * isRecommend keep their default false values.
     */
    public ClassIntroBean(ClassIntroBean entity){
        super();
        this.article_subtitle = entity.article_subtitle;
        this.column_had_sub = entity.column_had_sub;
        this.audio_title = entity.audio_title;
        this.view_count = entity.view_count;
        this.video_cover = entity.video_cover;
        this.audio_download_url = entity.audio_download_url;
        this.audio_time = entity.audio_time;
        this.audio_time_arr = entity.audio_time_arr;
        this.video_media = entity.video_media;
        this.article_content = entity.article_content;
        this.like_count = entity.like_count ;
        this.video_height = entity.video_height ;
        this.article_title = entity.article_title ;
        this.audio_size = entity.audio_size;
        this.article_sharetitle = entity.article_sharetitle;
        this.author_name = entity.author_name;
        this.article_ctime = entity.article_ctime;
        this.id = entity.id ;
        this.sku = entity.sku;
        this.article_cover = entity.article_cover;
        this.audio_url = entity.audio_url ;
        this.video_size = entity.video_size ;
        this.chapter_id = entity.chapter_id;
        this.column_is_experience = entity.column_is_experience;
        this.had_liked = entity.had_liked ;
        this.had_viewed = entity.had_viewed;
        this.video_time = entity.video_time;
        this.video_time_arr = entity.video_time_arr;
        this.audio_md5 = entity.audio_md5;
        this.video_media_map =entity.video_media_map ;
        this.article_cover_hidden = entity.article_cover_hidden;
        this.cid = entity.cid;
        this.article_could_preview = entity.article_could_preview ;
        this.article_summary = entity.article_summary;
        this.video_width = entity.video_width ;
        this.audio_dubber = entity.audio_dubber;
        this.article_poster_wxlite = entity.article_poster_wxlite;
        this.include_audio = entity.include_audio;
        this.column_cover = entity.column_cover ;
        this.column_id = entity.column_id ;
        this.column_bgcolor = entity.column_bgcolor;
        this.text_read_version = entity.text_read_version;
        this.product_type = entity.product_type ;
        this.video_play_seconds = entity.video_play_seconds;
        this.score = entity.score ;
        this.video_total_seconds = entity.video_total_seconds;
        this.video_play_utime = entity.video_play_utime;
        this.product_id = entity.product_id ;
        this.text_read_percent = entity.text_read_percent;
        this.column_could_sub = entity.column_could_sub;
        this.chapter_name = entity.chapter_name;
        this.chapter_class_num = entity.chapter_class_num;
        this.local_chapter_id = entity.local_chapter_id;
        this.is_core = entity.is_core;
        this.is_video = entity.is_video;
        this.is_audio = entity.is_audio;
        // Offline state is reached only through its getter and setter, not through a field.
        this.isFinishTemp = entity.isFinishTemp;
        this.setOffline(entity.getOffline());
    }
    /**
     * These initializers run after super() and before the constructor body, so the copy
     * constructor's assignments override them.
     */
    public String chapter_name = "";
    /**
     * Stays 0 unless set; ChapterTitleDecorate uses it for the chapter header count and for how
     * many rows to refresh.
     */
    public int chapter_class_num = 0;
    public int local_chapter_id = 0;
    public boolean isFinishTemp = false;
    //判断当前课程是不是专栏已经更新的课程中最后一节课程
    public boolean isChapterLastClass = false;
    //判断当前课程是不是展示中的专栏的最后一节课程
    public boolean isChapterLastShowClass = false;
    /**
     * Per-row display flags, all false by default and never copied by the copy constructor.
     */
    public boolean isLearning = false;
    public boolean isAudioPlaying = false;
    public boolean isRecommend = false;
}
