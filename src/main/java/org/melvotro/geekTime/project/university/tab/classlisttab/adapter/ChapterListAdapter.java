/*
 * Builds and shows the chapter list for a catalogue tab. setSourceData copies the chapters held by
 * the fragment's request helper and drops any chapter whose article count is zero or less. It
 * reverses the list when the fragment's mode is "newest", then loads it and scrolls to the
 * selected chapter. The inherited currentSelectChapterId is shared by loading, binding and clicks:
 * it picks which row is highlighted, and a click moves it before the fragment's list request jumps
 * to that chapter.
 */
package org.melvotro.geekTime.project.university.tab.classlisttab.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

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
import org.melvotro.geekTime.bean.article.ChapterInfo;
import org.melvotro.geekTime.project.university.mvp.uitl.BaseRequestSyncHelper;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;
import org.melvotro.geekTime.project.university.tab.classlisttab.adapter.base.BaseChapterAdapter;

public class ChapterListAdapter extends BaseChapterAdapter<ChapterInfo> {

    public ChapterListAdapter(Context context, CatalogueTabFragment<?> fragment) {
        super(context, fragment);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.chapter_item_layout;
    }

    @Override
    public void setSourceData(RecyclerView rv_chapter_list) {

        // If the host activity is gone or finishing, return before any data is set or any scroll
        // is made.
        Activity parentFragmentAc = fragment.getParentFragmentAc();

        if (parentFragmentAc == null || parentFragmentAc.isFinishing())
            return;

        BaseRequestSyncHelper pubRequestUtil = fragment.getPubRequestUtil();

        if (pubRequestUtil == null)
            return;

        List<ChapterInfo> set_columnChapterList = pubRequestUtil.columnChapterList;

        List<ChapterInfo> datas = null;
        if (CollectionUtil.isEmpty(set_columnChapterList)) {
            datas = new ArrayList<ChapterInfo>();
        } else {
            // Work on a copy, so the filtering and reversing below leave the helper's own list
            // unchanged.
            datas = new ArrayList<>(set_columnChapterList);
        }

        // The i-- after a removal re-checks the element that shifted into slot i. With counts
        // [3,0,0,5], removing index 1 moves the second 0 into index 1, which is checked again,
        // leaving [3,5].
        for (int i = 0; i < datas.size(); i++) {
            ChapterInfo chapterInfo = datas.get(i);
            if (chapterInfo.getAcount() <= 0) {
                datas.remove(i);
                i--;
            }
        }

        //降序排列
        if (fragment.rvModeHelper.isFlashback
                .equals("newest"))
            Collections.reverse(datas);

        // Stays 0 when no chapter matches, so the list then starts at the top. A chapter counts
        // only if its id is in the list request's position map and equals the current selection.
        int chapterPosition = 0;
        for (int i = 0; i < datas.size(); i++) {
            ChapterInfo chapterInfo = datas.get(i);
            int chapterId = chapterInfo.getId();
            if (fragment.getListRequest().getChapterPositionMap()
                    .containsKey(chapterId)
                    && chapterId == currentSelectChapterId) {
                chapterPosition = i;
            }
        }

        setDatas(datas);
        // The whole new list is reported as inserted from index 0.
        notifyItemRangeInserted(0,datas.size());

        rv_chapter_list.scrollToPosition(chapterPosition);


    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ChapterInfo itemData, int position) {

        holder.setText(R.id.tv_chapter_name, itemData.getTitle());

        holder.setText(R.id.tv_chapter_article_count,
                "(" + itemData.getAcount()
                        + ResUtil.getResString(BaseApplication.getContext(), R.string.chapter_class_num_third_word) + ")");

        // Both branches set all three views, because a recycled holder may still show the previous
        // row's selected state.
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
            // Clicking the chosen chapter again skips the re-highlight, but the jump and listener
            // below still run.
            if (currentSelectChapterId != itemData.getId()) {
                // Refresh every row that holds the old selected id so its highlight is cleared.
                for (int i = 0; i < getDatas().size(); i++) {
                    ChapterInfo chapterInfo = getDatas().get(i);
                    if (chapterInfo.getId() == currentSelectChapterId) {
                        notifyItemChanged(i);
                    }
                }
                // Uses the position captured when this row was bound.
                currentSelectChapterId = getDatas().get(position).getId();
                notifyItemChanged(position);
            }
            fragment.getListRequest().go2PositionById(itemData.getId(), true, true);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder, itemData, position);
            }
        });
    }
}
