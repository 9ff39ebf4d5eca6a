/*
 * Posts the recommendation switch to the device token path with fixed platform and appid values.
 * The reply comes back as an unparsed String.
 */
package org.melvotro.geekTime.project.mine.setting.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;

public class PrivacySettingModel implements PrivacySettingContract.M {
    @Override
    public Observable<String> tokenNotifyServer(boolean recommend) {
        return EasyHttp.post("account/device/token")
                .baseUrl("https://account.example/")
                .params("platform", "2")
                .params("appid", "1")
                .params("recommend", recommend ? 1 : 0)
                .setParamConvert(new GkParamConvert())
                .execute(String.class);
    }
}
