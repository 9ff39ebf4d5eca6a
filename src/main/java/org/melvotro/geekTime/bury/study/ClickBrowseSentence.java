/*
 * Event class whose eventName is click_browse_sentence, with one position_num parameter key.
 */
package org.melvotro.geekTime.bury.study;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 【点击浏览这句】
 * 用于记录用户在浏览模式下点击浏览这句的情况
 */
public class ClickBrowseSentence extends AbsEvent {
    public static final String PARAM_POSITION_NUM = "position_num"; //	点击“浏览这句”的位号（Position）

    public ClickBrowseSentence(Context context) {
        super(context);
    }

    /**
     * Not a singleton: each call creates a new object bound to the given Context.
     */
    public static ClickBrowseSentence getInstance(Context context) {
        return new ClickBrowseSentence(context);
    }

    /**
     * Every instance reports the same fixed name.
     */
    @Override
    public String eventName() {
        return "click_browse_sentence";
    }
}
