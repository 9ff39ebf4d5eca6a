/*
 * Defines the page_app_tab tracking event, which records a page name together with the tab that
 * page sits under. The class holds only constants and the event name. Callers pair one page-name
 * value with one position value and attach them under PARAM_PAGE_NAME and PARAM_POSITION_NAME.
 * getInstance gives a fresh instance per call.
 */
package org.melvotro.geekTime.bury.main;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * VALUE_PAGE_NAME_STUDY_BROWSE and VALUE_PAGE_NAME_STUDY_UN_LOGIN hold the same string, "浏览模式", so
 * the reported value alone does not tell the two apart. The position values go out without the
 * space shown in the key's value list; for example, the tribe tab is sent as "部落tab".
 */
public class PageAppTab extends AbsEvent {
    /**
     * 页面(Tab)名称
     * 取值：
     * 集市页面（精选、推荐、专注模式、InfoQ、我的会员）
     * 课程页面（课程、每日一课、公开课、大厂案例、训练营）
     * 学习页面：打卡、浏览模式
     * “我的”页面：我的页面
     */
    public final static String PARAM_PAGE_NAME = "page_name";
    /**
     * tab位置
     * 取值：
     * 部落 tab
     * 课程 tab
     * 讲堂 tab
     * 学习 tab
     * 发现 tab
     * 我的 tab
     * 训练营 tab
     */
    public final static String PARAM_POSITION_NAME = "position_name";

    /** 集市页面 **/
    /**
     * 精选
     */
    public final static String VALUE_PAGE_NAME_RECOMMEND = "精选";
    /**
     * 关注
     */
    public final static String VALUE_PAGE_NAME_TRIBE_ATTENTION = "关注";
    /**
     * 全部
     */
    public final static String VALUE_PAGE_NAME_TRIBE_ALL = "全部";
    /**
     * 精华
     */
    public final static String VALUE_PAGE_NAME_TRIBE_ESSENCE = "精华";
    /**
     * 专注模式
     */
    public final static String VALUE_PAGE_NAME_STUDY_ATTENTION = "专注模式";
    /**
     * 浏览模式
     */
    public final static String VALUE_PAGE_NAME_STUDY_BROWSE = "浏览模式";
    /**
     * 浏览模式
     */
    public final static String VALUE_PAGE_NAME_STUDY_UN_LOGIN = "浏览模式";


    /** 课程页面 **/
    /**
     * 每日一课
     */
    public final static String VALUE_PAGE_NAME_LECTURE_DAILY = "每日一课";
    /**
     * 课程
     */
    public final static String VALUE_PAGE_NAME_LECTURE_COLUMN = "课程";
    /**
     * 公开课
     */
    public final static String VALUE_PAGE_NAME_LECTURE_OC = "公开课";
    /**
     * 大厂案例*
     */
    public final static String VALUE_PAGE_NAME_LECTURE_QCON = "大厂案例";
    /**
     * 训练营
     */
    public final static String VALUE_PAGE_NAME_LECTURE_UNIVERSITY = "训练营";
    /**
     * 课程库*
     */
    public final static String VALUE_PAGE_NAME_CLASS_LIBRARY = "课程库";

    /**
     * InfoQ*
     */
    public final static String VALUE_PAGE_NAME_INFO_Q = "InfoQ";

    /**
     * 我的会员
     */
    public final static String VALUE_PAGE_NAME_MY_MEMBER = "我的会员";

    /**
     * 打卡
     */
    public final static String VALUE_PAGE_NAME_PUNCH = "打卡";

    /**
     * 我的页面
     */
    public final static String VALUE_PAGE_NAME_MINE_SELF = "我的页面";

    /**
     * 推荐
     * 发现页
     */
    public final static String VALUE_PAGE_NAME_FOUND_RECOMMEND = "推荐";

    /**
     * 取值：部落 tab
     */
    public final static String VALUE_POSITION_NAME_TRIBE = "部落tab";
    /**
     * 取值：课程 tab
     */
    public final static String VALUE_POSITION_NAME_COURSE = "课程tab";
    /**
     * 取值：训练营tab
     */
    public final static String VALUE_POSITION_NAME_TRAINING = "训练营tab";
    /**
     * 取值：发现 tab
     */
    public final static String VALUE_POSITION_NAME_FOUND = "发现tab";
    /**
     * 取值：学习 tab
     */
    public final static String VALUE_POSITION_NAME_STUDY = "学习tab";
    /**
     * 取值：我的 tab
     */
    public final static String VALUE_POSITION_NAME_MINE = "我的tab";
    /**
     * 取值：讲堂tab
     */
    public final static String VALUE_POSITION_NAME_LECTURE = "讲堂tab";

    /**
     * Passes the context to AbsEvent; this class adds no keys of its own at construction.
     */
    public PageAppTab(Context context) {
        super(context);
    }

    /**
     * Creates a new instance on each call rather than reusing one.
     */
    public static PageAppTab getInstance(Context context) {
        return new PageAppTab(context);
    }

    /**
     * 事件类型
     * 取值：
     * page_app_tab
     */
    @Override
    public String eventName() {
        // The name is fixed and does not depend on which page or tab values are attached.
        return "page_app_tab";
    }

}
