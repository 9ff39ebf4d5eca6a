/*
 * Builds the recommendation tab's block items from one recommend response. The response's blocks
 * list sets the order, and each block takes its content from shared pools: one ad, one college ad,
 * a path list and a product list. Path and product blocks keep only the pool entries whose ids
 * appear in the block's id list, in pool order rather than block order. Ad blocks are dropped when
 * their ad is missing or has an empty cover, and unrecognised types are skipped.
 */
package org.melvotro.geekTime.project.columnIntro.helper;

import android.text.TextUtils;

import com.core.util.StrOperationUtil;
import com.norsator.item.BaseLayoutItem;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.columnIntro.bean.ColumnIntroRecommendResult;
import org.melvotro.geekTime.project.columnIntro.tab.item.AdBlockItem;
import org.melvotro.geekTime.project.columnIntro.tab.item.AdCollegeBlockItem;
import org.melvotro.geekTime.project.columnIntro.tab.item.PathBlockItem;
import org.melvotro.geekTime.project.columnIntro.tab.item.ProductBlockItem;
import org.melvotro.geekTime.project.columnIntro.tab.item.data.AdBlockEntity;
import org.melvotro.geekTime.project.columnIntro.tab.item.data.AdCollegeBlockEntity;
import org.melvotro.geekTime.project.columnIntro.tab.item.data.PathBlockEntity;
import org.melvotro.geekTime.project.columnIntro.tab.item.data.ProductBlockEntity;

public class RecommendTabHelper {

    /**
     * Filters the shared path pool by the block's ids: ids [5, 3] against a pool [3, 7, 5] give
     * [3, 5], and ids absent from the pool are ignored.
     */
    private static List<ColumnIntroRecommendResult.PathsBean> getPathList(List<Long> blocks, List<ColumnIntroRecommendResult.PathsBean> pathsBeans) {
        List<ColumnIntroRecommendResult.PathsBean> beans = new ArrayList<>();
        for (ColumnIntroRecommendResult.PathsBean bean : pathsBeans) {
            if (blocks.contains(bean.getId())) {
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * Same filtering as getPathList, after first removing repeated product ids from the pool.
     */
    private static List<ProductInfo> getProductList(List<Long> blocks, List<ProductInfo> productInfoBeans) {
        List<ProductInfo> beans = new ArrayList<>();

        /*将之前的排重*/
        for(int i = 0; i < productInfoBeans.size(); i++){
            // The duplicate pass edits the response's own product list in place, so later product
            // blocks see the de-duplicated list, and the pass reruns on every call.
            for(int j = i+1; j < productInfoBeans.size(); j++){
                if(productInfoBeans.get(i).getId() == productInfoBeans.get(j).getId()){
                    productInfoBeans.remove(j);
                    // Stepping j back after a removal rechecks the element that shifted into slot
                    // j: ids [4, 4, 4] lose index 1, j returns to 1, the new index 1 is removed,
                    // leaving [4].
                    j--;
                }
            }
        }

        for (ProductInfo bean : productInfoBeans) {
            if (blocks.contains(bean.getId())) {
                beans.add(bean);
            }
        }
        return beans;
    }


    public static List<BaseLayoutItem> getRecommendBlockItems(ColumnIntroRecommendResult result) {
        List<BaseLayoutItem> list = new ArrayList<>();
        List<ColumnIntroRecommendResult.BlocksBean> blocksBeans = result.getBlocks();
        ColumnIntroRecommendResult.AdvertiseBean adbean = result.getAd();
        List<ColumnIntroRecommendResult.PathsBean> pathsBeans = result.getPaths();
        List<ProductInfo> productInfoBeans = result.getProducts();
        ColumnIntroRecommendResult.AdvertiseBean ad_college = result.getAd_college();

        // Each block yields at most one item, so the result is never longer than the blocks list.
        for (int i = 0; i<blocksBeans.size(); i++) {
            BaseLayoutItem blockItem;
            ColumnIntroRecommendResult.BlocksBean blocksBean = blocksBeans.get(i);
            String type = blocksBeans.get(i).getType();
            if (TextUtils.equals(type, "ad") && adbean != null && !StrOperationUtil.isEmpty(adbean.getCover())) {
                blockItem = new AdBlockItem();
                AdBlockEntity adentity = new AdBlockEntity();
                adentity.setBlockBean(blocksBean);
                adentity.setAdvBean(adbean);
                blockItem.setData(adentity);
                list.add(blockItem);
            } else if (TextUtils.equals(type, "path")) {
                List<ColumnIntroRecommendResult.PathsBean> beans = getPathList(blocksBeans.get(i).getList(), pathsBeans);
                blockItem = new PathBlockItem();
                PathBlockEntity entity = new PathBlockEntity();
                entity.setBlockBean(blocksBean);
                entity.setPathsBeanList(beans);
                blockItem.setData(entity);
                list.add(blockItem);
            } else if (TextUtils.equals(type, "product")) {
                List<ProductInfo> beans = getProductList(blocksBeans.get(i).getList(), productInfoBeans);
                blockItem = new ProductBlockItem();
                ProductBlockEntity entity = new ProductBlockEntity();
                entity.setBlockBean(blocksBean);
                entity.setProductInfos(beans);
                blockItem.setData(entity);
                list.add(blockItem);
            } else if (TextUtils.equals(type, "ad_college") && ad_college != null && !StrOperationUtil.isEmpty(ad_college.getCover())) {
                blockItem = new AdCollegeBlockItem();
                AdCollegeBlockEntity adentity = new AdCollegeBlockEntity();
                adentity.setBlockBean(blocksBean);
                adentity.setAdvBean(ad_college);
                blockItem.setData(adentity);
                list.add(blockItem);
            }
        }
        return list;
    }}
