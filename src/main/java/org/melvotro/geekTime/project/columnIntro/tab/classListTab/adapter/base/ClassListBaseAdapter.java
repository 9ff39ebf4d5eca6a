/*
 * Backs a course catalogue list with sticky chapter headers, and keeps which lesson is selected or
 * being learned as rows change. Audio playback, progress, download and delete events find rows by
 * audio hash or article id, change their flags, and refresh just those rows. Reordering, the
 * finished-state snapshot and chapter-position work run on a single background thread, and the
 * results go back through pubRequestUtil.uiHandler. Data indexes become adapter positions by
 * adding the header count, and most public entry points return early once the host activity is
 * finishing or the fragment has no view.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;

import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseGroupAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.bean.product.extra.SubBean;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.classList.chapterPosition.ColumChapter;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.base.BaseChapterTitleDecorate;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.base.BaseItemDecorate;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.entity.ChapterShowHideEntity;
import org.melvotro.geekTime.project.columnIntro.utils.base.BaseClassListRequestUtil;

/**
 * Subclasses supply the layout for each view type, row binding, sticky header binding and header
 * ids, while this base class owns the list state and refresh logic.
 */
public abstract class ClassListBaseAdapter extends BaseGroupAdapter<ClassIntroBean> {
    /**
     * Taken from the application context once per adapter, so it does not hold the fragment's
     * context.
     */
    protected Resources resources = BaseApplication.getContext().getResources();
    /** 当前选择的课程 */
    protected ClassIntroBean selectedClassIntroBean;
    /**
     * Id of the selected lesson, or -1 when none is selected. itemSelectStatusChange compares it
     * with each row's id to find the row to deselect.
     */
    protected int currentSelectClassId = -1;

    protected OnItemClickListener onItemClickListener;

    /** 当前学到那一章  -1代表未有进行中的课程*/
    protected volatile int currentLearningPosition = -1;

    /** 当前显示了的章节   */
    protected HashMap<String, ChapterShowHideEntity> currentShowChapters = new HashMap<>();
    /**
     * Keyed by the chapter id as a string and rebuilt by refreshChapterData. A later chapter with
     * the same id replaces the earlier one.
     */
    protected Map<String, ColumChapter> chapterMap = new HashMap<>();

    /**
     * Runs one task at a time in submission order, so reversal, chapter-position and showing-count
     * work never overlap each other.
     */
    private final ExecutorService executor;
    protected CatalogueTabFragment<?> fragment;

    // header Footer数量刷新控制
    private int headerViewCount = -1;
    private int footerViewCount = -1;

    /**
     * Adapter position (headers included) of the row being learned, or -1 when no row is marked.
     */
    public int getCurrentLearningUiPosition() {
        return currentLearningPosition;
    }

    /**
     * Reads both header and footer counts from the wrapper on the first call and caches them.
     * Without a wrapper, both are reset to 0.
     */
    public int getHeaderViewCount() {
        if (this.wrapper!=null && (headerViewCount == -1 || footerViewCount == -1)) {
            headerViewCount = this.wrapper.getmHeaderViews().size();
            footerViewCount = this.wrapper.getmFooterViews().size();
        } else if (this.wrapper == null) {
            headerViewCount = 0;
            footerViewCount = 0;
        }

        return headerViewCount;
    }

    /**
     * Shares its cache with getHeaderViewCount, so calling either method fills both counts.
     */
    public int getFooterViewCount() {
        if (this.wrapper!=null && (headerViewCount == -1 || footerViewCount == -1)) {
            headerViewCount = this.wrapper.getmHeaderViews().size();
            footerViewCount = this.wrapper.getmFooterViews().size();
        } else if (this.wrapper == null) {
            headerViewCount = 0;
            footerViewCount = 0;
        }

        return footerViewCount;
    }

