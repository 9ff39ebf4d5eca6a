/*
 * Binds one learned-list entry to an audio row. It sets the progress widget's mode from the
 * entity's loading and learning flags, gives the click area a throttled listener that asks
 * LearnPlantViewModel to load audio, and works out the divider from the adapter's header IDs.
 * onCreateViewHolder inflates the data-binding layout and wraps its root. onBindViewHolder later
 * gets that binding back from the item view, so the holder stores nothing itself. The entity's
 * dividerLineShow is changed before it is set as itemData, so the layout reads the new value.
 */
package org.melvotro.geekTimeKtx.project.study.detail.ui.itemBinders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.databinding.DataBindingUtil

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemAudioLearnedListBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.network.request.article.ArticleListRequest
import org.melvotro.geekTimeKtx.network.request.article.ArticleListRequestPlant
import org.melvotro.geekTimeKtx.project.study.detail.adapter.LearnPlantAdapter
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.LearnedListEntity
import org.melvotro.geekTimeKtx.project.study.detail.ui.AudioState
import org.melvotro.geekTimeKtx.project.study.detail.vm.LearnPlantViewModel

/**
 * viewModel may be null; then clicks are still tracked and throttled, but no audio is requested.
 */
class LearnedAudioItemBinders(val viewModel: LearnPlantViewModel?) :
    ItemViewBinder<LearnedListEntity, LearnedAudioBinderVH>() {
    override fun onBindViewHolder(holder: LearnedAudioBinderVH, item: LearnedListEntity) {
        val binding = DataBindingUtil.getBinding<ItemAudioLearnedListBinding>(holder.itemView)
        // Loading wins over learning: with isAudioLoading and isAudioLearning both true, the mode
        // is AUDIO_LOADING; only when both are false is it AUDIO_PAUSE.
        binding?.pb?.setMode(if (item.isAudioLoading) {// 音频正在加载
            AudioState.AUDIO_LOADING
        } else if (item.isAudioLearning) {// 正在学习
            AudioState.AUDIO_PLAYING
        } else {//没在学习
            AudioState.AUDIO_PAUSE
        })
        // The listener is replaced on every bind, so it always captures the entity now shown in
        // this recycled row.
        binding?.consAudioClickArea?.let { clickView ->
            clickView.setOnClickListener { view ->
                Tracker.onClick(view)
                // 1 秒内的重复点击忽略
                val currentTimeMillis = System.currentTimeMillis()
                // Example: last accepted click at 10,000 ms, new click at 10,800 ms gives 800, not
                // over 1000, so it is dropped; at 11,200 ms it gives 1200 and passes. A Checkable
                // click area skips the time check entirely.
                if (currentTimeMillis - clickView.getLastClickTime() > 1000L || clickView is Checkable) {
                    // The time is stored only for accepted clicks, so dropped taps do not push the
                    // window further out.
                    clickView.setLastClickTime(currentTimeMillis)
                    // A click while audio is already loading still resets the throttle time but
                    // sends no second request.
                    if (!item.isAudioLoading) {
                        // A missing productInfo or id is sent as the string "0"; the plant ID and
                        // aid come straight from the entity.
                        viewModel?.requestAudio(
                            item,
                            ArticleListRequest(
                                item.productInfo?.id?.toString() ?: "0",
                                ArticleListRequestPlant(item.plantId, item.aid)
                            )
                        )
                    }
                }
            }
        }
        (adapter as? LearnPlantAdapter)?.apply {
            // 下一项的头部 ID 为 0 时显示分割线
            item.dividerLineShow = getHeaderId(getPosition(holder) + 1) == 0L
        }
        // Must follow the divider step so the layout sees the updated dividerLineShow;
        // executePendingBindings applies it at once, so a recycled row does not briefly show the
        // previous item.
        binding?.itemData = item
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LearnedAudioBinderVH {
        // The passed inflater is unused; one is built from parent.context. attachToRoot is false
        // because RecyclerView attaches the view itself.
        val binding: ItemAudioLearnedListBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_audio_learned_list,
                parent,
                false
            )
        // Only the root is kept; onBindViewHolder gets the binding back from it with
        // DataBindingUtil.getBinding.
        return LearnedAudioBinderVH(binding.root)
    }
}
