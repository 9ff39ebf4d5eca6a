/*
 * Binds a second-level filter option row. On a debounced click it hands the option to the caller's
 * callback and then reports a course filter click with a fixed category type and a combined label.
 */
package org.melvotro.geekTimeKtx.project.lecture.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.lecture.GtCourseFilterClick
import org.melvotro.geekTime.databinding.ItemOptLevel2Binding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionLabel

/**
 * The callback receives the clicked option; this binder changes no selection state itself.
 */
class Leve21ItemBinder(
    val callBack: (OptionLabel) -> Unit
) : ItemViewBinder<OptionLabel, Leve21ItemBinder.VH>() {
    override fun onBindViewHolder(holder: VH, item: OptionLabel) {
        val binding = DataBindingUtil.bind<ItemOptLevel2Binding>(holder.itemView)
        binding?.itemData = item
        val itemView = holder.itemView
        itemView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within a second
            if (currentTimeMillis - itemView.getLastClickTime() > 1000L || itemView is Checkable) {
                itemView.setLastClickTime(currentTimeMillis)
                callBack.invoke(item)
                // If parentName is null the default prefix is used, for example "领域方向-Android";
                // otherwise it is "parent-name".
                val label = "${item.parentName ?: "领域方向"}-${item.name}"
                GtCourseFilterClick.getInstance(itemView.context).put("filter_category_type", "领域方向")
                    .put("filter_category_name", label).report()
            }
        }
        // Applies itemData immediately, so a recycled row shows this option at once.
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(DataBindingUtil.inflate(inflater, R.layout.item_opt_level2, parent, false))
    }

    class VH(dataBinding: ItemOptLevel2Binding) :
        RecyclerView.ViewHolder(dataBinding.root)
}
