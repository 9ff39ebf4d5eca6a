/*
 * Decides which APM monitors may run, using switch settings kept as a JSON string under one
 * preference key through SPUtil. The JSON is parsed with Gson into an ApmSwitcherBean, which is
 * cached in a static field shared by every check. Each isMonitor method loads that cached bean,
 * reads one of its flags, and also requires AliApmManager to report that APM recording is open.
 * saveSwitch replaces both the cached bean and the stored string, so checks made after it see the
 * new settings.
 */
package com.core.apm.utils;

import com.core.aliyunsls.apm.AliApmManager;
import com.core.app.BaseApplication;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.PrintLog;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

public class ApmSwitcher {
    /**
     * Preference key that saveSwitch writes the raw switch JSON to and getCacheApmSwitcherBean
     * reads it back from.
     */
    private static final String APM_MONITOR_SWITCH_INFO = "apm_monitor_switch_info";

    /**
     * Gson target for the switch JSON; every field is a string, and a feature's is method reports
     * it enabled only when its field equals "on" exactly, so "ON", "1", null or an absent key all
     * read as off.
     */
    public static class ApmSwitcherBean {
        /**
         * 等级
         */
        private String level;
        /**
         * App 启动时长监控
         */
        private String startuptime;
        /**
         * 页面加载时长监控
         */
        private String loadtime;
        /**
         * 页面渲染时长监控
         */
        private String pagetime;
        /**
         * 卡顿检测
         */
        private String caton;
        /**
         * 网络监控
         */
        private String network;
        /**
         * Crash日志
         */
        private String crash;
        /**
         * Web日志
         */
        private String web;
        /**
         * CPU 使用情况
         */
        private String cpu;
        /**
         * fps 数值
         */
        private String fps;

        public String getLevel() {
            return level;
        }

        public String getStartuptime() {
            return startuptime;
        }

        public String getLoadtime() {
            return loadtime;
        }

        public String getPagetime() {
            return pagetime;
        }

        public String getCaton() {
            return caton;
        }

        public String getNetwork() {
            return network;
        }

        public String getCrash() {
            return crash;
        }

        public String getWeb() {
            return web;
        }

        public String getCpu() {
            return cpu;
        }

        public String getFps() {
            return fps;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setStartuptime(String startuptime) {
            this.startuptime = startuptime;
        }

        public void setLoadtime(String loadtime) {
            this.loadtime = loadtime;
        }

        public void setPagetime(String pagetime) {
            this.pagetime = pagetime;
        }

        public void setCaton(String caton) {
            this.caton = caton;
        }

        public void setNetwork(String network) {
            this.network = network;
        }

        public void setCrash(String crash) {
            this.crash = crash;
        }

        public void setWeb(String web) {
            this.web = web;
        }

        public void setCpu(String cpu) {
            this.cpu = cpu;
        }

        public void setFps(String fps) {
            this.fps = fps;
        }

        /**
         * Example: {"network":"on"} gives true, while {"network":"On"} or no network key gives
         * false.
         */
        public boolean isNetwork() {
            return !StrOperationUtil.isEmpty(network) && ON.equals(network);
        }

        public boolean isStartuptime() {
            return !StrOperationUtil.isEmpty(startuptime) && ON.equals(startuptime);
        }

        public boolean isLoadtime() {
            return !StrOperationUtil.isEmpty(loadtime) && ON.equals(loadtime);
        }

        public boolean isPagetime() {
            return !StrOperationUtil.isEmpty(pagetime) && ON.equals(pagetime);
        }

        public boolean isCaton() {
            return !StrOperationUtil.isEmpty(caton) && ON.equals(caton);
        }

        public boolean isCrash() {
            return !StrOperationUtil.isEmpty(crash) && ON.equals(crash);
        }

        public boolean isWeb() {
            return !StrOperationUtil.isEmpty(web) && ON.equals(web);
        }

        public boolean isCpu() {
            return !StrOperationUtil.isEmpty(cpu) && ON.equals(cpu);
        }

        public boolean isFps() {
            return !StrOperationUtil.isEmpty(fps) && ON.equals(fps);
        }

        /**
         * Case-sensitive token; the is methods accept no other value as enabled.
         */
        private static final String ON = "on";

    }

