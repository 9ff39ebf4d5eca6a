/*
 * Shows a GeekTimeEmptyEntity as an empty-state row for a MultiType adapter, placing its message
 * by the entity's topMarginPct. The adapter inflates the binding once for each holder and rebinds
 * it for each item.
 */
package org.melvotro.geekTimeKtx.framework.widget.itemBinders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemDataEmptyBinding

class GeekTimeEmptyItemBinders : ItemViewBinder<GeekTimeEmptyEntity, GeekTimeEmptyItemBinders.VH>() {

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
    VH(ItemDataEmptyBinding.inflate(inflater, parent, false))

  override fun onBindViewHolder(holder: VH, item: GeekTimeEmptyEntity) {
    holder.binding.apply {
      tvDesc.text = item.desc
      // The guideline percent is a fraction of the parent's height: the default 0.32 puts it 320px
      // down a 1000px-tall row.
      guideLine.setGuidelinePercent(item.topMarginPct)
      // Applies pending data-binding changes now rather than on the next frame, so the row is
      // measured with its new content.
      executePendingBindings()
    }
  }

  class VH(val binding: ItemDataEmptyBinding) : RecyclerView.ViewHolder(binding.root)

}
