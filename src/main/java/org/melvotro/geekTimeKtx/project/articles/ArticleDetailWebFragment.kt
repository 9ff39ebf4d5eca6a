/*
 * Shows an article URL in a bridge-enabled WebView and lets the page drive navigation. newInstance
 * puts the URL into the arguments. initViewBinding reads the URL, configures the view and
 * registers a HalfScreenRouteApi under the name halfScreenRoute. Its callbacks go up, open the
 * mall, start payment or open another article through the nav controller. The shared toolbar title
 * follows the page title.
 */
package org.melvotro.geekTimeKtx.project.articles

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.core.app.BaseFunction
import com.core.util.SPUtil
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentArticleDetailBinding
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper
import org.melvotro.geekTime.fuction.dsbridge.api.HalfScreenRouteApi
import org.melvotro.geekTimeKtx.framework.fragment.BaseBindingFragment
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel

class ArticleDetailWebFragment : BaseBindingFragment<FragmentArticleDetailBinding>() {

    companion object {
        /**
         * routeWeb reuses this argument key, so the next article fragment reads its URL the same
         * way.
         */
        const val EXTRA_URL = "extra_url"

        fun newInstance(url: String) = ArticleDetailWebFragment().also {
            it.arguments = bundleOf(EXTRA_URL to url)
        }
    }

    /**
     * Scoped to the activity, so titles set here reach the toolbar state that the activity shares.
     */
    private val mToolbarViewModel: ToolbarViewModel by activityViewModels()

    /**
     * Returns true after starting the login screen for a logged-out user, so the mall and pay
     * routes stop before navigating.
     */
    private fun shouldLogin():Boolean{
        if (!BaseFunction.isLogin(context)) {
            RouterUtil.rootPresenterActivity(context, "time://login")
            return true
        }
        return false
    }

    override fun getLayoutId(): Int = R.layout.fragment_article_detail

    override fun initViewBinding() {
        mToolbarViewModel.setTitle(getString(R.string.loading_page))
        // Without a URL nothing is set up or loaded, and the toolbar keeps the loading title.
        val url = arguments?.getString(EXTRA_URL)
        url?.let {
            DWebSetHelper.commonSetDWeb(context, dataBinding.webView)
            dataBinding.webView.addJavascriptObject(
                HalfScreenRouteApi(activity).apply {
                    setListener(object : HalfScreenRouteApi.HalfScreenRouteListener {
                        override fun navigateUp() {
                            findNavController().navigateUp()
                        }

                        override fun routeToMall(url: String?) {
                            if(shouldLogin()){
                                return
                            }
                            findNavController().navigate(
                                R.id.actionArticleToYouZan,
                                bundleOf("url" to url)
                            )
                        }

                        override fun routeToPay(orderInfo: String?) {
                            if(shouldLogin()){
                                return
                            }
                            // The order info goes into shared preferences because this navigate
                            // call passes no bundle to the pay destination.
                            SPUtil.put(activity, "orderInfo", orderInfo)
                            findNavController().navigate(R.id.actionArticleToPay)
                        }

                        // Opens the linked page in another instance of this fragment, with no
                        // login check.
                        override fun routeWeb(url: String?) {
                            findNavController().navigate(
                                R.id.actionArticleToArticle,
                                bundleOf(ArticleDetailWebFragment.EXTRA_URL to url)
                            )
                        }
                    })
                },
                "halfScreenRoute"
            )

            dataBinding.webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // Only a resumed fragment updates the shared toolbar title, so a page in a
                    // fragment that isn't resumed can't overwrite it.
                    if (isResumed) {
                        mToolbarViewModel.setTitle(title)
                    }
                }
            }
            dataBinding.webView.loadUrl(it)
        }
    }

    /**
     * Nothing to observe, because all updates come from web view callbacks.
     */
    override fun registerObserver() = Unit
}
