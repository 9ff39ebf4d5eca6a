/*
 * Defines the score_redirect_result event, which declares no parameter keys of its own. Its
 * factory creates a new instance on each call.
 */
package org.melvotro.geekTime.bury.evaluate;

import android.content.Context;

import com.bramelor.AbsEvent;

public class ScoreRedirectResult extends AbsEvent {

    public ScoreRedirectResult(Context context) {
        super(context);
    }

    public static ScoreRedirectResult getInstance(Context context) {
        return new ScoreRedirectResult(context);
    }


    @Override
    public String eventName() {
        return "score_redirect_result";
    }
}
