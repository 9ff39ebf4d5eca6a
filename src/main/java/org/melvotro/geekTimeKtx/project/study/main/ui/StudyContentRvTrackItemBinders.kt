/*
 * Shows a track section as its own vertical RecyclerView that mixes regular track items with a
 * "more" button item in one list. The tvMoreClicked callback comes from the owner and is passed
 * unchanged to the more-button binder, so the owner decides what happens when a title is clicked.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackContentEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackContentItemEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackMoreBtnItemEntity

class StudyContentRvTrackItemBinders(
    private val tvMoreClicked: (title: String) -> Unit
) : ItemViewBinder<StudyTrackContentEntity, StudyContentRvTrackItemBinders.VH>() {

    override fun onBindViewHolder(holder: VH, item: StudyTrackContentEntity) {
        // A new adapter and layout manager are created on every bind. Each element of item.content
        // must be a StudyTrackContentItemEntity or a StudyTrackMoreBtnItemEntity, because
        // MultiTypeAdapter has no binder for any other class.
        val binders = MultiTypeAdapter().apply {
            items = item.content
        }
        holder.recyclerView.layoutManager = LinearLayoutManager(holder.recyclerView.context, RecyclerView.VERTICAL, false)
        binders.register(StudyTrackContentItemEntity::class.java, StudyContentTrackItemBinders())
        binders.register(StudyTrackMoreBtnItemEntity::class.java, StudyTrackMoreBtnItemBinders(tvMoreClicked))
        holder.recyclerView.adapter = binders
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(inflater.inflate(R.layout.item_study_content_rv, parent, false))
    }

    class VH(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The lookup runs once per holder at creation, and later binds reuse this reference.
         */
        val recyclerView: RecyclerView = view.findViewById(R.id.rv)
    }

}
