/*
 * Runs each model request and forwards the parsed result to the matching view callback. Every
 * subscription is registered with mRxManage. All requests except certificateVerify run on the IO
 * scheduler and deliver on the Android main thread. Each uses an AppProgressSubScriber tagged with
 * its request path. The progress and certificate calls override isNeedLogin to return true, while
 * the two list calls can pass the view as the progress dialog when isShowLoading is set.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.mvp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroListResult;
import org.melvotro.geekTime.project.columnIntro.bean.classList.articleProgress.ProgressSyncInfo;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.json.JSONArray;

public class CatalogueTabPresenter extends CatalogueTabContact.P {

    public CatalogueTabFragment<?> fragment;

    @Override
    public void getArticleLearnProgress(JSONArray chapterIds) {
        // Subscribing on io keeps the network call off the main thread, and observing on
        // mainThread lets the view callback touch the UI.
        mRxManage.add(mModel.getArticleLearnProgress(chapterIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<ProgressSyncInfo>(mContext, mView, CatalogueTabContact.GET_ARTICLE_LEARN_PROGRESS_URL, null) {
                    // Returning true marks this request as needing login, as the other progress
                    // call and the certificate call do; the list requests keep the subscriber's
                    // default.
                    @Override
                    public boolean isNeedLogin() {
                        return true;
                    }

                    @Override
                    public void onResultSuccess(ProgressSyncInfo userScoreEntity) {
                        CatalogueTabPresenter.this.mView.getArticleLearnProgressSuccess(userScoreEntity);
                    }
                }));
    }

    @Override
    public void getArticleLearnProgress(int articleId) {
        // Same flow as the array overload; the model wraps the id into a one-element array, and
        // the result reaches the same view callback.
        mRxManage.add(mModel.getArticleLearnProgress(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<ProgressSyncInfo>(mContext, mView, CatalogueTabContact.GET_ARTICLE_LEARN_PROGRESS_URL, null) {
                    @Override
                    public boolean isNeedLogin() {
                        return true;
                    }

                    @Override
                    public void onResultSuccess(ProgressSyncInfo userScoreEntity) {
                        CatalogueTabPresenter.this.mView.getArticleLearnProgressSuccess(userScoreEntity);
                    }
                }));
    }

    @Override
    public void certificateVerify(long productId) {
        // There is no subscribeOn or observeOn here, so certificateVerifyFinish is called on
        // whatever thread the EasyHttp Observable emits on, not necessarily the main thread.
        mRxManage.add(mModel.certificateVerify(productId)
                .subscribeWith(new AppProgressSubScriber<String>(mContext, mView, CatalogueTabContact.CERTIFICATE_VERIFY_URL, null) {
                    @Override
                    public boolean isNeedLogin() {
                        return true;
                    }

                    @Override
                    public void onResultSuccess(String result) {
                        CatalogueTabPresenter.this.mView.certificateVerifyFinish(result);
                    }
                }));
    }

    @Override
    public void getColumnClassList(long productId, JSONArray currChapterIds, String orderType, boolean simple,boolean isShowLoading) {
        // When isShowLoading is true, the view is cast to IBasePwProgressDialog and given to the
        // subscriber, so the view must implement that interface or the cast throws
        // ClassCastException; when it is false, null is passed instead.
        mRxManage.add(mModel.getColumnClassList(productId, currChapterIds, orderType, simple)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<ClassIntroListResult>(mContext, mView, CatalogueTabContact.GET_COLUMN_CLASS_LIST_URL, isShowLoading? (IBasePwProgressDialog) mView:null) {
                    @Override
                    public void onResultSuccess(ClassIntroListResult result) {
                        CatalogueTabPresenter.this.mView.getColumnClassListSuccess(result);
                    }
                }));
    }

    @Override
    public void getLargeClassList(long productId, boolean simple, int size, String orderType, long lastArticleChapterNumber, long prevArticleFrequency, boolean isShowLoading) {
        // Follows the same loading rule and path tag as getColumnClassList, but results go to
        // getLargeClassListSuccess so the view can tell the two list responses apart.
        mRxManage.add(mModel.getLargeClassList(productId, simple, size, orderType, lastArticleChapterNumber, prevArticleFrequency)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<ClassIntroListResult>(mContext, mView, CatalogueTabContact.GET_COLUMN_CLASS_LIST_URL, isShowLoading? (IBasePwProgressDialog) mView:null) {
                    @Override
                    public void onResultSuccess(ClassIntroListResult result) {
                        CatalogueTabPresenter.this.mView.getLargeClassListSuccess(result);
                    }

                }));
    }
}
