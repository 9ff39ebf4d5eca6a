/*
 * Declares the view, presenter and model contract for verifying a forgot-password request. It also
 * holds the relative endpoint paths, which the model posts to and the presenter passes to its
 * subscribers.
 */
package org.melvotro.geekTime.project.start.forgetPassword.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface PwForgetContact {

    interface V extends BaseLoadingView {

        void checkPwForgetSuccess(String data);
    }

    abstract class P extends BasePresenter<M, V> {
        /**
         * fromType selects the endpoint: 1 means the old check, and any other value means the new
         * one.
         */
        public abstract void checkPwForget(int countryCode, String countryPhone, String verifyCode, String ticket, int fromType);
    }

    interface M extends BaseModel {
        Observable<String> checkOldPwForget(String code, String ticket);//旧版密码找回
        Observable<String> checkPwForget(int countryCode, String countryPhone, String verifyCode, String ticket);
    }

    String URL_FORGET_PW_CHECK = "account/forgot/verifier";
    String URL_FORGET_OLD_PW_CHECK="account/forgot/check";
}
