/*
 * Defines the "click_resource_position" event for taps on a resource slot. Its keys cover page
 * title, user group, position name and number, classification ID and content, task ID and material
 * ID. The VALUE_ constants are position names: most are Chinese, one is the English "App push",
 * and the last three name tabs on the study path and classification pages.
 */
package org.melvotro.geekTime.bury.common;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * Keys come first; the position-name values follow the divider line.
 */
public class ClickResourcePosition extends AbsEvent {

    /**
     * 页面标题
     */
    public static final String PARAM_PAGE_TITLE = "page_title";

    /**
     * 用户分组
     */
    public static final String PARAM_USER_GROUP = "usergroup";

    /**
     * 组件名称
     */
    public static final String PARAM_POSITION_NAME = "position_name";


    /**
     * 组件位置
     */
    public static final String PARAM_POSITION_NUM = "position_num";


    /**
     * 分类ID
     */
    public static final String PARAM_CLASSIFICATION_ID = "classification_id";

    /**
     * 分类内容
     */
    public static final String PARAM_CLASSIFICATION_CONTENT = "classification_content";


    /**
     * 任务ID
     */
    public static final String PARAM_TASK_ID = "task_id";


    /**
     * 素材ID
     */
    public static final String PARAM_MATERIAL_ID = "material_id";


    //////////////////////////////////////////////////////////////


    /**
     * 课程方向页列表
     */
    public static final String VALUE_POSITION_NAME_COLUMN_CHANNEL_LIST = "课程方向页列表";

    /**
     * 课程方向页相关推荐
     */
    public static final String VALUE_POSITION_NAME_COLUMN_CHANNEL_RECOMMEND = "课程方向页相关推荐";


    /**
     * 讲堂页课程列表
     */
    public static final String VALUE_POSITION_NAME_LECTURE_COLUMN_LIST = "讲堂页课程列表";

    /**
     * 讲堂页轮播图(课程tab)
     */
    public static final String VALUE_POSITION_NAME_LECTURE_COLUMN_BANNER = "轮播图(课程tab)";

    /**
     * 讲堂页训练营列表
     */
    public static final String VALUE_POSITION_NAME_LECTURE_TRAINING_LIST = "讲堂页训练营列表";

    /**
     * 讲堂页训练营轮播图
     */
    public static final String VALUE_POSITION_NAME_LECTURE_TRAINING_BANNER = "讲堂页训练营轮播图";

    /**
     * 消息中心活动公告
     */
    public static final String VALUE_POSITION_NAME_MSG_CENTER_ADV = "消息中心活动公告";

    /**
     * APP推送
     */
    public static final String VALUE_POSITION_NAME_APP_PUSH = "App push";

    /**
     * 我的页面广告条
     */
    public static final String VALUE_POSITION_NAME_MY_ADV = "我的页面广告条";

    /**
     * 我的账户页广告条
     */
    public static final String VALUE_POSITION_NAME_MY_ACCOUNT_ADV = "我的账户页广告条";

    /**
     * 学习页资源位
     */
    public static final String VALUE_POSITION_NAME_STUDY_PAGE_AD = "学习页资源位";


    /**
     * Position value for the study path on the course tab; it and the next two have no doc
     * comments.
     */
    public static final String VALUE_POSITION_STUDY_PATH_COLUMN_TAB = "学习路径(课程tab)";
    /**
     * Full-classification position on the course tab; it differs from the next value only in the
     * tab name inside the brackets.
     */
    public static final String VALUE_POSITION_ALL_CLASSIFY_COLUMN_TAB = "全部分类(课程tab)";
    /**
     * Same classification page, but on the daily-lesson tab.
     */
    public static final String VALUE_POSITION_ALL_CLASSIFY_DAILY_TAB = "全部分类(每日一课tab)";



    /**
     * Private, so callers must go through getInstance.
     */
    private ClickResourcePosition(Context context) {
        super(context);
    }

    /**
     * Returns a new instance on every call; nothing is cached.
     */
    public static ClickResourcePosition getInstance(Context context) {
        return new ClickResourcePosition(context);
    }

    /**
     * Fixed literal event name, the same for every instance.
     */
    @Override
    public String eventName() {
        return "click_resource_position";
    }

}
