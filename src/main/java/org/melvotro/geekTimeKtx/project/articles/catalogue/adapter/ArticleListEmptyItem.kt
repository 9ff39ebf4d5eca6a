/*
 * Builds the empty-state row of an ArticleDetailsActivity catalogue. It places the placeholder
 * vertically using the screen space left below the list, shows a "no class" message, and turns a
 * tap into a list reload. mCIA is captured once at construction, and binding does nothing if it is
 * null or its activity is finishing. A tap swaps the icon for a progress bar and loading text,
 * then calls refreshClassList(true), but only when no request is already running.
 */
package org.melvotro.geekTimeKtx.project.articles.catalogue.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import com.core.app.BaseApplication
import com.core.util.DisplayUtil
import com.core.util.ResUtil
import com.norsator.viewholder.BaseViewHolder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.fuction.live.util.DensityUtil
import org.melvotro.geekTime.project.article.ArticleDetailsActivity
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.otherItems.BaseClassItem
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime

class ArticleListEmptyItem(val fragment: CatalogueTabFragment<out ArticleDetailsActivity>): BaseClassItem<ArticleDetailsActivity>() {

    init {
        // A null parent activity leaves mCIA null; a parent activity of any other type makes the
        // cast throw.
        mCIA = fragment.parentFragmentAc?.let {
            it as ArticleDetailsActivity
        }
    }

    override fun bindViewHolder(holder: BaseViewHolder, itemData: String?, position: Int){
        val activity = mCIA ?: return
        if (activity.isFinishing) return
        val llCenter = holder.getView<View>(R.id.rl_center_area) ?: return
        val holidayHint = DisplayUtil.isNavigationBarShow(activity)
        // The navigation bar height is subtracted only when the bar is shown.
        val navigatorBarHeight = if (holidayHint) DisplayUtil.getBottomNavigatorHeight(activity) else 0
        // Remaining height is the screen height minus the RecyclerView's height minus the
        // navigation bar height.
        val remainHeight =
            DensityUtil.getHeight(fragment.rv.context) - fragment.rv.height - navigatorBarHeight
        // Takes 20% of that height, rounded to nearest, as the top margin; e.g. 1001 px gives
        // 200.7, stored as 200.
        val bottomMargin = (remainHeight * 0.2f + 0.5f).toInt()
        val lpCenter = llCenter.layoutParams as ViewGroup.MarginLayoutParams
        lpCenter.topMargin = bottomMargin
        llCenter.layoutParams = lpCenter

        // Each bind resets the idle state, because a recycled holder may still show the loading
        // look from an earlier tap.
        holder.setVisible(R.id.iv_empty, true)
        holder.setVisible(R.id.pb_loading, false)
        holder.setText(
            R.id.tv_tv_empty_des,
            ResUtil.getResString(BaseApplication.getContext(), R.string.no_class)
        )

        val ll_empty_list_parent = holder.getView<View>(R.id.ll_empty_list_parent)
        ll_empty_list_parent.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            // The same 1000 ms tap throttle as the lesson rows, which Checkable views bypass.
            if (nowTime - ll_empty_list_parent.lastClickTime > 1000 || ll_empty_list_parent is Checkable) {
                ll_empty_list_parent.lastClickTime = nowTime
                // Ignoring taps during a running request keeps reloads from stacking up.
                if(!fragment.listRequest.isRequesting){
                    holder.setVisible(R.id.iv_empty, false)
                    holder.setVisible(R.id.pb_loading, true)
                    holder.setText(
                        R.id.tv_tv_empty_des,
                        ResUtil.getResString(BaseApplication.getContext(), R.string.loading)
                    )
                    //加载数据
                    fragment.listRequest.refreshClassList(true)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_empty_class_intro_list
    }
}
