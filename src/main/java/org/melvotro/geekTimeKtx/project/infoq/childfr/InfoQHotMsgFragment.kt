/*
 * Shows a channel's hybrid web page in a web view wrapped in a pull-to-refresh layout. A pull
 * reloads the page, and the page-finished callback turns refresh back on and ends the refresh
 * animation. Login and logout events from RxManager also reload the page. A network-error view is
 * shown while HotMsg.data has no value, and clicking it asks the parent view model to load the
 * channels again. Each newly selected channel loads its own URL.
 */
package org.melvotro.geekTimeKtx.project.infoq.childfr

import android.widget.Checkable
import com.core.rxcore.RxManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentInfoQChildBinding
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper
import org.melvotro.geekTimeKtx.framework.bingdingadapter.enableRefresh
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.parentViewModels
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.framework.fragment.BaseBindingFragment
import org.melvotro.geekTimeKtx.project.infoq.pagetypes.HotMsg
import org.melvotro.geekTimeKtx.project.infoq.vm.FoundInfoQViewModel

@AndroidEntryPoint
class InfoQHotMsgFragment : Hilt_InfoQHotMsgFragment<FragmentInfoQChildBinding>() {

    /**
     * Created on demand in registerObserver and cleared and set to null in onDestroy, so its
     * subscriptions live until the fragment is destroyed.
     */
    private var mRxManager: RxManager? = null
    private val parentViewModel: FoundInfoQViewModel by parentViewModels()

    private fun initWebSet() {
        val client = GKWebViewClient.builder(requireContext())
            .pageFinishConfig { _, _ ->
                val srl = dataBinding.srl
                srl.enableRefresh(true)
                // Passing true ends the pull-to-refresh animation as successful once the page has
                // finished loading.
                dataBinding.srl.finishRefresh(true)
            }
            .build()
        DWebSetHelper.commonSetDWeb(requireContext(), null, client, dataBinding.dWebView)
    }

    override fun getLayoutId(): Int = R.layout.fragment_info_q_child

    override fun initViewBinding() {
        initWebSet()
        dataBinding.srl.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                dataBinding.dWebView.reload()
            }
        })
        val root = dataBinding.netError.root
        root.setOnClickListener {
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable root skips the one-second check. Example: with a last click at 10 000
            // ms, a click at 10 800 ms gives 800, which is not over 1000, so it is ignored.
            if (currentTimeMillis - root.getLastClickTime() > 1000L || root is Checkable) {
                root.setLastClickTime(currentTimeMillis)
                // The channels are only requested again when no data has arrived yet; a click
                // after data exists does nothing.
                if (HotMsg.data.value == null) {
                    parentViewModel.initInfoQChannels()
                }
            }
        }
    }

    override fun onDestroy() {
        mRxManager?.clear()
        mRxManager = null
        super.onDestroy()
    }

    override fun registerObserver() {
        if (mRxManager == null) {
            mRxManager = RxManager()
        }
        // Both the login and the logout event reload the current page, so it reflects the new
        // session.
        mRxManager!!.on<Any>("login_success") {
            dataBinding.dWebView.reload()
        }
        mRxManager!!.on<Any>("LOGIN_OUT_SUCCESS") {
            dataBinding.dWebView.reload()
        }
        HotMsg.data.observe(this) {
            // The emitted value is ignored and the current value is read instead; the error view
            // is visible only while that value is null.
            dataBinding.netError.root.setVisibleOrGone(HotMsg.data.value == null)
        }
        parentViewModel.selectedChannel.observe(this) {
            it?.let {
                // A channel with id 0 falls back to its parent's id. Example: id 0 with parent id
                // 42 loads channelid=42.
                dataBinding.dWebView.loadUrl("https://www.portal.example/hybrid/home?channelid=${if (it.id == 0) it.parent.id else it.id}")
            }
        }
    }
}
