/*
 * Fills a replay-detail header with three optional sections, each shown only when its string in
 * the UI state is non-blank. The first is a download link opened through an ACTION_VIEW intent.
 * The second is a QR-code image loaded with Glide and scaled to fit the screen width. The third is
 * a summary that toggles between a 110.dp() clipped height and its full height. All click handlers
 * use the same 1000 ms throttle, keyed to a time stored on each view. A long press on the QR image
 * hands its URL to the constructor callback.
 */
package org.melvotro.geekTimeKtx.project.live.ui.itembinders

import android.graphics.drawable.Drawable
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.core.log.CatchHook
import com.core.util.ModuleStartActivityUtil
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemLiveBackHeaderBinding
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.realContext
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveReplayDetailVideoDotsHeaderUiState
import org.melvotro.utils.screenWidthPixels

class LiveReplayDetailVideoDotsHeaderItemBinder(private val onErCodeOnLongClick: (url: String?) -> Unit) :
    ItemViewBinder<LiveReplayDetailVideoDotsHeaderUiState, LiveReplayDetailVideoDotsHeaderItemBinder.VH>() {

    override fun onBindViewHolder(holder: VH, item: LiveReplayDetailVideoDotsHeaderUiState) {
        val binding = holder.binding
        val context = binding.root.context.realContext()

        binding.tvInformationTitle.let { tv ->
            val hasDownRes = item.downResUrl.isNullOrBlank().not()
            val hasErCode = item.erCodeUrl.isNullOrBlank().not()
            // The title is shown when either the download section or the QR section is shown, and
            // hidden when both URLs are blank.
            tv.visibility = if (hasDownRes || hasErCode) View.VISIBLE else View.GONE
        }

        binding.tvDownload.let { tv ->
            val hasDownRes = item.downResUrl.isNullOrBlank().not()
            tv.visibility = if (hasDownRes) View.VISIBLE else View.GONE
            // The listener is set only when a link exists. A recycled holder bound without a link
            // keeps any earlier listener, but the view is GONE then, so it cannot be tapped.
            if (hasDownRes) {
                tv.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    val duration = currentTime - it.lastClickTime
                    if (duration > 1000 || it is Checkable) {
                        it.lastClickTime = currentTime
                        // Any exception from parsing the URL or starting the activity goes to
                        // CatchHook.catchHook instead of leaving the click handler.
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.downResUrl))
                            ModuleStartActivityUtil.startActivity(context, intent)
                        } catch (e: Exception) {
                            CatchHook.catchHook(e)
                        }
                    }
                }
            }
        }

        binding.erGroup.let { group ->
            val hasErCode = item.erCodeUrl.isNullOrBlank().not()
            group.visibility = if (hasErCode) View.VISIBLE else View.GONE
            if (hasErCode) {
                // 二维码宽度不超过屏幕宽度减去左右边距，高度按比例缩放
                val maxWidth: Int = screenWidthPixels - 15.dp() * 2
                Glide.with(context).load(item.erCodeUrl).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves the failure to Glide's normal handling for the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        val resWidth = resource?.intrinsicWidth ?: 0
                        val resHeight = resource?.intrinsicHeight ?: 0

                        // With maxWidth 990, a 1200×1200 image gets width 990 and height
                        // 1200*990/1200 = 990. A 600×800 image keeps width 600 and height 800, so
                        // smaller images are never enlarged. Multiplying before dividing keeps the
                        // integer result exact enough.
                        var finalWidth = maxWidth
                        if(resWidth <= maxWidth) finalWidth = resWidth
                        val finalHeight = resHeight * finalWidth / resWidth

                        binding.ivErCode.layoutParams.width = finalWidth
                        binding.ivErCode.layoutParams.height = finalHeight
                        binding.ivErCode.setImageDrawable(resource)
                        // Returning true tells Glide the resource is handled here, so it does not
                        // set it on the target itself. The drawable is set by hand after the size
                        // change above.
                        return true
                    }
                }).into(binding.ivErCode)

                binding.ivErCode.setOnLongClickListener {
                    onErCodeOnLongClick(item.erCodeUrl)
                    // Returning true consumes the long press, so on release the view does not
                    // also deliver its click.
                    true
                }

                // A tap opens erCodeJumpUrl in BaseParentDWebViewTitleActivity only when that URL
                // is non-blank; otherwise no click listener is set in this bind.
                if(item.erCodeJumpUrl.isNullOrBlank().not()) {
                    binding.ivErCode.setOnClickListener {
                        val currentTime = System.currentTimeMillis()
                        val duration = currentTime - it.lastClickTime
                        if (duration > 1000 || it is Checkable) {
                            it.lastClickTime = currentTime
                            BaseParentDWebViewTitleActivity.comeIn(context, item.erCodeJumpUrl)
                        }
                    }
                }

            }
        }

        binding.summaryGroup.let { group ->
            val hasSummary = item.summaryContent.isNullOrBlank().not()
            group.visibility = if (hasSummary) View.VISIBLE else View.GONE
            if (hasSummary) {
                // Only the text is rebound here. The expand tag and the text height stay as they
                // were on this view from an earlier bind or tap.
                binding.tvSummaryContent.text = item.summaryContent
                // clExtend 的 tag 记录展开状态：0 为收起，1 为展开
                binding.clExtend.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    val duration = currentTime - it.lastClickTime
                    if (duration > 1000 || it is Checkable) {
                        it.lastClickTime = currentTime
                        // A missing tag counts as collapsed, so the first tap expands the summary.
                        // The tag must only ever hold an Int, or this cast fails.
                        val isExtend = (binding.clExtend.tag ?: 0) as Int
                        if (isExtend == 0) {
                            binding.tvExpand.text = "收起"
                            binding.ivExtend.setImageResource(R.mipmap.ic_arrow_up)
                            (binding.tvSummaryContent.layoutParams as ConstraintLayout.LayoutParams).let {
                                // WRAP_CONTENT lets every line of the summary show. Assigning
                                // layoutParams back makes the view request a new layout with the
                                // changed height.
                                it.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                                binding.tvSummaryContent.layoutParams = it
                            }
                            binding.vSummaryContentCover.visibility = View.GONE
                            binding.clExtend.tag = 1
                        } else {
                            binding.tvExpand.text = "展开"
                            binding.ivExtend.setImageResource(R.mipmap.ic_arrow_down)
                            (binding.tvSummaryContent.layoutParams as ConstraintLayout.LayoutParams).let {
                                // Collapsing clips the text back to 110.dp() and shows the cover
                                // view over it again. The tag returns to 0, so the next tap
                                // expands.
                                it.height = 110.dp()
                                binding.tvSummaryContent.layoutParams = it
                            }
                            binding.vSummaryContentCover.visibility = View.VISIBLE
                            binding.clExtend.tag = 0
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return ItemLiveBackHeaderBinding.inflate(inflater, parent, false).run {
            VH(this)
        }
    }


  /**
   * Declared inner, so each holder keeps a reference to the binder instance that created it.
   */
  inner class VH(val binding: ItemLiveBackHeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
