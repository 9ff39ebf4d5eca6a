/*
 * Shows a web page of AI search results and passes the current search text to the page's script.
 * Search text arrives through an activity-scoped view model that is observed in extraInit. Whether
 * the page has finished loading decides whether updateSearchText calls the script handler at once
 * or stores the call until webFinish. The change flag leaves the update to doLoad while doLoadUsed
 * is false.
 */
package org.melvotro.geekTimeKtx.project.search

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.bytedance.applog.tracker.Tracker
import org.melvotro.geekTime.project.common.fragment.ActivityWebFragment
import org.melvotro.geekTimeKtx.project.search.vm.SearchMainViewModel
import org.json.JSONObject

private const val ARG_PARAM1 = "word"

class SearchAIFragment : ActivityWebFragment() {

    private val searchMainViewModel: SearchMainViewModel by activityViewModels()

    private var searchContent: String = ""
    private var query: String = "自定义"
    private var isUrlLoaded = false
    private var isPageShown = false
    private var change = false

    /**
     * Holds a script call built before the page finished loading. Each new call replaces the
     * previous one, so only the newest search text is sent on webFinish.
     */
    private var requeseAI: (() -> Unit)? = null

    companion object {
        /**
         * Stores the given word under the "word" key and the fixed result-page address under
         * "url".
         */
        fun newInstance(param1: String) =
            SearchAIFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString("url", "https://time.melvotro.com/hybrid/ai-result")
                }
            }
    }

    override fun getScene(): String {
        return "home_tab"
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onShow() {
        super.onShow()
    }

    override fun showPage() {
        // Skips the base page display while the fragment is not visible.
        if (!isFragmentVisible){
            return
        }
        super.showPage()
    }

    override fun extraInit() {
        // Both flags are cleared before the page loads again, so later updates wait for webFinish
        // and doLoad shows the page once more.
        isUrlLoaded = false
        isPageShown = false
        super.extraInit()
        Tracker.loadUrl(webView, "https://time.melvotro.com/hybrid/ai-result");
        searchMainViewModel.observeSearchAIData.observeInFragment(this) {
            val list = it
            // Only a list of exactly two entries is accepted: the first is the search text and the
            // last is the query input type. A repeat of the current text is ignored.
            if (!list.isNullOrEmpty() && list.size == 2) {
                val s = list.first()
                val e = list.last()
                if (s != searchContent){
                    searchContent = s
                    query = e
                    // If doLoadUsed is false, setting change defers the update to the next doLoad.
                    if (doLoadUsed){
                        updateSearchText(searchContent, query)
                    }else{
                        change = true
                    }
                }
            }
        }
    }

    override fun webFinish() {
        super.webFinish()
        isUrlLoaded = true
        // Sends any call that updateSearchText stored while the page was still loading.
        requeseAI?.invoke()
    }

    override fun doLoad() {
        // showPage runs only on the first doLoad after extraInit resets isPageShown.
        if (!isPageShown) {
            showPage()
            isPageShown = true
        }
        super.doLoad()
        if (change){
            updateSearchText(searchContent,query)
        }
    }

    fun updateSearchText(text: String, qu:String) {
        val extra = JSONObject()
        extra.put("scene", "极客时间搜索结果页")
        extra.put("position_type", "极客时间APP")
        extra.put("tab_location", "Ai")
        extra.put("query_input_type", qu)
        val widget = JSONObject()
        widget.put("query", text)
        widget.put("extra", extra)
        val action =widget.toString()
        // The JSON carries the text as "query" and the input type inside "extra"; before webFinish
        // it is kept in a closure rather than sent.
        if (isUrlLoaded){
            webView.callHandler("requestAIResult", arrayOf(action) )
        }else{
            requeseAI = {
                webView.callHandler("requestAIResult", arrayOf(action) )
            }
        }
    }


}
