package org.melvotro.geekTime.project.foundv3.data.entity;

/**
 * Adds the parsed product of one recommend item to the base entity; readers check its runtime type.
 */
public class FoundRecommendArticleEntity extends BaseFoundRecommendEntity {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
