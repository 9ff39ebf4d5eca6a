/*
 * Declares the page_add_tag event, one event name shared by four pages: the tag list view, tag
 * cloud view, tag detail page and add-tag page. The page_name key and its four values are the only
 * thing in this class that tells those pages apart.
 */
package org.melvotro.geekTime.bury.tag;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 进入标签_列表页、标签_详情页、标签_云视图页或添加标签页时上报
 */
public class PageAddTag extends AbsEvent {

    public static final String PARAM_PAGE_NAME = "page_name";
    public static final String VALUE_PAGE_NAME_LIST = "标签列表视图页";
    public static final String VALUE_PAGE_NAME_CLOUD = "标签云视图页";
    public static final String VALUE_PAGE_NAME_DETAIL = "标签详情页";
    public static final String VALUE_PAGE_NAME_ADD = "添加标签页";

    public PageAddTag(Context context) {
        super(context);
    }

    public static PageAddTag getInstance(Context context) {
        return new PageAddTag(context);
    }

    @Override
    public String eventName() {
        return "page_add_tag";
    }
}
