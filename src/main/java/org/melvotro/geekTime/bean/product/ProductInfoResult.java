/*
 * Extends InfoResult with ProductInfo as its payload and adds the topic and label lists that Gson
 * fills from the JSON keys topics and labels.
 */
package org.melvotro.geekTime.bean.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.melvotro.geekTime.bean.project.common.InfoResult;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;
import org.melvotro.geekTime.project.qcon.bean.TopicInfo;

public class ProductInfoResult extends InfoResult<ProductInfo> {
    /**
     * The field name differs from the JSON key, so without this annotation Gson would leave
     * topicInfos null after parsing.
     */
    @SerializedName("topics")
    private List<TopicInfo> topicInfos;

    @SerializedName("labels")
    private List<LabelBean> labels;



    public List<LabelBean> getLabels() {
        return labels;
    }


    public List<TopicInfo> getTopicInfos() {
        return topicInfos;
    }

    public void setTopicInfos(List<TopicInfo> topicInfos) {
        this.topicInfos = topicInfos;
    }

    public void setLabels(List<LabelBean> labels) {
        this.labels = labels;
    }
}
