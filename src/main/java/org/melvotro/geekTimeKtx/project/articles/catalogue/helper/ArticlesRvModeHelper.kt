/*
 * Sets up and toggles the sort order of the article catalogue. initRvModeStatus loads the stored
 * order for the column into isFlashback and copies it into the list request cache. refRvModeUi
 * then passes that value to the host activity and labels the sort control inside CatalogueDialog.
 * Its click handler switches between "newest" and "earliest", re-sorts the list through the base
 * class and sends the new order to the web view. isFlashback is read as "earliest" for normal
 * order, and any other value counts as reversed.
 */
package org.melvotro.geekTimeKtx.project.articles.catalogue.helper

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import org.melvotro.geekTime.R
import org.melvotro.geekTime.project.article.ArticleDetailsActivity
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base.BaseRvModeHelper
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment
import org.melvotro.geekTime.project.columnIntro.utils.ColumDbUtil
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.articles.catalogue.CatalogueDialog

class ArticlesRvModeHelper(fragment: CatalogueTabFragment<ArticleDetailsActivity>) : BaseRvModeHelper<ArticleDetailsActivity>(fragment) {

    override fun initRvModeStatus() {
        if (fragment.view == null) return
        val intro = fragment.intro
        if (intro == null || intro.isDataError) {
            return
        }
        // Without a completed subscription the method returns here, leaving currentMode,
        // isFlashback and the cache at whatever they held before.
        if (!intro.extra.sub.isHad_done) {
            return
        }
        currentMode = "LIST_MODE"
        isFlashback = ColumDbUtil.getSort(intro.id)
        fragment.listRequest?.isFlashbackCache = isFlashback
    }

    override fun refRvModeUi() {
        val parentFragmentAc = fragment.parentFragmentAc
        if (parentFragmentAc == null || parentFragmentAc.isFinishing) return
        parentFragmentAc.setIsFlashback(isFlashback)
        val parentFragment = fragment.parentFragment
        // The activity has already been told the order, but the label, icon and click handler are
        // only set up when the parent is a CatalogueDialog that has a view.
        if (parentFragment == null || parentFragment.view == null || parentFragment !is CatalogueDialog) return
        val tvSortType: TextView? = parentFragment.view?.findViewById(R.id.tvSortType)
        val ivSortIcon: ImageView? = parentFragment.view?.findViewById(R.id.ivSortIcon)
        val llClassSort: View? = parentFragment.view?.findViewById(R.id.llClassSort)
        // Only "earliest" gets the normal-order text and icon; every other value, "newest"
        // included, gets the reversed ones.
        tvSortType?.text = if (isFlashback == "earliest") "正序" else "倒序"
        ivSortIcon?.setImageResource(if (isFlashback == "earliest") R.drawable.ic_chapter_sort_normal else R.drawable.ic_chapter_sort_flashback)
        if (llClassSort != null) {
            llClassSort.setOnClickListener { view ->
                Tracker.onClick(view)
                // ignore repeated clicks within one second
                val currentTimeMillis = System.currentTimeMillis()
                // A click counts only if more than 1000 ms have passed since the last accepted
                // click on this view, or if the view is Checkable. For example, clicks at 0 ms,
                // 600 ms and 1200 ms: the one at 600 is dropped because 600 is not over 1000, and
                // the one at 1200 passes.
                if (currentTimeMillis - llClassSort.lastClickTime > 1000L || llClassSort is Checkable) {
                    llClassSort.lastClickTime = currentTimeMillis
                    if (!parentFragmentAc.isFinishing && fragment.view != null) {
                        var orderBy = ""
                        // The branch reads this helper's isFlashback field and tells the activity
                        // the opposite value before the list is re-sorted and the label is updated
                        // in the callback.
                        if (isFlashback == "newest") {
                            parentFragmentAc.setIsFlashback("earliest")
                            classListNormalSort {
                                tvSortType?.text = "正序"
                                ivSortIcon?.setImageResource(R.drawable.ic_chapter_sort_normal)
                            }
                            orderBy = "asc"
                        } else {
                            parentFragmentAc.setIsFlashback("newest")
                            classListFlashbackSort {
                                tvSortType?.text = "倒序"
                                ivSortIcon?.setImageResource(R.drawable.ic_chapter_sort_flashback)
                            }
                            orderBy = "desc"
                        }
                        // The order sent is "asc" after switching to earliest and "desc" after
                        // switching to newest; if webView is null, the call is skipped.
                        parentFragmentAc.webView?.callHandler("article.setOrderBy", arrayOf(orderBy))
                    }
                }
            }
        }
    }

    override fun showBottomPopup() {

    }

}
