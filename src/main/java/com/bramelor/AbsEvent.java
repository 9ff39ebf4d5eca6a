package com.bramelor;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One analytics event: a subclass names it, callers put its parameters and report() sends it
 * through BramelorAnaly.trackEvent.
 */
public abstract class AbsEvent {
    protected Context mContext;
    protected Map<String, Object> mParams = new LinkedHashMap<>();

    public AbsEvent(Context context) {
        this.mContext = context;
    }

    public abstract String eventName();

    public AbsEvent put(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public AbsEvent puts(Map<String, ?> params) {
        if (params != null) {
            mParams.putAll(params);
        }
        return this;
    }

    public void report() {
        BramelorAnaly.trackEvent(mContext, eventName(), mParams);
    }
}
