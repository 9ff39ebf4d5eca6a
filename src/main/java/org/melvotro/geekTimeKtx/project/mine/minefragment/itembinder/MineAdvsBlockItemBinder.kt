/*
 * Shows a block of advertise entities as a nested vertical RecyclerView inside one row of the mine
 * list. The binder keeps a single MultiTypeAdapter, created lazily on the first full bind. Each
 * MineAdvertiseEntity inside the block is bound by MineAdvertiseItemBinder, which receives the
 * fragment as its lifecycle owner. A partial bind that carries payloads is skipped when
 * checkDataEqual finds that the adapter already holds the same banners. In every other case the
 * block goes through the full bind.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.app.BaseApplication
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemMineAdvsBlockBinding
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager
import org.melvotro.geekTimeKtx.project.mine.minefragment.MineFragmentKt
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineAdvertiseEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineAdvsBlockEntity

/**
 * 此items 不将广告位展平，直接显示
 */
class MineAdvsBlockItemBinder(val fragment: MineFragmentKt, val exposureManager: ExposureManager) :
    ItemViewBinder<MineAdvsBlockEntity, MineAdvsBlockVH>() {

    /**
     * One adapter for the binder, not one per holder, so it holds whichever block was bound last
     * and checkDataEqual compares against that block.
     */
    var mAdapter:MultiTypeAdapter? = null

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MineAdvsBlockVH {
        val binding: ItemMineAdvsBlockBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_mine_advs_block,
            parent,
            false
        )
        return MineAdvsBlockVH(binding.root)
    }

    override fun onBindViewHolder(
        holder: MineAdvsBlockVH,
        item: MineAdvsBlockEntity,
        payloads: MutableList<Any>
    ) {
        // Payload binds whose banners match the current adapter content do nothing, which keeps
        // the banners from being reloaded; binds with no payloads, or with changed data, fall
        // through to the full bind.
        if (payloads.isNotEmpty() && checkDataEqual(item)){
            return
        }else {
            onBindViewHolder(holder, item)
        }
    }

    override fun onBindViewHolder(holder: MineAdvsBlockVH, item: MineAdvsBlockEntity) {
        // Flushing pending bindings first lets the nested RecyclerView reflect any layout binding
        // before its manager and adapter are set.
        val binding = DataBindingUtil.bind<ItemMineAdvsBlockBinding>(holder.itemView)

        binding?.executePendingBindings()
        //recyclerview 初始化
        // 广告位的block item recyclerview 初始化
        if (binding?.recyclerView?.layoutManager == null) { // 使用默认的 LinerManager
            // The manager is set only once per recycled view, so a rebind keeps the existing one.
            binding?.recyclerView?.layoutManager = GkLinerLayoutManager(BaseApplication.getContext())
        }
        // The adapter and its registration are made only once; registering again on later binds is
        // avoided.
        if (mAdapter == null) {
            mAdapter = MultiTypeAdapter()
            mAdapter!!.register(MineAdvertiseEntity::class.java, MineAdvertiseItemBinder(fragment, exposureManager))
        }
        // Replacing items does not notify the adapter by itself; the adapter is then attached to
        // the RecyclerView.
        mAdapter!!.items = item.advertisesBlock
        binding?.recyclerView?.adapter = mAdapter
    }

    /**
     *  检查新数据是否与适配器中当前的数据一致
     */
    private fun checkDataEqual(item:MineAdvsBlockEntity):Boolean {
        // If no adapter exists yet, the comparison runs against an empty list, so any non-empty
        // block returns false.
        val items = item.advertisesBlock
        val advertisementBeanList = mAdapter?.items ?: arrayListOf<Any>()

        if (items.size != advertisementBeanList.size) return false
        // For example, two blocks of three banners each return true only if all six banners are
        // equal, position by position, to those in the adapter.
        for (i in advertisementBeanList.indices) {
            val advertisementBeansItem = items[i]

            val itemsList = advertisementBeanList[i]
            // An adapter entry that is not a MineAdvertiseEntity counts as a difference.
            if (itemsList !is MineAdvertiseEntity) return false

            val advertisementBeans = advertisementBeansItem.advertises
            val itemsList1 = itemsList.advertises
            if (itemsList1.size != advertisementBeans.size) return false
            for (j in itemsList1.indices) {
                val title = advertisementBeans[j]
                // The comparison uses equals on the advertise beans, so whether two beans match
                // depends on how that type defines equality.
                if (itemsList1[j] != title) return false
            }
        }
        return true
    }

}
