/*
 * Gathers one recommendation response into five fields: two AdvertiseBean ads, and lists of
 * BlocksBean, PathsBean and ProductInfo items. The outer fields are public and have no
 * initializer, so each is null until a setter or direct write fills it, and callers must check
 * before use. Getters hand back the stored object itself, not a copy, so changing a returned list
 * changes this result. AdvertiseBean starts its strings as empty strings, while PathsBean and
 * BlocksBean leave reference fields null and numbers at 0. No setter checks its argument.
 */
package org.melvotro.geekTime.project.columnIntro.bean;

import java.io.Serializable;
import java.util.List;

import org.melvotro.geekTime.bean.product.ProductInfo;

public class ColumnIntroRecommendResult implements Serializable {

    /**
     * ad and ad_college share the AdvertiseBean type but are separate objects, each with its own
     * cover, redirect type and redirect parameter; either may be null when not set.
     */
    public AdvertiseBean ad;
    public AdvertiseBean ad_college;
    public List<BlocksBean> blocks;
    public List<PathsBean> paths;
    public List<ProductInfo> products;

    public AdvertiseBean getAd() {
        return ad;
    }

    public AdvertiseBean getAd_college() {
        return ad_college;
    }

    public List<BlocksBean> getBlocks() {
        return blocks;
    }

    public List<PathsBean> getPaths() {
        return paths;
    }

    public List<ProductInfo> getProducts() {
        return products;
    }

    public void setAd(AdvertiseBean ad) {
        this.ad = ad;
    }

    public void setAd_college(AdvertiseBean ad_college) {
        this.ad_college = ad_college;
    }

    public void setBlocks(List<BlocksBean> blocks) {
        this.blocks = blocks;
    }

    public void setPaths(List<PathsBean> paths) {
        this.paths = paths;
    }

    public void setProducts(List<ProductInfo> products) {
        this.products = products;
    }

    /**
     * Unlike the outer result, every field here is private and starts as an empty string, so a new
     * AdvertiseBean never returns null until a setter stores null.
     */
    public static class AdvertiseBean implements Serializable {
        private String cover = "";
        private String redirect_type = "";
        private String redirect_param = "";

        public String getCover() {
            return cover;
        }

        public String getRedirect_param() {
            return redirect_param;
        }

        public String getRedirect_type() {
            return redirect_type;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setRedirect_param(String redirect_param) {
            this.redirect_param = redirect_param;
        }

        public void setRedirect_type(String redirect_type) {
            this.redirect_type = redirect_type;
        }
    }

    /**
     * Holds a path with its images, text and counts; its numeric fields are primitives, so a value
     * never set reads as 0, indistinguishable from a stored 0.
     */
    public static class PathsBean {

        private String content_img;
        private String content_img_web;
        private String cover;
        private String cover_web;
        private String desc;
        private String icon;
        /**
         * id is a long while the three counts below are ints; no field is computed from another,
         * so product_count is not kept in step with the size of product_ids.
         */
        private long id;
        private String name;
        private int product_count;
        /**
         * Both lists use a wildcard element type, so any list is accepted and elements come back
         * as Object, needing a cast before use.
         */
        private List<?> product_ids;
        private List<?> stages;
        private int total_hour;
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

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getProduct_count() {
            return product_count;
        }

        public List<?> getProduct_ids() {
            return product_ids;
        }

        public List<?> getStages() {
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

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProduct_count(int product_count) {
            this.product_count = product_count;
        }

        public void setProduct_ids(List<?> product_ids) {
            this.product_ids = product_ids;
        }

        public void setStages(List<?> stages) {
            this.stages = stages;
        }

        public void setTotal_hour(int total_hour) {
            this.total_hour = total_hour;
        }

        public void setTotal_sub_count(int total_sub_count) {
            this.total_sub_count = total_sub_count;
        }
    }

    /**
     * Pairs a key, title and type string with a list of Long values; nothing here links this list
     * to the paths or products of the outer result.
     */
    public static class BlocksBean {

        private String key;
        /**
         * Elements are boxed Long, so a null element throws NullPointerException if unboxed to
         * long.
         */
        private List<Long> list;
        private String title;
        private String type;

        public String getKey() {
            return key;
        }

        public List<Long> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setList(List<Long> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
