/*
 * Builds and reports the click_dl_resource event for clicks on daily lesson resource slots. Each
 * static log* helper creates a fresh instance through getInstance and chains put calls. These set
 * the resource type from a VALUE_DL_* label, a one-based position, and the item's sku, spu and
 * title or its topic fields. The helper then adds the VIP status label only for logged-in users
 * and calls report. Unlike several sibling event classes, report is not overridden here, so the
 * VIP status appears only when a helper adds it.
 */
package org.melvotro.geekTime.bury.dailylesson;

import android.content.Context;

import com.core.app.BaseFunction;
import com.bramelor.AbsEvent;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.project.common.block.beans.B20_TagBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B30_DailyLessonBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B31_DailyLessonBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B32_DailyLessonBlockBean;
import org.melvotro.geekTime.project.qcon.bean.TopicInfo;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;

/**
 * 说明：每日一课资源位点击
 */
public class ClickDLResource extends AbsEvent {
    public static final String PARAM_DAILY_LESSON_VIP_STATUS = "dailylesson_vip_status";//每日一课VIP状态
    public static final String PARAM_POSITION_NUM = "position_num";//第几个位置
    public static final String PARAM_DL_RESOURCE_TYPE = "dl_resource_type";//资源位类型
    public static final String PARAM_TOPIC_TYPE_ID = "topic_type_id";//专题类型id
    public static final String PARAM_TOPIC_ID = "topic_id";//专题id
    public static final String PARAM_TOPIC_NAME = "topic_name";//专题名称
    public static final String PARAM_GOODS_SKU = "goods_sku";//商品sku
    public static final String PARAM_GOODS_SPU = "goods_spu";//商品spu
    public static final String PARAM_GOODS_NAME = "goods_name";//商品名称
    public static final String PARAM_DL_BUTTON_NAME = "dl_button_name";//按钮名称
    public static final String PARAM_CLASSIFICATION_ID = "classification_id";//分类id
    public static final String PARAM_CLASSIFICATION_CONTENT = "classification_content";//分类内容

    public static final String VALUE_DL_BANNER = "轮播图";
    public static final String VALUE_DL_CUSTOM_FOR_ME = "为我定制";
    public static final String VALUE_DL_EDITOR_RECOMMEND = "小编推荐";
    public static final String VALUE_DL_STAR_TOPIC = "精选专题";
    public static final String VALUE_DL_TECHNOLOGY_MEETING = "技术大会";
    public static final String VALUE_DL_INCLUDE_VIDEO_TOPIC = "播放页相关专题";
    public static final String VALUE_DL_RELATE_VIDEO = "播放页相关视频";
    public static final String VALUE_DL_TOPIC_VIDEO = "专题视频";
    public static final String VALUE_ALL_DL_VIDEO = "全部视频";

    public static final String VALUE_IS_DL_VIP = "已开通";
    public static final String VALUE_NEVER_DL_VIP = "未开通";
    public static final String VALUE_WAS_DL_VIP = "已过期";

    /**
     * Converts the status code: 1 gives VALUE_IS_DL_VIP, -1 gives VALUE_NEVER_DL_VIP and -2 gives
     * VALUE_WAS_DL_VIP. Every other code returns an empty string.
     */
    private static String formatDailyVipStatus(int dailyVipStatus) {
        if (dailyVipStatus == 1) {
            return VALUE_IS_DL_VIP;
        } else if (dailyVipStatus == -1) {
            return VALUE_NEVER_DL_VIP;
        } else if (dailyVipStatus == -2) {
            return VALUE_WAS_DL_VIP;
        }
        return "";
    }

    /**
     * Picks the button label in priority order: a purchase recorded in extra.sub or an active
     * daily VIP wins, then a previewable article, then the fallback label. For example, a
     * not-bought item with could_preview true, seen by a non-VIP user, yields the second label.
     * Both getter chains must resolve to non-null objects, or a NullPointerException is thrown.
     */
    private static String getDlBtnName(ProductInfo itemData) {
        String dlBtnName;
        boolean isBuy = itemData.getExtra().getSub().isHad_done();//是否买过
        // VipInfo.isDailyVip is consulted only when isBuy is false, because the || short-circuits.
        if (isBuy || VipInfo.isDailyVip()) {
            //已购，已开通vip
            dlBtnName = "播放";
        } else if (itemData.getDl().getArticle().isCould_preview()) {
            dlBtnName = "免费";
        } else {
            dlBtnName = "试看";
        }
        return dlBtnName;
    }

    public static ClickDLResource getInstance(Context context) {
        return new ClickDLResource(context);
    }

    public ClickDLResource(Context context) {
        super(context);
    }

    @Override
    public String eventName() {
        return "click_dl_resource";
    }

