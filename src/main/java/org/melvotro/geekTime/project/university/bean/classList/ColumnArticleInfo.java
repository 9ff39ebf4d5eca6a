/*
 * Wraps an ArticleInfo with extra state kept in this class: chapter name and class number,
 * first-title and chapter-last markers, learning, audio-playing and recommend flags, and
 * subscription and content-kind flags. The ArticleInfo constructor copies the inherited fields
 * through the private coverSuperValue and leaves the extra state at its defaults. The
 * ColumnArticleInfo constructor copies both the inherited fields and the extra state from another
 * instance. listChange converts a whole list through the first constructor, and the overridden
 * isIs_video and setIs_video route the video flag to local_is_video.
 */
package org.melvotro.geekTime.project.university.bean.classList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.article.ArticleInfo;

/**
 * Neither constructor calls super explicitly, so ArticleInfo must offer an accessible no-argument
 * constructor, which runs before coverSuperValue.
 */
public class ColumnArticleInfo extends ArticleInfo implements Serializable {
    /**
     * 该对象基于 {@link ArticleInfo}
     */
    private String local_chapter_name = ""; // 所属目录章节的名字
    private int local_chapter_class_num = 0; // 所属章节里的class_num
    private boolean
            local_isFirstTitle = false,
            local_isChapterLastShowClass = false//是否是章节中显示出来的课程的最后一个
            ;
    private boolean isFinishTemp = false; // 自恢复状态量
    /**
     * This field is public and also reachable through isChapterLastClass and setChapterLastClass,
     * so it can change without any setter call.
     */
    public boolean local_isChapterLastClass = false; // 是否是章节中最后一个课程

    private boolean
            local_isLearning = false,
            local_isAudioPlaying = false
            ;
    private boolean isRecommend = false;

    private boolean local_had_sub;//是否订阅了该产品

    private boolean local_is_core;//是否是核心机密
    private boolean local_is_video;//是否是视频
    private boolean local_is_audio;//是否是音频
    private boolean local_is_dailylesson;//是否是每日一课
    private boolean local_is_university;//是否是高新课程

    /**
     * Only the inherited fields listed in coverSuperValue are taken from articleInfo. The extra
     * fields keep their declared defaults (chapter name "", class num 0, flags false), except
     * local_is_video, which coverSuperValue fills. A null argument throws NullPointerException at
     * its first getter call.
     */
    public ColumnArticleInfo(ArticleInfo articleInfo) {
        coverSuperValue(articleInfo);
    }

    /**
     * Any ArticleInfo field missing from this list is not carried over and keeps whatever
     * ArticleInfo's no-argument constructor left.
     */
    private void coverSuperValue(ArticleInfo articleInfo) {
        this.setVideo_id(articleInfo.getVideo_id());
        this.setTitle(articleInfo.getTitle());
        this.setId(articleInfo.getId());
        this.setPid(articleInfo.getPid());
        this.setChapter_id(articleInfo.getChapter_id());
        this.setContent(articleInfo.getContent());
        this.setSubtitle(articleInfo.getSubtitle());
        this.setSummary(articleInfo.getSummary());
        this.setCtime(articleInfo.getCtime());
        this.setCover(articleInfo.getCover());
        this.setAuthor(articleInfo.getAuthor());
        this.setVideo(articleInfo.getVideo());
        this.setCould_preview(articleInfo.isCould_preview());
        this.setIs_required(articleInfo.isIs_required());
        this.setType(articleInfo.getType());
        this.setScore(articleInfo.getScore());
        // Dynamic dispatch sends this call to the override below, so it writes local_is_video.
        // When the source is itself a ColumnArticleInfo, its isIs_video likewise returns its own
        // local_is_video.
        this.setIs_video(articleInfo.isIs_video());
        this.setExtra(articleInfo.getExtra());
        this.setAttachments(articleInfo.getAttachments());
        this.setVideo_preview(articleInfo.getVideo_preview());
        this.setHad_freelyread(articleInfo.isHad_freelyread());
        this.setReading_time(articleInfo.getReading_time());
        this.setAudio(articleInfo.getAudio());
        this.setLocal_product(articleInfo.getLocal_product());
        this.setLocal_topic_info(articleInfo.getLocal_topic_info());
        this.setSingleSub(articleInfo.isSingleSub());
    }

