/*
 * Reports recommend items by position as they attach to or detach from the window, and reports
 * clicks and long clicks with the entity; long clicks also carry the View.
 */
package org.melvotro.geekTime.project.foundv3.interfaces;

import android.view.View;

import org.melvotro.geekTime.project.foundv3.data.entity.BaseFoundRecommendEntity;

/**
 * 推荐列表点击事件
 */
public interface OnRecommendItemListener {

    void onRecommendItemAttachToWindow(int position);

    void onRecommendItemDetachFromWindow(int position);

    void onRecommendItemClicked(BaseFoundRecommendEntity entity);

    void onRecommendItemLongClicked(View view, BaseFoundRecommendEntity entity);
}
