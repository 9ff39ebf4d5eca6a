/*
 * Shows the course-group check-in list as a web page inside the fragment's bound web view.
 * initViewBinding sets up the web view with a client built here. registerObserver loads the list
 * URL through the tracker's loadUrl.
 */
package org.melvotro.geekTimeKtx.project.punch

import android.webkit.WebView
import com.bytedance.applog.tracker.Tracker
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentPunchGroupCourseListBinding
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper

/**
 * 课程小组 fragment
 */
@AndroidEntryPoint
class PunchGroupCourseListFragment :
    Hilt_PunchGroupCourseListFragment<FragmentPunchGroupCourseListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_punch_group_course_list
    }

    override fun initViewBinding() {
        initWebSet()
    }

    override fun registerObserver() {
        // The query value type=2 is the only difference from the interest fragment, which loads
        // the same path with type=4.
        Tracker.loadUrl(dataBinding.dWebView, "https://app.example/hybrid/next/checkin/list?type=2")
    }

    private fun initWebSet() {
        // The page-finish callback is empty, so nothing extra runs when a page finishes loading.
        val client =
            GKWebViewClient.builder(requireContext()).pageFinishConfig { _: WebView?, _: String? ->

            }.build()
        DWebSetHelper.commonSetDWeb(
            requireContext(), null, client, dataBinding.dWebView
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): PunchGroupCourseListFragment {
            return PunchGroupCourseListFragment()
        }
    }
}
