/*
 * Backs a note list in which each row is a note, and grouped lists add article header rows.
 * getItemViewType decides per row whether to hide it or which layout to use, using the current
 * user id, the row's favourite, public and deleted flags, the fragment's sort mode (sortTypeCache
 * 1 shows a flat time list, 2 groups by article) and selectArticleId, the one expanded article.
 * bindViewHolder fills each layout, and a header click toggles selectArticleId and rebinds every
 * row through refreshAllItems. noteDeleteFunc and noteFavChangeFunc change one note in place, keep
 * its article header in step, and hand the fragment an empty result once nothing shown remains.
 */
package org.melvotro.geekTime.fuction.note.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.core.app.BaseFunction;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.note.bean.NArticleInfo;
import org.melvotro.geekTime.fuction.note.bean.NoteInfo;
import org.melvotro.geekTime.fuction.note.bean.NoteListResult;
import org.melvotro.geekTime.fuction.note.fragment.NoteListFragment;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;

public class NoteListAdapter extends BaseAdapter<NoteInfo> {

    private NoteListFragment fragment;
    /**
     * Id of the expanded article, or -1 when none is expanded; in grouped mode only that article's
     * notes get a visible view type.
     */
    private long selectArticleId = -1L;
    /**
     * Set while a full-range notify is in progress so that later refreshAllItems calls within
     * rvAnimTime are deferred instead of stacked.
     */
    private boolean isRefreshing = false;
    /**
     * Delay in milliseconds used both to clear isRefreshing and to retry a deferred full refresh.
     */
    private long rvAnimTime = 500L;
    /**
     * Bound to the main looper, so the delayed flag reset and retries run on the UI thread that
     * owns the adapter.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    public NoteListAdapter(NoteListFragment fragment, List<NoteInfo> datas) {
        super(fragment.getContext(), datas);
        this.fragment = fragment;
    }

    /**
     * 查询文章下是否存在有用数据，以及该文章头部的位置
     *
     * @param article_id
     * @return {是否存在有用数据(1/0), 文章头部位置}
     */
    private int[] isHadUsefulDataInArticle(long article_id) {
        // Default {0, -1} means no useful row and no header found; it is also returned when the
        // fragment view or activity is gone.
        int[] results = new int[]{0, -1};
        if (fragment == null || fragment.getView() == null)
            return results;
        Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing())
            return results;
        List<NoteInfo> datas = getDatas();

        // If the stored user id is missing or not numeric, uid stays 0, so only rows with uid 0
        // count as the user's own.
        long uid = 0;
        try {
            uid = Long.parseLong(BaseFunction.getUserId(mContext));
        } catch (Exception e) {
        }

