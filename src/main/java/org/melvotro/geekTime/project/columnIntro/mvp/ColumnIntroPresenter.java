/*
 * Runs the intro requests and hands their results to the view, adding each subscription to
 * mRxManage. When a v3 request fails, the presenter looks up an offline copy of the intro through
 * ArticleDownloadHelper and delivers it through the same success callback. The error is reported
 * only when no offline copy exists. The v1 request has no such fallback.
 */
package org.melvotro.geekTime.project.columnIntro.mvp;

import com.core.http.exception.ApiException;

import org.melvotro.geekTime.bean.project.found.ColumnResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTimeKtx.project.articles.audio.ArticleDownloadHelper;

public class ColumnIntroPresenter extends ColumnIntroContact.P {
    @Override
    public void getV1ColumnInfo(long cid) {
        // Errors follow AppProgressSubScriber's default handling.
        mRxManage.add(mModel.getV1ColumnInfo(cid).subscribeWith(new AppProgressSubScriber<ColumnResult>(mContext, mView, ColumnIntroContact.URL_V1_COLUMN_INTRO) {
            @Override
            public void onResultSuccess(ColumnResult data) {
                mView.getV1ColumnInfoSuccess(data);
            }
        }));
    }

    @Override
    public void getV3ColumnIntro(long product_id, boolean with_recommend_article) {
        // The null last argument means no progress dialog is passed for this request.
        mRxManage.add(mModel.getV3ColumnIntro(product_id, with_recommend_article).subscribeWith(new AppProgressSubScriber<ColumnIntroResult>(mContext, mView, ColumnIntroContact.URL_V3_COLUMN_INTRO, null) {
            @Override
            public void onResultSuccess(ColumnIntroResult data) {
                mView.getV3ColumnIntroSuccess(data);
            }

            @Override
            public void onError(ApiException e) {
                // The offline lookup uses only product_id, so with_recommend_article has no effect
                // on what it returns.
                ArticleDownloadHelper helper = ArticleDownloadHelper.INSTANCE;
                helper.getOfflineV3ColumnIntro(product_id, (data) ->{
                    if(data != null){
                        mView.getV3ColumnIntroSuccess(data);
                    }else {
                        // Inside a lambda, super refers to the enclosing subscriber's base
                        // onError. The normal error handling therefore runs with the original
                        // network error.
                        super.onError(e);
                    }
                    // The callback type needs a return value, and null is given.
                    return null;
                });
            }
        }));
    }

    /**
     * When isLoading is true, the view is cast to IBasePwProgressDialog so it can show progress,
     * so the view must implement that interface or the cast throws ClassCastException. When
     * isLoading is false, null is passed, as in the two-argument overload.
     */
    @SuppressWarnings({"ConstantConditions"})
    @Override
    public void getV3ColumnIntro(long product_id, boolean with_recommend_article, boolean isLoading) {
        mRxManage.add(mModel
                .getV3ColumnIntro(product_id, with_recommend_article)
                .subscribeWith(new AppProgressSubScriber<ColumnIntroResult>(mContext, mView, ColumnIntroContact.URL_V3_COLUMN_INTRO, isLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(ColumnIntroResult data) {
                        mView.getV3ColumnIntroSuccess(data);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Uses the same offline fallback as the two-argument overload.
                        ArticleDownloadHelper helper = ArticleDownloadHelper.INSTANCE;
                        helper.getOfflineV3ColumnIntro(product_id, (data) ->{
                            if(data != null){
                                mView.getV3ColumnIntroSuccess(data);
                            }else {
                                super.onError(e);
                            }
                            return null;
                        });
                    }
                }));
    }

    /**
     * Both the network result and the offline copy go to getV3ColumnIntroSuccessAfterLogin with
     * the loginFromKey given here. No progress dialog is passed.
     */
    @SuppressWarnings({"ConstantConditions"})
    @Override
    public void getV3ColumnIntroAfterLogin(long product_id, boolean with_recommend_article, String loginFromKey) {
        mRxManage.add(mModel
                .getV3ColumnIntro(product_id, with_recommend_article)
                .subscribeWith(new AppProgressSubScriber<ColumnIntroResult>(mContext, mView, ColumnIntroContact.URL_V3_COLUMN_INTRO, null) {
                    @Override
                    public void onResultSuccess(ColumnIntroResult data) {
                        mView.getV3ColumnIntroSuccessAfterLogin(data, loginFromKey);
                    }

                    @Override
                    public void onError(ApiException e) {
                        ArticleDownloadHelper helper = ArticleDownloadHelper.INSTANCE;
                        helper.getOfflineV3ColumnIntro(product_id, (data) ->{
                            if(data != null){
                                mView.getV3ColumnIntroSuccessAfterLogin(data, loginFromKey);
                            }else {
                                super.onError(e);
                            }
                            return null;
                        });
                    }
                }));
    }
}
