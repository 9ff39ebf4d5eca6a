/*
 * Shows the replay's video dots as a list built from the activity-scoped view model's items.
 * Long-pressing a code image in the header opens a save or cancel dialog; saving downloads the
 * bitmap on an IO coroutine, stores it in the album and returns to the main thread for a toast.
 * Tapping a subsection updates the view model's selection and seeks the host activity to that dot.
 * The view model then emits a refresh signal that redraws the whole list or a single row.
 */
package org.melvotro.geekTimeKtx.project.live.ui

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.core.toast.ToastShow
import com.core.util.BitmapUtil
import com.core.util.saveToAlbum
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentLiveReplayDetailVideoDotsBinding
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTime.fuction.live.activity.LiveReplayDetailActivity
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper
import org.melvotro.geekTime.project.tribe.publish.publishAll.util.PublishDialogHelper
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveReplayDetailVideoDotsHeaderUiState
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveReplayDetailVideoDotsSubsectionUiState
import org.melvotro.geekTimeKtx.project.live.ui.itembinders.LiveReplayDetailVideoDotsHeaderItemBinder
import org.melvotro.geekTimeKtx.project.live.ui.itembinders.LiveReplayDetailVideoDotsSubsectionItemBinder
import org.melvotro.geekTimeKtx.project.live.vm.LiveReplayDetailViewModel
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil

@AndroidEntryPoint
class LiveReplayDetailVideoDotsFragment : Hilt_LiveReplayDetailVideoDotsFragment<FragmentLiveReplayDetailVideoDotsBinding>() {

    /**
     * Scoped to the activity, so this fragment shares its items and refresh signals with the host
     * and anything else bound to that activity.
     */
    private val vm: LiveReplayDetailViewModel by activityViewModels()

    companion object {

        @JvmStatic
        fun newInstance(): LiveReplayDetailVideoDotsFragment {
            return LiveReplayDetailVideoDotsFragment()
        }
    }

    private fun loadAndSavePicture(url: String) {
        // Resolved once on the main thread before the coroutine starts, and the background work
        // uses this reference throughout.
        val activity = requireActivity()
        lifecycleScope.launch(Dispatchers.IO) {
            val bitmap = BitmapUtil.getBitmapByUrl(activity, url)
            // A null bitmap ends the work silently, with nothing saved and no toast.
            if (bitmap != null) {
                //设置下一条图片跳过拦截
                ShotShareUtil.getInstance().ignoreNextPhoto = true
                //保存图片至相册
                bitmap.saveToAlbum(activity, "${System.currentTimeMillis()}.png")
                // The toast is shown on the main thread, after the save has finished on IO.
                withContext(Dispatchers.Main) {
                    ToastShow.showShort(activity, "保存相册成功")
                }
            }
        }
    }


    private fun onErCodeOnLongClick(url: String) {
        PublishDialogHelper(WeakReference(requireActivity())).apply {
            // 保存
            val saveContentItem = getItemLayout(PublishDialogHelper.SelectLayout.NORMAL_CONTENT_CENTER).apply {
                tvContent = "保存到相册"
            }
            // 取消
            val cancelItem = getItemLayout(PublishDialogHelper.SelectLayout.CANCEL).apply {
                tvContent = "取消"
            }
            // Position 0 is the save item because it is passed first; tapping cancel at position 1
            // only closes the dialog.
            setDialogItems(saveContentItem, cancelItem).setListenerAndShow { position ->
                //进行保存操作
                if (position == 0) {
                    loadAndSavePicture(url)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_replay_detail_video_dots

    override fun initViewBinding() {
        dataBinding.rv.apply {
            // Runs before the layout manager and adapter are installed on this list.
            BlockClearRvTouchListenersHelper.clearRvDecorations(this)
            layoutManager = GkLinerLayoutManager(requireActivity())
            adapter = MultiTypeAdapter().apply {
                register(LiveReplayDetailVideoDotsHeaderUiState::class.java, LiveReplayDetailVideoDotsHeaderItemBinder {
                    // A null url is ignored, so the dialog opens only when there is an address to
                    // save.
                    it?.let { url -> onErCodeOnLongClick(url) }
                })
                register(LiveReplayDetailVideoDotsSubsectionUiState::class.java, LiveReplayDetailVideoDotsSubsectionItemBinder {
                    // The selection in the view model changes first, then the seek; if the host is
                    // not a LiveReplayDetailActivity, the safe cast yields null and no seek
                    // happens.
                    vm.changePosition(it)
                    (requireActivity() as? LiveReplayDetailActivity)?.seekToByDot(it.startPosition)
                })
                // The adapter is given the view model's own list, and the refresh signals below
                // redraw it in place.
                setItems(vm.items)
            }
        }
    }

    override fun registerObserver() {
        vm.contentRvRefreshLiveData.observe(this) {
            // -1 redraws every row and 0 or more redraws that one row; any other negative value is
            // ignored.
            if (it == -1) {
                dataBinding.rv.adapter?.notifyDataSetChanged()
            } else if (it >= 0) {
                dataBinding.rv.adapter?.notifyItemChanged(it)
            }
        }
    }
}
