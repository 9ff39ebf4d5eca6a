/*
 * Declares the click_dl_share event for sharing daily lesson content. Callers get an instance from
 * getInstance and put goods or topic fields, page title, share form, text, link and platform under
 * the PARAM_* keys. They then call the inherited report. There is no report override, so unlike
 * several events in this package no VIP status is added automatically, and every parameter comes
 * from the caller.
 */
package org.melvotro.geekTime.bury.dailylesson;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 说明：每日一课分享
 */
public class ClickDLShare extends AbsEvent {

    public static final String PARAM_GOODS_SKU = "goods_sku";//商品sku
    public static final String PARAM_GOODS_SPU = "goods_spu";//商品spu
    public static final String PARAM_TOPIC_TYPE_ID = "topic_type_id";//专题类型id
    public static final String PARAM_TOPIC_ID = "topic_id";//专题id
    public static final String PARAM_TOPIC_NAME = "topic_name";//专题名称
    public static final String PARAM_GOODS_NAME = "goods_name";//商品名称
    public static final String PARAM_PAGE_TITLE = "page_title";//页面标题
    public static final String PARAM_SHARE_TYPE = "share_type";//分享形式
    public static final String PARAM_SHARE_CONTENT = "share_content";//分享文案内容
    public static final String PARAM_SHARE_LINK = "share_link";//分享链接
    public static final String PARAM_SHARE_PLATFORM = "share_platform";//分享平台

    /**
     * Labels for the kind of content shared: a single video or a topic.
     */
    public static final String VALUE_DL_SINGLE_VIDEO = "每日一课单个视频";
    public static final String VALUE_DL_TOPIC = "每日一课专题";

    /**
     * Share-form labels, declared alongside PARAM_SHARE_TYPE.
     */
    public static final String VALUE_OPEN_DL_VIP_PAGE = "每日一课VIP开通页";
    public static final String VALUE_IMG_SHARE = "图片分享";
    public static final String VALUE_NOTE_SHARE = "笔记分享";
    public static final String VALUE_LINK_SHARE = "链接分享";
    public static final String VALUE_PS_SHARE = "留言分享";

    /**
     * Platform labels, one per share target, declared alongside PARAM_SHARE_PLATFORM.
     */
    public static final String VALUE_WECHAT_SHARE = "微信";
    public static final String VALUE_WEIBO_SHARE = "微博";
    public static final String VALUE_WECHAT_FRIEND_CIRCLE_SHARE = "朋友圈";
    public static final String VALUE_TRIBE_SHARE = "部落";
    public static final String VALUE_DING_SHARE = "钉钉";
    public static final String VALUE_QQ_SHARE = "QQ";
    public static final String VALUE_COPY_LINK_SHARE = "复制链接";

    public static ClickDLShare getInstance(Context context) {
        return new ClickDLShare(context);
    }

    public ClickDLShare(Context context) {
        super(context);
    }

    @Override
    public String eventName() {
        return "click_dl_share";
    }

}
