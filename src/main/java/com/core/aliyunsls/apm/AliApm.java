package com.core.aliyunsls.apm;

import com.core.aliyunsls.apm.entity.ApmEntity;
import com.core.aliyunsls.apm.key.ApmModuleKey;

public class AliApm {

    /**
     * 硬件性能监控
     *
     * @param type
     * @param level
     * @param apmTotalValue
     * @param apmValueJson
     * @param detail
     */
    public static void apmHardware(String type, String level, double apmTotalValue, String apmValueJson, String detail) {
        // Each wrapper only fixes the module key and passes the other arguments through unchanged.
        apm(ApmModuleKey.APM_MODULE_HARDWARE, type, level, apmTotalValue, apmValueJson, detail);
    }

    /**
     * 卡顿检测监控
     *
     * @param type
     * @param level
     * @param apmTotalValue
     * @param apmValueJson
     * @param detail
     */
    public static void apmKartun(String type, String level, double apmTotalValue, String apmValueJson, String detail) {
        apm(ApmModuleKey.APM_MODULE_KARTUN, type, level, apmTotalValue, apmValueJson, detail);
    }

    /**
     * 网络监控
     *
     * @param type
     * @param level
     * @param apmTotalValue
     * @param apmValueJson
     * @param detail
     */
    public static void apmNet(String type, String level, double apmTotalValue, String apmValueJson, String detail) {
        apm(ApmModuleKey.APM_MODULE_NET, type, level, apmTotalValue, apmValueJson, detail);
    }

    /**
     * web监控
     *
     * @param type
     * @param level
     * @param apmTotalValue
     * @param apmValueJson
     * @param detail
     */
    public static void apmWeb(String type, String level, double apmTotalValue, String apmValueJson, String detail) {
        apm(ApmModuleKey.APM_MODULE_WEB, type, level, apmTotalValue, apmValueJson, detail);
    }

    /**
     * 统一 APM
     *
     * @param module
     * @param type
     * @param level
     * @param apmTotalValue
     * @param apmValueJson
     * @param detail
     */
    public static void apm(String module, String type, String level, double apmTotalValue, String apmValueJson, String detail) {
        // The entity is built even when recording is off, and AliApmManager.offerRecord then drops
        // it.
        ApmEntity logEntity = apmCreate(module, type, level, apmTotalValue, apmValueJson, detail);
        AliApmManager.getInstance().offerRecord(logEntity);
    }

    /**
     * Builds the entity only, without queueing or sending anything.
     */
    public static ApmEntity apmCreate(String module, String type, String level, double apmTotalValue, String apmValueJson, String detail) {
        ApmEntity logEntity = new ApmEntity();
        // Source is always "native" here. Common fields such as uid and device are filled later by
        // fillCommon, when the client sends the entry.
        logEntity.source = "native";
        logEntity.level = level;
        logEntity.apmModule = module;
        logEntity.apmType = type;
        logEntity.apmTotalValue = apmTotalValue;
        logEntity.apmValueJson = apmValueJson;
        logEntity.apmDetail = detail;
        return logEntity;
    }

}
