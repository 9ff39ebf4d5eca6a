package com.smallelement.banner.listener;

import com.smallelement.banner.adapter.CBPageAdapter;

/**
 * Told when a banner page is tapped, with the page's data and its position in the data list.
 */
public interface OnItemClickListener<T> {

    void onItemClick(CBPageAdapter<T> adapter, T data, int position);
}
