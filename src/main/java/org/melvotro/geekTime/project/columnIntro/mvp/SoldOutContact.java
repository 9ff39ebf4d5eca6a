/*
 * Defines the contract for fetching a SoldOutRecommendResult for a product id from the
 * recommend_product path. The model returns it as an Observable, the view receives it in
 * getSoldOutRecommendSuccess, and the presenter declares the single request method.
 */
package org.melvotro.geekTime.project.columnIntro.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.columnIntro.bean.SoldOutRecommendResult;

public interface SoldOutContact {
    String URL_SOLD_OUT_RECOMMEND = "serv/v3/column/recommend_product";

    interface V extends BaseLoadingView {
        void getSoldOutRecommendSuccess(SoldOutRecommendResult data);
    }

    interface M extends BaseModel {
        Observable<SoldOutRecommendResult> getSoldOutRecommend(long product_id);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void getSoldOutRecommend(long product_id);
    }
}
