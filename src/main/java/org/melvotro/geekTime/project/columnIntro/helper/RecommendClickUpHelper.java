/*
 * Keeps a flat list of recommendation entries in the order refreshDataList appends them, so a
 * clicked position can be mapped back to its block and its index inside that block. Each block
 * adds a header entry, then its advert, its learning-path items or its product items, matched by
 * id against the response's lists. itemClickMethod reads that entry and reports a click-position
 * event with a section name chosen from the item type and block key.
 */
package org.melvotro.geekTime.project.columnIntro.helper;

import android.text.TextUtils;

import com.core.app.BaseApplication;
import com.core.util.StrOperationUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bury.BurryDataFormatUtils;
import org.melvotro.geekTime.bury.common.ClickResourcePosition;
import org.melvotro.geekTime.project.columnIntro.bean.ColumnIntroRecommendResult;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;

/**
 * 为数据埋点准备
 * <p>
 * 我们要求根据点击的位置向神策上报数据
 */

public class RecommendClickUpHelper {

    /**
     * Inner non-static class with a private constructor, so entries are only built by this helper.
     * data holds the block, advert, path or product the entry stands for.
     */
    public class ItemInfo {
        public String blockName = "";//板块名称
        public String blockKey = "";//板块key
        public int positionInBlock;//在此板块中的坐标
        public Object data;//栏目下的Item数据，进行数据的分类

        private ItemInfo() {}
    }

    /**
     * Indexed directly by the position given to itemClickMethod. It is only reset when
     * refreshDataList runs with clear set to true.
     */
    private List<ItemInfo> dataList = new ArrayList<>();

    /**
     * 通过板块中的productID列表返回对应的productList
     *
     * @param productIds 板块的productIds的list
     * @param allPList   所有productInfo的list
     * @return 筛选后对应的productInfo的list
     */
    private static List<ProductInfo> getProductList(List<Long> productIds, List<ProductInfo> allPList) {
        List<ProductInfo> list = new ArrayList<>();
        if (productIds == null) {
            return list;
        }
        // 循环比较，并移除相同对象
        for (int i = 0; i < allPList.size(); i++) {
            // Removes later products that share an id with an earlier one by editing allPList
            // itself, so the caller's product list also stays shortened for later blocks.
            for (int j = i + 1; j < allPList.size(); j++) {
                if (allPList.get(i).getId() == allPList.get(j).getId()) {
                    allPList.remove(j);
                    j--;
                }
            }
        }
        // The result keeps allPList order, not productIds order: ids [3, 1] over products [1, 2,
        // 3] give [1, 3].
        for (ProductInfo productInfo : allPList) {
            if (productIds.contains(productInfo.getId())) {
                list.add(productInfo);
            }
        }
        return list;
    }

    /**
     * 通过板块中的PathId列表返回对应的pathList
     *
     * @param productIds 板块的PathId的list
     * @param allPList   所有PathsBean的list
     * @return 筛选后对应的PathsBean的list
     */
    private static List<ColumnIntroRecommendResult.PathsBean> getPathList(List<Long> productIds, List<ColumnIntroRecommendResult.PathsBean> allPList) {
        List<ColumnIntroRecommendResult.PathsBean> list = new ArrayList<>();
        if (productIds == null) {
            return list;
        }
        // Same id filter as getProductList but with no duplicate removal, so a repeated path id
        // yields repeated entries.
        for (ColumnIntroRecommendResult.PathsBean productInfo : allPList) {
            if (productIds.contains(productInfo.getId())) {
                list.add(productInfo);
            }
        }
        return list;
    }

    /**
     * 向神策上报数据
     */
    public void itemClickMethod(ColumnIntroResult intro,int position) {
        if (intro==null){
            return;
        }
        if (intro.isIs_dailylesson()){
            return;
        }
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        ItemInfo itemInfo = dataList.get(position);
        if (itemInfo == null) {
            return;
        }
        // Stays empty for block headers, adverts and products in blocks other than others or
        // looks, and the event is still reported with that empty name.
        String pos_name = "";
        if (itemInfo.data instanceof ColumnIntroRecommendResult.PathsBean) {//学习路径点击
            pos_name = "课程详情页学习路径";
        } else if (itemInfo.data instanceof ProductInfo) {//其他两行（相同讲师课程，看了又看）
            if ("others".equals(itemInfo.blockKey)) {
                pos_name = "课程详情页相同讲师课程";
            } else if ("looks".equals(itemInfo.blockKey)) {
                pos_name = "课程详情页看了又看";
            }
        }
        // positionInBlock is zero-based, so the first item in a block is reported as 1.
        ClickResourcePosition.getInstance(BaseApplication.getContext())
                .put("position_name", pos_name)
                .put("position_num", BurryDataFormatUtils.getPositionNum(itemInfo.positionInBlock + 1))
                .report();
    }

