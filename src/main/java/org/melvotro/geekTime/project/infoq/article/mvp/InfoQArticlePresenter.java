/*
 * Starts each like or cancel-like request from the model and forwards a successful result to the
 * matching view callback. Each subscription is added to mRxManage, so it can be disposed along
 * with the presenter's other work. AppProgressSubScriber receives the context and the view, and
 * only its success hook is overridden here.
 */
package org.melvotro.geekTime.project.infoq.article.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.infoq.article.bean.ZanOrCollectResult;

public class InfoQArticlePresenter extends InfoQArticleContract.P {
    @Override
    public void like(long aid, int type) {
        mRxManage.add(mModel.like(aid,type)
                .subscribeWith(new AppProgressSubScriber<ZanOrCollectResult>(mContext, mView, null){

                    @Override
                    public void onResultSuccess(ZanOrCollectResult result) {
                        InfoQArticlePresenter.this.mView.likeSuccess(result);
                    }
                }));
    }

    @Override
    public void cancleLike(long aid, int type) {
        mRxManage.add(mModel.cancleLike(aid,type)
                .subscribeWith(new AppProgressSubScriber<ZanOrCollectResult>(mContext, mView, null){

                    @Override
                    public void onResultSuccess(ZanOrCollectResult result) {
                        InfoQArticlePresenter.this.mView.cancleLikeSuccess(result);
                    }
                }));
    }
}
