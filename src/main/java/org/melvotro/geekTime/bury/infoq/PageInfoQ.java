/*
 * Names the page_infoq event and its entrance_source key with two values for the discovery page
 * entries. The constructor is public, so the event can also be built without getInstance.
 */
package org.melvotro.geekTime.bury.infoq;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 导航栏-发现页-发现页副导航
 */
public class PageInfoQ extends AbsEvent {
	// 页面入口
	public static final String PARAM_ENTRANCE_SOURCE = "entrance_source";
	public static final String VALUE_DEEP_READING = "发现页深度阅读";
	public static final String VALUE_SUBNAVIGATION = "发现页副导航";


	public PageInfoQ(Context context) {
		super(context);
	}

	public static PageInfoQ getInstance(Context context) {
		return new PageInfoQ(context);
	}

	@Override
	public String eventName() {
		return "page_infoq";
	}
}
