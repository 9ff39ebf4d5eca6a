/*
 * Defines the analytics event for a tap on an "open super membership" entry. eventName supplies
 * the event key, and the public constants give the property keys (button name, goods SKU, topic
 * id, topic name, show position) plus predefined values for button name and show position. Callers
 * get an instance through getInstance with a Context, which goes straight to the AbsEvent
 * constructor. Attaching and sending properties is left to AbsEvent.
 */
package org.melvotro.geekTime.bury.vip;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 神策埋点事件实体类，继承AbsEvent
 */
public class ClickOpenPvip extends AbsEvent {

    //埋点事件名称

    /**
     * 点击开通超级会员
     */
    @Override
    public String eventName() {
        // Fixed key the event is reported under; it does not depend on any property set on the
        // instance.
        return "click_open_pvip";
    }

    /**
     * 属性-按钮位置
     */
    public static final String PARAM_BUTTON_NAME = "button_name";
    //会员信息
    public static final String VALUE_BUTTON_NAME_INFO = "会员信息";
    //开通按钮
    public static final String VALUE_BUTTON_NAME_OPEN_BUTTON = "开通按钮";
    //无试学额度弹窗
    public static final String VALUE_BUTTON_NAME_UN_TRY_DIALOG = "无试学额度弹窗";
    //广告条
    public static final String VALUE_BUTTON_NAME_AD = "广告条";

    /**
     * 属性-商品标识
     */
    public static final String PARAM_GOODS_SKU = "goods_sku";

    /**
     * 属性-专题id
     */
    public static final String PARAM_TOPIC_ID = "topic_id";

    /**
     * 属性-专题名称
     */
    public static final String PARAM_TOPIC_NAME = "topic_name";

    /**
     * 属性-显示位置
     */
    public static final String PARAM_SHOW_POSITION = "show_position";
    //类型：课程(详情页)
    public static final String VALUE_SHOW_POSITION_COLUMN_DETAIL = "课程(详情页)";
    //类型：课程(文章页)
    public static final String VALUE_SHOW_POSITION_COLUMN_ARTICLE = "课程(文章页)";
    //类型：课程(折扣弹窗)
    public static final String VALUE_SHOW_POSITION_COLUMN_DISCOUNT_DIALOG = "课程(折扣弹窗)";
    //类型：课程(首页)
    public static final String VALUE_SHOW_POSITION_COLUMN_HOME = "课程(首页)";
    //类型：大厂案例(首页)
    public static final String VALUE_SHOW_POSITION_QCON_HOME = "大厂案例(首页)";
    //类型：大厂案例(专题页)
    public static final String VALUE_SHOW_POSITION_QCON_TOPIC = "大厂案例(专题页)";
    //类型：大厂案例(播放页)
    public static final String VALUE_SHOW_POSITION_QCON_VIDEO = "大厂案例(播放页)";
    //类型：每日一课(首页)
    public static final String VALUE_SHOW_POSITION_DAILY_HOME = "每日一课(首页)";
    //类型：每日一课(专题页)
    public static final String VALUE_SHOW_POSITION_DAILY_TOPIC = "每日一课(专题页)";
    //类型：每日一课(播放页)
    public static final String VALUE_SHOW_POSITION_DAILY_VIDEO = "每日一课(播放页)";
    //类型：我的
    public static final String VALUE_SHOW_POSITION_MINE = "我的";

    /**
     * Only forwards the Context to AbsEvent; this class adds no state of its own.
     */
    public ClickOpenPvip(Context context) {
        super(context);
    }

    /**
     * 注意，不要单例
     */
    public static ClickOpenPvip getInstance(Context context) {
        // Builds a new object on every call instead of caching one, so no two callers ever share
        // an event instance, as the note above asks.
        return new ClickOpenPvip(context);
    }

}
