/*
 * Carries what the view's setDetailData takes: a product, its label list and an init flag. The
 * object is mutable and Serializable, and resetData clears part of it so the instance can be
 * reused for the next product.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay.data;

import java.io.Serializable;
import java.util.List;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;

public class DailyLessonDetailItemEntity implements Serializable {

    private List<LabelBean> labelBeans;

    private ProductInfo productInfo;

    private boolean init;

    public List<LabelBean> getLabelBeans() {
        return labelBeans;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public boolean isInit() {
        return init;
    }

    /**
     * Clears only the product and the init flag; labelBeans is left as it was, so the label list
     * survives a reset.
     */
    public void resetData() {
        productInfo = null;
        init = false;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    public void setLabelBeans(List<LabelBean> labelBeans) {
        this.labelBeans = labelBeans;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }
}
