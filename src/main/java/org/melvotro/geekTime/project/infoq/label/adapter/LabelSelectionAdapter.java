/*
 * Renders a flat list in which title rows split the channels into blocks, and picks a layout for
 * each item type. Edit mode is a single flag. The title's action toggles it, a long press enters
 * it, and each change rebinds every row so remove icons and click behaviour switch together. A
 * move between blocks changes the item's type, shifts the item in the list, notifies the moved and
 * changed positions and then calls the matching listener. finishEdit reports channels of the three
 * kinds. Every listener is optional, and a null listener is simply skipped.
 */
package org.melvotro.geekTime.project.infoq.label.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.infoq.label.data.LabelSelectionItem;
import org.melvotro.geekTime.project.infoq.label.interfaces.OnAddNewListener;
import org.melvotro.geekTime.project.infoq.label.interfaces.OnCheckAllClickListener;
import org.melvotro.geekTime.project.infoq.label.interfaces.OnDelListener;
import org.melvotro.geekTime.project.infoq.label.interfaces.OnEditFinishListener;
import org.melvotro.geekTime.project.infoq.label.interfaces.OnItemDragListener;
import org.melvotro.geekTime.project.infoq.label.interfaces.OnSwitchListener;

/**
 * The channel editor: "my channels" (selected, reorderable, removable in edit mode) above the
 * recommended ones (tap to add). The list is the caller's own and is changed in place: an added
 * channel goes first in "my channels", a removed one first among the recommended.
 */
public class LabelSelectionAdapter extends RecyclerView.Adapter<LabelSelectionAdapter.LabelViewHolder> {

    /**
     * This is the caller's list itself, so its order is the display order and every edit changes
     * it for the caller too.
     */
    private final List<LabelSelectionItem> mData;
    /**
     * False at the start; only startEdit and finishEdit change it.
     */
    private boolean isEditing;
    private OnItemDragListener mDragListener;
    private OnEditFinishListener mEditFinishListener;
    private OnSwitchListener mSwitchListener;
    private OnCheckAllClickListener mCheckAllClickListener;
    private OnAddNewListener mAddNewListener;
    private OnDelListener mDelListener;

    public LabelSelectionAdapter(List<LabelSelectionItem> data) {
        mData = data;
    }

    public void setOnChannelDragListener(OnItemDragListener listener) {
        mDragListener = listener;
    }

    public void setOnEditFinishListener(OnEditFinishListener listener) {
        mEditFinishListener = listener;
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        mSwitchListener = listener;
    }

    public void setOnCheckAllClickListener(OnCheckAllClickListener listener) {
        mCheckAllClickListener = listener;
    }

    public void setOnAddNewListener(OnAddNewListener listener) {
        mAddNewListener = listener;
    }

