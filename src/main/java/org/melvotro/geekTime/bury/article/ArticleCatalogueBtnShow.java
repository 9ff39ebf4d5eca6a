/*
 * Same button_name key and catalogue label as ArticleCatalogueBtnClick, but reported under the
 * event name article_show. getInstance returns a new instance on every call.
 */
package org.melvotro.geekTime.bury.article;

import android.content.Context;

import com.bramelor.AbsEvent;

public class ArticleCatalogueBtnShow extends AbsEvent {

    public static final String PARAM_BUTTON_NAME = "button_name";//button_name	string	按钮名称
    public static final String VALUE_BUTTON_NAME_CATALOGUE = "目录";
	/**
	 * sa埋点返回行为映射表
	 * action 		功能名称
	 * article_click		目录按钮的点击事件
	 * article_show		目录按钮的曝光事件
	 */
	
	public ArticleCatalogueBtnShow(Context context) {
		super(context);
	}

	public static ArticleCatalogueBtnShow getInstance(Context context) {
		return new ArticleCatalogueBtnShow(context);
	}

	@Override
	public String eventName() {
		return "article_show";
	}
}
