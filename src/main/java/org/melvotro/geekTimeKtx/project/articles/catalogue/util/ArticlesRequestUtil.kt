/*
 * Finds the catalogue tab fragment shown inside the CatalogueDialog of an ArticleDetailsActivity,
 * and identifies the dialog as the activity-level request host.
 */
package org.melvotro.geekTimeKtx.project.articles.catalogue.util

import androidx.fragment.app.Fragment

import org.melvotro.geekTime.project.article.ArticleDetailsActivity
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment
import org.melvotro.geekTimeKtx.project.articles.catalogue.CatalogueDialog

class ArticlesRequestUtil(private val acInstance: ArticleDetailsActivity?) : BaseRequestUtil() {

    override fun isActivityRequest(fragment: Fragment?): Boolean {
        return fragment is CatalogueDialog
    }

    override fun getClassListFragment(): CatalogueTabFragment<*>? {
        // This is true when acInstance is null or the activity is finishing, so both cases return
        // null.
        if (acInstance?.isFinishing != false) {
            return null
        }

        // The dialog is looked up by its class simple name as the tag. Its sub-fragment is
        // returned only once the dialog has a view.
        val dialog = acInstance.supportFragmentManager.findFragmentByTag(
            CatalogueDialog::class.java.simpleName
        )
        if(dialog is CatalogueDialog) {
            if (dialog.view == null) return null
            return dialog.hasSubFr
        }
        return null
    }
}
