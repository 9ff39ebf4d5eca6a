/*
 * Wraps one inflated row view and gives chained setters for its child views. getView looks an id
 * up once with findViewById and keeps the views it finds in a per-holder cache that every setter
 * goes through. addOnClickListener and addOnLongClickListener record child ids in
 * insertion-ordered sets and make those views clickable. Other code reads the sets back through
 * the two getters.
 */
package com.norsator.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * View holder that caches the views it finds by id and records which child views take clicks and
 * long clicks; the click listeners read those ids back to dispatch the touch.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id. It holds only views that were found, so a missing id is searched for again
     * on each call.
     */
    private final android.util.SparseArray<View> views = new android.util.SparseArray<>();
    /**
     * LinkedHashSet keeps registration order and ignores a repeated id.
     */
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private final LinkedHashSet<Integer> itemChildLongClickViewIds = new LinkedHashSet<>();
    public final View convertView;
    /**
     * Stays 0 when the one-argument constructor is used.
     */
    private int itemLayout;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.convertView = itemView;
    }

    public BaseViewHolder(View itemView, int layoutId) {
        this(itemView);
        this.itemLayout = layoutId;
    }

    public static BaseViewHolder createViewHolder(View itemView) {
        return new BaseViewHolder(itemView);
    }

    /** Inflates layoutId into parent (not attached) and wraps it. */
    public static BaseViewHolder createViewHolder(ViewGroup parent, int layoutId) {
        // Passing parent with attach set to false lets the root get layout params of parent's type
        // without being added to it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseViewHolder(itemView, layoutId);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        // Unchecked cast: a wrong T fails with ClassCastException where the caller assigns the
        // result, and an absent id returns null.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public int getItemLayout() {
        return itemLayout;
    }

    public void setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    /**
     * The setters call the view directly, so the id must exist in the row and be of the type cast
     * to.
     */
    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setText(int viewId, int strId) {
        TextView view = getView(viewId);
        view.setText(strId);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    /** true shows the view, false hides it with GONE. */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Hides the view with INVISIBLE, so it keeps its space. */
    public BaseViewHolder setInVisible(int viewId) {
        getView(viewId).setVisibility(View.INVISIBLE);
        return this;
    }

    public BaseViewHolder setSelected(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    public BaseViewHolder setChecked(int viewId, boolean checked) {
        View view = getView(viewId);
        // A view that is not Checkable is left unchanged, with no error.
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }

    /**
     * Registers child views whose taps are reported as item-child clicks. The view is made
     * clickable so it shows its pressed state.
     */
    public BaseViewHolder addOnClickListener(int... viewIds) {
        // The id is recorded even when the view is not found, so it still shows in
        // getChildClickViewIds.
        for (int viewId : viewIds) {
            childClickViewIds.add(viewId);
            View view = getView(viewId);
            if (view != null && !view.isClickable()) {
                view.setClickable(true);
            }
        }
        return this;
    }

    public BaseViewHolder removeOnClickListener(int viewId) {
        // Only drops the id; the view stays clickable.
        childClickViewIds.remove(viewId);
        return this;
    }

    public BaseViewHolder addOnLongClickListener(int... viewIds) {
        for (int viewId : viewIds) {
            itemChildLongClickViewIds.add(viewId);
            View view = getView(viewId);
            // Works as for clicks, but turns on long-clickability.
            if (view != null && !view.isLongClickable()) {
                view.setLongClickable(true);
            }
        }
        return this;
    }

    public Set<Integer> getChildClickViewIds() {
        // Returns the set itself, not a copy, so callers see later registrations and can change
        // it.
        return childClickViewIds;
    }

    public Set<Integer> getItemChildLongClickViewIds() {
        return itemChildLongClickViewIds;
    }
}
