/*
 * Fixes ListResult's item type to ProductInfo, adding no members.
 */
package org.melvotro.geekTime.project.columnIntro.bean;

import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.product.ProductInfo;

public class SoldOutRecommendResult extends ListResult<ProductInfo> {
}
