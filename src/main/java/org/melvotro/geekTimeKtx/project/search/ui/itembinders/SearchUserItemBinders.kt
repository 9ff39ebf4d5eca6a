/*
 * Renders one user search result row, with a follow button whose text, colours and visibility come
 * from the entity's relationship flags. onBindViewHolder sets a throttled whole-row listener that
 * reports onSearchItemClicked, then calls VH.bind. VH.bind sets a separate throttled listener on
 * tvAttention that reports onUserItemFollowClicked. VH is an inner class so these listeners can
 * reach the outer itemClicked.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.core.app.BaseFunction
import com.core.util.ResUtil

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemSearchUserBinding
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.user.SearchUserEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchUserItemBinders(
    val itemClicked: ISearchItemClicked
) : ItemViewBinder<SearchUserEntity, SearchUserItemBinders.VH>() {

    inner class VH(private val binding: ItemSearchUserBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: SearchUserEntity) {
            // With a note, the name reads as the note followed by the name in full-width
            // parentheses; without one, only the name is shown.
            if (item.note.isNullOrEmpty()) {
                binding.tvUserName.text = "${item.name}"
            } else {
                binding.tvUserName.text = "${item.note}（${item.name}）"
            }
            // ignore repeated clicks within one second
            binding.tvAttention.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // This uses the same one-second gate as the row click, but here `it` is
                // tvAttention, so lastClickTime is read and written through that view rather than
                // the row.
                if (currentTimeMillis - it.lastClickTime > 1000||it is Checkable) {
                    it.lastClickTime = currentTimeMillis
                    itemClicked.onUserItemFollowClicked(item)
                }
            }
            // Each branch here and below sets visibility explicitly, because a recycled holder
            // would otherwise keep the previous user's state.
            if (item.description.isNullOrEmpty()) {
                binding.tvDescription.setVisibleOrGone(false)
            } else {
                binding.tvDescription.setVisibleOrGone(true)
                binding.tvDescription.text = item.description
            }

            // A fans count of 0 hides the info line; any other value shows it, e.g. 12 becomes "12
            // 关注者".
            if (item.fans == 0) binding.tvUserInfo.setVisibleOrGone(false) else {
                binding.tvUserInfo.setVisibleOrGone(true)
                binding.tvUserInfo.text = "${item.fans} 关注者"
            }
            // The follow button is hidden when the id from BaseFunction.getUserId equals uid
            // converted to a string, so that entry never offers a follow action.
            if (BaseFunction.getUserId(itemView.context)==item.uid.toString()){
                binding.tvAttention.setVisibleOrGone(false)
            }else{
                binding.tvAttention.setVisibleOrGone(true)
                // There are three states. isFriend together with hasFollow gives the orange style
                // on its own background. hasFollow alone gives grey text. Neither gives orange "+
                // 关注". isFriend without hasFollow falls into the last case.
                if (item.isFriend && item.hasFollow) {
                    binding.tvAttention.background=ResUtil.getResDrawable(itemView.context, R.drawable.shape_fbf5ee_half)
                    binding.tvAttention.setTextColor(ResUtil.getResColor(itemView.context, com.operation.R.color.color_FA8919))
                    binding.tvAttention.text = "互相关注"
                }else {
                    binding.tvAttention.background=ResUtil.getResDrawable(itemView.context, R.drawable.shape_f6f7fb_half)
                    if (item.hasFollow) {
                        binding.tvAttention.setTextColor(ResUtil.getResColor(itemView.context, com.operation.R.color.color_B2B2B2))
                        binding.tvAttention.text = "已关注"
                    }else{
                        binding.tvAttention.setTextColor(ResUtil.getResColor(itemView.context, com.operation.R.color.color_FA8919))
                        binding.tvAttention.text = "+ 关注"
                    }

                }
            }
            // ivVipTag and avrBg are both driven by isPvip, so they are always shown or hidden
            // together.
            binding.ivVipTag.visibility=if (item.isPvip){
                View.VISIBLE
            }else View.GONE
            binding.avrBg.visibility=if (item.isPvip){
                View.VISIBLE
            }else View.GONE
            binding.searchUserEntity = item
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val root = ItemSearchUserBinding.inflate(inflater, parent, false)
        return VH(root)
    }

    /**
     * The row tap and the follow-button tap go to different callbacks, so tapping tvAttention does
     * not count as opening the item.
     */
    override fun onBindViewHolder(holder: VH, item: SearchUserEntity) {
        val itemView = holder.itemView
        // ignore repeated clicks within one second
        itemView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - itemView.lastClickTime > 1000||itemView is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                itemClicked.onSearchItemClicked(item)
            }
        }
        holder.bind(item)
    }
}
