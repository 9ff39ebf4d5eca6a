/*
 * Builds the analytics event for a click on the article's think button; each getInstance call
 * returns a new event whose name is fixed by eventName.
 */
package org.melvotro.geekTime.project.article;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * @name 思考按钮点击
 */
class ArticleMindBtnClick extends AbsEvent{

    /**
     * Keys a caller can use to attach the article id and title; this class never reads them.
     */
    public static final String param_article_id = "article_id";//string
    public static final String param_article_title = "article_title";//string

    public ArticleMindBtnClick(Context context) {
        super(context);
    }

    public static ArticleMindBtnClick getInstance(Context context){
        return new ArticleMindBtnClick(context);
    }


    @Override
    public String eventName() {
        return "article_btn_mind_click";
    }
}
