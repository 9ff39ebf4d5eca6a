/*
 * Groups a recommendation block bean with the product infos listed in that block, as one list
 * item. setProductInfos stores the caller's list reference itself, not a copy, so later edits to
 * that list are visible here. Both fields read as null until set.
 */
package org.melvotro.geekTime.project.columnIntro.tab.item.data;

import java.util.List;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.columnIntro.bean.ColumnIntroRecommendResult;

public class ProductBlockEntity {
    private ColumnIntroRecommendResult.BlocksBean blockBean;
    private List<ProductInfo> productInfos;

    public ColumnIntroRecommendResult.BlocksBean getBlockBean() {
        return blockBean;
    }

    public List<ProductInfo> getProductInfos() {
        return productInfos;
    }

    public void setBlockBean(ColumnIntroRecommendResult.BlocksBean blockBean) {
        this.blockBean = blockBean;
    }

    public void setProductInfos(List<ProductInfo> productInfos) {
        this.productInfos = productInfos;
    }
}
