/*
 * Declares the contract for loading the user's watch lists from a sort_order, with a page_size.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderListResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface GetLookOrderListContact {

    /**
     * 获取表单列表
     */
    String GET_ORDER_LIST_TAG = "tag_serv/v2/look_list/GetLookList";
    String GET_ORDER_LIST_URL = "serv/v2/look_list/GetLookList";

    interface V extends BaseLoadingView {

        void getOrderListSuccess(DailyLookOrderListResult result);
    }

    interface M extends BaseModel {

        /**
         * isCache is a decision the presenter has already made; the model only applies it.
         */
        Observable<DailyLookOrderListResult> getOrderList(long sort_order, int page_size, boolean isCache);
    }

    abstract class P extends BasePresenter<M, V> {
        /**
         * actionCache is the caller asking to read the cache. showLoading chooses whether the view
         * is given to the subscriber as its loading view.
         */
        public abstract void getOrderList(long sort_order, int page_size, boolean actionCache, boolean showLoading);
    }
}
