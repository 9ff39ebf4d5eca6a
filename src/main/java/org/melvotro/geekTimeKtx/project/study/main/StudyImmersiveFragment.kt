/*
 * Shows the study tab's immersive mode: a looping ViewPager2 of course cards with a slider
 * indicator, plus learning statistics and action buttons for the card in view. The adapter gets
 * its list from immersiveViewModel.itemsLiveData. When a list has more than one entry, it is
 * treated as having one extra page at each end, so an adapter index is one more than the real card
 * index. Page scrolls and selections call requestLearnStatistics. The click handlers read the
 * current card from itemLiveData and report analytics with the real position. The free-card tip
 * line is driven separately by candyViewModel.candyLiveData.
 */
package org.melvotro.geekTimeKtx.project.study.main

import android.graphics.Typeface
import android.view.View
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.core.log.PrintLog
import com.core.util.DisplayUtil
import com.core.util.StatusBarCompatUtil
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.main.PageAppTab
import org.melvotro.geekTime.bury.study.ClickStudy
import org.melvotro.geekTime.bury.study.ClickStudyCourse
import org.melvotro.geekTime.databinding.FragmentStudyImmersiveBinding
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.parentViewModels
import org.melvotro.geekTimeKtx.framework.extension.toastShort
import org.melvotro.geekTimeKtx.network.response.misc.FreeCard
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlanActivity
import org.melvotro.geekTimeKtx.project.study.helper.StudyProductItemClickHelper
import org.melvotro.geekTimeKtx.project.study.main.data.StudyPageMode
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyImmersiveEntity
import org.melvotro.geekTimeKtx.project.study.main.ui.StudyImmersiveItemBinders
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyImmersiveViewModel
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyMainViewModel
import org.melvotro.geekTimeKtx.project.study.plan.StudyMakePlanActivity

/**
 * 学习，专注模式
 */
@AndroidEntryPoint
class StudyImmersiveFragment : Hilt_StudyImmersiveFragment<FragmentStudyImmersiveBinding>() {

    private val studyMainViewModel: StudyMainViewModel by parentViewModels()
    private val immersiveViewModel: StudyImmersiveViewModel by viewModels()
    private val candyViewModel: CandyViewModel by viewModels()

    /**
     * Holds only StudyImmersiveEntity items, bound by StudyImmersiveItemBinders. Its items list is
     * replaced wholesale by the itemsLiveData observer.
     */
    private val adapter = MultiTypeAdapter()

    /**
     * Lets initViewBinding's own requestLearnInfo stand in for the first onResume. Later resumes
     * refetch.
     */
    private var firstLoad = true

    override fun getLayoutId(): Int = R.layout.fragment_study_immersive

    /**
     * A null card leaves the tip as it is. A card whose isShowTip is false or null hides the tip.
     * Otherwise the tip reads as expiring after leftDays days, or as expiring today when leftDays
     * is 0.
     */
    private fun refreshUiByFreeCard(freeCard: FreeCard?) {
        if (freeCard == null) return
        if (freeCard.isShowTip == true) {
            dataBinding.tvCandyCardDes.text =
                    "极客时间学习卡${if (freeCard.leftDays != 0) "${freeCard.leftDays}日后到期" else "今日到期"}"

            dataBinding.tvCandyCardDes.visibility = View.VISIBLE
        } else {
            dataBinding.tvCandyCardDes.visibility = View.GONE
        }
    }

    private fun resetFontSize() {
        context?.let {
            // This is the screen height in dp divided by 667. For example, a 640 dp tall screen
            // gives about 0.96, so tvTitle becomes 15 * 0.96 = 14.4. A screen 800 dp tall gives
            // about 1.2 and returns with the layout's sizes kept.
            val rate = DisplayUtil.getScreenHeight(it) / 667f / it.resources.displayMetrics.density
            // only shrink fonts on small screens
            if (rate > 1) return
            dataBinding.apply {
                tvTitle.textSize = 15 * rate
                tvTrackRaceTitle.textSize = 13 * rate
                tvTrackRecentNum.textSize = 13 * rate
                tvTodayMins.textSize = 26 * rate
                tvMinTitle.textSize = 13 * rate
                tvTotalMins.textSize = 26 * rate
                tvTotalMinTitle.textSize = 13 * rate
                tvTodayDays.textSize = 26 * rate
                tvTodayDayTitle.textSize = 13 * rate
            }
        }
    }

