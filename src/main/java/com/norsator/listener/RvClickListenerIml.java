/*
 * A concrete SimpleClickListener whose eight callbacks all do nothing, so a caller can override
 * only the events it needs.
 */
package com.norsator.listener;

import android.view.View;

import com.norsator.adapter.base.BaseAdapter;

public class RvClickListenerIml extends SimpleClickListener {
    public RvClickListenerIml() {
        super();
    }

    /**
     * durClick is passed on as the minimum gap in milliseconds between accepted taps on one view;
     * the no-argument constructor keeps the default of 1000.
     */
    public RvClickListenerIml(int durClick) {
        super(durClick);
    }

    /**
     * Empty body: an event that is not overridden is simply dropped.
     */
    @Override
    public void onItemClick(BaseAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemLongClick(BaseAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildLongClick(BaseAdapter adapter, View view, int position) {

    }

    @Override
    public void onEmptyItemClick(BaseAdapter adapter, View view, int position) {

    }

    @Override
    public void onEmptyItemChildClick(BaseAdapter adapter, View view, int position) {

    }

    @Override
    public void onEmptyItemLongClick(BaseAdapter adapter, View view, int position) {

    }

    @Override
    public void onEmptyItemChildLongClick(BaseAdapter adapter, View view, int position) {

    }
}
