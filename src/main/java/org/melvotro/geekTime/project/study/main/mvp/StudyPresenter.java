/*
 * Runs the study screen's two requests and hands each parsed result to the view. Both
 * subscriptions are added to the shared subscription manager. Each uses the app's progress
 * subscriber, tagged with a request path, to deliver success. The study index call first passes
 * through a map step that flags locally downloaded videos. It then observes on the main thread, so
 * the view callback runs there.
 */
package org.melvotro.geekTime.project.study.main.mvp;

import com.core.util.CollectionUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.project.study.learning.LearningResult;
import org.melvotro.geekTime.project.study.main.beans.FavBadgeResult;
import org.melvotro.geekTime.project.study.main.beans.StudyMainResult;

public class StudyPresenter extends StudyContact.P {

    @Override
    public void getFavBadge() {
        // The badge call passes no progress dialog and sets no schedulers here.
        mRxManage.add(mModel.getFavBadge().subscribeWith(new AppProgressSubScriber<FavBadgeResult>(mContext, mView, StudyContact.FAV_BADGE, null) {
            @Override
            public void onResultSuccess(FavBadgeResult data) {
                StudyPresenter.this.mView.getFavBadgeSuccess(data);
            }
        }));
    }

    @Override
    public void getStudyInfos(boolean actionCache, boolean isShowLoading) {
        // Caching needs both the caller's request and the app's per-path permission. For example,
        // actionCache true with caching disabled for the path gives false. That same value goes to
        // the model and is returned from hasOpenCache.
        final boolean isCache = AppFunction.isCanCache(StudyContact.STUDY_URL) && actionCache;
        mRxManage.add(mModel.getStudyInfos(isCache).map(new Function<StudyMainResult, StudyMainResult>() {
            @Override
            public StudyMainResult apply(StudyMainResult studyMainResult) throws Exception {
                // mark downloaded videos in the video ("d") blocks
                if (studyMainResult != null) {
                    List<StudyMainResult.RatesBean> rates = studyMainResult.getRates();
                    if (!CollectionUtil.isEmpty(rates)) {
                        for (StudyMainResult.RatesBean rate : rates) {
                            // Comparing from the constant side means a null prefix is simply
                            // skipped.
                            if ("d".equals(rate.getProduct_type_prefix())) {
                                List<LearningResult.SublistBean> list = rate.getList();
                                if (!CollectionUtil.isEmpty(list)) {
                                    for (LearningResult.SublistBean sublistBean : list) {
                                        if (sublistBean != null) {
                                            LearningResult.SublistBean.ProductBean productBean = sublistBean.getProduct();
                                            if (productBean != null) {
                                                // The product id is turned into a string SKU key for
                                                // the local download lookup. Entries or products
                                                // that are null are left unmarked.
                                                sublistBean.setLocalVideo(VideoDownLoadHelper.isLocalBySku(String.valueOf(productBean.getId()), mContext));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return studyMainResult;
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<StudyMainResult>(mContext, mView, StudyContact.STUDY_URL_TAG, isShowLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(final StudyMainResult data) {
                        StudyPresenter.this.mView.getStudyInfosSuccess(data);
                    }

                    @Override
                    public boolean hasOpenCache() {
                        return isCache;
                    }
                }));
    }
}