    /**
     * Maps the adapter index to the real card index, accounting for the extra page at each end.
     * With 5 items (3 real cards), index 0 gives 2, index 4 gives 0, and index 2 gives 1. An empty
     * or single-item list always gives 0.
     */
    private fun getRealViewPagerPosition(): Int {
        return if (!adapter.items.isNullOrEmpty() && adapter.items.size != 1) {
            if (dataBinding.viewPager.currentItem == 0) {
                adapter.items.size - 3
            } else if (dataBinding.viewPager.currentItem == adapter.items.size - 1) {
                0
            } else {
                dataBinding.viewPager.currentItem - 1
            }
        } else {
            0
        }

    }

    /**
     * Wires the adapter, indicator and fonts, and registers the pager callback and click
     * listeners. It then issues the first requestLearnInfo.
     */
    override fun initViewBinding() {
        StatusBarCompatUtil.addPadding(dataBinding.root, 0)
        dataBinding.viewModel = immersiveViewModel
        adapter.register(
            StudyImmersiveEntity::class.java,
            StudyImmersiveItemBinders()
        )
        dataBinding.apply {
            viewPager.adapter = adapter
            indicator.setSliderColor(
                ContextCompat.getColor(indicator.context, com.operation.R.color.color_E8EAF2), // 默认颜色
                ContextCompat.getColor(indicator.context, com.operation.R.color.color_FA8919) // 选中颜色
            )
            indicator.setSliderWidth(4.dp, 10.dp)
            indicator.setSliderHeight(4.dp)
            indicator.setSlideMode(0)
            indicator.setIndicatorStyle(4)
            indicator.setSliderGap(8.dp)
            // This font goes only on the three large number fields. It is loaded from the
            // context's assets each time bindings are set up.
            val typeFace = Typeface.createFromAsset(context?.assets, "media/din_cond_bold.ttf")
            tvTodayMins.typeface = typeFace
            tvTotalMins.typeface = typeFace
            tvTodayDays.typeface = typeFace
        }
        // Runs after the typefaces are set. It overrides the layout's text sizes only on screens
        // shorter than 667 dp.
        resetFontSize()
        dataBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                // Picks whichever page covers at least half the viewport and requests its
                // statistics. realOffSet is how much of that page is visible, between 0.5 and 1.
                // In the usual branch, offset 0.2 selects position with realOffSet 0.8, and offset
                // 0.9 selects position + 1 with realOffSet 0.9.
                val realOffSet: Float = if (dataBinding.viewPager.currentItem - position < 0) {
                    if (positionOffset >= 0.5) {
                        immersiveViewModel.requestLearnStatistics(
                            (if (position == 0) adapter.items.size else position) - 1,
                            false
                        )
                        positionOffset
                    } else {
                        immersiveViewModel.requestLearnStatistics(position, false)
                        1 - positionOffset
                    }
                } else {
                    if (positionOffset <= 0.5) {
                        immersiveViewModel.requestLearnStatistics(position, false)
                        1 - positionOffset
                    } else {
                        immersiveViewModel.requestLearnStatistics(position + 1, false)
                        positionOffset
                    }
                }
                // Rescales 0.5..1 to 0..1. For example, realOffSet 0.8 posts 0.6, and a fully
                // settled page posts 1.
                immersiveViewModel.positionOffsetLiveData.postValue((realOffSet - 0.5f) * 2)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With the extra end pages, landing on index 0 or the last index jumps without
                // animation to the matching real page. The jump is posted 300 ms later rather than
                // made inside this callback. That jump fires onPageSelected again with a real
                // index, which then updates the indicator.
                if (adapter.items.size > 1) {
                    when (position) {
                        0 -> {
                            // Index 0 stands for the last real card, at size - 2. For example,
                            // with 5 items the pager moves to index 3.
                            dataBinding.viewPager.postDelayed(
                                {
                                    dataBinding.viewPager.setCurrentItem(
                                        adapter.items.size - 2,
                                        false
                                    )
                                },
                                300
                            )
                        }
                        adapter.items.size - 1 -> {
                            // The last index stands for the first real card, at index 1.
                            dataBinding.viewPager.postDelayed(
                                {
                                    dataBinding.viewPager.setCurrentItem(
                                        1,
                                        false
                                    )
                                },
                                300
                            )
                        }
                        else -> {
                            // The indicator counts only real cards, so it is one behind the
                            // adapter index.
                            dataBinding.indicator.setCurrentPosition(position - 1)
                            dataBinding.indicator.notifyDataChanged()
                            immersiveViewModel.requestLearnStatistics(position, false)
                        }
                    }
                } else {
                    // A single-item list has no extra pages, so the adapter index is used as is.
                    dataBinding.indicator.setCurrentPosition(position)
                    dataBinding.indicator.notifyDataChanged()
                    immersiveViewModel.requestLearnStatistics(position, false)
                }
            }
        })

        val llTrack = dataBinding.llTrack
        llTrack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 1000 ms
            if (currentTimeMillis - llTrack.lastClickTime > 1000L || llTrack is Checkable) {
                llTrack.lastClickTime = currentTimeMillis
                // Nothing happens until the view model has a current item.
                immersiveViewModel.itemLiveData.value?.let {
                    val studyDaysTrackDialog = StudyDaysTrackDialog.newInstance(
                        it.productInfo.id,
                        it.productInfo.type,
                        it.productInfo.title,
                        it.studyImmersiveStatisticsEntity?.totalTrack ?: 0
                    ).apply {
                        // Once the track dialog closes, statistics are re-requested for the
                        // pager's adapter index. The second argument is true here, unlike the
                        // false used for scrolling.
                        setOnDismissListener {
                            immersiveViewModel.requestLearnStatistics(
                                this@StudyImmersiveFragment.dataBinding.viewPager.currentItem,
                                true
                            )
                        }
                    }
                    studyDaysTrackDialog.show(this@StudyImmersiveFragment.childFragmentManager)
                    ClickStudy.getInstance(context)
                        .put("button_name", "学习轨迹")
                        .report()
                    // position_num is 1-based, taken from the real card index rather than the
                    // pager index.
                    ClickStudyCourse.getInstance(context)
                        .put("button_name", "学习轨迹按钮")
                        .put("goods_name", it.productInfo.title)
                        .put("course_type", it.productInfo.type)
                        .put("position_num", getRealViewPagerPosition() + 1)
                        .put("learn_mode", StudyPageMode.MODE_IMMERSIVE)
                        .report()
                }
            }
        }

        val llMakeLan = dataBinding.llMakeLan
        llMakeLan.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 1000 ms
            if (currentTimeMillis - llMakeLan.lastClickTime > 1000L || llMakeLan is Checkable) {
                llMakeLan.lastClickTime = currentTimeMillis
                immersiveViewModel.itemLiveData.value?.let {
                    // A course without hasSub only shows a toast. A subscribed course opens its
                    // existing plan when study_plan has a nonzero id, or opens plan creation
                    // otherwise. Each branch reports its own button name.
                    if (!it.productInfo.hasSub()) {
                        toastShort("课程购买后可制定计划")
                    } else {
                        // A null plan and a plan id of 0 both count as having no plan.
                        if (it.productInfo.extra.study_plan != null && it.productInfo.extra.study_plan.id != 0L) {
                            // If the fragment is detached (context is null), no screen opens and
                            // no analytics event is sent.
                            context?.let { context ->
                                LearnPlanActivity.comeIn(
                                    context,
                                    it.productInfo.extra.study_plan.id
                                )
                                ClickStudyCourse.getInstance(this@StudyImmersiveFragment.context)
                                    .put("button_name", "立即学习")
                                    .put("goods_name", it.productInfo.title)
                                    .put("course_type", it.productInfo.type)
                                    .put(
                                        "position_num",
                                        getRealViewPagerPosition() + 1
                                    )
                                    .put(
                                        "learn_mode",
                                        StudyPageMode.MODE_IMMERSIVE
                                    )
                                    .report()
                            }
                        } else {
                            context?.let { context ->
                                StudyMakePlanActivity.comeIn(context, it.productInfo.id, "学习页", false)
                                ClickStudyCourse.getInstance(this@StudyImmersiveFragment.context)
                                    .put("button_name", "立即制定")
                                    .put("goods_name", it.productInfo.title)
                                    .put("course_type", it.productInfo.type)
                                    .put(
                                        "position_num",
                                        getRealViewPagerPosition() + 1
                                    )
                                    .put(
                                        "learn_mode",
                                        StudyPageMode.MODE_IMMERSIVE
                                    )
                                    .report()
                            }
                        }
                    }
                }
            }
        }

        val tvProductTitle = dataBinding.tvProductTitle
        tvProductTitle.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 1000 ms
            if (currentTimeMillis - tvProductTitle.lastClickTime > 1000L || tvProductTitle is Checkable) {
                tvProductTitle.lastClickTime = currentTimeMillis
                immersiveViewModel.itemLiveData.value?.let {
                    // The product title and tvSubTitle share onRootViewClickImpl, with tvSubTitle
                    // passed as the view even though the title was clicked.
                    StudyProductItemClickHelper.onRootViewClickImpl(dataBinding.tvSubTitle, it)
                    ClickStudyCourse.getInstance(context)
                        .put("button_name", "查看课程")
                        .put("goods_name", it.productInfo.title)
                        .put("course_type", it.productInfo.type)
                        .put("position_num", getRealViewPagerPosition() + 1)
                        .put("learn_mode", StudyPageMode.MODE_IMMERSIVE)
                        .report()
                }
            }
        }

        val tvSubTitle = dataBinding.tvSubTitle
        tvSubTitle.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 1000 ms
            if (currentTimeMillis - tvSubTitle.lastClickTime > 1000L || tvSubTitle is Checkable) {
                tvSubTitle.lastClickTime = currentTimeMillis
                immersiveViewModel.itemLiveData.value?.let {
                    // tvSubTitle and tvSubTitle2 run the same last-learned action and report the
                    // same button name. Each passes its own view.
                    StudyProductItemClickHelper.onSubColumnLastLearnClicked(
                        dataBinding.tvSubTitle,
                        it
                    )
                    ClickStudyCourse.getInstance(context)
                        .put("button_name", "上次学到")
                        .put("goods_name", it.productInfo.title)
                        .put("course_type", it.productInfo.type)
                        .put("position_num", getRealViewPagerPosition() + 1)
                        .put("learn_mode", StudyPageMode.MODE_IMMERSIVE)
                        .report()
                }
            }
        }

        val tvSubTitle2 = dataBinding.tvSubTitle2
        tvSubTitle2.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 1000 ms
            if (currentTimeMillis - tvSubTitle2.lastClickTime > 1000L || tvSubTitle2 is Checkable) {
                tvSubTitle2.lastClickTime = currentTimeMillis
                immersiveViewModel.itemLiveData.value?.let {
                    StudyProductItemClickHelper.onSubColumnLastLearnClicked(
                        dataBinding.tvSubTitle2,
                        it
                    )
                    ClickStudyCourse.getInstance(context)
                        .put("button_name", "上次学到")
                        .put("goods_name", it.productInfo.title)
                        .put("course_type", it.productInfo.type)
                        .put("position_num", getRealViewPagerPosition() + 1)
                        .put("learn_mode", StudyPageMode.MODE_IMMERSIVE)
                        .report()
                }
            }
        }

        // First load of the list. This assigns the itemsLiveData that registerObserver turns into
        // adapter pages.
        immersiveViewModel.requestLearnInfo(1)
        firstLoad = true

    }

    override fun onResume() {
        super.onResume()
        // Skipped on the first resume after initViewBinding, because initViewBinding has already
        // requested the list. Every later resume requests it again.
        if (!firstLoad) {
            immersiveViewModel.requestLearnInfo(1)
        }
        firstLoad = false
    }

    /**
     * Sends a page-view event for the immersive mode of the study tab each time the page is shown.
     */
    override fun onShow() {
        super.onShow()
        PrintLog.d("PageShow", "StudyImmersiveFragment")
        PageAppTab.getInstance(activity)
            .put("position_name", "学习tab")
            .put("page_name", "专注模式")
            .report()
    }

    override fun registerObserver() {
        immersiveViewModel.apply {
            itemsLiveData.observe(this@StudyImmersiveFragment) {
                // Each new list replaces the adapter contents and resets the pager. Later pager
                // callbacks use adapter.items.size for their bounds, so the list must be assigned
                // first.
                adapter.items = it
                adapter.notifyDataSetChanged()
                // With more than one item, the two end pages are left out of the indicator. For
                // example, 4 items give 2 dots, and the pager starts on index 1, the first real
                // card. Otherwise the list is shown as is from index 0.
                if (adapter.items.size > 1) {
                    dataBinding.indicator.setPageSize(adapter.items.size - 2)
                    dataBinding.viewPager.setCurrentItem(1, false)
                } else {
                    dataBinding.indicator.setPageSize(adapter.items.size)
                    dataBinding.viewPager.setCurrentItem(0, false)
                }
                dataBinding.indicator.setCurrentPosition(0)
                dataBinding.indicator.notifyDataChanged()
            }
        }

        candyViewModel.apply {
            // Each emitted free card, including null, goes to refreshUiByFreeCard. A null card
            // leaves the tip unchanged.
            candyLiveData.observe(this@StudyImmersiveFragment) {
                refreshUiByFreeCard(it)
            }
        }

    }

}
