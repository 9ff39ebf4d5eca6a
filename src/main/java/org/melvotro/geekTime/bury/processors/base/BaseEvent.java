/*
 * Base for hand-built analytics events: subclasses supply eventName, callers add parameters with
 * put, and report passes the context, the name and the collected map to BramelorAnaly.trackEvent.
 */
package org.melvotro.geekTime.bury.processors.base;

import android.content.Context;

import com.bramelor.BramelorAnaly;

import java.util.HashMap;

/**
 *         埋点模型
 */
public abstract class BaseEvent {
    /*** 埋点属性*/
    protected HashMap<String, Object> mParams = new HashMap<>();

    protected Context mContext;


    public BaseEvent(Context context) {
        mContext = context;
    }

    /**
     * get event name
     *
     * @return event_id
     */
    public abstract String eventName();

    /**
     * @param paramName  参数名称
     * @param paramValue 参数值
     */
    public void put(String paramName, Object paramValue) {
        // Putting the same key twice keeps only the last value; HashMap also accepts a null value.
        mParams.put(paramName, paramValue);
    }

    public void report() {
        // The map is not cleared after reporting, so reporting one instance twice sends the same
        // parameters again.
        BramelorAnaly.trackEvent(mContext, eventName(), mParams);
    }

}
