/*
 * Runs the model's progress request on the IO scheduler and delivers the parsed ProgressSyncInfo
 * to the view on the Android main thread. Each subscription is registered with mRxManage. The
 * AppProgressSubScriber receives the context, the view and the endpoint path. It marks the call as
 * needing login. Only a successful result reaches the view.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.mvp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.columnIntro.bean.classList.articleProgress.ProgressSyncInfo;
import org.json.JSONArray;

public class OcVidLearnProPresenter extends OcVidLearnProContact.P {

    @Override
    public void getArticleLearnProgress(JSONArray aids) {
        // Switching to the main thread before subscribeWith lets onResultSuccess touch the view
        // directly.
        mRxManage.add(mModel.getArticleLearnProgress(aids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<ProgressSyncInfo>(mContext,mView,OcVidLearnProContact.GET_ARTICLE_LEARN_PROGRESS_URL,null) {
                    @Override
                    public boolean isNeedLogin() {
                        // Returning true marks this request as needing a logged-in user for the
                        // subscriber.
                        return true;
                    }

                    @Override
                    public void onResultSuccess(ProgressSyncInfo result) {
                        OcVidLearnProPresenter.this.mView.getArticleLearnProgressSuccess(result);
                    }
                })
        );
    }

    @Override
    public void getArticleLearnProgress(int aid) {
        // Identical to the array overload except that the model wraps this single id itself.
        mRxManage.add(mModel.getArticleLearnProgress(aid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<ProgressSyncInfo>(mContext,mView,OcVidLearnProContact.GET_ARTICLE_LEARN_PROGRESS_URL,null) {
                    @Override
                    public boolean isNeedLogin() {
                        return true;
                    }

                    @Override
                    public void onResultSuccess(ProgressSyncInfo result) {
                        OcVidLearnProPresenter.this.mView.getArticleLearnProgressSuccess(result);
                    }
                })
        );
    }
}
