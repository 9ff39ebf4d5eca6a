/*
 * Callback that receives a clicked item and its adapter position.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay.ui;

/**
 * 条目点击监听
 */
public interface OnItemClickedListener<T> {
    void onItemClicked(T item, int position);
}
