/*
 * Draws the chapter title row in the article catalogue list and lets the user fold or unfold a
 * chapter. When listRequest.isShowByChapter is set, the row shows the chapter name with its class
 * count and a divider on every row but the first. The arrow angle and bottom padding depend on
 * whether the chapter id is a key in the adapter's currentShowingChapterId. Tapping the row adds
 * or removes that key and refreshes the block of rows that starts at the chapter's position. In
 * every other case the title and divider are hidden.
 */
package org.melvotro.geekTimeKtx.project.articles.catalogue.itemdecorate

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.norsator.viewholder.BaseViewHolder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.base.BaseChapterTitleDecorate
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.ClassListBaseAdapter
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.entity.ChapterShowHideEntity
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.getString

class ArticleChapterTitleDecorate(classIntro: ClassIntroBean) : BaseChapterTitleDecorate(classIntro, null) {

    override fun getItemView(adapter: ClassListBaseAdapter?, holder: BaseViewHolder?, itemData: ClassIntroBean?, position: Int) {
        // A null chapter_id becomes "-1". Text that is not a number is logged and also gives -1,
        // so "12" gives 12 and "abc" gives -1. Map keys below use this number as text, so "007"
        // becomes the key "7".
        var chapterId = try {
            (itemData?.chapter_id ?: "-1").toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
        if (adapter == null) return
        val fragment = adapter.fragment
        if (fragment == null) return
        val currentShowingChapterId = adapter.currentShowingChapterId
        val titleLayout = holder?.getView<View>(R.id.rl_item_classes_title)
        val dividerLine = holder?.getView<View>(R.id.divider_line_thin)
        if (fragment.listRequest.isShowByChapter) {
            val arrowView = holder?.getView<View>(R.id.iv_is_show_chapter_classes)
            titleLayout?.visibility = View.VISIBLE
            val title = "${itemData?.chapter_name ?: ""}（${itemData?.chapter_class_num ?: 0}${getString(R.string.chapter_class_num_third_word)}）"
            holder?.setText(R.id.tv_item_classes_title, title)
            dividerLine?.setVisibleOrGone(position > 0)
            // If the key is present, the arrow sits at 0° with 3dp bottom padding; if absent, it
            // sits at 180° with 18dp.
            if (currentShowingChapterId.containsKey(chapterId.toString())) {
                arrowView?.rotation = 0f
                titleLayout?.setPadding(0, 0, 0, dp(3))
            } else {
                arrowView?.rotation = 180f
                titleLayout?.setPadding(0, 0, 0, dp(18))
            }
            val itemView = holder?.itemView
            if (itemView != null) {
                // The listener is set again on every bind, so it uses the chapterId and itemData
                // of the latest bind.
                itemView.setOnClickListener { view ->
                    Tracker.onClick(view)
                    // ignore repeated clicks within one second
                    val currentTimeMillis = System.currentTimeMillis()
                    // Same one-second filter as elsewhere: a second tap within 1000 ms is ignored
                    // unless the view is Checkable.
                    if (currentTimeMillis - itemView.lastClickTime > 1000L || itemView is Checkable) {
                        itemView.lastClickTime = currentTimeMillis
                        // Toggling puts a ChapterShowHideEntity that holds the chapter's class
                        // count, or removes the entry if one exists.
                        if (currentShowingChapterId.containsKey(chapterId.toString())) {
                            currentShowingChapterId.remove(chapterId.toString())
                        } else {
                            currentShowingChapterId.put(chapterId.toString(),
                                ChapterShowHideEntity(chapterId.toString(), itemData?.chapter_class_num ?: 0)
                            )
                        }
                        // decorateCount stays 0 unless the chapter list exists and an index is
                        // found for this chapter. That lookup uses the raw chapter_id string,
                        // while the keys above use the parsed number.
                        var decorateCount = 0
                        val pubRequestUtil = fragment.pubRequestUtil
                        if (pubRequestUtil != null && pubRequestUtil.columnChapterList != null) {
                            val chapterIndex = pubRequestUtil.cpId2CpListIndex[itemData?.chapter_id ?: ""]
                            val chapter = if (chapterIndex != null) pubRequestUtil.columnChapterList[chapterIndex] else null
                            decorateCount = chapter?.decorate_count ?: 0
                        }
                        // If listRequest is null, the empty map means no row range is refreshed.
                        val chapterPositionMap = fragment.listRequest?.chapterPositionMap ?: HashMap()

                        chapterPositionMap[chapterId.toString()]?.apply {
                            // The refreshed range covers the chapter's classes plus its
                            // decorations; for example, 5 classes and 2 decorations refresh 7 rows
                            // from the chapter's stored start position.
                            val changeSize = (itemData?.chapter_class_num ?: 0) + decorateCount
                            adapter.refreshItemRange(this, changeSize)
                        }
                    }
                }
            }
        } else {
            // Without chapter grouping the title block and divider are removed from layout rather
            // than just made invisible.
            titleLayout?.visibility = View.GONE
            dividerLine?.visibility = View.GONE
        }
    }

}
