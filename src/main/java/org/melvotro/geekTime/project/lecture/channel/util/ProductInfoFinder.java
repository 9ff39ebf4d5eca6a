package org.melvotro.geekTime.project.lecture.channel.util;

import java.util.List;

import org.melvotro.geekTime.bean.product.ProductInfo;

/**
 * Looks products up by id in lists the screens already hold.
 */
public final class ProductInfoFinder {

    private ProductInfoFinder() {
    }

    /**
     * The first product in list with this id, or null (also for a null list).
     */
    public static ProductInfo findProductInfoFromList(long id, List<ProductInfo> list) {
        if (list == null) {
            return null;
        }
        for (ProductInfo info : list) {
            if (info != null && info.getId() == id) {
                return info;
            }
        }
        return null;
    }
}
