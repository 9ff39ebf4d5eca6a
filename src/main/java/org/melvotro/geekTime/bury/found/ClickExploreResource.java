/*
 * Defines the click_explore_resource event for resource slot clicks. It has parameter keys for
 * position, module, information item, report fields and goods, then fixed values for
 * click_content, position_name and show_position. Most position_name values end in a page suffix
 * so one kind of module can be told apart across pages. For example, 体验课(发现页) and 体验课(频道页) are the
 * same module kind on the discovery and channel pages. 更多体验课 and 消息通知 carry no suffix. The
 * show_position values are 发现页 and 课程方向频道页, and the latter matches ClickExploreAlbum's channel
 * value. The constructor is private, so events are created only through getInstance.
 */
package org.melvotro.geekTime.bury.found;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 资源位点击
 */
public class ClickExploreResource extends AbsEvent{
    /** 内容位置 */
    public static final String PARAM_SHOW_POSITION = "show_position";
    /** 发现页 */
    public static final String VALUE_SHOW_POSITION_FOUND = "发现页";
    /** 点击内容 */
    public static final String PARAM_CLICK_CONTENT = "click_content";
    /** 产品分类ID */
    public static final String PARAM_CLASSIFICATION_ID = "classification_id";
    /** 产品分类 */
    public static final String PARAM_POSITION_CLASSIFICATION = "position_classification";
    /** 位置名称 */
    public static final String PARAM_POSITION_NAME = "position_name";
    /** 模块唯一标识 */
    public static final String PARAM_MODULE_ID = "module_id";
    /** 模块名称 */
    public static final String PARAM_MODULE_NAME = "module_name";
    /** 资讯唯一标识 */
    public static final String PARAM_INFORMATION_ID = "information_id";
    /** 资讯名称 */
    public static final String PARAM_INFORMATION_NAME = "information_name";
    /** 动作类型 */
    public static final String PARAM_REPORT_TYPE = "report_type";
    /** 曝光对象 */
    public static final String PARAM_REPORT_TARGET = "report_target";
    /** 曝光动作 */
    public static final String PARAM_REPORT_ACTION = "report_action";
    /** 曝光请求报文唯一标识 */
    public static final String PARAM_REPORT_TASK_ID = "report_task_id";
    /** 商品类型 */
    public static final String PARAM_GOODS_SPU = "goods_spu";
    /** 商品Id */
    public static final String PARAM_GOODS_SKU = "goods_sku";
    /** 商品名字 */
    public static final String PARAM_GOODS_NAME = "goods_name";
    /** 位置序号 */
    public static final String PARAM_POSITION_NUM = "position_num";

    /**
     * These are values for click_content that name four actions on one module, each ending in the
     * same (MT) suffix: open details, more, pause and play.
     */
    public static final String VALUE_CLICK_CONTENT_MAC_TALK_DETAIL = "进入详情页(MT)";

    public static final String VALUE_CLICK_CONTENT_MAC_TALK_TITLE = "更多(MT)";

    /**
     * Pause and play are separate values, so the reported text says which of the two was tapped,
     * not just that a control was used.
     */
    public static final String VALUE_CLICK_CONTENT_MAC_TALK_PAUSE = "暂停(MT)";

    public static final String VALUE_CLICK_CONTENT_MAC_TALK_PLAY = "播放(MT)";

    /** 广告条(发现页) */
    public static final String VALUE_POSITION_NAME_FOUND_BANNER_BAR = "广告条(发现页)";
    /** 轮播图(发现页) */
    public static final String VALUE_POSITION_NAME_FOUND_BANNER = "轮播图(发现页)";
    /** 公开课(发现页) */
    public static final String VALUE_POSITION_NAME_FOUND_OPEN_CLASS = "公开课(发现页)";
    /** 卖桃者说(发现页) */
    public static final String VALUE_POSITION_NAME_MAC_TALK = "卖桃者说(发现页)";
    /** 深度阅读(发现页) */
    public static final String VALUE_POSITION_NAME_FOUND_DEEP_READING = "深度阅读(发现页)";
    /** 体验课(发现页) */
    public static final String VALUE_POSITION_NAME_FOUND_EXPERIENCE = "体验课(发现页)";
    /** 极客商城(发现页) */
    public static final String VALUE_POSITION_NAME_FOUND_GEEK_MALL = "极客商城(发现页)";
    /** 顶部活动tab(发现页) */
    public static final String VALUE_POSITION_NAME_FOUND_TAB = "顶部活动tab(发现页)";
    /** 副导航(发现页) */
    public static final String VALUE_POSITION_NAME_SUB_NAVIGATION = "副导航(发现页)";
    /** 消息通知 */
    public static final String VALUE_POSITION_NAME_MESSAGE_NOTIFY = "消息通知";


    /** 频道页 */
    public static final String VALUE_SHOW_POSITION_CLASSIFICATION = "课程方向频道页";

    /** 轮播图(频道页) */
    public final static String VALUE_POSITION_NAME_CLASSIFICATION_BANNER = "轮播图(频道页)";
    /** 学习路径(频道页) */
    public final static String VALUE_POSITION_NAME_LEARN_PATH = "学习路径(频道页)";
    /** 每日一课(频道页) */
    public final static String VALUE_POSITION_NAME_CLASSIFICATION_DAILY = "每日一课(频道页)";
    /** 课程(频道页) */
    public final static String VALUE_POSITION_NAME_CLASSIFICATION_LESSON = "课程(频道页)";
    /** Qcon+(频道页) */
    public final static String VALUE_POSITION_NAME_CLASSIFICATION_QCON = "Qcon+(频道页)";
    /** 训练营(频道页) */
    public final static String VALUE_POSITION_NAME_TRAINING = "训练营(频道页)";
    /** 体验课(频道页) */
    public final static String VALUE_POSITION_NAME_EXPERIENCE = "体验课(频道页)";

    /** 更多体验课 */
    public final static String VALUE_POSITION_NAME_EXPERIENCE_MORE = "更多体验课";

    private ClickExploreResource(Context context) {
        super(context);
    }

    /**
     * Creates a new instance on each call; no cached event is shared.
     */
    public static ClickExploreResource getInstance(Context context) {
        return new ClickExploreResource(context);
    }

    /**
     * Returns the same literal on every call, whatever parameters have been set.
     */
    @Override
    public String eventName() {
        return "click_explore_resource";
    }
}
