/*
 * Carries out favorite and unfavorite actions for a StoreMsgBean. Each method reads ids from the
 * bean, calls the matching model request, and wraps it in an AppProgressSubScriber tagged with the
 * endpoint path. The subscription is then registered with mRxManage. On success the view receives
 * the bean's fid, id and type together with the result and the caller's extra objects. Only the
 * two favorite paths also send the bean as a "store_suc_msg_tag" message; the unfavorite paths do
 * not.
 */
package org.melvotro.geekTime.project.common.mvp.collect;

import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTimeKtx.framework.justhandler.JustHandler;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;

public class FavPresenter extends FavContact.P {
    @Override
    public void doFav(final StoreMsgBean storeBean, final boolean showLoading, final Object... object) {
        // When showLoading is true, mView must also implement IBasePwProgressDialog, or the cast
        // throws ClassCastException. When it is false, no dialog is handed to the subscriber.
        mRxManage.add(mModel.doFav(storeBean.getFid(), storeBean.getId(), storeBean.getType())
                .subscribeWith(new AppProgressSubScriber<BooleanResult>(mContext, mView, FavContact.URL_FAV_DO,
                        showLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(BooleanResult booleanResult) {
                        // The view callback runs before the message is sent, so view updates come
                        // first. The fid, id and type it receives echo the bean, not the server
                        // response.
                        FavPresenter.this.mView.doFavSuccess(storeBean.getFid(), storeBean.getId(), storeBean.getType(), booleanResult, object);
                        //  收藏成功后 发送收藏成功的消息
                        JustHandler.sendMsg("store_suc_msg_tag", storeBean);
                    }
                }));
    }

    /**
     * 执行infoQ文章id收藏
     *
     * @param showLoading 是否显示loading状态
     * @param object      扩展对象
     */
    @Override
    public void doInfoQFav(final StoreMsgBean storeBean, final boolean showLoading, final Object... object) {
        // The bean's id is sent both as id and, converted to a string, as infoq_id; e.g. id 42
        // gives id=42 and infoq_id="42". No fid is sent.
        mRxManage.add(mModel.doInfoQFav(storeBean.getId(), storeBean.getType(), String.valueOf(storeBean.getId()))
                .subscribeWith(new AppProgressSubScriber<BooleanResult>(mContext, mView, FavContact.URL_FAV_DO,
                        showLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(BooleanResult booleanResult) {
                        // This shares doFavSuccess with doFav and passes the bean's fid, even
                        // though this request did not send it.
                        FavPresenter.this.mView.doFavSuccess(storeBean.getFid(), storeBean.getId(), storeBean.getType(), booleanResult, object);
                        //  收藏成功后 发送收藏成功的消息
                        JustHandler.sendMsg("store_suc_msg_tag", storeBean);
                    }
                }));
    }

    @Override
    public void unDoFav(final StoreMsgBean storeBean, final boolean showLoading, final Object... object) {
        mRxManage.add(mModel.unDoFav(storeBean.getFid(), storeBean.getId(), storeBean.getType())
                .subscribeWith(new AppProgressSubScriber<BooleanResult>(mContext, mView, FavContact.URL_FAV_UNDO,
                        showLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(BooleanResult booleanResult) {
                        // No message is sent after a successful unfavorite, so listeners on
                        // "store_suc_msg_tag" only hear about additions.
                        FavPresenter.this.mView.unDoFavSuccess(storeBean.getFid(), storeBean.getId(), storeBean.getType(), booleanResult, object);
                    }
                }));
    }

    /**
     * 取消infoQ文章收藏
     *
     * @param showLoading 是否显示loading状态
     * @param object      扩展对象
     */
    @Override
    public void unDoInfoQFav(final StoreMsgBean storeBean, final boolean showLoading, final Object... object) {
        // Uses the same id-as-infoq_id mapping as doInfoQFav, on the undo path.
        mRxManage.add(mModel.unDoInfoQFav(storeBean.getId(), storeBean.getType(), String.valueOf(storeBean.getId()))
                .subscribeWith(new AppProgressSubScriber<BooleanResult>(mContext, mView, FavContact.URL_FAV_UNDO,
                        showLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(BooleanResult booleanResult) {
                        FavPresenter.this.mView.unDoFavSuccess(storeBean.getFid(), storeBean.getId(), storeBean.getType(), booleanResult, object);
                    }
                }));
    }
}
