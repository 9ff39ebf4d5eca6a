/*
 * Holds the learning-path list response, which the model parses into this class as a ListResult
 * whose entries are ListBean. Each ListBean describes one path: cover and content images, each
 * with a _web variant, plus a name, description, icon, course count and ids, total hours, learner
 * count and a list of stages. Each stage holds its own name, description, hours and products, and
 * each product is an id plus a required flag. The classes are plain getters and setters with no
 * checks, so any field missing from the response keeps its Java default: null for strings and
 * lists, 0 for ints and false for booleans.
 */
package org.melvotro.geekTime.project.study.learningpath.bean;

import java.util.List;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class LearningPathBean  extends ListResult<LearningPathBean.ListBean> {



    /**
     * One path entry; for each card the adapter reads name, product_count, total_sub_count and
     * icon from it.
     */
    public static class ListBean {

        private String content_img;
        private String content_img_web;
        private String cover;
        private String cover_web;
        private String desc;
        private String icon;
        private int id;
        private String name;
        /**
         * The adapter shows this as the course count; it is stored apart from product_ids, and
         * nothing here keeps the two in step.
         */
        private int product_count;
        /**
         * Null when absent from the response, so callers must check before iterating.
         */
        private List<Integer> product_ids;
        private List<StagesBean> stages;
        private int total_hour;
        /**
         * Shown unchanged up to 99999 and in ten-thousand units above that, as the adapter formats
         * it.
         */
        private int total_sub_count;

        public String getContent_img() {
            return content_img;
        }

        public String getContent_img_web() {
            return content_img_web;
        }

        public String getCover() {
            return cover;
        }

        public String getCover_web() {
            return cover_web;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getProduct_count() {
            return product_count;
        }

        public List<Integer> getProduct_ids() {
            return product_ids;
        }

        public List<StagesBean> getStages() {
            return stages;
        }

        public int getTotal_hour() {
            return total_hour;
        }

        public int getTotal_sub_count() {
            return total_sub_count;
        }

        public void setContent_img(String content_img) {
            this.content_img = content_img;
        }

        public void setContent_img_web(String content_img_web) {
            this.content_img_web = content_img_web;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCover_web(String cover_web) {
            this.cover_web = cover_web;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProduct_count(int product_count) {
            this.product_count = product_count;
        }

        public void setProduct_ids(List<Integer> product_ids) {
            this.product_ids = product_ids;
        }

        public void setStages(List<StagesBean> stages) {
            this.stages = stages;
        }

        public void setTotal_hour(int total_hour) {
            this.total_hour = total_hour;
        }

        public void setTotal_sub_count(int total_sub_count) {
            this.total_sub_count = total_sub_count;
        }

        /**
         * One stage of a path together with its products; nothing here sums the stage hours into
         * the path's total_hour.
         */
        public static class StagesBean {

            private String desc;
            private String name;
            private List<ProductsBean> products;
            private int total_hour;

            public String getDesc() {
                return desc;
            }

            public String getName() {
                return name;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }

            public int getTotal_hour() {
                return total_hour;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProducts(List<ProductsBean> products) {
                this.products = products;
            }

            public void setTotal_hour(int total_hour) {
                this.total_hour = total_hour;
            }

            /**
             * Refers to one product only by its id and a required flag; the product's details are
             * not held here.
             */
            public static class ProductsBean {

                private int id;
                private boolean is_required;

                public int getId() {
                    return id;
                }

                public boolean isIs_required() {
                    return is_required;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIs_required(boolean is_required) {
                    this.is_required = is_required;
                }
            }
        }
    }
}
