/*
 * Fetches ranking tabs and ranking lists and hands them to the view. A list response is converted
 * on the io thread into layout items in rank order, then delivered on the main thread. When
 * showLoading is true, the view is cast to IBasePwProgressDialog, so a view that does not
 * implement it would throw ClassCastException.
 */
package org.melvotro.geekTime.project.foundv3.mvp;

import com.core.util.CollectionUtil;
import com.norsator.item.BaseLayoutItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.framework.rv.PageBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.foundv3.data.entity.ranking.RankingList;
import org.melvotro.geekTime.project.foundv3.data.entity.ranking.RankingTabList;
import org.melvotro.geekTime.project.foundv3.data.entity.ranking.SourceRankingList;
import org.melvotro.geekTime.project.foundv3.ui.itemLayouts.ranking.RankingDailyItem;
import org.melvotro.geekTime.project.foundv3.ui.itemLayouts.ranking.RankingNormalItem;
import org.melvotro.geekTime.project.foundv3.ui.itemLayouts.ranking.RankingOcItem;
import org.melvotro.geekTime.project.foundv3.ui.itemLayouts.ranking.RankingUnvItem;
import org.jetbrains.annotations.NotNull;

public class RankingPresenter extends RankingContract.P  {

    @Override
    public void getRankingTab(boolean showLoading) {
        // No schedulers are set here, unlike getRankingList.
        mRxManage.add(
            mModel.getRankingTab().subscribeWith(
                new AppProgressSubScriber<RankingTabList>(mContext, mView,
                RankingContract.RANKING_TAB_LIST, showLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(RankingTabList rankingTabList) {
                        mView.getRankingTabSuc(rankingTabList);
                    }
                }
            )
        );
    }

    @Override
    public void getRankingList(int id,int rankPosition,String rankName,boolean showLoading) {
        mRxManage.add(
                mModel.getRankingList(id)
                        .map(sourceRankingList -> rankingDataConverter(id,rankPosition,rankName,sourceRankingList))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribeWith(new AppProgressSubScriber<RankingList>(mContext, mView, RankingContract.RANKING_LIST, showLoading ? (IBasePwProgressDialog) mView : null){

                            @Override
                            public void onResultSuccess(RankingList rankingList) {
                                mView.getRankingListSuc(rankingList);
                            }
                        })
        );
    }

    @NotNull
    public RankingList rankingDataConverter(int id, int rankPosition, String rankName,SourceRankingList sourceRankingList) {
        RankingList rankingList = new RankingList();
        PageBean page = new PageBean();
        // A ranking arrives in one response, so the page always reports no more data.
        page.setMore(false);
        rankingList.setPage(page);
        List<BaseLayoutItem> list = new ArrayList<>();
        rankingList.setList(list);
        List<SourceRankingList.RankingSortData> ranks = sourceRankingList.getList();
        List<ProductInfo> products = new ArrayList<>();
        if (sourceRankingList.getProducts() != null) {
            products = new ArrayList<>(sourceRankingList.getProducts());
        }
        if (CollectionUtil.isEmpty(ranks) || CollectionUtil.isEmpty(products)) {
            return rankingList;
        }
        for (int i = 0; i < ranks.size(); i++) {
            SourceRankingList.RankingSortData rankingSortData = ranks.get(i);
            // Null rank entries, and entries with no matching product, add nothing.
            if (rankingSortData == null) {
                continue;
            }
            for (int j = 0; j < products.size(); j++) {
                ProductInfo productInfo = products.get(j);
                if (productInfo != null && productInfo.getId() == rankingSortData.getTarget_id()) {
                    list.add(getRankingItem(id,rankPosition,rankName, productInfo));
                    products.remove(j);
                    break;
                }
            }
        }
        page.setCount(list.size());
        return rankingList;
    }

    private BaseLayoutItem getRankingItem(int id,int rankPosition,String rankName, ProductInfo productInfo){
        // The flags are checked in order (university, open course, daily lesson), and the first
        // true one picks the layout; a product with none of them gets the normal item.
        BaseLayoutItem rankingItem;
        if(productInfo.isIs_university()){
            rankingItem = new RankingUnvItem(id,rankPosition,rankName);
        }else if(productInfo.isIs_opencourse()){
            rankingItem = new RankingOcItem(id,rankPosition,rankName);
        }else if(productInfo.isIs_dailylesson()){
            rankingItem = new RankingDailyItem(id,rankPosition,rankName);
        }else{
            rankingItem = new RankingNormalItem(id,rankPosition,rankName);
        }
        rankingItem.setData(productInfo);
        return rankingItem;
    }
}
