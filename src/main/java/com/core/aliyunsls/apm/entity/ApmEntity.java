/*
 * Record for one APM sample: module and type keys, a total value, a JSON payload and detail text,
 * on top of the common fields from BaseLogEntity. Gson writes the fields under the snake_case
 * names in their annotations, and @Keep stops shrinking from renaming them.
 */
package com.core.aliyunsls.apm.entity;

import androidx.annotation.Keep;

import com.core.aliyunsls.common.BaseLogEntity;
import com.google.gson.annotations.SerializedName;

/**
 * APM 统一实体类
 */
@Keep
public class ApmEntity extends BaseLogEntity {

    /**
     * 分析模块类型
     */
    @SerializedName("apm_module")
    public String apmModule;

    /**
     * 项目细分分析类型
     */
    @SerializedName("apm_type")
    public String apmType;

    /**
     * apm 总数据
     */
    @SerializedName("apm_total_value")
    public double apmTotalValue;

    /**
     * apm json 数据
     */
    @SerializedName("apm_value_json")
    public String apmValueJson;

    /**
     * apm 详细情况
     */
    @SerializedName("apm_detail")
    public String apmDetail;

    /**
     * The underscore accessors expose own and inherited fields under column names; user_id and
     * app_version map to uid and appVersion, which serialize as uid and ver.
     */
    public String getUser_id() {
        return uid;
    }

    public void setUser_id(String userId) {
        this.uid = userId;
    }

    public String getApp_version() {
        return appVersion;
    }

    public void setApp_version(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getApm_module() {
        return apmModule;
    }

    public String getApm_type() {
        return apmType;
    }

    public double getApm_total_value() {
        return apmTotalValue;
    }

    public String getApm_value_json() {
        return apmValueJson;
    }

    public String getApm_detail() {
        return apmDetail;
    }
}
