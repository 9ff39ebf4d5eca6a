/*
 * A concrete StickyHeaderClickListener with empty bodies for its item, child, empty-state and
 * header callbacks, so callers override only the ones they use.
 */
package com.norsator.listener;

import android.view.View;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.sticky.StickyRecyclerHeadersDecoration;

public class RvStickyClickListenerIml extends StickyHeaderClickListener {
    /**
     * The headers decoration goes to StickyHeaderClickListener unchanged; the second constructor
     * also passes durClick, the minimum gap in milliseconds between accepted taps.
     */
    public RvStickyClickListenerIml(StickyRecyclerHeadersDecoration mHeadersDecor) {
        super(mHeadersDecor);
    }

    public RvStickyClickListenerIml(StickyRecyclerHeadersDecoration mHeadersDecor, int durClick) {
        super(mHeadersDecor, durClick);
    }

    /**
     * Each empty body drops its event until a subclass overrides it.
     */
    @Override
    public void onItemClick(BaseAdapter adapter, View view, int position) {

    }

    @Override
    public void onChildClick(BaseAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemLongClick(BaseAdapter adapter, View view, int position) {

    }

    @Override
    public void onChildLongClick(BaseAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClickEmpty(BaseAdapter adapter, View view, int position) {

    }

    @Override
    public void onChildClickEmpty(BaseAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemLongClickEmpty(BaseAdapter adapter, View view, int position) {

    }

    @Override
    public void onChildLongClickEmpty(BaseAdapter adapter, View view, int position) {

    }

    /**
     * Header clicks are ignored unless a subclass overrides this.
     */
    @Override
    public void onHeaderClick(View header, int position) {

    }
}
