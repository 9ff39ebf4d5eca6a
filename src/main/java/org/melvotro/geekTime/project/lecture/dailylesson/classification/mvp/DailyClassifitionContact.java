/*
 * Declares the model, view and presenter roles for loading classification banners by block name,
 * plus the endpoint path that the model's request and the presenter's subscriber share.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.classification.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.ClassifitionBannerResult;

public interface DailyClassifitionContact {
    /**
     * Used both as the request path and as the path handed to the progress subscriber.
     */
    String URL_EXPLORE_LIST = "serv/v2/explore/list";

    interface M extends BaseModel {
        Observable<ClassifitionBannerResult> getBanner(String blockName);
    }

    interface V extends BaseLoadingView {

        void getBannerSuccess(ClassifitionBannerResult classifitionBannerResult);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void getBanner(String blockName);
    }
}
