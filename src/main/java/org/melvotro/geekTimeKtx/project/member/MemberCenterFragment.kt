/*
 * Builds the course tab screen: a ViewPager of child pages under a custom tab bar, with a search
 * box of rotating hot words and an audio-playing icon. The ViewModel's tab list flows into
 * pageRef, which turns the tabs into per-tab colors and drawables through tabParseUtil and hooks
 * listeners onto the tab bar. The adapter and ViewPager are then rebound to the new pages. While
 * MemberChoiceFragment is the current page, most listeners ignore the suggested value. They blend
 * two fixed values by that page's scroll amount divided by 255, so the header changes look as the
 * page scrolls. Observers in registerObserver drive these redraws and also fill the search word
 * flipper and cache the user's saved preference fields.
 */
package org.melvotro.geekTimeKtx.project.member

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.viewpager.widget.ViewPager
import com.core.app.BaseFunction
import com.core.log.PrintLog
import com.core.rxcore.RxManager
import com.core.util.SPUtil
import com.core.util.StatusBarCompatUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.BuryDataFormatUtils
import org.melvotro.geekTime.bury.expurse.ResourcePositionShow
import org.melvotro.geekTime.bury.main.PageAppTab
import org.melvotro.geekTime.bury.search.EnterSearchFunction
import org.melvotro.geekTime.bury.search.SearchEntranceShow
import org.melvotro.geekTime.databinding.FragmentMemberCenterBinding
import org.melvotro.geekTime.framework.application.AppParams
import org.melvotro.geekTime.framework.widget.view.MainBottomTabLayout
import org.melvotro.geekTime.fuction.floatWindow.FloatManager
import org.melvotro.geekTime.fuction.report.TraceRecord
import org.melvotro.geekTime.fuction.tableScreen.TableScreenManager
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTabEntity
import org.melvotro.geekTime.project.foundv3.data.type.HotWordsEnum
import org.melvotro.geekTime.project.start.MainActivity
import org.melvotro.geekTimeKtx.datastore.get
import org.melvotro.geekTimeKtx.datastore.userPreferenceDataStore
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.widget.tablayout.BuildTabView
import org.melvotro.geekTimeKtx.framework.widget.tablayout.ColorRefreshListener
import org.melvotro.geekTimeKtx.framework.widget.tablayout.ColorUtils
import org.melvotro.geekTimeKtx.framework.widget.tablayout.DrawableRefreshListener
import org.melvotro.geekTimeKtx.framework.widget.tablayout.DrawableUtils
import org.melvotro.geekTimeKtx.framework.widget.tablayout.IndicatorColorRefListener
import org.melvotro.geekTimeKtx.framework.widget.tablayout.TabRefreshListener
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator
import org.melvotro.geekTimeKtx.network.response.userinfo.AccountUserPreferenceResponse
import org.melvotro.geekTimeKtx.project.lecture.LectureChildFragment
import org.melvotro.geekTimeKtx.project.member.adapter.MainAdapter
import org.melvotro.geekTimeKtx.project.member.adsfragment.CourseWebFragment
import org.melvotro.geekTimeKtx.project.member.choice.MemberChoiceFragment
import org.melvotro.geekTimeKtx.project.member.data.request.HotWordsRequest
import org.melvotro.geekTimeKtx.project.member.jobset.ui.page.UserJobInfoSetActivity
import org.melvotro.geekTimeKtx.project.member.mymember.datahelper.MyMemberDataStore
import org.melvotro.geekTimeKtx.project.member.util.LectureTabParseUtil
import org.melvotro.geekTimeKtx.project.member.util.MainAudioUtil
import org.melvotro.geekTimeKtx.project.member.vm.MemberCenterViewModel
import org.melvotro.geekTimeKtx.project.search.SearchActivity
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.textColor

/**
 * Hilt-injected fragment whose layout binding is FragmentMemberCenterBinding. Views are reached
 * through dataBinding, which exists only between view creation and destruction, so callbacks that
 * can fire later check view first.
 */
