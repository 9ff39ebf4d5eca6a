/*
 * Declares the contract for editing one watch list's items: reordering them with a JSONArray and
 * deleting an item by list_id and cid.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderDetailResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.json.JSONArray;

public interface LookOrderDetailContact {

    /**
     * 删除视频
     */
    String DELETE_LOOK_ORDER_VIDEO_TAG = "tag_serv/v2/look_list/DeleteItem";
    String DELETE_LOOK_ORDER_VIDEO_URL = "serv/v2/look_list/DeleteItem";
    /**
     * 更新视频排序
     */
    String UPDATE_LOOK_ORDER_VIDEO_SORT_TAG = "tag_serv/v2/look_list/UpdateItem";
    String UPDATE_LOOK_ORDER_VIDEO_SORT_URL = "serv/v2/look_list/UpdateItem";
    interface V extends BaseLoadingView {
        /**
         * The model's updateItem takes only the JSON array, so the item list reported here has to
         * come from the presenter side, such as the bakList given to P.updateItem.
         */
        void updateItemSuccess(Integer result, List<DailyLookOrderDetailResult.ListBean> nowList);
        /**
         * oldPosition appears only here and in P.deleteItem; the model's deleteItem takes list_id
         * and cid alone.
         */
        void deleteItemSuccess(Integer result, int oldPosition);
    }

    interface M extends BaseModel {
        /**
         * Receives the new order as a JSONArray; this contract does not fix the layout of its
         * elements.
         */
        Observable<Integer> updateItem(JSONArray sort_order);
        Observable<Integer> deleteItem(int list_id,int cid);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void updateItem(JSONArray sortJson, List<DailyLookOrderDetailResult.ListBean> bakList);

        public abstract void deleteItem(int list_id,int cid,int oldPosition);
    }
}
