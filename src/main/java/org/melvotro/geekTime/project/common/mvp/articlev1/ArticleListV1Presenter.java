/*
 * Fetches an article list through the model, post-processes a non-empty list, and delivers the
 * result to the view. Work is subscribed on Schedulers.io() and observed on the Android main
 * thread. The subscription is registered in mRxManage, and a progress dialog is used only when the
 * caller asks for one.
 */
package org.melvotro.geekTime.project.common.mvp.articlev1;

import com.core.util.CollectionUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.project.common.video.bean.ArticleListResult;

public class ArticleListV1Presenter extends ArticleListV1Contact.P {

    @Override
    public void getArticleList(long product_id, boolean simple, int size, String order, long prev, long prev_id, boolean isShowLoading) {
        mRxManage.add(mModel.getArticleList(product_id, simple, size, order, prev, prev_id)
                .map(result -> {
                    // A null result or an empty list skips the reset and is passed on unchanged,
                    // so the view can still receive it.
                    if (result != null && !CollectionUtil.isEmpty(result.getList())) {
                        covertResult(result);
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<ArticleListResult>(mContext, mView,
                        ArticleListV1Contact.URL_ARTICLE_LIST, isShowLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(ArticleListResult result) {
                        ArticleListV1Presenter.this.mView.getArticleListSuccess(result);
                    }
                }));
    }

    /**
     * Hands the list to VideoDownLoadHelper.articleDetailListReset before the view sees it; the
     * null check repeats the caller's guard.
     */
    private void covertResult(ArticleListResult result) {
        if (result != null) {
            VideoDownLoadHelper.articleDetailListReset(result.getList());
        }
    }
}
