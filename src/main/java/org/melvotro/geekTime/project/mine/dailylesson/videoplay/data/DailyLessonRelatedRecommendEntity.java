/*
 * Keeps the product entries of the block in a list made once with the object and never replaced.
 * Each entry wraps one ProductInfo that its setter may swap. Both levels are Serializable, so the
 * block serializes whole as long as ProductInfo does too.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.product.ProductInfo;

/**
 * The "related recommendations" block of the daily-lesson detail list.
 */
public class DailyLessonRelatedRecommendEntity implements Serializable {

    /**
     * Final and filled in place: callers add to the list that getItems returns rather than setting
     * a new one.
     */
    private final List<DailyLessonRelatedRecommendItemEntity> items = new ArrayList<>();

    public List<DailyLessonRelatedRecommendItemEntity> getItems() {
        return items;
    }

    public static class DailyLessonRelatedRecommendItemEntity implements Serializable {
        private ProductInfo productInfo;

        public ProductInfo getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(ProductInfo productInfo) {
            this.productInfo = productInfo;
        }
    }
}
