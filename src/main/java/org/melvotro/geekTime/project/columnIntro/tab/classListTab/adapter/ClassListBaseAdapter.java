/*
 * Keeps a grouped, sticky-header list of course items in step with playback, download, progress
 * and display-mode events sent from its fragment and host activity. A data index i maps to list
 * position i plus the header count read from the wrapper, so most handlers add getHeaderViewCount
 * before calling itemRefresh, which ignores positions outside the data rows. Selection is shared
 * across methods through currentSelectClassId, selectedClassIntroBean and currentLearningPosition:
 * each handler rewrites item flags and then refreshes only the rows it touched. Subclasses supply
 * layouts, sticky headers and binding, and most handlers first return when the parent activity is
 * missing or finishing.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.project.columnIntro.base.BaseIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.classList.articleProgress.ArticleProgressBean;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.BackLearningHelper;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.entity.ChapterShowHideEntity;
import org.melvotro.geekTime.project.common.video.VideoDetailActivity;

/**
 * 课程列表 listview
 * <p>
 * 栏目 列表 基础adapter
 */
public abstract class ClassListBaseAdapter extends BaseGroupAdapter<ClassIntroBean> {

  /**
   * 选中的classId，有多种情况会选中，学习到的，点击指定的
   */
  public int currentSelectClassId = -1;
  /**
   * 当前刚学习过的课程
   */
  public ClassIntroBean selectedClassIntroBean;

  /**
   * Set through setOnItemClickListener; the interface separates a click on the row from a click on
   * its audio control.
   */
  public OnItemClickListener onItemClickListener;
  /**
   * 正在学习的课程在列表中的位置， 从0开始的角标
   */
  public int currentLearningPosition = -1;
  /**
   * Source of the parent activity, list request, RecyclerView, header decoration and
   * back-to-learning helper; the constructor reads its context, so it must not be null.
   */
  public CatalogueTabFragment fragment;
  /**
   * Read once from the application context at construction, so it does not depend on the fragment
   * being attached.
   */
  public Resources resources = BaseApplication.getContext().getResources();
  /**
   * 当前栏目展示的章节, 默认全部展示 【暂时废弃，默认全是都展示】
   */
  public HashMap<String, ChapterShowHideEntity> currentShowChapters =
    new HashMap<String, ChapterShowHideEntity>();

  /**
   * 缓存的 header 数量，-1 表示未取过
   */
  private int headerViewCount = -1;

  /**
   * Cached like headerViewCount. Both getters fill both caches together, and -1 in either cache
   * makes them re-read the wrapper.
   */
  private int footerViewCount = -1;

  public ClassListBaseAdapter(CatalogueTabFragment fragment) {
    // The base group adapter receives the fragment's context and the sticky header layout used for
    // chapter headers.
    super(fragment.getContext(), R.layout.classes_list_sticky_header);
    this.fragment = fragment;
  }

  /**
   * 刷新列表
   */
  private void refreshItemRangeNow(int start, int count) {
    // Target of the delayed retry in refreshItemRange; it re-enters the same checks, so a list
    // that is still protected schedules another retry.
    refreshItemRange(start, count);
  }

