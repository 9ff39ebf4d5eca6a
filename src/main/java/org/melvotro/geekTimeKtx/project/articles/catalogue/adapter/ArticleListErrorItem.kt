/*
 * Builds the error row shown in the article catalogue list when loading fails. On binding, it
 * pushes the error image down by a fifth of the screen height the list does not use, and it
 * switches the spinner and the error views by isLoading. It also wires a retry tap on the row
 * container. A retry passes debounce, in-flight, network and live-activity checks, then reloads
 * either the chapters or the class list, and asks the ArticlesStickyWrapper to enter its loading
 * state.
 */
package org.melvotro.geekTimeKtx.project.articles.catalogue.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import com.core.app.BaseApplication
import com.core.util.DisplayUtil
import com.core.util.NetWorkUtil
import com.norsator.viewholder.BaseViewHolder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.fuction.live.util.DensityUtil
import org.melvotro.geekTime.project.article.ArticleDetailsActivity
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.otherItems.BaseClassItem
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime

class ArticleListErrorItem(
    private val fragment: CatalogueTabFragment<out ArticleDetailsActivity>,
    private val wrapper: ArticlesStickyWrapper
) : BaseClassItem<ArticleDetailsActivity>() {

    init {
        mCIA = fragment.parentFragmentAc
    }

    override fun bindViewHolder(holder: BaseViewHolder, itemData: String?, position: Int) {
        // mCIA is set once in init from fragment.parentFragmentAc. Binding stops when it is null
        // or the activity is finishing, so the later casts to ArticleDetailsActivity see a live
        // activity.
        if (null == mCIA || (mCIA as ArticleDetailsActivity).isFinishing) return
        val navigationBarHeight =
            if (DisplayUtil.isNavigationBarShow(
                    mCIA
                )
            ) DisplayUtil.getBottomNavigatorHeight(
                mCIA
            ) else 0
        // Example: a screen height of 2000, a list height of 1200 and a navigation bar of 100 give
        // (700 * 0.2 + 0.5).toInt() = 140 px. The + 0.5 rounds to nearest for non-negative values.
        val resTop = ((DensityUtil.getHeight(fragment.rv.context) - fragment.rv.height-  navigationBarHeight ) * 0.2f + 0.5f).toInt()
        val errorIv = holder.getView<View>(R.id.iv_error) ?: return
        val placeHolderLp = errorIv.layoutParams as ViewGroup.MarginLayoutParams
        placeHolderLp.topMargin = resTop
        errorIv.layoutParams = placeHolderLp

        // The spinner and the three error views always take opposite visibility, and both follow
        // the isLoading value this item holds.
        holder.setVisible(R.id.pb_loading, isLoading)
        holder.getView<View>(R.id.iv_error)?.visibility = if (isLoading) 4 else 0
        holder.getView<View>(R.id.tv_try)?.visibility = if (isLoading) 4 else 0
        holder.getView<View>(R.id.tv_error_des)?.visibility = if (isLoading) 4 else 0

        val listView: View = holder.getView<View>(R.id.ll_error_list_parent)
        listView.setOnClickListener {
            // 1 秒内的重复点击忽略（可勾选控件除外）
            val newClickTime = System.currentTimeMillis()
            if (newClickTime - listView.lastClickTime <= 1000 && listView !is Checkable)
                return@setOnClickListener
            listView.lastClickTime = newClickTime
            // A retry is ignored while the list request is still running or this row already shows
            // loading, so repeated taps cannot start parallel requests.
            if (fragment.listRequest.isRequesting || isLoading) {
                return@setOnClickListener
            }
            if (NetWorkUtil.getCurrentNetType(BaseApplication.getContext()) == -1) {
                return@setOnClickListener
            }
            // 判断页面是否存活
            if (null == mCIA || (mCIA as ArticleDetailsActivity).isFinishing) return@setOnClickListener
            val column = (mCIA as ArticleDetailsActivity).intro

            // isOtherRequestFail decides which reload runs: the chapter list is refreshed by
            // column id, otherwise the class list is refreshed. Either way, notifyIsLoading(true)
            // puts the wrapper into its loading state.
            if (fragment.wrapperAdapter.isOtherRequestFail) {
                (mCIA as ArticleDetailsActivity).pubRequestUtil.refreshChapterList(
                    fragment,
                    column.id,
                    false
                )
                wrapper.notifyIsLoading(true)
            } else {
                fragment.listRequest?.apply {
                    this.refreshClassList(true)
                    wrapper.notifyIsLoading(true)
                }
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.layout_error_class_intro_list

}
