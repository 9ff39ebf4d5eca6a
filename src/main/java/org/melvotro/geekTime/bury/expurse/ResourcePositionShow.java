/*
 * Defines the resource_position_show event. It has eight parameter keys and nine preset
 * module_name values, each naming a page and a slot on it. It also has a nested holder of plain
 * String fields. Instances come from the public constructor or from getInstance, which builds a
 * new one per call. The holder type has no link to the event's parameters.
 */
package org.melvotro.geekTime.bury.expurse;

import android.content.Context;

import com.bramelor.AbsEvent;

public class ResourcePositionShow extends AbsEvent{
    /** 任务ID */
    public static final String PARAM_TASK_ID = "task_id";
    /** 用户分组 */
    public static final String PARAM_USER_GROUP = "usergroup";
    /** TAB序号 */
    public static final String PARAM_TAB_SORT = "tab_sort";
    /** TAB名称 */
    public static final String PARAM_TAB_NAME = "tab_name";
    /** 广告位名称 */
    public static final String PARAM_BANNER_NAME = "banner_name";
    /** 模块名称 */
    public static final String PARAM_MODULE_NAME    = "module_name";
    /** 位置序号 */
    public static final String PARAM_POSITION_NUM = "position_num";
    /** 内容名称 */
    public static final String PARAM_CONTENT_NAME = "content_name";

    /** 消息通知 */
    public static final String VALUE_MODULE_NAME_MESSAGE_CENTER = "消息通知";
    /** '我的'页banner */
    public static final String VALUE_MODULE_NAME_MINE_BANNER = "我的页banner";
    /** 账户充值页面banner */
    public static final String VALUE_MODULE_NAME_MINE_ACCOUNT_BANNER = "账户充值页面banner";
    /** 精选页banner */
    public static final String VALUE_MODULE_NAME_CHOICE_BANNER   = "精选页banner";
    /** 发现页TAB */
    public static final String VALUE_MODULE_NAME_FOUND_TAB = "发现页顶部TAB";
    /** 发现页广告条 */
    public static final String VALUE_MODULE_NAME_FOUND_BANNER_BAR = "发现页广告条";
    /** 发现页banner */
    public static final String VALUE_MODULE_NAME_FOUND_BANNER = "发现页banner";
    /** 课程页TAB */
    public static final String VALUE_MODULE_NAME_COLUMN_TAB = "课程页顶部TAB";
    /** 频道页banner */
    public static final String VALUE_MODULE_NAME_CLASS_CHANNEL_BANNER = "频道页banner";

    public ResourcePositionShow(Context context) {
        super(context);
    }

    public static ResourcePositionShow getInstance(Context context) {
        return new ResourcePositionShow(context);
    }

    /**
     * Plain mutable holder with public String fields and no behaviour. Its field names differ from
     * the key strings (tab_order against tab_sort, userGroup_id against usergroup), so they cannot
     * stand in for the keys.
     */
    public static class ResourcePositionShowData{
        /** 任务ID */
        public String task_id;
        /** 用户分组 */
        public String userGroup_id;
        /** TAB序号 */
        public String tab_order;
        /** TAB名称 */
        public String tab_name;
        /** 广告位名称 */
        public String banner_name;

        /**
         * Unlike the other fields, it has no label comment; it parallels PARAM_MODULE_NAME.
         */
        public String module_name;
    }

    @Override
    public String eventName() {
        return "resource_position_show";
    }
}
