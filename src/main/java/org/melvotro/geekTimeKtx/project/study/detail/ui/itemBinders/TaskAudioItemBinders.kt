/*
 * Binds one task-list entry to an audio row: the same loading/playing/pause mode choice and
 * throttled audio request as the learned audio rows. The divider rule differs: a divider shows
 * when this row and the next one have the same header ID, not when the next header ID is 0.
 * onCreateViewHolder inflates the layout and keeps only its root; onBindViewHolder gets the
 * binding back from that view and sets itemData last.
 */
package org.melvotro.geekTimeKtx.project.study.detail.ui.itemBinders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.databinding.DataBindingUtil

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemAudioTaskListBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.network.request.article.ArticleListRequest
import org.melvotro.geekTimeKtx.network.request.article.ArticleListRequestPlant
import org.melvotro.geekTimeKtx.project.study.detail.adapter.LearnPlantAdapter
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.TaskListEntity
import org.melvotro.geekTimeKtx.project.study.detail.ui.AudioState
import org.melvotro.geekTimeKtx.project.study.detail.vm.LearnPlantViewModel

class TaskAudioItemBinders(val viewModel: LearnPlantViewModel?) :
    ItemViewBinder<TaskListEntity, TaskAudioBinderVH>() {
    override fun onBindViewHolder(holder: TaskAudioBinderVH, item: TaskListEntity) {
        val binding = DataBindingUtil.getBinding<ItemAudioTaskListBinding>(holder.itemView)
        // isAudioLoading is checked first, so a row that is both loading and learning shows
        // AUDIO_LOADING.
        binding?.pb?.setMode(if (item.isAudioLoading) {// 音频正在加载
            AudioState.AUDIO_LOADING
        } else if (item.isAudioLearning) {// 正在学习
            AudioState.AUDIO_PLAYING
        } else {//没在学习
            AudioState.AUDIO_PAUSE
        })
        binding?.consAudioClickArea?.let { clickView ->
            clickView.setOnClickListener { view ->
                Tracker.onClick(view)
                // 1 秒内的重复点击忽略
                val currentTimeMillis = System.currentTimeMillis()
                // Example: last accepted tap at 5,000 ms, next at 5,900 ms gives 900 and is
                // ignored; at 6,100 ms it gives 1100 and goes through. Checkable click areas are
                // never throttled.
                if (currentTimeMillis - clickView.getLastClickTime() > 1000L || clickView is Checkable) {
                    clickView.setLastClickTime(currentTimeMillis)
                    // While loading, taps update the throttle time but send no new request.
                    if (!item.isAudioLoading) {
                        // A null productInfo or id turns into "0"; with a null viewModel nothing
                        // is sent.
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
            // Example: positions 3 and 4 both with header 7 give a divider under row 3; if row 4
            // has header 8, row 3 is the last in its group and gets none.
            val headerId = getHeaderId(getPosition(holder))
            // 是否与下一项在同一个头部下面
            item.dividerLineShow = headerId == getHeaderId(getPosition(holder) + 1)
        }
        // Comes after the divider step so the binding reads the new dividerLineShow and applies it
        // at once.
        binding?.itemData = item
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TaskAudioBinderVH {
        // The passed inflater is unused; attachToRoot is false because RecyclerView attaches the
        // row itself.
        val binding: ItemAudioTaskListBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_audio_task_list,
                parent,
                false
            )
        return TaskAudioBinderVH(binding.root)
    }
}