    /**
     * 全部视频-子订阅点击上报
     *
     * @param itemData 商品对象
     * @param label    标签对象，为空则说明点击的是“全部视频”子订阅
     * @param position 坐标
     */
    public static void logSubVideoClicked(Context context, ProductInfo itemData, B32_DailyLessonBlockBean.LessonLabelBean label, int position) {
        // Position arrives zero-based and is shifted by one before formatting, so the first row
        // (position 0) is reported as getPositionNum(1). The sku is the item id as a string, and
        // the spu is derived from the same id.
        AbsEvent clickDLResource = ClickDLResource.getInstance(context)
                .put(PARAM_POSITION_NUM, BuryDataFormatUtils.getPositionNum(position + 1))
                .put(PARAM_GOODS_SKU, String.valueOf(itemData.getId()))
                .put(PARAM_GOODS_SPU, BuryDataFormatUtils.getSpu(itemData.getId()))
                .put(PARAM_GOODS_NAME, itemData.getTitle())
                .put(PARAM_DL_BUTTON_NAME, getDlBtnName(itemData));
        // A non-null label selects the custom-for-me resource type and records the label's id and
        // name as classification fields. A null label marks the all-videos feed, which gets no
        // classification fields.
        if (label != null) {
            clickDLResource
                    .put(PARAM_DL_RESOURCE_TYPE, VALUE_DL_CUSTOM_FOR_ME)
                    .put(PARAM_CLASSIFICATION_ID, label.getId())
                    .put(PARAM_CLASSIFICATION_CONTENT, label.getName());
        } else {
            clickDLResource.put(PARAM_DL_RESOURCE_TYPE, VALUE_ALL_DL_VIDEO);
        }
        // The VIP status key is added only for logged-in users and is computed at click time.
        // Because this class does not override report, each helper must repeat this step itself.
        if (BaseFunction.isLogin(context)) {
            clickDLResource.put(PARAM_DAILY_LESSON_VIP_STATUS, formatDailyVipStatus(VipInfo.getDailyVipStatus()));
        }
        clickDLResource.report();
    }

    /**
     * 小编推荐点击上报
     *
     * @param itemData 商品对象
     * @param position 坐标
     */
    public static void logEditRecommendClicked(Context context, B30_DailyLessonBlockBean.RecommendLessonBean itemData, int position) {
        // Editor recommendations carry a sku rather than an id, so both sku and spu come from
        // getSku.
        AbsEvent clickDLResource = ClickDLResource.getInstance(context)
                .put(PARAM_DL_RESOURCE_TYPE, VALUE_DL_EDITOR_RECOMMEND)
                .put(PARAM_POSITION_NUM, BuryDataFormatUtils.getPositionNum(position + 1))
                .put(PARAM_GOODS_SKU, String.valueOf(itemData.getSku()))
                .put(PARAM_GOODS_SPU, BuryDataFormatUtils.getSpu(itemData.getSku()))
                .put(PARAM_GOODS_NAME, itemData.getTitle());
        if (BaseFunction.isLogin(context)) {
            clickDLResource.put(PARAM_DAILY_LESSON_VIP_STATUS, formatDailyVipStatus(VipInfo.getDailyVipStatus()));
        }
        clickDLResource.report();
    }

    /**
     * 精选专题资源位点击上报
     *
     * @param itemData 专题对象
     * @param position 坐标
     */
    public static void logDLTopicClicked(Context context, B31_DailyLessonBlockBean.TopictopBean itemData, int position) {
        // Topic clicks record topic fields instead of goods fields. The topic type id is put as
        // the fixed string "2", the same value used by the other topic helpers here.
        AbsEvent clickDLResource = ClickDLResource.getInstance(context)
                .put(PARAM_DL_RESOURCE_TYPE, VALUE_DL_STAR_TOPIC)
                .put(PARAM_POSITION_NUM, BuryDataFormatUtils.getPositionNum(position + 1))
                .put(PARAM_TOPIC_TYPE_ID, "2")
                .put(PARAM_TOPIC_ID, itemData.getId())
                .put(PARAM_TOPIC_NAME, itemData.getTitle());
        if (BaseFunction.isLogin(context)) {
            clickDLResource.put(PARAM_DAILY_LESSON_VIP_STATUS, formatDailyVipStatus(VipInfo.getDailyVipStatus()));
        }
        clickDLResource.report();
    }

