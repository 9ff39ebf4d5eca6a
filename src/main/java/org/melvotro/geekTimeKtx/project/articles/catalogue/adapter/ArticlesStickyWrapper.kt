/*
 * Adapts the shared sticky column wrapper to the article catalogue by supplying its empty and
 * error rows, both built around the catalogue fragment.
 */
package org.melvotro.geekTimeKtx.project.articles.catalogue.adapter

import com.norsator.adapter.base.BaseAdapter
import org.melvotro.geekTime.project.article.ArticleDetailsActivity
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.BaseColumnStickyWrapper
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.otherItems.BaseClassItem

class ArticlesStickyWrapper(
    fragment: CatalogueTabFragment<out ArticleDetailsActivity>,
    adapter: BaseAdapter<ClassIntroBean>
) : BaseColumnStickyWrapper<ClassIntroBean, CatalogueTabFragment<out ArticleDetailsActivity>>(
    fragment,
    fragment.context,
    adapter
) {

    override fun getEmptyItem(): BaseClassItem<*> = ArticleListEmptyItem(fragment)

    /**
     * Passes itself to the error row so that a retry tap can call notifyIsLoading on this same
     * wrapper.
     */
    override fun getErrorItem(): BaseClassItem<*> = ArticleListErrorItem(fragment, this)
}
