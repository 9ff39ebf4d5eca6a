package org.melvotro.geekTime.project.foundv3.data.response;

import org.melvotro.geekTime.bean.product.ProductInfo;

/**
 * 卖品
 */
public class ExploreProductB21 extends ProductInfo {

}
