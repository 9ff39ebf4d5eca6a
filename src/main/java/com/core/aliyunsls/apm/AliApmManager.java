/*
 * Holds the switch that gates APM monitoring and reporting, plus a list of pending records with
 * helpers to page them out. setOpenApmRecord(true) must come before init and offerRecord, because
 * both return at once while the switch is off. offerRecord hands each entity straight to
 * AliApmClient, which sends only after its own init has run.
 */
package com.core.aliyunsls.apm;

import com.core.aliyunsls.apm.entity.ApmEntity;
import com.core.apm.block.BlockMonitorManager;
import com.core.apm.net.NetworkManager;
import com.core.apm.performance.PerformanceDataManager;
import com.core.apm.timecounter.TimeCounterManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AliApmManager {

    private static volatile AliApmManager mInstance;

    private boolean isOpenApmRecord;

    /**
     * Records waiting for AliApmRecord's paged upload; AliApmRecord deletes what it has sent.
     */
    private final CopyOnWriteArrayList<ApmEntity> records = new CopyOnWriteArrayList<>();

    /**
     * AliApmRecord reports once this many records wait.
     */
    private static final int REPORT_COUNT = 100;

    private AliApmManager() {

    }

    public static AliApmManager getInstance() {
        if (mInstance == null) {
            synchronized (AliApmManager.class) {
                if (mInstance == null) {
                    mInstance = new AliApmManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * APM 性能分析 sdk 初始化
     */
    public void init() {
        // If init runs while the switch is off, no monitor starts, and turning the switch on later
        // does not start them.
        if (!isOpenApmRecord) {
            return;
        }
        TimeCounterManager.get().start();
        PerformanceDataManager.getInstance().init();
        PerformanceDataManager.getInstance().startMonitorCPUInfo();
        PerformanceDataManager.getInstance().startMonitorMemoryInfo();
        PerformanceDataManager.getInstance().startMonitorFrameInfo();
        BlockMonitorManager.getInstance().start();
        NetworkManager.get().startMonitor();
    }

    public boolean isOpenApmRecord() {
        return isOpenApmRecord;
    }

    public void offerRecord(ApmEntity entity) {
        if (!isOpenApmRecord) {
            return;
        }
        AliApmClient.getInstance().sendLog(entity);
    }

    public void setOpenApmRecord(boolean openApmRecord) {
        isOpenApmRecord = openApmRecord;
    }

    public CopyOnWriteArrayList<ApmEntity> getRecords() {
        return records;
    }

    public void delete(List<ApmEntity> sent) {
        if (sent != null) {
            // removeAll matches by equals, which neither ApmEntity nor BaseLogEntity overrides, so
            // only the very same instances are removed.
            records.removeAll(sent);
        }
    }

    public boolean canReport() {
        // With 99 pending records this is false; the 100th makes it true.
        return records.size() >= REPORT_COUNT;
    }
}