    /**
     * B31_DailyLessonBlockBean
     * 精选专题各视频点击上报
     *
     * @param itemData 视频对象
     * @param topic    专题对象
     * @param position 坐标
     */
    public static void logDlTopicVideoClicked(Context context, B31_DailyLessonBlockBean.TopictopBean.VideoListBean itemData, B31_DailyLessonBlockBean.TopictopBean topic, int position) {
        // A video inside a topic records both the video's goods fields, using its main title as
        // the name, and the enclosing topic's id and title. The topic values come from the
        // separate topic argument.
        AbsEvent clickDLResource = ClickDLResource.getInstance(context)
                .put(PARAM_DL_RESOURCE_TYPE, VALUE_DL_TOPIC_VIDEO)
                .put(PARAM_POSITION_NUM, BuryDataFormatUtils.getPositionNum(position + 1))
                .put(PARAM_GOODS_SKU, String.valueOf(itemData.getSku()))
                .put(PARAM_GOODS_SPU, BuryDataFormatUtils.getSpu(itemData.getSku()))
                .put(PARAM_GOODS_NAME, itemData.getMain_title())
                .put(PARAM_TOPIC_TYPE_ID, "2")
                .put(PARAM_TOPIC_ID, topic.getId())
                .put(PARAM_TOPIC_NAME, topic.getTitle());
        if (BaseFunction.isLogin(context)) {
            clickDLResource.put(PARAM_DAILY_LESSON_VIP_STATUS, formatDailyVipStatus(VipInfo.getDailyVipStatus()));
        }
        clickDLResource.report();
    }


    /**
     * 播放页相关视频资源位点击上报
     *
     * @param itemData 商品对象
     * @param position 坐标
     */
    public static void logRecommendVideoClicked(Context context, ProductInfo itemData, int position) {
        // Related videos on the playback page are ProductInfo items, so sku and spu come from
        // getId as in logSubVideoClicked, but no button name is put.
        AbsEvent clickDLResource = ClickDLResource.getInstance(context)
                .put(PARAM_DL_RESOURCE_TYPE, VALUE_DL_RELATE_VIDEO)
                .put(PARAM_POSITION_NUM, BuryDataFormatUtils.getPositionNum(position + 1))
                .put(PARAM_GOODS_SKU, String.valueOf(itemData.getId()))
                .put(PARAM_GOODS_SPU, BuryDataFormatUtils.getSpu(itemData.getId()))
                .put(PARAM_GOODS_NAME, itemData.getTitle());
        if (BaseFunction.isLogin(context)) {
            clickDLResource.put(PARAM_DAILY_LESSON_VIP_STATUS, formatDailyVipStatus(VipInfo.getDailyVipStatus()));
        }
        clickDLResource.report();
    }

    /**
     * 播放页相关专题资源位点击上报
     *
     * @param itemData 专题对象
     * @param position 坐标
     */
    public static void logIncludeVideoTopicClicked(Context context, TopicInfo itemData, int position) {
        // Puts the same topic fields as logDLTopicClicked, read from a TopicInfo instead of a
        // block bean.
        AbsEvent clickDLResource = ClickDLResource.getInstance(context)
                .put(PARAM_DL_RESOURCE_TYPE, VALUE_DL_INCLUDE_VIDEO_TOPIC)
                .put(PARAM_POSITION_NUM, BuryDataFormatUtils.getPositionNum(position + 1))
                .put(PARAM_TOPIC_TYPE_ID, "2")
                .put(PARAM_TOPIC_ID, itemData.getId())
                .put(PARAM_TOPIC_NAME, itemData.getTitle());
        if (BaseFunction.isLogin(context)) {
            clickDLResource.put(PARAM_DAILY_LESSON_VIP_STATUS, formatDailyVipStatus(VipInfo.getDailyVipStatus()));
        }
        clickDLResource.report();
    }

    /**
     * 技术大会点击上报
     *
     * @param itemData 点击的item
     * @param position 坐标
     */
    public static void logTechnologyMeeting(Context context, B20_TagBlockBean itemData, int position) {
        // Only the resource type and position are put, so no goods or topic fields are reported.
        AbsEvent clickDLResource = ClickDLResource.getInstance(context)
                .put(PARAM_DL_RESOURCE_TYPE, VALUE_DL_TECHNOLOGY_MEETING)
                .put(PARAM_POSITION_NUM, BuryDataFormatUtils.getPositionNum(position + 1));
        if (BaseFunction.isLogin(context)) {
            clickDLResource.put(PARAM_DAILY_LESSON_VIP_STATUS, formatDailyVipStatus(VipInfo.getDailyVipStatus()));
        }
        clickDLResource.report();
    }

    /**
     * 轮播图点击上报
     *
     * @param position 坐标
     */
    public static void logBannerClicked(Context context, int position) {
        // Banner clicks likewise carry only type and position, with the slot index shifted to
        // one-based before formatting.
        AbsEvent clickDLResource = ClickDLResource.getInstance(context)
                .put(PARAM_DL_RESOURCE_TYPE, VALUE_DL_BANNER)
                .put(PARAM_POSITION_NUM, BuryDataFormatUtils.getPositionNum(position + 1));
        if (BaseFunction.isLogin(context)) {
            clickDLResource.put(PARAM_DAILY_LESSON_VIP_STATUS, formatDailyVipStatus(VipInfo.getDailyVipStatus()));
        }
        clickDLResource.report();
    }
}
