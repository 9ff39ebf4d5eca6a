/*
 * Declares the contract for adding one video, identified by its sku, to an existing watch list
 * given by list_id; the view receives the server's Integer reply.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface AddVideo2OrderContact {

    /**
     * 添加视频到表单
     */
    String ADD_VIDEO_TO_ORDER_TAG = "tag_serv/v2/look_list/AddItem";
    String ADD_VIDEO_TO_ORDER_URL = "serv/v2/look_list/AddItem";

    interface V extends BaseLoadingView {
        void addVideo2OrderSuccess(Integer data);
    }

    interface M extends BaseModel {
        /**
         * The sku is a long, unlike list_id, and is posted without conversion.
         */
        Observable<Integer> addVideo2Order(int list_id, long sku);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void addVideo2Order(int list_id, long sku);
    }
}
