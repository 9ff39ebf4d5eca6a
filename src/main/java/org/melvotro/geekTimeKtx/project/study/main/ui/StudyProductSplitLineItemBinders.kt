/*
 * Gives the MultiType list a view for each StudyProductSplitEntity by inflating the
 * item_study_product_split_line layout; binding writes nothing from the entity, so every such row
 * looks the same.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyProductSplitEntity

class StudyProductSplitLineItemBinders:ItemViewBinder<StudyProductSplitEntity,StudyProductSplitLineItemBinders.VH>() {
    override fun onBindViewHolder(holder: VH,item: StudyProductSplitEntity) {
    }

    override fun onCreateViewHolder(inflater: LayoutInflater,parent: ViewGroup): VH {
        // attachToRoot is false because the RecyclerView attaches the row itself when it lays it
        // out.
        val view = inflater.inflate(R.layout.item_study_product_split_line,parent,false)
        return VH(view)
    }

    class VH(val view:View):RecyclerView.ViewHolder(view)

}
