/*
 * Adds sticky day headers to MultiType's row handling for the qualifying list. The header library
 * asks getHeaderId for each position and draws rows with equal ids under one header, which this
 * adapter inflates and fills from the entity at the given position.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.binders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.core.util.strformat.TimeFromatUtil
import com.norsator.sticky.StickyRecyclerHeadersAdapter

import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.databinding.ItemQualifyingFireDayBinding
import org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingFireDayItemEntity

class QualifyingFireDetailListAdapter:MultiTypeAdapter(), StickyRecyclerHeadersAdapter<QualifyingFireDetailListAdapter.StickyViewHolder> {


    override fun onBindHeaderViewHolder(holder: StickyViewHolder?, position: Int) {
        // Every item in the list must be a QualifyingFireDayItemEntity; any other type would throw
        // a ClassCastException here and in getHeaderId.
        val entity = items[position] as QualifyingFireDayItemEntity
        holder!!.bind(entity)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): StickyViewHolder {
        return   StickyViewHolder(ItemQualifyingFireDayBinding.inflate(LayoutInflater.from(parent!!.context),parent,false))
    }

    // Items of the same day share one header, keyed by the start of that day
    override fun getHeaderId(position: Int): Long {
        val item = items[position] as QualifyingFireDayItemEntity
        // The round trip through a year-month-day string drops the time of day. Entries at 09:00
        // and 21:30 on one day both parse to the same date, so they get the same id.
        val dataString = TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD, item.time)
        val date = TimeFromatUtil.getDateByFormat(dataString, TimeFromatUtil.dateFormatYMD)
        return date.time
    }


    class StickyViewHolder(val binding: ItemQualifyingFireDayBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: QualifyingFireDayItemEntity){
            binding.entity = item
            binding.executePendingBindings()
        }
    }
}
