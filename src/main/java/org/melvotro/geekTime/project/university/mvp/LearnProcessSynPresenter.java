/*
 * Runs the contract's requests on behalf of the view. Each method subscribes to the model's
 * Observable, registers the resulting disposable with mRxManage, and forwards a successful result
 * to the matching view callback. Each subscriber is an AppProgressSubScriber keyed by the endpoint
 * path and reports that login is required. mModel, mView, mContext and mRxManage are inherited
 * from BasePresenter and are dereferenced on every call.
 */
package org.melvotro.geekTime.project.university.mvp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.university.bean.classList.articleProgress.ArticleRateSyncInfo;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;
import org.json.JSONArray;

public class LearnProcessSynPresenter extends LearnProcessSynContact.P {

    @Override
    public void getArticleLearnProgress(long pid, JSONArray aids) {
        // The request runs on the io scheduler and the callback on the main thread, so the view is
        // only touched on the UI thread.
        mRxManage.add(mModel.getArticleLearnProgress(pid, aids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<ArticleRateSyncInfo>(mContext, mView, LearnProcessSynContact.GET_ARTICLE_LEARN_RATE_URL, null) {
                    @Override
                    public void onResultSuccess(ArticleRateSyncInfo result) {
                        mView.getArticleLearnProgressSuccess(result);
                    }

                    // Returning true tells the subscriber this request needs a signed-in user.
                    @Override
                    public boolean isNeedLogin() {
                        return true;
                    }
                }));
    }

    @Override
    public void getArticleLearnProgress(long pid, int aid) {
        // Same pipeline as the batch overload; the model wraps aid into a one-element array.
        mRxManage.add(mModel.getArticleLearnProgress(pid, aid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<ArticleRateSyncInfo>(mContext, mView, LearnProcessSynContact.GET_ARTICLE_LEARN_RATE_URL, null) {
                    @Override
                    public void onResultSuccess(ArticleRateSyncInfo result) {
                        mView.getArticleLearnProgressSuccess(result);
                    }

                    @Override
                    public boolean isNeedLogin() {
                        return true;
                    }
                }));
    }

    @Override
    public void certificateVerify(long sku) {
        // No schedulers are set here, so subscription and delivery happen on whatever threads the
        // model's Observable uses.
        mRxManage.add(mModel.certificateVerify(sku)
                .subscribeWith(new AppProgressSubScriber<String>(mContext, mView, LearnProcessSynContact.CERTIFICATE_VERIFY_URL, null) {
                    @Override
                    public void onResultSuccess(String result) {
                        mView.certificateVerifyFinish(result);
                    }

                    @Override
                    public boolean isNeedLogin() {
                        return true;
                    }
                }));
    }

    public CatalogueTabFragment fragment;
}
