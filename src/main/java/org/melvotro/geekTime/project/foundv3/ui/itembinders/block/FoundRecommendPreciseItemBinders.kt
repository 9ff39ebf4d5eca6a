/*
 * Binds a recommendation section made of a title and a nested sideways list of ExploreProductB26
 * cards drawn by FoundRecommendPreciseContentItemBinders. Each bind copies the section title into
 * every product's positionName and then passes the list to the nested RecyclerView. Its layout
 * manager, snap helper and adapter are built once per view holder.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.databinding.ItemFoundRecommenPreciseBinding
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendPreciseEntity
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB26
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setItems
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.member.widget.LeftSnapHelper

class FoundRecommendPreciseItemBinders : ItemViewBinder<FoundRecommendPreciseEntity, FoundRecommendPreciseItemBinders.VH>() {
    override fun onBindViewHolder(holder: VH, item: FoundRecommendPreciseEntity) {
        // 绑定标题
        holder.let {
            it.dataBinding.tvTitle.text = item.title
            // This changes the product objects themselves. The card binder reads positionName when
            // a card is clicked to choose the reported module name, so it has to be set before the
            // list is shown.
            item.list.forEach { beanB26 ->
                beanB26.run {
                    positionName = item.title
                }
            }
            // 绑定列表
            it.dataBinding.rv.setItems(item.list)
            val tvTitle = it.dataBinding.tvTitle
            // 防止连续点击:间隔不足1000ms的点击被忽略
            tvTitle.setOnClickListener { view ->
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - tvTitle.lastClickTime > 1000L || tvTitle is Checkable) {
                    tvTitle.lastClickTime = currentTimeMillis
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemFoundRecommenPreciseBinding.inflate(inflater, parent, false))
    }

    inner class VH(val dataBinding: ItemFoundRecommenPreciseBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        init {
            // This setup runs once per holder, not once per bind. The snap helper is therefore
            // attached only once, and the adapter with its single ExploreProductB26 registration
            // carries over across rebinds.
            dataBinding.rv.run {
                LeftSnapHelper().attachToRecyclerView(this)
                // With GridLayoutManager-style arguments, a span count of 2 and horizontal
                // orientation lay the cards out in two rows that scroll sideways.
                layoutManager = GkGridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = MultiTypeAdapter().apply {
                    register(ExploreProductB26::class.java, FoundRecommendPreciseContentItemBinders())
                }
            }
        }
    }
}
