/*
 * Builds APM and log entities filled with the fields every upload shares. These are user id,
 * background state, OS release, app version name, session, process, network type and local time in
 * milliseconds. Each call reads them fresh from the application context.
 */
package com.core.aliyunsls.common;

import android.content.Context;
import android.os.Build;

import com.core.aliyunsls.apm.entity.ApmEntity;
import com.core.aliyunsls.log.db.LogEntity;
import com.core.app.BaseApplication;
import com.core.app.BaseConfig;
import com.core.app.BaseFunction;
import com.core.util.AppInfoUtil;
import com.core.util.NetWorkUtil;

public class CommonEntityFactory {
    /**
     * 业务数据底层实体类     所有上传业务数据要添加的公共字段
     */
    public static ApmEntity getCommonApmEntity() {
        ApmEntity apm = new ApmEntity();
        Context context = BaseApplication.getContext();
        apm.setUser_id(BaseFunction.getUserId(context));
        apm.setBack(AppInfoUtil.isRunBackground(context));
        apm.setSys_version(android.os.Build.VERSION.RELEASE);
        apm.setApp_version(AppInfoUtil.getVersionName(context));
        apm.setSession(String.valueOf(BaseApplication.getSession()));
        apm.setProgress(AppInfoUtil.getCurProcessName(context));
        // Records the calling thread, so the value depends on which thread builds the entity.
        apm.setThread(Thread.currentThread().getName());
        apm.setCreate_time(System.currentTimeMillis());
        apm.setNet(NetWorkUtil.getCurrentNetTypeDes(context));
        // Only the APM entity carries the mode, taken from BaseConfig.isPublish.
        apm.setMode(BaseConfig.isPublish() ? "release" : "debug");
        return apm;
    }

    /**
     * 普通日志底层实体类  所有上传日志数据要添加的公共字段
     */
    public static LogEntity getCommonLogEntity() {
        LogEntity log = new LogEntity();
        Context context = BaseApplication.getContext();
        log.setUid(BaseFunction.getUserId(context));
        log.setBack(AppInfoUtil.isRunBackground(context));
        log.setSys_version(Build.VERSION.RELEASE);
        log.setVer(AppInfoUtil.getVersionName(context));
        log.setSession(String.valueOf(BaseApplication.getSession()));
        // The log entity joins process and thread into one field, such as "com.app@main", while
        // the APM entity keeps them separate.
        log.setProgress(AppInfoUtil.getCurProcessName(context)+"@"+Thread.currentThread().getName());
        log.setCreate_time(System.currentTimeMillis());
        log.setNet(NetWorkUtil.getCurrentNetTypeDes(context));
        return log;
    }
}
