/*
 * MVP contract for the found page's recommend feed, plus a static helper that posts an
 * explore-close request. The model offers dislike, explore page and recommend list requests, and
 * the presenter exposes dislike, refresh and load-more. The view receives dislike results, the
 * explore items and the recommend items, each list flagged as network data or not.
 */
package org.melvotro.geekTime.project.foundv3.mvp;

import android.annotation.SuppressLint;
import android.content.Context;

import com.core.base.BaseActivity;
import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.cache.model.CacheResult;
import com.core.http.EasyHttp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB19;
import org.melvotro.geekTime.project.tribe.bean.TribeDetailResult;

/**
 * 发现页
 *
 */
public interface FoundRecommendContract {
    /**
     * Same path as ClassChannelContract.EXPLORE_LIST; FOUND_LIST below matches the explore/all
     * path that the other models write inline.
     */
    String RECOMMEND_LIST = "serv/v3/explore/list";//list接口
    String RECOMMEND_DISLIKE = "serv/v3/recommend/dislike";//不喜欢
    String EXPLORE_CLOSE_URL = "serv/v3/explore/close";
    String FOUND_LIST = "serv/v3/explore/all";

    interface V extends BaseLoadingView {
        void requestRecommendDislikeSuccess(BooleanResult data);

        void setFoundItems(List<Object> foundItems, boolean isNetData, boolean needScroll2FoundRecommend);

        void setFoundRecommendItems(List<Object> foundRecommendItems, boolean isNetData);
    }

    interface M extends BaseModel {

        /**
         * FoundRecommendModel implements the first argument as the id parameter sent to the
         * server.
         */
        Observable<BooleanResult> dislikeRecommend(int dislikeSelect, int type);

        Observable<CacheResult<String>> requestFoundData(int active_day);

        Observable<String> requestRecommendData(int size, String hint, int recommendSwitch);

    }

    abstract class P extends BasePresenter<M, V> {

        public abstract void dislikeRecommend(ExploreProductB19.DislikeBean dislikeBean);

        public abstract void refreshData();

        public abstract void loadMoreData();
    }

    /**
     * The returned Disposable is neither kept nor added to any mRxManage, which is what the
     * CheckResult suppression covers; the result reaches loadingView.success on the main thread.
     */
    @SuppressLint("CheckResult")
    static void exploreClose(Context context,String reason_tag, ExploreCLoseView loadingView) {
        EasyHttp.post(EXPLORE_CLOSE_URL).baseUrl("https://api.learning.example/")
                .setParamConvert(new GkParamConvert())
                .params("tag", reason_tag)
                .execute(TribeDetailResult.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<TribeDetailResult>(context,loadingView,EXPLORE_CLOSE_URL, context instanceof BaseActivity ? loadingView:null) {
                    @Override
                    public void onResultSuccess(TribeDetailResult tribeResult) {
                        loadingView.success(tribeResult);
                    }
                });
    }

    interface ExploreCLoseView extends BaseLoadingView {
        void success(TribeDetailResult result);
    }
}
