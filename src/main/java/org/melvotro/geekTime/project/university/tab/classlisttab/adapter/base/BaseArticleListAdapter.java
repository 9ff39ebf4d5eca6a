/*
 * Backs a grouped, sticky-header RecyclerView list of course articles, chapter titles and
 * decoration rows, all held as ColumnArticleInfo. It keeps each row's state in step with playback,
 * downloads, progress and display-mode changes from the owning fragment. A data index becomes an
 * adapter position by adding the header count, and currentLearningPosition and the chapter
 * position map both hold adapter positions. Public entry points first check the fragment's
 * activity and view. They then either notify rows directly or, for heavier work, run on a private
 * single-thread executor and post the UI part to the fragment's uiHandler. Row changes are
 * notified through the wrapper adapter when one is set, otherwise on this adapter.
 */
package org.melvotro.geekTime.project.university.tab.classlisttab.adapter.base;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;

import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseGroupAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.article.ChapterInfo;
import org.melvotro.geekTime.bean.article.ExtraBean;
import org.melvotro.geekTime.bean.article.extra.RateBean;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.extra.SubBean;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.bean.classList.itemdecorate.base.BaseChapterTitleDecorate;
import org.melvotro.geekTime.project.university.bean.classList.itemdecorate.base.BaseItemDecorate;
import org.melvotro.geekTime.project.university.helper.classListhelper.BackLearningHelper;
import org.melvotro.geekTime.project.university.mvp.uitl.BaseRequestSyncHelper;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;
import org.melvotro.geekTime.project.university.tab.entity.ChapterShowHideEntity;
import org.melvotro.geekTime.project.university.utils.base.BaseClassListRequestUtil;

/**
 * Subclasses supply layout ids, row binding, sticky header binding and header ids; this base owns
 * selection, position bookkeeping and refresh logic.
 */
public abstract class BaseArticleListAdapter extends BaseGroupAdapter<ColumnArticleInfo> {
    /**
     * Null until setOnItemClickListener is called.
     */
    protected OnItemClickListener onItemClickListener;
    /**
     * The row currently marked as learning; it is replaced when a new article is selected or its
     * audio starts, and its id is used to find the row to unmark.
     */
    protected ColumnArticleInfo selectedItemBean;
    protected Resources resources = BaseApplication.getContext().getResources();
    /**
     * Id of selectedItemBean, or -1 before any selection; itemSelectStatusChange scans the rows
     * for this id to locate the old selection.
     */
    protected long currentSelectClassId = -1;
    /**
     * Adapter position (data index plus header count) of the learning row, or -1 when unknown;
     * addPreviousItems shifts it and the order switch mirrors it.
     */
    protected volatile int currentLearningPosition = -1;
    /**
     * Keyed by chapter id string; setCurrentShowingChapterId replaces any entry with the same id.
     */
    protected HashMap<String, ChapterShowHideEntity> currentShowChapters = new HashMap<>();
    /**
     * Chapter id to ChapterInfo, rebuilt by refreshChapterData from the request helper's chapter
     * list.
     */
    protected Map<Integer, ChapterInfo> chapterMap = new HashMap<>();

    /**
     * -1 means the value has not yet been read from the wrapper; see getHeaderViewCount.
     */
    private int headerViewCount = -1;
    private int footerViewCount = -1;

    /**
     * Has one worker thread, so tasks handed to it run one at a time in submission order.
     */
    private final ExecutorService executor;
    protected CatalogueTabFragment<?> fragment;

    /**
     * The context comes from the fragment; refreshChapterData fills chapterMap here only if the
     * fragment already has its view and request helper, otherwise the map stays empty until the
     * method is called again.
     */
    public BaseArticleListAdapter(CatalogueTabFragment<?> fragment, int stickyLayoutResId) {
        super(fragment.getContext(), stickyLayoutResId);
        this.fragment = fragment;
        executor = Executors.newSingleThreadExecutor();
        refreshChapterData();
    }

