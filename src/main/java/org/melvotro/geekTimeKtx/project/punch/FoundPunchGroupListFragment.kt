/*
 * Shows the course-group and interest-group check-in lists in one web view, switched by two tabs.
 * A tab click calls the view model's changeCurrentPage, which sets currentShow, posts
 * currentShowLiveData and runs the click's callback to report a page view. The observer on
 * currentShowLiveData restyles both tab labels and loads the matching list.
 * onGroupPageShowLiveData lets other code trigger the same report. The web view is configured in
 * initViewBinding, and registerObserver loads the course list at start.
 */
package org.melvotro.geekTimeKtx.project.punch

import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bytedance.applog.tracker.Tracker
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.punch.GroupTabulateView
import org.melvotro.geekTime.databinding.FragmentFoundPauchGroupListBinding
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper
import org.melvotro.geekTimeKtx.framework.extension.parentViewModels
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor

@AndroidEntryPoint
class FoundPunchGroupListFragment : Hilt_FoundPunchGroupListFragment<FragmentFoundPauchGroupListBinding>() {

    private val vm: FoundPunchViewModel by parentViewModels()

    @Override
    override fun getLayoutId(): Int {
        return R.layout.fragment_found_pauch_group_list
    }

    @Override
    override fun initViewBinding() {
        dataBinding.fragment = this
        initWebSet()
    }

    /**
     * 初始化WEB配置
     */
    private fun initWebSet() {
        val client: GKWebViewClient = GKWebViewClient.builder(requireContext())
                .pageFinishConfig { _, _ ->
                    dataBinding.dWebView.backgroundColor = 0
                }
                .build()
        DWebSetHelper.commonSetDWeb(requireContext(), null, client, dataBinding.dWebView)
        // The background color is set here once and again in the page-finish hook after every
        // load.
        dataBinding.dWebView.backgroundColor = 0
    }

    /**
     * The report runs only when the page really changes, because changeCurrentPage skips its
     * callback when the chosen page is already shown.
     */
    fun onInterestGroupClick() {
        vm.changeCurrentPage(FoundPunchViewModel.PAGE_INTEREST_GROUP_LIST) {
            onPageShow()
        }
    }

    fun onTvCourseGroupClick() {
        vm.changeCurrentPage(FoundPunchViewModel.PAGE_COURSE_GROUP_LIST) {
            onPageShow()
        }
    }

    override fun registerObserver() {
        // For each emitted page, the selected tab gets the drawable, the first text color and the
        // medium font. The other tab loses its background and gets the second color and the
        // regular font. That list is then loaded. Any value other than the two page constants is
        // ignored.
        vm.currentShowLiveData.observe(this, Observer {
            when(it){
                FoundPunchViewModel.PAGE_COURSE_GROUP_LIST -> {
                    dataBinding.tvCourseGroup.background =
                            ContextCompat.getDrawable(requireActivity(), R.drawable.shape_4ce74f00_half)
                    dataBinding.tvCourseGroup.textColor = Color.parseColor("#FFFFFFFF")
                    // The font file is read from the assets font folder under a name taken from a
                    // string resource, and a new Typeface is created on every switch.
                    dataBinding.tvCourseGroup.typeface = Typeface.createFromAsset(
                            requireContext().assets, "font/" + getString(R.string.font_google_roboto_medium)
                    )

                    dataBinding.tvInterestGroup.background = null
                    dataBinding.tvInterestGroup.textColor = Color.parseColor("#99FFFFFF")
                    dataBinding.tvInterestGroup.typeface = Typeface.createFromAsset(
                            requireContext().assets, "font/" + getString(R.string.font_google_roboto_regular)
                    )

                    // The two list URLs differ only in the type query value.
                    Tracker.loadUrl(
                            dataBinding.dWebView,
                            "https://web.example/hybrid/next/checkin/list?type=2&mar=1"
                    )
                }
                FoundPunchViewModel.PAGE_INTEREST_GROUP_LIST -> {
                    dataBinding.tvInterestGroup.background =
                            ContextCompat.getDrawable(requireActivity(), R.drawable.shape_4ce74f00_half)
                    dataBinding.tvInterestGroup.textColor = Color.parseColor("#FFFFFFFF")
                    dataBinding.tvInterestGroup.typeface = Typeface.createFromAsset(
                            requireContext().assets, "font/" + getString(R.string.font_google_roboto_medium)
                    )

                    dataBinding.tvCourseGroup.background = null
                    dataBinding.tvCourseGroup.textColor = Color.parseColor("#99FFFFFF")
                    dataBinding.tvCourseGroup.typeface = Typeface.createFromAsset(
                            requireContext().assets, "font/" + getString(R.string.font_google_roboto_regular)
                    )
                    Tracker.loadUrl(
                            dataBinding.dWebView,
                            "https://web.example/hybrid/next/checkin/list?type=4&mar=1"
                    )
                }
            }
        })

        // Other code posts to this to report whichever tab is current. The posted Boolean itself
        // is not read.
        vm.onGroupPageShowLiveData.observe(this, Observer {
            onPageShow()
        })

        // Loads the course list at registration, which matches the view model's default
        // currentShow.
        Tracker.loadUrl(
                dataBinding.dWebView,
                "https://web.example/hybrid/next/checkin/list?type=2&mar=1"
        )
    }

    /**
     * changeCurrentPage sets vm.currentShow before it calls back, so this label names the new
     * page. Any value other than the interest constant maps to the course label.
     */
    private fun onPageShow() {
        val pageName = if (vm.currentShow == FoundPunchViewModel.PAGE_INTEREST_GROUP_LIST) {
            "兴趣小组"
        } else {
            "课程小组"
        }

        // Reports a page_name event through GroupTabulateView, bound to the current activity.
        GroupTabulateView.getInstance(requireActivity())
                .put("page_name", pageName)
                .report()
    }

    companion object {

        /**
         * 获取列表的fragment
         */
        @JvmStatic
        fun newInstance() = FoundPunchGroupListFragment()
    }

}
