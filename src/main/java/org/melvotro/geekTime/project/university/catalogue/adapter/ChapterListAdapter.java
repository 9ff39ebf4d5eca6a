/*
 * Shows a course's chapters as a selectable list that drives a second, main list owned by
 * CatalogueTabFragment. setSourceData builds the rows from the activity's chapter list and
 * restores the scroll to the selected chapter. A click on a row highlights it, then scrolls the
 * main list to that chapter's index from the list request's chapter position map. If the chapter
 * is not in that map, the click asks the list request to fetch it instead. The highlighted chapter
 * is held only as currentSelectChapterId, which bindViewHolder reads on every rebind.
 */
package org.melvotro.geekTime.project.university.catalogue.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ChapterInfo;
import org.melvotro.geekTime.project.university.UniversityHasSubFragment;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.catalogue.CatalogueTabFragment;

public class ChapterListAdapter extends BaseAdapter<ChapterInfo> {
    private CatalogueTabFragment fragment;
    /**
     * Starts at -1, so no row shows as selected until a click or setCurrentSelectChapterId sets a
     * real id.
     */
    private int currentSelectChapterId = -1;

    public ChapterListAdapter(Context context, CatalogueTabFragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    public int getCurrentSelectChapterId() {
        return currentSelectChapterId;
    }

    @SensorsDataInstrumented
    private void handleChapterClick(ChapterInfo info, int position, final BaseViewHolder holder, View view) {
        // Rows holding the old id are redrawn before the id is overwritten; doing it afterwards
        // would leave the old row highlighted. Clicking the already selected chapter skips the
        // redraw but still scrolls and notifies.
        if (currentSelectChapterId != info.getId()) {
            for (int i = 0; i < getDatas().size(); i++) {
                if (getDatas().get(i).getId() == currentSelectChapterId) {
                    notifyItemChanged(i);
                }
            }

            // Uses the position captured when the row was bound, not info directly.
            currentSelectChapterId = getDatas().get(position).getId();
            notifyItemChanged(position);
        }

        Integer chapterLocation = fragment.getListRequest().getChapterPositionMap().get(info.getId());
        if (chapterLocation != null) {

            // Collapses the parent's app bar (animated) only when the target is one of the main
            // adapter's last two items; e.g. with 10 items the target must be index 9 or higher.
            if (chapterLocation > fragment.getAdapter().getDatas().size() - 2) {
                if (fragment.getParentFragment() instanceof UniversityHasSubFragment) {
                    UniversityHasSubFragment subFragment = (UniversityHasSubFragment) fragment.getParentFragment();
                    subFragment.app_bar.setExpanded(false, true);
                }
            }

            fragment.getRv().smoothScrollToPosition(chapterLocation);
        } else if (fragment.getAdapter().getDatas().size() != 0) {
            if (fragment.getListRequest().isFlashback.equals("earliest")) {
                fragment.getListRequest().requestBuyChapterLocationEarly(position, true, true);
            } else {
                fragment.getListRequest().requestBuyChapterLocationNew(position, true, true);
            }
        }

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(holder, info, position);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setCurrentSelectChapterId(int currentSelectChapterId) {
        this.currentSelectChapterId = currentSelectChapterId;
    }

    public void setSourceData(final RecyclerView rv) {
        UniversityIntroActivity parentFragmentAc = fragment.getParentFragmentAc();
        if (parentFragmentAc == null || parentFragmentAc.isFinishing()) {
            return;
        }
        // Copied so the removal and reversal below leave the activity's list unchanged; a null or
        // empty source gives an empty list.
        List<ChapterInfo> data = parentFragmentAc.pubRequestUtil.columnChapterList;
        List<ChapterInfo> chapterList;
        if (CollectionUtil.isEmpty(data)) {
            chapterList = new ArrayList<>();
        } else {
            chapterList = new ArrayList<>(data);
        }

        // Stepping i back re-checks the element that shifted into slot i; e.g. counts [0, 0, 3]
        // remove both zeros and keep only the third chapter.
        for (int i = 0; i < chapterList.size(); i++) {
            if (chapterList.get(i).getAcount() <= 0) {
                chapterList.remove(i);
                i--;
            }
        }

        if (fragment.getListRequest().isFlashback.equals("newest")) {
            Collections.reverse(chapterList);
        }
        // The index is taken after filtering and reversal and counts only if the selected id is
        // also in the chapter position map; otherwise it stays 0 and the list scrolls to the top.
        int position = 0;
        for (int i = 0; i < chapterList.size(); i++) {
            int id = chapterList.get(i).getId();
            if (fragment.getListRequest().getChapterPositionMap().containsKey(id)) {
                if (id == currentSelectChapterId) {
                    position = i;
                }
            }
        }

        setDatas(chapterList);
        // Reports every row as newly inserted at the start of the list.
        notifyItemRangeInserted(0, chapterList.size());

        rv.scrollToPosition(position);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.chapter_item_layout;
    }

    @Override
    public void bindViewHolder(final BaseViewHolder holder, final ChapterInfo info, final int position) {
        holder.setText(R.id.tv_chapter_name, info.getTitle());
        // Shows the article count in brackets, e.g. "(12" + suffix string + ")".
        holder.setText(R.id.tv_chapter_article_count, "(" + info.getAcount() + ResUtil.getResString(BaseApplication.getContext(), R.string.chapter_class_num_third_word) + ")");
        if (currentSelectChapterId == info.getId()) {
            holder.setSelected(R.id.tv_chapter_name, true);
            holder.setSelected(R.id.tv_chapter_article_count, true);
            holder.setSelected(R.id.iv_chapter_select_icon, true);
        } else {
            holder.setSelected(R.id.tv_chapter_name, false);
            holder.setSelected(R.id.tv_chapter_article_count, false);
            holder.setSelected(R.id.iv_chapter_select_icon, false);
        }
        // The listener captures the position from this bind, which handleChapterClick then uses.
        holder.itemView.setOnClickListener(v -> {
            handleChapterClick(info, position, holder, v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public interface OnItemClickListener {
        void onItemClick(BaseViewHolder holder, ChapterInfo info, int position);
    }
}
