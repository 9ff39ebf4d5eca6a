/*
 * Defines the tracking event for a click on a course category button: its fixed name, the keys for
 * category text, id and place, and the preset place values.
 */
package org.melvotro.geekTime.bury.lecture;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 点击课程分类栏分类按钮
 */

public class ClickCoursesBtn extends AbsEvent {

    public static final String PARAM_CLASSIFICATION_CONTENT = "classification_content";   // 分类内容
    public static final String PARAM_CLASSIFICATION_ID = "classification_id";    // 分类id
    public static final String PARAM_SHOW_POSITION = "show_position";   // 展示位置

    /**
     * Preset values for the show_position key, one for each place the category button can appear.
     */
    public static final String VALUE_SHOW_POSITION_MINE_COLUMN = "我的课程";
    public static final String VALUE_SHOW_POSITION_SPE_LOOK_COLUMN_TAB = "分类查看(课程tab)";
    public static final String VALUE_SHOW_POSITION_ALL_CLASSIFY_ALL = "全部分类-全部";

    /**
     * The constructor is private, so getInstance is the only way to get one, and every call
     * returns a fresh object.
     */
    private ClickCoursesBtn(Context context) {
        super(context);
    }

    public static ClickCoursesBtn getInstance(Context context) {
        return new ClickCoursesBtn(context);
    }

    @Override
    public String eventName() {
        return "click_courses_btn";
    }

}
