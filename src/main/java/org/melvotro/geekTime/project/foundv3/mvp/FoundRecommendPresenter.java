/*
 * Builds the discovery feed from two requests that run side by side: a main block of explore items
 * and paged recommendations. refreshData clears the shared temps list and starts both requests.
 * The first network response to arrive only fills temps. The second finds temps non-empty, merges
 * in its items and pushes the whole list to the view, with the main items always in front.
 * loadMoreData later sends the saved hint as a cursor and passes only the new page to the view.
 * Cached main data goes straight to the view and leaves temps untouched.
 */
package org.melvotro.geekTime.project.foundv3.mvp;

import android.content.Context;
import android.content.SharedPreferences;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.cache.model.CacheResult;
import com.core.rxcore.RxBus;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.SPUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.melvotro.geekTime.bean.framework.rv.PageBean;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.foundv3.FoundDataConverter;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundFirstPromoEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendFooterBlockEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendTipsEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB19;
import org.json.JSONObject;

public class FoundRecommendPresenter extends FoundRecommendContract.P {

    /**
     * Cursor taken from the last recommendation page; it is sent only when loading more.
     */
    private String hint = "";
    private boolean hasMore = false;
    /**
     * Merge buffer for the first screen, shared by both response handlers on the main thread.
     */
    private final List<Object> temps = new ArrayList<>();
    /**
     * Number given to the next recommendation response; refreshData sets it back to 0.
     */
    private int recommendListPage = 0;

