/*
 * One network request record whose fields Gson writes under the snake_case keys given in
 * SerializedName. Keep preserves the class and its fields through code shrinking.
 */
package com.core.aliyunsls.net;

import androidx.annotation.Keep;

import com.core.aliyunsls.common.BaseLogEntity;
import com.google.gson.annotations.SerializedName;

@Keep
public class NetLogEntity extends BaseLogEntity {
    @SerializedName("http_protocol")
    public String httpProtocol; //协议
    @SerializedName("request_header")
    public String requestHeader; //请求头
    @SerializedName("response_header")
    public String responseHeader; //响应头
    /**
     * cost and httpCode are Strings like every field here, so callers must convert durations and
     * status codes to text before setting them.
     */
    @SerializedName("cost")
    public String cost; //耗时time
    @SerializedName("http_code")
    public String httpCode; //响应代码
    @SerializedName("url")
    public String url; //请求链接
    @SerializedName("req_id")
    public String reqId; //请求id
    @SerializedName("method")
    public String method; //请求方式
    @SerializedName("param")
    public String param; //请求参数
    @SerializedName("response")
    public String response; //响应参数
    @SerializedName("msg")
    public String msg; //描述信息
    @SerializedName("agreement_ver")
    public String agreementVersion; //协议版本
    @SerializedName("referer")
    public String referer; //来源
}
