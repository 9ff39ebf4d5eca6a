/*
 * Holds one row of the column list: the server's list entry together with the article and product
 * the presenter matched to it by aid and pid.
 */
package org.melvotro.geekTime.project.mine.minecolumn.resultorbeans;

import org.melvotro.geekTime.bean.product.ProductInfo;

/**
 * <pre>
 *     desc   : 我的专栏列表项（列表数据、文章与商品的组合）
 * </pre>
 */
public class MineColumnBean {

    private MineColumnListBean mineColumnListBean;
    /**
     * May stay null when no article has the entry's aid; the presenter keeps only rows whose
     * product is set.
     */
    private MineColumnResult.ArticlesBean articlesBean;
    private ProductInfo productsBean;

    public MineColumnResult.ArticlesBean getArticlesBean() {
        return articlesBean;
    }

    public MineColumnListBean getMineColumnListBean() {
        return mineColumnListBean;
    }

    public ProductInfo getProductsBean() {
        return productsBean;
    }

    public void setArticlesBean(MineColumnResult.ArticlesBean articlesBean) {
        this.articlesBean = articlesBean;
    }

    public void setMineColumnListBean(MineColumnListBean mineColumnListBean) {
        this.mineColumnListBean = mineColumnListBean;
    }

    public void setProductsBean(ProductInfo productsBean) {
        this.productsBean = productsBean;
    }
}
