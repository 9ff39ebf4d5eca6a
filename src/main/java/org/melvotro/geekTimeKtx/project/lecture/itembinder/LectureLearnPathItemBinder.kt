/*
 * Binds learning-path entries in a multitype RecyclerView list and opens a path's detail web page
 * when a row is tapped. onCreateViewHolder inflates through DataBindingUtil, which lets
 * onBindViewHolder later recover the binding from holder.itemView, so VH stores nothing itself.
 * Binding sets the data-bound item, then codeBind loads the icon and installs a debounced click
 * listener. The listener navigates and reports a click event.
 */
package org.melvotro.geekTimeKtx.project.lecture.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemLectureLearnPathBinding
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig
import org.melvotro.geekTime.framework.glide.ImageLoadUtil
import org.melvotro.geekTime.bury.learnpath.ClickLearningPath
import org.melvotro.geekTime.project.study.learningpath.bean.LearningPathBean
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import com.bytedance.applog.tracker.Tracker

class LectureLearnPathItemBinder : ItemViewBinder<LearningPathBean.ListBean, LectureLearnPathItemBinder.VH>() {

    class VH(dataBinding: ItemLectureLearnPathBinding) : RecyclerView.ViewHolder(dataBinding.root)

    override fun onBindViewHolder(holder: VH, item: LearningPathBean.ListBean) {
        /**
         * Works only because the view was inflated with DataBindingUtil in onCreateViewHolder;
         * otherwise this is null and codeBind does nothing.
         */
        val binding = DataBindingUtil.getBinding<ItemLectureLearnPathBinding>(holder.itemView)
        binding?.itemData = item
        codeBind(binding, holder, item)
        /**
         * Forces the pending binding to apply now, so a recycled row does not briefly show the
         * previous item's data.
         */
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = DataBindingUtil.inflate<ItemLectureLearnPathBinding>(inflater, R.layout.item_lecture_learn_path, parent, false)
        return VH(binding)
    }

    private fun codeBind(binding: ItemLectureLearnPathBinding?, holder: VH, item: LearningPathBean.ListBean) {
        binding ?: return
        //图片加载
        val iv_img = binding.ivImg
        loadCPathImage(iv_img, item)
        // 防重复点击
        val itemView = holder.itemView
        val time = 1000L
        itemView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Clicks within 1000 ms of the stored lastClickTime are dropped: a click at 5000 after
            // one at 4500 differs by 500 and is ignored. The stored time is kept on the view
            // itself. A Checkable root skips this check.
            if (currentTimeMillis - itemView.lastClickTime > time || itemView is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                BaseParentDWebViewTitleActivity.comeIn(itemView.context, "https://courses.example/learning/path-detail/${item.id}", "", true, 1)
                ClickLearningPath.getInstance(holder.itemView.context)
                    .put("click_content_promotion", "学习路径")
                    .put("learning_path_name", item.name)
                    .put("position_num", "第${holder.bindingAdapterPosition + 1}个")
                    .report()
            }
        }
    }

    private fun loadCPathImage(view: ImageView, item: LearningPathBean.ListBean) {
        ImageLoadUtil.getInstance()
            .loadImage(view, GlideImageLoadConfig.builder()
                .source(item.icon)
                .transformationType(1)
                .override(38.dp,38.dp)
                .roundRadius(5.dp.toFloat())
                .placeholder(R.mipmap.default_image)
                .into(view)
                .build())
    }
}
