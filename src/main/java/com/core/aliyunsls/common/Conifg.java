/*
 * Chooses the project and log store names for uploads. getLogConfig switches store on
 * BaseConfig.isPublish, while getApmConfig uses the APM store in both branches. Each call returns
 * a new instance.
 */
package com.core.aliyunsls.common;

import com.core.app.BaseConfig;

public class Conifg {
    /* 日志上传项目 */
    public static final String ALI_PROJECT_NAME = "geek-fe";
    // 正式环境 日志上传数据表
    public static final String ALI_TABLE_LOG_RELEASE = "gktime_app_android";
    // 测试环境 日志上传数据表
    public static final String ALI_TABLE_LOG_DEBUG = "gktime_app_test";
    // 正式环境 性能上传数据表
    public static final String ALI_TABLE_APM = "gktime_app_android_monitor";
    /*日志上传数据服务器地址 EndPoit*/
    public static final String ENDPOINT = "http://cn-beijing.log.aliyuncs.com";


    /**
     * Public and mutable; only the two factories below set them here.
     */
    public String mProjectName;
    public String mLogStoreName;

    public static Conifg getLogConfig() {
        Conifg conf = new Conifg();
        if (BaseConfig.isPublish()) {
            conf.mProjectName = ALI_PROJECT_NAME;
            conf.mLogStoreName = ALI_TABLE_LOG_RELEASE;
        } else {
            conf.mProjectName = ALI_PROJECT_NAME;
            conf.mLogStoreName = ALI_TABLE_LOG_DEBUG;
        }
        return conf;
    }

    public static Conifg getApmConfig() {
        Conifg conf = new Conifg();
        if (BaseConfig.isPublish()) {
            conf.mProjectName = ALI_PROJECT_NAME;
            conf.mLogStoreName = ALI_TABLE_APM;
        } else {
            conf.mProjectName = ALI_PROJECT_NAME;
            conf.mLogStoreName = ALI_TABLE_APM;
        }
        return conf;
    }
}
