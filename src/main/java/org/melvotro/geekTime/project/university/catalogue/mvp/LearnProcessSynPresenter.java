/*
 * Presenter for the learning-progress contract. Each call asks the model for an Observable,
 * subscribes an AppProgressSubScriber built from the context, the view and the request path, and
 * forwards a successful result to the matching view callback. Every subscription is added to
 * mRxManage, which is inherited from BasePresenter, rather than kept in a field. The progress
 * calls subscribe on the IO scheduler and observe on the Android main thread, so their view
 * callback runs on the UI thread. certificateVerify applies no schedulers here, so its threads are
 * those of the model's Observable.
 */
package org.melvotro.geekTime.project.university.catalogue.mvp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.university.bean.classList.articleProgress.ArticleRateSyncInfo;
import org.melvotro.geekTime.project.university.catalogue.CatalogueTabFragment;
import org.json.JSONArray;

public class LearnProcessSynPresenter extends LearnProcessSynContact.P {

    public CatalogueTabFragment fragment;


    public LearnProcessSynPresenter() {
    }

    @Override
    public void certificateVerify(long productId) {
        mRxManage.add(mModel.certificateVerify(productId).subscribeWith(new AppProgressSubScriber<String>
                (mContext, mView, LearnProcessSynContact.CERTIFICATE_VERIFY_URL, null) {
            @Override
            public void onResultSuccess(String baseResult) {
                // The raw response string is handed to the view unchanged.
                LearnProcessSynPresenter.this.mView.certificateVerifyFinish(baseResult);
            }

            // Returns true for every request in this presenter; the subscriber base decides what
            // that flag triggers.
            @Override
            public boolean isNeedLogin() {
                return true;
            }
        }));

    }

    @Override
    public void getArticleLearnProgress(long productId, JSONArray articleIds) {
        // The network call runs off the UI thread, and the result callback comes back to the main
        // thread.
        mRxManage.add(mModel.getArticleLearnProgress(productId, articleIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new AppProgressSubScriber<ArticleRateSyncInfo>
                (mContext, mView, LearnProcessSynContact.GET_ARTICLE_LEARN_RATE_URL, null) {
                @Override
                public void onResultSuccess(ArticleRateSyncInfo baseResult) {
                    LearnProcessSynPresenter.this.mView.getArticleLearnProgressSuccess(baseResult);
                }

                @Override
                public boolean isNeedLogin() {
                    return true;
                }
            }));
    }

    @Override
    public void getArticleLearnProgress(long productId, int articleId) {
        // Same pipeline as the array overload; the model wraps the single id into an array before
        // posting.
        mRxManage.add(mModel.getArticleLearnProgress(productId, articleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new AppProgressSubScriber<ArticleRateSyncInfo>
                (mContext, mView, LearnProcessSynContact.GET_ARTICLE_LEARN_RATE_URL, null) {
                @Override
                public void onResultSuccess(ArticleRateSyncInfo baseResult) {
                    LearnProcessSynPresenter.this.mView.getArticleLearnProgressSuccess(baseResult);
                }

                @Override
                public boolean isNeedLogin() {
                    return true;
                }
            }));
    }
}
