/*
 * Reuses every ProductInfo field unchanged, under its own class name for this response type.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import java.io.Serializable;

import org.melvotro.geekTime.bean.product.ProductInfo;

public class ExploreProductB14 extends ProductInfo implements Serializable {

}
