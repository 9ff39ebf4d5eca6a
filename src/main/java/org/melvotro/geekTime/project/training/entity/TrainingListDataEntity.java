/*
 * Serializable container for a training list page. The outer object holds ExploreProductB24 blocks
 * plus a LocalInfosBean. That bean holds banners, a tab title and sub-navigation entries, and each
 * entry holds a display int, two titles and ExploreProductB24.ProductsBean items. Java
 * serialization walks this whole graph, so every list and element reached must be serializable
 * too, or NotSerializableException is thrown.
 */
package org.melvotro.geekTime.project.training.entity;

import java.io.Serializable;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB24;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or renaming fields makes copies serialized before the change unreadable.
 */
public class TrainingListDataEntity implements Serializable{



    private List<ExploreProductB24> exploreProductB24s;

    /**
     * Stays null until setmLocalInfos is called, so readers must check it before reaching banners
     * or subNavs.
     */
    private LocalInfosBean mLocalInfos;

    public List<ExploreProductB24> getExploreProductB24s() {
        return exploreProductB24s;
    }

    public LocalInfosBean getmLocalInfos() {
        return mLocalInfos;
    }

    public void setExploreProductB24s(List<ExploreProductB24> exploreProductB24s) {
        this.exploreProductB24s = exploreProductB24s;
    }

    public void setmLocalInfos(LocalInfosBean mLocalInfos) {
        this.mLocalInfos = mLocalInfos;
    }

    /**
     * Declared static so it can be created and deserialized without an outer
     * TrainingListDataEntity instance. A non-static inner class would also drag a hidden outer
     * reference into the serialized graph.
     */
    public static class LocalInfosBean implements Serializable{
        private List<ExploreProductB1> banners;
        private List<LocaSubNavsBean> subNavs;
        private String tabTitle;

        public List<ExploreProductB1> getBanners() {
            return banners;
        }

        public List<LocaSubNavsBean> getSubNavs() {
            return subNavs;
        }

        public String getTabTitle() {
            return tabTitle;
        }

        public void setBanners(List<ExploreProductB1> banners) {
            this.banners = banners;
        }

        public void setSubNavs(List<LocaSubNavsBean> subNavs) {
            this.subNavs = subNavs;
        }

        public void setTabTitle(String tabTitle) {
            this.tabTitle = tabTitle;
        }

        /**
         * Also static, for the same serialization reason, and it likewise has no declared
         * serialVersionUID.
         */
        public static class LocaSubNavsBean implements Serializable{
            /**
             * An int that defaults to 0 when unset. Its meaning is decided by whatever code reads
             * it.
             */
            private int display;
            /**
             * Uses the same ProductsBean element type as TrainingContentListEntity's list, so a
             * sub-nav's products can be handed to that entity without conversion.
             */
            private List<ExploreProductB24.ProductsBean> products;
            private String showTitle;
            private String title;

            public int getDisplay() {
                return display;
            }

            public List<ExploreProductB24.ProductsBean> getProducts() {
                return products;
            }

            public String getShowTitle() {
                return showTitle;
            }

            public String getTitle() {
                return title;
            }

            public void setDisplay(int display) {
                this.display = display;
            }

            public void setProducts(List<ExploreProductB24.ProductsBean> products) {
                this.products = products;
            }

            public void setShowTitle(String showTitle) {
                this.showTitle = showTitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
