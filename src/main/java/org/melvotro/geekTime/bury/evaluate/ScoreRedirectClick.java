/*
 * Defines the score_redirect_click event, with one parameter key, click_result, and three fixed
 * text values for the option the user picked. A factory builds the event around a Context.
 */
package org.melvotro.geekTime.bury.evaluate;

import android.content.Context;

import com.bramelor.AbsEvent;

public class ScoreRedirectClick extends AbsEvent{

    /** 用户点击事件文字结果值 */
    public static final String PARAM_CLICK_RESULT          = "click_result";
    /** 点击五分好评 */
    public static final String VALUE_CLICK_RESULT_GOOD     = "五分好评";
    /** 点击下次再说 */
    public static final String VALUE_CLICK_RESULT_NEXT     = "下次再说";
    /** 点击我要吐槽 */
    public static final String VALUE_CLICK_RESULT_SAY      = "我要吐槽";

    public ScoreRedirectClick(Context context) {
        super(context);
    }

    /**
     * Builds a new instance on every call. Nothing is cached, despite the name.
     */
    public static ScoreRedirectClick getInstance(Context context) {
        return new ScoreRedirectClick(context);
    }

    @Override
    public String eventName() {
        return "score_redirect_click";
    }
}
