/*
 * Defines the click_horde event with two topic keys. It overrides report so that one report call
 * sends a second, parameterless event after the click.
 */
package org.melvotro.geekTime.bury.found;

import android.content.Context;

import com.bramelor.AbsEvent;
import com.bramelor.BramelorAnaly;

import java.util.LinkedHashMap;

/**
 * desc   : 点击进入部落详情埋点
 */
public class ClickExploreTribeEnter extends AbsEvent{

    public static final String PARAM_HORDE_TOPIC_ID = "horde_topic_id";
    public static final String PARAM_HORDE_TOPIC_NAME = "horde_topic_name";

    private ClickExploreTribeEnter(Context context) {
        super(context);
    }

    public static ClickExploreTribeEnter getInstance(Context context) {
        return new ClickExploreTribeEnter(context);
    }

    @Override
    public String eventName() {
        return "click_horde";
    }

    /**
     * Replaces the inherited report without calling it. The click goes out first with the
     * collected parameters, then home_horde_tab follows with an empty map, so each call records
     * two events.
     */
    @Override
    public void report() {
        //点击
        BramelorAnaly.trackEvent(mContext, eventName(), mParams);
        //新增部落
        BramelorAnaly.trackEvent(mContext, "home_horde_tab", new LinkedHashMap<>());
    }
}
