/*
 * Renders a "recently published" block with a title, an optional right-side menu link and a single
 * horizontal row of product cards. Each view holder wires its RecyclerView once, with a linear
 * horizontal layout, a MultiTypeAdapter and edge spacing. Binding sets the texts and passes the
 * entity's list to that adapter. A throttled click handler is set only when the entity has a more
 * value; it jumps through AdJumpHelper and then reports an action click.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.bury.member.PVipGeneralClick
import org.melvotro.geekTime.databinding.ItemFoundRecentlyPublish1Binding
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration
import org.melvotro.geekTime.project.common.helper.AdJumpHelper
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecentlyPublish1Entity
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setItems
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.member.choice.adapter.ChoiceRecentNewDetailItemBinder
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse

/**
 * Maps FoundRecentlyPublish1Entity items in a MultiType list to VH holders.
 */
class FoundRecentlyPublish1ItemBinder :
    ItemViewBinder<FoundRecentlyPublish1Entity, FoundRecentlyPublish1ItemBinder.VH>() {

    // Ignores repeated clicks within 1000 ms, except on checkable views
    private fun View.click(
        entity: FoundRecentlyPublish1Entity?,
        trackBlock: ((View, FoundRecentlyPublish1Entity?) -> Unit)? = null
    ) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Taps 1000 ms or less after the last accepted one are dropped; for example, after an
            // accepted tap at 0 ms, a tap at 900 ms is ignored and one at 1100 ms fires.
            if (currentTimeMillis - lastClickTime > 1000 || this is Checkable) {
                lastClickTime = currentTimeMillis
                trackBlock?.invoke(this, entity)
            }
        }
    }

    override fun onBindViewHolder(
        holder: VH,
        item: FoundRecentlyPublish1Entity
    ) = holder.dataBinding.run {
       // The context is read at bind time and captured by the click lambda for the jump.
       val ctx:Context? = root.context
        tvTitle.text = item.title
        tvMenu.text = item.rightText

        // When more is null, the listener is cleared, so a recycled holder cannot reuse the
        // previous item's jump target.
        item.more?.let { m->
            tvMenu.click(item) { v, _ ->
                AdJumpHelper.adJump(ctx,m)
                // The report uses fixed name and position labels, not data from the item.
                PVipGeneralClick(tvMenu.context).reportActionClick(
                    name = "查看课表",
                    positionName="精选（课程页）",
                    )
            }
        } ?: tvMenu.setOnClickListener(null)

        // The items go to the adapter that VH's init installed; ChoiceProductResponse is the only
        // type registered there.
        rv.setItems(item.list)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ItemFoundRecentlyPublish1Binding.inflate(inflater, parent, false)
            .let { VH(it) }

    /**
     * The RecyclerView is configured once per holder, so rebinding never adds a second decoration.
     */
    inner class VH(val dataBinding: ItemFoundRecentlyPublish1Binding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        init {
            dataBinding.rv.run {

                // A single horizontal row, unlike the three-row grid used by the hot-learn block.
                layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
                adapter=MultiTypeAdapter().apply {
                    register(ChoiceProductResponse::class.java,ChoiceRecentNewDetailItemBinder())
                }

                // Spacing of 9.dp is applied, along with 15.dp first and last distances, all
                // converted to pixels.
                addItemDecoration(
                    GirdItemDecoration(0,9.dp,0)
                        .apply {
                            setFirstDefinitionDistance(15.dp)
                            setLastDefinitionDistance(15.dp)
                        }
                )
            }
        }
    }
}