    /**
     * Calls refreshChapterData at the end, which returns early if the fragment has no view yet, so
     * chapterMap can stay empty until it is called again.
     */
    public ClassListBaseAdapter(CatalogueTabFragment<?> fragment) {
        super(fragment.getContext(), R.layout.classes_list_sticky_header);
        this.fragment = fragment;
        executor = Executors.newSingleThreadExecutor();

        // 初始化章节数据
        refreshChapterData();
    }

    @Override
    public abstract int geLayoutId(int viewType);

    @Override
    public abstract void bindViewHolder(BaseViewHolder helper, ClassIntroBean s, int position);

    @Override
    public abstract void convertSticky(BaseViewHolder helper, ClassIntroBean s);

    @Override
    public abstract long getHeaderId(int position);

    /**
     * 倒转列表顺序，章节标题放回章节开头，装饰项放回原来的位置
     */
    private List<ClassIntroBean> classListReverseHelper(List<ClassIntroBean> datas) {
        // Reverses the rows and moves each chapter title back in front of its chapter's rows.
        // Example: [T1,a,b,T2,c,d] becomes [T2,d,c,T1,b,a], because each title is inserted at the
        // index where its chapter's first reversed row was placed.
        LinkedList<ClassIntroBean> resultList = new LinkedList<>();
        LinkedList<ClassIntroBean> list = new LinkedList<>(datas);
        HashMap<Integer, BaseItemDecorate> itemPositionMap = new HashMap<>();
        int _sub_index_chapter = 0;
        String currentChapter = "";
        for (int i = list.size() - 1; i >= 0; i--) {
            ClassIntroBean item = list.get(i);
            // Null rows are dropped from the result.
            if (null == item) {
                continue;
            }

            // Slot this row would take in the final list, counting decorations already set aside.
            // Example: after 2 rows and no decorations, a decoration gets key 2.
            int newIndex = resultList.size() + itemPositionMap.size();

            // 判断是否为新章节
            if (!currentChapter.equals(item.chapter_id)) {
                currentChapter = item.chapter_id;
                _sub_index_chapter = resultList.size();
            }

            // The title check runs before the general decoration check, so titles go to their
            // chapter's start and not to a fixed slot.
            if (item instanceof BaseChapterTitleDecorate) {
                resultList.add(_sub_index_chapter, item);
            } else if (item instanceof BaseItemDecorate) {
                itemPositionMap.put(newIndex, (BaseItemDecorate) item);
            } else {
                resultList.add(item);
            }
        }
        // TreeMap orders the keys ascending, so the lowest slot is filled first. Each later key
        // already counted the decorations before it, which keeps every insert index valid.
        for (Map.Entry<Integer,BaseItemDecorate> entry : new TreeMap<>(itemPositionMap).entrySet()) {
            resultList.add(entry.getKey(), entry.getValue());
        }

        return resultList;
    }

