/*
 * Handles taps on article catalogue entries. When the host activity is alive and the fragment has
 * both its intro and its request helper, a tap records the tapped item as the last article and
 * chapter on the intro. It then has the host activity open that article and closes the enclosing
 * catalogue dialog. If any of these parts is missing, the tap does nothing.
 */
package org.melvotro.geekTimeKtx.project.articles.catalogue.helper

import com.norsator.viewholder.BaseViewHolder
import org.melvotro.geekTime.project.article.ArticleDetailsActivity
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base.BaseItemClickHelper
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment
import org.melvotro.geekTimeKtx.project.articles.catalogue.CatalogueDialog

class ArticlesItemClickHelper(fragment: CatalogueTabFragment<*>) : BaseItemClickHelper(fragment) {

    override fun onItemAudioClick(holder: BaseViewHolder?, itemData: ClassIntroBean?, position: Int) {

    }

    override fun onItemClick(holder: BaseViewHolder?, itemData: ClassIntroBean?, position: Int) {
        if (itemData == null) return
        val parentFragmentAc = fragment.parentFragmentAc
        if (parentFragmentAc != null && !parentFragmentAc.isFinishing) {
            val intro = fragment.intro
            val pubRequestUtil = fragment.pubRequestUtil
            if (intro != null && pubRequestUtil != null) {
                // The intro is updated before comeInInner runs, so the intro already names the
                // chosen item once the article opens.
                intro.extra.rate.last_article_id = itemData.id
                intro.last_chapter_id = itemData.local_chapter_id
                (parentFragmentAc as ArticleDetailsActivity).comeInInner(itemData.id, "", "")
                (fragment.parentFragment as? CatalogueDialog)?.dismissAllowingStateLoss()
            }
        }
    }


}
