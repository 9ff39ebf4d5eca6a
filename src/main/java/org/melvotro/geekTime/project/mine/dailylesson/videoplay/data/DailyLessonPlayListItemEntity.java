/*
 * One entry of the video play list: the element type that the view's setPlayList, loadMorePlayList
 * and setCurPlayItem receive, and that the presenter's getProductInfo(item) takes to fetch what
 * the player needs. It bundles a product, the raw product-info response, an article and a ready
 * DailyVideoInfo with a selection flag. All fields are plain getters and setters with no checks,
 * so any of them may be null until filled.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay.data;

import java.io.Serializable;

import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.ProductInfoResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;

public class DailyLessonPlayListItemEntity implements Serializable {
    private ProductInfo productInfo;

    /**
     * The raw response object, kept alongside the unpacked productInfo.
     */
    private ProductInfoResult productInfoResult;

    private ArticleInfo articleInfo;

    /**
     * Player-ready data, typically built by DailyVideoInfoDataConvertFactory from productInfo and
     * articleInfo.
     */
    private DailyVideoInfo dailyVideoInfo;

    /**
     * Written through setSelected and read through isSelected; it marks the entry the play list
     * shows as current.
     */
    private boolean isSelected;

    public ArticleInfo getArticleInfo() {
        return articleInfo;
    }

    public DailyVideoInfo getDailyVideoInfo() {
        return dailyVideoInfo;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public ProductInfoResult getProductInfoResult() {
        return productInfoResult;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setArticleInfo(ArticleInfo articleInfo) {
        this.articleInfo = articleInfo;
    }

    public void setDailyVideoInfo(DailyVideoInfo dailyVideoInfo) {
        this.dailyVideoInfo = dailyVideoInfo;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public void setProductInfoResult(ProductInfoResult productInfoResult) {
        this.productInfoResult = productInfoResult;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