@AndroidEntryPoint
class MemberCenterFragment :
    Hilt_MemberCenterFragment<FragmentMemberCenterBinding>() {

    /**
     * Created once with the fragment and reused on every pageRef call. Observers in
     * registerObserver subscribe to its LiveData before any tab list arrives.
     */
    private val memberChoiceFragment =
        MemberChoiceFragment.newInstance()
    private val lectureFragment = LectureChildFragment.newInstance()
    /**
     * Lazy because childFragmentManager can only be read once the fragment is attached.
     */
    private val adapter by lazy { MainAdapter(childFragmentManager) }
    private val vm: MemberCenterViewModel by viewModels()
    private val mRxManager: RxManager by lazy { RxManager() }
    private val exposureManager = ExposureManager(this)
    /**
     * Holds the colors and drawables parsed from the latest tab list. Every tab bar listener reads
     * from it, so parseTabLayoutData must run before the listeners are built.
     */
    private val tabParseUtil: LectureTabParseUtil by lazy { LectureTabParseUtil() }
    private val mainAudioUtil by lazy { MainAudioUtil(activity) }

    /**
     * Opens the preference setup screen at most until the "is_showed_user_preference" flag is set,
     * and only when AppParams.userLand is 0. For a logged-in user, the check goes through the
     * ViewModel, and its answer comes back on hasSetPreferenceResultLiveData. For a guest, it
     * reads the DataStore directly.
     */
    private fun checkAbilityShowPreferenceActivity() {
        if (AppParams.getInstance().userLand == 0) {
            val isShowed = SPUtil.get(
                requireContext(),
                "is_showed_user_preference",
                false
            ) as Boolean
            if (!isShowed) {
                if (BaseFunction.isLogin(requireContext())) {
                    vm.checkHasSetPreference()
                } else {
                    //检查dataStore
                    val hasSetData = runBlocking {
                        val key = "ds_key_user_preference_prefix_"
                        val flow = requireContext().userPreferenceDataStore.get<String>(key)
                        flow.first()
                    }
                    // An empty stored string counts as "not set" and opens the screen with true.
                    // The logged-in path in registerObserver opens it with false.
                    if (hasSetData.isEmpty()) {
                        UserJobInfoSetActivity.comeIn(requireActivity(), true)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the whole header for a new tab list. It parses the tabs, registers tab bar
     * listeners for text, indicator, tab background, search background, search icon, search text
     * and audio icon, then swaps the adapter's pages. A null list is passed through to both the
     * parser and the adapter.
     */
    private fun pageRef(tabs: List<FoundTabEntity>?) {
        tabParseUtil.parseTabLayoutData(tabs)

        // Each Array(size) { i -> list[i] } copies a parsed list into an array so it can be spread
        // into the vararg parameter.
        dataBinding.tabLayout.setTextSelectColors(*Array(tabParseUtil.textSelectColors.size) { i ->
            tabParseUtil.textSelectColors[i]
        })

        dataBinding.tabLayout.setTextUnselectColors(*Array(tabParseUtil.textUnSelectColors.size) { i ->
            tabParseUtil.textUnSelectColors[i]
        })

        dataBinding.tabLayout.setIndicatorColors(object :
            IndicatorColorRefListener(*Array(tabParseUtil.indicatorColors.size) { i ->
                tabParseUtil.indicatorColors[i]
            }) {
            override fun getCurrentColor(
                currentPosition: Int,
                suggestColor: Int,
                scrollOrientation: Int,
                rate: Float
            ): Int {
                // Pages other than MemberChoiceFragment keep the color the tab bar suggests.
                var indicatorColor = suggestColor
                val fragment = adapter.getItem(currentPosition)
                if (fragment is MemberChoiceFragment) {
                    // 先计算滑动逻辑
                    val rate = (fragment.scrollLiveData.value ?: 0) / 255F
                    indicatorColor = ColorUtils.eval(
                        rate,
                        -0x1,
                        Color.parseColor("#FA8919")
                    )
                }
                return indicatorColor
            }
        })

        dataBinding.tabLayout.addDrawablesListener(object :
            DrawableRefreshListener(*Array(tabParseUtil.tabBgDrawables.size) { i ->
                tabParseUtil.tabBgDrawables[i]
            }) {
            override fun newDrawable(
                currentPosition: Int,
                suggestDrawable: Drawable,
                rate: Float
            ) {
                // The tab bar can call this after the view is gone. Reading dataBinding then would
                // fail, so it returns early.
                if (view == null) return
                val fragment = adapter.getItem(currentPosition)
                dataBinding.tabBg.backgroundDrawable =
                    if (fragment is MemberChoiceFragment) {
                        // 先计算滑动逻辑
                        val rate = (fragment.scrollLiveData.value ?: 0) / 255F
                        // On the choice page, the background stacks the suggested drawable under
                        // an overlay produced by DrawableUtils.eval from the scroll rate. Other
                        // pages show the suggested drawable alone.
                        LayerDrawable(
                            arrayOf(
                                suggestDrawable,
                                DrawableUtils.eval(
                                    rate,
                                    ColorDrawable(),
                                    ColorDrawable(-0x1)
                                )
                            )
                        )
                    } else {
                        suggestDrawable
                    }
            }
        })

        dataBinding.tabLayout.addDrawablesListener(object :
            DrawableRefreshListener(*Array(tabParseUtil.searchBgDrawables.size) { i ->
                tabParseUtil.searchBgDrawables[i]
            }) {
            // Picks the search box background. On the choice page, it blends the two search
            // backgrounds from tabParseUtil (false, then true) by scroll rate. Elsewhere it keeps
            // the tab bar's suggestion.
            override fun getCurrentDrawable(
                currentPosition: Int,
                suggestDrawable: Drawable,
                scrollOrientation: Int,
                rate: Float
            ): Drawable {
                val fragment = adapter.getItem(currentPosition)
                return if (fragment is MemberChoiceFragment) {
                    // 先计算滑动逻辑
                    val rateF = (fragment.scrollLiveData.value ?: 0) / 255F
                    DrawableUtils.eval(
                        rateF,
                        tabParseUtil.getSearchBgDrawable(false),
                        tabParseUtil.getSearchBgDrawable(true)
                    )

                } else {
                    suggestDrawable
                }
            }

            override fun newDrawable(
                currentPosition: Int,
                suggestDrawable: Drawable,
                rate: Float
            ) {
                if (view == null) return
                dataBinding.rlSearch.backgroundDrawable = suggestDrawable
            }
        })

        dataBinding.tabLayout.addColorsListener(object :
            ColorRefreshListener(*Array(tabParseUtil.searchImgColors.size) { i ->
                tabParseUtil.searchImgColors[i]
            }) {
            // Search icon tint. On the choice page, it is evaluated from two fixed colors by
            // scroll rate. It is applied as an imageTintList in newColor.
            override fun getCurrentColor(
                currentPosition: Int,
                suggestColor: Int,
                scrollOrientation: Int,
                rate: Float
            ): Int {
                val fragment = adapter.getItem(currentPosition)
                return if (fragment is MemberChoiceFragment) {
                    // 先计算滑动逻辑
                    val rate = (fragment.scrollLiveData.value ?: 0) / 255F
                    ColorUtils.eval(
                        rate,
                        Color.parseColor("#FFFFFF"),
                        Color.parseColor("#00FFFFFF")
                    )
                } else {
                    suggestColor
                }
            }

            override fun newColor(
                currentPosition: Int,
                suggestColor: Int,
                rate: Float
            ) {
                if (view == null) return
                dataBinding.ivSearch.imageTintList =
                    ColorStateList.valueOf(suggestColor)
            }
        })

        dataBinding.tabLayout.addColorsListener(object :
            ColorRefreshListener(*Array(tabParseUtil.searchTextColors.size) { i ->
                tabParseUtil.searchTextColors[i]
            }) {
            // Color for the search hint words shown in the flipper. It follows the same
            // scroll-rate rule as the icon above.
            override fun getCurrentColor(
                currentPosition: Int,
                suggestColor: Int,
                scrollOrientation: Int,
                rate: Float
            ): Int {
                val fragment = adapter.getItem(currentPosition)
                return if (fragment is MemberChoiceFragment) {
                    // 先计算滑动逻辑
                    val rate = (fragment.scrollLiveData.value ?: 0) / 255F
                    ColorUtils.eval(
                        rate,
                        Color.parseColor("#FFFFFF"),
                        Color.parseColor("#888888")
                    )
                } else {
                    suggestColor
                }
            }

            override fun newColor(
                currentPosition: Int,
                suggestColor: Int,
                rate: Float
            ) {
                if (view == null) return
                // Walks the flipper's children and recolors each TextView. It stops at the first
                // one that already has the color, because all words are recolored together. The
                // words are rebuilt white in registerObserver, so a refresh after that repaints
                // them all.
                for (i in 0 until dataBinding.viewFlipper.childCount) {
                    val child = dataBinding.viewFlipper.getChildAt(i)
                    if (child is TextView) {
                        if (child.textColors.defaultColor == suggestColor) {
                            break
                        }
                        child.textColor = suggestColor
                    }
                }
            }
        })

        dataBinding.tabLayout.addColorsListener(object :
            ColorRefreshListener(*Array(tabParseUtil.audioImgColors.size) { i ->
                tabParseUtil.audioImgColors[i]
            }) {
            // Audio icon color. On the choice page, it blends from -0x1 toward the playing or idle
            // color by scroll rate. A CourseWebFragment keeps the suggested color. Any other page
            // uses the playing or idle color directly, chosen from FloatManager's isPlaying.
            override fun getCurrentColor(
                currentPosition: Int,
                suggestColor: Int,
                scrollOrientation: Int,
                rate: Float
            ): Int {
                val fragment = adapter.getItem(currentPosition)
                return if (fragment is MemberChoiceFragment) {
                    // 先计算滑动逻辑
                    val rate = (fragment.scrollLiveData.value ?: 0) / 255F
                    val textColor =
                        if (FloatManager.getInstance().isPlaying) {
                            Color.parseColor("#FA8919")
                        } else {
                            Color.parseColor("#979797")
                        }
                    ColorUtils.eval(
                        rate,
                        -0x1,
                        textColor
                    )
                } else if (fragment is CourseWebFragment) {
                    suggestColor
                } else {
                    if (FloatManager.getInstance().isPlaying) {
                        Color.parseColor("#FA8919")
                    } else {
                        Color.parseColor("#979797")
                    }
                }
            }

            override fun getNextColor(
                currentPosition: Int,
                suggestColor: Int,
                scrollOrientation: Int,
                rate: Float
            ): Int {
                // Past the last page there is no next fragment, so the suggestion is returned
                // rather than calling getItem out of range. With 3 pages and currentPosition 2,
                // nextPosition 3 >= 3 returns early.
                val nextPosition = currentPosition + 1
                if (nextPosition >= adapter.count) return suggestColor
                val fragment = adapter.getItem(nextPosition)
                return if (fragment is CourseWebFragment) {
                    suggestColor
                } else {
                    if (FloatManager.getInstance().isPlaying) {
                        Color.parseColor("#FA8919")
                    } else {
                        Color.parseColor("#979797")
                    }
                }
            }

            override fun newColor(
                currentPosition: Int,
                suggestColor: Int,
                rate: Float
            ) {
                if (view == null) return
                dataBinding.ivPlaying.setColorFilter(suggestColor)
            }
        })

        // Replaces the pages with the list built from the two fixed child fragments and the tabs.
        // The trailing block runs once the adapter has been refreshed.
        adapter.refreshData(
            adapter.getLectureFrList(
                memberChoiceFragment,
                lectureFragment, tabs
            )
        ) {
            if (view == null) return@refreshData
            // Keeps every page alive off screen. With 4 pages, the limit is 3. With a single page,
            // it is 0, which ViewPager raises to its minimum of 1.
            dataBinding.vp.offscreenPageLimit = adapter.count - 1
            dataBinding.tabLayout.setViewPager(
                dataBinding.vp, object : BuildTabView {
                    override fun build(
                        position: Int,
                        inflater: LayoutInflater,
                        parent: ViewGroup
                    ): View {
                        // Each tab view comes from tabParseUtil. tabs?.get(position) assumes the
                        // tab list and the adapter's pages line up by index.
                        val view = tabParseUtil.getTabItem(position, inflater, parent)
                        val tabItem: FoundTabEntity? = tabs?.get(position)
                        if (tabItem?.exploreProductB1 != null) {
                            // Only tabs carrying exploreProductB1 report an exposure event. When
                            // the tab view is seen, it sends the tab's title, its position
                            // formatted by BuryDataFormatUtils and its bannerScGroupId.
                            exposureManager.regView(view) {
                                tabItem.exploreProductB1.apply {
                                    ResourcePositionShow.getInstance(requireActivity())
                                        .put(
                                            "module_name",
                                            "课程页顶部TAB"
                                        )
                                        .put("tab_name", this.title)
                                        .put(
                                            "tab_sort",
                                            BuryDataFormatUtils.getPositionNum(position)
                                        )
                                        .put(
                                            "usergroup",
                                            this.bannerScGroupId
                                        )
                                        .report()
                                }
                            }
                        }
                        return view
                    }
                }
            )
        }
    }

    /**
     * Casts the host to MainActivity. This only works while the fragment is hosted there.
     */
    private fun refreshBottomBarTabStatus(tabStatus: Int) {
        (activity as MainActivity).memberTabStatus(tabStatus)
    }

    /**
     * Ignored until the binding exists and the ViewPager has at least two child views. Calls made
     * earlier do not switch the page later.
     */
    fun changeTab(switchTab: Int) {
        if (isInitialized()) {
            if (dataBinding.vp.childCount >= 2) {
                dataBinding.vp.currentItem = switchTab
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_member_center

    /**
     * Scroll to top is forwarded only when the first page, the choice fragment, is showing.
     */
    fun goTop() {
        if (dataBinding.vp.currentItem == 0) {
            memberChoiceFragment.goTop()
        }
    }

    /**
     * Sets up views once the binding exists. It registers the audio listener, pads the top for the
     * status bar, attaches the adapter and listeners, and finally requests the tab list and hot
     * words. Their results arrive through the observers in registerObserver.
     */
    override fun initViewBinding() {
        // Exposes the fragment to the layout's binding variables.
        dataBinding.fragment = this
        mainAudioUtil.addAudioListener(
            mRxManager,
            dataBinding.ivPlaying
        ) {
            // When the audio state changes, the tabs are redrawn so the audio icon listener
            // recomputes its playing or idle color.
            dataBinding.tabLayout.invalidateTab()
        }
        // 顶部留出状态栏高度
        dataBinding.clContainer.setPadding(
            0, StatusBarCompatUtil.getStatusBarHeight(requireContext()),
            0, 0
        )
        dataBinding.vp.adapter = adapter
        dataBinding.vp.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            // The bottom bar shows the choice fragment's own refreshTabStatus only while that page
            // is selected. Any other selection resets it to normal.
            override fun onPageSelected(position: Int) {
                val fragment = adapter.getItem(position)
                if (fragment is MemberChoiceFragment) {
                    if (fragment.refreshTabStatus == MainBottomTabLayout.TAB_STATUS_NORMAL) {
                        refreshBottomBarTabStatus(MainBottomTabLayout.TAB_STATUS_NORMAL)
                    } else {
                        refreshBottomBarTabStatus(MainBottomTabLayout.TAB_STATUS_ANIMATED)
                    }
                } else {
                    refreshBottomBarTabStatus(MainBottomTabLayout.TAB_STATUS_NORMAL)
                }
            }
        })
        dataBinding.tabLayout.setRefreshListener(object :
            TabRefreshListener() {
            // Offsets for the first and last tab grow linearly with rate, up to dp(3). For
            // example, rate 0.5 gives half of dp(3), truncated to an Int.
            override fun getFirstTabStartFix(rate: Float): Int = (dp(3) * rate).toInt()

            // Text color of the focused tab. The choice page blends from -0x1 by scroll rate, and
            // other pages keep the suggestion.
            override fun getFocusTextSelectColor(
                currentPosition: Int,
                tabPosition: Int,
                suggestColor: Int,
                scrollOrientation: Int,
                rate: Float
            ): Int {
                val fragment = adapter.getItem(currentPosition)
                return if (fragment is MemberChoiceFragment) {
                    // 先计算滑动逻辑
                    val rate = (fragment.scrollLiveData.value ?: 0) / 255F
                    ColorUtils.eval(
                        rate,
                        -0x1,
                        Color.parseColor("#353535")
                    )
                } else {
                    suggestColor
                }
            }

            override fun getLastTabEndFix(rate: Float): Int = (dp(3) * rate).toInt()

            // Uses the next page's scroll rate when that page is the choice fragment, so the color
            // during a swipe matches where it is heading. It is guarded against the last position
            // like the audio listener.
            override fun getNextTextUnselectColor(
                currentPosition: Int,
                tabPosition: Int,
                suggestColor: Int,
                scrollOrientation: Int,
                rate: Float
            ): Int {
                val nextPosition = currentPosition + 1
                if (nextPosition >= adapter.count) return suggestColor
                val fragment = adapter.getItem(nextPosition)
                return if (fragment is MemberChoiceFragment) {
                    // 先计算滑动逻辑
                    val rate = (fragment.scrollLiveData.value ?: 0) / 255F
                    ColorUtils.eval(
                        rate,
                        Color.parseColor("#b2FFFFFF"),
                        Color.parseColor("#A5A5A5")
                    )
                } else {
                    suggestColor
                }
            }

            override fun getUnFocusTextCurrentColor(
                currentPosition: Int,
                tabPosition: Int,
                suggestColor: Int,
                scrollOrientation: Int,
                positionRate: Float
            ): Int {
                val fragment = adapter.getItem(currentPosition)
                return if (fragment is MemberChoiceFragment) {
                    // 先计算滑动逻辑
                    val rate = (fragment.scrollLiveData.value ?: 0) / 255F
                    ColorUtils.eval(
                        rate,
                        Color.parseColor("#b2FFFFFF"),
                        Color.parseColor("#A5A5A5")
                    )
                } else {
                    suggestColor
                }
            }

            // Size and color details for each tab view are handled by tabParseUtil. The suggested
            // text size is not passed on.
            override fun tabRefresh(
                tabPosition: Int,
                tabView: View,
                suggestTextColor: Int,
                suggestTextSize: Float,
                isSelect: Boolean,
                rate: Float
            ) {
                tabParseUtil.tabRefresh(
                    tabPosition, tabView,
                    suggestTextColor, isSelect, rate
                )
            }
        })

        vm.exploreList()
        vm.hotWords(HotWordsRequest(HotWordsEnum.Column.scene))
    }

    /**
     * Clears the Rx subscriptions made in registerObserver and by the audio listener before the
     * fragment goes away.
     */
    override fun onDestroy() {
        mRxManager.clear()
        super.onDestroy()
    }

    /**
     * Maps each hot word to whether its exposure report is still pending. Duplicate words share
     * one entry, so they report once per round.
     */
    private val searchReports = HashMap<String, Boolean>()

    /**
     * Re-arms every word when the fragment is hidden, so each word reports again the next time it
     * is seen.
     */
    override fun onNotShow() {
        super.onNotShow()
        for (entry in searchReports) {
            entry.setValue(true)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun registerObserver() {
        // Logging in or out reloads the hot words for the same scene.
        mRxManager.on<Any>("login_success") {
            vm.hotWords(HotWordsRequest(HotWordsEnum.Column.scene))
        }

        mRxManager.on<Any>("LOGIN_OUT_SUCCESS") {
            vm.hotWords(HotWordsRequest(HotWordsEnum.Column.scene))
        }

        memberChoiceFragment.refreshHeaderScrollLiveData.observe(
            this
        ) {
            it?.apply {
                // Fades the header as the choice page's refresh header is pulled. A value of 0
                // gives alpha 1, 255 gives 0, and 51 gives 204 / 255 = 0.8.
                dataBinding.clContainer.alpha = (255 - this) / 255F
            }
        }

        memberChoiceFragment.scrollLiveData.observe(this) {
            // Any scroll of the choice page redraws the tabs so every scroll-rate listener
            // recomputes.
            dataBinding.tabLayout.invalidateTab()
        }

        vm.tabListLiveData.observe(this) {
            pageRef(it)
        }

        // A result of false means the logged-in user has no preference yet, so the setup screen
        // opens. This completes the check started in checkAbilityShowPreferenceActivity.
        vm.hasSetPreferenceResultLiveData.observe(this) {
            if (!it) {
                UserJobInfoSetActivity.comeIn(requireActivity(), false)
            }
        }

        // This key adds the user id, unlike the guest check. Each change to it is re-parsed while
        // the fragment is alive.
        val key =
            "ds_key_user_preference_prefix_" + BaseFunction.getUserId(requireContext())
        requireContext().userPreferenceDataStore.get<String>(key)
            .asLiveData().observe(this) {//it为json字符串
                if (it.isNullOrEmpty()) {
                    return@observe
                }
                try {
                    val preferenceResponse: AccountUserPreferenceResponse =
                        GeekTimeGsonCreator.getGsonInstance()
                            .fromJson(it, AccountUserPreferenceResponse::class.java)

                    // Joins the names of selected items (isSelected == 1) with commas. The
                    // fallback is used only when items is null. If no item is selected, the
                    // filtered list is empty and the stored value is an empty string.
                    var value = preferenceResponse.myPosition.items?.filter {
                        it.isSelected == 1
                    }?.joinToString(",") { it.name } ?: "无"
                    MyMemberDataStore.setJobTitle(value)

                    value = preferenceResponse.workYear.items?.filter {
                        it.isSelected == 1
                    }?.joinToString(",") { it.name } ?: "无"
                    MyMemberDataStore.setWorkingYears(value)

                    value = preferenceResponse.directionInterest.items?.filter {
                        it.isSelected == 1
                    }?.joinToString(",") { it.name } ?: "无"
                    MyMemberDataStore.setInterestDirection(value)

                    value = preferenceResponse.learnGoal.items?.filter {
                        it.isSelected == 1
                    }?.joinToString(",") { it.name } ?: "无"
                    MyMemberDataStore.setStudyObjective(value)

                } catch (e: Exception) {
                }
            }

        // If the word list exists but is empty, it is given one entry: search_bar when it is not
        // blank, otherwise the default search string. A null words list gets nothing.
        vm.hotWordsLiveData.observe(this) {
            /**
             * 如果为空则采用默认数据
             */
            if (it != null && it.words?.isEmpty() == true) {
                if (it.search_bar.isNullOrBlank()) {
                    it.words?.add(getString(R.string.search_default))
                } else {
                    it.words?.add(it.search_bar)
                }
            }
            // 主线程空闲时再刷新搜索词
            Looper.getMainLooper().queue.addIdleHandler {
                // The old word views are unregistered from exposure tracking before removal, and
                // the report flags are reset with them.
                for (i in 0 until dataBinding.viewFlipper.childCount) {
                    val child = dataBinding.viewFlipper.getChildAt(i)
                    exposureManager.remove(child)
                }
                dataBinding.viewFlipper.removeAllViews()
                searchReports.clear()
                if (it != null) {
                    it.words?.apply {
                        forEach { words ->
                            val textView = TextView(requireContext())
                            textView.setTextColor(Color.WHITE)
                            textView.ellipsize = TextUtils.TruncateAt.END
                            textView.maxLines = 1
                            textView.textSize = 12f
                            textView.typeface = Typeface.create(
                                "sans-serif-medium",
                                Typeface.NORMAL
                            )
                            textView.text = words
                            dataBinding.viewFlipper.addView(textView)
                            // Marks the word as pending. The exposure callback below reports it
                            // only while the flag is true, then flips it to false.
                            searchReports.put(words, true)
                            exposureManager.regView(textView) {
                                val txt = textView.text.toString()
                                if (searchReports[txt] == true) {
                                    PrintLog.d("search_show", "讲堂页 搜索词轮播 $txt")
                                    SearchEntranceShow.getInstance(context)
                                        .put("search_page_title", "课程页面")
                                        .put("the_default_word", txt)
                                        .report()
                                    searchReports.replace(txt, false)
                                }
                            }
                        }
                    }
                }
                // Flipping needs at least two words, switching every 4000 ms. With zero or one
                // word, flipping stops.
                if ((it?.words?.size ?: 0) >= 2) {
                    dataBinding.viewFlipper.isAutoStart = true
                    dataBinding.viewFlipper.flipInterval = 4000
                    dataBinding.viewFlipper.startFlipping()
                } else {
                    dataBinding.viewFlipper.stopFlipping()
                }
                // The new TextViews start white, so the tabs are redrawn to let the search text
                // listener recolor them.
                dataBinding.tabLayout.invalidateTab()
                false
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            checkAbilityShowPreferenceActivity()
            TableScreenManager.getInstance().tryShowScreenOnResume(
                3,
                context,
                childFragmentManager
            )
            TraceRecord.getInstance().userTraceRefreshCountLastPage()
        }
        if (isVisibleToUser &&
            dataBinding.vp.currentItem == 0
        ) {
            PageAppTab.getInstance(context)
                .put("page_name", "精选")
                .put("position_name", "课程tab")
                .report()
        }
    }

    /**
     * Uses the word currently shown in the flipper as the search hint. If the current view is not
     * a TextView, the hint is empty. The entrance event is reported with an empty default word.
     */
    fun toSearch() {
        val v = dataBinding.viewFlipper.currentView
        var searchHint = ""
        if (v is TextView) {
            searchHint = v.text.toString()
        }
        SearchActivity.comeIn(
            requireContext(),
            "",
            false,
            "",
            searchHint,
            "课程页面"
        )
        EnterSearchFunction.getInstance(context)
            .put("search_page_title", "课程页面")
            .put("the_default_word", "")
            .report()
    }
}
