/*
 * Builds the initialize-password request. It is a POST to URL_INIT_PW that carries the new
 * password together with fixed platform and appid values. GkParamConvert converts the parameters,
 * and the response is parsed into InitPwResult for the presenter to subscribe to.
 */
package org.melvotro.geekTime.project.start.InitPassword.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.start.InitPassword.bean.InitPwResult;

public class InitPwModel implements InitPwContact.M {



    @Override
    public Observable<InitPwResult> initPassword(String newPassword) {

        return  EasyHttp.post(InitPwContact.URL_INIT_PW)
                .baseUrl("https://account.service.example/")
                .setParamConvert(new GkParamConvert())
                .params("password",newPassword)
                .params("platform",2)
                .params("appid",1)
                .execute(InitPwResult.class);
    }
}
