/*
 * Builds the member "choice" page: a banner, a user info and sign-in card, a candy card and a list
 * of mixed course and recommendation cards inside a nested scroll view with pull-to-refresh and
 * load-more. Data moves from MemberChoiceVM LiveData into the observers set up in
 * registerObserver. Those observers copy items into vm.choiceItems, the same list that
 * registerItems hands to multiTypeAdapter, and then notify the adapter of what changed. Scroll and
 * header-drag positions are published as values from 0 to 255 and drive the bottom tab status
 * through MainActivity. RxManager bus events and onResume decide when vm.refresh runs, and the
 * subscriptions are cleared in onDestroy.
 */
package org.melvotro.geekTimeKtx.project.member.choice

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.log.PrintLog
import com.core.rxcore.RxManager
import com.core.util.CollectionUtil
import com.core.util.DisplayUtil
import com.core.util.StatusBarCompatUtil
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.banner.Banner
import org.melvotro.banner.listener.OnBannerListener
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.main.PageAppTab
import org.melvotro.geekTime.databinding.FragmentChoiceBinding
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.framework.application.AppParams
import org.melvotro.geekTime.framework.widget.view.MainBottomTabLayout
import org.melvotro.geekTime.project.common.helper.AdJumpHelper
import org.melvotro.geekTime.project.common.helper.IAdJump
import org.melvotro.geekTime.project.foundv3.data.entity.BaseFoundRecommendEntity
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendArticleEntity
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendLabelEntity
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendLessonEntity
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendTipsEntity
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendTribeDiscussEntity
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendTribeOptionsEntity
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTopicEntity
import org.melvotro.geekTime.project.foundv3.interfaces.OnFoundTopicItemClickedListener
import org.melvotro.geekTime.project.foundv3.interfaces.OnNegativeFeedbackClickedListener
import org.melvotro.geekTime.project.foundv3.interfaces.OnRecommendItemListener
import org.melvotro.geekTime.project.foundv3.interfaces.OnlabelClickedListener
import org.melvotro.geekTime.project.foundv3.ui.FoundRecommendFooter
import org.melvotro.geekTime.project.foundv3.ui.FoundRecommendPopup
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundBannerBarItemBinders
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundRecommendArticleItemBinders
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundRecommendLabelItemBinders
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundRecommendLessonItemBinders
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundRecommendTipsItemBinders
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundRecommendTribeDiscussItemBinders
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundRecommendTribeOptionsItemBinders
import org.melvotro.geekTime.project.lecture.dailylesson.dialog.DailyLessonMainDialogUtil
import org.melvotro.geekTime.project.start.MainActivity
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setLayoutMarginTop
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.singleClick
import org.melvotro.geekTimeKtx.framework.extension.toastShort
import org.melvotro.geekTimeKtx.framework.widget.banner.fill
import org.melvotro.geekTimeKtx.framework.widget.banner.RelativeImageAdapter
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel
import org.melvotro.geekTimeKtx.project.member.choice.adapter.ChoiceHotCourseItemBinder
import org.melvotro.geekTimeKtx.project.member.choice.adapter.ChoiceHotDailyCourseItemBinder
import org.melvotro.geekTimeKtx.project.member.choice.adapter.ChoiceHotListCourseItemBinder
import org.melvotro.geekTimeKtx.project.member.choice.adapter.ChoiceHotQConCourseItemBinder
import org.melvotro.geekTimeKtx.project.member.choice.adapter.ChoiceHotSystemCourseItemBinder
import org.melvotro.geekTimeKtx.project.member.choice.adapter.ChoiceMemberDiscountItemBinder
import org.melvotro.geekTimeKtx.project.member.choice.adapter.ChoiceMemberExpireItemBinder
import org.melvotro.geekTimeKtx.project.member.choice.adapter.ChoiceMemberPrivilegeItemBinder
import org.melvotro.geekTimeKtx.project.member.choice.adapter.ChoiceOpenMemberItemBinder
import org.melvotro.geekTimeKtx.project.member.choice.adapter.ChoiceRecentNewItemBinder
import org.melvotro.geekTimeKtx.project.member.choice.adapter.ChoiceRecommendTitleItemBinder
import org.melvotro.geekTimeKtx.project.member.choice.adapter.ChoiceTopicItemBinder
import org.melvotro.geekTimeKtx.project.member.choice.buried.ClickBannerButton
import org.melvotro.geekTimeKtx.project.member.choice.vm.MemberChoiceVM
import org.melvotro.geekTimeKtx.project.member.data.response.BannerDetailResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseItemResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotListResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceMemberDiscountResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceMemberExpireResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceMemberPrivilegeResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceNewHotCommonCourseResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceNewHotCourseResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceNewHotDailyCourseResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceNewHotQConCourseResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceOpenMemberResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceRecentNewResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceRecommendTitleResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceTopicResponse
import org.melvotro.geekTimeKtx.project.member.data.response.HotCourseResponse
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean

