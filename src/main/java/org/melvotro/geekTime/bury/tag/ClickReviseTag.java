/*
 * Declares the click_revise_tag event, which defines no keys or values. Each getInstance call
 * wraps the given context in a separate instance.
 */
package org.melvotro.geekTime.bury.tag;

import android.content.Context;

import com.bramelor.AbsEvent;

public class ClickReviseTag extends AbsEvent {

    public ClickReviseTag(Context context) {
        super(context);
    }

    public static ClickReviseTag getInstance(Context context) {
        return new ClickReviseTag(context);
    }

    @Override
    public String eventName() {
        return "click_revise_tag";
    }
}
