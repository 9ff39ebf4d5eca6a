/*
 * Shows a fixed empty-results layout as a single list row. Unlike the other search binders, it
 * uses a plain inflated view with no data binding and no click listener.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchEmptyEntity

class SearchEmptyItemBinders : ItemViewBinder<SearchEmptyEntity, SearchEmptyItemBinders.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(inflater.inflate(R.layout.layout_empty_search, parent, false))
    }

    override fun onBindViewHolder(holder: VH, item: SearchEmptyEntity) {
        // Static empty-state layout; nothing to bind
    }

    /**
     * Holds only the inflated layout, since nothing varies per item.
     */
    class VH(view: View) : RecyclerView.ViewHolder(view)
}
