/*
 * Binds a chapter header row in the class list. When the list is grouped by chapter, it shows the
 * chapter name with its class count. It sets the arrow, padding and divider from whether the
 * chapter's id is in the adapter's shared showing map. A click toggles that map and asks the
 * adapter to refresh the chapter's rows. When the list is not grouped, the header is hidden.
 */
package org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.util.ResUtil;
import com.norsator.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.classList.chapterPosition.ColumChapter;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.base.BaseChapterTitleDecorate;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.ClassListBaseAdapter;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.entity.ChapterShowHideEntity;

public class ChapterTitleDecorate extends BaseChapterTitleDecorate {

    /**
     * Passes null as the extra data.
     */
    public ChapterTitleDecorate(ClassIntroBean classIntro) {
        super(classIntro, null);
    }


    @Override
    public void getItemView(ClassListBaseAdapter adapter, BaseViewHolder holder, ClassIntroBean item, int position) {
        // Stays -1 if chapter_id is null or not a number, because Integer.parseInt throws and the
        // exception is caught; lookups then use the key "-1".
        int chapter_id = -1;
        try {
            chapter_id = Integer.parseInt(item.chapter_id);
        }catch (Exception e){
            e.printStackTrace();
        }
        CatalogueTabFragment fragment = adapter.getFragment();
        // This map belongs to the adapter, so adding or removing keys here changes the expanded
        // state the adapter sees everywhere.
        HashMap<String, ChapterShowHideEntity> showList = adapter.getCurrentShowingChapterId();
        View titleView = holder.getView(R.id.rl_item_classes_title);
        if(fragment.getListRequest().isShowByChapter()){
            titleView.setVisibility(View.VISIBLE);
            // For example, name "Basics" with 5 classes gives "Basics（5" plus the counting word
            // from resources, then "）".
            String text = item.chapter_name + "（"+ item.chapter_class_num + BaseApplication.getContext().getString(R.string.chapter_class_num_third_word) + "）";
            holder.setText(R.id.tv_item_classes_title, text);

            View showIcon = holder.getView(R.id.iv_is_show_chapter_classes);
            View underLConstraint = holder.getView(R.id.divider_line_thin);
            // 已展开的章节与收起的章节使用不同的箭头方向、下边距和分割线
            if(showList.containsKey(String.valueOf(chapter_id))){
                showIcon.setRotation(0);
                titleView.setPadding(0,0,0, ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(),R.dimen.dp_5));
                underLConstraint.setVisibility(View.GONE);
            }else {
                showIcon.setRotation(180);
                titleView.setPadding(0,0,0,ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(),R.dimen.dp_18));
                underLConstraint.setVisibility(View.VISIBLE);
            }
            // A final copy is needed so the anonymous listener can capture the parsed id.
            final int chapterId = chapter_id;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    //添加点击时间间隔防抖
                    long currentTime = System.currentTimeMillis();
                    // Ignores a click that arrives before the list animation time has passed since
                    // the last accepted click, so toggles cannot overlap a running animation.
                    if(currentTime - lastClickTimeMillis < fragment.getListRequest().getRvAnimationTime()){
                        return;
                    }
                    lastClickTimeMillis = currentTime;
                    // Toggles the chapter: removes it from the map if present, otherwise adds it
                    // with its class count.
                    if(showList.containsKey(String.valueOf(chapterId))){
                        showList.remove(String.valueOf(chapterId));
                    }else {
                        showList.put(String.valueOf(chapterId),new ChapterShowHideEntity(String.valueOf(chapterId),item.chapter_class_num));
                    }
                    // Decoration rows in the chapter are looked up through the chapter-id-to-index
                    // map. If the util, the list, the index or the chapter is missing, the count
                    // stays 0.
                    int decorateCount = 0;
                    BaseRequestUtil pubRequestUtil = fragment.getPubRequestUtil();
                    if(pubRequestUtil != null){
                        List<ColumChapter> columnChapterList = pubRequestUtil.columnChapterList;
                        if(columnChapterList != null){
                            Integer chapterPositionId = pubRequestUtil.cpId2CpListIndex.get(item.getChapter_id());
                            ColumChapter columChapter = chapterPositionId != null ? columnChapterList.get(chapterPositionId.intValue()) : null;
                            if(columChapter != null) {
                                decorateCount = columChapter.getDecorate_count();
                            }
                        }
                    }
                    // The chapter header's adapter position comes from the list request's map,
                    // keyed by the same string id.
                    Integer position = fragment.getListRequest().getChapterPositionMap().get(String.valueOf(chapterId));
                    // For example, 5 classes plus 2 decorations refreshes 7 items starting at the
                    // header position. If the position is missing, nothing is refreshed even
                    // though the map was already toggled.
                    int refreshCount = item.chapter_class_num + decorateCount;
                    if(position != null){
                        adapter.refreshItemRange(position.intValue(),refreshCount);
                    }
                }
            });
        }else {
            // In non-chapter mode the header is hidden and no click listener is set.
            titleView.setVisibility(View.GONE);
        }
    }
}