    /**
     * Overload resolution uses the static type of the argument, so this constructor runs only when
     * the caller holds a ColumnArticleInfo-typed reference. The same object held as an ArticleInfo
     * selects the other constructor and loses the extra state. The chapter name string reference
     * is assigned, not duplicated.
     */
    public ColumnArticleInfo(ColumnArticleInfo articleInfo) {
        coverSuperValue(articleInfo);
        this.local_had_sub = articleInfo.isHad_sub();
        this.local_chapter_name = articleInfo.getChapter_name();
        this.local_chapter_class_num = articleInfo.getChapter_class_num();
        this.local_isFirstTitle = articleInfo.isFirstTitle();
        this.local_isChapterLastShowClass = articleInfo.isChapterLastShowClass();
        this.local_is_core = articleInfo.isIs_core();
        this.local_is_video = articleInfo.isIs_video();
        this.local_is_audio = articleInfo.isIs_audio();
        this.local_is_dailylesson = articleInfo.isIs_dailylesson();
        this.local_is_university = articleInfo.isIs_university();
        this.isFinishTemp = articleInfo.isFinishTemp();
        this.local_isLearning = articleInfo.isLearning();
        this.local_isAudioPlaying = articleInfo.isAudioPlaying();
        this.isRecommend = articleInfo.isRecommend();
    }

    /**
     * Builds a new ArrayList in input order and skips null elements, so [a, null, b] yields two
     * entries. An empty list yields an empty result, and a null list throws NullPointerException
     * at change.size(). Because info is typed ArticleInfo, every element goes through the
     * ArticleInfo constructor. Even an element that is already a ColumnArticleInfo therefore has
     * its chapter and flag state reset to defaults, apart from the video flag.
     */
    public static List<ColumnArticleInfo> listChange(List<ArticleInfo> change) {
        List<ColumnArticleInfo> res = new ArrayList<>();
        for (int i = 0; i < change.size(); i++) {
            ArticleInfo info = change.get(i);
            if (info != null) {
                ColumnArticleInfo columnInfo = new ColumnArticleInfo(info);
                res.add(columnInfo);
            }
        }
        return res;
    }

    public int getChapter_class_num() {
        return local_chapter_class_num;
    }

    public String getChapter_name() {
        return local_chapter_name;
    }

    public boolean isAudioPlaying() {
        return local_isAudioPlaying;
    }

    public boolean isChapterLastClass() {
        return local_isChapterLastClass;
    }

    public boolean isChapterLastShowClass() {
        return local_isChapterLastShowClass;
    }

    public boolean isFinishTemp() {
        return isFinishTemp;
    }

    public boolean isFirstTitle() {
        return local_isFirstTitle;
    }

    public boolean isHad_sub() {
        return local_had_sub;
    }

    public boolean isIs_audio() {
        return local_is_audio;
    }

    public boolean isIs_core() {
        return local_is_core;
    }

    public boolean isIs_dailylesson() {
        return local_is_dailylesson;
    }

    public boolean isIs_university() {
        return local_is_university;
    }

    @Override
    public boolean isIs_video() {
        return local_is_video;
    }

    public boolean isLearning() {
        return local_isLearning;
    }

    /**
     * Reads the same field as isFirstTitle; setFirstTitle and setLocal_isFirstTitle likewise both
     * write local_isFirstTitle.
     */
    public boolean isLocal_isFirstTitle() {
        return local_isFirstTitle;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setAudioPlaying(boolean audioPlaying) {
        this.local_isAudioPlaying = audioPlaying;
    }

    public void setChapterLastClass(boolean isChapterLastClass) {
        this.local_isChapterLastClass = isChapterLastClass;
    }

    public void setChapterLastShowClass(boolean local_isChapterLastShowClass) {
        this.local_isChapterLastShowClass = local_isChapterLastShowClass;
    }

    public void setChapter_class_num(int chapter_class_num) {
        this.local_chapter_class_num = chapter_class_num;
    }

    /**
     * Accepts null in place of the "" default, so getChapter_name can return null after this call.
     */
    public void setChapter_name(String chapter_name) {
        this.local_chapter_name = chapter_name;
    }

    public void setFinishTemp(boolean finishTemp) {
        isFinishTemp = finishTemp;
    }

    public void setFirstTitle(boolean firstTitle) {
        this.local_isFirstTitle = firstTitle;
    }

    public void setHad_sub(boolean had_sub) {
        this.local_had_sub = had_sub;
    }

    // 不记录已读状态
    public void setHad_viewed(boolean had_viewed) {
    }

    public void setIs_audio(boolean is_audio) {
        this.local_is_audio = is_audio;
    }

    public void setIs_core(boolean is_core) {
        this.local_is_core = is_core;
    }

    public void setIs_dailylesson(boolean is_dailylesson) {
        this.local_is_dailylesson = is_dailylesson;
    }

    public void setIs_university(boolean is_university) {
        this.local_is_university = is_university;
    }

    @Override
    public void setIs_video(boolean is_video) {
        this.local_is_video = is_video;
    }

    public void setLearning(boolean learning) {
        this.local_isLearning = learning;
    }

    public void setLocal_isFirstTitle(boolean local_isFirstTitle) {
        this.local_isFirstTitle = local_isFirstTitle;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }
}
