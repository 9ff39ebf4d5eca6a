/*
 * Groups a recommendation block bean with the list of path beans shown under it, as one list item.
 * The setter keeps the list reference it is given rather than a copy, so later changes the caller
 * makes to that list show through getPathsBeanList. Both fields are null until set.
 */
package org.melvotro.geekTime.project.columnIntro.tab.item.data;

import java.util.List;

import org.melvotro.geekTime.project.columnIntro.bean.ColumnIntroRecommendResult;

public class PathBlockEntity {
    private ColumnIntroRecommendResult.BlocksBean blockBean;
    private List<ColumnIntroRecommendResult.PathsBean> pathsBeanList;

    public ColumnIntroRecommendResult.BlocksBean getBlockBean() {
        return blockBean;
    }

    public List<ColumnIntroRecommendResult.PathsBean> getPathsBeanList() {
        return pathsBeanList;
    }

    public void setBlockBean(ColumnIntroRecommendResult.BlocksBean blockBean) {
        this.blockBean = blockBean;
    }

    public void setPathsBeanList(List<ColumnIntroRecommendResult.PathsBean> pathsBeanList) {
        this.pathsBeanList = pathsBeanList;
    }
}
