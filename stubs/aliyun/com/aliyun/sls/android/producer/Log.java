// Stand-in for the Aliyun log service producer SDK, which no registry serves: only the members this app calls.
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

public class Log {
    private final Map<String, String> content = new LinkedHashMap<>();
    private long logTime = System.currentTimeMillis() / 1000;

    public void putContent(String key, String value) {
        content.put(key, value == null ? "" : value);
    }

    public Map<String, String> getContent() { return content; }
    public long getLogTime() { return logTime; }
    public void setLogTime(long logTime) { this.logTime = logTime; }
}
