/*
 * Analytics event "group_tabulate_view" carrying only a page name; each getInstance call returns a
 * new event, so a page name never carries over into another report.
 */
package org.melvotro.geekTime.bury.punch;

import android.content.Context;

import com.bramelor.AbsEvent;

public class GroupTabulateView extends AbsEvent {
    public GroupTabulateView(Context context) {
        super(context);
    }

    public static GroupTabulateView getInstance(Context context) {
        return new GroupTabulateView(context);
    }

    public static final String PARAM_PAGE_NAME = "page_name";

    @Override
    public String eventName() {
        return "group_tabulate_view";
    }

}
