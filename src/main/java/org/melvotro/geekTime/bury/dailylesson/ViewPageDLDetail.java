/*
 * Defines the view_page_dl_detail event for daily lesson playback page views. Callers put the sku,
 * spu and goods name. Report adds the VIP status label only when BaseFunction.isLogin is true,
 * then calls the parent report.
 */
package org.melvotro.geekTime.bury.dailylesson;

import android.content.Context;

import com.core.app.BaseFunction;
import com.bramelor.AbsEvent;

import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;

/**
 * 说明：每日一课播放页
 */
public class ViewPageDLDetail extends AbsEvent {
    public static final String PARAM_DAILY_LESSON_VIP_STATUS = "dailylesson_vip_status";//每日一课VIP状态
    public static final String PARAM_GOODS_SKU = "goods_sku";//商品sku
    public static final String PARAM_GOODS_SPU = "goods_spu";//商品spu
    public static final String PARAM_GOODS_NAME = "goods_name";//商品名称

    public static final String VALUE_IS_DL_VIP = "已开通";
    public static final String VALUE_NEVER_DL_VIP = "未开通";
    public static final String VALUE_WAS_DL_VIP = "已过期";

    /**
     * Codes 1, -1 and -2 give the opened, never-opened and expired labels. Any other code yields
     * an empty string.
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

    public static ViewPageDLDetail getInstance(Context context) {
        return new ViewPageDLDetail(context);
    }

    public ViewPageDLDetail(Context context) {
        super(context);
    }

    @Override
    public String eventName() {
        return "view_page_dl_detail";
    }

    @Override
    public void report() {
        // The status is fetched from VipInfo when report runs, after the caller's puts, so it
        // reflects the state at that moment.
        if (BaseFunction.isLogin(mContext)) {
            mParams.put(PARAM_DAILY_LESSON_VIP_STATUS, formatDailyVipStatus(VipInfo.getDailyVipStatus()));
        }
        super.report();
    }
}
