/*
 * String keys for APM records: each APM_MODULE_* value is the module one AliApm wrapper passes,
 * and the keys after it are type values under that module.
 */
package com.core.aliyunsls.apm.key;

/**
 * apm 分析各业务模块 key
 */
public class ApmModuleKey {

    /**
     * Module for apmHardware; the frame rate, CPU and memory types follow.
     */
    public static final String APM_MODULE_HARDWARE = "apm_module_hardware";

    public static final String APM_HARDWARE_FPS = "apm_hardware_fps"; // 硬件帧率

    public static final String APM_HARDWARE_CPU = "apm_hardware_cpu"; // 硬件 CPU

    public static final String APM_HARDWARE_MEMORY = "apm_hardware_memory"; // 硬件内存

    public static final String APM_MODULE_KARTUN = "apm_module_kartun";

    public static final String APM_KARTUN_APP_START = "apm_kartun_app_start"; // 启动卡顿

    public static final String APM_KARTUN_ACTIVITY_JUMP = "apm_kartun_activity_jump"; // 跳转卡顿

    public static final String APM_KARTUN_BLOCK = "apm_kartun_block"; // 任意位置的卡顿

    /**
     * Module for apmNet; its one type is request time.
     */
    public static final String APM_MODULE_NET = "apm_module_net";

    public static final String APM_NET_TIME = "apm_net_time"; // 网络请求时间

    public static final String APM_MODULE_WEB = "apm_module_web";

    public static final String APM_WEB_LOAD_TIME = "apm_web_load_time"; // h5打开时间
}
