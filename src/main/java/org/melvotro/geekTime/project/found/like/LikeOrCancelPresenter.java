/*
 * Sends like and cancel-like requests and reports each success to the view, together with the
 * object type and id that were requested.
 */
package org.melvotro.geekTime.project.found.like;

import org.melvotro.geekTime.bean.function.audio.LikeStoreBean;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

public class LikeOrCancelPresenter extends LikeOrCancelContact.P {
    @Override
    public void like(final String like_obj, final String like_obj_id, String source) {
        // Each call adds a new subscription to mRxManage, so two quick calls produce two requests
        // and two callbacks, each tagged TAG_LIKE.
        mRxManage.add(mModel.like(like_obj, like_obj_id, source)
                .subscribeWith(new AppProgressSubScriber<LikeStoreBean>(mView, LikeOrCancelContact.TAG_LIKE, mView) {
                    @Override
                    protected void onResultSuccess(LikeStoreBean bean) {
                        mView.likeSuccess(bean, like_obj, like_obj_id);
                    }
                }));
    }

    @Override
    public void cancelLike(final String like_obj, final String like_obj_id, String source) {
        // Mirrors like: the cancel response Integer goes to cancelLikeSuccess along with the
        // captured object type and id. The subscriber is labeled TAG_CANCEL_LIKE.
        mRxManage.add(mModel.cancelLike(like_obj, like_obj_id, source)
                .subscribeWith(new AppProgressSubScriber<Integer>(mView, LikeOrCancelContact.TAG_CANCEL_LIKE, mView) {
                    @Override
                    protected void onResultSuccess(Integer integer) {
                        mView.cancelLikeSuccess(integer, like_obj, like_obj_id);
                    }
                }));
    }
}
