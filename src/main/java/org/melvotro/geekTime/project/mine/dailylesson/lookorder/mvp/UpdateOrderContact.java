/*
 * Declares the model, view and presenter contract for saving a changed look-list order, with the
 * URL path and subscriber tag shared by UpdateOrderModel and UpdateOrderPresenter.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderBean;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.json.JSONArray;

public interface UpdateOrderContact {
    String UPDATE_ORDER_TAG = "tag_serv/v2/look_list/UpdateLookList";
    String UPDATE_ORDER_URL = "serv/v2/look_list/UpdateLookList";

    interface M extends BaseModel {
        Observable<Integer> updateOrderList(JSONArray data);
    }


    interface V extends BaseLoadingView {
        void updateOrderListSuccess(List<DailyLookOrderBean> newList,Integer result);
    }

    abstract class P extends BasePresenter<M, V> {
        /**
         * newList is only handed back to the view on success; data is what the model posts.
         */
        public abstract void updateOrderList(List<DailyLookOrderBean> newList,JSONArray data);
    }


}
