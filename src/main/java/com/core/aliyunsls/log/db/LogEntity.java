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
}
