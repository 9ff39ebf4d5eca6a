/*
 * Click event "click_lenono" for exact-match words, carrying the tapped word under
 * PARAM_WORD_NAME; with a private constructor, getInstance is the only way to create one.
 */
package org.melvotro.geekTime.bury.search;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * lenono精准词的点击事件
 *
 */
public class ClickLenonoWord extends AbsEvent {
    private ClickLenonoWord(Context context) {
        super(context);
    }

    public static ClickLenonoWord getInstance(Context context) {
        return new ClickLenonoWord(context);
    }

    public static final String PARAM_WORD_NAME = "word_name";

    @Override
    public String eventName() {
        return "click_lenono";
    }
}
