/*
 * Shows one fixed check-in home page in a web view. initViewBinding gives the web view a client
 * whose page-finish hook resets its background color, and registerObserver then loads PAGE_URL
 * through Tracker. No LiveData is observed here, so the page is loaded once per registerObserver
 * call.
 */
package org.melvotro.geekTimeKtx.project.punch

import com.bytedance.applog.tracker.Tracker
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentFoundPauchSelfBinding
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper
import org.melvotro.geekTimeKtx.framework.extension.parentViewModels
import org.jetbrains.anko.backgroundColor

@AndroidEntryPoint
class FoundPunchSelfFragment : Hilt_FoundPunchSelfFragment<FragmentFoundPauchSelfBinding>() {

    private val vm : FoundPunchViewModel by parentViewModels()

    @Override
    override fun getLayoutId(): Int {
        return R.layout.fragment_found_pauch_self
    }

    @Override
    override fun initViewBinding() {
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
        // Set once at setup and again by the client hook after every finished page load.
        dataBinding.dWebView.backgroundColor = 0
    }

    override fun registerObserver() {

        Tracker.loadUrl(
            dataBinding.dWebView,
            PAGE_URL
        )
    }

    companion object {

        private const val PAGE_URL = "https://web.example/hybrid/next/checkin/home"
        /**
         * 创建fragment实例
         */
        @JvmStatic
        fun newInstance() = FoundPunchSelfFragment()
    }
}
