/*
 * Renders member comment entries as RecyclerView rows for a MultiType adapter and reports taps
 * through onClick. Each row inflates ItemMemberVipCommentBinding and binds the entity to its vm
 * variable. Taps go through the same 1000 ms lastClickTime check used by the other binders here.
 */
package org.melvotro.geekTimeKtx.project.member.mymember.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemMemberVipCommentBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.member.data.entity.MemberCommentEntity

/**
 * 我的会员页-会员评论区
 */
class MyMemberCommentsBinder(
    val onClick: ((MemberCommentEntity) -> Unit)
) :
    ItemViewBinder<MemberCommentEntity, MyMemberCommentsBinder.VH>() {

    override fun onBindViewHolder(holder: VH, item: MemberCommentEntity) {
        holder.bind(item)
        holder.itemView.apply {
            // Replaced on each bind so the callback receives the entity currently shown in this
            // recycled row.
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // Checkable row views skip the time check; any other click within 1000 ms of the
                // previous accepted one is ignored.
                if (currentTime - lastClickTime > 1000 || this is Checkable) {
                    lastClickTime = currentTime
                    onClick(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemMemberVipCommentBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    inner class VH(
        private val binding: ItemMemberVipCommentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This only sets the layout variable; which fields appear is up to the layout's binding
         * expressions.
         */
        fun bind(entity: MemberCommentEntity) {
            binding.vm = entity
        }
    }

}
