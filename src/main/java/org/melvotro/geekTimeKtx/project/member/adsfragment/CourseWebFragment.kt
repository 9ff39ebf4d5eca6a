/*
 * Shows a web page as a course tab. The page is shown at most once per initialization, and only
 * while the fragment is visible. The content is padded below the status bar, and a page view is
 * reported each time the fragment becomes visible.
 */
package org.melvotro.geekTimeKtx.project.member.adsfragment

import android.view.View
import androidx.core.os.bundleOf
import com.core.util.StatusBarCompatUtil
import org.melvotro.geekTime.bury.main.PageAppTab
import org.melvotro.geekTime.project.common.fragment.ActivityWebFragment
import org.melvotro.geekTimeKtx.framework.extension.dp

class CourseWebFragment : ActivityWebFragment() {
    /**
     * Makes doLoad call showPage only on its first run after extraInit clears this flag.
     */
    private var isUrlLoaded: Boolean = false

    companion object {
        fun newInstance(url: String, title: String): CourseWebFragment {
            val fragment = CourseWebFragment()
            fragment.arguments = bundleOf("url" to url, "title" to title)
            return fragment
        }
    }

    override fun doLoad() {
        if (!isUrlLoaded) {
            showPage()
            isUrlLoaded = true
        }
        super.doLoad()
    }

    override fun extraInit() {
        // Reset before the superclass init so that a re-initialized fragment shows its page again
        // on the next doLoad.
        isUrlLoaded = false
        super.extraInit()
    }

    override fun initView() {
        super.initView()
        (frameLayout as View).apply {
            // The top padding is the status bar height plus 45.5f.dp. Start, end and bottom
            // padding stay unchanged.
            setPadding(
                paddingStart, StatusBarCompatUtil.getStatusBarHeight(context) + 45.5f.dp, paddingEnd, paddingBottom
            )
        }
    }

    override fun onVisible() {
        super.onVisible()
        // The page view is reported only while the fragment is visible, using the title as
        // page_name.
        if (isFragmentVisible) {
            PageAppTab.getInstance(context)
                .put("page_name", title)
                .put("position_name", "课程tab")
                .report()
        }

    }

    override fun showPage() {
        // A hidden fragment does nothing here, even when doLoad has already set its flag.
        if (!isFragmentVisible) {
            return
        }
        super.showPage()
    }
}
