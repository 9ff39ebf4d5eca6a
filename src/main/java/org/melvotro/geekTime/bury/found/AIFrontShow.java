/*
 * Defines the AI_front_show event, which carries no parameter keys of its own. getInstance returns
 * a fresh instance on each call.
 */
package org.melvotro.geekTime.bury.found;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * desc   : 前延生成文章 曝光
 */

public class AIFrontShow extends AbsEvent{

    public AIFrontShow(Context context) {
        super(context);
    }

    public static AIFrontShow getInstance(Context context) {
        return new AIFrontShow(context);
    }

    @Override
    public String eventName() {
        return "AI_front_show";
    }
}