    /**
     * 更改当前学习的课程状态
     *
     * @param newClassItem   新主课程
     * @param position       适配器中的position
     */
    private void itemSelectStatusChange(ClassIntroBean newClassItem, int position) {
        // Gives up when the activity, view, intro or list request is gone, and nothing changes in
        // that case.
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (null == fragment.getView()) return;

        ColumnIntroResult intro = fragment.getIntro();
        if (intro == null) return;

        BaseClassListRequestUtil requestUtil = fragment.getListRequest();
        if (requestUtil == null) return;

        // 1.先撤销上一次学习的状态
        // 2.再更新数据
        int lastUiPosition = -1;
        // The old selection is cleared unless its audio is playing and playback state is honoured.
        // Its adapter position is found through the cached id so that row can be redrawn.
        if (null != selectedClassIntroBean && (!selectedClassIntroBean.isAudioPlaying || requestUtil.isIgnoreAudioPlaying())) {
            selectedClassIntroBean.isLearning = false;
            // Assumes the intro's extra and sub objects exist. A finished subscription marks the
            // old lesson as viewed.
            if (intro.getExtra().getSub().isHad_done()) {
                selectedClassIntroBean.had_viewed = true;
            }

            for (int index=0; index<getDatas().size(); index++) {
                ClassIntroBean p_item = getDatas().get(index);
                if (p_item.id == currentSelectClassId) {
                    lastUiPosition = index +  getHeaderViewCount();
                    break;
                }
            }
        }

        // While the selected lesson's audio is playing, the selection stays on it and the new
        // lesson is only marked viewed.
        if (selectedClassIntroBean != null && selectedClassIntroBean.isAudioPlaying && !requestUtil.isIgnoreAudioPlaying()) {
            if (newClassItem.had_sub) newClassItem.had_viewed = true;
        } else {
            selectedClassIntroBean = newClassItem;
            currentSelectClassId = newClassItem.id;
            selectedClassIntroBean.isLearning = true;

            // position is a data index, so the header count is added. Example: with 1 header and
            // index 4, this stores 5.
            currentLearningPosition = getHeaderViewCount() + position;
            if (selectedClassIntroBean.had_sub) selectedClassIntroBean.had_viewed = true;
        }

        // The new row is always redrawn. The old row is redrawn only when it is a different row,
        // and a lastUiPosition of -1 is rejected by itemRefresh's bounds check.
        itemRefresh(getHeaderViewCount() + position);
        if (position + getHeaderViewCount() != lastUiPosition) {
            itemRefresh(lastUiPosition);
        }

        if (fragment.backLearningHelper != null) {
            fragment.backLearningHelper.refreshLastLearnTvIsShow();
        }
    }



    /**
     * 刷新列表中各章节的起始位置
     */
    private void refreshChaptersPosition(List<ClassIntroBean> classIntroBeans) {
        // Stores the adapter position of each chapter's first row and assumes each chapter's rows
        // are contiguous. Example: with 1 header and chapters [A,A,B], A maps to 1 and B to 3.
        // This can run on the background thread.
        if (classIntroBeans.size() > 0) {
            String currentChapterId = "";
            for (int i = 0; i < classIntroBeans.size(); i++) {
                ArticleDetailResult bean = classIntroBeans.get(i);
                if (!bean.chapter_id.equals(currentChapterId)) {
                    currentChapterId = bean.chapter_id;

                    fragment.getListRequest().getChapterPositionMap().put(classIntroBeans.get(i).chapter_id, getHeaderViewCount() + i);
                }
            }
        }
    }

    /**
     * Turns a count of seconds into mm:ss, or hh:mm:ss once there is at least one hour, and fills
     * the column_reading_time string. Example: 3725 gives hours 1, minutes 2, seconds 5, so
     * "01:02:05", while 125 gives "02:05". Null or non-positive input gives "00:00".
     */
    public static String parseReadingTime(Long readingTime) {
        if (readingTime == null || readingTime <= 0) return BaseApplication.getContext().getString(R.string.column_reading_time, "00:00");

        long hour = readingTime / 60 / 60;
        String hour_show = hour < 10 ? "0" + hour : String.valueOf(hour);

        long minute = readingTime % 3600 / 60;
        String minute_show = minute < 10 ? "0" + minute : String.valueOf(minute);

        long second = readingTime % 60;
        String second_show = second < 10 ? "0" + second : String.valueOf(second);
        String reading_time = hour_show.equals("00") ? (minute_show + ":" + second_show) : (hour_show + ":" + minute_show + ":" + second_show);
        return BaseApplication.getContext().getString(R.string.column_reading_time, reading_time);
    }


