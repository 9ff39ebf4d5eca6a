package org.melvotro.geekTime.bean.article;

import org.melvotro.geekTime.bean.product.ProductInfo;

import java.io.Serializable;

/**
 * The answer of article/info: the article and the product (course) it belongs to.
 */
public class ArticleInfoResult implements Serializable {

    private ArticleInfo info;
    private ProductInfo product;

    public ArticleInfo getInfo() {
        return info;
    }

    public ProductInfo getProduct() {
        return product;
    }
}
