/*
 * Binds a catalogue list whose rows are chapter titles, lessons the user can open, empty-state
 * rows, or decorated items that draw themselves. getItemViewType reads each row's bean through the
 * wrapper when one is set and picks the row type, which then selects the layout in
 * onCreateViewHolder. bindViewHolder stops unless the fragment, its view, its list request and a
 * valid intro all exist. It then routes each row to the decorated-item, empty-row or lesson
 * binding path. Selection binding writes the learning lesson into the adapter fields
 * selectedClassIntroBean, currentSelectClassId and currentLearningPosition.
 */
package org.melvotro.geekTimeKtx.project.articles.catalogue.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView

import com.core.app.BaseApplication
import com.core.log.CatchHook
import com.norsator.viewholder.BaseViewHolder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.base.BaseItemDecorate
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassLearningWidget
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.classListWidgets.ClassTitleListModeWidget
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.ClassListBaseAdapter
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime

class ArticleHasSubListAdapter(fragment: CatalogueTabFragment<*>): ClassListBaseAdapter(fragment) {

    /**
     * Sticky title shows the chapter name with the lesson count and a suffix string in
     * parentheses, e.g. name "Basics" and count 5 give "Basics(5" + suffix + ")".
     */
    override fun convertSticky(holder: BaseViewHolder?, itemData: ClassIntroBean) {
        //粘性标题绑定数据
        holder?.setText(
            R.id.tv_class_chapter_name,
            "${itemData.chapter_name}(${itemData.chapter_class_num}${
                resources.getString(
                    R.string.chapter_class_num_third_word
                )
            })"
        )
    }

    override fun bindViewHolder(holder: BaseViewHolder?, itemData: ClassIntroBean?, position: Int) {
        // Every guard here returns silently, so a row stays unbound while the fragment view or
        // intro data is missing or marked as an error.
        val fragment = fragment ?: return
        if(fragment.view == null) return
        val pubRequestUtil = fragment.listRequest ?: return
        val intro = fragment.getIntro()
        if(intro == null || intro.isDataError) return
        if(itemData == null) return
        // getItemViewType shifts the position by the header count before looking up the bean, so
        // the type matches the wrapped data.
        val itemType = getItemViewType(position)
        //处理可装饰的item对象
        if(itemData is BaseItemDecorate<*>){
            // Decorated beans render themselves and skip all lesson binding below.
            itemData.getItemView(this,holder,itemData,position)
            return
        }
        //处理无数据item
        if(itemType == -1){
            // Rows typed -1 include hidden lessons and missing beans; they may get an explanatory
            // message instead of content.
            emptyItemResolve(holder, itemData, position)
            return
        }
        //课程状态
        if(itemType == 2){
            //课程全部item的点击事件
            holder?.itemView?.let { itemView ->
                itemView.setOnClickListener {
                    val nowTime = System.currentTimeMillis()
                    // Forwards a click only if more than 1000 ms have passed since the last
                    // accepted click on this view; Checkable views bypass the throttle. Clicks at
                    // 0 and 800 ms fire once, and a click at 1200 ms fires again.
                    if (nowTime - itemView.lastClickTime > 1000 || itemView is Checkable) {
                        itemView.lastClickTime = nowTime
                        onItemClickListener?.onItemClick(holder, itemData, position)
                    }
                }
            }
        }
        //处理item分割线show或者hide
        if(itemType == 2) {
            // In chapter mode the divider is hidden on the last lesson shown in a chapter, so
            // chapters are not separated by a stray line.
            if (pubRequestUtil.isShowByChapter) {
                //根据目录展示课程列表，只有是本章节的最后一个属于自己的课程才出现分割线
                holder?.setVisible(R.id.divider_line_thin, !itemData.isChapterLastShowClass)
            } else {
                // In flat mode only the final entry of datas loses its divider, e.g. with 10
                // entries position 9 hides it.
                holder?.setVisible(R.id.divider_line_thin, position < datas.size - 1)
            }
        }
        if(itemType == 2){
            holder?.setText(R.id.tv_read_time,parseReadingTime(itemData.reading_time))
        }
        //处理课程当前是否处于被选中状态
        itemSelectStatusSet(position, holder, itemData)
        //课程item内容的设置
        itemContentShow(position, holder, itemData,itemData.rate_percent)
    }

    /**
     * Groups rows for sticky headers by chapter: the chapter_id string is parsed as a Long, and -1
     * is returned when there is no bean or the id is not numeric. For example "abc" is reported to
     * CatchHook and gives -1.
     */
    override fun getHeaderId(position: Int): Long {
        // Wrapper data that is not a ClassIntroBean counts as missing.
        val itemData = if(wrapper != null){
            val wData = wrapper?.getData(position)
            if(wData is ClassIntroBean){
                wData
            }else {
                null
            }
        }else{
            getData(position)
        } ?: return -1
        val chapterId = itemData.chapter_id
        var chapter_id : Long = -1
        try {
            chapter_id = java.lang.Long.parseLong(chapterId)
        }catch (e: NumberFormatException){
            CatchHook.catchHook(e)
        }
        return chapter_id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Context and inflater are filled lazily on the first call, from the parent's context.
        if(mContext == null) mContext = parent.context
        if(mLayoutInflater == null) mLayoutInflater = LayoutInflater.from(mContext)
        val holder : BaseViewHolder
        // Type 0 uses the chapter title layout and type 2 the lesson layout; every other type,
        // including -1 and decorated ids, uses the empty layout.
        when(viewType){
            0 -> {
                holder = BaseViewHolder.createViewHolder(parent, R.layout.item_article_classes_chapter_title)
            }
            2 -> {
                holder = BaseViewHolder.createViewHolder(parent, R.layout.item_article_class_has_buy)
            }
            else -> {
                holder = BaseViewHolder.createViewHolder(parent, R.layout.item_column_empty)
            }
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // Position is offset by the header count so it indexes the wrapped data.
        val pos = position + getHeaderViewCount()
        val itemData = if(wrapper != null){
            val wData = wrapper?.getData(pos)
            if(wData is ClassIntroBean){
                wData
            }else {
                null
            }
        }else{
            getData(pos)
        }
        if(itemData == null){
            return -1
        }
        // An id of 0 or less marks a non-lesson row: a decorated bean's id is returned as its
        // type, which is therefore 0 or negative, and anything else is -1.
        if(itemData.id <= 0){
            return if(itemData is BaseItemDecorate<*>){
                itemData.id
            }else {
                -1
            }
        }
        // Video items never display as lessons; other items display only when had_sub is true.
        val isDisplay = if(itemData.is_video) false else itemData.had_sub
        if(isDisplay){
            val tvCatalogueTab = fragment!!
            //判断课程是否学完
            val canShowFinishClass = !tvCatalogueTab.rvModeHelper!!.isHidFinish || !itemData.isFinishTemp
            //判断课程时候是必修的
            val canShowIsRequiredClass = !tvCatalogueTab.rvModeHelper!!.isRequired || itemData.is_required
            //判断是否能显示
            val canShow = if(tvCatalogueTab.listRequest.isShowByChapter){
                val chapter = currentShowChapters.containsKey(itemData.chapter_id)
                canShowFinishClass && canShowIsRequiredClass && chapter
            }else{
                canShowFinishClass && canShowIsRequiredClass
            }
            return if(canShow) 2 else -1
        }
        return -1
    }

    private fun itemContentShow(position: Int, holder: BaseViewHolder?, itemData: ClassIntroBean, evaluationRate: Int){
        val itemViewType = getItemViewType(position)
        // Types 0 and below, e.g. -1 empty rows and decorated ids, get no lesson content.
        if(itemViewType <= 0) return
        if(itemViewType == 2){
            val className =  holder?.getView<TextView>(R.id.tv_class_name)
            val learnProgressTv =  holder?.getView<TextView>(R.id.tv_learn_progress)
            className?.text = itemData.article_title
            holder?.setVisible(R.id.tv_is_can_choose_learn,!itemData.is_required)
            columnLearnProgress(tv_learn_progress = learnProgressTv,itemData,evaluationRate)
            holder?.setVisible(R.id.rl_column_download_icon,itemData.isLocal)
            // Non-required lessons indent the title's first line by 30dp; required ones have no
            // indent.
            if(className is ClassTitleListModeWidget){
                if(itemData.is_required){
                    className.setFirstLineLeftMargin(0)
                }else{
                    className.setFirstLineLeftMargin(30.dp)
                }
            }
        }
    }

    /**
     * Marks the lesson being learned in both the adapter state and the row's colours.
     */
    private fun itemSelectStatusSet(position: Int, holder: BaseViewHolder?, data: ClassIntroBean) {
        val fragment = fragment ?: return
        val activity = fragment.parentFragmentAc
        if(activity == null || activity.isFinishing) return
        val itemViewType = getItemViewType(position)
        if(itemViewType <= 0) return
        // currentLearningPosition includes the header count, so it refers to the wrapped list
        // position rather than the raw position.
        if(data.isLearning){
            selectedClassIntroBean = data
            currentSelectClassId = data.id
            currentLearningPosition = position + getHeaderViewCount()
        }
        if(itemViewType == 2){
            if(data.isLearning){
                holder?.setVisible(R.id.list_mode_learning,true)
                // The learning lesson uses the highlight colour and shows the learning marker; all
                // others reset to grey, because recycled holders may still carry the highlight.
                holder?.setTextColor(R.id.tv_class_name,resources.getColor(R.color.geekcolor,null))
            }else{
                holder?.setVisible(R.id.list_mode_learning,false)
                holder?.setTextColor(R.id.tv_class_name,resources.getColor(com.operation.R.color.color_4C4C4C,null))
            }
            val learningWidget = holder?.getView<ClassLearningWidget>(R.id.class_learning_widget)
            learningWidget?.setMode(0,data.rate_percent)
        }
    }

    /* 加载空view*/
    private fun emptyItemResolve(holder: BaseViewHolder?, itemData: ClassIntroBean, position: Int) {
        //清空已添加的提示view
        val emptyViewLayout = holder?.getView<ViewGroup>(R.id.ll_chapter_other_messages)
        // Holders are recycled, so messages added for an earlier row are removed first.
        if (emptyViewLayout != null && emptyViewLayout.childCount > 0) {
            emptyViewLayout.removeAllViews()
        }
        var empty: View? = null
        val activity = fragment.parentFragmentAc
        val intro = fragment.getIntro()
        val pubRequestUtil = fragment.getPubRequestUtil()
        if (activity != null && !activity.isFinishing && fragment.view != null && intro != null && pubRequestUtil != null) {
            val onlyHadDone =
                intro.getExtra().getSub().isHad_done
            // No message is added unless the intro's sub data reports isHad_done.
            if (!onlyHadDone)
                return
            val pubListRequest = fragment.getListRequest()
            if (pubListRequest.isShowByChapter) {
                //更具章节判断
                val chapterTreeMap = chapterMap[itemData.chapter_id]
                // In chapter mode only the last class row of a visible chapter that exists in
                // chapterMap can carry the message.
                if (chapterTreeMap == null ||
                    !itemData.isChapterLastClass ||
                    !currentShowChapters.containsKey(itemData.chapter_id)
                ) {
                    return
                }
                //此章节无有效课程
                if (chapterTreeMap.getArticle_count() == 0) {
                    // A chapter with an article count of 0 gets the "no class" text; a chapter
                    // that has articles but shows 0 lessons under the current filter gets the "no
                    // available class" text.
                    empty =
                        View.inflate(BaseApplication.getContext(), R.layout.item_chapter_no_required_class, null)
                    val explain = empty.findViewById<TextView>(R.id.tv_explain)!!
                    explain.text = mContext.getString(R.string.chapter_no_class)
                } else {
                    //当前筛选下无可显示的课程
                    if (chapterTreeMap.getShowClassNum() == 0) {
                        empty = View.inflate(
                            BaseApplication.getContext(),
                            R.layout.item_chapter_no_required_class,
                            null
                        )
                        val explain = empty.findViewById<TextView>(R.id.tv_explain)!!
                        explain.text = mContext.getString(R.string.chapter_no_available_class)
                    }
                }
            } else {
                // In flat mode a single filter message appears, at position 0, and only when
                // showingClassCount is 0.
                if (pubRequestUtil.showingClassCount > 0 || position != 0) {
                    return
                }
                empty = View.inflate(
                    BaseApplication.getContext(),
                    R.layout.layout_column_filter_all_list,
                    null
                )
            }

            // If the chapter has articles and shows some of them, no view was chosen and nothing
            // is added.
            if (empty == null) return
            emptyViewLayout?.addView(empty)
        }
    }

    override fun geLayoutId(position: Int): Int {
        // The same layout is returned for every position.
        return R.layout.item_column_class_no_buy
    }

    //显示课程学习进度
    @SuppressLint("SetTextI18n")
    private fun columnLearnProgress(tv_learn_progress: TextView?, data: ClassIntroBean, evaluationRate: Int) {
        //学习进度
        if(evaluationRate == 0){
            // A rate of 0 shows the "never learned" text in grey whatever is_finished says.
            tv_learn_progress?.setTextColor(resources.getColor(com.operation.R.color.color_888888, null))
            tv_learn_progress?.text = resources.getString(R.string.never_learn)
        } else{
            if (data.is_finished) {
                tv_learn_progress?.setTextColor(resources.getColor(com.operation.R.color.color_FA8919, null))
                tv_learn_progress?.text = resources.getString(R.string.has_learn_finish)
            }else{
                tv_learn_progress?.setTextColor(resources.getColor(com.operation.R.color.color_FA8919, null))
                // Partial progress appends the rate and a percent sign, e.g. a rate of 40 shows
                // the has_learn string followed by "40%".
                tv_learn_progress?.text = getString(R.string.has_learn) + evaluationRate + "%"
            }
        }
    }

}
