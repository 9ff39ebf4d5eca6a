/*
 * Runs the news list requests for the view and hands the results back to it. Each call asks
 * AppFunction whether its URL may be cached, then passes that choice both to the model and to the
 * subscriber's hasOpenCache. Each subscription is registered with mRxManage. News pages pass
 * through the ICoverDatas converter before they reach the view.
 */
package org.melvotro.geekTime.project.found.newslist.mvp;

import com.core.util.CollectionUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.melvotro.geekTime.bean.function.down.PlayListResult;
import org.melvotro.geekTime.bean.project.found.ColumnResult;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.fuction.down.mvp.ICoverDatas;

public class NewsListPresenter extends NewsListContact.P {

    /**
     * Must be set before getNewsList receives a non-empty page, since the map step calls it
     * without a null check.
     */
    private ICoverDatas coverDatasIml;

    public void setCoverDatasIml(ICoverDatas coverDatasIml) {
        this.coverDatasIml = coverDatasIml;
    }

    @Override
    public void getColumInfo(String id) {
        boolean isCanCache = AppFunction.isCanCache(NewsListContact.GET_COLUMN_URL);
        mRxManage.add(mModel.getColumInfo(isCanCache, id)
                .subscribeWith(new AppProgressSubScriber<ColumnResult>(
                        mContext, mView, NewsListContact.GET_COLUMN_TAG) {
                    @Override
                    public boolean hasOpenCache() {
                        return isCanCache;
                    }

                    @Override
                    public void onResultSuccess(ColumnResult result) {
                        NewsListPresenter.this.mView.getColumInfoSuccess(result);
                    }
                }));
    }

    @Override
    public void getNewsList(String cid, String prev, boolean showLoading) {
        // Caching applies only to the first page, marked by prev "0", and only if the app-wide
        // check allows this URL. A later page, such as prev "120", always goes to the network.
        boolean isCanCache = AppFunction.isCanCache(NewsListContact.GET_NEWS_LIST_URL) && "0".equals(prev);
        // Order and page size are fixed here at "newest" and 20 items per request.
        mRxManage.add(mModel.getNewsList(isCanCache, cid, "newest", 20, prev)
                .map(new Function<PlayListResult, PlayListResult>() {
                    @Override
                    public PlayListResult apply(PlayListResult playListResult) {
                        // A null result or an empty list skips the conversion and passes through
                        // unchanged.
                        if (null != playListResult && !CollectionUtil.isEmpty(playListResult.getList())) {
                            coverDatasIml.covertDatas(playListResult.getList(), false);
                        }
                        return playListResult;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<PlayListResult>(
                        mContext, mView, NewsListContact.GET_NEWS_LIST_TAG,
                         showLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public boolean hasOpenCache() {
                        return isCanCache;
                    }

                    @Override
                    public void onResultSuccess(PlayListResult result) {
                        NewsListPresenter.this.mView.getNewsListSuccess(result);
                    }
                }));

    }
}