/**
 * Implements the item-binder listener interfaces so that registerItems can pass this fragment as
 * the callback for recommendation, label, topic, banner-bar and tribe-vote cards.
 */
@AndroidEntryPoint
class MemberChoiceFragment
    : Hilt_MemberChoiceFragment<FragmentChoiceBinding>(),
    OnRecommendItemListener, OnNegativeFeedbackClickedListener, OnlabelClickedListener,
    OnFoundTopicItemClickedListener, FoundBannerBarItemBinders.OnBannerBarClickedListener,
    FoundRecommendTribeOptionsItemBinders.OnTribeOptionsClickListener {

    companion object {
        fun newInstance() = MemberChoiceFragment()
    }

    // Both view models are scoped to this fragment by viewModels(), so they are created on first
    // access and kept while the fragment exists.
    val vm: MemberChoiceVM by viewModels()
    val candyVM: CandyViewModel by viewModels()

    // Holds every bus subscription made in registerObserver; onDestroy clears them all together.
    val rxManager = RxManager()

    // Last status pushed to MainActivity.memberTabStatus by the nested-scroll listener, either
    // TAB_STATUS_ANIMATED or TAB_STATUS_NORMAL.
    var refreshTabStatus = 0
    // Copied into the binding on every onResume; no code in this file sets it to anything other
    // than its initial false.
    var isShowFloating = false
    // Set to false when hideFloating starts and to true when its animation ends. showFloating adds
    // a 1200 ms start delay only while this is false, so a show that follows a finished hide
    // starts at once.
    private var isAnimatorEnd = false
    // Set by the "column_intro_class_pay_success" event and cleared again by the next onResume
    // once that call has run vm.refresh.
    var needRequestOnResume = false

    // Nested-scroll offset, capped at 255 for anything the binding derives from it; see the scroll
    // listener in initViewBinding for how the cap is applied.
    val scrollLiveData = MutableLiveData<Int>()
    // Pull-down distance of the refresh header, clamped to 0..255. It is reset to 0 when a pull is
    // cancelled and 500 ms after each refresh finishes.
    val refreshHeaderScrollLiveData = MutableLiveData<Int>()

    // Its items list is vm.choiceItems itself (set at the end of registerItems). Every change made
    // to that list here must be followed by a matching notify call on this adapter.
    val multiTypeAdapter = MultiTypeAdapter()
    // Created on the first label click in onLabelClicked and reused by every later click.
    private var dailyLessonMainDialogUtil: DailyLessonMainDialogUtil? = null

    // True while the floating view is in its shown state. The scroll listener flips it so each
    // hide and each show runs only once per scroll, not on every state change.
    var isScrollStateIdle = true
    // Lazy, so the ExposureManager is only built when initBanner first fills a non-empty banner.
    private val exposureManager by lazy { ExposureManager(this) }

    /**
     * 状态栏高度不小于100时，再叠加状态栏高度的1/3
     */
    var translationY = -109F


    // Zero until the banner has been laid out; filled once by the post in initViewBinding.
    var bannerHeight = 0

    // Set in onScrolled to recyclerView.canScrollVertically(-1), so it is true while the list can
    // still scroll up.
    var isTop = false

    // Set in onScrolled to recyclerView.canScrollVertically(1), so it is true while the list can
    // still scroll down.
    var isBottom = false

    // Layout the base class inflates into dataBinding.
    override fun getLayoutId() = R.layout.fragment_choice

    // False until the first onResume runs vm.refresh, so the initial load happens on first show
    // and not in initViewBinding.
    var isLoad = false

    // Sets up the views. The loading flag and the vm binding come first, then the status-bar
    // offsets, then binders are registered before the adapter is attached, and the scroll and
    // header listeners are added last.
    override fun initViewBinding() {


        // The loading view stays visible until the view model changes this LiveData.
        vm.showLoadingLiveData.value = true

        dataBinding.vm = vm

        // The status-bar height in pixels decides both the header margin and the extra offset for
        // the banner area.
        val statusHeight = StatusBarCompatUtil.getStatusBarHeight(requireContext())

        PrintLog.d("statusHeight:$statusHeight")

        // Integer division, so a 120 px status bar adds 40 and translationY goes from -109 to -69.
        // A bar under 100 px leaves -109 unchanged.
        if (statusHeight >= 100) {
            translationY += statusHeight / 3
        }


        // Banner and its background are lifted by the same amount. The candy observer later lifts
        // clUserInfo and rvList by this same value, or by 20 more.
        dataBinding.banner.translationY = translationY
        dataBinding.flUserInfoBottomBg.translationY = translationY


        val header = dataBinding.header

        // Pushes the refresh header below the status bar so it is not drawn under it.
        header.setLayoutMarginTop(statusHeight)

        // Posted so the height is read after layout; reading it directly here would return 0.
        dataBinding.banner.post {
            bannerHeight = dataBinding.banner.height
        }

        // Must run before the adapter is attached, so every item class already has a binder when
        // the first items are bound.
        registerItems()

        dataBinding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = multiTypeAdapter
        }

        dataBinding.refreshLayout.setRefreshFooter(FoundRecommendFooter(requireContext()))

        // Examples: scrollY 100 publishes 100. scrollY 300 with oldScrollY 280 publishes 255.
        // scrollY 900 with oldScrollY 800 publishes nothing, so the last value stays. With a 2000
        // px screen the threshold is 1500, so scrollY 1600 sets the tab to animated. The activity
        // is cast to MainActivity on every scroll event.
        dataBinding.nsvContent.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY <= 255) {
                scrollLiveData.value = scrollY
            } else if(oldScrollY <= 500){
                scrollLiveData.value = 255
            }
            if ( scrollY > DisplayUtil.getScreenHeight(context)*3/4 ){
                refreshTabStatus = MainBottomTabLayout.TAB_STATUS_ANIMATED
                (activity as MainActivity).memberTabStatus(MainBottomTabLayout.TAB_STATUS_ANIMATED)
            } else {
                refreshTabStatus = MainBottomTabLayout.TAB_STATUS_NORMAL
                (activity as MainActivity).memberTabStatus(MainBottomTabLayout.TAB_STATUS_NORMAL)

            }
        }

        // Only finger drags update the value, so the header animating back on its own does not. An
        // offset of 300 publishes 255 and 120 publishes 120.
        dataBinding.header.setOnHeaderMovingListener { isDragging, percent, offset, headerHeight, maxDragHeight ->
            if (isDragging) {
                if (offset <= 255) {
                    refreshHeaderScrollLiveData.value = offset
                } else {
                    refreshHeaderScrollLiveData.value = 255
                }
            }
        }

        // Only a cancelled pull resets the value here. After a completed refresh, the
        // finishRefreshLiveData observer resets it with a delay.
        dataBinding.header.setOnStateChangedListener { _, oldState, newState ->
            when (newState) {
                RefreshState.PullDownCanceled -> {
                    refreshHeaderScrollLiveData.value = 0
                }
                else -> {}
            }
        }

        // Hides the floating view when a scroll starts and shows it again when scrolling stops.
        // isScrollStateIdle pairs each hide with one show.
        dataBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Shows the view only if the matching hide already ran, so an idle event with
                    // no hide before it does nothing.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (!isScrollStateIdle) {
                            showFloating()
                            isScrollStateIdle = true
                        }
                    }
                    else -> {
                        // Dragging and settling both land here. The hide runs only when the view
                        // is shown and both isBottom and isTop are false, meaning the list can
                        // scroll neither down nor up.
                        if (isScrollStateIdle && !isBottom && !isTop) {
                            isScrollStateIdle = false
                            hideFloating()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 1 checks downward scrolling and -1 upward. The results are stored as they are
                // into isBottom and isTop.
                val canScrollDown = recyclerView.canScrollVertically(1)
                val canScrollUp = recyclerView.canScrollVertically(-1)
                isBottom = canScrollDown
                isTop = canScrollUp
            }
        })

        //点击事件
        initOnClickListener()

    }
    // Each of these three areas opens login only for logged-out users; a logged-in tap does
    // nothing in this file.
    private fun initOnClickListener() {
        dataBinding.rlCandy.singleClick {
            if (!vm.isLogin()) {
                LoginJumpHelper().openLogin()
            }
        }
        dataBinding.rlSign.singleClick {
            if (!vm.isLogin()) {
                LoginJumpHelper().openLogin()
            }
        }
        dataBinding.clUserInfo.singleClick {
            if (!vm.isLogin()) {
                LoginJumpHelper().openLogin()
            }
        }

        // Retry on the network-error view runs the same full refresh as a pull-down.
        dataBinding.includeNetError.tvReTry.singleClick {
            vm.refresh()
        }
    }

    // Jumps the nested scroll view to the top, which also fires the scroll listener with scrollY
    // 0.
    fun goTop() {
        dataBinding.nsvContent.scrollY = 0
    }

    // Runs on every resume. Sign-in info and user info are reloaded each time, while the full list
    // refresh runs only on the first resume or after a payment event.
    override fun onResume() {
        super.onResume()
        vm.loadSignInInfo()
        refreshMineInfo()
        dataBinding.isShowFloating = isShowFloating
        // isLoad stays true afterwards, so later resumes skip the refresh unless
        // needRequestOnResume has been set.
        if (!isLoad || needRequestOnResume) {
            vm.refresh()
            isLoad = true
            needRequestOnResume = false
        }
    }

    // Logged-out users always get true. Logged-in users get the candy flag, which is null until
    // candyLiveData has a value.
    private fun isShowCandy() = if (vm.isLogin()) candyVM.candyLiveData.value?.isCanGet else true


    // Subscribes to all view-model LiveData and bus events. Observers use the fragment as
    // lifecycle owner.
    @SuppressLint("NotifyDataSetChanged")
    override fun registerObserver() {

        vm.signStatusLiveData.observe(this) { signResult ->
            toastShort(
                if (signResult == true) "签到成功" else "签到失败"
            )
        }

        // Resets the header drag value 500 ms after each refresh finishes. The post goes through
        // refreshLayout's handler.
        vm.finishRefreshLiveData.observe(this) {
            dataBinding.refreshLayout.postDelayed({
                refreshHeaderScrollLiveData.value = 0
            }, 500)
        }

        // true means more pages exist, so load-more stays open. Anything else, including null,
        // marks the end and shows the no-more-data footer.
        vm.finishLoadMoreLiveData.observe(this) {
            if (it == true) {
                dataBinding.refreshLayout.setNoMoreData(false)
                dataBinding.refreshLayout.finishLoadMore()
            } else {
                dataBinding.refreshLayout.setNoMoreData(true)
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Replaces the contents of the shared list in place rather than swapping the list, because
        // the adapter holds a reference to this same list.
        vm.itemListLiveData.observe(this) {
            it?.let {
                vm.choiceItems.clear()
                vm.choiceItems.addAll(it)
            }
            // A FoundRecommendTipsEntity as the last item marks the end of the feed, so load-more
            // is turned off. Any other last item, or an empty list, turns it back on.
            if (!CollectionUtil.isEmpty(vm.choiceItems) && vm.choiceItems[vm.choiceItems.size - 1] is FoundRecommendTipsEntity) {
                dataBinding.refreshLayout.setEnableLoadMore(false)
            } else {
                dataBinding.refreshLayout.setEnableLoadMore(true)
            }

            // On load-more the new list is expected to start with the old items. With vm.oldItems
            // 20 and a new list of 30, positions 20..29 (10 items) are inserted. A refresh, or an
            // empty or null list, redraws everything.
            if (it != null && it.isNotEmpty() && !vm.isRefreshing) {
                multiTypeAdapter.notifyItemRangeInserted(vm.oldItems, it.size - vm.oldItems)
            } else {
                multiTypeAdapter.notifyDataSetChanged()
            }

        }

        // A true value means the label choice was saved. The cached labels are cleared and the
        // recommendations reloaded with false.
        vm.labelStoreLiveData.observe(this) {
            if (it) {
                vm.labelBeanList?.clear()
                vm.loadRecommendData(false)
            }
        }

        vm.favLiveData.observe(this) {
            toastShort(
                if (it) "已收藏" else "已取消收藏"
            )
        }

        // The card is 114 dp tall when candy can be collected and 104 dp otherwise. With the
        // default translationY of -109, the card and list are lifted to -109 or to -129 when candy
        // cannot be collected.
        candyVM.candyLiveData.observe(this) {
            dataBinding.clUserInfo.layoutParams.height = (
                if (it.isCanGet == true) 114 else 104
            ).dp()
            PrintLog.d("statusHeight:${StatusBarCompatUtil.getStatusBarHeight(requireContext())}")
            if (it.isCanGet == true) {
                dataBinding.clUserInfo.translationY = translationY
                dataBinding.rvList.translationY = translationY
            } else {
                dataBinding.clUserInfo.translationY = translationY - 20f
                dataBinding.rvList.translationY = translationY - 20f
            }

            // A null isCanGet hides the candy area.
            dataBinding.isShowCandy = it.isCanGet ?: false

        }
        // A null list is treated as empty, which clears the banner.
        vm.bannerBeansLiveData.observe(this) { bannerList ->
            initBanner(bannerList ?: emptyList())
        }

        // The binding gets the value even when it is null, so the sign-in views unbind before the
        // early return below.
        vm.signInLiveData.observe(this) {
            PrintLog.d("signIn:$it")
            dataBinding.signIn = it
            it ?: return@observe
            // Percent of the current period. current 3 of length 7 gives 3/7*100 = 42.86,
            // truncated to 42. current 0 shows 5 so the bar is not empty.
            dataBinding.pbProgress.progress = if (it.current > 0) {
                (it.current.toFloat() / it.length * 100).toInt()
            } else {
                5
            }
            // Only one of the two sign labels is visible at a time, chosen by whether today is
            // already signed.
            if (it.today) {
                dataBinding.tvSign.visibility = View.GONE
                dataBinding.tvSignedIn.visibility = View.VISIBLE
            } else {
                dataBinding.tvSign.visibility = View.VISIBLE
                dataBinding.tvSignedIn.visibility = View.GONE
            }

            // Logged-in users see the days left, so length 7 with current 3 shows 4. Equal values
            // show the already-claimed text. Logged-out users always see the generic prompt.
            if (vm.isLogin()) {
                dataBinding.tvSignInfo.text = if (it.length == it.current) "已领取本期盲盒" else {
                    "继续签到 ${it.length - it.current} 天领盲盒"
                }
            } else {
                dataBinding.tvSignInfo.text = "连续签到领盲盒"
            }


        }

        // abGroup 0 uses the single-card A layout. Any other value uses the B layout, whose cards
        // are split by head type.
        vm.hotCourseLiveData.observe(this) {
            it ?: return@observe
            if (vm.abGroup == 0) {
                notifyAHotCourseStyle(it)
            } else {
                notifyBHotCourseStyle(it)
            }
        }

        // A hobby change reloads only the hot course block, which reaches the list through
        // hotCourseLiveData above.
        rxManager.on<Any>("hobby_updated") {
            vm.loadHotCourseList()
        }

        // A login jumps to the top and reloads the whole page, since member state changes what the
        // page shows.
        rxManager.on<Any>("login_success") {
            goTop()
            vm.refresh()
        }

        rxManager.on<Any>("LOGIN_OUT_SUCCESS") {
            goTop()
            vm.refresh()
        }

        // Observed with the fragment as owner, so VIP updates reach the binding only while the
        // fragment is started.
        AppParams.getInstance().vipInfoLiveData.observe(this) {
            dataBinding.vipInfoData = it
        }

        rxManager.on<Any>("found_v3_refresh") {
            vm.refresh()
        }

        // Payment is usually finished on another screen, so the refresh is deferred to the next
        // onResume rather than run here.
        rxManager.on<Any>("column_intro_class_pay_success") {

            needRequestOnResume = true
        }
    }

    // Casts the banner view to its generic type before filling it.
    private fun initBanner(bannerBeans: List<RelativeImageAdapter.BannerBean>) {
        PrintLog.d("initBanner data:$bannerBeans")
        val banner = dataBinding.banner as Banner<RelativeImageAdapter.BannerBean, RelativeImageAdapter>
        // An empty list clears the adapter's data, but only when an adapter was set by an earlier
        // fill.
        if (bannerBeans.isEmpty()) {
            if (banner.adapter != null) {
                banner.adapter?.setDatas(null)
            }
        } else {
            // Fills edge to edge with a 0.8 width-to-height ratio and hands in the lazy exposure
            // manager.
            banner.fill(
                bannerBeans, this, marginStart = 0, marginEnd = 0, whP = 0.8f,
                placeholder = R.drawable.ic_choice_banner_placehoder,
                onBannerClick = OnBannerListener { data, position ->
                    PrintLog.d("banner position:$position")
                    // Clicks act only on BannerDetailResponse data. The same object is used for
                    // the ad jump and for the click report, and the position is reported 1-based,
                    // so the first banner reports 1.
                    if (data.data is BannerDetailResponse) {
                        val bannerDetailResponse = data.data as BannerDetailResponse
                        AdJumpHelper.adJump(
                            context,
                            data.data as IAdJump
                        )
                        ClickBannerButton.getInstance(requireContext()).bannerClick(
                            bannerDetailResponse.bannerTitle, "精选（课程页）", position + 1
                        )
                    }
                },
                exposureManager = exposureManager
            )
        }
    }

    // executePendingBindings pushes the new user, VIP and login values to the views at once
    // instead of on the next frame.
    private fun refreshMineInfo() {
        val userInfo = AppFunction.getUserInfo(requireContext())
        dataBinding.userInfo = userInfo
        dataBinding.vipInfoData = AppParams.getInstance().vipInfoLiveData.value
        dataBinding.isLogin = vm.isLogin()
        dataBinding.executePendingBindings()
    }

    // Slides the floating view to -80 dp over 600 ms and sets full opacity when it starts. The
    // delay rule is described at isAnimatorEnd.
    private fun showFloating() {
        val translateAnimator =
            ObjectAnimator.ofFloat(dataBinding.rlFloating, "translationX", -80.dp().toFloat())
        translateAnimator.duration = 600
        if (!isAnimatorEnd) {
            translateAnimator.startDelay = 1200
        }
        translateAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                dataBinding.rlFloating.alpha = 1F
            }
        })
        translateAnimator.start()
    }

    // Slides the floating view halfway back to -40 dp at 0.6 opacity. The end callback marks the
    // hide as finished so the next show skips its delay.
    private fun hideFloating() {
        isAnimatorEnd = false
        val translateAnimator =
            ObjectAnimator.ofFloat(dataBinding.rlFloating, "translationX", -40.dp().toFloat())
        translateAnimator.duration = 600
        translateAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isAnimatorEnd = true

            }

            override fun onAnimationStart(animation: Animator) {
                dataBinding.rlFloating.alpha = 0.6f
            }
        })
        translateAnimator.start()
    }

    // Maps each item class to the binder that draws it; items of a class not mapped here cannot be
    // bound. The Found binders get this fragment as their listener, and the tribe-options binder
    // gets it for three listener roles.
    private fun registerItems() {
        multiTypeAdapter.register(
            ChoiceMemberExpireResponse::class.java,
            ChoiceMemberExpireItemBinder()
        )
        multiTypeAdapter.register(
            ChoiceMemberPrivilegeResponse::class.java,
            ChoiceMemberPrivilegeItemBinder()
        )
        multiTypeAdapter.register(
            ChoiceHotCourseResponse::class.java,
            ChoiceHotCourseItemBinder()
        )

        multiTypeAdapter.register(
            ChoiceNewHotCourseResponse::class.java,
            ChoiceHotSystemCourseItemBinder()
        )
        multiTypeAdapter.register(
            ChoiceNewHotQConCourseResponse::class.java,
            ChoiceHotQConCourseItemBinder()
        )
        multiTypeAdapter.register(
            ChoiceNewHotDailyCourseResponse::class.java,
            ChoiceHotDailyCourseItemBinder()
        )
        multiTypeAdapter.register(
            ChoiceRecentNewResponse::class.java,
            ChoiceRecentNewItemBinder()
        )
        multiTypeAdapter.register(
            ChoiceHotListResponse::class.java,
            ChoiceHotListCourseItemBinder(
                requireContext(), childFragmentManager, lifecycle
            )
        )
        multiTypeAdapter.register(
            ChoiceMemberDiscountResponse::class.java,
            ChoiceMemberDiscountItemBinder()
        )
        multiTypeAdapter.register(
            ChoiceOpenMemberResponse::class.java,
            ChoiceOpenMemberItemBinder()
        )
        multiTypeAdapter.register(
            ChoiceTopicResponse::class.java,
            ChoiceTopicItemBinder()
        )
        multiTypeAdapter.register(
            ChoiceRecommendTitleResponse::class.java,
            ChoiceRecommendTitleItemBinder()
        )
        multiTypeAdapter.register(
            FoundRecommendLabelEntity::class.java,
            FoundRecommendLabelItemBinders(this)
        )
        multiTypeAdapter.register(
            FoundRecommendLessonEntity::class.java,
            FoundRecommendLessonItemBinders(this)
        )
        multiTypeAdapter.register(
            FoundRecommendArticleEntity::class.java,
            FoundRecommendArticleItemBinders(this)
        )
        multiTypeAdapter.register(
            FoundRecommendTribeOptionsEntity::class.java,
            FoundRecommendTribeOptionsItemBinders(
                this,
                this, this
            )
        )
        multiTypeAdapter.register(
            FoundRecommendTribeDiscussEntity::class.java,
            FoundRecommendTribeDiscussItemBinders(this)
        )
        multiTypeAdapter.register(
            FoundRecommendTipsEntity::class.java,
            FoundRecommendTipsItemBinders()
        )

        // Shares the view model's list with the adapter, so the observers and click handlers
        // mutate it directly and then notify the adapter.
        multiTypeAdapter.items = vm.choiceItems
    }

    override fun onRecommendItemClicked(entity: BaseFoundRecommendEntity?) {

    }

    // Sends the vote to the view model with the tribe id and the chosen option.
    override fun onTribeOptionsClicked(id: String, optionId: Int) {
        vm.doVote(id, optionId)
    }

    // No action is taken for topic article, product or banner clicks.
    override fun onTopicArticleClicked(item: FoundTopicEntity?, position: Int) {
    }

    override fun onTopicProductClicked(item: FoundTopicEntity?, position: Int) {
    }

    override fun onTopicBannerClicked(item: FoundTopicEntity?, position: Int) {
    }

    override fun onRecommendItemAttachToWindow(position: Int) {

    }

    override fun onRecommendItemDetachFromWindow(position: Int) {

    }

    // Shows the feedback popup over a long-pressed card. The popup is skipped while loading,
    // refreshing or dragging.
    override fun onRecommendItemLongClicked(itemView: View, item: BaseFoundRecommendEntity) {
        try {
            when {
                dataBinding.refreshLayout.state == RefreshState.Loading
                        || dataBinding.refreshLayout.state == RefreshState.Refreshing ||
                        dataBinding.rvList.scrollState == RecyclerView.SCROLL_STATE_DRAGGING -> {
                    return
                }
                else -> {
                    // Assumes rvList uses the LinearLayoutManager set in initViewBinding.
                    val layoutManager = dataBinding.rvList.layoutManager
                    val findFirstVisibleItemPosition =
                        (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    val findLastCompletelyVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    val indexOf = vm.choiceItems.indexOf(item)
                    // The popup opens only for a fully visible item. With completely visible
                    // positions 3..7, an item at index 5 opens it and one at index 8 does not. Any
                    // -1 value stops it too.
                    if (indexOf != -1 && findFirstVisibleItemPosition != -1 && findLastCompletelyVisibleItemPosition != -1
                        && indexOf in findFirstVisibleItemPosition..findLastCompletelyVisibleItemPosition
                    ) {
                        // Keeps the parent from taking over the touch once the popup opens.
                        itemView.parent.requestDisallowInterceptTouchEvent(true)
                        val popup =
                            FoundRecommendPopup(context, itemView.height, item)
                        popup.setOnNegativeFeedbackClickedListener(this)
                        val location = IntArray(2)
                        // The popup is placed at the card's top-left corner in screen coordinates,
                        // with itemView.height passed to it.
                        itemView.getLocationOnScreen(location)
                        popup.showAtLocation(
                            dataBinding.rvList,
                            Gravity.NO_GRAVITY,
                            location[0],
                            location[1]
                        )
                    }
                }
            }
        } catch (e: NullPointerException) {
            // Only a NullPointerException is caught; it is logged and nothing is shown.
            PrintLog.e("onRecommendItemLongClicked error:$e")
        }
    }

    // Logged-out users are sent to login. Otherwise the current favourite flag picks add or
    // remove, and favLiveData reports the result as a toast.
    override fun onCollection(item: BaseFoundRecommendEntity) {
        if (!vm.isLogin()) {
            LoginJumpHelper().openLogin()
            return
        }
        val favBean = item.favBean
        val msgBean: StoreMsgBean = favBean.getMsgBean(item)
        if (favBean.isHasFav) {
            vm.unDoFav(msgBean)
        } else {
            vm.doFav(msgBean)
        }
    }

    // Logged-out users are sent to login. Otherwise the card is removed locally when its index is
    // greater than zero, and the dislike is sent in every case.
    override fun onDislike(item: BaseFoundRecommendEntity) {
        if (!vm.isLogin()) {
            LoginJumpHelper().openLogin()
            return
        }
        try {
            val indexOf = vm.choiceItems.indexOf(item)
            if (indexOf > 0) {
                vm.choiceItems.removeAt(indexOf)
                // Notifying only the one removal keeps the positions of the other cards unchanged.
                multiTypeAdapter.notifyItemRemoved(indexOf)
            }
            val dislikeBean = item.dislikeBean
            vm.recommendDislike(dislikeBean)
        } catch (e: Exception) {
            PrintLog.e("onDislike error:$e")
        }
    }

    // Opens the label dialog for logged-in users with at least one label.
    override fun onLabelClicked() {
        if (!vm.isLogin()) {
            LoginJumpHelper().openLogin()
            return
        }
        if (CollectionUtil.isEmpty(vm.labelBeanList)) {
            return
        }

        if (dailyLessonMainDialogUtil == null) {
            dailyLessonMainDialogUtil = DailyLessonMainDialogUtil()
        }

        // Copies each label's isSelected into isDialogSelected so the dialog opens showing the
        // current choice.
        vm.labelBeanList?.let {
            for (i in it.indices) {
                vm.labelBeanList?.get(i)?.isDialogSelected = it[i].isSelected
            }
        }

        dailyLessonMainDialogUtil?.run {
            creatSubFormeDialog(
                requireContext(),
                childFragmentManager,
                vm.labelBeanList,
                false,
                true
            )
        }
        // The listener is set again on every click. A non-null result stores its length and saves
        // it, and the labelStoreLiveData observer then reloads the recommendations.
        dailyLessonMainDialogUtil?.setDialogListener {
            it?.let {
                vm.saveLabelSize = it.length()
                vm.setLabelStore(it)
            }
        }

    }

    // Clears every bus subscription so events no longer reach this fragment after it is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        rxManager.clear()
    }

    override fun onBannerBarClicked(data: IAdJump?) {

    }

    // Reports a page view each time the fragment becomes visible while attached; a hint with no
    // context is ignored.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && context != null) {
            PageAppTab.getInstance(context).put("page_name", "精选")
                .put("position_name", "课程tab")
                .report()
        }
    }
    /**
     * A组样式：用新数据替换列表中的热门课程卡片
     */
    private fun notifyAHotCourseStyle(hotCourse: HotCourseResponse) {
        // Replaces each ChoiceHotCourseResponse in the list at its own index with a new card built
        // from hotCourse, then notifies that one position. A post with id above 0 and a non-empty
        // name titles the card with the post name; otherwise the default title and prompt are
        // used.
        for (i in vm.choiceItems.indices) {
            if (vm.choiceItems[i] is ChoiceHotCourseResponse) {
                vm.choiceItems.removeAt(i)

                val postName = hotCourse.post.name

                if (hotCourse.post.id > 0 && !postName.isNullOrEmpty()) {
                    vm.choiceItems.add(
                        i, ChoiceHotCourseResponse(
                            hotCourse.post.name,
                            "修改岗位", hotCourse, 0
                        )
                    )
                } else {
                    vm.choiceItems.add(
                        i, ChoiceHotCourseResponse(
                            "热门课程",
                            "设置学习偏好", hotCourse, 0
                        )
                    )
                }

                multiTypeAdapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * B组样式：按卡头类型（1、2、3）替换列表中对应的热门课程卡片
     */
    private fun notifyBHotCourseStyle(hotCourse: HotCourseResponse) {
        // A null list leaves every card unchanged. Each entry is routed by head.type: 1 replaces
        // ChoiceNewHotCourseResponse cards, 2 replaces QCon cards and 3 replaces daily cards. Any
        // other type is ignored.
        val list = hotCourse.list
        list ?: return

        for (item in list) {
            when (item.head.type) {
                1 -> {
                    for (i in vm.choiceItems.indices) {
                        if (vm.choiceItems[i] is ChoiceNewHotCourseResponse) {
                            vm.choiceItems.removeAt(i)

                            val postName = hotCourse.post.name

                            // Only type 1 uses the post rule: an id above 0 with a non-empty name
                            // shows the post name, otherwise the default title. Both branches wrap
                            // the same body and head.
                            if (hotCourse.post.id > 0 && !postName.isNullOrEmpty()) {
                                val model = ChoiceNewHotCourseResponse(
                                    hotCourse.post.name,
                                    "修改岗位", ChoiceNewHotCommonCourseResponse(
                                        hotCourse.post,
                                        ChoiceHotCourseItemResponse(
                                            item.body,
                                            item.head,
                                            vm.abGroup
                                        )
                                    ),
                                    vm.abGroup
                                )
                                vm.choiceItems.add(
                                    i, model
                                )
                            } else {
                                val model = ChoiceNewHotCourseResponse(
                                    "热门课程",
                                    "设置学习偏好", ChoiceNewHotCommonCourseResponse(
                                        hotCourse.post,
                                        ChoiceHotCourseItemResponse(
                                            item.body,
                                            item.head,
                                            vm.abGroup
                                        )
                                    ),
                                    vm.abGroup
                                )
                                vm.choiceItems.add(
                                    i, model
                                )
                            }

                            multiTypeAdapter.notifyItemChanged(i)
                        }
                    }
                }
                2 -> {
                    for (i in vm.choiceItems.indices) {
                        if (vm.choiceItems[i] is ChoiceNewHotQConCourseResponse) {
                            vm.choiceItems.removeAt(i)

                            // QCon cards have no title and always wrap the entry's body and head
                            // with hotCourse.post and vm.abGroup.
                            val model = ChoiceNewHotQConCourseResponse(
                                ChoiceNewHotCommonCourseResponse(
                                    hotCourse.post,
                                    ChoiceHotCourseItemResponse(
                                        item.body,
                                        item.head,
                                        vm.abGroup
                                    )
                                ),
                                vm.abGroup
                            )
                            vm.choiceItems.add(
                                i, model
                            )

                            multiTypeAdapter.notifyItemChanged(i)
                        }
                    }
                }
                3 -> {
                    for (i in vm.choiceItems.indices) {
                        if (vm.choiceItems[i] is ChoiceNewHotDailyCourseResponse) {
                            vm.choiceItems.removeAt(i)

                            // Daily cards are built the same way as QCon cards, and their position
                            // is notified after the replacement.
                            val model = ChoiceNewHotDailyCourseResponse(
                                ChoiceNewHotCommonCourseResponse(
                                    hotCourse.post,
                                    ChoiceHotCourseItemResponse(
                                        item.body,
                                        item.head,
                                        vm.abGroup
                                    )
                                ),
                                vm.abGroup
                            )
                            vm.choiceItems.add(
                                i, model
                            )

                            multiTypeAdapter.notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }

}
