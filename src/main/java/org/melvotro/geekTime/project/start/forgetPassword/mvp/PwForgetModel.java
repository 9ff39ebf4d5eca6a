/*
 * Builds the two forgot-password verification posts against the account host. Each converts its
 * parameters with GkParamConvert and emits the response body as a String.
 */
package org.melvotro.geekTime.project.start.forgetPassword.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;

public class PwForgetModel implements PwForgetContact.M {
    @Override
    public Observable<String> checkOldPwForget(String code, String ticket) {
        // The old check sends only the code and the ticket, with the ticket under the key data.
        return EasyHttp.post(PwForgetContact.URL_FORGET_OLD_PW_CHECK)
                .baseUrl("https://account.app-vendor.example/")
                .setParamConvert(new GkParamConvert())
                .params("code", code)
                .params("data", ticket)
                .execute(String.class);
    }

    @Override
    public Observable<String> checkPwForget(int countryCode, String countryPhone, String verifyCode, String ticket) {
        // The new check adds the numeric country code and the phone number to the same code and
        // data keys.
        return EasyHttp.post(PwForgetContact.URL_FORGET_PW_CHECK)
                .baseUrl("https://account.app-vendor.example/")
                .setParamConvert(new GkParamConvert())
                .params("country", countryCode)
                .params("cellphone", countryPhone)
                .params("code", verifyCode)
                .params("data", ticket)
                .execute(String.class);
    }
}