    @Override
    public void addItems(List<ClassIntroBean> items) {
        if (items == null) {
            return;
        }
        List<ClassIntroBean> datas = getDatas();
        // New rows go before the bottom-side decorations, and the index is clamped to 0 when there
        // are fewer rows than decorations. Example: 10 rows with 2 decorations means rows are
        // inserted at index 8.
        int num = datas.size() - fragment.getListRequest().getBottomSideDecorateCount();
        num = num < 0 ? 0 : num;
        datas.addAll(num, items);
        // The wrapper is notified when present, and the header count is added to the data index in
        // both branches.
        if (wrapper != null) {
            wrapper.notifyItemRangeInserted(num + getHeaderViewCount(), items.size());
        } else {
            notifyItemRangeInserted(num + getHeaderViewCount(), items.size());
        }
    }

    public void addPreviousItems(List<ClassIntroBean> items) {
        if (items == null) {
            return;
        }
        List<ClassIntroBean> datas = getDatas();
        // Rows inserted above the learning row push it down by the batch size. This is skipped
        // when the list was empty or no position is marked.
        currentLearningPosition = CollectionUtil.isEmpty(getDatas()) || currentLearningPosition < 0 ? currentLearningPosition : currentLearningPosition + items.size();
        int num = 0 + fragment.getListRequest().getTopSideDecorateCount();
        // New rows go after the top-side decorations. If the decoration count is not below the row
        // count, they go to index 0 instead.
        num = num < datas.size() ? num : 0;
        datas.addAll(num, items);
        if (wrapper != null) {
            wrapper.notifyItemRangeInserted(num + getHeaderViewCount(), items.size());
        } else {
            notifyItemRangeInserted(num + getHeaderViewCount(), items.size());
        }
    }

    /**
     * Does not reset selectedClassIntroBean, currentSelectClassId or currentLearningPosition.
     */
    public void clearItems() {
        getDatas().clear();
        notifyDataSetChangedOut();
    }

    /**
     * 开始播放 or 暂停
     * @param isPlay   true ---- 播放 / false --- 暂停
     * @param aid       文章id
     */
    public void playAudioStartOrPause(String audioMd5, boolean isPlay, int aid) {
        // Does nothing for video columns, or while the list request says playback state is
        // ignored.
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        ColumnIntroResult intro = fragment.getIntro();
        if (intro == null || intro.isDataError()) return;

        BaseClassListRequestUtil requestUtil = fragment.getListRequest();
        if (requestUtil == null) return;

        SubBean sub = intro.getExtra().getSub();
        boolean isVideoColumn = intro.isIs_video();
        if (isVideoColumn) {
            return;
        }
        // 当前状态 无法更新音频状态
        if (requestUtil.isIgnoreAudioPlaying())  {
            return;
        }

        // Captured before the loop so the previously selected row can still be found after the
        // selection moves.
        int currentSelectId = selectedClassIntroBean != null ? selectedClassIntroBean.id : 0;
        List<ClassIntroBean> showData = getDatas();
        if (!CollectionUtil.isEmpty(showData)) {
            for (int i = 0; i < showData.size(); i++) {
                ClassIntroBean classIntroBean = showData.get(i);
                if (classIntroBean == null) continue;

                // The row whose audio hash matches becomes selected and learning, and if several
                // rows match, the last one wins. Its viewed and playing flags change only for a
                // finished subscription.
                if (TextUtils.equals(classIntroBean.audio_md5, audioMd5)) {
                    selectedClassIntroBean = classIntroBean;
                    currentSelectClassId = classIntroBean.id;
                    selectedClassIntroBean.isLearning = true;

                    currentLearningPosition = getHeaderViewCount() + i;
                    if (sub.isHad_done()) {
                        selectedClassIntroBean.had_viewed = true;
                        selectedClassIntroBean.isAudioPlaying = isPlay;
                    }

                    itemRefresh(getHeaderViewCount() + i);
                } else {
                    // Every other row loses its playing and learning flags, but only the
                    // previously selected row is redrawn.
                    if (classIntroBean.isLearning && sub.isHad_done()) {
                        classIntroBean.had_viewed = true;
                    }

                    classIntroBean.isAudioPlaying = false;
                    classIntroBean.isLearning = false;

                    if (classIntroBean.id == currentSelectId) {
                        itemRefresh(getHeaderViewCount() + i);
                    }
                }
            }
        }

        if (fragment.backLearningHelper != null) {
            fragment.backLearningHelper.refreshLastLearnTvIsShow();
        }
    }

