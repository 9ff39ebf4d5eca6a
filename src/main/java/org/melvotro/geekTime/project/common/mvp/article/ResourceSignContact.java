/*
 * Defines the contract for getting a signed link to a resource inside an article. The presenter
 * asks the model and passes the resulting UrlResult to the view, with no caching involved.
 */
package org.melvotro.geekTime.project.common.mvp.article;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.UrlResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface ResourceSignContact {

    String URL_RESOURCE_SIGN = "serv/v3/misc/resource/sign";//获取文章里链接签名
    interface V extends BaseLoadingView {
        void getResourceSignSuccess(UrlResult result);
    }

    interface M extends BaseModel {
        Observable<UrlResult> getResourceSign(int aid, int t);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void getResourceSign(int aid, int t, boolean isShowLoading);
    }
}
