/*
 * Renders a block that contains a nested RecyclerView of underline entries. Each holder gets its
 * own layout manager and a MultiTypeAdapter, with StudyUnderlineContentItemBinders registered,
 * when it is created. Binding only swaps that adapter's list.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyUnderLineContentEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyUnderLineEntity

class StudyUnderlineItemBinders: ItemViewBinder<StudyUnderLineEntity, StudyUnderlineItemBinders.VH>() {

    override fun onBindViewHolder(holder: VH, item: StudyUnderLineEntity) {
        // The cast relies on onCreateViewHolder having installed a MultiTypeAdapter on this
        // holder's list.
        val adapter = holder.recyclerView.adapter as MultiTypeAdapter
        adapter.setItems(item.list)
        // Redraws every nested row, because the same adapter is reused as the holder is bound to
        // different block items.
        adapter.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.study_block_hot_underline, parent, false)
        return VH(view).apply {
            recyclerView.layoutManager = GkLinerLayoutManager(recyclerView.context)
            recyclerView.adapter = MultiTypeAdapter().apply {
                register(StudyUnderLineContentEntity::class.java, StudyUnderlineContentItemBinders())
            }
        }
    }

    class VH(val view:View):RecyclerView.ViewHolder(view){
        val recyclerView:RecyclerView = view.findViewById(R.id.rv)

    }

}