  /**
   * 从头或者结尾刷新是否是本章最后一节课，是否是本章最后一个必修课程
   *
   * @param classResponse
   */
  @SuppressLint("UseSparseArrays")
  private void refreshLastClassFlag(List<ClassIntroBean> classResponse) {
    // Groups items by chapter_id, keeping list order inside each chapter, so the flags follow the
    // current order; after a reversal the former first item of a chapter becomes its last.
    Map<String, ArrayList<ClassIntroBean>> chapterClasses =
      new HashMap<>();
    for (int i = 0; i < classResponse.size(); i++) {
      ClassIntroBean classList = classResponse.get(i);
      if (classList == null) {
        continue;
      }
      if (!chapterClasses.containsKey(classList.chapter_id)) {
        chapterClasses.put(classList.chapter_id, new ArrayList<ClassIntroBean>());
      }
      chapterClasses.get(classList.chapter_id).add(classList);
    }
    for (Map.Entry<String, ArrayList<ClassIntroBean>> classs : chapterClasses.entrySet()) {
      ArrayList<ClassIntroBean> chapter = classs.getValue();
      if (chapter == null || chapter.size() <= 0) {
        continue;
      }
      // Counts required items seen so far in the chapter. An item is flagged last required when
      // the count equals its requiredClassNum; with requiredClassNum 3, the third required item
      // gets true and the first two get false. Items that are not required keep whatever flag they
      // already had.
      int requiredIndex = 0;
      for (int j = 0; j < chapter.size(); j++) {
        ClassIntroBean classList = chapter.get(j);
        if (classList.is_required) {
          requiredIndex++;
          if (requiredIndex == classList.requiredClassNum) {
            classList.isChapterLastRequiredClass = true;
          } else {
            classList.isChapterLastRequiredClass = false;
          }
        }
        // This flags index size - 1, for example index 4 of a 5-row chapter.
        if (j == chapter.size() - 1) {
          classList.isChapterLastClass = true;
        } else {
          classList.isChapterLastClass = false;
        }
      }
    }
    chapterClasses.clear();
  }

  @Override
  public abstract long getHeaderId(int position);

  @Override
  public abstract void convertSticky(BaseViewHolder helper, ClassIntroBean item);

  @Override
  public abstract int geLayoutId(int viewtype);

  @Override
  public abstract void bindViewHolder(BaseViewHolder holder, ClassIntroBean item, int position);

  @Override
  public void addItems(List<ClassIntroBean> datas) {
    if (datas != null) {
      List<ClassIntroBean> origindatas = getDatas();
      // New pages go in before the bottom decoration rows so those rows stay at the end; with 20
      // rows and 1 bottom decoration the insert index is 19. If the decoration count exceeds the
      // size, the index is clamped to 0.
      int pos = origindatas.size() - fragment.getListRequest().getBottomSideDecorateCount();
      if (pos < 0) {
        pos = 0;
      }
      origindatas.addAll(pos, datas);
      if (wrapper != null) {
        // The wrapper counts header rows, so they are added to the data index; without a wrapper
        // the raw index is used.
        wrapper.notifyItemRangeInserted(pos + getHeaderViewCount(), datas.size());
      } else {
        notifyItemRangeInserted(pos, datas.size());
      }
    }
  }

  public void addPreviousItems(List<ClassIntroBean> datas) {
    if (datas != null) {
      // Earlier pages are prepended, so a known learning position shifts by the inserted count; 12
      // becomes 22 after 10 items. A value of -1 stays unknown.
      if (currentLearningPosition >= 0) {
        currentLearningPosition += datas.size();
      }
      List<ClassIntroBean> origindatas = getDatas();
      // Prepended items go after the top decoration rows. If that count reaches the list size,
      // they go to the front instead.
      int pos = 0 + fragment.getListRequest().getTopSideDecorateCount();
      if (pos >= origindatas.size()) {
        pos = 0;
      }
      origindatas.addAll(pos, datas);
      if (wrapper != null) {
        wrapper.notifyItemRangeInserted(pos + getHeaderViewCount(), datas.size());
      } else {
        notifyItemRangeInserted(pos, datas.size());
      }
    }
  }

  /**
   * audio下载完成
   * <p>
   * 全部课程里面前标加已下载，全部课程已下载的内容可以在任务管理对视频进行删除
   * <p>
   */
  public void audioDownloadFinish(final AudioDbInfo audioDbInfo) {
    Activity ac = fragment.getParentFragmentAc();
    if (audioDbInfo == null || ac == null || ac.isFinishing()) {
      return;
    }
    List<ClassIntroBean> classList = getDatas();
    if (CollectionUtil.isEmpty(classList)) {
      return;
    }
    // Audio is matched by md5, so an empty md5 is rejected here to keep it from matching items
    // that also lack one.
    if (StrOperationUtil.isEmpty(audioDbInfo.getAudioMd5())) {
      return;
    }
    for (int i = 0; i < classList.size(); i++) {
      ClassIntroBean introBean = classList.get(i);
      if (introBean == null) {
        continue;
      }
      // Every item sharing the md5 is marked local, not only the first one.
      if (TextUtils.equals(introBean.audio_md5, audioDbInfo.getAudioMd5())) {
        introBean.setLocal(true);
        itemRefresh(i + getHeaderViewCount());
      }
    }
  }

