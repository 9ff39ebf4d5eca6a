/*
 * Declares the contract for deleting a whole watch list by its id.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface DeleteLookOrderContact {

    /**
     * 删除表单
     */
    String DELETE_ORDER_TAG = "tag_serv/v2/look_list/DeleteLookList";
    String DELETE_ORDER_URL = "serv/v2/look_list/DeleteLookList";

    interface V extends BaseLoadingView {

        /**
         * oldPosition is never sent to the server; the presenter carries it through so the view
         * knows which row the delete was for.
         */
        void deleteOrderSuccess(Integer result,int oldPosition);
    }

    interface M extends BaseModel {
        Observable<Integer> deleteOrder(int id);
    }

    abstract class P extends BasePresenter<M, V> {
        /**
         * Takes the row position alongside the id, while the model's deleteOrder takes only the
         * id.
         */
        public abstract void deleteOrder(int id, int oldPosition);
    }
}
