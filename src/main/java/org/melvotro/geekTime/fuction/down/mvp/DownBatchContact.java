/*
 * Declares the batch-list contract: the model turns a URL, method and params into a PlayListResult
 * Observable, the presenter takes the same arguments plus a show flag, and the view receives the
 * result through getBatchListSuccess.
 */
package org.melvotro.geekTime.fuction.down.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.http.model.HttpParams;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.function.down.PlayListResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface DownBatchContact {
    interface M extends BaseModel {

        Observable<PlayListResult> getBatchList(String url, String method, HttpParams params);
    }

    interface V extends BaseLoadingView {
        void getBatchListSuccess(PlayListResult result);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void getBatchList(String url, String method, HttpParams params, boolean show);
    }
}
