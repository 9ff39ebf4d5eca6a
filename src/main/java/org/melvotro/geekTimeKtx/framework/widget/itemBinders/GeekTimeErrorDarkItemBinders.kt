/*
 * Shows a GeekTimeErrorEntity as a dark error row whose retry button calls the onRetryClicked
 * callback given at construction. The adapter inflates the binding once for each holder and
 * rebinds it for each item.
 */
package org.melvotro.geekTimeKtx.framework.widget.itemBinders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemNetErrorDarkBinding

class GeekTimeErrorDarkItemBinders(
  val onRetryClicked: () -> Unit
) : ItemViewBinder<GeekTimeErrorEntity, GeekTimeErrorDarkItemBinders.VH>() {

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
    VH(ItemNetErrorDarkBinding.inflate(inflater, parent, false))

  override fun onBindViewHolder(holder: VH, item: GeekTimeErrorEntity) {
    holder.binding.apply {
      tvDesc.text = item.tvDesc
      // Set on every bind; the new listener replaces the old one, so a recycled row calls the
      // callback once for each tap.
      tvReTry.setOnClickListener {
        onRetryClicked()
      }
      executePendingBindings()
    }
  }

  class VH(val binding: ItemNetErrorDarkBinding) : RecyclerView.ViewHolder(binding.root)

}
