/*
 * Builds POST requests for both config list endpoints against one fixed base URL. The keys go in a
 * JSONArray under "keys", and parameters pass through GkParamConvert. The single TIME_OUT value is
 * used for the read, write and connect timeouts alike. isSyncRequest is passed straight to the
 * client.
 */
package org.melvotro.geekTime.project.common.mvp.config;

import com.core.http.EasyHttp;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;
import org.melvotro.geekTime.bean.function.account.ChargeConfigBeanV4;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.json.JSONArray;

public class ConfigListModel implements ConfigListContact.M {

    @Override
    public Observable<List<ChargeConfigBean>> getConfigList(boolean isSyncRequest, JSONArray keys, long TIME_OUT) {
        // The response is parsed as a list of ChargeConfigBean through an anonymous TypeToken,
        // because a generic List type cannot be given as a plain class literal.
        return EasyHttp.post(ConfigListContact.GET_CONFIG_LIST_URL)
                .baseUrl("https://api.courses.example/")
                .syncRequest(isSyncRequest)
                .params("keys", keys)
                .setParamConvert(new GkParamConvert())
                .readTimeOut(TIME_OUT)
                .writeTimeOut(TIME_OUT)
                .connectTimeout(TIME_OUT)
                .execute(new TypeToken<List<ChargeConfigBean>>() {
                }.getType());
    }

    @Override
    public Observable<ChargeConfigBeanV4> getV4ConfigList(boolean isSyncRequest, JSONArray keys, long TIME_OUT, String cidString) {
        return EasyHttp.post(ConfigListContact.GET_CONFIG_LIST_URL_V4)
                .baseUrl("https://api.courses.example/")
                .syncRequest(isSyncRequest)
                .params("channel", cidString)
                .params("keys", keys)
                .setParamConvert(new GkParamConvert())
                .readTimeOut(TIME_OUT)
                .writeTimeOut(TIME_OUT)
                .connectTimeout(TIME_OUT)
                .execute(new TypeToken<ChargeConfigBeanV4>() {
                }.getType());
    }
}
