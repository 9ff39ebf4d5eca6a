/*
 * Defines the "page_freshman_candy" event with keys for page name and entrance source and one
 * value for each; getInstance builds a new instance per call.
 */
package org.melvotro.geekTime.bury.found;

import android.content.Context;

import com.bramelor.AbsEvent;

public class PageFreshmanCandy extends AbsEvent {

    /**
     * 页面名称
     */
    public static final String PARAM_PAGE_NAME = "page_name";
    /**
     * 入口来源
     */
    public static final String PARAM_ENTRANCE_SOURCE = "entrance_source";

    /**
     * Only the page-name value carries the "V2_" prefix; the entrance-source value matches
     * ClickFreshmanCandy's dialog source string.
     */
    public static final String VALUE_PAGE_NAME_DIALOG = "V2_新人糖果弹窗";

    public static final String VALUE_ENTRANCE_SOURCE_DIALOG = "新人糖果弹窗";

    @Override
    public String eventName() {
        return "page_freshman_candy";
    }


    public PageFreshmanCandy(Context context) {super(context);}

    public static PageFreshmanCandy getInstance(Context context){
        return new PageFreshmanCandy(context);
    }
}
