/*
 * Contract tying a model that returns Observable results, a view that receives each successful
 * result, and a presenter base holding both, for two YouZan requests: login and token
 * initialization.
 */
package org.melvotro.geekTime.third.youzan.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.third.YouResultDataBean;

public interface YouZanContact {

    String YOUZAN_INIT_TOKEN_URL = "account/youzan/token";
    String YOUZAN_LOGIN_URL = "account/youzan/login";
    /**
     * Each tag is its request path with tag_ prepended, so this one is tag_account/youzan/token.
     */
    String YOUZAN_INIT_TOKEN_TAG = "tag_" + YOUZAN_INIT_TOKEN_URL;
    String YOUZAN_LOGIN_TAG = "tag_" + YOUZAN_LOGIN_URL;

    interface Model extends BaseModel {
        Observable<YouResultDataBean> loginYouZan();

        Observable<YouResultDataBean> tokenYouZan();
    }

    interface View extends BaseView {
        void loginYouZanSuccess(YouResultDataBean dataBean);

        void tokenYouZanSuccess(YouResultDataBean dataBean);
    }

    abstract class Presenter extends BasePresenter<Model, YouZanContact.View> {

        public abstract void loginYouZan();

        public abstract void tokenYouZan();
    }

}
