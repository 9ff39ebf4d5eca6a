/*
 * Shows a GeekTimeErrorEntity as an error row with a retry button for a MultiType adapter. Each
 * bind sets the message, places it by topMarginPct and wires the button to the shared
 * onRetryClicked callback.
 */
package org.melvotro.geekTimeKtx.framework.widget.itemBinders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemNetErrorBinding

class GeekTimeErrorItemBinders(
  val onRetryClicked: () -> Unit
) : ItemViewBinder<GeekTimeErrorEntity, GeekTimeErrorItemBinders.VH>() {

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
    VH(ItemNetErrorBinding.inflate(inflater, parent, false))

  override fun onBindViewHolder(holder: VH, item: GeekTimeErrorEntity) {
    holder.binding.apply {
      tvDesc.text = item.tvDesc
      // With the default 0.32, the guideline sits 32% of the way down the row.
      guideLine.setGuidelinePercent(item.topMarginPct)
      // Rebinding replaces the previous listener, so each tap calls onRetryClicked once, even on a
      // recycled holder.
      tvReTry.setOnClickListener {
        onRetryClicked()
      }
      executePendingBindings()
    }
  }

  class VH(val binding: ItemNetErrorBinding) : RecyclerView.ViewHolder(binding.root)

}