  /**
   * 切换模式，需要监测本章最后一个订阅课程并且添加或者移除分隔线
   */
  public void buyModeChange() {
    Activity ac = fragment.getParentFragmentAc();
    if (ac == null || ac.isFinishing()) {
      return;
    }
    if (fragment.headersDecor == null) {
      return;
    }
    // Chapter positions are recomputed before the decoration is re-added. Removing and then adding
    // the same decoration redraws the headers without attaching it twice.
    refreshChaptersPosition();
    if (fragment.getListRequest().isShowByChapter()) {
      fragment.getRv().removeItemDecoration(fragment.headersDecor);
      fragment.getRv().addItemDecoration(fragment.headersDecor);
    }
  }

  public int getCurrentLearningUiPosition() {
    BaseIntroActivity ac = (BaseIntroActivity) fragment.getParentFragmentAc();
    if (ac == null || ac.isFinishing()) {
      return currentLearningPosition;
    }
    int last_article_id = ac.intro.getExtra().getRate().getLast_article_id();
    // Scans only while the position is unknown and the rate reports a positive last article. The
    // loop does not break, so if ids repeat the last match wins; the result includes the header
    // count.
    if (currentLearningPosition < 0 && last_article_id > 0) {
      // 正常来说这里的currentLearningUiPosition是<0的， 只需要赋值一次就好不需要再重新赋值
      for (int i = 0; i < getDatas().size(); i++) {
        ClassIntroBean classList = getData(i);
        if (classList.id == last_article_id) {
          currentLearningPosition = (int) getHeaderViewCount() + i;
        }
      }
    }
    return currentLearningPosition;
  }

  /**
   * 获取当前展示的章节 【暂时全部展示，此接口代码废弃】
   *
   * @return
   */
  public HashMap<String, ChapterShowHideEntity> getCurrentShowingChapterId() {
    return currentShowChapters;
  }

  public int getFooterViewCount() {
    if (wrapper == null) {
      // Without a wrapper there are no header or footer rows, so both caches are set to 0.
      footerViewCount = headerViewCount = 0;
      return footerViewCount;
    }
    // Either cache at -1 reloads both from the wrapper's header and footer view lists.
    if (headerViewCount == -1
      || footerViewCount == -1) {
      headerViewCount = wrapper.getmHeaderViews().size();
      footerViewCount = wrapper.getmFooterViews().size();
    }
    return footerViewCount;
  }

  public CatalogueTabFragment getFragment() {
    return fragment;
  }

  public int getHeaderViewCount() {
    if (wrapper == null) {
      headerViewCount = footerViewCount = 0;
      return headerViewCount;
    }
    if (headerViewCount == -1
      || footerViewCount == -1) {
      headerViewCount = wrapper.getmHeaderViews().size();
      footerViewCount = wrapper.getmFooterViews().size();
    }
    return headerViewCount;
  }

