/*
 * Declares the click_delete_tag event with no parameter keys of its own. getInstance returns a new
 * instance bound to the given context.
 */
package org.melvotro.geekTime.bury.tag;

import android.content.Context;

import com.bramelor.AbsEvent;

public class ClickDeleteTag extends AbsEvent {

    public ClickDeleteTag(Context context) {
        super(context);
    }

    public static ClickDeleteTag getInstance(Context context) {
        return new ClickDeleteTag(context);
    }

    @Override
    public String eventName() {
        return "click_delete_tag";
    }
}
