/*
 * Builds the two login requests with EasyHttp and parses each response into UserInfo. Both send
 * the same fixed platform and appid values, a fresh SC JSON string, and utm_term and utm_source
 * read from the AppParams singleton at call time. They differ only in endpoint and in sending the
 * SMS code and its source in one case, or the password in the other.
 */
package org.melvotro.geekTime.project.start.login.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.start.login.bean.SC;

/**
 * login model
 */
public class LoginModel implements LoginContact.M {

    @Override
    public Observable<UserInfo> msgCodeLogin(int country, String cellphone, String code, String sourceUrl, String data) {
        // sourceUrl is sent under the key source, not under its own name.
        return EasyHttp.post(LoginContact.URL_SMS_CODE_LOGIN)
                .baseUrl("https://account.example/")
                .setParamConvert(new GkParamConvert())
                .params("country", country)
                .params("cellphone", cellphone)
                .params("code", code)
                .params("source", sourceUrl)
                .params("data", data)
                .params("platform", 2)
                .params("appid", 1)
                .params("sc", new SC().getJson())
                .params("utm_term", AppParams.getInstance().getUtm_term())
                .params("utm_source", AppParams.getInstance().getUtm_source())
                .execute(UserInfo.class);
    }

    @Override
    public Observable<UserInfo> passwordLogin(int country, String cellphone, String password, String data) {
        // Same parameter set as msgCodeLogin, except that password replaces code and source.
        return EasyHttp.post(LoginContact.URL_PASSWORD_LOGIN)
                .baseUrl("https://account.example/")
                .setParamConvert(new GkParamConvert())
                .params("country", country)
                .params("cellphone", cellphone)
                .params("password", password)
                .params("data", data)
                .params("platform", 2)
                .params("appid", 1)
                .params("sc", new SC().getJson())
                .params("utm_term", AppParams.getInstance().getUtm_term())
                .params("utm_source", AppParams.getInstance().getUtm_source())
                .execute(UserInfo.class);
    }

}
