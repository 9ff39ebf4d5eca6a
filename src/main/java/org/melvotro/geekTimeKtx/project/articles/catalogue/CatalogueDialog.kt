/*
 * Shows the article catalogue as a bottom-anchored dialog over an ArticleDetailsActivity. On view
 * creation the catalogue fragment is placed into the layout's list container. This happens only
 * when the host's intro loaded without a data error and its sub flag isHad_done is true. The same
 * lazily created fragment is exposed through hasSubFr. Intro and the shared request util are null
 * for any other host or a failed intro.
 */
package org.melvotro.geekTimeKtx.project.articles.catalogue

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.core.util.DisplayUtil
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.DialogCatalogureBinding
import org.melvotro.geekTime.project.article.ArticleDetailsActivity
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.showAllowingStateLoss

class CatalogueDialog : DialogFragment() {

    /**
     * Created once per dialog on first use, so the attached fragment and hasSubFr refer to the
     * same object.
     */
    private val hasSubClassList by lazy { ArticlesHasSubClassList() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val dataBinding = DataBindingUtil.inflate<DialogCatalogureBinding>(
            inflater,
            R.layout.dialog_catalogure,
            container, false
        )
        attachClassList()
        return dataBinding.root
    }

    private fun attachClassList() {
        val intro = intro
        if (intro == null || intro.isDataError) {
            return
        }
        if (intro.extra.sub.isHad_done) {
            // The replace is committed asynchronously. Right after it is scheduled, the fragment
            // is passed to the shared request util's synEndRequest for the column info API.
            childFragmentManager.beginTransaction().replace(R.id.flListContainer, hasSubClassList)
                .commit()
            pubRequestUtil?.synEndRequest(true, "serv/v3/column/info", hasSubClassList)
        }
    }

    /**
     * Window settings are applied in onStart, once the dialog and its window exist: bottom
     * gravity, full width and a bottom-to-top animation.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        val activity = activity
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        val bottomNavigatorHeight =
            if (activity != null && DisplayUtil.isNavigationBarShow(activity, R.id.rlRoot))
                DisplayUtil.getBottomNavigatorHeight(activity) else 0
        // Height is the activity's decor view height minus 88.dp and the navigation bar height;
        // for example, 2000 - 88.dp - 120 with a 120-pixel bar. 667.dp replaces the decor height
        // only when there is no activity or decor view.
        layoutParams?.height =
            (if (activity?.window?.decorView != null) activity.window?.decorView?.height
                ?: 667.dp else 667.dp) - 88.dp - bottomNavigatorHeight
        layoutParams?.windowAnimations = R.style.BottomToTopAnim
        window?.attributes = layoutParams
    }

    override fun getTheme() = R.style.DialogFullscreenTheme

    companion object {
        /**
         * Creates a fresh dialog on every call, tagged with the class's simple name.
         */
        fun show(fragmentManager: FragmentManager) {
            CatalogueDialog().also {
                it.showAllowingStateLoss(fragmentManager, CatalogueDialog::class.java.simpleName)
            }
        }
    }

    val hasSubFr: ArticlesHasSubClassList
        get() = hasSubClassList

    val intro: ColumnIntroResult?
        get() {
            when (val it = activity) {
                is ArticleDetailsActivity -> {
                    val intro = it.intro
                    if (intro == null || intro.isDataError) {
                        return null
                    }
                    return it.intro
                }
            }
            return null
        }

    /**
     * Returns null unless the host is an ArticleDetailsActivity whose intro loaded without a data
     * error, the same gate the intro getter uses.
     */
    val pubRequestUtil: BaseRequestUtil?
        get() {
            val ac: ArticleDetailsActivity
            when (val it = activity) {
                is ArticleDetailsActivity -> {
                    ac = it
                }
                else -> {
                    return null
                }
            }
            val intro = ac.intro
            if (intro == null || intro.isDataError) {
                return null
            }
            return ac.pubRequestUtil
        }

}