  /**
   * 正序/倒序切换
   *
   * @param isFlashback 是否逆序
   */
  public void imageIsFlashbackChange(String isFlashback) {
    BaseIntroActivity ac = (BaseIntroActivity) fragment.getParentFragmentAc();
    if (ac == null || ac.isFinishing()) {
      return;
    }
    //如果未购买 不需要刷新列表
    if (!ac.intro.getExtra().getSub().isHad_done()) {
      return;
    }

    // The order is stored on the list request so that later pages follow it.
    fragment.getListRequest().isFlashback = isFlashback;
    List<ClassIntroBean> classList = getDatas();
    // Reverses the data in place, then recomputes the last-in-chapter flags and the chapter
    // positions, since both depend on order, before refreshing the rows.
    Collections.reverse(classList);
    refreshLastClassFlag(classList);
    // 切换正序倒序后重新计算章节位置
    refreshChaptersPosition();
    refreshAllItems();
    // 切换了正序倒序后重新赋值position 传了了此参数给回到学习
    if (currentLearningPosition >= 0) {
      // Mirrors an adapter position: with N items and H headers, p becomes N + 2H - 1 - p. With
      // N=10, H=1 and p=3 (data index 2), the result is 8, which is data index 7 plus the header.
      currentLearningPosition = getDatas().size() + 2 * getHeaderViewCount() - 1 - currentLearningPosition;
    }
    if (fragment.backLearningHelper != null) {
      fragment.backLearningHelper.refreshLastLearnTvIsShow();
    }
  }

  /**
   * 图片/文字模式
   *
   * @param isImageWordMode 是否文字模式
   */
  public void imageWordModeChange(String isImageWordMode) {
    BaseIntroActivity ac = (BaseIntroActivity) fragment.getParentFragmentAc();
    if (ac == null || ac.isFinishing()) {
      return;
    }
    //如果未购买 不需要刷新列表
    if (!ac.intro.getExtra().getSub().isHad_done()) {
      return;
    }

    // The mode is stored in the helper and copied onto every item, so each row binds with the new
    // mode when refreshAllItems rebinds it.
    fragment.rvModeHelper.currentMode = isImageWordMode;
    List<ClassIntroBean> cList = getDatas();
    for (int i = 0; i < cList.size(); i++) {
      ClassIntroBean classList = cList.get(i);
      classList.currentMode = isImageWordMode;
    }
    refreshAllItems();
  }

  /**
   * 学习/全部课程
   *
   * @param isRequired 是否是必修课程
   */
  public void isRequiredModeChange(boolean isRequired) {
    BaseIntroActivity ac = (BaseIntroActivity) fragment.getParentFragmentAc();
    if (ac == null || ac.isFinishing()) {
      return;
    }
    //如果未购买 不需要刷新列表
    if (!ac.intro.getExtra().getSub().isHad_done()) {
      return;
    }

    // In required mode, the list request is also asked to load the remaining classes after the
    // refresh.
    fragment.rvModeHelper.isRequired = isRequired;
    refreshAllItems();
    if (fragment.getListRequest() != null && isRequired) {
      fragment.getListRequest().requestAfterAllClasses(true);
    }
  }

  /**
   * 刷新某个位置的item
   */
  public void itemRefresh(int pos) {
    List<ClassIntroBean> allList = getDatas();
    // Only positions of data rows, from the header count to size plus header count exclusive, are
    // refreshed. Callers pass the data index plus the header count.
    if (pos < getHeaderViewCount() || pos >= allList.size() + getHeaderViewCount()) {
      return;
    }
    // The wrapper is notified when present because its positions include the header rows.
    if (wrapper != null) {
      wrapper.notifyItemChanged(pos);
    } else {
      notifyItemChanged(pos);
    }
  }

