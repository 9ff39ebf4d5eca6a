/*
 * Defines the "offline_events_VIPclick" event with four keys: an action name, goods name, goods
 * SKU and goods page. The action name takes either the try-watching value or the open-VIP value.
 */
package org.melvotro.geekTime.bury.columnintro;

import android.content.Context;

import com.bramelor.AbsEvent;

public class OfflineEventsVPClick extends AbsEvent {

    /**
     * Values for this key are the two VALUE_ACTION_NAME_ strings below.
     */
    public static final String PARAM_ACTION_NAME = "action_name";
    public static final String PARAM_GOODS_NAME = "goods_name";
    public static final String PARAM_GOODS_SKU = "goods_sku";
    public static final String PARAM_GOODS_PAGE = "goods_page";

    // 点击了【去试看】
    public static final String VALUE_ACTION_NAME_TRY = "去试看";
    // 点击了【立即开通VIP】
    public static final String VALUE_ACTION_NAME_OPEN = "立即开通VIP";

    // 课程所在页面的页面名称
    public static final String VALUE_PARAM_GOODS_NAME_DIALOG = "提示开通VIP弹窗";
    /**
     * This and the next value belong to the same group as the dialog value above, commented as the
     * name of the page holding the course.
     */
    public static final String VALUE_PARAM_GOODS_NAME_DETAIL = "课程详情页";
    public static final String VALUE_PARAM_GOODS_NAME_INTRO = "课程介绍页";

    /**
     * Private, so getInstance is the only way in.
     */
    private OfflineEventsVPClick(Context context) {
        super(context);
    }

    public static OfflineEventsVPClick getInstance(Context context) {
        return new OfflineEventsVPClick(context);
    }

    /**
     * The literal is returned exactly, including the upper-case "VIP".
     */
    @Override
    public String eventName() {
        return "offline_events_VIPclick";
    }
}
