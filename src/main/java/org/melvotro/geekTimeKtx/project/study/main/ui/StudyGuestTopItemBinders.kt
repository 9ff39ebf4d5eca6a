/*
 * Binds a header row that only displays the title of a StudyGuestTopEntity, using plain view
 * inflation and findViewById rather than data binding.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyGuestTopEntity

class StudyGuestTopItemBinders : ItemViewBinder<StudyGuestTopEntity, StudyGuestTopItemBinders.VH>() {

    class VH(val itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created, so each rebind only sets text instead of
         * searching the view tree again.
         */
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }


    override fun onBindViewHolder(holder: VH, item: StudyGuestTopEntity) {
        holder.tvTitle.text = item.title
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH {
        // Inflated with attachToRoot false, because RecyclerView attaches the row to parent.
        return VH(
            inflater.inflate(
                R.layout.item_study_guest_top,
                parent,
                false
            )
        )
    }


}
