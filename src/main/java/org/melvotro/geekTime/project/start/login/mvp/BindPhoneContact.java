/*
 * Defines the MVP contract for binding a phone number: the model turns nine binding arguments into
 * an Observable of BindPhoneUserInfo, and the presenter takes the same arguments and is expected
 * to deliver the result to the view's bindPhoneSuccess.
 */
package org.melvotro.geekTime.project.start.login.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.start.login.bean.BindPhoneUserInfo;

/**
 * 绑定手机号
 */
public interface BindPhoneContact {

    /**
     * Relative endpoint path, also passed by the presenter to its progress subscriber.
     */
    String URL_BIND_PHONE = "account/bind/bind";

    interface M extends BaseModel {
        Observable<BindPhoneUserInfo> bindPhone(int country, String cellphone, String code, String data, String uniqid, String subid, int type, String avatarUrl, String nickName);
    }

    interface V extends BaseLoadingView {
        void bindPhoneSuccess(BindPhoneUserInfo useInfo);
    }

    abstract class P extends BasePresenter<M, V> {

        public abstract void bindPhone(int country, String cellphone, String code, String data, String uniqid, String subid, int type, String avatarUrl, String nickName);

    }


}
