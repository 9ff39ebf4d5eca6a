package org.melvotro.geekTime.project.infoq.label.interfaces;

/**
 * 拖动item中 移动的回调
 */
public interface OnItemMoveListener {

    /**
     * @param from item的原始位置
     * @param to   item拖放的目标位置
     */
    void onItemMove(int from, int to);

}
