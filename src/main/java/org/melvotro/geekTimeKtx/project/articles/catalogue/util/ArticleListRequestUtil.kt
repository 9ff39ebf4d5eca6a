/*
 * Configures the article screen's catalogue list: it picks the article to scroll to first, reports
 * that audio playback state is ignored, and decorates the loaded list. addDecorate first inserts a
 * chapter title item before each run of items that share a chapter_id and counts that title on the
 * matching chapter. It then flags every list item whose id matches a recommended article.
 */
package org.melvotro.geekTimeKtx.project.articles.catalogue.util

import org.melvotro.geekTime.project.article.ArticleDetailsActivity
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment
import org.melvotro.geekTime.project.columnIntro.utils.base.BaseClassListRequestUtil
import org.melvotro.geekTimeKtx.project.articles.catalogue.itemdecorate.ArticleChapterTitleDecorate

class ArticleListRequestUtil(fragment: CatalogueTabFragment<*>) : BaseClassListRequestUtil(fragment) {
    override fun firstScroll2ColumnId(): Int {
        val activity = fragment.parentFragmentAc
        // Returns the open article's id only if the host is an ArticleDetailsActivity that is not
        // finishing and has loaded articleDetail. Otherwise it returns -1.
        if(activity is ArticleDetailsActivity && !activity.isFinishing && activity.articleDetail != null){
            return activity.articleDetail!!.id
        }
        return -1
    }

    override fun isIgnoreAudioPlaying(): Boolean {
        return true
    }


    /**
     * 按章节插入章节标题，并给已推荐的文章加上标识
     */
    override fun addDecorate(data: MutableList<ClassIntroBean>?) {
        // Each guard leaves the list untouched: no view, no shared request util, no chapter list,
        // no intro, or an intro that reports a data error.
        if (fragment?.view == null) return
        val pubRequest = fragment.pubRequestUtil ?: return
        val chapterList = pubRequest.columnChapterList ?: return
        val cIntro = fragment.intro ?: return
        if (cIntro.isDataError()) {
            return
        }

        //给每一个章节插入标题
        if (isShowByChapter()) {
            var lastDecorate = ""
            var index = 0
            // The size is read again on every pass because inserting a title grows the list. For
            // example, [A1, A2, B1] becomes [titleA, A1, A2, titleB, B1].
            while (index < (data?.size ?: 0)) {
                val item = data?.get(index)
                if (item == null) {
                    index++
                    continue
                }
                // Titles are inserted only where chapter_id differs from that of the previous
                // non-null item. Null entries are skipped and do not reset the comparison.
                if (item.chapter_id != lastDecorate) {
                    lastDecorate = item.chapter_id
                    data?.add(index, ArticleChapterTitleDecorate(item))

                    // The chapter is found through cpId2CpListIndex. If no mapping exists, the
                    // title is still inserted but no decorate_count is raised.
                    var chapter = pubRequest.cpId2CpListIndex[item.chapter_id]?.let { chapterList.get(it) }
                    if (chapter != null) {
                        chapter.decorate_count = chapter.decorate_count + 1
                    }
                    // 跳过刚插入的标题
                    index++
                }
                index++
            }
        }



        val recommend_articles = cIntro.recommend_articles ?: emptyList()
        if(recommend_articles.isNotEmpty()){ //添加已推荐标识
            for (i in 0 until recommend_articles.size) {
                // The check compares every recommendation with every item. A null item's id counts
                // as 0 and is compared as a Long.
                for (j in 0 until (data?.size ?: 0)) {
                    if (recommend_articles[i].id == (data?.get(j)?.id ?: 0).toLong()) {
                        data?.get(j)?.isRecommend = true
                    }
                }
            }
        }

    }



}
