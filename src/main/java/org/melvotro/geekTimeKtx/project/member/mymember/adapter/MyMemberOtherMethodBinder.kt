/*
 * Binds RightPVipInfo entries, the same type the combo binder uses, into rows of
 * ItemMyMemberOtherMethodBinding for a MultiType adapter. Each bind assigns the item to the
 * layout's vm variable. It also installs a click listener that forwards the item to onClick at
 * most once per 1000 ms, with Checkable row views exempt.
 */
package org.melvotro.geekTimeKtx.project.member.mymember.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemMyMemberOtherMethodBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.member.data.response.MyMemberIntroResponse

class MyMemberOtherMethodBinder(val onClick: ((MyMemberIntroResponse.RightPVipInfo) -> Unit)) :
    ItemViewBinder<MyMemberIntroResponse.RightPVipInfo, MyMemberOtherMethodBinder.VH>() {


    var data: List<MyMemberIntroResponse.RightPVipInfo> = arrayListOf()

    override fun onBindViewHolder(holder: VH, item: MyMemberIntroResponse.RightPVipInfo) {
        holder.bind(item)
        holder.itemView.apply {
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // With lastClickTime at 2000, a tap at 2900 gives 900 and is dropped; a tap at
                // 3100 gives 1100, so it fires onClick and moves lastClickTime to 3100.
                if (currentTime - lastClickTime > 1000 || this is Checkable) {
                    lastClickTime = currentTime
                    onClick.invoke(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        // Inflated without attaching to parent; RecyclerView attaches the row when it lays it out.
        return VH(ItemMyMemberOtherMethodBinding.inflate(inflater, parent, false))
    }

    inner class VH(private val view: ItemMyMemberOtherMethodBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bind(item: MyMemberIntroResponse.RightPVipInfo) {
            // The layout reads the item through its vm variable.
            view.vm = item
        }
    }
}
