/*
 * Binds TagEntity items as rows of a plain tag list. This binder hands the tag and the shared
 * click listener to the layout's binding variables and leaves all display and click wiring to the
 * layout, with no per-count styling.
 */
package org.melvotro.geekTimeKtx.project.store.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemFavTagListBinding
import org.melvotro.geekTimeKtx.project.store.data.entity.TagEntity

class FavListItemBinder(private val onViewClickLister: OnViewClickListener) : ItemViewBinder<TagEntity, FavListItemBinder.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        VH(ItemFavTagListBinding.inflate(inflater, parent, false), onViewClickLister)

    override fun onBindViewHolder(holder: VH, item: TagEntity) {
        holder.bind(item)
    }


    class VH(
        private val dataBinding: ItemFavTagListBinding,
        private val onViewClickLister: OnViewClickListener
    ) : RecyclerView.ViewHolder(dataBinding.root) {
        /**
         * Nothing is reset on rebind because every visible property comes from the binding
         * variables set here.
         */
        fun bind(item: TagEntity) {
            item.let {
                dataBinding.tagEntity = it
                dataBinding.onViewClickListener = onViewClickLister
            }
        }
    }

    /**
     * This has the same signature as FavCloudItemBinder.OnViewClickListener but is a separate
     * type, so a host using both binders must implement each one.
     */
    interface OnViewClickListener {
        fun onViewClick(view: View, item: TagEntity)
    }

}