    /**
     * 把数据反转，包括 小节的文章，小节的标题
     */
    private List<ColumnArticleInfo> classListReverseHelper(List<ColumnArticleInfo> beans) {
        // Works in two passes: articles and chapter titles are placed while walking from the end,
        // and other decoration rows are set aside under their mirrored index and inserted
        // afterwards. Example: [T1,A1,A2,T2,B1], chapter 1 being T1,A1,A2 and chapter 2 being
        // T2,B1, gives B1, then T2 inserted at 0, then A2 and A1, then T1 inserted at 2, the start
        // of chapter 1: [T2,B1,T1,A2,A1].
        List<ColumnArticleInfo> reverseListInfo = new LinkedList<>();
        List<ColumnArticleInfo> reverse_data = new LinkedList<>(beans);
        //修饰项及其在反转后列表中的位置
        Map<Integer, BaseItemDecorate> chapters = new TreeMap<>();
        //当前 chapter 在反转后列表中的起始位置
        int course_position = 0;
        //上一个条目的 chapter_id
        int previousChapterId = -1;

        //从原列表的最后一个条目向前遍历
        for (int bottomListPosition = reverse_data.size() - 1; bottomListPosition >= 0; bottomListPosition--) {
            // Null entries are skipped but still use up a mirrored index, because
            // descToAscPosition is computed from the loop index.
            ColumnArticleInfo articleInfo = reverse_data.get(bottomListPosition);
            if (articleInfo != null) {
                //反转后的位置
                int descToAscPosition = reverse_data.size() - 1 - bottomListPosition;
                //判断是否为一个新的chapter
                if (previousChapterId != articleInfo.getChapter_id()) {
                    // A chapter change is detected only between neighbouring rows, so a chapter id
                    // split into separate runs starts a new head position for each run.
                    previousChapterId = articleInfo.getChapter_id();
                    //此时将记录的位置变为这个新的chapter的头部位置
                    course_position = descToAscPosition;
                }
                //判断物品类型
                if (articleInfo instanceof BaseChapterTitleDecorate) {
                    //章节标题插入到该 chapter 的头部位置
                    reverseListInfo.add(course_position, articleInfo);
                } else if (articleInfo instanceof BaseItemDecorate) {
                    //记录修饰物，按记录的位置插入
                    chapters.put(descToAscPosition, (BaseItemDecorate) articleInfo);
                } else {
                    //普通任务项, 可直接添加
                    reverseListInfo.add(articleInfo);
                }
            }
        }
        // TreeMap yields keys in ascending order, so each decoration is inserted after every
        // lower-index row is already in place and lands on its mirrored index.
        for (Map.Entry<Integer, BaseItemDecorate> entry : chapters.entrySet()) {
            int position = entry.getKey();
            reverseListInfo.add(position, (ColumnArticleInfo) entry.getValue());
        }

        return reverseListInfo;
    }



