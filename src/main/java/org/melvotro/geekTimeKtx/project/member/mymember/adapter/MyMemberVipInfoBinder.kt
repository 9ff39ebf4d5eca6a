/*
 * Binds member privilege entries into fixed-size grid cells and reports taps to the caller.
 * onCreateViewHolder stores the parent's context, and the lazy cell width reads that context, so
 * the width is computed once, on the first bind after a holder exists. Each bind sets the entity
 * on the data-binding layout, forces the cell size and installs a click listener. The listener
 * passes the entity and the holder's current adapter position to the constructor callback and
 * drops repeated taps.
 */
package org.melvotro.geekTimeKtx.project.member.mymember.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemMemberVipInfoBinding
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.member.data.entity.MemberPrivilegeEntity

class MyMemberVipInfoBinder(val onClick: (MemberPrivilegeEntity, Int) -> Unit) :
    ItemViewBinder<MemberPrivilegeEntity, MyMemberVipInfoBinder.VH>() {

    private lateinit var mContext: Context

    // Item width: screen width minus 30dp, split into five columns
    private val dive: Int by lazy {
        // Reads mContext, so it must not be touched before onCreateViewHolder has run; with 1080
        // pixels of width and dp(30) giving 90, each cell is (1080 - 90) / 5 = 198 pixels wide.
        val dm = mContext.resources.displayMetrics
        (dm.widthPixels - dp(30)) / 5
    }

    inner class VH(private val binding: ItemMemberVipInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: MemberPrivilegeEntity) {
            binding.vm = entity
        }
    }

    override fun onBindViewHolder(holder: VH, item: MemberPrivilegeEntity) {
        // The layout params are replaced on every bind, so each cell is dive wide and 100dp tall
        // whatever the inflated layout declares.
        holder.itemView.layoutParams = ViewGroup.LayoutParams(dive, dp(100))
        holder.bind(item)
        val itemView = holder.itemView
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                val currentTime = System.currentTimeMillis()
                // Ignore repeated clicks within one second
                if (currentTime - itemView.lastClickTime > 1000 || itemView is Checkable) {
                    itemView.lastClickTime = currentTime
                    // adapterPosition is read when the tap happens, so it reflects the item's
                    // position at that moment.
                    this@MyMemberVipInfoBinder.onClick.invoke(item, holder.adapterPosition)
                }

            }
        })

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        mContext = parent.context
        return VH(
            ItemMemberVipInfoBinding.inflate(
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                parent,
                false
            )
        )
    }
}
