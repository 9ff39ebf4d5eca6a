/*
 * Contract for setting an initial password. It holds the endpoint paths, a view told of the
 * InitPwResult on success, a model that returns the request as an Observable, and an abstract
 * presenter typed on that model and view. InitPwModel and InitPwPresenter implement the model and
 * presenter.
 */
package org.melvotro.geekTime.project.start.InitPassword.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.start.InitPassword.bean.InitPwResult;

public interface InitPwContact {

    String URL_INIT_PW = "account/user/init";
    //判断是否初始化过密码
    String URL_INIT_PW_CHECK = "account/user/verifier";

    public interface V extends BaseLoadingView {
        public void initPasswordSuccess(InitPwResult resultBesn);
    }

    public interface M extends BaseModel {

        public Observable<InitPwResult> initPassword(String newPassword);
    }

    public abstract class P extends BasePresenter<M, V> {
        public abstract void initPassword(String newPassword);
    }
}
