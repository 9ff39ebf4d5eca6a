package org.melvotro.geekTime.project.foundv3.interfaces;

/**
 * Callback for the top "more" action. The entity is passed as Object, so receivers cast it
 * themselves.
 */
public interface ItemMoreClick {
    /**
     * 顶部更多
     * @param position
     * @param entity
     */
    void onItemMoreClicked(int position, Object entity);
}
