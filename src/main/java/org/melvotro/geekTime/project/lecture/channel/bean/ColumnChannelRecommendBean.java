/*
 * Carries a titled block made of banner entries and product infos, and is what
 * ColumnChannelOrderResult holds as its banner.
 */
package org.melvotro.geekTime.project.lecture.channel.bean;

import java.io.Serializable;
import java.util.List;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;

/**
 * Description：专栏频道-精品课 Banner
 */
public class ColumnChannelRecommendBean implements Serializable {

    private String block_title;
    /**
     * list and product are separate lists: nothing ties their sizes or order together, and both
     * stay null until their setters run.
     */
    private List<B1_BannerBlockBean.BannerBlockBean> list;
    private List<ProductInfo> product;

    public String getBlock_title() {
        return block_title;
    }

    /**
     * Returns the stored list itself, so a caller that edits it also edits this bean.
     */
    public List<B1_BannerBlockBean.BannerBlockBean> getList() {
        return list;
    }

    public List<ProductInfo> getProduct() {
        return product;
    }

    public void setBlock_title(String block_title) {
        this.block_title = block_title;
    }

    public void setList(List<B1_BannerBlockBean.BannerBlockBean> list) {
        this.list = list;
    }

    public void setProduct(List<ProductInfo> product) {
        this.product = product;
    }
}
