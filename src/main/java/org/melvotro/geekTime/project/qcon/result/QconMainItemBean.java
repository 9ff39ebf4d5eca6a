/*
 * Pairs one topic with the products that belong to it. QconSortFragment builds one of these per
 * topic and sets it as the data of a QconMainListItem.
 */
package org.melvotro.geekTime.project.qcon.result;

import java.util.List;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.qcon.bean.TopicInfo;

public class QconMainItemBean {
    private TopicInfo topicInfo;
    private List<ProductInfo> productInfos;

    public List<ProductInfo> getProductInfos() {
        return productInfos;
    }

    public TopicInfo getTopicInfo() {
        return topicInfo;
    }

    public void setProductInfos(List<ProductInfo> productInfos) {
        this.productInfos = productInfos;
    }

    public void setTopicInfo(TopicInfo topicInfo) {
        this.topicInfo = topicInfo;
    }
}
