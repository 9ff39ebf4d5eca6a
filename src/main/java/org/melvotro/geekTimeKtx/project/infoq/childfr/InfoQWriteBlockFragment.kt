/*
 * Shows an InfoQ write block page in a bridged WebView inside a child fragment and links it to the
 * parent FoundInfoQViewModel. Setup configures the WebView and loads the recommend page. When the
 * page's bridge reports it has finished, the fragment calls the page's "getTabData" handler and
 * passes the returned string to the parent view model. Later selections from selectedWriteBlock
 * load that block's alias URL. Login, logout and pull-to-refresh reload the current page, and each
 * finished page load ends the refresh.
 */
package org.melvotro.geekTimeKtx.project.infoq.childfr

import android.webkit.WebView
import com.core.rxcore.RxManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentInfoQChildBinding
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi
import org.melvotro.geekTimeKtx.framework.bingdingadapter.enableRefresh
import org.melvotro.geekTimeKtx.framework.extension.parentViewModels
import org.melvotro.geekTimeKtx.project.infoq.vm.FoundInfoQViewModel

@AndroidEntryPoint
class InfoQWriteBlockFragment : Hilt_InfoQWriteBlockFragment<FragmentInfoQChildBinding>() {
    private val parentViewModel: FoundInfoQViewModel by parentViewModels()
    /**
     * Created lazily in registerObserver, then cleared and set to null in onDestroy.
     */
    private var mRxManager: RxManager? = null

    override fun getLayoutId(): Int = R.layout.fragment_info_q_child

    override fun registerObserver() {
        if (null == mRxManager) {
            mRxManager = RxManager()
        }
        mRxManager!!.on<Any>("login_success") {
            dataBinding.dWebView.reload()
        }
        mRxManager!!.on<Any>("LOGIN_OUT_SUCCESS") {
            dataBinding.dWebView.reload()
        }

        parentViewModel.selectedWriteBlock.observe(this) { bean ->
            if (null == bean) return@observe
            val url = "https://xie.infoq.cn/hybrid/${bean.alias}"
            // Skips the load when the WebView already shows this URL, for example when the same
            // block is selected again.
            if (url == dataBinding.dWebView.url) return@observe
            dataBinding.dWebView.loadUrl(url)
        }
    }

    override fun initViewBinding() {
        initWebSet()
        dataBinding.srl.setOnMultiListener(object : SimpleMultiListener() {
            // A pull-to-refresh only reloads the page; the pageFinishConfig callback in initWebSet
            // stops the spinner.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                dataBinding.dWebView.reload()
            }
        })
    }

    private fun initWebSet() {
        // 设置H5
        val client = GKWebViewClient.builder(requireContext())
            .pageFinishConfig { _: WebView, _: String ->
                dataBinding.srl.enableRefresh(true)
                // Runs after every finished page load, so both the first load and each reload end
                // any active refresh.
                dataBinding.srl.finishRefresh(true)
            }
            .build()
        DWebSetHelper.commonSetDWeb(requireContext(), object : CommonDsApi.CommonDsApiCallBack() {
            override fun onWebViewDidFinish(obj: Any?) {
                // The page answers with one string, which the parent view model parses into the
                // write block list.
                dataBinding.dWebView.callHandler(
                    "getTabData"
                ) { one: String ->
                    parentViewModel.initInfoQWriteBlocks(one)
                }
            }
        }, client, dataBinding.dWebView)
        val url = "https://xie.infoq.cn/hybrid/recommend"
        dataBinding.dWebView.loadUrl(url)
    }

    override fun onDestroy() {
        // Clears the event subscriptions before the fragment is torn down, so the reload callbacks
        // no longer run.
        mRxManager?.clear()
        mRxManager = null
        super.onDestroy()
    }
}