    /**
     * 刷新数据
     */
    public void refreshDataList(ColumnIntroRecommendResult columnIntroRecommendResult, boolean clear) {
        if (columnIntroRecommendResult == null) {
            return;
        }
        List<ColumnIntroRecommendResult.BlocksBean> bList = columnIntroRecommendResult.getBlocks();
        ColumnIntroRecommendResult.AdvertiseBean advertiseBean = columnIntroRecommendResult.getAd();
        List<ColumnIntroRecommendResult.PathsBean> pList = columnIntroRecommendResult.getPaths();
        List<ProductInfo> productInfo = columnIntroRecommendResult.getProducts();
        // Any missing part returns before the clear, so a partial response leaves the previous
        // entries in place.
        if (bList == null || advertiseBean == null || pList == null || productInfo == null) {
            return;
        }
        if (clear) {
            dataList.clear();
        }
        for (int index = 0; index < bList.size(); index++) {
            ColumnIntroRecommendResult.BlocksBean blocksBean = bList.get(index);
            if (blocksBean == null) {
                continue;
            }

            String blockName = blocksBean.getTitle();
            String blockKey = blocksBean.getKey();

            // Header and advert entries both use 0; only path and product items count up within
            // the block.
            int position = 0;//每个板块落地页都算在第一位，所以计数不变

            ItemInfo itemBlockInfo = new ItemInfo();
            itemBlockInfo.blockName = blockName;
            itemBlockInfo.blockKey = blockKey;
            itemBlockInfo.positionInBlock = position;
            itemBlockInfo.data = blocksBean;
            // A header entry is added for every non-null block, whatever its type; other types add
            // nothing more. Example: a path block matching 2 paths, then a looks block matching 3
            // products, gives 7 entries, and position 5 reports 看了又看 with number 1 + 1 = 2.
            dataList.add(itemBlockInfo);

            String type = blocksBean.getType();
            if (TextUtils.equals(type, "ad")) {//广告页
                if (StrOperationUtil.isEmpty(advertiseBean.getCover())) {
                    continue;//没有就不显示
                }
                ItemInfo itemAdInfo = new ItemInfo();
                itemAdInfo.blockName = blockName;
                itemAdInfo.blockKey = blockKey;
                itemAdInfo.positionInBlock = position;
                itemAdInfo.data = advertiseBean;
                dataList.add(itemAdInfo);

            } else if (TextUtils.equals(type, "path")) {//学习路径
                List<ColumnIntroRecommendResult.PathsBean> list = getPathList(blocksBean.getList(), pList);
                for (int x = 0; x < list.size(); x++) {
                    ColumnIntroRecommendResult.PathsBean productInfo1 = list.get(x);
                    if (productInfo1 == null) {
                        continue;
                    }
                    int position1 = x;
                    ItemInfo itemInfo = new ItemInfo();
                    itemInfo.blockName = blockName;
                    itemInfo.blockKey = blockKey;
                    itemInfo.positionInBlock = position1;
                    itemInfo.data = productInfo1;
                    dataList.add(itemInfo);
                }
            } else if (TextUtils.equals(type, "product")) {//两个产品列表(相同讲师的课程、看了又看)
                // Passing the shared productInfo list lets getProductList dedupe it in place
                // before each product block is matched.
                List<ProductInfo> list = getProductList(blocksBean.getList(), productInfo);
                for (int x = 0; x < list.size(); x++) {
                    ProductInfo productInfo1 = list.get(x);
                    if (productInfo1 == null) {
                        continue;
                    }
                    int position1 = x;
                    ItemInfo itemInfo = new ItemInfo();
                    itemInfo.blockName = blockName;
                    itemInfo.blockKey = blockKey;
                    itemInfo.positionInBlock = position1;
                    itemInfo.data = productInfo1;
                    dataList.add(itemInfo);
                }
            }
        }
    }
}
