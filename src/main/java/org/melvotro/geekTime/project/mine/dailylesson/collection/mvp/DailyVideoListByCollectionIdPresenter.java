/*
 * Loads one page of a collection's videos, passes each result through VideoDownLoadHelper before
 * it reaches the view, and subscribes on the io scheduler with delivery on the Android main
 * thread. One isCache value drives both the model's cache settings and the subscriber.
 */
package org.melvotro.geekTime.project.mine.dailylesson.collection.mvp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoListResult;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;

/**
 * 描述信息 : Dally课程列表的P
 */
public class DailyVideoListByCollectionIdPresenter extends DailyVideoListByCollectionIdContact.P {

    @Override
    public void getVideoListByCollectionId(int id, int page, boolean actionCache, boolean showLoading) {
        // Caching applies only to page 0, and only when the app allows it for this URL and the
        // caller requests it; later pages get no cache settings.
        boolean isCache = AppFunction.isCanCache(DailyVideoListByCollectionIdContact.GET_VIDEO_LIST_BY_COLLECTION_ID_URL) && actionCache && page == 0;
        AppProgressSubScriber subscriber;
        mRxManage.add(mModel.getVideoListByCollectionId(id, page, isCache)
                .map(new Function<DailyVideoListResult, DailyVideoListResult>() {
                    @Override
                    public DailyVideoListResult apply(DailyVideoListResult dailyVideoListResult) throws Exception {
                        // Runs before observeOn, so the list reset happens ahead of the switch to
                        // the main thread.
                        VideoDownLoadHelper.dailyVideoInfoListReset(dailyVideoListResult.getList());
                        return dailyVideoListResult;
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn((AndroidSchedulers.mainThread()))
                .subscribeWith(subscriber = new AppProgressSubScriber<DailyVideoListResult>(mContext, mView, DailyVideoListByCollectionIdContact.GET_VIDEO_LIST_BY_COLLECTION_ID_TAG,
                        showLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(DailyVideoListResult result) {
                        mView.getVideoListByCollectionIdSuccess(result);
                    }

                    @Override
                    public boolean hasOpenCache() {
                        return isCache;
                    }
                }));
    }
}
