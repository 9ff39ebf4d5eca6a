package org.melvotro.geekTime.project.common.video.mvp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.project.common.video.bean.ArticleListResult;

public class VideoDetailPresenter extends VideoDetailContact.P {

    @Override
    public void getArticleList(long cid, int size, String prev, String order, boolean sample, boolean isShowLoading) {
        // When isShowLoading is true, mView must implement IBasePwProgressDialog or the cast
        // throws ClassCastException. When it is false, null is passed as the dialog.
        mRxManage.add(mModel.getArticleList(cid,size,prev,order,sample)
                .map(new Function<ArticleListResult, ArticleListResult>() {
                    @Override
                    public ArticleListResult apply(ArticleListResult articleListResult) throws Exception {
                        // The list is reset before it reaches the view, so getArticleListSuccess
                        // sees the adjusted entries. A null result skips the reset.
                        if (null != articleListResult) {
                            VideoDownLoadHelper.articleDetailListReset(articleListResult.getList());
                        }
                        return articleListResult;
                    }
                }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        new AppProgressSubScriber<ArticleListResult>(mContext, mView, VideoDetailContact.TAG_ARTICLES,
                                isShowLoading?(IBasePwProgressDialog) mView:null
                        ) {
                            @Override
                            public void onResultSuccess(ArticleListResult articleListResult) {
                                VideoDetailPresenter.this.mView.getArticleListSuccess(articleListResult);
                            }
                        }));
    }

}
