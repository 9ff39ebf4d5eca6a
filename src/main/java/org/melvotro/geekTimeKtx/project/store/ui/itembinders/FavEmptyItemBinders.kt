/*
 * Shows a static empty-state row for the favourites list when a FavEmptyEntity appears in the
 * items; the layout carries no item data.
 */
package org.melvotro.geekTimeKtx.project.store.ui.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.project.store.entity.FavEmptyEntity

class FavEmptyItemBinders : ItemViewBinder<FavEmptyEntity, FavEmptyItemBinders.VH>() {
    /**
     * Nothing to bind, because the inflated layout is fixed.
     */
    override fun onBindViewHolder(holder: VH, item: FavEmptyEntity) {

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return VH(inflater.inflate(R.layout.layout_empty_fav, parent, false))
    }

    class VH(view: View) : RecyclerView.ViewHolder(view)
}
