/*
 * Joins presenter, view and model for the topic list. SPECIAL_LIST serves as the request path, the
 * cache-permission check and the base of the cache key.
 */
package org.melvotro.geekTime.project.found.speciallist.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.common.block.beans.B4_ProjectBlockBean;

public interface SpecialListContact {
    String SPECIAL_LIST = "serv/v2/explore/list";

    abstract class P extends BasePresenter<M, V> {
        /**
         * isLoadingData decides whether the view is shown as a progress dialog while the request
         * runs.
         */
        public abstract void getSpecialListResult(int blockID, String order, long prev, boolean isRequestCache, boolean isLoadingData);
    }

    interface V extends BaseLoadingView {
        void getSpecialListSuccess(B4_ProjectBlockBean beans);
    }

    interface M extends BaseModel {
        Observable<B4_ProjectBlockBean> getSpecialListResult(int blockID, String order, long prev, boolean isRequestCache);
    }
}
