/*
 * Shows the study tab's browse-mode list. A multi-type adapter maps each entity class to its own
 * binder, and this fragment's StudyExploreViewModel loads the list and sends toast messages.
 * Vertical scrolling sets the title alpha through the StudyMainViewModel obtained with
 * parentViewModels, and dragging the header scales the top image. Setting actions from learning
 * items go to a download dialog, a batch download or a learn mark, depending on the action and the
 * product type. A firstLoad flag keeps onResume from repeating the refresh that initViewBinding
 * has just started.
 */
package org.melvotro.geekTimeKtx.project.study.main

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.core.log.PrintLog
import com.core.util.StatusBarCompatUtil
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.main.PageAppTab
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper
import org.melvotro.geekTimeKtx.framework.extension.comPatDp
import org.melvotro.geekTimeKtx.framework.extension.parentViewModels
import org.melvotro.geekTimeKtx.framework.extension.toastShort
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyBannerEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyBlocksEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyCardEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyLearningEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyProductEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyUnderLineEntity
import org.melvotro.geekTimeKtx.project.study.main.ui.StudyBannerItemBinder
import org.melvotro.geekTimeKtx.project.study.main.ui.StudyBlockItemBinders
import org.melvotro.geekTimeKtx.project.study.main.ui.StudyCardItemBinders
import org.melvotro.geekTimeKtx.project.study.main.ui.StudyLearningItemBinders
import org.melvotro.geekTimeKtx.project.study.main.ui.StudyUnderlineItemBinders
import org.melvotro.geekTimeKtx.project.study.main.ui.dialog.StudyColumnSettingDialog
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyExploreViewModel
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyMainViewModel
import org.melvotro.geekTime.databinding.FragmentStudyExploreBinding

