/*
 * Keeps a grouped list of course articles in sync with playback, downloads, progress, sort order
 * and display-mode events coming from the owning catalogue fragment and its parent activity. Each
 * handler first checks that the parent activity is still alive, then mutates the matching
 * ColumnArticleInfo objects in place and redraws only the affected rows. Adapter positions are
 * offset by the header count of the optional wrapper, so indexes in getDatas() and on-screen
 * positions differ by getHeaderViewCount(). Shared state (selected article, selected id, learning
 * position, expanded chapters) lives in public fields that the fragment and its helpers read after
 * these calls.
 */
package org.melvotro.geekTime.project.university.catalogue.adapter.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseGroupAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ExtraBean;
import org.melvotro.geekTime.bean.article.extra.RateBean;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.bean.product.extra.SubBean;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.entity.ChapterShowHideEntity;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.bean.classList.articleProgress.ArticleLearnDetailBean;
import org.melvotro.geekTime.project.university.bean.classList.articleProgress.ArticleRatesBean;
import org.melvotro.geekTime.project.university.catalogue.CatalogueTabFragment;

public abstract class BaseArticleListAdapter extends BaseGroupAdapter<ColumnArticleInfo> {
    /**
     * Taken from the application context rather than an activity, so it stays usable even after
     * the hosting activity is gone.
     */
    public Resources resources = BaseApplication.getContext().getResources();

    /**
     * Must be assigned before any event handler runs, since nearly every method dereferences it
     * without a null check to reach the parent activity and list request.
     */
    public CatalogueTabFragment fragment;

    /**
     * 当前选中的音频对象
     */
    public ColumnArticleInfo selectedItemBean;
    /**
     * 当前选中的课程id
     */
    public long currentSelectClassId = -1;
    /**
     * 上次学习的课程在列表中的position
     */
    public int currentLearningPosition = -1;
    /**
     * 所有已经展开的章节数据列表
     */
    public HashMap<String, ChapterShowHideEntity> currentShowChapters = new HashMap<>();

    /**
     * Set through setOnItemClickListener; this class only stores it.
     */
    public OnItemClickListener onItemClickListener;

    /**
     * -1 means not cached yet; getHeaderViewCount and getFooterViewCount fill both counts from the
     * wrapper on first use and keep them afterwards.
     */
    private int headerViewCount = -1;
    private int footerViewCount = -1;

    /**
     * Always passes the sticky-header layout to the base adapter; the layoutId argument is not
     * forwarded.
     */
    public BaseArticleListAdapter(Context context, int layoutId) {
        super(context, R.layout.classes_list_sticky_header);
    }

    /**
     * @param newItems
     * @Describe 添加Item
     */
    @Override
    public void addItems(List<ColumnArticleInfo> newItems) {
        // A null list does nothing; an empty list appends nothing and notifies a zero-length
        // range.
        if (newItems != null) {
            getDatas().addAll(newItems);
            if (wrapper != null) {
                // The inserted range starts after the old items plus the headers; for example 5
                // existing items, 3 new ones and 1 header give size 8 and a start of 8 - 3 + 1 =
                // 6.
                wrapper.notifyItemRangeInserted(getDatas().size() - newItems.size() + getHeaderViewCount(), newItems.size());
            } else {
                notifyItemRangeInserted(getDatas().size() - newItems.size(), newItems.size());
            }
        }
    }

    /**
     * 添加上页数据
     *
     * @param newItems
     */
    public void addPreviousItems(List<ColumnArticleInfo> newItems) {
        if (newItems != null) {
            // Items are inserted at the front, so an already known learning position moves down by
            // the number of new items; -1 stays unknown.
            if (currentLearningPosition >= 0) {
                currentLearningPosition += newItems.size();
            }
            getDatas().addAll(0, newItems);
            if (wrapper != null) {
                // With a wrapper the first inserted row sits right after the headers rather than
                // at 0.
                wrapper.notifyItemRangeInserted(getHeaderViewCount(), newItems.size());
            } else {
                notifyItemRangeInserted(0, newItems.size());
            }
        }
    }

