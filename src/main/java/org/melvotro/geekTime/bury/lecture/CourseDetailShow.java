/*
 * Defines the tracking event for a part of the course detail page being shown: its fixed name,
 * keys for the goods, the tab, the time, and the section with its list place, plus preset text for
 * tabs and sections. Callers fill these keys with the constants below.
 */
package org.melvotro.geekTime.bury.lecture;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 课程详情展示点（按浏览顺序）
 */

public class CourseDetailShow extends AbsEvent {

    public static final String PARAM_GOODS_NAME = "goods_name";   //商品名称
    public static final String PARAM_GOODS_SPU = "goods_spu";   //商品ID
    public static final String PARAM_GOODS_SKU = "goods_sku";   //商品分类ID

    /**
     * Takes one of the four VALUE_SHOW_POSITION_ constants, naming the tab that was shown.
     */
    public static final String PARAM_SHOW_POSITION = "show_position";   //展示位置
    public static final String PARAM_SHOW_TIME = "show_time";   //展示时间
    /**
     * Takes one of the VALUE_CUR_POSITION_NAME_ constants, naming the section inside the tab;
     * cur_list_position carries its place in the list.
     */
    public static final String PARAM_CUR_POSITION_NAME = "cur_position_name";   //当前位置名称
    public static final String PARAM_CUR_LIST_POSITION = "cur_list_position";   //当前列表位置

    public static final String VALUE_SHOW_POSITION_RECOMMEND = "推荐";
    public static final String VALUE_SHOW_POSITION_INTRO = "简介";
    public static final String VALUE_SHOW_POSITION_CATELOGUE = "目录";
    public static final String VALUE_SHOW_POSITION_COMMENT = "评价";

    public static final String VALUE_CUR_POSITION_NAME_RECOMMEND = "编辑推荐";
    public static final String VALUE_CUR_POSITION_NAME_HOT_LINE = "热门划线";
    public static final String VALUE_CUR_POSITION_NAME_ALL_RECOMMEND = "推荐(总体)";
    public static final String VALUE_CUR_POSITION_NAME_LOOK = "看过的人还看了";

    public static final String VALUE_CUR_POSITION_NAME_COURSE_INFO = "课程介绍";
    public static final String VALUE_CUR_POSITION_NAME_TEACHER_INFO = "讲师介绍";
    public static final String VALUE_CUR_POSITION_NAME_ALL_INTRO = "简介(总体)";

    public static final String VALUE_CUR_POSITION_NAME_SPECIAL = "特别放送";
    public static final String VALUE_CUR_POSITION_NAME_AVTIVITY = "活动模块";
    public static final String VALUE_CUR_POSITION_NAME_YOU_CAN_GET = "你将获得";
    public static final String VALUE_CUR_POSITION_NAME_PEOPLE = "适合人群";

    /**
     * Holds the same text as VALUE_SHOW_POSITION_CATELOGUE, but it belongs to cur_position_name
     * rather than show_position, so pick the constant by the key it goes with.
     */
    public static final String VALUE_CUR_POSITION_NAME_CATELOGUE = "目录";
    public static final String VALUE_CUR_POSITION_NAME_COURSE_CATELOGUE = "课程目录";

    /**
     * The same holds here: this text equals VALUE_SHOW_POSITION_COMMENT but is meant for the
     * cur_position_name key.
     */
    public static final String VALUE_CUR_POSITION_NAME_COMMENT = "评价";
    public static final String VALUE_CUR_POSITION_NAME_ALL_COMMENT = "全部评价";
    public static final String VALUE_CUR_POSITION_NAME_SERVICE = "学习服务";
    public static final String VALUE_CUR_POSITION_NAME_INCLUDE = "包含这门课的学习路径";
    public static final String VALUE_CUR_POSITION_NAME_NOTICE = "订阅须知";
    public static final String VALUE_CUR_POSITION_NAME_OTHER = "讲师其他课程";

    /**
     * The constructor is private; get instances through getInstance, which builds a new one on
     * each call.
     */
    private CourseDetailShow(Context context) {
        super(context);
    }

    public static CourseDetailShow getInstance(Context context) {
        return new CourseDetailShow(context);
    }

    /**
     * The name stays the same for every tab and section; only the parameters tell them apart.
     */
    @Override
    public String eventName() {
        return "course_detail_show";
    }

}
