/*
 * Generic event whose name is set at creation: getInstance stores the given string and eventName
 * returns it, so one class can report any event name.
 */
package org.melvotro.geekTime.bury.search;

import android.content.Context;

import com.bramelor.AbsEvent;

public class AbsReport extends AbsEvent {

    String event;

    private AbsReport(Context context,String ev) {
        super(context);
        event = ev;
    }

    public static AbsReport getInstance(Context context,String ev) {
        return new AbsReport(context,ev);
    }

    @Override
    public String eventName() {
        return event;
    }
}
