/*
 * Subscribes to each model Observable with a BaseSubscriber bound to the context, the view and a
 * tag, keeps the subscription in mRxManage, and forwards a successful result to the matching view
 * callback.
 */
package org.melvotro.geekTime.third.youzan.mvp;

import com.core.http.subsciber.BaseSubscriber;

import org.melvotro.geekTime.bean.third.YouResultDataBean;

public class YouZanPresenter extends YouZanContact.Presenter {
    @Override
    public void loginYouZan() {
        mRxManage.add(mModel.loginYouZan().subscribeWith(new BaseSubscriber<YouResultDataBean>(mContext, mView, YouZanContact.YOUZAN_LOGIN_TAG) {
            // Only success is overridden here; other outcomes follow BaseSubscriber's own
            // handling.
            @Override
            public void onResultSuccess(YouResultDataBean dataBean) {
                mView.loginYouZanSuccess(dataBean);
            }
        }));
    }

    @Override
    public void tokenYouZan() {
        mRxManage.add(mModel.tokenYouZan().subscribeWith(new BaseSubscriber<YouResultDataBean>(mContext, mView, YouZanContact.YOUZAN_LOGIN_TAG) {
            @Override
            public void onResultSuccess(YouResultDataBean dataBean) {
                mView.tokenYouZanSuccess(dataBean);
            }
        }));
    }
}
