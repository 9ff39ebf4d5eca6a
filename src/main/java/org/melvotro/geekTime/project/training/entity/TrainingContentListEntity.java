/*
 * Holds the data for one training list tab: a navigation title, a tab title and the product
 * entries shown under it. It has only getters and setters, with no checks or copying, and every
 * field is null until it is set.
 */
package org.melvotro.geekTime.project.training.entity;

import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB24;

public class TrainingContentListEntity {


    private String navTitle;
    private String tabTitle;
    /**
     * The setter stores this reference as given and the getter returns it the same way, so a
     * caller that edits the list also changes this entity's contents.
     */
    private List<ExploreProductB24.ProductsBean> productsBeanList;

    public String getNavTitle() {
        return navTitle;
    }

    public List<ExploreProductB24.ProductsBean> getProductsBeanList() {
        return productsBeanList;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
    }

    public void setProductsBeanList(List<ExploreProductB24.ProductsBean> productsBeanList) {
        this.productsBeanList = productsBeanList;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }
}