    public void setOnDelListener(OnDelListener listener) {
        mDelListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes from the item. Calling setItemType and then notifying makes the row
        // rebind with a different layout.
        return mData.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty. The other methods use mData directly and require it to be
        // non-null.
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        switch (viewType) {
            case LabelSelectionItem.TYPE_LABEL_SELECTED_TITLE:
            case LabelSelectionItem.TYPE_LABEL_UNSELECTED_TITLE:
                // Both kinds of title share one layout; binding decides whether the action view is
                // shown.
                layout = R.layout.item_label_title;
                break;
            case LabelSelectionItem.TYPE_LABEL_CHECK_ALL:
                layout = R.layout.item_label_check_all_title;
                break;
            case LabelSelectionItem.TYPE_LABEL_SELECTED:
            case LabelSelectionItem.TYPE_LABEL_ALWAYS_SELECTED:
                layout = R.layout.item_label_selected;
                break;
            default:
                // Every other type, including recommended channels, uses the unselected layout,
                // which must contain tv_name.
                layout = R.layout.item_label_unselected;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new LabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder holder, int position) {
        LabelSelectionItem item = mData.get(position);
        switch (item.getItemType()) {
            case LabelSelectionItem.TYPE_LABEL_SELECTED_TITLE:
                // Only the "my channels" title shows the action. It reads 完成 while editing and 编辑
                // otherwise, and a click toggles the mode.
                holder.title.setText(item.getName());
                holder.close.setVisibility(View.GONE);
                holder.action.setVisibility(View.VISIBLE);
                holder.action.setText(isEditing ? "完成" : "编辑");
                // The listener is set on each bind, and it reads isEditing when clicked, not when
                // bound.
                holder.action.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    if (isEditing) {
                        finishEdit();
                    } else {
                        startEdit();
                    }
                });
                break;
            case LabelSelectionItem.TYPE_LABEL_UNSELECTED_TITLE:
                holder.title.setText(item.getName());
                holder.close.setVisibility(View.GONE);
                holder.action.setVisibility(View.GONE);
                break;
            case LabelSelectionItem.TYPE_LABEL_CHECK_ALL:
                holder.name.setText(item.getName());
                holder.itemView.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    if (mCheckAllClickListener != null) {
                        mCheckAllClickListener.CheckAllClick();
                    }
                });
                break;
            case LabelSelectionItem.TYPE_LABEL_ALWAYS_SELECTED:
                holder.name.setText(item.getName());
                // Always-selected channels never show the remove icon and ignore clicks while
                // editing, so the editor can never remove them.
                holder.remove.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    if (!isEditing && mSwitchListener != null) {
                        mSwitchListener.onSwitch(item);
                    }
                });
                break;
            case LabelSelectionItem.TYPE_LABEL_SELECTED:
                holder.name.setText(item.getName());
                // The remove icon follows the mode; startEdit and finishEdit refresh every row so
                // it appears and disappears.
                holder.remove.setVisibility(isEditing ? View.VISIBLE : View.GONE);
                holder.itemView.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    if (isEditing) {
                        // Uses getAdapterPosition at click time rather than the bound position,
                        // because earlier moves may have shifted the row. During removal it
                        // returns -1, which removeSelected rejects.
                        removeSelected(holder.getAdapterPosition());
                    } else if (mSwitchListener != null) {
                        mSwitchListener.onSwitch(item);
                    }
                });
                // A long press enters edit mode if needed and hands the holder to the drag
                // listener, which starts the drag. Returning true consumes the press, so no click
                // follows it.
                holder.itemView.setOnLongClickListener(v -> {
                    if (!isEditing) {
                        startEdit();
                    }
                    if (mDragListener != null) {
                        mDragListener.onStarDrag(holder);
                    }
                    return true;
                });
                break;
            default:
                holder.name.setText(item.getName());
                holder.itemView.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    // A recommended channel moves into "my channels" on a tap, whether or not edit
                    // mode is on.
                    addSelected(holder.getAdapterPosition());
                });
        }
    }

    /**
     * Returns the index of the first row of the given type, or -1 when there is none.
     */
    private int indexOfType(int type) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getItemType() == type) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A recommended channel becomes the first of "my channels".
     */
    private void addSelected(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        LabelSelectionItem item = mData.remove(position);
        item.setItemType(LabelSelectionItem.TYPE_LABEL_SELECTED);
        // The channel goes right after the "my channels" title. For example, with [title, A, B,
        // title, C, D], tapping C (index 4) removes it and places it at index 1, giving [title, C,
        // A, B, title, D]. With no such title, -1 + 1 puts it at index 0.
        int target = indexOfType(LabelSelectionItem.TYPE_LABEL_SELECTED_TITLE) + 1;
        mData.add(target, item);
        // The move animates the row, and the change rebinds it with the layout and listeners of
        // its new type.
        notifyItemMoved(position, target);
        notifyItemChanged(target);
        if (mAddNewListener != null) {
            mAddNewListener.onAddNewListener(item);
        }
    }

    /**
     * A removed channel becomes the first recommended one.
     */
    private void removeSelected(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        LabelSelectionItem item = mData.remove(position);
        item.setItemType(LabelSelectionItem.TYPE_LABEL_UNSELECTED);
        // Looked up after the removal, so the index refers to the shortened list. For example,
        // removing A from [title, A, B, title, C] leaves the second title at 2, so A lands at 3:
        // [title, B, title, A, C].
        int target = indexOfType(LabelSelectionItem.TYPE_LABEL_UNSELECTED_TITLE) + 1;
        // With no recommended title, the lookup returns -1 and the target 0, so the channel goes
        // to the end of the list instead.
        if (target <= 0) {
            target = mData.size();
        }
        mData.add(target, item);
        notifyItemMoved(position, target);
        notifyItemChanged(target);
        if (mDelListener != null) {
            mDelListener.onDelListener(item);
        }
    }

    private void startEdit() {
        isEditing = true;
        if (mEditFinishListener != null) {
            mEditFinishListener.startEdit();
        }
        // Rebinds every row so the remove icons appear and the title reads 完成.
        notifyDataSetChanged();
    }

    /**
     * Leaves edit mode and reports the channels by kind; nothing happens outside edit mode.
     */
    public void finishEdit() {
        if (!isEditing) {
            return;
        }
        isEditing = false;
        // Rebinds before reporting, so the rows leave edit mode even when no listener is set.
        notifyDataSetChanged();
        if (mEditFinishListener == null) {
            return;
        }
        ArrayList<LabelSelectionItem> selected = new ArrayList<>();
        ArrayList<LabelSelectionItem> unselected = new ArrayList<>();
        ArrayList<LabelSelectionItem> always = new ArrayList<>();
        // Title and check-all rows are left out. Each list keeps display order, so selected holds
        // the new order of "my channels".
        for (LabelSelectionItem item : mData) {
            if (item.getItemType() == LabelSelectionItem.TYPE_LABEL_SELECTED) {
                selected.add(item);
            } else if (item.getItemType() == LabelSelectionItem.TYPE_LABEL_UNSELECTED) {
                unselected.add(item);
            } else if (item.getItemType() == LabelSelectionItem.TYPE_LABEL_ALWAYS_SELECTED) {
                always.add(item);
            }
        }
        mEditFinishListener.onEditFinish(selected, unselected, always);
    }

    /**
     * One holder serves every layout, and findViewById returns null for ids the inflated layout
     * lacks. Each binding branch therefore touches only the views its own layout has.
     */
    static class LabelViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView remove;
        final TextView title;
        final TextView action;
        final ImageView close;

        LabelViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            remove = itemView.findViewById(R.id.iv_remove);
            title = itemView.findViewById(R.id.tv_title);
            action = itemView.findViewById(R.id.tv_action);
            close = itemView.findViewById(R.id.ivClose);
        }
    }
}
