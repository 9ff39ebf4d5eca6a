/*
 * Holds one application log record. The SerializedName annotations fix the JSON keys that Gson
 * writes, and Keep stops code shrinking from renaming or removing the class or its fields.
 */
package com.core.aliyunsls.log.db;

import androidx.annotation.Keep;

import com.core.aliyunsls.common.BaseLogEntity;
import com.google.gson.annotations.SerializedName;

@Keep
public class LogEntity extends BaseLogEntity {
    @SerializedName("code")
    public String code; //业务代码
    @SerializedName("module")
    public String module; //模块目录
    @SerializedName("group")
    public String group; //分组名字
    @SerializedName("tag")
    public String tag; //标签名
    @SerializedName("msg")
    public String msg; //日志内容

    /**
     * uid and appVersion are inherited from BaseLogEntity; getVer and setVer expose appVersion
     * under a shorter name.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVer() {
        return appVersion;
    }

    public void setVer(String ver) {
        this.appVersion = ver;
    }

    public String getCode() {
        return code;
    }

    public String getModule() {
        return module;
    }

    public String getGroup() {
        return group;
    }

    public String getTag() {
        return tag;
    }

    public String getMsg() {
        return msg;
    }
}
