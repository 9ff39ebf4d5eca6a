/*
 * Two feedback callbacks, onCollection and onDislike, each handed the BaseFoundRecommendEntity the
 * action applies to.
 */
package org.melvotro.geekTime.project.foundv3.interfaces;

import org.melvotro.geekTime.project.foundv3.data.entity.BaseFoundRecommendEntity;

/**
 * 发现页负反馈按钮点击监听
 */
public interface OnNegativeFeedbackClickedListener {

    void onCollection(BaseFoundRecommendEntity entity);

    void onDislike(BaseFoundRecommendEntity entity);
}
