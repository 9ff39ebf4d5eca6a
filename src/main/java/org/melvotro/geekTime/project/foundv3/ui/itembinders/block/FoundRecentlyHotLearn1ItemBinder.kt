/*
 * Renders one block that has a title, a subtitle button and a horizontally scrolling product grid.
 * Each view holder sets up its RecyclerView once, with a snap helper, a three-span horizontal
 * grid, spacing and a MultiTypeAdapter. Binding then fills in the texts, passes the entity's list
 * to that adapter and attaches a throttled click handler. That handler reports the button text to
 * analytics and then opens the learning-preference screen.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.databinding.ItemFoundRecentlyHotLearn1Binding
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecentlyHotLearn1Entity
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setItems
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.member.choice.buried.CollectrInfoClick
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse
import org.melvotro.geekTimeKtx.project.member.widget.LeftSnapHelper

/**
 * Maps FoundRecentlyHotLearn1Entity items in a MultiType list to VH holders.
 */
class FoundRecentlyHotLearn1ItemBinder :
    ItemViewBinder<FoundRecentlyHotLearn1Entity, FoundRecentlyHotLearn1ItemBinder.VH>() {
    // Ignores repeated clicks within 1000 ms, except on checkable views
    private fun View.click(entity: FoundRecentlyHotLearn1Entity?,trackBlock:((View, FoundRecentlyHotLearn1Entity?)->Unit)? = null){
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The window starts at the last accepted click: with accepted clicks at 0 ms, a tap at
            // 600 ms is dropped (600 ≤ 1000) and a tap at 1200 ms fires.
            if (currentTimeMillis - lastClickTime > 1000 || this is Checkable) {
                // Only accepted clicks move the timestamp, so rapid tapping cannot keep pushing
                // the window forward.
                lastClickTime = currentTimeMillis
                trackBlock?.invoke(this, entity)
            }
        }
    }

    /**
     * onBindViewHolder returns the Unit that the last click call produces inside run.
     */
    override fun onBindViewHolder(holder: VH, item: FoundRecentlyHotLearn1Entity) = holder.dataBinding.run {
        tvTitle.text = item.title

        tvSetLearnPreference.text = item.subTitle
        // This relies on the adapter that VH's init installed, so the list must hold
        // ChoiceProductResponse items.
        rv.setItems(item.list)

        // The listener is replaced on every bind, so a recycled holder acts on the current item
        // and not a stale one.
        tvSetLearnPreference.click(item){_, it ->
            CollectrInfoClick.getInstance(tvSetLearnPreference.context)
                .put("button_name",tvSetLearnPreference.text)
                .report()
            // The analytics report is sent before the navigation.
            LoginJumpHelper().openPreference()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ItemFoundRecentlyHotLearn1Binding.inflate(inflater, parent, false).let { VH(it) }

    /**
     * The setup in init runs once per holder, not per bind, so decorations and helpers are not
     * stacked again when the holder is rebound.
     */
    inner class VH(val dataBinding: ItemFoundRecentlyHotLearn1Binding) :
            RecyclerView.ViewHolder(dataBinding.root) {
        init {
            dataBinding.rv.run {
                LeftSnapHelper().attachToRecyclerView(this)
                // With three spans in horizontal orientation, items fill three rows and the grid
                // scrolls sideways.
                layoutManager =
                        GkGridLayoutManager(this.context, 3, RecyclerView.HORIZONTAL, false)
                // The first argument matches the layout manager's three spans, and the dp values
                // are converted to pixels for the current display.
                addItemDecoration(
                        GirdItemDecoration(3, 15.dp, 16.dp).apply {
                            setOrientation(RecyclerView.HORIZONTAL)
                            setLastDefinitionDistance(15.dp)
                            setFirstDefinitionDistance(15.dp)
                        }
                )
                // Lets RecyclerView skip re-measuring itself when only the adapter contents
                // change.
                setHasFixedSize(true)
                // Only ChoiceProductResponse has a registered binder, so items of any other type
                // in the list cannot be bound.
                adapter = MultiTypeAdapter().apply {
                    register(
                            ChoiceProductResponse::class.java,
                            FoundRecentlyHotLearn1ContentItemBinder(),
                    )
                }
            }
        }
    }

}
