/*
 * Common fields of every log record, serialized by Gson under the short names in their
 * annotations. fillCommon stamps user, app, process, thread, time, network, build mode, package
 * and device details from the running context. cover2Log returns null here, so a subclass has to
 * override it for BaseLogClient.sendLog to queue anything. The accessors below re-expose fields
 * under column names, turning back and create_time from text into boolean and long.
 */
package com.core.aliyunsls.common;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.aliyun.sls.android.producer.Log;
import com.core.app.BaseConfig;
import com.core.app.BaseFunction;
import com.core.util.AppInfoUtil;
import com.core.util.DeviceInfoUtil;
import com.core.util.NetWorkUtil;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

@Keep
public class BaseLogEntity {

    /**
     * 用户 id
     */
    @SerializedName("uid")
    public String uid;

    /**
     * 是否在后台
     */
    @SerializedName("back")
    public String back;

    /**
     * 系统版本
     */
    @SerializedName("sys_version")
    public String sysVersion;

    /**
     * app版本
     */
    @SerializedName("ver")
    public String appVersion;

    /**
     * 会话 id
     */
    @SerializedName("session")
    public String session;

    /**
     * 进程名
     */
    @SerializedName("progress")
    public String progress;

    /**
     * 线程名
     */
    @SerializedName("thread")
    public String thread;

    /**
     * 创建时间
     */
    @SerializedName("create_time")
    public String createTime;

    /**
     * 网络类型
     */
    @SerializedName("net")
    public String netType;

    /**
     * 环境模式
     */
    @SerializedName("mode")
    public String pageMode;

    /**
     * 包名
     */
    @SerializedName("package")
    public String packageName;

    /**
     * 设备号
     */
    @SerializedName("device_id")
    public String deviceId;

    /**
     * 设备型号
     */
    @SerializedName("device_type")
    public String deviceType;

    /**
     * 设备商
     */
    @SerializedName("rom")
    public String rom;

    /**
     * CPU 架构
     */
    @SerializedName("cpu")
    public String cpu;

    /**
     * 操作系统
     */
    @SerializedName("plat")
    public String plat;

    /**
     * 消息来源
     */
    @SerializedName("source")
    public String source;

    /**
     * 应用标示
     */
    @SerializedName("app")
    public String app;

    /**
     * log 等级
     */
    @SerializedName("level")
    public String level;

    public Log cover2Log() {
        return null;
    }

    public void fillCommon(Context context) {
        // Any exception stops the filling at the failing step and is swallowed, so the fields from
        // that step on keep their previous values, which are null on a fresh entity; source and
        // level are never set here.
        try {
            this.uid = BaseFunction.getUserId(context);
            // The boolean becomes "true" or "false", which getBack parses back.
            this.back = String.valueOf(AppInfoUtil.isRunBackground(context));
            // sysVersion and the device model, maker and ABI fields come from android.os.Build
            // constants, not from the context.
            this.sysVersion = android.os.Build.VERSION.RELEASE;
            this.appVersion = AppInfoUtil.getVersionName(context);
            this.session = String.valueOf(BaseFunction.getSession());
            this.progress = AppInfoUtil.getCurProcessName(context);
            // Name of the thread that calls fillCommon; through BaseLogClient that is the thread
            // calling sendLog.
            this.thread = Thread.currentThread().getName();
            // Milliseconds since the epoch, stored as text.
            this.createTime = String.valueOf(System.currentTimeMillis());
            this.netType = NetWorkUtil.getCurrentNetTypeDes(context);
            this.pageMode = BaseConfig.isPublish() ? "release" : "debug";
            this.packageName = context.getPackageName();
            this.deviceId = DeviceInfoUtil.getAndroidId(context);
            this.deviceType = android.os.Build.MODEL;
            this.rom = android.os.Build.MANUFACTURER;
            // Every ABI the device supports, in preference order, formatted like [arm64-v8a,
            // armeabi-v7a].
            this.cpu = Arrays.toString(Build.SUPPORTED_ABIS);
            this.plat = "Android";
            this.app = "time";
        } catch (Exception e) {
        }
    }

    /*
     * Accessors under the column names the record uploaders and CommonEntityFactory use; they
     * read and write the fields above.
     */
    public boolean getBack() {
        // Only "true", in any letter case, gives true; null or any other text gives false, and
        // setBack writes "true" or "false" back.
        return Boolean.parseBoolean(back);
    }

    public void setBack(boolean back) {
        this.back = String.valueOf(back);
    }

    public String getSys_version() {
        return sysVersion;
    }

    public void setSys_version(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getThread() {
        return thread;
    }

    public void setThread(String thread) {
        this.thread = thread;
    }

    /**
     * 0 when no time is set.
     */
    public long getCreate_time() {
        try {
            // Text that is not a whole number also gives 0: "12345" gives 12345, while "12.5"
            // gives 0.
            return createTime == null ? 0L : Long.parseLong(createTime);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public void setCreate_time(long createTime) {
        this.createTime = String.valueOf(createTime);
    }

    public String getNet() {
        return netType;
    }

    public void setNet(String netType) {
        this.netType = netType;
    }

    public String getMode() {
        return pageMode;
    }

    public void setMode(String pageMode) {
        this.pageMode = pageMode;
    }

    public String getLevel() {
        return level;
    }

    public String getSource() {
        return source;
    }
}
