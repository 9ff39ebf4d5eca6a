/*
 * Defines the AI_front_click event, with an article_name key and a button_name key. The two preset
 * button values separate a tap on the article content from a tap on view more.
 */
package org.melvotro.geekTime.bury.found;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * desc   : 前延生成文章 点击
 */

public class AIFrontClick extends AbsEvent{
    public static final String PARAM_BUTTON_NAME = "button_name";
    /**文章内容*/
    public static final String VALUE_BUTTON_NAME_ARTICLE = "文章内容";
    /**查看更多*/
    public static final String VALUE_BUTTON_NAME_MORE = "查看更多";

    /**
     * Takes free text; no preset values are listed for it.
     */
    public static final String PARAM_ARTICLE_NAME = "article_name";

    public AIFrontClick(Context context) {
        super(context);
    }

    public static AIFrontClick getInstance(Context context) {
        return new AIFrontClick(context);
    }

    @Override
    public String eventName() {
        return "AI_front_click";
    }
}
