/*
 * Fetches one page of play history from the model and flags each entry that is downloaded on the
 * device. It then delivers the page to the view on the main thread. The fetch and the download
 * lookup run on the io scheduler, and the subscription is added to mRxManage.
 */
package org.melvotro.geekTime.project.mine.dailylesson.history.mvp;

import com.core.util.CollectionUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoListResult;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;

public class DailyHistoryPresenter extends DailyHistoryContact.P {
    @Override
    public void getHistoryList(long prev, int size, boolean actionCache, boolean showLoading) {
        // Caching needs all three conditions: the app allows caching for this URL, the caller
        // asked for it, and this is the first page. Any nonzero prev disables caching even when
        // actionCache is true.
        boolean isCache = AppFunction.isCanCache(DailyHistoryContact.GET_HISTORY_URL) && actionCache && prev == 0;
        mRxManage.add(mModel.getHistoryList(prev, size, isCache)
                .map(new Function<DailyVideoListResult, DailyVideoListResult>() {
                    @Override
                    public DailyVideoListResult apply(DailyVideoListResult dailyVideoListResult) throws Exception {
                        // A null result or empty list passes through untouched. Otherwise each
                        // entry's isLocal is set from a lookup by its SKU as a string, and the
                        // activity reads that flag to allow offline playback.
                        if (dailyVideoListResult != null && !CollectionUtil.isEmpty(dailyVideoListResult.getList())){
                            for (DailyVideoInfo dailyVideoInfo : dailyVideoListResult.getList()){
                                dailyVideoInfo.setLocal(VideoDownLoadHelper.isLocalBySku(String.valueOf(dailyVideoInfo.getSku()), mContext));
                            }
                        }
                        return dailyVideoListResult;
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<DailyVideoListResult>(mContext, mView, DailyHistoryContact.GET_HISTORY_TAG,
                        showLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(DailyVideoListResult dailyVideoListResult) {
                        DailyHistoryPresenter.this.mView.getHistoryListSuccess(dailyVideoListResult);
                    }

                    @Override
                    public boolean hasOpenCache() {
                        // Tells the subscriber whether this request was made with caching on.
                        return isCache;
                    }
                }));
    }
}
