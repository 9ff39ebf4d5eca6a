package org.melvotro.geekTime.project.start.login.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

/**
 * 密码登录、手机验证码的接口定义
 */
public interface LoginContact {

    String URL_PASSWORD_LOGIN = "account/ticket/login";
    String URL_SMS_CODE_LOGIN = "account/sms/login";
    /**
     * Checks whether a third-party account already has a bound phone. It is called from
     * LoginPresenter.checkBindState, not through M.
     */
    String THIRD_BIND_CHECK = "account/bind/ticket";  // 第三方绑定检测

    interface M extends BaseModel {
        /**
         * @param country  国家
         * @param cellphone 手机号
         * @param password  密码
         * @param data      数据
         */
        Observable<UserInfo> passwordLogin(int country, String cellphone, String password, String data);

        /**
         * 短信验证码登录
         *
         * @param country 国家
         * @param cellphone 手机号
         * @param code 短信验证码
         * @param sourceUrl 短信验证码的来源
         * @param data 数据
         */
        Observable<UserInfo> msgCodeLogin(int country, String cellphone, String code, String sourceUrl, String data);
    }

    interface V extends BaseLoadingView {
        /**
         * Password and SMS login both end here with the returned UserInfo.
         */
        void loginSuccess(UserInfo entity);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void msgCodeLogin(int country, String cellphone, String code, String sourceUrl, String data);

        public abstract void passwordLogin(int country, String cellphone, String password, String data);
    }

}
