/*
 * Shows a GeekTimeEmptyEntity as a RecyclerView row in the dark empty-state layout for a MultiType
 * adapter. The adapter inflates the binding once for each holder, then binds each item's
 * description into it.
 */
package org.melvotro.geekTimeKtx.framework.widget.itemBinders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemDataEmptyDarkBinding

class GeekTimeEmptyDarkItemBinders : ItemViewBinder<GeekTimeEmptyEntity, GeekTimeEmptyDarkItemBinders.VH>() {

  /**
   * Inflates without attaching, because RecyclerView adds the row to its parent itself.
   */
  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
    VH(ItemDataEmptyDarkBinding.inflate(inflater, parent, false))

  /**
   * Sets only the text; topMarginPct is not read here.
   */
  override fun onBindViewHolder(holder: VH, item: GeekTimeEmptyEntity) {
    holder.binding.apply {
      tvDesc.text = item.desc
      executePendingBindings()
    }
  }

  class VH(val binding: ItemDataEmptyDarkBinding) : RecyclerView.ViewHolder(binding.root)

}
