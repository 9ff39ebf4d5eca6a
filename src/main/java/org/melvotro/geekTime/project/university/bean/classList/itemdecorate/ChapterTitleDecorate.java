/*
 * Binds a chapter header row in the catalogue list and toggles that chapter's entry in the
 * adapter's chapter map when the header is tapped. When the list request is in show-by-chapter
 * mode, the header shows the chapter name with its class count. Otherwise the whole row is hidden.
 * A tap adds or removes the chapter's key in the adapter's shared map. It then asks the adapter to
 * refresh the chapter's block of rows, starting at the chapter's data index. Taps that arrive
 * faster than the list animation time are ignored.
 */
package org.melvotro.geekTime.project.university.bean.classList.itemdecorate;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.util.ResUtil;
import com.norsator.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ChapterInfo;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.bean.classList.itemdecorate.base.BaseChapterTitleDecorate;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;
import org.melvotro.geekTime.project.university.tab.classlisttab.adapter.base.BaseArticleListAdapter;
import org.melvotro.geekTime.project.university.tab.entity.ChapterShowHideEntity;

public class ChapterTitleDecorate extends BaseChapterTitleDecorate {

    /**
     * Passes null as the extra data, so this decorate relies only on the ColumnArticleInfo it is
     * bound with.
     */
    public ChapterTitleDecorate(ColumnArticleInfo columnArticleInfo) {
        super(columnArticleInfo, null);
    }

    @Override
    public void getItemView(BaseArticleListAdapter baseArticleListAdapter, BaseViewHolder baseViewHolder, ColumnArticleInfo columnArticleInfo, int positionIndex) {

        // The id is an int, but the adapter map is keyed by String.valueOf(chapterId), so every
        // lookup, put and remove converts it the same way.
        int chapterId = columnArticleInfo.getChapter_id();
        CatalogueTabFragment fragment = baseArticleListAdapter.getFragment();
        HashMap<String, ChapterShowHideEntity> chapterShowHideEntityMap = baseArticleListAdapter.getCurrentShowingChapterId();
        View root = baseViewHolder.getView(R.id.rl_item_classes_title);
        if (fragment.getListRequest().isShowByChapter()) {
            root.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_item_classes_title,
                columnArticleInfo.getChapter_name() + "（" + columnArticleInfo.getChapter_class_num()
                    + BaseApplication.getContext().getString(R.string.chapter_class_num_third_word) + "）");
            View ivIsShowChapterClasses = baseViewHolder.getView(R.id.iv_is_show_chapter_classes);
            View dividerLineThinView = baseViewHolder.getView(R.id.divider_line_thin);
            // Key present: the arrow is at 0°, bottom padding is dp_5 and the thin divider is
            // hidden. Key absent: the arrow is at 180°, padding is dp_18 and the divider is shown.
            if (chapterShowHideEntityMap.containsKey(String.valueOf(chapterId))) {
                ivIsShowChapterClasses.setRotation(0);
                root.setPadding(0, 0, 0,
                    ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_5));
                dividerLineThinView.setVisibility(View.GONE);
            } else {
                ivIsShowChapterClasses.setRotation(180);
                root.setPadding(0, 0, 0,
                    ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_18));
                dividerLineThinView.setVisibility(View.VISIBLE);
            }
            // The listener is replaced on each bind and captures this bind's chapterId, map and
            // article info, so a recycled holder never acts for its previous chapter.
            baseViewHolder.itemView.setOnClickListener(v -> {
                Tracker.onClick(v);
                long currentTimeMillis = System.currentTimeMillis();
                // Debounce against the inherited lastClickTimeMillis. For example, with an
                // animation time of 300 ms, taps at 1000 and 1200 ms let only the first through. A
                // rejected tap does not move the timestamp.
                if(currentTimeMillis - lastClickTimeMillis < fragment.getListRequest().getRvAnimationTime())return;

                lastClickTimeMillis = currentTimeMillis;

                // Flips the chapter's membership in the shared map. A new entry stores the chapter
                // id and its class count, and the map is changed before the refresh is requested.
                if (chapterShowHideEntityMap.containsKey(String.valueOf(chapterId))) {
                    chapterShowHideEntityMap.remove(String.valueOf(chapterId));
                } else {
                    chapterShowHideEntityMap.put(String.valueOf(chapterId), new ChapterShowHideEntity(String.valueOf(chapterId),
                        columnArticleInfo.getChapter_class_num()));
                }
                // The decorate count stays 0 when the pub request util, its chapter list or the
                // id-to-index entry is missing; the refresh then covers only the classes.
                int decorateCount = 0;
                if (fragment.getPubRequestUtil() != null) {
                    List<ChapterInfo> columnChapterList = fragment.getPubRequestUtil().columnChapterList;
                    if (columnChapterList != null) {
                        ChapterInfo chapterInfo = null;
                        // cpId2CpListIndex maps a chapter id to its position in columnChapterList;
                        // a missing entry means no ChapterInfo is read.
                        Integer findIndex = fragment.getPubRequestUtil().cpId2CpListIndex.get(columnArticleInfo.getChapter_id());
                        if(findIndex != null)chapterInfo = columnChapterList.get(findIndex);
                        if (chapterInfo != null) {
                            decorateCount = chapterInfo.getDecorate_count();
                        }
                    }
                }
                Integer chapterDataIndex = fragment.getListRequest().getChapterPositionMap().get(chapterId);
                // The refreshed range covers the chapter's classes plus its decorate rows. For
                // example, 6 classes and 2 decorates refresh 8 items from chapterDataIndex.
                int updateCount = columnArticleInfo.getChapter_class_num() + decorateCount;
                // A chapter absent from the list request's position map gets no refresh, although
                // its map entry has already been toggled.
                if(chapterDataIndex != null){
                    baseArticleListAdapter.refreshItemRange(chapterDataIndex, updateCount);
                }
            });
        } else {
            root.setVisibility(View.GONE);
        }
    }
}