@AndroidEntryPoint
class StudyExploreFragment :
    Hilt_StudyExploreFragment<FragmentStudyExploreBinding>() {

    /**
     * Obtained with parentViewModels rather than viewModels, unlike the two fields below; the
     * scroll listener sends every title alpha change to it.
     */
    private val studyMainViewModel: StudyMainViewModel by parentViewModels()
    private val exploreViewModel: StudyExploreViewModel by viewModels()
    private val candyViewModel: CandyViewModel by viewModels()
    private val adapter = MultiTypeAdapter()
    /**
     * Set to true when initViewBinding starts the first load, then cleared by the next onResume,
     * so only later resumes call refreshWhenOnResume.
     */
    private var firstLoad = true
    override fun getLayoutId(): Int {
        return R.layout.fragment_study_explore
    }

    override fun initViewBinding() {
        dataBinding.viewModel = exploreViewModel
        StatusBarCompatUtil.addPadding(dataBinding.container, 0)
        // Each entity class gets exactly one binder. Only the learning binder receives a callback,
        // and it passes each setting action with its product to onSettingCLick.
        adapter.register(
            StudyLearningEntity::class.java,
            StudyLearningItemBinders(
                candyViewModel,
                this,
                parentFragmentManager
            ) { type, item ->
                onSettingCLick(type, item)
            }
        )
        adapter.register(
            StudyBlocksEntity::class.java,
            StudyBlockItemBinders()
        )
        adapter.register(
            StudyBannerEntity::class.java,
            StudyBannerItemBinder()
        )
        adapter.register(
            StudyCardEntity::class.java,
            StudyCardItemBinders()
        )
        adapter.register(
            StudyUnderLineEntity::class.java,
            StudyUnderlineItemBinders()
        )
        dataBinding.recyclerView.adapter = adapter
        dataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The offset is the total vertical scroll of the list, and the alpha is recomputed
                // from it on every scroll event.
                val computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                val startPercent = 5.comPatDp()
                val endPercent = 30.comPatDp()
                val scrollOffset = computeVerticalScrollOffset
                // Title fades in between 5dp and 30dp of scroll, fully opaque beyond
                if (
                    1 <= startPercent &&
                    startPercent < scrollOffset
                ) {
                    // Example: if start is 10px and end is 60px, an offset of 35 gives cur 25 of
                    // total 50, so alpha 0.5. An offset of 70 gives cur 60, which is at least 50,
                    // so alpha 1. An offset of 10 or less takes the else branch and gives alpha 0.
                    val total = endPercent - startPercent
                    val cur = scrollOffset - startPercent
                    studyMainViewModel.changeTitleAlpha(
                        if (cur >= total) 1F else cur * 1F / total ,
                    )
                } else {
                    studyMainViewModel.changeTitleAlpha( 0F)
                }
            }
        })
        // Only the fraction argument is used. It is added to 1, so a fraction of 0.2 scales the
        // top image to 1.2 on both axes.
        dataBinding.header.setOnHeaderMovingListener { _, fraction, _, _, _ ->
            dataBinding.ivTop.apply {
                val result = 1 + fraction
                scaleX = result
                scaleY = result
            }
        }
        // This is the initial load. The flag set next makes the following onResume skip its own
        // refresh.
        exploreViewModel.refresh()
        firstLoad = true
        // Observing with viewLifecycleOwner stops toasts once this fragment's view is destroyed.
        exploreViewModel.toastLiveData.observe(viewLifecycleOwner) {
            toastShort(it)
        }
    }

    private fun onSettingCLick(type: String, item: StudyProductEntity) {
        // The height is computed for every action but is used only by the three dialog branches
        // below.
        val height = StudyColumnSettingDialog.getVidDLoadDialogHeight(this, R.id.ll_main_parent)
        when (type) {
            "downLoad" -> {
                // The six listed types open the dialog with an album built from the product info,
                // article index 0 and false as the last argument. "q" and "d" instead pass the
                // article id and a fixed album, with true as the last argument. Any other type
                // goes straight to a batch download with the column audios path.
                when (item.productInfo.type) {
                    "c3","c9","p35","u21","u27","x50" -> {
                        val columIntro2Album =
                            VideoDownLoadHelper.columIntro2Album(item.productInfo)
                        exploreViewModel.showVideoDownLoadDialog(
                            requireActivity(), parentFragmentManager,
                            height, item.productInfo.id, 0, columIntro2Album,false
                        )
                    }
                    "q" -> {
                        val staticCreateQConAlbum = VideoDownLoadHelper.staticCreateQConAlbum()
                        exploreViewModel.showVideoDownLoadDialog(
                            requireActivity(), parentFragmentManager,
                            height, item.productInfo.id,
                            item.productInfo.article.id.toInt(), staticCreateQConAlbum, true,
                        )
                    }
                    "d" -> {
                        val staticCreateDailyAlbum = VideoDownLoadHelper.staticCreateDailyAlbum()
                        exploreViewModel.showVideoDownLoadDialog(
                            requireActivity(), parentFragmentManager,
                            height, item.productInfo.id,
                            item.productInfo.article.id.toInt(), staticCreateDailyAlbum, true
                        )
                    }

                    else -> {
                        val columIntro2Album = VideoDownLoadHelper.columIntro2Album(item.productInfo)
                        exploreViewModel.batchDown(
                            requireActivity(), item.productInfo.id,
                            columIntro2Album, "serv/v1/column/audios",
                        )
                    }
                }
            }
            else -> {
                // Recommended products cannot be marked. The toast for "top" refuses pinning, and
                // every other action gets the removal toast. Non-recommended products pass the
                // action type through to learnMark.
                if (item.productInfo.extra.group_tag.isIs_recommend) {
                    if (type == "top") {
                        toastShort("推荐课程不支持置顶")
                    } else {
                        toastShort("推荐课程不支持移除列表")
                    }
                } else {
                    exploreViewModel.learnMark(type, item.productInfo.type, item.productInfo.id)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume after initViewBinding, firstLoad is still true, so no second refresh
        // is started. Every later resume refreshes.
        if (!firstLoad) {
            exploreViewModel.refreshWhenOnResume()
        }
        firstLoad = false
        if (isFragmentVisible) {
            PrintLog.d("PageShow", "visible")
        }
    }

    override fun onShow() {
        super.onShow()
        PrintLog.d("PageShow", "StudyExploreFragment")
        // The page view is reported with the tab position name and the browse-mode page name each
        // time the fragment is shown.
        val split = PageAppTab.getInstance(activity)
            .put("position_name", "学习tab")
            .put("page_name", "浏览模式")
        split.report()
    }

    override fun registerObserver() {

    }

    fun scrollToTop(){
        // The layout manager can be null, and in that case nothing happens. Otherwise
        // scrollToPosition jumps to the first item without animating.
        val layoutManager = dataBinding.recyclerView.layoutManager
        layoutManager?.scrollToPosition(0)
    }
}