    /*图片文字模式切换 刷新列表*/
    public void imageWordModeChange(Runnable notifyMiss) {
        // Does nothing unless the activity is alive, the view exists and the product is subscribed
        // (had_done); notifyMiss runs right after refreshAllItems, even when that call only
        // schedules a delayed retry.
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing() || fragment.getView() == null) return;
        ProductInfo intro = fragment.getIntro();
        if (!(intro != null && intro.getExtra().getSub().isHad_done())) return;
        refreshAllItems();
        notifyMiss.run();
    }

    /*正序 与 逆序 切换*/
    public void imageIsFlashbackChange(Runnable notifyMiss) {
        // Uses the same guards as the image/word switch and also needs the request helper; the
        // whole reorder runs as one uiHandler task, so the list, the chapter positions and the
        // learning position change together.
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing() || fragment.getView() == null) return;
        ProductInfo intro = fragment.getIntro();
        BaseRequestSyncHelper requestUtil = fragment.getPubRequestUtil();
        if (!(intro != null && intro.getExtra().getSub().isHad_done()) || requestUtil == null)
            return;
        requestUtil.uiHandler.post(() -> {
            // The current list is read here and replaced wholesale by setDatas below; the reversed
            // list is a new LinkedList.
            List<ColumnArticleInfo> data = getDatas();
            //反转数据
            List<ColumnArticleInfo> reverseList = classListReverseHelper(data);
            //数据变化
            fragment.getListRequest().refCPLastClassByList(reverseList);
            //数据变化
            refreshChaptersPosition(reverseList);
            //记录当前的状态
            int n = currentLearningPosition;
            //变更目前记录的当前下标位置
            currentLearningPosition = !CollectionUtil.isEmpty(reverseList) && n >= 0 ? (reverseList.size() - 1 - n + 2 * getHeaderViewCount()) : n;
            //设置数据并刷新
            {
                // currentLearningPosition was mirrored just before this: adapter position n is
                // data index n-h, whose new index is size-1-(n-h), so the new position is
                // size-1-n+2h. For example, size 10, h 1 and n 3 (index 2) give 8 (index 7); -1 or
                // an empty list leaves it unchanged.
                setDatas(reverseList);
                refreshAllItems();
                //刷新回到上次学习位置的显示
                BackLearningHelper backLearningHelper = fragment.backLearningHelper;
                if (backLearningHelper != null) {
                    backLearningHelper.refreshLastLearnTvIsShow();
                }
            }
            //刷新动画
            requestUtil.uiHandler.post(notifyMiss);
        });
    }

    /**
     * 根据 请求的列表数据 赋值给具体的章节的position
     *
     * @param dataList
     */
    private void refreshChaptersPosition(List<ColumnArticleInfo> dataList) {
        // Writes into the list request's shared chapter position map, storing for each chapter id
        // the adapter position of the first row of its run. For example, chapter ids [5,5,7] with
        // one header give 5→1 and 7→3. A later separate run of the same id overwrites the earlier
        // entry, and keys for chapters missing from dataList are left untouched.
        if (dataList.size() > 0) {
            int chapter_id = -1;
            for (int i = 0; i < dataList.size(); i++) {
                ArticleInfo articleInfo = dataList.get(i);
                if (articleInfo.getChapter_id() != chapter_id) {
                    chapter_id = articleInfo.getChapter_id();
                    fragment.getListRequest().getChapterPositionMap().put(dataList.get(i).getChapter_id(), i + getHeaderViewCount());
                }
            }
        }
    }

    @Override
    public void addItems(List<ColumnArticleInfo> dataList) {
        // Null input is ignored; new rows go before the bottom decoration rows. For example, 12
        // rows with 2 bottom decorations put the new rows at data index 10, notified from 10 plus
        // the header count.
        if (dataList == null) return;
        List<ColumnArticleInfo> data = getDatas();
        //插入到 结尾修饰项之前
        int cleanCount = data.size() - fragment.getListRequest().getBottomSideDecorateCount();
        //兼容方案
        if (cleanCount < 0) cleanCount = 0;
        //插入到cleanCount的位置
        data.addAll(cleanCount, dataList);

        if (wrapper != null) {
            wrapper.notifyItemRangeInserted(cleanCount + getHeaderViewCount(), dataList.size());
        } else {
            notifyItemRangeInserted(cleanCount + getHeaderViewCount(), dataList.size());
        }
    }

    /**
     * Prepends older rows just after the top decoration rows and notifies that range.
     */
    public void addPreviousItems(List<ColumnArticleInfo> dataList) {
        if (dataList == null) return;
        List<ColumnArticleInfo> data = getDatas();
        // The new rows land above the learning row, so its adapter position moves down by the
        // inserted count, e.g. 6 with 3 new rows becomes 9; with an empty list there is nothing to
        // shift.
        currentLearningPosition = CollectionUtil.isEmpty(getDatas())  //加载前目前lastPlay 再增加偏移
                ? currentLearningPosition : currentLearningPosition + dataList.size();

        //获取到 插入的头部偏移
        int cleanCount = fragment.getListRequest().getTopSideDecorateCount();

        // A top count that reaches or passes the current size falls back to index 0, e.g. a count
        // of 2 on a 2-row list inserts at the very start.
        if (cleanCount >= data.size()) cleanCount = 0;

        data.addAll(cleanCount, dataList);
        if (wrapper != null) {
            wrapper.notifyItemRangeInserted(cleanCount + getHeaderViewCount(), dataList.size());
        } else {
            notifyItemRangeInserted(cleanCount + getHeaderViewCount(), dataList.size());
        }
    }

    @Override
    public abstract void bindViewHolder(BaseViewHolder holder, ColumnArticleInfo data, int position);

    /*清空*/
    public void clearItems() {
        // Empties the base adapter's list in place; selectedItemBean, currentSelectClassId and
        // currentLearningPosition are not reset here.
        List<ColumnArticleInfo> data = getDatas();
        data.clear();
        notifyDataSetChangedOut();
    }

    @Override
    public abstract void convertSticky(BaseViewHolder holder, ColumnArticleInfo data);

    @Override
    public abstract int geLayoutId(int viewType);

    /**
     * Returns the cached position when it is set. Only when it is -1 and the intro's
     * last_article_id is positive does it scan the rows and cache the adapter position of the
     * match. The scan has no break, so the last matching row wins, and with no match -1 is
     * returned.
     */
    public int getCurrentLearningUiPosition() {
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing()) return currentLearningPosition;
        ProductInfo intro = fragment.getIntro();
        if (intro == null) return currentLearningPosition;
        long last_article_id = intro.getExtra().getRate().getLast_article_id();
        if (currentLearningPosition < 0 && last_article_id > 0) {
            for (int i = 0; i < getDatas().size(); i++) {
                ArticleInfo bean = getData(i);
                if (bean.getId() == last_article_id) {
                    currentLearningPosition = i + getHeaderViewCount();
                }
            }
        }
        return currentLearningPosition;
    }

    /**
     * Returns the field itself, so changes made by callers affect this adapter's map.
     */
    public HashMap<String, ChapterShowHideEntity> getCurrentShowingChapterId() {
        return currentShowChapters;
    }

    /**
     * Shares its cache with getHeaderViewCount: both counts are read from the wrapper's header and
     * footer view lists while either is still -1, and both are set to 0 whenever no wrapper is
     * set.
     */
    public int getFooterViewCount() {
        if (wrapper != null && (headerViewCount == -1 || footerViewCount == -1)) {
            headerViewCount = wrapper.getmHeaderViews().size();
            footerViewCount = wrapper.getmFooterViews().size();
        } else if (wrapper == null) {
            headerViewCount = 0;
            footerViewCount = 0;
        }
        return footerViewCount;
    }

    public CatalogueTabFragment<?> getFragment() {
        return fragment;
    }

    @Override
    public abstract long getHeaderId(int position);

    /**
     * Uses the same cache as getFooterViewCount; this count is added to every data index to form
     * an adapter position, e.g. index 4 with 2 headers is position 6.
     */
    public int getHeaderViewCount() {
        if (wrapper != null && (headerViewCount == -1 || footerViewCount == -1)) {
            headerViewCount = wrapper.getmHeaderViews().size();
            footerViewCount = wrapper.getmFooterViews().size();
        } else if (wrapper == null) {
            headerViewCount = 0;
            footerViewCount = 0;
        }
        return headerViewCount;
    }

    public void itemRefresh(int position) {
        List<ColumnArticleInfo> data = getDatas();
        // The position is an adapter position. Only values from 0 up to header count plus data
        // size plus footer count minus 1 trigger a notify.
        if (position >= 0 && position < getHeaderViewCount() + data.size() + getFooterViewCount()) {
            if (null != wrapper) {
                wrapper.notifyItemChanged(position);
            } else {
                notifyItemChanged(position);
            }
        }
    }

    /**
     * 本地文件被删除
     */
    public void onLocalFileDeleted(List<DownLoadedAlbumContentBean> beans) {
        Activity activity = fragment.getParentFragmentAc();
        if (CollectionUtil.isEmpty(beans) || CollectionUtil.isEmpty(getDatas()))
            return;
        if (activity == null || activity.isFinishing() || fragment.getView() == null) return;
        List<ColumnArticleInfo> data = getDatas();
        for (int i = 0; i < beans.size(); i++) {
            DownLoadedAlbumContentBean downLoadedAlbumContentBean = beans.get(i);
            if (downLoadedAlbumContentBean == null) continue;
            String articleIdString = downLoadedAlbumContentBean.getArtitleId();
            // An id that fails to parse stays 0 and is skipped, as are null beans and null rows;
            // the inner loop has no break, so every row with a matching id is marked not local and
            // refreshed.
            long articleId = 0;
            try {
                articleId = Long.parseLong(articleIdString);
            } catch (Exception e) {
            }
            if (articleId == 0) continue;
            for (int j = 0; j < data.size(); j++) {
                ColumnArticleInfo columnArticleInfo = data.get(j);
                if (columnArticleInfo == null) continue;
                if (columnArticleInfo.getId() == articleId) {
                    columnArticleInfo.setLocal(false);
                    itemRefresh(j + getHeaderViewCount());
                }
            }
        }
    }

    public void refreshAllItems() {
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing() || fragment.getView() == null) return;
        BaseRequestSyncHelper requestUtil = fragment.getPubRequestUtil();
        if (requestUtil == null) return;
        List<ColumnArticleInfo> dataList = getDatas();
        if (dataList.size() == 0) return;
        // Redraws only the data rows, starting after the header views. When localRefreshRvProtect
        // returns false, the call reposts itself after getRvAnimationTime and keeps doing so until
        // it returns true or a guard fails.
        if (fragment.getListRequest().localRefreshRvProtect()) {
            if (wrapper != null) {
                wrapper.notifyItemRangeChanged(getHeaderViewCount(), dataList.size());
            } else {
                notifyItemRangeChanged(getHeaderViewCount(), dataList.size());
            }
        } else {
            requestUtil.uiHandler.postDelayed(this::refreshAllItems, fragment.getListRequest().getRvAnimationTime());
        }
    }

    public void refreshChapterData() {
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing() || fragment.getView() == null) return;
        BaseRequestSyncHelper requestUtil = fragment.getPubRequestUtil();
        if (requestUtil == null || requestUtil.columnChapterList == null) return;
        // Clearing first drops chapters that are no longer in the helper's list; a repeated
        // chapter id keeps the last ChapterInfo.
        chapterMap.clear();
        for (int i = 0; i < requestUtil.columnChapterList.size(); i++) {
            ChapterInfo chapterInfo = requestUtil.columnChapterList.get(i);
            chapterMap.put(chapterInfo.getId(), chapterInfo);
        }
    }

    public void refreshItemRange(int positionStart, int itemCount) {
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing() || fragment.getView() == null) return;
        BaseRequestSyncHelper requestUtil = fragment.getPubRequestUtil();
        if (requestUtil == null) return;

        List<ColumnArticleInfo> dataList = getDatas();
        if (dataList.size() == 0) return;

        // Clamps the range to the data list: a start below 0 becomes 0 and the count is cut at the
        // list end, e.g. 5 rows, start 3 and count 4 give count 2.
        if (positionStart < 0) positionStart = 0;
        if (positionStart + itemCount > dataList.size())
            itemCount = dataList.size() - positionStart;
        if (fragment.getListRequest().localRefreshRvProtect()) {
            if (wrapper != null) {
                wrapper.notifyItemRangeChanged(positionStart, itemCount);
            } else {
                notifyItemRangeChanged(positionStart, itemCount);
            }
        } else {
            // The lambda can only capture effectively final values, hence these copies; the retry
            // runs all guards and clamping again.
            int finalPositionStart = positionStart;
            int finalItemCount = itemCount;
            requestUtil.uiHandler.postDelayed(() -> {
                refreshItemRange(finalPositionStart, finalItemCount);
            }, fragment.getListRequest().getRvAnimationTime());
        }
    }

    /*音频开始播放或暂停, 刷新对应条目的状态*/
    public void playAudioStartOrPause(String audioMd5, boolean isPlay, int aid) {
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing()) return;
        ProductInfo intro = fragment.getIntro();
        if (intro == null || intro.isDataError()) return;
        BaseClassListRequestUtil listRequest = fragment.getListRequest();
        if (listRequest == null) return;
        SubBean subBean = intro.getExtra().getSub();
        // Skipped for video products and when the list request ignores audio playback. Only rows
        // with audio are visited: the row whose md5 matches becomes the selection and learning
        // row, and every other row loses its playing and learning flags.
        if (intro.isIs_video()) return;
        if (listRequest.isIgnoreAudioPlaying()) return;
        ArticleInfo homeWorkListInfo = this.selectedItemBean;
        // Stays 0 when nothing was selected before; among the non-matching rows, only the one with
        // this id is refreshed.
        long lastSelectId = 0;
        if (homeWorkListInfo != null) {
            lastSelectId = homeWorkListInfo.getId();
        }
        List<ColumnArticleInfo> data = getDatas();
        if (!CollectionUtil.isEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                ColumnArticleInfo columnArticleInfo = data.get(i);
                if (columnArticleInfo != null && columnArticleInfo.getAudio() != null) {
                    if (TextUtils.equals(columnArticleInfo.getAudio().getMd5(), audioMd5)) {
                        this.selectedItemBean = columnArticleInfo;
                        currentSelectClassId = columnArticleInfo.getId();
                        this.selectedItemBean.setLearning(true);
                        currentLearningPosition = i + getHeaderViewCount();
                        // The viewed and playing flags change only for subscribed products; with
                        // isPlay false the row stops playing but stays learning.
                        if (subBean.isHad_done()) {
                            this.selectedItemBean.setHad_viewed(true);
                            this.selectedItemBean.setAudioPlaying(isPlay);
                        }
                        itemRefresh(i + getHeaderViewCount());
                    } else {
                        // A row that was learning is marked viewed as it is unset, so the article
                        // left behind counts as seen.
                        if (columnArticleInfo.isLearning() && subBean.isHad_done()) {
                            columnArticleInfo.setHad_viewed(true);
                        }
                        columnArticleInfo.setAudioPlaying(false);
                        columnArticleInfo.setLearning(false);
                        //刷新上一个选中的条目
                        if (columnArticleInfo.getId() == lastSelectId) {
                            itemRefresh(i + getHeaderViewCount());
                        }
                    }
                }
            }
        }
        BackLearningHelper backLearningHelper = fragment.backLearningHelper;
        if (backLearningHelper != null) {
            backLearningHelper.refreshLastLearnTvIsShow();
        }
    }

    public void refreshAudioProgress(String audioMd5, int localProgress) {
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing() || fragment.getView() == null) return;
        ProductInfo intro = fragment.getIntro();
        if (intro == null) return;
        if (intro.isIs_video()) return;
        List<ColumnArticleInfo> data = getDatas();
        if (!CollectionUtil.isEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                ColumnArticleInfo homeWorkListInfo = data.get(i);
                // Rows without audio, extra or a rate list cannot carry progress and are skipped.
                if (homeWorkListInfo == null || homeWorkListInfo.getAudio() == null || homeWorkListInfo.getExtra() == null || homeWorkListInfo.getExtra().getRate() == null)
                    continue;
                String itemMd5 = homeWorkListInfo.getAudio().getMd5();
                ExtraBean extraBean = homeWorkListInfo.getExtra();
                List<RateBean> rate = homeWorkListInfo.getExtra().getRate();

                // Progress only ever rises: rate_percent and the max_rate of type 2 rate entries
                // take localProgress when it exceeds them, e.g. a stored 40 with progress 35 keeps
                // 40. Every row with the same md5 is updated and refreshed.
                if (TextUtils.equals(itemMd5, audioMd5)) {
                    if (localProgress > extraBean.getRate_percent()) {
                        extraBean.setRate_percent(localProgress);
                    }
                    for (int j = 0; j < rate.size(); j++) {
                        RateBean rateBean = rate.get(j);
                        if (rateBean == null) continue;
                        if (rateBean.getType() == 2
                                && localProgress > rateBean.getMax_rate()) {
                            rateBean.setMax_rate(localProgress);
                        }
                    }
                    itemRefresh(i + getHeaderViewCount());
                }
            }
        }
    }

    /**
     * 在后台线程查找上次阅读的文章, 找到后在主线程将其选中
     *
     * @param lastReadArticleId
     */
    public void selectLastReadArticle(int lastReadArticleId) {

        if (fragment == null || fragment.getView() == null) return;
        BaseRequestSyncHelper requestUtil = fragment.getPubRequestUtil();
        if (requestUtil == null) return;
        // The scan runs on the executor and reads the list from that thread, then posts only the
        // first match to the UI thread; the captured position is a data index, which
        // itemSelectStatusChange converts. Exceptions are printed and swallowed, so nothing is
        // selected when one occurs.
        executor.execute(() -> {
            try {
                for (int i = 0; i < getDatas().size(); i++) {
                    ColumnArticleInfo data = getData(i);
                    if (data.getId() == lastReadArticleId) {
                        int position = i;
                        requestUtil.uiHandler.post(() -> {
                            itemSelectStatusChange(data, position);
                        });
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }



    /**
     * 切换选中的文章, 并刷新新旧选中条目
     */
    private void itemSelectStatusChange(ColumnArticleInfo data, int i) {
        // Stays -1 when the previous row was not unset or not found; itemRefresh ignores -1
        // because of its range check.
        int currentPlayPosition = -1;
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing() || fragment.getView() == null) return;

        ProductInfo intro = fragment.getIntro();
        if (intro == null) return;

        BaseClassListRequestUtil listRequest = fragment.getListRequest();
        if (listRequest == null) return;
        if (this.selectedItemBean != null) {
            //音频未在播放(或忽略播放状态)时, 取消上一个选中项
            if (!(this.selectedItemBean.isAudioPlaying()) || listRequest.isIgnoreAudioPlaying()) {
                this.selectedItemBean.setLearning(false);
                if (intro.getExtra().getSub().isHad_done()) {
                    this.selectedItemBean.setHad_viewed(true);
                }
                //查找上一个选中项的位置
                for (int j = 0; j < getDatas().size(); j++) {
                    ColumnArticleInfo homeWorkListInfo = getDatas().get(j);
                    if (homeWorkListInfo.getId() == currentSelectClassId) {
                        currentPlayPosition = j + getHeaderViewCount();
                        break;
                    }
                }
            }
        }
        // While the previous row's audio is playing and playback is not ignored, the selection
        // stays on that row, and the tapped row is only marked viewed when it has had_sub.
        // Otherwise the tapped row becomes the new selection and learning row.
        if (this.selectedItemBean != null && (this.selectedItemBean.isAudioPlaying()) && !listRequest.isIgnoreAudioPlaying()) {
            if (data.isHad_sub()) {
                data.setHad_viewed(true);
            }
        } else {
            this.selectedItemBean = data;
            currentSelectClassId = this.selectedItemBean.getId();
            this.selectedItemBean.setLearning(true);
            currentLearningPosition = i + getHeaderViewCount();
            if (data.isHad_sub()) {
                this.selectedItemBean.setHad_viewed(true);
            }
        }
        itemRefresh(i + getHeaderViewCount());
        // Avoids refreshing the same row twice when the selection did not move.
        if (i + getHeaderViewCount() != currentPlayPosition) {
            itemRefresh(currentPlayPosition);
        }
        //刷新回到上次学习位置的显示
        BackLearningHelper backLearningHelper = fragment.backLearningHelper;
        if (backLearningHelper != null) {
            backLearningHelper.refreshLastLearnTvIsShow();
        }

    }

    public void setCurrentShowingChapterId(ChapterShowHideEntity chapterIdEntity) {
        ChapterShowHideEntity entity = chapterIdEntity;
        // Stored under its chapter id, replacing any earlier entry for that chapter.
        currentShowChapters.put(entity.getChapterId(), entity);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //视频下载完成
    public void videoDownloadFinish(VideoDbInfo video) {
        Activity activity = fragment.getParentFragmentAc();
        if (video == null || activity == null || activity.isFinishing() || fragment.getView() == null)
            return;
        List<ColumnArticleInfo> data = getDatas();
        if (CollectionUtil.isEmpty(data)) return;
        for (int i = 0; i < data.size(); i++) {
            ColumnArticleInfo articleListInfo = data.get(i);
            if (articleListInfo == null) continue;
            // Matched by article id; audio downloads are matched by md5 instead.
            if (articleListInfo.getId() == video.getArticleId()) {
                articleListInfo.setLocal(true);
                itemRefresh(i + getHeaderViewCount());
                //没有break是为了照顾 同一个id的多个
            }
        }
    }

    //音频下载完成
    public void audioDownloadFinish(AudioDbInfo audio) {
        Activity activity = fragment.getParentFragmentAc();
        if (audio == null || activity == null || activity.isFinishing()) return;
        List<ColumnArticleInfo> data = getDatas();
        if (CollectionUtil.isEmpty(data) || StrOperationUtil.isEmpty(audio.getAudioMd5()))
            return;
        for (int i = 0; i < data.size(); i++) {
            ColumnArticleInfo articleListInfo = data.get(i);
            // Matched by the audio's md5 rather than by id; each matching row is flagged local and
            // refreshed.
            if (articleListInfo != null
                    && articleListInfo.getAudio() != null
                    && TextUtils.equals(articleListInfo.getAudio().getMd5(), audio.getAudioMd5())) {
                articleListInfo.setLocal(true);
                itemRefresh(i + getHeaderViewCount());
            }
        }
    }

    /*开通或者过期 刷新*/
    public void buyModeChange() {
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing()) return;
        if (this.fragment.headersDecor == null) return;
        BaseRequestSyncHelper requestUtil = fragment.getPubRequestUtil();
        if (requestUtil == null) return;
        // Chapter positions are recomputed on the executor. When the list is grouped by chapter,
        // the sticky header decoration is then removed and re-added on the UI thread, so
        // RecyclerView lays it out again without holding it twice.
        executor.execute(() -> {
            refreshChaptersPosition(getDatas());
            if (fragment.getListRequest().isShowByChapter()) {
                requestUtil.uiHandler.post(() -> {
                    // The view may be gone by the time the posted task runs.
                    if (fragment.getView() == null) return;
                    fragment.getRv().removeItemDecoration(fragment.headersDecor);
                    fragment.getRv().addItemDecoration(fragment.headersDecor);
                });
            }
        });
    }

    /*隐藏已学完 切换后刷新列表*/
    public void isHideFinishModeChange(Runnable runnable) {
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing()) return;
        ProductInfo intro = this.fragment.getIntro();
        BaseRequestSyncHelper requestUtil = this.fragment.getPubRequestUtil();
        if (!(intro != null && intro.getExtra().getSub().isHad_done()) || requestUtil == null)
            return;
        executor.execute(() -> {
            //同步各条目的已完成状态
            List<ColumnArticleInfo> articleListInfos = getDatas();
            for (int i = 0; i < articleListInfos.size(); i++) {
                ColumnArticleInfo articleListInfo = articleListInfos.get(i);
                if (articleListInfo == null) continue;
                if (articleListInfo.getExtra() == null) continue;
                // Copies extra.is_finished into finishTemp for each row that has extra, and this
                // finishes before calcShowingCount is called.
                if (articleListInfo.isFinishTemp() != articleListInfo.getExtra().isIs_finished()) {
                    articleListInfo.setFinishTemp(articleListInfo.getExtra().isIs_finished());
                }
            }
            //状态改变
            fragment.getListRequest().calcShowingCount();
            // The refresh and the runnable are skipped if the view was destroyed meanwhile, so the
            // callback does not always run.
            requestUtil.uiHandler.post(() -> {
                if (fragment.getView() == null) return;
                refreshAllItems();
                //回调结束
                runnable.run();
            });
        });
    }

    /*选读，必修 切换动画*/
    public void isRequiredModeChange(Runnable runnable) {
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing() || fragment.getView() == null) return;
        ProductInfo intro = this.fragment.getIntro();
        BaseRequestSyncHelper requestUtil = fragment.getPubRequestUtil();
        if (intro == null || requestUtil == null) return;
        if (!intro.getExtra().getSub().isHad_done()) return;
        // Follows the hide-finished switch without its finishTemp sync: calcShowingCount runs on
        // the executor, then the refresh and the callback run on the UI thread.
        executor.execute(() -> {
            //状态改变
            fragment.getListRequest().calcShowingCount();
            //ui刷新
            requestUtil.uiHandler.post(() -> {
                if (fragment.getView() == null) return;
                refreshAllItems();
                //回调结束
                runnable.run();
            });
        });
    }

    /**
     * Two callbacks, one for a tap on a row and one for its audio control; this class only stores
     * the listener for subclasses to call.
     */
    public interface OnItemClickListener {
        void onItemClick(BaseViewHolder holder, ColumnArticleInfo data, int position);

        void onItemAudioClick(BaseViewHolder holder, ColumnArticleInfo data, int position);
    }
}
