/*
 * Defines the contract for liking an object and for undoing that like. Each action has its own
 * path and a tag derived from it. Both model calls take the same three values: the object type,
 * the object id and a source. The view callbacks return the response together with the object type
 * and id, so one view can tell which item changed.
 */
package org.melvotro.geekTime.project.found.like;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.function.audio.LikeStoreBean;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface LikeOrCancelContact {

    String URL_LIKE = "serv/v1/like/store";
    String URL_CANCEL_LIKE = "serv/v1/like/destroy";
    /**
     * The tags are the paths with a "tag_" prefix, for example "tag_serv/v1/like/store". They
     * label the two subscribers separately.
     */
    String TAG_LIKE = "tag_" + URL_LIKE;
    String TAG_CANCEL_LIKE = "tag_" + URL_CANCEL_LIKE;

    interface V extends BaseLoadingView {
        void likeSuccess(LikeStoreBean bean, String likeObj, String likeObjId);
        /**
         * The cancel response is a bare Integer, not a bean.
         */
        void cancelLikeSuccess(Integer result, String likeObj, String likeObjId);
    }

    interface M extends BaseModel {
        Observable<LikeStoreBean> like(String like_obj, String like_obj_id, String source);

        Observable<Integer> cancelLike(String like_obj, String like_obj_id, String source);
    }

    abstract class P extends BasePresenter<M, V> {

        public abstract void like(String like_obj, String like_obj_id, String source);

        public abstract void cancelLike(String like_obj, String like_obj_id, String source);
    }
}
