/*
 * Declares the view, model and presenter contract for adding a collection to a watch list by
 * list_id and cid; the view receives the server's Integer result.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface AddCollection2OrderContact {

    /**
     * 添加专栏到表单
     */
    String ADD_COLLOECTION_TO_ORDER_TAG = "tag_serv/v2/look_list/AddCollect";
    /**
     * Relative path posted by the model. The TAG above is this path prefixed with tag_ and labels
     * the presenter's subscriber.
     */
    String ADD_COLLOECTION_TO_ORDER_URL = "serv/v2/look_list/AddCollect";

    interface V extends BaseLoadingView {
        void addCollection2OrderSuccess(Integer data);
    }

    interface M extends BaseModel {
        Observable<Integer> addCollection2Order(int list_id, int cid);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void addCollection2Order(int list_id, int cid);
    }
}
