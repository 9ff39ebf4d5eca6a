/*
 * Pairs a recommendation block bean with an advertisement bean for one list item. It has the same
 * fields and accessors as AdBlockEntity but is a distinct class. Nothing is validated, and an
 * unset field reads as null.
 */
package org.melvotro.geekTime.project.columnIntro.tab.item.data;

import org.melvotro.geekTime.project.columnIntro.bean.ColumnIntroRecommendResult;

public class AdCollegeBlockEntity {
    private ColumnIntroRecommendResult.AdvertiseBean advBean;
    private ColumnIntroRecommendResult.BlocksBean blockBean;

    public ColumnIntroRecommendResult.AdvertiseBean getAdvBean() {
        return advBean;
    }

    public ColumnIntroRecommendResult.BlocksBean getBlockBean() {
        return blockBean;
    }

    public void setAdvBean(ColumnIntroRecommendResult.AdvertiseBean advBean) {
        this.advBean = advBean;
    }

    public void setBlockBean(ColumnIntroRecommendResult.BlocksBean blockBean) {
        this.blockBean = blockBean;
    }
}
