/*
 * Binds image `Item`s into square cells of a grid-based feedback image list. `onCreateViewHolder`
 * inflates the data-binding layout and sizes each cell from the grid width. `onBindViewHolder`
 * loads the picture with Glide and wires the close and preview taps to the view model and the
 * preview activity. The cell edge is computed lazily and cached in `mImageResize`. It is shared by
 * both methods, so bind relies on create having run first for that holder.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.core.app.BaseApplication

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemFeedbackImgsBinding
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.ImagePreviewActivity
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.singleClick
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.FeedbackViewModel

class FeedbackImgItemBinders(
    val context: FragmentActivity,
    val viewModel: FeedbackViewModel?,
    private val rvImg:RecyclerView?,
    private val spacing:Int
) : ItemViewBinder<Item, FeedbackImgVH>() {

    override fun onBindViewHolder(holder: FeedbackImgVH, item: Item) {
        // The binding is recovered from the item view instead of being stored in the holder, and
        // may be null, so every use is a safe call.
        val binding = DataBindingUtil.getBinding<ItemFeedbackImgsBinding>(holder.itemView)
        binding?.item = item
        loadItemImg(binding?.ivContent,item.loadContent,mImageResize)
        binding?.ivClose?.singleClick {
            // Only hands the item to the view model; this binder never edits the list itself.
            viewModel?.removeImage(item)
        }
        binding?.ivContent?.singleClick {
            // Collects just the `Item` entries of `imgLiveData`, skipping any other type; `map` is
            // used only for its side effect.
            val items = kotlin.collections.ArrayList<Item>()
            viewModel?.imgLiveData?.value?.map {
                if (it is Item) items.add(it)
            }
            // `adapterPosition` serves as the start index into the filtered list, so they line up
            // only when every earlier entry is an `Item`.
            ImagePreviewActivity.tribeLocalResultComeIn(
                context,
                items,
                holder.adapterPosition,
                ImagePreviewActivity.PREVIEW_TYPE_CODE_PUBLISH
            )
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeedbackImgVH {
        // The `inflater` argument is ignored in favour of one from `parent.context`; the cast
        // holds only while this layout generates `ItemFeedbackImgsBinding`.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_feedback_imgs,
            parent,
            false
        ) as ItemFeedbackImgsBinding
        // Must run before the layout params are set, since they take the cached edge.
        getImageResize()
        val lp = binding.itemLayout.layoutParams
        lp.height = mImageResize
        lp.width = mImageResize
        binding.itemLayout.layoutParams = lp
        return FeedbackImgVH(binding.root)
    }


    /**
     * Edge is (grid width minus the gaps between spans) divided by span count, e.g. width 1000,
     * spacing 10, 4 spans gives (1000 - 30) / 4 = 242. If there is no layout manager, or it is not
     * a grid, it returns with 0 kept, so a later call retries.
     */
    private fun getImageResize() {
        if (mImageResize == 0) {
            val layoutManager =  rvImg?.layoutManager ?: return

            if (layoutManager !is GridLayoutManager) return
            val spanCount = layoutManager.spanCount
            mImageResize =
                ((rvImg.layoutManager?.width ?: 0) - (spacing * (spanCount - 1))) / spanCount
        }
    }

    /**
     * Square cell edge in pixels; 0 means not computed yet.
     */
    private var mImageResize = 0

    private fun loadItemImg(imageView: ImageView?, uri: Any?, resize: Int) {
        // Silently skips loading when there is no view, no source, or the placeholder drawable
        // cannot be resolved.
        if (imageView == null || uri == null) {
            return
        }
        // 拿到最新可用的context
        val context = BaseApplication.getContext()
        val previewDrawable = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.photo_picker_holder_round,
            null
        ) ?: return
        val requestManager = Glide.with(context)
        // Cancels any earlier request on this recycled view so a stale load cannot land on the new
        // item.
        requestManager.clear(imageView)
        // Decodes as a bitmap with a 100 ms cross-fade and disk-caches the transformed result. It
        // centre-crops before rounding 4dp corners and requests a `resize` by `resize` image at
        // high priority.
        requestManager.asBitmap().load(uri).transition(BitmapTransitionOptions.withCrossFade(100)).apply(
            RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                .transform(CenterCrop(), RoundedCorners(4.dp))
                .placeholder(previewDrawable)
                .override(resize, resize)
                .priority(Priority.HIGH)
        ).into(imageView)
    }
}