    /**
     * Cached result of the last successful parse, or null; the check methods and saveSwitch all
     * write to it.
     */
    private static ApmSwitcherBean apmSwitcherBean;

    /**
     * Returns the cached bean when present; otherwise reads and parses the stored JSON, returning
     * null if nothing is stored or any exception occurs, and in that case the next call tries
     * storage again.
     */
    private static ApmSwitcherBean getCacheApmSwitcherBean() {
        if (apmSwitcherBean != null) {
            return apmSwitcherBean;
        }
        String json = "";
        try {
            // The "" default makes a missing key behave like an empty value, so parsing is
            // skipped.
            json = (String) SPUtil.get(BaseApplication.getContext(), APM_MONITOR_SWITCH_INFO, "");
            if (!StrOperationUtil.isEmpty(json)) {
                Gson gson = GsonFaultCreator.createFaultGsonObject().create();
                apmSwitcherBean = gson.fromJson(json, ApmSwitcherBean.class);
                return apmSwitcherBean;
            }
        } catch (Exception e) {
        }
        return null;
    }

    public static boolean isMonitorActivityStart() {
        // Writes the lookup back into the shared field; a null result leaves it null, so the check
        // is false.
        apmSwitcherBean = getCacheApmSwitcherBean();
        return apmSwitcherBean != null
                && apmSwitcherBean.isPagetime()
                && AliApmManager.getInstance().isOpenApmRecord();
    }

    public static boolean isMonitorAppStart() {
        apmSwitcherBean = getCacheApmSwitcherBean();
        boolean resu = false;
        if (apmSwitcherBean != null) {
            // Logs the recording state only when a bean exists; the result stays false otherwise.
            PrintLog.i("getCacheApmSwitcherBean",
                    "" + AliApmManager.getInstance().isOpenApmRecord());
            // Both the startuptime flag and the recording state must be true.
            resu = apmSwitcherBean.isStartuptime()
                    && AliApmManager.getInstance().isOpenApmRecord();
        }
        return resu;
    }

    public static boolean isMonitorBlock() {
        apmSwitcherBean = getCacheApmSwitcherBean();
        // Block monitoring follows the caton flag.
        return apmSwitcherBean != null
                && apmSwitcherBean.isCaton()
                && AliApmManager.getInstance().isOpenApmRecord();
    }

    public static boolean isMonitorRam() {
        apmSwitcherBean = getCacheApmSwitcherBean();
        // RAM monitoring reads the cpu flag, so it turns on and off together with isMonitorCpu.
        return apmSwitcherBean != null
                && apmSwitcherBean.isCpu()
                && AliApmManager.getInstance().isOpenApmRecord();
    }

    public static boolean isMonitorCpu() {
        apmSwitcherBean = getCacheApmSwitcherBean();
        return apmSwitcherBean != null
                && apmSwitcherBean.isCpu()
                && AliApmManager.getInstance().isOpenApmRecord();
    }

    public static boolean isMonitorFps() {
        apmSwitcherBean = getCacheApmSwitcherBean();
        // Needs the fps flag and open recording.
        return apmSwitcherBean != null
                && apmSwitcherBean.isFps()
                && AliApmManager.getInstance().isOpenApmRecord();

    }

    /**
     * Parses the new switches into the cache right away, so later checks use them without reading
     * storage; a parse exception is swallowed and keeps the previous cached bean.
     */
    public static void saveSwitch(String switches) {
        // Empty input skips parsing, leaving the cache as it was.
        if (!StrOperationUtil.isEmpty(switches)) {
            try {
                PrintLog.i("AliApmRecord", "开关情况:" + switches);
                apmSwitcherBean = GsonFaultCreator.createFaultGsonObject().create()
                        .fromJson(switches, ApmSwitcherBean.class);
            } catch (Exception e) {
            }
        }
        // The raw string is stored whether or not parsing succeeded, and getCacheApmSwitcherBean
        // re-parses it only when the cache is null.
        SPUtil.put(BaseApplication.getContext(), APM_MONITOR_SWITCH_INFO, switches);
    }

    public static boolean isMonitorNet() {
        apmSwitcherBean = getCacheApmSwitcherBean();
        // Network monitoring needs the network flag and open recording.
        return apmSwitcherBean != null
                && apmSwitcherBean.isNetwork()
                && AliApmManager.getInstance().isOpenApmRecord();
    }
}