  /**
   * 每次点击课程item，刷新课程选中(需要刷新所有状态)
   * <p>
   * 由于是列表，所有需要想办法，把选中的课程刷新为选中的效果，取消上一个选中的课程
   */
  public void itemSelectStatusChange(ClassIntroBean classIntroBean, int pos) {
    BaseIntroActivity parent = (BaseIntroActivity) fragment.getParentFragmentAc();
    if (parent == null || parent.isFinishing()) {
      return;
    }
    int lastPosition = -1;
    // 取消以前的选择状态
    if (selectedClassIntroBean != null && !selectedClassIntroBean.isAudioPlaying) { // 音频播放的时候上一节课程的选中不会被取消
      // The previous selection loses its learning flag and is marked viewed only for a subscribed
      // column. Its row is then found by currentSelectClassId and converted to an adapter
      // position.
      selectedClassIntroBean.isLearning = false;
      // 之前学习过的课程看过没
      if (parent.intro.getExtra().getSub().isHad_done()) {
        selectedClassIntroBean.had_viewed = true;
      }
      for (int i = 0; i < getDatas().size(); i++) {
        ClassIntroBean clickedClass = getDatas().get(i);
        if (clickedClass.id == currentSelectClassId) {
          // 当前要取消选中状态的课程
          lastPosition = i + getHeaderViewCount();
          break;
        }
      }
    }
    // 选择新的选择
    if (selectedClassIntroBean == null || !selectedClassIntroBean.isAudioPlaying) {
      selectedClassIntroBean = classIntroBean;
      currentSelectClassId = classIntroBean.id;
      classIntroBean.isLearning = true;
      // Stored as an adapter position, header rows included.
      currentLearningPosition = getHeaderViewCount() +
        pos;
      if (classIntroBean.had_sub) {
        selectedClassIntroBean.had_viewed = true;
      }
    } else {
      if (classIntroBean.had_sub) {
        classIntroBean.had_viewed = true;
      }
    }
    itemRefresh(pos + getHeaderViewCount());
    // The previous row is refreshed separately only when it differs from the clicked row.
    // lastPosition stays -1 when nothing was cleared, so no second refresh happens.
    if (lastPosition > 0 && (pos + getHeaderViewCount()) != lastPosition) {
      itemRefresh(lastPosition);
    }
    // 回到学习
    if (fragment.backLearningHelper != null) {
      fragment.backLearningHelper.refreshLastLearnTvIsShow();
    }
  }

  /**
   * 本地文件删除
   * <p>
   * 全部课程 列表 取消已下载标识
   * <p>
   * 任务列表多选删除，多个视频/音频 删除，背景刷新
   */
  public void onLocalFileDeleted(List<DownLoadedAlbumContentBean> list) {
    Activity ac = fragment.getParentFragmentAc();
    if (CollectionUtil.isEmpty(list) || ac == null ||
      (ac.isFinishing() && CollectionUtil.isEmpty(getDatas()))) {
      return;
    }
    List<ClassIntroBean> classList = getDatas();
    for (int i = 0; i < list.size(); i++) {
      DownLoadedAlbumContentBean downLoadedAlbumContentBean = list.get(i);
      if (downLoadedAlbumContentBean == null) {
        continue;
      }
      // Article ids arrive as strings. An id that cannot be parsed leaves downloadId at 0, and a 0
      // id is skipped.
      String downloadIdStr = downLoadedAlbumContentBean.getArtitleId();
      int downloadId = 0;
      try {
        downloadId = Integer.parseInt(downloadIdStr);
      } catch (Exception e) {
      }

      if (downloadId == 0) {
        continue;
      }
      // Each deleted entry is compared with every row, and the local flag is cleared on each
      // match.
      for (int j = 0; j < classList.size(); j++) {
        ClassIntroBean introBean = classList.get(j);
        if (introBean == null) {
          continue;
        }
        if (introBean.id == downloadId) {
          introBean.setLocal(false);
          itemRefresh(j + getHeaderViewCount());
        }
      }
    }
  }

