/*
 * Response body of the order-detail request: the order as an OrderItemBean plus a list of
 * ProductInfo. OrderDetailModel parses into it and the presenter passes it to the view unchanged.
 */
package org.melvotro.geekTime.project.mine.order.bean;

import java.util.List;

import org.melvotro.geekTime.bean.product.ProductInfo;

public class OrderDetailResult {

    private OrderItemBean info;
    private List<ProductInfo> products;

    public OrderItemBean getInfo() {
        return info;
    }

    public List<ProductInfo> getProducts() {
        return products;
    }

    public void setInfo(OrderItemBean info) {
        this.info = info;
    }

    public void setProducts(List<ProductInfo> products) {
        this.products = products;
    }

}
