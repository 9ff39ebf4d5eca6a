/*
 * Event reported under the name collectr_info_page; getInstance builds a new instance on every
 * call.
 */
package org.melvotro.geekTimeKtx.project.member.choice.buried;

import android.content.Context;

import com.bramelor.AbsEvent;

public class CollectrInfoPage extends AbsEvent {

    public CollectrInfoPage(Context context) {
        super(context);
    }

    public static CollectrInfoPage getInstance(Context context) {
        return new CollectrInfoPage(context);
    }

    @Override
    public String eventName() {
        return "collectr_info_page";
    }

    /**
     * Key for the page-name parameter; the two VALUE constants below are the Chinese labels for
     * the first and second pages of the collection screen.
     */
    public static final String PARAM_PAGE_NAME = "page_name";
    public static final String VALUE_PAGE_NAME_FIRST = "收集页第一页";
    public static final String VALUE_PAGE_NAME_SECOND = "收集页第二页";

}
