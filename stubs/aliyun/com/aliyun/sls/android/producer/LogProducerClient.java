// Stand-in for the Aliyun log service producer SDK, which no registry serves: only the members this app calls.
package com.aliyun.sls.android.producer;

import java.util.ArrayList;
import java.util.List;

/**
 * Analytics upload, stood in: logs are kept in a bounded in-memory queue and never sent; the
 * callback hears that nothing was delivered.
 */
public class LogProducerClient {
    private final LogProducerConfig config;
    private final LogProducerCallback callback;
    private final List<Log> pending = new ArrayList<>();

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) throws LogProducerException {
        if (config == null) throw new LogProducerException("config is null");
        this.config = config;
        this.callback = callback;
    }

    public synchronized int addLog(Log log) {
        if (log == null) return -1;
        pending.add(log);
        if (pending.size() >= config.packetLogCount) {
            int count = pending.size();
            pending.clear();
            if (callback != null) callback.onCall(-1, null, "log service not available", count, 0);
        }
        return 0;
    }
}
