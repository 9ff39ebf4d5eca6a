/*
 * Posts the new password to the reset endpoint on the account host with GkParamConvert. It adds
 * fixed platform and appid values and emits the reply as a String.
 */
package org.melvotro.geekTime.project.start.forgetPassword.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;

public class PwResetModel implements PwResetContact.M {
    @Override
    public Observable<String> pwReset(String pw) {
        return EasyHttp.post(PwResetContact.URL_PW_RESET)
                .baseUrl("https://account.app-vendor.example/")
                .setParamConvert(new GkParamConvert())
                .params("password", pw)
                .params("platform", 2)
                .params("appid", 1)
                .execute(String.class);
    }
}
