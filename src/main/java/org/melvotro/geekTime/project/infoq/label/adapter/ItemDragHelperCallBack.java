/*
 * Limits ItemTouchHelper drags to rows of the selected type. Each accepted move is forwarded to
 * the listener as a pair of adapter positions, from and to, and the listener must reorder the
 * data. Swiping is never enabled.
 */
package org.melvotro.geekTime.project.infoq.label.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.project.infoq.label.data.LabelSelectionItem;
import org.melvotro.geekTime.project.infoq.label.interfaces.OnItemMoveListener;

/**
 * Lets the followed channels be reordered by dragging, in any direction, only among themselves.
 * Drags are started by the adapter (long press in edit mode), not by the helper.
 */
public class ItemDragHelperCallBack extends ItemTouchHelper.Callback {

    private final OnItemMoveListener mListener;

    public ItemDragHelperCallBack(OnItemMoveListener listener) {
        mListener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Titles, always-selected rows and recommended rows get zero flags, so they can neither be
        // dragged nor swiped.
        if (viewHolder.getItemViewType() != LabelSelectionItem.TYPE_LABEL_SELECTED) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // The swipe flags are 0, so rows cannot be swiped away; that is why onSwiped is empty.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Refuses to move over a row of another type. For example, hovering a dragged channel over
        // the "my channels" title returns false and nothing moves.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        if (mListener != null) {
            // The listener must move the item in the data and notify the adapter. Returning true
            // tells the helper that the move happened.
            mListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }
}
