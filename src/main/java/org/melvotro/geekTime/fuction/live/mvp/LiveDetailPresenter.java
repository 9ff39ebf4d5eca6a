/*
 * Runs the live detail requests: each method subscribes to the matching model Observable,
 * registers the subscription with mRxManage, and forwards the result to the view after checking
 * mView for null. Arguments such as infoType, islogined, zbPathBean and needSaveProgress are
 * captured by the anonymous subscribers and passed back unchanged, so the view knows which request
 * answered. The form status and token requests also report failures to the view, while the other
 * two override no error handler.
 */
package org.melvotro.geekTime.fuction.live.mvp;

import com.core.http.exception.ApiException;
import com.core.http.subsciber.BaseSubscriber;

import org.melvotro.geekTime.bean.function.zhibo.LiveTokenResult;
import org.melvotro.geekTime.bean.function.zhibo.ZbFormBean;
import org.melvotro.geekTime.bean.function.zhibo.ZbInfoBean;
import org.melvotro.geekTime.bean.function.zhibo.ZbPathBean;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

public class LiveDetailPresenter extends LiveDetailContact.P {
    @Override
    public void getLiveDetail(final long id, boolean isShowCommLoading) {
        // The last argument is mView only when isShowCommLoading is true and null otherwise; the
        // path constant serves as the request tag.
        mRxManage.add(mModel.getLiveDetail(id).subscribeWith(new AppProgressSubScriber<ZbInfoBean>(mContext, mView, LiveDetailContact.URL_GET_LIVE_DETAIL, isShowCommLoading ? mView : null) {
            @Override
            public void onResultSuccess(ZbInfoBean zbInfoBean) {
                if (LiveDetailPresenter.this.mView != null) {
                    LiveDetailPresenter.this.mView.getLiveDetailSuccess(zbInfoBean);
                }
            }
        }));

    }

    @Override
    public void getLiveDetailData(String url, String infoType) {
        // Uses the fetched url itself as the tag and always passes null as the last argument, so
        // this load never receives the view there.
        mRxManage.add(mModel.getLiveDetailData(url).subscribeWith(new AppProgressSubScriber<String>(mContext, mView, url, null) {
            @Override
            public void onResultSuccess(String result) {
                if (LiveDetailPresenter.this.mView != null) {
                    LiveDetailPresenter.this.mView.getLiveDetailDataSuccess(result, infoType);
                }
            }
        }));
    }

    @Override
    public void getLiveFormStatus(long id, boolean islogined) {
        mRxManage.add(mModel.getLiveFormStatus(id).subscribeWith(new BaseSubscriber<ZbFormBean>(mContext) {
            @Override
            public void onResultSuccess(ZbFormBean zbFormBean) {
                if (LiveDetailPresenter.this.mView != null) {
                    LiveDetailPresenter.this.mView.getLiveFormStatusSuccess(zbFormBean, islogined);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (LiveDetailPresenter.this.mView != null) {
                    // Failure still reaches the success callback, with a null bean, so the view
                    // gets exactly one answer either way.
                    LiveDetailPresenter.this.mView.getLiveFormStatusSuccess(null, islogined);
                }
            }
        }));
    }

    @Override
    public void getToken(ZbPathBean zbPathBean, boolean  needSaveProgress) {
        mRxManage.add(mModel.getToken().subscribeWith(new BaseSubscriber<LiveTokenResult>(mContext, mView,LiveDetailContact.URL_GET_TOKEN) {
            @Override
            public void onResultSuccess(LiveTokenResult tokenResult) {
                if (LiveDetailPresenter.this.mView != null) {
                    LiveDetailPresenter.this.mView.getTokenSuccess(tokenResult,zbPathBean,needSaveProgress);
                }
            }

            @Override
            public void onError(ApiException t) {
                // super.onError runs first, so the base subscriber's own error handling happens
                // before the view is told.
                super.onError(t);
                if (LiveDetailPresenter.this.mView != null) {
                    LiveDetailPresenter.this.mView.getTokenFailure(zbPathBean,needSaveProgress);
                }
            }
        }));
    }
}
