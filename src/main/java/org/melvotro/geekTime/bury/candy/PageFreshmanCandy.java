/*
 * Defines the "page_freshman_candy" page event for the learning-card pickup flow. PARAM_PAGE_NAME
 * takes the pickup-page or success-page value, and PARAM_ENTRANCE_SOURCE takes the full-screen or
 * half-screen value. Those two entrance strings match ClickFreshmanCandy's login entrance values
 * character for character.
 */
package org.melvotro.geekTime.bury.candy;

import android.content.Context;

import com.bramelor.AbsEvent;

public class PageFreshmanCandy extends AbsEvent {

    /**
     * 页面名称
     */
    public static final String PARAM_PAGE_NAME = "page_name";


    /**
     * /////////////////////////////////// page_name 页面名称 /////////////////////////////////////
     */

    /**
     * 领取页面
     */
    public static final String VALUE_PAGE_NAME_PICK = "V3_领取页面";

    /**
     * 领取成功页面
     */
    public static final String VALUE_PAGE_NAME_SUCCESS = "V3_领取成功页面";

    /**
     * 入口
     */
    public static final String PARAM_ENTRANCE_SOURCE = "entrance_source";


    /**
     * /////////////////////////////////// entrance_source 入口 /////////////////////////////////////
     */

    /**
     * 全屏登录领取
     */
    public static final String VALUE_ENTRANCE_FULLSCREEN = "V3_全屏登录领取";

    /**
     * 半屏登录领取
     */
    public static final String VALUE_ENTRANCE_HALF = "V3_半屏登录领取";

    /**
     * Public constructor that passes the context to AbsEvent; getInstance below is only a
     * shorthand for it.
     */
    public PageFreshmanCandy(Context context) {
        super(context);
    }
    
    /**
     * Returns a new instance on each call.
     */
    public static PageFreshmanCandy getInstance(Context context){
        return new PageFreshmanCandy(context);
    }

    /**
     * A fixed literal, independent of the instance.
     */
    @Override
    public String eventName() {
        return "page_freshman_candy";
    }
}
