/*
 * Converts QCon product lists into recycler layout items. Products without extra appointment data
 * are dropped. A product whose appointment data says it can still be reserved becomes a
 * QconPrePareItem. Otherwise it becomes a QconVideoItem for lists or a
 * QConVideoDetailRecommendItem for the detail page's recommendations. covert2ListResult wraps the
 * items with paging and builds a page from the item count when the result has none.
 */
package org.melvotro.geekTime.project.qcon.main.item;

import com.core.log.CatchHook;
import com.core.util.CollectionUtil;
import com.norsator.item.BaseLayoutItem;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.framework.rv.PageBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.extra.QconApplyBean;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;

public class QconItemCoverHelper {

    /**
     * A null result or an empty list gives a new empty list, never null.
     */
    public static List<BaseLayoutItem> covert2Items(ProductListResult result) {
        if (result == null || CollectionUtil.isEmpty(result.getList())) {
            return new ArrayList<>();
        }
        return covert2Items(result.getList());
    }

    public static List<BaseLayoutItem> covert2Items(List<ProductInfo> productInfoList) {
        List<BaseLayoutItem> itemList = new ArrayList<>();
        if (CollectionUtil.isEmpty(productInfoList)) return itemList;
        for (ProductInfo temp : productInfoList) {
            BaseLayoutItem item = covert2QconItem(temp);
            // Products that convert to null are skipped, so the output can be shorter than the
            // input; for example, 5 products with one lacking appointment data give 4 items.
            if (item != null) {
                itemList.add(item);
            }
        }
        return itemList;
    }


    /**
     * 视频详情页推荐的
     */
    public static List<BaseLayoutItem> covert2DetailRecommendItems(List<ProductInfo> productInfoList){
        List<BaseLayoutItem> itemList = new ArrayList<>();
        if (CollectionUtil.isEmpty(productInfoList)) return itemList;
        for (ProductInfo temp : productInfoList) {
            BaseLayoutItem item = covert2QconDetailRecommendItem(temp);
            if (item != null) {
                itemList.add(item);
            }
        }
        return itemList;
    }

    /**
     * The result must not be null here: covert2Items accepts null, but result.getPage() then
     * throws.
     */
    public static ListResult<BaseLayoutItem> covert2ListResult(ProductListResult result) {
        List<BaseLayoutItem> itemList = covert2Items(result);
        ListResult<BaseLayoutItem> ret = new ListResult<>();
        ret.setList(itemList);
        PageBean page = result.getPage();
        // Without a page from the result, a new PageBean holds only the count of converted items,
        // for example 4 in the case above.
        if (page == null) {
            page = new PageBean();
            page.setCount(itemList.size());
        }
        ret.setPage(page);
        return ret;
    }


    /**
     * 转换为推荐
     */
    private static BaseLayoutItem covert2QconDetailRecommendItem(ProductInfo productInfo){
        // Same null checks and branching as covert2QconItem; only the type of the non-reservable
        // item differs.
        if (productInfo == null) return null;
        if (productInfo.getExtra() == null) return null;
        if (productInfo.getExtra().getAppoint() == null) return null;
        QconApplyBean applyBean = productInfo.getExtra().getAppoint();
        try {
            //可做
            if(applyBean.isCould_do()){
                BaseLayoutItem<ProductInfo> reserveItem = new QconPrePareItem();
                reserveItem.setData(productInfo);
                return reserveItem;
            }else{
                //可以直接播放，不用预约
                BaseLayoutItem<ProductInfo> videoItem = new QConVideoDetailRecommendItem();
                videoItem.setData(productInfo);
                return videoItem;
            }
        } catch (Exception e) {
            CatchHook.catchHook(e);
        }
        return null;
    }

    /**
     * 数据转换
     */
    private static BaseLayoutItem covert2QconItem(ProductInfo productInfo) {
        // Each step of the extra, appointment chain must be present, or the product is dropped
        // before any item is built.
        if (productInfo == null) return null;
        if (productInfo.getExtra() == null) return null;
        if (productInfo.getExtra().getAppoint() == null) return null;
        QconApplyBean applyBean = productInfo.getExtra().getAppoint();
        try {
            //可做
            if(applyBean.isCould_do()){
                BaseLayoutItem<ProductInfo> reserveItem = new QconPrePareItem();
                reserveItem.setData(productInfo);
                return reserveItem;
            }else{
                //可以直接播放，不用预约
                BaseLayoutItem<ProductInfo> videoItem = new QconVideoItem();
                videoItem.setData(productInfo);
                return videoItem;
            }
        } catch (Exception e) {
            CatchHook.catchHook(e);
        }
        return null;
    }
}
