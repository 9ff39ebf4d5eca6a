/*
 * Fetches a single config entry with a POST to the v2 info endpoint, sending the key through
 * GkParamConvert and parsing the reply into ConfigResult. It sets no timeouts and no sync flag.
 */
package org.melvotro.geekTime.project.common.mvp.config;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.ConfigResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class ConfigModel implements ConfigContact.M {

    @Override
    public Observable<ConfigResult> getSingleConfigInfo(String key) {
        return EasyHttp.post("serv/v2/config/info")
                .baseUrl("https://api.courses.example/")
                .params("key", key)
                .setParamConvert(new GkParamConvert())
                .execute(ConfigResult.class);
    }
}
