/*
 * Shows a fixed placeholder row in the course list. Its layout is inflated without being attached
 * to the parent, so RecyclerView can add the view itself.
 */
package org.melvotro.geekTimeKtx.project.mine.course

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemEmptyMineCourseListHideBinding

class MineCourseHideEmptyItemBinder : ItemViewBinder<MineCourseHideEmptyItemUiState, MineCourseHideEmptyItemBinder.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH =
        VH(ItemEmptyMineCourseListHideBinding.inflate(inflater, parent, false))

    /**
     * Nothing is set here, so every MineCourseHideEmptyItemUiState shows the same row and its des
     * text is never displayed.
     */
    override fun onBindViewHolder(holder: VH, item: MineCourseHideEmptyItemUiState) {

    }

    inner class VH(val binding: ItemEmptyMineCourseListHideBinding) :
        RecyclerView.ViewHolder(binding.root)
}