  public void playAudioStartOrPause(final String playingAudioMd5, final boolean isLearning) {
    BaseIntroActivity parent = (BaseIntroActivity) fragment.getParentFragmentAc();
    if (parent == null || parent.isFinishing()) {
      return;
    }
    ColumnIntroResult introBean = parent.intro;
    if (introBean == null || introBean.isDataError()) {
      return;
    }
    ColumnIntroResult.ExtraBean.SubBean subBean = parent.intro.getExtra().getSub();
    // Video columns return here, so only audio playback changes the selection in this method.
    if (parent.intro.isIs_video()) {
      return;
    }

    // The previous selection's id is kept before the loop overwrites selectedClassIntroBean, so
    // the old row can still be refreshed.
    int lastArticleId = 0;
    if (selectedClassIntroBean != null) {
      lastArticleId = selectedClassIntroBean.id;
    }

    List<ClassIntroBean> classList = getDatas();
    if (CollectionUtil.isEmpty(classList)) {
      return;
    }
    for (int i = 0; i < classList.size(); i++) {
      ClassIntroBean classIntroBean = classList.get(i);
      if (classIntroBean == null) {
        continue;
      }
      // The matching row becomes selected and learning. isAudioPlaying follows isLearning only for
      // a subscribed column. Every other row loses its learning and playing flags, and only the
      // previously selected row is refreshed among them; the rest show their cleared flags on
      // their next bind.
      if (TextUtils.equals(classIntroBean.audio_md5, playingAudioMd5)) {
        // 正在播放的课程
        selectedClassIntroBean = classIntroBean;
        currentSelectClassId = classIntroBean.id;
        classIntroBean.isLearning = true;
        currentLearningPosition = getHeaderViewCount() + i;
        if (subBean.isHad_done()) {
          classIntroBean.had_viewed = true;
          classIntroBean.isAudioPlaying = isLearning;
        }
        itemRefresh(getHeaderViewCount() + i);
      } else {
        if (classIntroBean.isLearning && subBean.isHad_done()) {
          classIntroBean.had_viewed = true;
        }
        classIntroBean.isAudioPlaying = false;
        classIntroBean.isLearning = false;
        // 取消之前的选中状态
        if (classIntroBean.id == lastArticleId) {
          itemRefresh(getHeaderViewCount() + i);
        }
      }
    }
    if (fragment.backLearningHelper != null) {
      fragment.backLearningHelper.refreshLastLearnTvIsShow();
    }
  }

