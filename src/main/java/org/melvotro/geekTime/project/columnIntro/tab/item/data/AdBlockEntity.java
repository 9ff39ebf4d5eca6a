/*
 * Holds one recommendation block bean together with the advertisement bean shown in it, so both
 * travel as a single list item. Both fields stay null until their setters run, and the setters
 * store the given beans without any checks.
 */
package org.melvotro.geekTime.project.columnIntro.tab.item.data;

import org.melvotro.geekTime.project.columnIntro.bean.ColumnIntroRecommendResult;

public class AdBlockEntity {
    private ColumnIntroRecommendResult.BlocksBean blockBean;
    private ColumnIntroRecommendResult.AdvertiseBean advBean;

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