    /**
     * 重新刷新整个list列表
     */
    public void refreshAllItems() {
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing() || null == fragment.getView()) {
            return;
        }

        BaseRequestUtil pubRequestUtil = fragment.getPubRequestUtil();
        if (pubRequestUtil==null)return;

        List<ClassIntroBean> datas = getDatas();
        if(datas.size()==0){
            return;
        }
        // Notifies only once localRefreshRvProtect allows it. Otherwise it retries after the
        // list's animation time, and keeps retrying until that check passes.
        if (fragment.getListRequest().localRefreshRvProtect()) {
            if (wrapper != null) {
                wrapper.notifyItemRangeChanged(getHeaderViewCount(), datas.size());
            } else {
                notifyItemRangeChanged(getHeaderViewCount(), datas.size());
            }
        } else {
            pubRequestUtil.uiHandler.postDelayed(
                    this::refreshAllItems,
                    fragment.getListRequest().getRvAnimationTime()
            );
        }
    }

    /**
     * 刷新其中的某个子item   一般用于刷新view绑定的数据
     * @param id
     */
    public void itemRefresh(int id) {
        // The argument is an adapter position that includes headers. Positions outside headers
        // plus rows plus footers, such as -1, are ignored.
        List<ClassIntroBean> datas = getDatas();
        if (id < 0 || id >= datas.size() + getHeaderViewCount() + getFooterViewCount()) return;

        if (wrapper != null) {
            wrapper.notifyItemChanged(id);
        } else {
            notifyItemChanged(id);
        }
    }

    /**
     * 在后台线程查找上次阅读的文章，找到后在主线程将其选中
     * @param id
     */
    public void selectLastReadArticle(int id) {
        // Finds the first row with this id on the background thread and posts the selection with
        // its data index to the UI thread. Any exception during the scan is printed, and nothing
        // is selected.
        if (fragment == null || fragment.getView() == null) {
            return;
        }
        BaseRequestUtil pubRequestUtil = fragment.getPubRequestUtil();
        if (pubRequestUtil==null)return;

        executor.execute(() -> {
            try {
                for (int i = 0; i < getDatas().size(); i++) {
                    ClassIntroBean p_item = getData(i);
                    if (p_item.id == id) {
                        ClassIntroBean item = p_item;
                        int position = i;
                        pubRequestUtil.uiHandler.post(() -> itemSelectStatusChange(item, position));
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 正序 <===> 倒序
     *
     * 整个list的position会出现混乱
     * 需要重新排序然后找到所有对应的item在刷新
     */
    public void imageIsFlashbackChange(Runnable notifyMiss) {
        // Flips the list order off the UI thread and applies it only if the list is unchanged by
        // then. Nothing happens, and notifyMiss is not run, unless the subscription is finished.
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing() || null == fragment.getView()) {
            return;
        }

        ColumnIntroResult intro = fragment.getIntro();
        BaseRequestUtil pubRequestUtil = fragment.getPubRequestUtil();

        if (intro == null ||!intro.getExtra().getSub().isHad_done()) return;
        if (pubRequestUtil==null)return;

        // A copy, so the background thread never reads the live list and the UI step can detect
        // changes made meanwhile.
        List<ClassIntroBean> snapshot = new ArrayList<>(getDatas());
        executor.execute(() -> {
            List<ClassIntroBean> reversedData = classListReverseHelper(snapshot);
            fragment.getListRequest().refCPLastClassByList(reversedData);
            // Chapter start positions are recorded for the reversed order before that order is
            // applied. The restart below recomputes them if the list changed.
            refreshChaptersPosition(reversedData);

            pubRequestUtil.uiHandler.post(() -> {
                // The list changed meanwhile: start again from the current list.
                if (!snapshot.equals(getDatas())) {
                    imageIsFlashbackChange(notifyMiss);
                    return;
                }

                // Mirrors the learning position against the new order. With 20 rows, 1 header and
                // position 5, it becomes 20 + 2 - 1 - 5 = 16. An empty list or -1 keeps the old value.
                currentLearningPosition = CollectionUtil.isEmpty(reversedData) || currentLearningPosition < 0
                        ? currentLearningPosition : reversedData.size() + 2 * getHeaderViewCount() - 1 - currentLearningPosition;

                // Replaces the rows with the reversed list, after which refreshAllItems redraws
                // them all.
                setDatas(reversedData);
                refreshAllItems();

                if (fragment.backLearningHelper != null) {
                    fragment.backLearningHelper.refreshLastLearnTvIsShow();
                }
                // notifyMiss runs after setDatas and the refresh.
                notifyMiss.run();
            });
        });
    }


    /**
     * 刷新一个范围内的item
     * @param positionStart
     * @param itemCount
     */
    public void refreshItemRange(int positionStart, int itemCount) {
        // Clamps the range to the data: start below 0 becomes 0, and the count is cut at the end.
        // Example: 10 rows, start 8 and count 5 gives a count of 2. The positions are passed on
        // without adding the header count.
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing() || null == fragment.getView()) {
            return;
        }

        BaseRequestUtil pubRequestUtil = fragment.getPubRequestUtil();
        if (pubRequestUtil==null)return;

        List<ClassIntroBean> datas = getDatas();
        if(datas.size()==0){
            return;
        }


        if (positionStart < 0) positionStart = 0;
        if (positionStart + itemCount > datas.size()) {
            itemCount = datas.size() - positionStart;
        }

        // Same retry rule as refreshAllItems, reusing the clamped values.
        if (fragment.getListRequest().localRefreshRvProtect()) {
            if (wrapper != null) {
                wrapper.notifyItemRangeChanged(positionStart, itemCount);
            } else {
                notifyItemRangeChanged(positionStart, itemCount);
            }
        } else {
            int finalPositionStart = positionStart;
            int finalItemCount = itemCount;
            pubRequestUtil.uiHandler.postDelayed(
                    () -> refreshItemRange(finalPositionStart, finalItemCount),
                    fragment.getListRequest().getRvAnimationTime()
            );
        }
    }

    /**
     * 隐藏已完成
     */
    public void isHideFinishModeChange(Runnable notifyMiss) {
        // notifyMiss is not run on any early return, or when the view is gone by the time the UI
        // step runs.
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ColumnIntroResult intro = fragment.getIntro();
        BaseRequestUtil pubRequestUtil = fragment.getPubRequestUtil();

        if (intro == null || !intro.getExtra().getSub().isHad_done()) return;

        if (pubRequestUtil==null)return;

        executor.execute(() -> {
            List<ClassIntroBean> datas = getDatas();
            for (int i = 0; i < datas.size(); i++) {
                ClassIntroBean item = datas.get(i);
                if (item == null) {
                    continue;
                }
                // Copies each row's is_finished into isFinishTemp before the showing count is
                // recomputed from the rows.
                if(item.isFinishTemp!=item.is_finished){
                    item.isFinishTemp=item.is_finished;
                }
            }

            fragment.getListRequest().calcShowingCount();

            pubRequestUtil.uiHandler.post(() -> {
                if (null == fragment.getView()) return;
                refreshAllItems();
                notifyMiss.run();
            });
        });
    }

    /**
     * 必学模式切换
     */
    public void isRequiredModeChange(Runnable notifyMiss) {
        // Recomputes the showing count in the background, then redraws. notifyMiss runs only if
        // the view still exists.
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (null == fragment.getView()) return;

        ColumnIntroResult intro = fragment.getIntro();
        BaseRequestUtil pubRequestUtil = fragment.getPubRequestUtil();
        if (intro == null || pubRequestUtil == null) return;


        if (!intro.getExtra().getSub().isHad_done()) return;

        executor.execute(() -> {
            fragment.getListRequest().calcShowingCount();
            pubRequestUtil.uiHandler.post(() -> {
                if (null == fragment.getView()) return;
                refreshAllItems();
                notifyMiss.run();
            });
        });
    }

    /**
     * 图文模式
     */
    public void imageWordModeChange(Runnable notifyMiss) {
        // Runs synchronously on the caller's thread. notifyMiss is skipped on any early return.
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (null == fragment.getView()) return;

        ColumnIntroResult intro = fragment.getIntro();

        if (intro == null) return;

        if (!intro.getExtra().getSub().isHad_done()) return;

        refreshAllItems();
        notifyMiss.run();
    }


    /**
     * 设置正在显示的章节id
     */
    public void setCurrentShowingChapterId(ChapterShowHideEntity chapterEntity) {
        // Keyed by chapter id, so a later entry for the same chapter replaces the earlier one.
        currentShowChapters.put(chapterEntity.getChapterId(), chapterEntity);
    }


    /**
     * Returns the live map, so callers' changes affect the adapter.
     */
    public HashMap<String, ChapterShowHideEntity> getCurrentShowingChapterId() {
        return currentShowChapters;
    }

    /**
     * Keeps the previous chapterMap if the activity, view, request util or chapter list is
     * missing.
     */
    public void refreshChapterData() {
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing() || null == fragment.getView()) {
            return;
        }

        BaseRequestUtil pubRequestUtil = fragment.getPubRequestUtil();
        if (pubRequestUtil==null || pubRequestUtil.columnChapterList==null)return;

        chapterMap.clear();
        for(int i = 0; i< pubRequestUtil.columnChapterList.size(); i++) {
            ColumChapter chapter = pubRequestUtil.columnChapterList.get(i);
            chapterMap.put(String.valueOf(chapter.getId()), chapter);
        }
    }



    /**
     * 刷新音频对应课程的学习进度
     * @param audioMd5
     * @param percent
     */
    public void refreshAudioProgress(String audioMd5, int percent) {
        // Progress only rises: a percent at or below the row's stored value is ignored. Reaching
        // 100 marks the lesson finished. Every row with the same audio hash is updated and
        // redrawn.
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing() || null == fragment.getView()) {
            return;
        }

        ColumnIntroResult intro = fragment.getIntro();
        if (intro == null) return;

        boolean isVideoColumn = intro.isIs_video();
        if (isVideoColumn) {
            return;
        }
        List<ClassIntroBean> datas = getDatas();
        if (!CollectionUtil.isEmpty(datas)) {
            for (int i = 0; i < datas.size(); i++) {
                ClassIntroBean bean = datas.get(i);
                if (bean == null) continue;

                if (TextUtils.equals(bean.audio_md5, audioMd5)) {
                    if (percent > bean.rate_percent) {
                        bean.rate_percent = percent;
                        if (percent >= 100) {
                            bean.is_finished = true;
                        }
                        itemRefresh(getHeaderViewCount() + i);
                    }
                }
            }
        }
    }


    /**
     * 本地音频下载成功
     */
    public void audioDownloadFinish(AudioDbInfo dbInfo) {
        Activity activity = fragment.getParentFragmentAc();
        if (dbInfo == null || activity == null || activity.isFinishing() || null == fragment.getView()) {
            return;
        }

        List<ClassIntroBean> datas = getDatas();
        // Rows are matched by audio hash and skipped when the downloaded record has no hash. Each
        // match is marked local.
        if (!CollectionUtil.isEmpty(datas) && !StrOperationUtil.isEmpty(dbInfo.getAudioMd5())) {
            for (int i = 0; i < datas.size(); i++) {
                ClassIntroBean bean = datas.get(i);
                if (bean == null) continue;

                if (TextUtils.equals(bean.audio_md5, dbInfo.getAudioMd5())) {
                    bean.setLocal(true);
                    itemRefresh(getHeaderViewCount() + i);
                }
            }
        }
    }

    public void videoDownloadFinish(VideoDbInfo dbInfo) {
        Activity activity = fragment.getParentFragmentAc();
        if (dbInfo == null || activity == null || activity.isFinishing() || null == fragment.getView()) {
            return;
        }

        List<ClassIntroBean> datas = getDatas();
        if (!CollectionUtil.isEmpty(datas)) {
            for (int i = 0; i < datas.size(); i++) {
                ClassIntroBean bean = datas.get(i);
                if (bean == null) continue;

                // Video downloads are matched by article id, not by audio hash.
                if (bean.id == dbInfo.getArticleId()) {
                    bean.setLocal(true);
                    itemRefresh(getHeaderViewCount() + i);
                }
            }
        }
    }


    public void onLocalFileDeleted(List<DownLoadedAlbumContentBean> downLoadedAlbumContentBeans) {
        Activity activity = fragment.getParentFragmentAc();
        if (CollectionUtil.isEmpty(downLoadedAlbumContentBeans) || CollectionUtil.isEmpty(getDatas())
                || activity == null || activity.isFinishing() || null == fragment.getView()) {
            return;
        }
        List<ClassIntroBean> datas = getDatas();
        for (int i = 0; i < downLoadedAlbumContentBeans.size(); i++) {
            DownLoadedAlbumContentBean temp = downLoadedAlbumContentBeans.get(i);
            if (temp == null) continue;

            // The article id arrives as a string. An unparsable value leaves hid at 0, and that
            // entry is then skipped.
            String sid = temp.getArtitleId();
            int hid = 0;
            try {
                hid = Integer.parseInt(sid);
            } catch (Exception e) {}

            if (hid == 0) continue;

            for (int k = 0; k < datas.size(); k++) {
                ClassIntroBean bean = datas.get(k);
                if (bean == null) continue;

                // Every row with that id is marked as not local and redrawn.
                if (bean.id == hid) {
                    bean.setLocal(false);
                    itemRefresh(getHeaderViewCount() + k);
                }
            }
        }
    }


    public CatalogueTabFragment<?> getFragment() {
        return fragment;
    }

    // ############################################  点击事件方法  ############################################
    public interface OnItemClickListener {
        // 主列表点击
        void onItemClick(BaseViewHolder helper, ClassIntroBean item, int itemPosition);

        // 主列表中音频点击
        void onItemAudioClick(BaseViewHolder helper, ClassIntroBean item, int itemPosition);
    }

    /** 刷新章节位置，按章节显示时重新添加吸顶装饰 */
    public void buyModeChange() {
        Activity activity = fragment.getParentFragmentAc();
        // Guards on headersDecor, not on the view, since the UI step uses that decoration.
        if (activity == null || activity.isFinishing() || null == fragment.headersDecor) {
            return;
        }

        BaseRequestUtil pubRequestUtil = fragment.getPubRequestUtil();
        if (pubRequestUtil==null)return;

        executor.execute(() -> {
            // Runs on the background thread, so chapter positions are refreshed before the
            // decoration is swapped.
            refreshChaptersPosition(getDatas());
            if (fragment.getListRequest().isShowByChapter()) {
                pubRequestUtil.uiHandler.post(() -> {
                    if (null == fragment.getView()) return;
                    // Removing and re-adding the decoration makes the RecyclerView lay out and
                    // redraw the sticky headers against the new chapter positions.
                    fragment.getRv().removeItemDecoration(fragment.headersDecor);
                    fragment.getRv().addItemDecoration(fragment.headersDecor);
                });
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