    /**
     * 音频下载完成
     *
     * @param bean
     */
    public void audioDownloadFinish(AudioDbInfo bean) {
        Activity activity = fragment.getParentFragmentAc();
        // Returns early when there is no download record or the parent activity is gone or
        // closing, so no rows are touched on a dying screen.
        if (bean == null || activity == null || activity.isFinishing()) {
            return;
        }
        List<ColumnArticleInfo> datas = getDatas();
        // Audio is matched by MD5, so an empty MD5 in the record would have nothing reliable to
        // compare against.
        if (CollectionUtil.isEmpty(datas) || StrOperationUtil.isEmpty(bean.getAudioMd5())) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            ColumnArticleInfo articleInfo = datas.get(i);
            if (articleInfo == null || articleInfo.getAudio() == null) {
                continue;
            }
            // Every item with the same audio MD5 is marked local, not only the first.
            if (TextUtils.equals(articleInfo.getAudio().getMd5(), bean.getAudioMd5())) {
                articleInfo.setLocal(true);
                itemRefresh(getHeaderViewCount() + i);
            }
        }
    }

    /**
     * 视频下载完成
     *
     * @param bean
     */
    public void videoDownloadFinish(VideoDbInfo bean) {
        Activity activity = fragment.getParentFragmentAc();
        if (bean == null || activity == null || activity.isFinishing()) {
            return;
        }
        List<ColumnArticleInfo> datas = getDatas();
        if (CollectionUtil.isEmpty(datas)) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            ColumnArticleInfo articleInfo = datas.get(i);
            if (articleInfo == null) {
                continue;
            }
            // Videos are matched by article id instead of MD5.
            if (articleInfo.getId() == bean.getArticleId()) {
                articleInfo.setLocal(true);
                itemRefresh(getHeaderViewCount() + i);
            }
        }
    }

    /**
     * 本地文件被删除
     *
     * @param deletedList
     */
    public void onLocalFileDeleted(List<DownLoadedAlbumContentBean> deletedList) {
        Activity activity = fragment.getParentFragmentAc();
        // Returns when nothing was deleted or there is no activity; a closing activity is still
        // processed as long as the list has data.
        if (CollectionUtil.isEmpty(deletedList) || activity == null
                || (activity.isFinishing() && CollectionUtil.isEmpty(getDatas()))) {
            return;
        }
        List<ColumnArticleInfo> datas = getDatas();
        for (int i = 0; i < deletedList.size(); i++) {
            DownLoadedAlbumContentBean deletedBean = deletedList.get(i);
            if (deletedBean == null) {
                continue;
            }
            String artitleId = deletedBean.getArtitleId();
            long articleId = 0;
            try {
                // A non-numeric id leaves articleId at 0, which the next check skips, so malformed
                // records are ignored rather than thrown.
                articleId = Long.parseLong(artitleId);
            } catch (Exception e) {
            }
            if (articleId == 0) {
                continue;
            }
            // Each deleted record scans the whole list, so cost is deleted count times list size.
            for (int j = 0; j < datas.size(); j++) {
                ColumnArticleInfo articleInfo = datas.get(j);
                if (articleInfo != null && articleInfo.getId() == articleId) {
                    articleInfo.setLocal(false);
                    itemRefresh(getHeaderViewCount() + j);
                }
            }
        }
    }

    /**
     * 将列表数据中每个章节的最后一节课更新
     *
     * @param mAdapterList
     */
    @SuppressLint("UseSparseArrays")
    private void refreshLastClassFlag(final List<ColumnArticleInfo> mAdapterList) {
        //key chapterId, value List
        HashMap<Integer, ArrayList> groupMap = new HashMap<>();
        // Groups items by chapter id while keeping list order inside each group; this order
        // decides which item counts as last, so it must run after any reordering such as the
        // reverse in imageIsFlashbackChange.
        for (int i = 0; i < mAdapterList.size(); i++) {
            ColumnArticleInfo item = mAdapterList.get(i);
            if (item == null) {
                continue;
            }
            if (groupMap.get(item.getChapter_id()) == null) {
                groupMap.put(item.getChapter_id(), new ArrayList<ColumnArticleInfo>());
            }
            groupMap.get(item.getChapter_id()).add(item);
        }
        for (Map.Entry<Integer, ArrayList> entry : groupMap.entrySet()) {
            ArrayList chapterList = entry.getValue();
            // Every group has at least one item by construction, so this skip only guards the raw
            // ArrayList type.
            if (chapterList == null || chapterList.size() <= 0) {
                continue;
            }
            int requiredCount = 0;
            for (int i = 0; i < chapterList.size(); i++) {
                ColumnArticleInfo item = (ColumnArticleInfo) chapterList.get(i);
                //标记每个组最后一个必修课
                if (item.isIs_required()) {
                    requiredCount++;
                    // The running count of required items is compared with the total carried on
                    // the item; with 3 required classes in a chapter, only the third required one
                    // is flagged and earlier ones are cleared.
                    if (requiredCount == item.getRequiredClassNum()) {
                        item.setChapterLastRequiredClass(true);
                    } else {
                        item.setChapterLastRequiredClass(false);
                    }
                }
                //标记每个组最后一个课程
                if (i == chapterList.size() - 1) {
                    // Only the item at the end of its chapter group in the current order gets the
                    // last-class flag.
                    item.setChapterLastClass(true);
                } else {
                    item.setChapterLastClass(false);
                }
            }
        }
        //清空
        groupMap.clear();
    }

    /**
     * 应用内播放音频开始
     */
    public void playAudioStartOrPause(String audioMd5, boolean isPlaying) {
        UniversityIntroActivity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing()
                || activity.productInfo == null
                || activity.productInfo.isDataError()) {
            // Nothing is done without loaded product info, since the subscription state read next
            // comes from it.
            return;
        }
        SubBean sub = activity.productInfo.getExtra().getSub();
        //视频不用响应音频开始播放
        if (activity.productInfo.isIs_video()) {
            return;
        }
        // The previous selection's id is captured before the loop because the loop may replace
        // selectedItemBean with the newly playing item.
        long currentPlayArticleId = 0;
        if (selectedItemBean != null) {
            currentPlayArticleId = selectedItemBean.getId();
        }
        List<ColumnArticleInfo> datas = getDatas();
        if (CollectionUtil.isEmpty(datas)) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            ColumnArticleInfo bean = datas.get(i);
            if (bean == null || bean.getAudio() == null) {
                continue;
            }
            // The matching item becomes the selection and learning row; the viewed and playing
            // flags are only written when the subscription's had_done flag is set.
            if (TextUtils.equals(bean.getAudio().getMd5(), audioMd5)) {
                //当前播放的音频
                selectedItemBean = bean;
                currentSelectClassId = bean.getId();
                selectedItemBean.setLearning(true);
                currentLearningPosition = getHeaderViewCount() + i;
                if (sub.isHad_done()) {
                    bean.setHad_viewed(true);
                    bean.setAudioPlaying(isPlaying);
                }
                itemRefresh(getHeaderViewCount() + i);
            } else {

                // Every other item loses its playing and learning flags, and a non-matching item
                // that was marked learning is also marked viewed when had_done is set.
                if (bean.isLearning() && sub.isHad_done()) {
                    bean.setHad_viewed(true);
                }
                bean.setAudioPlaying(false);
                bean.setLearning(false);
                // Among the non-matching items only the one that was selected before is redrawn,
                // which keeps the refresh to at most two rows per match.
                if (bean.getId() == currentPlayArticleId) {
                    itemRefresh(getHeaderViewCount() + i);
                }
            }
        }
        // Lets the last-learned indicator react to the new learning position.
        if (fragment.backLearningHelper != null) {
            fragment.backLearningHelper.refreshLastLearnTvIsShow();
        }
    }

    /**
     * 获得当前学习的列表Ui位置
     *
     * @return
     */
    public int getCurrentLearningUiPosition() {
        UniversityIntroActivity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing()) {
            // With no live activity the cached value is returned as is, possibly -1.
            return currentLearningPosition;
        }
        long lastLearnedArticleId = activity.productInfo.getExtra().getRate().getLast_article_id();
        // A known position wins; a last article id of 0 or below means there is nothing to look
        // up, so -1 is returned.
        if (currentLearningPosition >= 0 || lastLearnedArticleId <= 0) {
            return currentLearningPosition;
        }
        // The loop does not break, so if several items share the id the last match sets the
        // position; if none match it stays -1.
        for (int i = 0; i < getDatas().size(); i++) {
            if (getData(i).getId() == lastLearnedArticleId) {
                currentLearningPosition = getHeaderViewCount() + i;
            }
        }
        return currentLearningPosition;
    }

    /**
     * 立即更新某个item
     *
     * @param clickedPosition
     */
    public void itemRefresh(int clickedPosition) {
        List<ColumnArticleInfo> datas = getDatas();
        // Only positions from 1 up to the data size are notified; any other value, including 0 and
        // -1, does nothing.
        if (clickedPosition > 0 && clickedPosition <= datas.size()) {
            // With a wrapper the notification must go through it so header rows keep the same
            // position mapping.
            if (wrapper != null) {
                wrapper.notifyItemChanged(clickedPosition);
            } else {
                notifyItemChanged(clickedPosition);
            }
        }
    }

    /**
     * 刷新某个item音频进度
     *
     * @param audioMd5       更新音频
     * @param listenProgress int 进度百分比
     */
    public void refreshAudioProgress(String audioMd5, int listenProgress) {
        UniversityIntroActivity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        //视频不用响应播放进度
        if (activity.productInfo.isIs_video()) {
            // Video products ignore audio progress updates.
            return;
        }
        List<ColumnArticleInfo> datas = getDatas();
        if (CollectionUtil.isEmpty(datas)) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            ColumnArticleInfo bean = datas.get(i);
            // Items without audio or without extra rate data are skipped, so only items that carry
            // progress structures are updated.
            if (bean == null || bean.getAudio() == null ||
                    bean.getExtra() == null || bean.getExtra().getRate() == null) {
                continue;
            }
            String audioMd5InList = bean.getAudio().getMd5();
            ExtraBean extra = bean.getExtra();
            List<RateBean> rate = bean.getExtra().getRate();
            if (TextUtils.equals(audioMd5InList, audioMd5)) {
                //更新当期那音频对象的进度百分比
                if (listenProgress > extra.getRate_percent()) {
                    extra.setRate_percent(listenProgress);
                }
                for (int j = 0; j < rate.size(); j++) {
                    RateBean rateBean = rate.get(j);
                    // Only rate entries of type 2 are raised, and only when the new progress
                    // exceeds their stored maximum.
                    if (rateBean == null
                            || rateBean.getType() != 2
                            || listenProgress <= rateBean.getMax_rate()) {
                        continue;
                    }
                    rateBean.setMax_rate(listenProgress);
                }
                itemRefresh(getHeaderViewCount() + i);
            }
        }
    }

    /**
     * 刷新当前文章是否已经购买，是否已经查看
     */
    public void buyModeChange() {
        Activity parentActivity = fragment.getParentFragmentAc();
        // Also requires the fragment's header decoration to exist, because it is reattached below.
        if (parentActivity == null
                || parentActivity.isFinishing()
                || fragment.headersDecor == null) {
            return;
        }
        // Chapter positions are recomputed before the decoration is reattached so the sticky
        // headers read the new map.
        refreshChaptersPosition();
        if (fragment.getListRequest().isShowByChapter()) {
            // Removing before adding keeps a single copy of the decoration on the list and forces
            // it to redraw.
            fragment.getRv().removeItemDecoration(fragment.headersDecor);
            fragment.getRv().addItemDecoration(fragment.headersDecor);
        }
    }

    /**
     * 切换列表排列顺序
     *
     * @param isFlashback 是否选中时间倒序
     */
    public void imageIsFlashbackChange(String isFlashback) {
        UniversityIntroActivity parentActivity = fragment.getParentFragmentAc();
        if (parentActivity == null || parentActivity.isFinishing()) {
            return;
        }
        // Sort order can only change when the subscription's had_done flag is set; otherwise the
        // call is a no-op.
        if (!parentActivity.productInfo.getExtra().getSub().isHad_done()) {
            return;
        }
        fragment.getListRequest().isFlashback = isFlashback;
        List<ColumnArticleInfo> dataList = getDatas();
        // The data list is reversed in place, so last-class flags and chapter positions must be
        // rebuilt from the new order before redrawing.
        Collections.reverse(dataList);
        refreshLastClassFlag(dataList);
        refreshChaptersPosition();
        refreshAllItems();
        // Mirrors the learning position into the reversed list; with 10 items, 1 header and
        // position 3 (index 2), the new value is 10 + 1 - 3 = 8, which is index 7 plus the header.
        currentLearningPosition = getDatas().size() + getHeaderViewCount() - currentLearningPosition;
        if (fragment.backLearningHelper != null) {
            fragment.backLearningHelper.refreshLastLearnTvIsShow();
        }
    }

    /**
     * 切换列表中所有课程的显示模式
     *
     * @param mode
     */
    public void imageWordModeChange(String mode) {
        UniversityIntroActivity parentActivity = fragment.getParentFragmentAc();
        if (parentActivity == null || parentActivity.isFinishing()) {
            return;
        }
        // Like the sort change, the display mode only switches when had_done is set.
        if (!parentActivity.productInfo.getExtra().getSub().isHad_done()) {
            return;
        }
        fragment.rvModeHelper.currentMode = mode;
        List<ColumnArticleInfo> datas = getDatas();
        for (int i = 0; i < datas.size(); i++) {
            // The mode is copied onto every item so each row binds with it, and the fragment's
            // helper keeps the same value.
            datas.get(i).setCurrentMode(mode);
        }
        refreshAllItems();
    }

    /**
     * 是否必修课改变点击
     */
    public void isRequiredModeChange(boolean isRequiredMode) {
        UniversityIntroActivity parentActivity = fragment.getParentFragmentAc();
        if (parentActivity == null || parentActivity.isFinishing()) {
            return;
        }
        if (!parentActivity.productInfo.getExtra().getSub().isHad_done()) {
            return;
        }
        //必修模式改变
        fragment.rvModeHelper.isRequired = isRequiredMode;
        refreshAllItems();
        // Turning required mode on also asks the list request to load all classes, while turning
        // it off only redraws.
        if (fragment.getListRequest() != null && isRequiredMode) {
            fragment.getListRequest().requestAfterAllClasses(true);
        }
    }

    /**
     * 选中某个Item
     *
     * @param articleInfo
     * @param selectPosition
     */
    public void itemSelectStatusChange(ColumnArticleInfo articleInfo, int selectPosition) {
        UniversityIntroActivity parentActivity = fragment.getParentFragmentAc();
        if (parentActivity == null || parentActivity.isFinishing()) {
            return;
        }
        int currentPlayPosition = -1;
        //更新已阅读课程
        if (selectedItemBean != null && !selectedItemBean.isAudioPlaying()) {
            //取消选中状态
            selectedItemBean.setLearning(false);
            if (parentActivity.productInfo.getExtra().getSub().isHad_done()) {
                selectedItemBean.setHad_viewed(true);
            }
            //获取当前选中课程的位置
            for (int i = 0; i < getDatas().size(); i++) {
                if (getDatas().get(i).getId() == currentSelectClassId) {
                    currentPlayPosition = i + getHeaderViewCount();
                    break;
                }
            }
        }
        //当前正在播放的音频再加一层处理
        if (selectedItemBean != null && selectedItemBean.isAudioPlaying()) {
            if (articleInfo.isHad_sub()) {
                articleInfo.setHad_viewed(true);
            }
        } else {
            selectedItemBean = articleInfo;
            currentSelectClassId = articleInfo.getId();
            selectedItemBean.setLearning(true);
            //获得当前课程的位置
            currentLearningPosition = getHeaderViewCount() + selectPosition;
            if (articleInfo.isHad_sub()) {
                articleInfo.setHad_viewed(true);
            }
        }
        //刷新当前课程
        itemRefresh(getHeaderViewCount() + selectPosition);
        // The old row is redrawn only when it was found, is not 0, and is a different row from the
        // one just refreshed.
        if (currentPlayPosition > 0 && selectPosition + getHeaderViewCount() != currentPlayPosition) {
            itemRefresh(currentPlayPosition);
        }
        if (fragment.backLearningHelper != null) {
            fragment.backLearningHelper.refreshLastLearnTvIsShow();
        }
    }

    /**
     * 通过文章id选中需要选中的文章
     *
     * @param articleId
     */
    public void selectLastReadArticle(int articleId) {
        try {
            // Selects only the first item with the given id; any exception during the scan is
            // printed and swallowed, leaving the selection unchanged.
            for (int i = 0; i < getDatas().size(); i++) {
                ColumnArticleInfo articleInfo = getData(i);
                if (articleInfo.getId() == articleId) {
                    itemSelectStatusChange(articleInfo, i);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 全部重新刷下列表
     */
    public void refreshAllItems() {
        UniversityIntroActivity activity = fragment.getParentFragmentAc();
        // Also stops when the fragment is no longer added, so delayed retries end once the screen
        // is torn down.
        if (activity == null || activity.isFinishing() || !fragment.isAdded()) {
            return;
        }
        List<ColumnArticleInfo> datas = getDatas();
        if (datas.size() == 0) {
            return;
        }
        // When the list request reports that a local refresh is not allowed yet, the method
        // reposts itself after the list animation time and keeps retrying until it is allowed or
        // one of the early-return checks hits.
        if (fragment.getListRequest().localRefreshRvProtect()) {
            if (wrapper != null) {
                // Here the header count is read straight from the wrapper rather than from the
                // cached getHeaderViewCount value.
                int start = wrapper.getmHeaderViews().size();
                wrapper.notifyItemRangeChanged(start, datas.size());
            } else {
                notifyItemRangeChanged(0, datas.size());
            }
        } else {
            activity.pubRequestUtil.uiHandler.postDelayed(this::refreshAllItems,
                    fragment.getListRequest().getRvAnimationTime());
        }
    }

    /**
     * 刷新指定课程的进度
     *
     * @param articleId
     * @param articleRatesBean
     */
    public void refreshOneClassProgress(int articleId, ArticleRatesBean articleRatesBean) {
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        List<ColumnArticleInfo> datas = getDatas();
        if (CollectionUtil.isEmpty(datas)) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            ColumnArticleInfo entityInfo = datas.get(i);
            if (entityInfo == null || entityInfo.getExtra() == null
                    || entityInfo.getExtra().getRate() == null) {
                continue;
            }
            ExtraBean extra = entityInfo.getExtra();
            List<RateBean> rate = extra.getRate();
            // Items are matched by id after the null checks, so an item without rate data is never
            // updated even if its id matches.
            if (entityInfo.getId() != articleId) {
                continue;
            }
            // The overall percent only increases, the same rule as refreshAudioProgress.
            if (articleRatesBean.rate_percent > extra.getRate_percent()) {
                extra.setRate_percent(articleRatesBean.rate_percent);
            }
            for (int j = 0; j < rate.size(); j++) {
                RateBean rateBean = rate.get(j);
                if (rateBean == null || CollectionUtil.isEmpty(articleRatesBean.rate)) {
                    continue;
                }
                // For each stored rate entry the first incoming detail of the same type is used,
                // and its cur_rate replaces the stored maximum only when larger.
                for (int k = 0; k < articleRatesBean.rate.size(); k++) {
                    ArticleLearnDetailBean articleLearnDetailBean = articleRatesBean.rate.get(k);
                    if (articleLearnDetailBean == null || articleLearnDetailBean.type != rateBean.getType()) {
                        continue;
                    }
                    if (articleLearnDetailBean.cur_rate > rateBean.getMax_rate()) {
                        rateBean.setMax_rate(articleLearnDetailBean.cur_rate);
                    }
                    break;
                }
            }
            // Unlike the percentages, the finished flag is overwritten from the incoming value and
            // can go from true back to false.
            extra.setIs_finished(articleRatesBean.is_finished);
            itemRefresh(i + getHeaderViewCount());
            // Stops after the first item with this id, so duplicates further down are left alone.
            return;
        }
    }

    /**
     * 外部点击接口，点击所有状态不同的控件时会回调
     */
    public interface OnItemClickListener {
        /**
         * Called for a tap on the item itself, with the holder, its article and the position.
         */
        void onItemClick(BaseViewHolder holder, ColumnArticleInfo articleInfo, int position);

        /**
         * Called for a tap on the item's audio control, with the same arguments as onItemClick.
         */
        void onItemAudioClick(BaseViewHolder holder, ColumnArticleInfo articleInfo, int position);
    }

    /**
     * 设置列表点击监听
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 缓存头部与底部数量
     *
     * @return
     */
    public int getHeaderViewCount() {
        // Counts are read from the wrapper once, the first time either one is still -1; later
        // header or footer changes are not picked up. Without a wrapper both are reset to 0 on
        // every call.
        if (wrapper != null && (headerViewCount == -1 || footerViewCount == -1)) {
            headerViewCount = wrapper.getmHeaderViews().size();
            footerViewCount = wrapper.getmFooterViews().size();
        } else if (wrapper == null) {
            headerViewCount = 0;
            footerViewCount = 0;
        }
        return headerViewCount;
    }

    public int getFooterViewCount() {
        // Same caching as getHeaderViewCount, so calling either one fills both counts.
        if (wrapper != null && (headerViewCount == -1 || footerViewCount == -1)) {
            headerViewCount = wrapper.getmHeaderViews().size();
            footerViewCount = wrapper.getmFooterViews().size();
        } else if (wrapper == null) {
            headerViewCount = 0;
            footerViewCount = 0;
        }
        return footerViewCount;
    }

    /**
     * 刷新章节与其在列表中的位置关系
     */
    public void refreshChaptersPosition() {
        List<ColumnArticleInfo> datas = getDatas();
        if (datas.size() > 0) {
            // -1 serves as "no chapter yet", so the first item always starts a new run.
            int nowChapterId = -1;
            for (int i = 0; i < datas.size(); i++) {
                ColumnArticleInfo item = datas.get(i);
                // Records the row position of the first item in each run of equal chapter ids; the
                // map is not cleared here, so a chapter id that appears in two separate runs ends
                // up with the later run's position.
                if (item.getChapter_id() != nowChapterId) {
                    nowChapterId = item.getChapter_id();
                    fragment.getListRequest().getChapterPositionMap()
                            .put(datas.get(i).getChapter_id(), getHeaderViewCount() + i);
                }
            }
        }
    }
}
