package com.norsator.item;

import com.norsator.listener.OnViewChangedListener;
import com.norsator.viewholder.BaseViewHolder;

/**
 * One row of a multi-type list: it names its own layout, holds its data and binds it to the view
 * holder created from that layout.
 */
public abstract class BaseLayoutItem<D> {
    protected D data;
    protected OnViewChangedListener onViewChangedListener;

    public abstract int getLayoutId();

    public abstract void bindViewHolder(BaseViewHolder holder, D itemData, int position);

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    /** Told when this item's row is attached to or detached from the window. */
    public void setOnViewChangedListener(OnViewChangedListener onViewChangedListener) {
        this.onViewChangedListener = onViewChangedListener;
    }

    public OnViewChangedListener getOnViewChangedListener() {
        return onViewChangedListener;
    }
}
