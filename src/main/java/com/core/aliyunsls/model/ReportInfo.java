/*
 * Holds one log entry as a key-to-value map, stamped with its creation time, ready for JSON
 * serialization.
 */
package com.core.aliyunsls.model;

import java.util.HashMap;
import java.util.Map;

public class ReportInfo {
    public Map<String, Object> mContent = new HashMap<String, Object>();
    public ReportInfo() {
        // Stores whole seconds as an int; for example, 5500 ms becomes 5.
        this.mContent.put("__time__",  new Long(System.currentTimeMillis()/1000).intValue());
    }
    public void putContent(String key, String value) {
        // Null or empty keys are dropped silently, and a null value is stored as an empty string.
        if (key != null && !key.isEmpty()) {
            if (null == value) {
                this.mContent.put(key, "");
            }
            else {
                this.mContent.put(key, value);
            }
        }
    }
    public Map<String, Object> getContent() {
        return this.mContent;
    }
}
