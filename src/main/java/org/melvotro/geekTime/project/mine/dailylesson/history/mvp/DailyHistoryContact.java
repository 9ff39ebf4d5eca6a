/*
 * Declares the view, model and presenter contracts for loading the play-history list, plus the
 * endpoint path and the request tag built from it.
 */
package org.melvotro.geekTime.project.mine.dailylesson.history.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoListResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface DailyHistoryContact {

    String GET_HISTORY_URL = "serv/v2/login_my_dailylesson/latest";
    /**
     * The presenter attaches this tag to its subscriber so that errors from this request can be
     * recognised by tag.
     */
    String GET_HISTORY_TAG = "tag_" + GET_HISTORY_URL;

    interface V extends BaseLoadingView {
        void getHistoryListSuccess(DailyVideoListResult result);
    }

    interface M extends BaseModel {
        Observable<DailyVideoListResult> getHistoryList(long prev, int size, boolean isCache);
    }

    abstract class P extends BasePresenter<M, V> {
        /**
         * actionCache only requests a cache, and the presenter grants it only for the first page.
         * showLoading decides whether the view is used as the progress dialog.
         */
        public abstract void getHistoryList(long prev, int size, boolean actionCache, boolean showLoading);
    }
}
