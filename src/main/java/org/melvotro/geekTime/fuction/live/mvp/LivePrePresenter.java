/*
 * Runs the two live subscription requests through the model, registering each subscription with
 * mRxManage and handing the result straight to mView.
 */
package org.melvotro.geekTime.fuction.live.mvp;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.function.zhibo.LivePreResult;
import org.melvotro.geekTime.bean.function.zhibo.LivePreStatusResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

public class LivePrePresenter extends LivePreContact.P {
    @Override
    public void livePre(final long articleId, boolean isShowLoading, int feSource) {
        mRxManage.add(mModel.livePre(articleId, feSource).subscribeWith(new AppProgressSubScriber<LivePreResult>(mContext, mView, LivePreContact.URL_PRE_LIVE, isShowLoading ? mView : null) {
            @Override
            public void onResultSuccess(LivePreResult livePre) {
                // The requested articleId is stamped on the response before the view sees it, so
                // the view can tell which live the result belongs to.
                livePre.setLocalLiveTd(articleId);
                LivePrePresenter.this.mView.livePreSuccess(livePre);
            }
        }));
    }

    @Override
    public void getLivePreStatus(long id, boolean isShowCommLoading) {
        // Wraps the single id for the list-based model call, so id 42 is sent as ids [42].
        final List<Long> list = new ArrayList<>();
        list.add(id);
        mRxManage.add(mModel.getLivePreStatus(list).subscribeWith(new AppProgressSubScriber<LivePreStatusResult>(mContext, mView, LivePreContact.URL_GET_LIVE_PRE_STATUS, isShowCommLoading ? mView : null) {
            @Override
            public void onResultSuccess(LivePreStatusResult livePreStatus) {
                LivePrePresenter.this.mView.getLivePreStatusSuccess(livePreStatus);
            }

            @Override
            public boolean isNeedLogin() {
                return true;
            }
        }));
    }
}
