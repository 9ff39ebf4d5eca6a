/*
 * Fills the chapter list of a column catalogue and keeps one chapter marked as selected, the one
 * whose id equals currentSelectChapterId. setSourceData copies the fragment's chapter list, drops
 * chapters with no articles, reverses the list for newest-first order, stores it and scrolls to
 * the selected chapter. A click on a row moves the selection to it and asks the fragment's
 * listRequest to go to that chapter. It then records the chapter as open in the fragment adapter's
 * currentShowingChapterId map and refreshes that chapter's rows.
 */
package org.melvotro.geekTimeKtx.project.articles.catalogue.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.core.util.CollectionUtil
import com.norsator.viewholder.BaseViewHolder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.project.columnIntro.bean.classList.chapterPosition.ColumChapter
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.BaseChapterAdapter
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.entity.ChapterShowHideEntity
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.getString

class ArticleChapterListAdapter(context: Context, fragment: CatalogueTabFragment<*>) : BaseChapterAdapter<ColumChapter>(context, fragment) {

    override fun bindViewHolder(holder: BaseViewHolder?, itemData: ColumChapter?, position: Int) {
        holder?.setText(R.id.tv_chapter_name, itemData?.title ?: "")
        holder?.setText(R.id.tv_chapter_article_count, "(${itemData?.article_count}${getString(R.string.chapter_class_num_third_word)})")
        // Name, count and icon always switch together, and both branches set the state because a
        // recycled row may still carry the previous selection.
        if (itemData != null && currentSelectChapterId == itemData.id) {
            holder?.setSelected(R.id.tv_chapter_name, true)
            holder?.setSelected(R.id.tv_chapter_article_count, true)
            holder?.setSelected(R.id.iv_chapter_select_icon, true)
        } else {
            holder?.setSelected(R.id.tv_chapter_name, false)
            holder?.setSelected(R.id.tv_chapter_article_count, false)
            holder?.setSelected(R.id.iv_chapter_select_icon, false)
        }
        // With 5 chapters, positions 0 to 3 show the divider and position 4 hides it.
        holder?.setVisible(R.id.divider_line, position < datas.lastIndex)
        val itemView = holder?.itemView
        itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                val currentTimeMillis = System.currentTimeMillis()
                // A second click on the same row within 1000 ms of the last one is ignored, unless
                // the row view is Checkable; the time is stored on the view itself.
                if ((currentTimeMillis - itemView.lastClickTime > 1000) || itemView is Checkable) {
                    itemView.lastClickTime = currentTimeMillis
                    itemData?.let {
                        if (currentSelectChapterId != itemData.id) {
                            // Every row that holds the old selected id is redrawn so it drops its
                            // highlight before the new row is marked.
                            for (i in 0 until datas.size) {
                                if (datas.get(i).id == currentSelectChapterId) {
                                    notifyItemChanged(i)
                                }
                            }
                            currentSelectChapterId = datas[position].id
                            notifyItemChanged(position)
                        }
                        // This step and the two after it also run when the clicked chapter is
                        // already selected.
                        fragment.listRequest?.go2PositionById(itemData.id, true, true)
                        //展开当前章节
                        chapterShowOrHide(itemData, true)
                        onItemClickListener?.onItemClick(holder, itemData, position)
                    }
                }
            }
        })
    }

    /**
     * Returns at once when the map already matches the request: the id is present and isOpen is
     * true, or the id is absent and isOpen is false.
     */
    fun chapterShowOrHide(itemData: ColumChapter, isOpen: Boolean) {
        var tempChapterShowHideEntities = fragment?.adapter?.currentShowingChapterId
        if (tempChapterShowHideEntities == null) {
            tempChapterShowHideEntities = HashMap()
        }
        if (tempChapterShowHideEntities.containsKey(itemData.id.toString()) == isOpen) {
            return
        }
        if (!isOpen) {
            tempChapterShowHideEntities.remove(itemData.id.toString())
        } else {
            tempChapterShowHideEntities.put(itemData.id.toString(), ChapterShowHideEntity(itemData.id.toString(), itemData.article_count))
        }

        //根据展开闭合更新列表数据
        var mapData = fragment.listRequest?.chapterPositionMap
        if (mapData == null) {
            mapData = HashMap()
        }
        var localIndex = mapData.get(itemData.id.toString())
        // The refresh starts at the chapter's stored index and covers its articles plus
        // decorations. For example, index 10 with 3 articles and 1 decoration passes 10 and 4.
        var showArrCount = itemData.article_count + itemData.decorate_count
        if (localIndex != null) {
            fragment.adapter?.refreshItemRange(localIndex, showArrCount)
        }
    }

    override fun geLayoutId(position: Int): Int {
        return R.layout.chapter_articles_item_layout
    }

    /**
     * When the activity is gone or finishing, or there is no pubRequestUtil, nothing is stored and
     * nothing scrolls.
     */
    override fun setSourceData(rv_chapter_list: RecyclerView) {
        val activity: Activity? = fragment.parentFragmentAc
        if (activity == null || activity.isFinishing) {
            return
        }
        //章节数据
        val pubRequestUtil = fragment.pubRequestUtil
        if(pubRequestUtil == null) return
        var listData: ArrayList<ColumChapter?> = if (CollectionUtil.isEmpty(pubRequestUtil.columnChapterList)) ArrayList() else ArrayList(pubRequestUtil.columnChapterList)
        //删除空章节
        var index = 0
        // The index moves forward only when nothing was removed, so the item that shifts into the
        // freed slot is still checked. Null entries are kept.
        while (index < listData.size) {
            var tempChapter: ColumChapter? = listData[index]
            //文章数量小于等于0删除章节
            if (tempChapter != null && tempChapter.article_count <= 0) {
                listData.removeAt(index)
            } else {
                index++
            }
        }

        //如果是按最新排序，则逆向显示
        if (fragment.rvModeHelper.isFlashback == "newest") {
            listData.reverse()
        }

        //当前选中章节的下标，用于滚动定位
        var chapterFlag = 0
        // The position is taken after any reversal. It stays 0 unless the selected chapter also
        // has an entry in chapterPositionMap.
        for(position in 0 until listData.size){
            val tempChapter = listData[position]
            //保存当前选中章节的位置
            if (tempChapter != null && (fragment.listRequest?.chapterPositionMap?.containsKey(tempChapter.id.toString())
                            ?: false) && tempChapter.id == currentSelectChapterId) {
                chapterFlag = position
            }
        }

        setDatas(listData)
        // The whole list is announced as inserted starting at position 0.
        this.notifyItemRangeInserted(0, listData.size)

        //最后，滚动到对应位置
        rv_chapter_list.scrollToPosition(chapterFlag)
    }
}
