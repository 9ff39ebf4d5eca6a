/*
 * Declares the view, presenter and model contract for setting a new password after the forgot
 * flow, with the relative reset endpoint path.
 */
package org.melvotro.geekTime.project.start.forgetPassword.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface PwResetContact {

    interface V extends BaseLoadingView {
        void pwResetSuccess(String res);
    }

    abstract class P extends BasePresenter<M, V> {
        /**
         * The result reaches the view through pwResetSuccess.
         */
        public abstract void pwReset(String pw);
    }

    interface M extends BaseModel {
        Observable<String> pwReset(String pw);
    }

    String URL_PW_RESET = "account/forgot/reset";
}
