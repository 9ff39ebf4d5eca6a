/*
 * Describes a click event named article_click whose button_name parameter carries the catalogue
 * label. getInstance builds a new instance on every call rather than sharing one.
 */
package org.melvotro.geekTime.bury.article;

import android.content.Context;

import com.bramelor.AbsEvent;

public class ArticleCatalogueBtnClick extends AbsEvent {

	public static final String PARAM_BUTTON_NAME = "button_name";//button_name	string	按钮名称
    public static final String VALUE_BUTTON_NAME_CATALOGUE = "目录";

	public ArticleCatalogueBtnClick(Context context) {
		super(context);
	}

	public static ArticleCatalogueBtnClick getInstance(Context context) {
		return new ArticleCatalogueBtnClick(context);
	}

	@Override
	public String eventName() {
		return "article_click";
	}
}
