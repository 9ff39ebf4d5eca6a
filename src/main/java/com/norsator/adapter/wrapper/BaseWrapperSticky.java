/*
 * Gives the wrapper's rows the sticky headers of the wrapped adapter, when that adapter provides
 * them. getHeaderId and onBindHeaderViewHolder take the header rows off the position before asking
 * the wrapped adapter. For example, with one header view, wrapper position 3 is asked about as
 * position 2. Rows outside the content range get id -1.
 */
package com.norsator.adapter.wrapper;

import android.content.Context;
import android.view.ViewGroup;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.sticky.StickyRecyclerHeadersAdapter;
import com.norsator.viewholder.BaseViewHolder;

/**
 * BaseWrapper whose rows keep the sticky headers of the wrapped adapter: header, footer, empty and
 * error rows have none (id -1), and content rows ask the wrapped adapter at their own position.
 */
public class BaseWrapperSticky<T> extends BaseWrapper<T> implements StickyRecyclerHeadersAdapter<BaseViewHolder> {

    public BaseWrapperSticky(Context context, BaseAdapter<T> adapter) {
        super(context, adapter);
    }

    @SuppressWarnings("unchecked")
    private StickyRecyclerHeadersAdapter<BaseViewHolder> sticky() {
        // Gives null when the wrapped adapter does not implement the sticky interface.
        return mAdapter instanceof StickyRecyclerHeadersAdapter ? (StickyRecyclerHeadersAdapter<BaseViewHolder>) mAdapter : null;
    }

    @Override
    public long getHeaderId(int position) {
        StickyRecyclerHeadersAdapter<BaseViewHolder> sticky = sticky();
        // -1 also covers the single empty or error row, which has no data row behind it.
        if (sticky == null || isShowSpecial() || !getCheckItemManager().isItemPosition(position)) {
            return -1;
        }
        return sticky.getHeaderId(getCheckItemManager().getRealPosition(position));
    }

    @Override
    public BaseViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return sticky().onCreateHeaderViewHolder(parent);
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
        StickyRecyclerHeadersAdapter<BaseViewHolder> sticky = sticky();
        // Header, footer and out-of-range positions are left unbound.
        if (sticky != null && getCheckItemManager().isItemPosition(position)) {
            sticky.onBindHeaderViewHolder(holder, getCheckItemManager().getRealPosition(position));
        }
    }
}
