/*
 * Multitype binder that shows an empty-state layout for a String item. onBindViewHolder does
 * nothing, so the item's text is never shown; the view displays only what the inflated layout
 * itself contains, and the holder just keeps the binding.
 */
package org.melvotro.geekTimeKtx.project.lives.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.LayoutEmptyLivePreListBinding

/**
 * 空状态
 *
 */
class LivePreListEmptyItemBinder : ItemViewBinder<String, LivePreListEmptyItemBinder.VH>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = LayoutEmptyLivePreListBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, item: String) {

    }


    inner class VH(val binding: LayoutEmptyLivePreListBinding) :
        RecyclerView.ViewHolder(binding.root)


}