        int header_index = -1;
        int isHadData = 0;
        // The loop stops at the first useful row, so a header index is recorded only when the
        // header comes before that row; otherwise it stays -1.
        for (int i = 0; i < datas.size(); i++) {
            NoteInfo data = datas.get(i);
            if (data != null && data.getArticle_id() == article_id) {
                if (data.isListTitle()) {
                    header_index = i;
                } else {
                    // A row is useful when it is the user's own note not deleted (status 2), or
                    // someone else's favourited note. Example: rows header(article 7) at 3, own
                    // deleted note at 4, other user's favourite at 5 give {1, 3}.
                    if (data.getUid() == uid || data.isIs_fav()) {
                        if (data.getUid() == uid && data.getStatus() == 2) {

                        } else {
                            isHadData = 1;
                            break;
                        }
                    }
                }
            }
        }
        results[0] = isHadData > 0 ? 1 : 0;
        results[1] = header_index;
        return results;
    }

    /**
     * 所有数据中是否存在可用的笔记或者收藏,只有数据部分
     *
     * @return
     */
    private boolean isListHadUsefulData() {
        // Uses the same usefulness rule as isHadUsefulDataInArticle but across all articles,
        // skipping header rows; false means nothing in the list would be shown.
        boolean isFav = false;
        List<NoteInfo> datas = getDatas();
        if (!CollectionUtil.isEmpty(datas)) {
            long uid = 0;
            try {
                uid = Long.parseLong(BaseFunction.getUserId(mContext));
            } catch (Exception e) {
            }
            for (int i = 0; i < datas.size(); i++) {
                NoteInfo data = datas.get(i);
                if (data != null && !data.isListTitle()) {
                    if (data.getUid() == uid && data.getStatus() != 2
                            || data.getUid() != uid && data.isIs_fav()) {
                        isFav = true;
                        break;
                    }
                }
            }
        }
        return isFav;
    }

    /**
     * 刷新单个条目
     *
     * @param position
     */
    private void itemRefresh(int position) {
        List<NoteInfo> list = getDatas();
        // Goes through the wrapper when one is set so that the wrapping adapter receives the
        // change; positions outside the checked range are ignored.
        if (position >= 0 && position <= list.size()) {
            if (wrapper != null) {
                wrapper.notifyItemChanged(position);
            } else {
                notifyItemChanged(position);
            }
        }
    }

    /**
     * 统一刷新所有列表数据
     */
    private void refreshAllItems() {
        if (fragment == null || fragment.getView() == null)
            return;
        Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing())
            return;
        List<NoteInfo> datas = getDatas();
        if (datas.size() == 0) {
            return;
        }
        // Calls made while a refresh is running are re-posted after rvAnimTime. Example: calls at
        // 0 ms and 100 ms notify at once, clear the flag at 500 ms, and the second call retries at
        // 600 ms and notifies then.
        if (!isRefreshing) {
            isRefreshing = true;
            if (wrapper != null) {
                wrapper.notifyItemRangeChanged(0, datas.size());
            } else {
                notifyItemRangeChanged(0, datas.size());
            }
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefreshing = false;
                }
            }, rvAnimTime);
        } else {
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshAllItems();
                }
            }, rvAnimTime);
        }
    }

    @Override
    public int geLayoutId(int position) {
        // Always the empty layout; the real layout per row is chosen from the view type in
        // onCreateViewHolder.
        return R.layout.item_column_empty;
    }

    @Override
    public int getItemViewType(int position) {
        NoteInfo data = null;
        if (wrapper != null) {
            data = (NoteInfo) wrapper.getData(position);
        } else {
            data = getData(position);
        }
        // Codes: -1 hides the row (empty layout), 1 time-list row, 5 article header, 2 deleted or
        // private placeholder, 3 note with quote, 4 quote only. A row without article or product
        // is hidden.
        if (data == null || data.getArticle() == null
                || data.getProduct() == null) {
            return -1;
        }

        long uid = 0;
        try {
            uid = Long.parseLong(BaseFunction.getUserId(mContext));
        } catch (Exception e) {
        }

        /** 他人笔记且未收藏，不展示 **/
        if (data.getUid() != uid && !data.isIs_fav()) {
            return -1;
        }
        /** 自己的笔记已删除，不展示 **/
        if (data.getUid() == uid && data.getStatus() == 2) {
            return -1;
        }
        /** 时间顺序排序，用于展示**/
        if (fragment.sortTypeCache == 1) {
            return 1; // item_note_time
        }

        // Headers are returned before the selection check so that every article header stays
        // visible while only the expanded article's notes show.
        if (data.isListTitle()) {
            return 5;
        }
        /** 当前展示的笔记所属文章，其他不属于的笔记不展示 **/
        if (data.getArticle().getId() != selectArticleId) {
            return -1;
        }
        /** 笔记已删除，特殊提示 **/
        if (data.getStatus() == 2) {
            return 2; // item_note_article_none
        }
        /** 非公开笔记，特殊提示 **/
        if (data.getUid() != uid && !data.isIs_public()) {
            return 2; // item_note_article_none
        }
        /** 笔记正常显示 **/
        if (!StrOperationUtil.isEmpty(data.getNote())) {
            /** 显示笔记内容与引用原文 **/
            return 3;// item_note_article_content
        } else {
            /** 只显示划线原文，没有笔记 **/
            return 4;// item_note_article
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Fills the context and inflater lazily when the base class has none yet.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(mContext);
        }

        if (viewType == 1) {
            return BaseViewHolder.createViewHolder(parent, R.layout.item_note_time);
        }
        if (viewType == 2) {
            return BaseViewHolder.createViewHolder(parent, R.layout.item_note_article_none);
        }
        if (viewType == 3) {
            return BaseViewHolder.createViewHolder(parent, R.layout.item_note_article_content);
        }
        if (viewType == 4) {
            return BaseViewHolder.createViewHolder(parent, R.layout.item_note_article);
        }
        if (viewType == 5) {
            return BaseViewHolder.createViewHolder(parent, R.layout.item_note_list_header);
        }
        return BaseViewHolder.createViewHolder(parent, R.layout.item_column_empty);

    }

    @Override
    public void bindViewHolder(final BaseViewHolder holder, final NoteInfo itemData, int position) {
        // Hidden rows use the empty layout and need no binding.
        if (getItemViewType(position) == -1) {
            return;
        }
        if (getItemViewType(position) == 1) {
            // The type label is chosen in order: favourite first, then a quote without a note text
            // counts as marking, otherwise it is a note.
            if (itemData.isIs_fav()) {
                holder.setText(R.id.tv_note_type, ResUtil.getResString(mContext, R.string.collect));
            } else {
                if (StrOperationUtil.isEmpty(itemData.getNote())) {
                    holder.setText(R.id.tv_note_type, ResUtil.getResString(mContext, R.string.marking));
                } else {
                    holder.setText(R.id.tv_note_type, ResUtil.getResString(mContext, R.string.note));
                }
            }
            // ctime is in seconds, so it is multiplied by 1000 to give the milliseconds the
            // formatter expects.
            holder.setText(R.id.tv_note_utime, TimeFromatUtil.getStringByFormat(itemData.getCtime() * 1000L, TimeFromatUtil.dateFormatYMDHMofChinese));

            // A deleted note replaces its text with a grey deleted hint instead of hiding the
            // content line.
            if (itemData.getStatus() == 2) {
                holder.setVisible(R.id.tv_note_content, true);
                holder.setText(R.id.tv_note_content, ResUtil.getResString(mContext, R.string.note_deleted));
                holder.setTextColor(R.id.tv_note_content, ResUtil.getResColor(mContext, R.color.color_B2B2B2));
            } else {
                if (StrOperationUtil.isEmpty(itemData.getNote())) {
                    holder.setVisible(R.id.tv_note_content, false);
                } else {
                    holder.setVisible(R.id.tv_note_content, true);
                    holder.setText(R.id.tv_note_content, itemData.getNote());

                    long uid = 0;
                    try {
                        uid = Long.parseLong(BaseFunction.getUserId(mContext));
                    } catch (Exception e) {
                    }
                    // Note text is dark for the user's own or public notes and grey for another
                    // user's private note.
                    if (itemData.getUid() == uid || itemData.isIs_public()) {
                        holder.setTextColor(R.id.tv_note_content, ResUtil.getResColor(mContext, R.color.color_353535));
                    } else {
                        holder.setTextColor(R.id.tv_note_content, ResUtil.getResColor(mContext, R.color.color_B2B2B2));
                    }
                }
            }
            holder.setText(R.id.tv_note_quote, itemData.getPart());
            VpBaseModel article = itemData.getArticle();
            // The divider and article name show only when the note has an article with a non-empty
            // title.
            if (article == null) {
                holder.setVisible(R.id.quote_divider_line, false);
                holder.setVisible(R.id.tv_article_name, false);
            } else {
                String title = article.getTitle();
                if (StrOperationUtil.isEmpty(title)) {
                    holder.setVisible(R.id.quote_divider_line, false);
                    holder.setVisible(R.id.tv_article_name, false);
                } else {
                    holder.setVisible(R.id.quote_divider_line, true);
                    holder.setVisible(R.id.tv_article_name, true);
                    holder.setText(R.id.tv_article_name, title);
                }
            }
            // Clicks on the quote and the row are reported through the base holder's click
            // listeners rather than handled here.
            holder.addOnClickListener(R.id.ll_note_quote);
            holder.addOnClickListener(R.id.root_content);
        }
        /***
         * 文章内的笔记条目，下一条属于其他文章或已到末尾时显示分隔块
         ***/
        if (getItemViewType(position) == 2 || getItemViewType(position) == 3 || getItemViewType(position) == 4) {
            if (getItemViewType(position) == 2) {
                holder.setText(R.id.tv_note_deleted, itemData.getNote());
            } else if (getItemViewType(position) == 3) {
                holder.setText(R.id.tv_note_content, itemData.getNote());
            }
            holder.setText(R.id.tv_note_quote, itemData.getPart());
            // The thick divider_view ends an article group, either at the last row or when the
            // next row is null or has another article; otherwise the thin divider_line separates
            // notes. Example: rows 4 and 5 both in article 7 give row 4 a thin line.
            int size = getDatas().size();
            if (size == position + 1) {
                holder.setVisible(R.id.divider_view, true);
                holder.setVisible(R.id.divider_line, false);
            } else {
                NoteInfo nextItem = getData(position + 1);
                if (nextItem == null || nextItem.getArticle() == null
                        || nextItem.getArticle().getId() != itemData.getArticle().getId()) {
                    holder.setVisible(R.id.divider_view, true);
                    holder.setVisible(R.id.divider_line, false);
                } else {
                    holder.setVisible(R.id.divider_view, false);
                    holder.setVisible(R.id.divider_line, true);
                }
            }
            holder.addOnClickListener(R.id.root_content);
        }
        /** 发现数据章节头部数据,item_note_list_header **/
        if (getItemViewType(position) == 5) {
            // false keeps noteHeaderRefresh from hiding header_divider, so the lines below decide
            // it: none on the first row, shown above every later header.
            noteHeaderRefresh(holder.getView(R.id.rv_chapter_root), itemData, false);
            if (!CollectionUtil.isEmpty(getDatas())) {
                if (position == 0) {
                    holder.setVisible(R.id.header_divider, false);
                } else {
                    holder.setVisible(R.id.header_divider, true);
                }
            }
            // Header clicks go through RxViewUtil with the fragment's Rx handle and toggle the
            // expanded article.
            RxViewUtil.addOnClick(fragment.getRx(), holder.getView(R.id.rv_chapter_root), new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    noteHeaderClick(itemData);
                }
            });
        }
    }

    public long getSelectArticleId() {
        return selectArticleId;
    }

    /**
     * 笔记删除状态变化，同步列表及章节头部
     *
     * @param noteId
     * @param isDelete
     */
    public void noteDeleteFunc(long noteId, boolean isDelete) {
        if (fragment == null || fragment.getView() == null)
            return;
        Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing())
            return;
        List<NoteInfo> datas = getDatas();
        long article_id = -1L;
        for (int i = 0; i < datas.size(); i++) {
            NoteInfo data = datas.get(i);
            if (data != null) {
                if (!data.isListTitle() && data.getId() == noteId) {
                    article_id = data.getArticle_id();
                    data.setStatus(isDelete ? 2 : 1);
                    itemRefresh(i);
                    break;
                }
            }
        }
        // Only deletions can empty the list; a restore always continues to the header update.
        if (isDelete && !isListHadUsefulData()) {
            fragment.prev = 0;
            clear();
            NoteListResult noteListResult = new NoteListResult();
            fragment.requestListSuccess(noteListResult);
            return;
        }
        /** 时间排序，不处理章节变化 **/
        if (fragment.sortTypeCache != 2) {
            return;
        }
        int[] useInfoResult = isHadUsefulDataInArticle(article_id);
        /** 当前文章头部状态处理 **/
        if (useInfoResult[0] == 1 && useInfoResult[1] >= 0) {
            datas.get(useInfoResult[1]).setStatus(1);
            itemRefresh(useInfoResult[1]);
        } else {
            if (useInfoResult[1] >= 0) {
                datas.get(useInfoResult[1]).setStatus(2);
                itemRefresh(useInfoResult[1]);
            }
        }
    }

    /**
     * 笔记收藏状态变化，同步列表及章节头部
     *
     * @param noteId
     * @param isFav
     */
    public void noteFavChangeFunc(long noteId, boolean isFav) {
        if (fragment == null || fragment.getView() == null)
            return;
        Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing())
            return;
        List<NoteInfo> datas = getDatas();
        long article_id = -1L;
        for (int i = 0; i < datas.size(); i++) {
            NoteInfo data = datas.get(i);
            if (data != null) {
                if (!data.isListTitle() && data.getId() == noteId) {
                    article_id = data.getArticle_id();
                    data.setIs_fav(isFav);
                    itemRefresh(i);
                    break;
                }
            }
        }

        if (!isFav && !isListHadUsefulData()) {
            fragment.prev = 0;
            clear();
            NoteListResult noteListResult = new NoteListResult();
            fragment.requestListSuccess(noteListResult);
            return;
        }
        /** 时间排序，不处理章节变化 **/
        if (fragment.sortTypeCache != 2) {
            return;
        }
        /** 章节排序头部伴随数据变化 **/
        int[] useInfoResult = isHadUsefulDataInArticle(article_id);
        if (useInfoResult[0] == 1 && useInfoResult[1] >= 0) {
            datas.get(useInfoResult[1]).setIs_fav(true);
            itemRefresh(useInfoResult[1]);
        } else {
            if (useInfoResult[1] >= 0) {
                datas.get(useInfoResult[1]).setIs_fav(false);
                itemRefresh(useInfoResult[1]);
            }
        }
    }

    /**
     * 点击章节头部，展开或收起该文章的笔记
     *
     * @param itemData
     */
    public void noteHeaderClick(NoteInfo itemData) {
        if (getSelectArticleId() == itemData.getArticle_id()) {
            setSelectArticleId(-1L);
        } else {
            setSelectArticleId(itemData.getArticle_id());
        }
        refreshAllItems();
    }

    /**
     * 章节头部刷新
     *
     * @param rootView
     * @param noteArticleInfo
     * @param combieFakeMode
     */
    public void noteHeaderRefresh(View rootView, NoteInfo noteArticleInfo, boolean combieFakeMode) {
        NArticleInfo articleInfo = noteArticleInfo.getArticle();
        TextView tv_article_name = rootView.findViewById(R.id.tv_article_name);
        View article_arrow = rootView.findViewById(R.id.article_arrow);
        if (combieFakeMode) {
            rootView.findViewById(R.id.header_divider).setVisibility(View.GONE);
        }
        tv_article_name.getPaint().setFakeBoldText(true);
        if (articleInfo != null) {
            tv_article_name.setText(articleInfo.getTitle());
        }
        if (articleInfo != null) {
            if (articleInfo.getId() == selectArticleId) {
                article_arrow.setRotation(180);
            } else {
                article_arrow.setRotation(0);
            }
        }
    }

    /**
     * Only stores the id and notifies nothing; callers such as noteHeaderClick must refresh the
     * list afterwards.
     */
    public void setSelectArticleId(long selectArticleId) {
        this.selectArticleId = selectArticleId;
    }
}
