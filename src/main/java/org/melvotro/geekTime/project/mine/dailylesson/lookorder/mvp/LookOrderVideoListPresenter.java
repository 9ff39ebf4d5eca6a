/*
 * Fetches a page of look-list items, resets the video info of each item's detail off the main
 * thread, then delivers the result to the view on the main thread. The reset sits in a map step,
 * so it finishes before the subscriber sees the result. The progress dialog is passed to the
 * subscriber only when the caller asks for loading to be shown.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import com.core.util.CollectionUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderDetailResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;

public class LookOrderVideoListPresenter extends LookOrderVideoListContact.P {
    @Override
    public void getItemList(int list_id, long sort_order, int page_size, final boolean isshowLoading) {
        // subscribeOn asks for the request and the map step to run on the io scheduler, and
        // observeOn moves delivery to the main thread just before the subscriber, so
        // onResultSuccess can call into the view.
        mRxManage.add(mModel.getItemList(list_id, sort_order, page_size)
                .map(new Function<DailyLookOrderDetailResult, DailyLookOrderDetailResult>() {
                    @Override
                    public DailyLookOrderDetailResult apply(DailyLookOrderDetailResult dailyVideoListResult) throws Exception {
                        // A null result or an empty list passes through unchanged; the same object
                        // is returned after its details are reset in place.
                        if (dailyVideoListResult != null && !CollectionUtil.isEmpty(dailyVideoListResult.getList())) {
                            for (DailyLookOrderDetailResult.ListBean data :
                                    dailyVideoListResult.getList()) {
                                // A null entry or one without a detail is skipped rather than
                                // reset.
                                if (data != null && data.getDetail() != null) {
                                    VideoDownLoadHelper.dailyVideoInfoReset(data.getDetail());
                                }
                            }
                        }
                        return dailyVideoListResult;
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<DailyLookOrderDetailResult>(mContext, mView, LookOrderVideoListContact.GET_ITEM_LIST_TAG, isshowLoading ? (IBasePwProgressDialog) mView : null) {
                    // With isshowLoading false the subscriber receives null as its dialog
                    // argument; the tag comes from the contract, matching the model's URL.
                    @Override
                    public void onResultSuccess(DailyLookOrderDetailResult dailyLookOrderDetailResult) {
                        LookOrderVideoListPresenter.this.mView.getItemListSuccess(dailyLookOrderDetailResult);
                    }
                }));
    }
}
