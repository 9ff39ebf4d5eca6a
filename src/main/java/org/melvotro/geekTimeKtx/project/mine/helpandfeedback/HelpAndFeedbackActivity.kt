/*
 * Shows a help page in a web view under a toolbar, plus two entries that open a customer-service
 * dialog and the feedback screen. The toolbar's back button is routed to onBackPressed, which
 * steps back through web history before leaving. The close icon is shown only while the web view
 * has history to go back to. Both finished page loads and back steps refresh that icon.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.Checkable
import androidx.activity.viewModels
import com.bytedance.applog.tracker.Tracker
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil
import com.core.util.StrOperationUtil
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityHelpAndFeedbackBinding
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.dialog.CustomerServiceDialog

@AndroidEntryPoint
class HelpAndFeedbackActivity : Hilt_HelpAndFeedbackActivity<ActivityHelpAndFeedbackBinding>() {
    /**
     * True only for a non-empty URL that starts with the fixed site prefix; onBackPressed uses it
     * to skip web history and leave the screen directly.
     */
    private fun isGeekTimeOrg(url: String): Boolean {
        return if (StrOperationUtil.isEmpty(url)) {
            false
        } else url.startsWith("https://r.learnsite.example")
    }

    private val toolbarVm: ToolbarViewModel by viewModels()

    override fun registerObserver() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_help_and_feedback
    }

    /**
     * Routing back clicks through onBackPressed makes them follow web history, whereas close
     * always finishes the activity whatever the history holds.
     */
    override fun getToolbarViewModel(): ToolbarViewModel {
        toolbarVm.setTitle(getString(R.string.help_and_feedback_title))
        toolbarVm.leftBackClickedLiveData.observeInActivity(this) { onBackPressed() }
        toolbarVm.leftCloseClickedLiveData.observeInActivity(this) { finish() }
        return toolbarVm
    }

    override fun initViewBinding() {
        dataBinding.toolbarViewModel = toolbarVm
        StatusBarCompatUtil.addPadding(dataBinding.titleBar.titleDefault, 0)
        dataBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Every URL override returns false, and after each finished page the close icon is
        // refreshed 100 ms later from canGoBack.
        DWebSetHelper.commonSetDWeb(this, null,GKWebViewClient.builder(this)
                .overrideUrlConfig { view: WebView?, url: String? -> false }
                .pageFinishConfig { view: WebView?, url: String? ->
                    dataBinding.webView.postDelayed(Runnable {
                        if (dataBinding.webView.canGoBack()) {
                            dataBinding.titleBar.ivTitleClose.visibility = View.VISIBLE
                        } else {
                            dataBinding.titleBar.ivTitleClose.visibility = View.GONE
                        }
                    }, 100)
                }
                .build(), dataBinding.webView)
        // Starts the web view on the questions page.
        Tracker.loadUrl(dataBinding.webView, "https://time.learnsite.example/questions");

        /**
         * description： 联系客服<br></br>
         */
        dataBinding.frCustomerService.setOnClickListener {
            // Clicks within 1000 ms of the last accepted one are dropped unless the view is
            // Checkable; e.g. last accepted at 4500 and a click at 5200 gives 700, so nothing
            // opens.
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - dataBinding.frCustomerService.lastClickTime > 1000L || (dataBinding.frCustomerService is Checkable)) {
                dataBinding.frCustomerService.lastClickTime = currentTimeMillis
                CustomerServiceDialog().show(supportFragmentManager, javaClass.simpleName)
            }
        }
        /**
         * description： 意见反馈<br></br>
         */
        dataBinding.frFeedback.setOnClickListener {
            // Same 1000 ms guard as the customer-service entry, with its own timestamp stored on
            // this view.
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - dataBinding.frFeedback.lastClickTime > 1000L || (dataBinding.frFeedback is Checkable)) {
                dataBinding.frFeedback.lastClickTime = currentTimeMillis
                FeedbackActivity.comeIn()
            }
        }
    }

    override fun onBackPressed() {
        val url = dataBinding.webView.url
        // A null URL is treated as empty, which counts as outside the site.
        val geekTimeOrg = isGeekTimeOrg(url ?: "")
        // Web history is used only when there is history and the page is outside the site prefix;
        // otherwise the default back handling runs.
        if (dataBinding.webView.canGoBack() && !geekTimeOrg) {
            dataBinding.webView.goBack()
            // Rechecked after goBack so the close icon matches the remaining history.
            if (dataBinding.webView.canGoBack()) {
                dataBinding.titleBar.ivTitleClose.visibility = View.VISIBLE
            } else {
                dataBinding.titleBar.ivTitleClose.visibility = View.GONE
            }
            return
        }
        super.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun comeIn(context: Context) {
            ModuleStartActivityUtil.startActivity(context, Intent(context, HelpAndFeedbackActivity::class.java))
        }
    }
}
