package org.melvotro.geekTime.fuction.live.visibleEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reacts to a list item of data type T becoming completely visible, or no longer so.
 */
public interface IVisibleEventProcessor<T> {

    void onItemCompletelyVisible(int position, T data, RecyclerView.ViewHolder holder);

    void onItemNotCompletelyVisible(int position, T data, RecyclerView.ViewHolder holder);
}
