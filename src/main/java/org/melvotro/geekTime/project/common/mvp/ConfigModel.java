/*
 * Builds the config lookup as a POST to the contract's path. It carries a single "key" parameter,
 * is encoded through GkParamConvert, and its response is parsed into ConfigResult.
 */
package org.melvotro.geekTime.project.common.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.ConfigResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class ConfigModel implements ConfigContact.M {
    @Override
    public Observable<ConfigResult> getSingleConfigInfo(String key) {
        return EasyHttp.post(ConfigContact.GET_SINGLE_CONFIG_INFO_URL)
                .baseUrl("https://service-host.example/")
                .params("key", key)
                .setParamConvert(new GkParamConvert())
                .execute(ConfigResult.class);
    }
}
