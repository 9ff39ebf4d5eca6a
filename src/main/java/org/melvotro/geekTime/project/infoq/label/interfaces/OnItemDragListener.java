package org.melvotro.geekTime.project.infoq.label.interfaces;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 拖动item监听
 */
public interface OnItemDragListener extends OnItemMoveListener {

    /**
     * viewHolder拖动
     *
     * @param viewHolder ViewHolder
     */
    void onStarDrag(RecyclerView.ViewHolder viewHolder);

}