    /**
     * Returns whole days since the first call, using the "day" key in the "newUser" preferences;
     * the first call stores the current time and returns 0. Integer division drops the remainder,
     * so a time stored 3.5 days ago gives 302,400,000 / 86,400,000 = 3.
     */
    public static int getDays(){
        SharedPreferences sharedPreferences = BaseApplication.getContext().getSharedPreferences("newUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        long installTime = sharedPreferences.getLong("day", 0L);
        if (installTime != 0L){
            return (int) ((new Date().getTime() - installTime) / (1000 * 60 * 60*24));
        }else{
            editor.putLong("day",new Date().getTime());
            editor.apply();
            return 0;
        }
    }

    private void requestFoundMainData(){
        // Read once per request and returned by the subscriber's hasOpenCache.
        boolean isCache = AppFunction.isCanCache("serv/v3/explore/all");
        mRxManage.add(mModel.requestFoundData(getDays())
                .map(data -> {
                    List<Object> foundItems = FoundDataConverter.covertFoundResultToFoundItems(
                            FoundDataConverter.exploreResultFromJson(data.data));
                    CacheResult<List<Object>> cacheResult = new CacheResult<>();
                    cacheResult.isFromCache = data.isFromCache;
                    cacheResult.data = foundItems;
                    return cacheResult;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<CacheResult<List<Object>>>(mContext, mView,"serv/v3/explore/all", null) {
                    @Override
                    public void onResultSuccess(CacheResult<List<Object>> result) {
                        List<Object> foundItems = result.data;
                        // Runs for both cached and network results.
                        firstGifShow(foundItems);
                        // If temps is empty, the recommendations have not arrived yet, so the
                        // items wait there. Otherwise they go in at index 0 so they sit ahead of
                        // the recommendations, and the merged list is shown.
                        if (!result.isFromCache) {
                            if (CollectionUtil.isEmpty(temps)) {
                                temps.addAll(foundItems);
                            } else {
                                temps.addAll(0, foundItems);
                                mView.setFoundItems(temps,false,hasMore);
                            }
                        } else {
                            // Cached items are shown alone with hasMore false; the network result
                            // still merges later.
                            mView.setFoundItems(foundItems,true,false);
                        }
                    }

                    @Override
                    public boolean hasOpenCache() {
                        return isCache;
                    }
                }));
    }

    private void requestFoundRecommendData(boolean loadMore,int isLogin){
        // Shadows the field; on a refresh it stays empty so the first page is asked for.
        String hint = "";
        if (loadMore) {
            hint = this.hint;
        }
        // Captured at call time, so each response is numbered by the page it was requested as.
        final int pageNum = recommendListPage;
        // One-element arrays let the map lambda, which can only capture effectively final locals,
        // hand values to onResultSuccess. more starts from the current hasMore, so a response
        // without page info keeps the previous state.
        final PageBean[] page = new PageBean[1];
        final boolean[] more = {hasMore};
        mRxManage.add(mModel.requestRecommendData(10,hint,isLogin)
                .map(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    String info = String.valueOf(jsonObject.optJSONObject("info"));
                    ExploreBlockItem blockItem= FoundDataConverter.covertToExploreItem(info);
                    if(blockItem != null){
                        blockItem.setScene("serv/v3/explore/list");
                        if (!loadMore){
                            blockItem.setFirstPage(true);
                        }
                        // Page numbers run 0, 1, 2… per response until refreshData resets
                        // them; onResultSuccess moves the count on.
                        blockItem.setPageNum(pageNum);
                        PageBean pageBean = blockItem.getPage();
                        if (pageBean != null) {
                            // The page is kept here and the fields are set in onResultSuccess,
                            // which reads the hasMore of this response.
                            page[0] = pageBean;
                            more[0] = pageBean.isMore();
                        }
                    }
                    List<Object> list = new ArrayList<>(FoundDataConverter.convertExploreItemToFoundItems(blockItem));
                    // With no further pages a footer is appended. When the last item is a tips
                    // entity, the footer gets 10dp top and 30dp bottom margins.
                    if (!more[0]) {
                        Object objectItem = null;
                        // On an empty list, get(-1) throws and objectItem stays null, so a footer
                        // without margins is added.
                        try{
                            objectItem = list.get(list.size()-1);
                        }catch (Exception e){
                            // empty list: no last item
                        }
                        FoundRecommendFooterBlockEntity footer = new FoundRecommendFooterBlockEntity();
                        if (objectItem instanceof FoundRecommendTipsEntity){
                            footer.setMarginTop(DisplayUtil.dip2px(BaseApplication.getContext(), 10));
                            footer.setMarginBottom(DisplayUtil.dip2px(BaseApplication.getContext(), 30));
                        }
                        list.add(footer);
                    }
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<List<Object>>(mContext, mView,"serv/v3/explore/list", null) {
                    @Override
                    public void onResultSuccess(List<Object> objects) {
                        // Moves on only on success, so a failed request leaves the next number
                        // unchanged.
                        recommendListPage = pageNum + 1;
                        // The hint and hasMore change only when the response carried a page.
                        if (page[0] != null) {
                            FoundRecommendPresenter.this.hint = page[0].getHint();
                            hasMore = more[0];
                        }
                        // A first page follows the same merge rule as the main data: it is
                        // appended and shown if the main items are already in temps; otherwise it
                        // is stored to wait for them.
                        if (!loadMore) {
                            if (!CollectionUtil.isEmpty(temps)){
                                temps.addAll(objects);
                                mView.setFoundItems(temps,false,hasMore);
                            }else{
                                temps.addAll(objects);
                            }
                        } else {
                            // Load-more hands the view only the new items.
                            mView.setFoundRecommendItems(objects,hasMore);
                        }
                    }
                })
        );
    }

    /**
     * Logged-in users send -1. Others send 1 or 2, depending on whether the privacy setting (true
     * by default) allows recommendations.
     */
    private void requestRecommendDataBySwitch(boolean loadMore){
        if (BaseFunction.isLogin(mContext)){
            requestFoundRecommendData(loadMore,-1);
        }else{
            boolean recommendSwitch = (boolean) SPUtil.get(BaseApplication.getContext(),
                    "setting_privacy_recommend_unlogin", true);
            requestFoundRecommendData(loadMore,recommendSwitch?1:2);
        }
    }

    /**
     * Sends the item's id and type and passes the result to the view; the feed lists are not
     * changed here.
     */
    @Override
    public void dislikeRecommend(ExploreProductB19.DislikeBean bean) {
        mRxManage.add(
                mModel.dislikeRecommend(
                        bean.getId(),bean.getType()
                ).subscribeWith(new AppProgressSubScriber<BooleanResult>(mContext, mView, "serv/v3/recommend/dislike",
                        null) {
            @Override
            public void onResultSuccess(BooleanResult result) {
                mView.requestRecommendDislikeSuccess(result);
            }
        }));
    }

    /**
     * Posts "foundFirstGif" on RxBus, with true for users who are not logged in and false for
     * logged-in users.
     */
    public void firstGifShow(List<Object> foundItems){
        for (Object item:foundItems){
            if (item instanceof FoundFirstPromoEntity){
                break;
            }
        }
        boolean show = BaseFunction.isLogin(mContext)?false:true;
        RxBus.getInstance().post("foundFirstGif", show);
    }

    @Override
    public void loadMoreData() {
        requestRecommendDataBySwitch(true);
    }

    @Override
    public void refreshData() {
        temps.clear();
        recommendListPage = 0;
        requestFoundMainData();
        requestRecommendDataBySwitch(false);
    }


}
