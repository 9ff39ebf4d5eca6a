/*
 * Fetches the batch list through the model, lets the registered ICoverDatas convert the returned
 * list, then hands the result to the view. The conversion runs in map, which sits before
 * observeOn, so it happens before delivery moves to the Android main thread.
 */
package org.melvotro.geekTime.fuction.down.mvp;

import com.core.http.model.HttpParams;
import com.core.util.CollectionUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.melvotro.geekTime.bean.function.down.PlayListResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class DownBatchPresenter extends DownBatchContact.P {
    /**
     * Set through setDownBatchActivity. It must be set before a response with a non-empty list
     * arrives, because map calls covertDatas on it.
     */
    private ICoverDatas downBatchActivity;

    @Override
    public void getBatchList(String baseUrl, String method, HttpParams params, boolean isShow) {
        mRxManage.add(mModel.getBatchList(baseUrl, method, params)
                .map(new Function<PlayListResult, PlayListResult>() {
                    @Override
                    public PlayListResult apply(PlayListResult response) throws Exception {
                        String name = Thread.currentThread().getName();
                        if (response != null && !CollectionUtil.isEmpty(response.getList())) {
                            // A null response or an empty list skips conversion. Either way the
                            // same response object is passed on.
                            downBatchActivity.covertDatas(response.getList(),false);
                        }
                        return response;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<PlayListResult>(mContext, mView, "method", isShow ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(PlayListResult response) {
                        DownBatchPresenter.this.mView.getBatchListSuccess(response);
                    }
                }));
    }

    public void setDownBatchActivity(ICoverDatas downBatchActivity) {
        this.downBatchActivity = downBatchActivity;
    }
}
