/*
 * Holds two groups of integer codes: section codes 1 to 16 for the explore page, and lesson codes
 * 1 to 4. Each group is followed by an annotation kept only at source level, so the compiler drops
 * it and it marks intent but adds no check and nothing at runtime.
 */
package org.melvotro.geekTime.project.foundv3.data.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FoundType {

    public static final int FOUND_BANNER_TYPE = 1;              // Banner
    public static final int FOUND_NAVIGATION_TYPE = 2;          // 导航栏
    public static final int FOUND_NEWER_BENEFITS_TYPE = 3;      // 新人福利
    public static final int FOUND_LIVE_TYPE = 4;                // 直播
    public static final int FOUND_SELECTED_TOPICS_TYPE = 5;     // 精选专题
    public static final int FOUND_MAC_TALK_TYPE = 6;
    public static final int FOUND_EXPERIENCE_LESSON_TYPE = 7;    // 体验课
    public static final int FOUND_OPEN_CLASS_TYPE = 8;            // 公开课
    public static final int FOUND_GEEK_MALL_TYPE = 9;            // 极客商城
    public static final int FOUND_DEEP_READING_TYPE = 10;        // 深度阅读
    public static final int FOUND_TOPICS_TYPE = 11;                // 热门话题
    public static final int FOUND_RECOMMEND_TYPE = 12;            // 推荐文章
    public static final int FOUND_DAILY_LESSONS_TYPE = 13;
    public static final int FOUND_Q_CONS_LESSONS_TYPE = 14;
    public static final int FOUND_COLUMNS_TYPE = 15;             // 专栏精选
    public static final int FOUND_TRIBE_ENTER_TYPE = 16;            // 部落入口卡片

    /**
     * With SOURCE retention the annotation is gone after compiling, so reflection cannot see it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FoundItemType {
    }

    /**
     * These lesson codes start again at 1 and overlap the section codes above, so a bare int only
     * has meaning once you know which group it comes from.
     */
    public static final int EXPERIENCE_LESSON_TYPE = 1; // 体验课课程
    public static final int OPEN_LESSON_TYPE = 2;    // 公开课课程
    public static final int TRAINING_LESSON = 3;     // 训练营课程
    public static final int NORMAL_LESSON = 4;         // 普通课程
    @Retention(RetentionPolicy.SOURCE)
    public @interface FoundLessonType {
    }
}
