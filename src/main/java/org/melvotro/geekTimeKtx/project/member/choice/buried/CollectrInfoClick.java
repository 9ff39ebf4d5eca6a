/*
 * Event reported under the name collectr_info_click on top of AbsEvent; getInstance builds a new
 * instance on every call, and PARAM_BUTTON_NAME is the key for the button-name parameter.
 */
package org.melvotro.geekTimeKtx.project.member.choice.buried;

import android.content.Context;

import com.bramelor.AbsEvent;

public class CollectrInfoClick extends AbsEvent {
    public CollectrInfoClick(Context context) {
        super(context);
    }

    public static CollectrInfoClick getInstance(Context context) {
        return new CollectrInfoClick(context);
    }

    @Override
    public String eventName() {
        return "collectr_info_click";
    }

    public static final String PARAM_BUTTON_NAME = "button_name";
}
