/*
 * Shows a StudyBannerEntity as a nested two-column grid of banners. Each view holder sets up its
 * inner RecyclerView once, in init: a GkGridLayoutManager with span 2, a GirdItemDecoration built
 * from 2 and two dp(15) values, and a MultiTypeAdapter that draws every ExploreProductB1 through
 * StudyBannerItemContentBinder. Binding then only hands item.banners to that inner list through
 * setItems, so the adapter must already be attached when onBindViewHolder runs.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.databinding.ItemStudyBannerBinding
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setItems
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyBannerEntity

class StudyBannerItemBinder() : ItemViewBinder<StudyBannerEntity, StudyBannerItemBinder.VH>() {
    override fun onBindViewHolder(holder: VH, item: StudyBannerEntity) {
        // Reuses the adapter built in the holder's init, so nothing else is recreated on each
        // bind.
        holder.dataBinding.rv.setItems(item.banners)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val dataBinding = ItemStudyBannerBinding.inflate(inflater, parent, false)
        return VH(dataBinding)
    }

    inner class VH(val dataBinding: ItemStudyBannerBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        init {
            dataBinding.rv.let { rv ->
                rv.layoutManager = GkGridLayoutManager(rv.context, 2)
                rv.addItemDecoration(
                        GirdItemDecoration(2, dp(15), dp(15))
                )
                val adapter= MultiTypeAdapter()
                adapter.register(ExploreProductB1::class.java, StudyBannerItemContentBinder())
                rv.adapter = adapter
            }
        }
    }
}
