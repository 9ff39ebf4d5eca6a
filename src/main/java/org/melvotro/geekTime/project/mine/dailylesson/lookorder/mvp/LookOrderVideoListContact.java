/*
 * Declares the model, view and presenter contract for fetching one page of a look list's items. It
 * also holds the URL path and the subscriber tag that the model and presenter share.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderDetailResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface LookOrderVideoListContact {

    String GET_ITEM_LIST_TAG = "tag_serv/v2/look_list/GetItemList";
    String GET_ITEM_LIST_URL = "serv/v2/look_list/GetItemList";

    interface M extends BaseModel {
        Observable<DailyLookOrderDetailResult> getItemList(int list_id, long sort_order, int page_size);
    }


    interface V extends BaseLoadingView {
        void getItemListSuccess(DailyLookOrderDetailResult result);
    }

    abstract class P extends BasePresenter<M, V> {

        /**
         * When isshowLoading is false the presenter passes no progress dialog; sort_order is a
         * long, unlike the int ids.
         */
        public abstract void getItemList(int list_id, long sort_order, int page_size, boolean isshowLoading);
    }

}