  /**
   * 点击回到学习(点击上次学习到的文章)
   * <p>
   * 视频：最后一个已购买的视频
   * <p>
   * （回到学习 三种情况：{@link BackLearningHelper#refreshLastLearnTvIsShow()}
   */
  public void playLastWatchVideo() {
    BaseIntroActivity parent = (BaseIntroActivity) fragment.getParentFragmentAc();
    if (parent == null || parent.isFinishing() || getDatas().size() <= 0) {
      return;
    }
    // The first row's had_sub flag decides between the subscribed and unsubscribed branches.
    ClassIntroBean classIntroBean = getData(0);
    if (classIntroBean.had_sub) {
      // The stored position counts header rows; subtracting one gives a data index when exactly
      // one header row comes before the data.
      if (currentLearningPosition > 0) {
        // 已购买
        classIntroBean = getData(currentLearningPosition - 1);
      }
      // A launch failure is printed and not rethrown.
      try {
        VideoDetailActivity.comeIn(parent, parent.intro.getId(), classIntroBean.id);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (classIntroBean.is_video) {
      // 未购买
      VideoDetailActivity.comeIn(parent, parent.intro.getId(),
        getData(fragment.getListRequest().isShowByChapter() ? 1 : 0).id);
    }
  }

  public void refreshAllItems() {
    BaseIntroActivity parent = (BaseIntroActivity) fragment.getParentFragmentAc();
    if (parent == null || parent.isFinishing() || !fragment.isAdded()) {
      return;
    }
    List<ClassIntroBean> datas = getDatas();
    if (datas.size() == 0) {
      return;
    }

    // When the list request reports that a refresh is allowed, all data rows are notified at once.
    // Otherwise the same call is retried after the RecyclerView animation time, and this repeats
    // until it is allowed or the fragment or activity goes away.
    if (fragment.getListRequest().localRefreshRvProtect()) {
      // 刷新列表
      if (wrapper != null) {
        wrapper.notifyItemRangeChanged(getHeaderViewCount(), datas.size());
      } else {
        notifyItemRangeChanged(getHeaderViewCount(), datas.size());
      }
    } else {
      parent.pubRequestUtil.uiHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          refreshAllItems();
        }
      }, fragment.getListRequest().getRvAnimationTime());
    }
  }

  public void refreshAudioProgress(String audioMd5, int progress) {
    BaseIntroActivity parent = (BaseIntroActivity) fragment.getParentFragmentAc();
    if (parent == null || parent.isFinishing()) {
      return;
    }
    if (parent.intro.isIs_video()) {
      return;
    }
    List<ClassIntroBean> classList = getDatas();
    if (CollectionUtil.isEmpty(classList)) {
      return;
    }
    for (int i = 0; i < classList.size(); i++) {
      ArticleDetailResult classIntroBean = classList.get(i);
      if (classIntroBean == null) {
        continue;
      }
      if (TextUtils.equals(classIntroBean.audio_md5, audioMd5)) {
        // Progress only moves forward. With 40 stored, an event of 30 is ignored, while an event
        // of 100 stores 100 and marks the item finished. The row is refreshed only when the
        // progress rises.
        if (progress > classIntroBean.rate_percent) {
          classIntroBean.rate_percent = progress;
          if (progress >= 100) {
            classIntroBean.is_finished = true;
          }
          itemRefresh(i + getHeaderViewCount());
        }
      }
    }
  }

  /**
   * 每次加载新的数据，一般每一页的第一个数据要重新赋值一次章节的位置
   * 和滚动到指定章节有关系
   */
  public void refreshChaptersPosition() {
    List<ClassIntroBean> datas = getDatas();
    if (datas.size() > 0) {
      // Records in the list request's map the adapter position of the first row of each run of
      // equal chapter_id. Chapters A, A, B with one header give A=1 and B=3. A chapter that
      // appears again later is overwritten by its later run.
      String tempChapterId = "";
      for (int i = 0; i < datas.size(); i++) {
        ArticleDetailResult classList = datas.get(i);
        if (!classList.chapter_id.equals(tempChapterId)) {
          tempChapterId = classList.chapter_id;
          fragment.getListRequest().getChapterPositionMap().put(datas.get(i).chapter_id,
            i + getHeaderViewCount());
        }
      }
    }
  }

  /**
   * 刷新指定部分的列表
   */
  public void refreshItemRange(final int start, int count) {
    BaseIntroActivity parent = (BaseIntroActivity) fragment.getParentFragmentAc();
    if (parent == null || parent.isFinishing() || !fragment.isAdded()) {
      return;
    }
    List<ClassIntroBean> datas = getDatas();
    if (datas.size() == 0) {
      return;
    }

    // The start is clamped to 0 and the count is cut to fit the data; start 18 with count 5 on 20
    // rows becomes count 2.
    int start_pos = start;
    if (start_pos < 0) {
      start_pos = 0;
    }
    if (start_pos + count > datas.size()) {
      count = datas.size() - start_pos;
    }
    if (fragment.getListRequest().localRefreshRvProtect()) {
      // 刷新列表
      if (wrapper != null) {
        wrapper.notifyItemRangeChanged(start_pos, count);
      } else {
        notifyItemRangeChanged(start_pos, count);
      }
    } else {
      // Final copies for the lambda. The delayed call goes through refreshItemRangeNow, which runs
      // these checks again.
      final int finalStart_pos = start_pos;
      final int finalCount = count;
      parent.pubRequestUtil.uiHandler.postDelayed(
        () -> refreshItemRangeNow(finalStart_pos, finalCount),
        fragment.getListRequest().getRvAnimationTime());
    }
  }

  /**
   * 详细info里面已经刷新item, 需要刷新每一条item里面的进度条
   *
   * @param classIntroBean
   */
  public void refreshOneClassProgress(ArticleProgressBean classIntroBean) {
    Activity ac = fragment.getParentFragmentAc();
    if (ac == null || ac.isFinishing()) {
      return;
    }
    List<ClassIntroBean> classList = getDatas();
    if (CollectionUtil.isEmpty(classList)) {
      return;
    }
    for (int i = 0; i < classList.size(); i++) {
      ArticleDetailResult classIntroBeanItem = classList.get(i);
      if (classIntroBeanItem == null) {
        continue;
      }
      if (classIntroBeanItem.id == classIntroBean.id) {
        // The rate is only raised, but is_finished is copied as given, even when it is false. The
        // loop stops at the first match.
        if (classIntroBean.rate_percent > classIntroBeanItem.rate_percent) {
          classIntroBeanItem.rate_percent = classIntroBean.rate_percent;
        }
        classIntroBeanItem.is_finished = classIntroBean.is_finished;
        itemRefresh(i + getHeaderViewCount());
        break;
      }
    }
  }

  /**
   * 选中上次阅读的文章
   */
  public void selectLastReadArticle(int last_article_id) {
    // Passes the data index, to which itemSelectStatusChange adds the header count. Any exception
    // from the scan or the selection is printed and swallowed.
    try {
      for (int i = 0; i < getDatas().size(); i++) {
        ClassIntroBean classIntroBean = getData(i);
        if (classIntroBean.id == last_article_id) {
          itemSelectStatusChange(classIntroBean, i);
          break;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 设置当前展示的章节id
   *
   * @param model
   */
  public void setCurrentShowingChapterId(ChapterShowHideEntity model) {
    // Keyed by chapter id, so a later entity with the same id replaces the earlier one.
    currentShowChapters.put(model.getChapterId(), model);
  }

  // 设置点击事件
  public void setOnItemClickListener(OnItemClickListener listener) {
    onItemClickListener = listener;
  }

  /**
   * video下载完成
   * <p>
   * 全部课程里面前标加已下载，全部课程已下载的内容可以在任务管理对视频进行删除
   * <p>
   */
  public void videoDownloadFinish(final VideoDbInfo videoDbInfo) {
    Activity ac = fragment.getParentFragmentAc();
    if (videoDbInfo == null || ac == null || ac.isFinishing()) {
      return;
    }
    List<ClassIntroBean> classList = getDatas();
    if (CollectionUtil.isEmpty(classList)) {
      return;
    }
    for (int i = 0; i < classList.size(); i++) {
      ClassIntroBean introBean = classList.get(i);
      if (introBean == null) {
        continue;
      }
      // Videos are matched by article id rather than md5, and every matching row is marked local.
      if (introBean.id == videoDbInfo.getArticleId()) {
        introBean.setLocal(true);
        itemRefresh(i + getHeaderViewCount());
      }
    }
  }

  /**
   * @param id       这会儿播放的视频id 需要拿来更新所有item的选中状态
   * @param progress 进度，0~100
   */
  public void videoPlayingChange(int id, int progress) {
    BaseIntroActivity parent = (BaseIntroActivity) fragment.getParentFragmentAc();
    if (parent == null || parent.isFinishing()) {
      return;
    }
    //如果未购买 不需要刷新列表
    if (!parent.intro.getExtra().getSub().isHad_done()) {
      return;
    }

    List<ClassIntroBean> classList = getDatas();
    for (int i = 0; i < classList.size(); i++) {
      ClassIntroBean classIntroBean = classList.get(i);
      // The playing row gets its progress raised the same way as audio and becomes learning. The
      // previous selection moves to it only when one exists and has a different id. The whole list
      // is refreshed for each match.
      if (classIntroBean.id == id) {
        if (progress > classIntroBean.rate_percent) {
          classIntroBean.rate_percent = progress;
          if (progress >= 100) {
            classIntroBean.is_finished = true;
          }
        }
        classIntroBean.isLearning = true; // 当前播放的本节课程为选中状态
        currentLearningPosition = (i + 1);
        if (selectedClassIntroBean != null && selectedClassIntroBean.id != id) {
          // 取消上一次选中的课程，改选当前播放的课程
          selectedClassIntroBean.isLearning = false;
          selectedClassIntroBean = classIntroBean;
          currentSelectClassId = id;
        }
        refreshAllItems();
      }
    }
    if (fragment.backLearningHelper != null) {
      fragment.backLearningHelper.refreshLastLearnTvIsShow();
    }
  }

  /**
   * Receives row clicks and clicks on a row's audio control, each with the view holder, the item
   * and its position.
   */
  public interface OnItemClickListener {

    void onItemClick(BaseViewHolder holder, ClassIntroBean classIntroBean, int pos);

    void onItemAudioClick(BaseViewHolder holder, ClassIntroBean classIntroBean, int pos);
  }
}
