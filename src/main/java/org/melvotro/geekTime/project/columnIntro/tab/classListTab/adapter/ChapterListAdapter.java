/*
 * Shows a column's chapters as a list, highlights the selected chapter, and on a tap moves the
 * highlight and asks the fragment's list request to scroll to that chapter. setSourceData builds
 * the rows from the chapter list held by the fragment's shared request util. It drops chapters
 * with no articles, reverses the order in "newest" mode, and scrolls to the selected chapter.
 * currentSelectChapterId, inherited from the base adapter, is the state that binding and click
 * handling share.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.columnIntro.bean.classList.chapterPosition.ColumChapter;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.BaseChapterAdapter;

/**
 * 章节适配器
 */
public class ChapterListAdapter extends BaseChapterAdapter<ColumChapter> {

    public ChapterListAdapter(Context mContext, CatalogueTabFragment<?> fragment) {
        super(mContext, fragment);
    }

    @Override
    public int geLayoutId(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.chapter_item_layout;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ColumChapter itemData, int position) {
        holder.setText(R.id.tv_chapter_name, itemData.getTitle());
        // The count label wraps the article count and a string resource in parentheses, e.g. a
        // count of 5 gives "(5" + resource word + ")".
        holder.setText(R.id.tv_chapter_article_count, "(" + itemData.getArticle_count() + ResUtil.getResString(BaseApplication.getContext(), R.string.chapter_class_num_third_word) + ")");
        // Both branches set the selected state on all three views because holders are recycled, so
        // a reused row would otherwise keep another chapter's highlight.
        if (currentSelectChapterId == itemData.getId()) {
            holder.setSelected(R.id.tv_chapter_name, true);
            holder.setSelected(R.id.tv_chapter_article_count, true);
            holder.setSelected(R.id.iv_chapter_select_icon, true);
        } else {
            holder.setSelected(R.id.tv_chapter_name, false);
            holder.setSelected(R.id.tv_chapter_article_count, false);
            holder.setSelected(R.id.iv_chapter_select_icon, false);
        }

        holder.itemView.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (currentSelectChapterId != itemData.getId()) { // 高亮之前的和当前选中的
                // The whole list is scanned for the old selected id, and every row carrying it is
                // refreshed so its highlight is cleared.
                for (int i = 0; i < this.getDatas().size(); i++) {
                    if (this.getDatas().get(i).getId() == currentSelectChapterId) {
                        ChapterListAdapter.this.notifyItemChanged(i);
                    }
                }
                // The new id is read from the current data at the position captured when this row
                // was bound.
                currentSelectChapterId = this.getDatas().get(position).getId();
                ChapterListAdapter.this.notifyItemChanged(position);
            }
            // The jump is requested even when the tapped chapter was already selected; only the
            // highlight update is skipped.
            fragment.getListRequest().go2PositionById(itemData.getId(), true, true);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder, itemData, position);
            }
        });
    }

    //获取章节列表的视图源数据
    @Override
    public void setSourceData(RecyclerView rv_chapter_list) {
        // Nothing is built once the host activity is gone or finishing.
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        BaseRequestUtil baseRequestUtil = fragment.getPubRequestUtil();
        if (baseRequestUtil == null) {
            return;
        }
        List<ColumChapter> columnChapterList = baseRequestUtil.columnChapterList;
        // The source list is copied, so the filtering and reversing below do not change the list
        // held by the request util; if isEmpty reports it empty, the build starts from a new empty
        // list.
        List<ColumChapter> dataList = CollectionUtil.isEmpty(columnChapterList)
                ? new ArrayList<>()
                : new ArrayList<>(columnChapterList);

        for (int i = 0; i < dataList.size(); i++) {
            ColumChapter chapter = dataList.get(i);
            //过滤article_count<=0的章节
            if (chapter.getArticle_count() <= 0) {
                dataList.remove(i);
                // Stepping back rechecks the element that shifted into slot i, e.g. counts [0, 0,
                // 3] drop both zeros and keep only the 3.
                i--;
            }
        }
        if (fragment.rvModeHelper.isFlashback.equals("newest")) {
            // Reversing happens after filtering, so only chapters with articles are reordered.
            Collections.reverse(dataList);
        }
        int currentPosition = 0;
        for (int i = 0; i < dataList.size(); i++) {
            ColumChapter chapter = dataList.get(i);
            String chapterId = String.valueOf(chapter.getId());
            // A chapter counts as the scroll target only if its id is a key in the position map;
            // the last match wins, and with no match the list scrolls to 0.
            if (fragment.getListRequest().getChapterPositionMap().containsKey(chapterId)
                    && chapter.getId() == currentSelectChapterId) {
                currentPosition = i;
            }
        }
        setDatas(dataList);
        // The rows are announced as an insertion starting at index 0 and covering the whole new
        // list.
        notifyItemRangeInserted(0, dataList.size());
        rv_chapter_list.scrollToPosition(currentPosition);
    }
}
