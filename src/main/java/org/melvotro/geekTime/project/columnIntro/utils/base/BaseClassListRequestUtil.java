/*
 * Loads a column's article list into the catalogue tab in one of two modes. When chapters are
 * shown and the column has more articles than the threshold, it requests a contiguous range of
 * chapter indices, [currentMinChapterPosition, currentMaxChapterPosition], and grows that range
 * until it covers enough articles; otherwise it pages through the whole list using a score/id
 * anchor. Range and anchor work runs on a single-thread executor, while presenter calls, adapter
 * changes and scrolling are posted to a main-thread handler. The volatile isRequesting flag marks
 * a request in flight and is cleared after the list's animation time by requestEndAction, the
 * failure path or the progress refresh. covertResult stamps playback, subscription and download
 * state onto a page, and ShowClassesList reorders it by chapter, recounts visible rows, rebuilds
 * the chapter position map and picks a scroll target, requesting further pages until a target
 * article is found.
 */
package org.melvotro.geekTime.project.columnIntro.utils.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.norsator.adapter.base.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.down.helper.AudioDownLoadHelper;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroListResult;
import org.melvotro.geekTime.project.columnIntro.bean.classList.articleProgress.ArticleProgressBean;
import org.melvotro.geekTime.project.columnIntro.bean.classList.articleProgress.ProgressSyncInfo;
import org.melvotro.geekTime.project.columnIntro.bean.classList.chapterPosition.ColumChapter;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.base.BaseItemDecorate;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.RvTouchRefreshHelper;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.ClassListBaseAdapter;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.entity.ChapterShowHideEntity;
import org.json.JSONArray;

/**
 * 课程列表请求基类 <br>
 */
public abstract class BaseClassListRequestUtil {
    //文章总数超过该值时按章节请求
    protected final static int ONE_REQUEST_THRESHOLD = 60;
    //一次请求累计的最少文章数（未购时按一半计算）
    protected final static int MINIMAL_LOAD_ITEM_COUNT = 15;
    //本次请求的章节集合
    protected final List<ColumChapter> requestChapters = new ArrayList<>();
    //是否初始化请求
    protected volatile boolean mIsInitRequest = true;
    //上次成功请求时的章节范围缓存
    protected volatile int lastCacheMaxChapterPosition = -1, lastCacheMinChapterPosition = -1;
    /**
     * Index into the chapter list where the initial chapter range starts. requestDataFirst and
     * requestDataFirstFlashback read the chapter at this index directly, so it must be a valid
     * index of columnChapterList.
     */
    protected volatile int startChapterPosition = 0;
    /**
     * Inclusive bounds of the chapter indices already requested, -1 while unset. The load-more
     * methods widen them one chapter at a time, and requestClassListFail rolls them back to the
     * last cached values.
     */
    protected volatile int currentMinChapterPosition = -1, currentMaxChapterPosition = -1;
    /**
     * Sort order of the last successful page in paging mode. requestClassListFail writes it back
     * to the fragment's mode when a request made under a different order fails.
     */
    public volatile String isFlashbackCache = "earliest";
    //需要跳转的ID是否找到请求结束条件
    protected volatile boolean isAllowEndArtRequest;
    //章节id和章节在列表中的索引的对应哈希表（适用于章节滚定位）
    protected final HashMap<String, Integer> chapterPositionMap = new LinkedHashMap<>();
    /**
     * Adapter position, header rows included, that requestEndAction scrolls to once the list is
     * shown; -1 means no scroll. chapterPositionUpdate sets it, and the batch entry,
     * requestEndAction and the chapter-location methods reset it.
     */
    protected volatile int firstRequestScrollTo = -1;
    //章节定位记录需要跳转的位置
    protected volatile int wantGetChapterPosition = -1;
    //文章定位记录需要跳转的ID
    protected volatile int wantScroll2ColumnId = -1;
    /**
     * With a single thread, queued tasks run one after another in submission order.
     * requestClassesList relies on this when its batch step queues the follow-up non-batch step
     * behind itself.
     */
    protected final ExecutorService executor;
    /**
     * Handler on the main looper. Every presenter call, adapter change and flag release triggered
     * from the executor tasks is posted through it.
     */
    protected final Handler uiHandler;
    //定位需要滚动的偏移量
    protected int scrollToOffset = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_55);
    //数据是否加载中
    public volatile boolean isRequesting = false;
    /**
     * Host tab. Each method reads the intro, chapter list, adapter, mode flags and refresh helper
     * from it on every call instead of keeping its own copies.
     */
    protected final CatalogueTabFragment<?> fragment;
    protected final int SINGLE_REQUEST_COUNT = 500;
    //上次请求的文章ID  记录请求锚点地址
    protected volatile long prev = 0, prev_id = 0;
    //是否还有下一页的标记
    protected volatile boolean isHadMore = true;
    /**
     * Number of side-decorate rows at the start of the last list passed to calcSideDecorateCount;
     * it is only written when at least one such row is found.
     */
    protected volatile int topSideDecorateCount = 0;
    /**
     * Same count for the end of that list, with the same write rule.
     */
    protected volatile int bottomSideDecorateCount = 0;

    /**
     * The executor and handler are created here and live as long as this object.
     * isAllowEndArtRequest starts true, so the first request is not treated as a pending target
     * search.
     */
    public BaseClassListRequestUtil(CatalogueTabFragment<?> fragment) {
        this.fragment = fragment;
        executor = Executors.newSingleThreadExecutor();
        isAllowEndArtRequest = true;
        uiHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns the live map, not a copy. Keys are chapter ids as strings, and values are the
     * adapter positions of each chapter's first row, header rows included.
     */
    public HashMap<String, Integer> getChapterPositionMap() {
        return chapterPositionMap;
    }

    /**
     * Must be set before an initial chapter-mode request, since the initial pickers index the
     * chapter list with it without a bounds check.
     */
    public void setStartChapterPosition(int startChapterPosition) {
        this.startChapterPosition = startChapterPosition;
    }

    //刷新学习中课程的区域
    public void refreshLearningClassingArea() {
        // Passing no flag keeps the busy check, so this call does nothing while another request is
        // in flight.
        refreshLearningClassingArea(false);
    }

    //请求课程列表相关接口任务
    public void requestClassesList(boolean pull) {
        // While a search for a target article is still paging (isAllowEndArtRequest false), no new
        // request starts; only the refresh animation is ended so the gesture doesn't hang.
        // Otherwise a non-initial batch request runs in the direction given by pull.
        if (isAllowEndArtRequest) {
            requestClassesList(false, true, pull, false);
        } else {
            CatalogueTabFragment<?> f = fragment;
            RvTouchRefreshHelper rvTouchRefreshHelper = f.rvTouchRefreshHelper;
            if (rvTouchRefreshHelper != null) {
                rvTouchRefreshHelper.requestFinishAnimator(f);
            }
        }
    }

    //是否忽略正在播放音频的文章的在学状态与定位
    public abstract boolean isIgnoreAudioPlaying();

    //第一进入时如果有要跳转的目标位址
    public abstract int firstScroll2ColumnId();


    //是否显示章节
    public boolean isShowByChapter() {
        // True only when the fragment is attached, the activity isn't finishing, the column has
        // show_chapter set, and the shared chapter list is non-empty.
        if (this.fragment == null || !this.fragment.isAdded()) {
            return false;
        }
        Activity a = this.fragment.getParentFragmentAc();
        ColumnIntroResult intro = this.fragment.getIntro();
        BaseRequestUtil br = fragment.getPubRequestUtil();
        return !(a == null
                || a.isFinishing()
                || intro == null
                || br == null
                || !intro.isShow_chapter()
                || CollectionUtil.isEmpty(br.columnChapterList));
    }


    //是否按章节请求
    public boolean isRequestByChapter() {
        if (this.fragment == null || !this.fragment.isAdded()) {
            return false;
        }
        Activity a = this.fragment.getParentFragmentAc();
        ColumnIntroResult intro = this.fragment.getIntro();

        // Adds the size rule on top of isShowByChapter. With chapters shown, 61 or more articles
        // switch to per-chapter requests, while exactly 60 still uses paged requests.
        return !(a == null
                || a.isFinishing()
                || intro == null
                || !isShowByChapter()
                || intro.getArticle().getCount() <= ONE_REQUEST_THRESHOLD);
    }

    /**
     * Implemented by subclasses to insert decorate rows into the list in place. coverChangeList
     * calls it after the chapter reorder and then counts the side decorates left at both ends.
     */
    public abstract void addDecorate(List<ClassIntroBean> result);

    /**
     * 刷新在学课程前后若干篇文章的学习进度
     */
    public void refreshLearningClassingArea(boolean... isIgnoreReqState) {
        //请求中且未要求忽略请求状态时不重复刷新
        executor.execute(() -> {
            // Runs on the executor. Passing true as the first argument skips the busy check; the
            // pull paths of requestClassesList do this because they already hold the flag.
            if ((isIgnoreReqState == null || isIgnoreReqState.length == 0 || !isIgnoreReqState[0]) && isRequesting) {
                return;
            }
            // Claims the busy flag for the progress refresh. The branches below that find nothing
            // to ask for release it, and updateLearnProgress clears it once it has applied
            // returned progress.
            isRequesting = true;

            Fragment f = this.fragment;
            if (f == null || !f.isAdded()) {
                return;
            }
            Activity a = this.fragment.getParentFragmentAc();
            ColumnIntroResult intro = this.fragment.getIntro();
            if (a == null) {
                return;
            }
            if (a.isFinishing()) {
                return;
            }

            if (intro == null) {
                return;
            }

            // Progress is only fetched for subscribed columns with a recorded last article.
            // Otherwise the flag is released on the main thread and the refresh animation is
            // finished.
            if (!intro.getExtra().getSub().isHad_done() || intro.getExtra().getRate().getLast_article_id() <= 0) {
                uiHandler.post(() -> {
                    //刷新结束的UI显示
                    isRequesting = false;
                    RvTouchRefreshHelper rvTouchRefreshHelper = fragment.rvTouchRefreshHelper;
                    if (rvTouchRefreshHelper != null) {
                        rvTouchRefreshHelper.requestFinishAnimator(fragment);
                    }
                });
                return;
            }

            //获取当前在学课程在UI上的位置
            int camids = fragment.getAdapter().getCurrentLearningUiPosition();
            // Collects ids around the current article: up to five before it, the current one, and
            // up to five after it, so at most eleven ids.
            JSONArray q = new JSONArray();

            List<ClassIntroBean> listAll = (fragment).getAdapter().getDatas();

            // The UI position is shifted down by one before being used as an index into the
            // adapter data. An out-of-range result leaves q empty, and the flag is then released
            // below.
            camids -= 1;
            if (camids >= 0 && camids < listAll.size()) {
                //要更新的条数限制
                int ignoreCount = 0;
                int MAX_TOP_IGNORE_COUNT = 5;
                // Walks backward from the row just before the current one, so ids enter q nearest
                // first. For example, with index 10 and no filter, q starts with rows 9, 8, 7, 6
                // and 5.
                for (int j = camids; j >= 0; j--) {

                    if (camids == j) {
                        continue;
                    }

                    // The limit is checked before the null and required-only filters, and only
                    // rows actually added raise ignoreCount, so skipped rows don't use up the five
                    // slots.
                    if (ignoreCount >= MAX_TOP_IGNORE_COUNT) {
                        break;
                    }

                    if (listAll.get(j) == null) {
                        continue;
                    }

                    // In required-only mode, rows that aren't required are passed over, so they
                    // are neither queried nor counted toward the limit.
                    if (fragment.rvModeHelper.isRequired) {
                        if (!listAll.get(j).is_required) {
                            continue;
                        }
                        q.put(listAll.get(j).id);
                    } else {
                        q.put(listAll.get(j).id);
                    }

                    ignoreCount++;
                }

                // The current row is added after the earlier ones, subject to the same
                // required-only rule.
                if (listAll.get(camids) != null) {
                    if (fragment.rvModeHelper.isRequired) {
                        if (listAll.get(camids).is_required) {
                            q.put(listAll.get(camids).id);
                        }
                    } else {
                        q.put(listAll.get(camids).id);
                    }
                }


                ignoreCount = 0;
                int MAN_BOTTOM_IGNORE_COUNT = 5;

                // The forward walk mirrors the backward one. Continuing the example, rows 11 to 15
                // follow row 10 in q.
                for (int j = camids; j < listAll.size(); j++) {

                    if (camids == j) {
                        continue;
                    }

                    if (ignoreCount >= MAN_BOTTOM_IGNORE_COUNT) {
                        break;
                    }

                    if (listAll.get(j) == null) {
                        continue;
                    }

                    if (fragment.rvModeHelper.isRequired) {
                        if (!listAll.get(j).is_required) {
                            continue;
                        }
                        q.put(listAll.get(j).id);
                    } else {
                        q.put(listAll.get(j).id);
                    }

                    ignoreCount++;
                }
            }

            // If there are ids to query, the flag stays set until the progress arrives; if there
            // are none, it is released here together with the refresh animation.
            uiHandler.post(() -> {
                if (q.length() > 0) {
                    fragment.getPresenter().getArticleLearnProgress(q);
                } else {
                    isRequesting = false;
                    RvTouchRefreshHelper rvTouchRefreshHelper = fragment.rvTouchRefreshHelper;
                    if (rvTouchRefreshHelper != null) {
                        rvTouchRefreshHelper.requestFinishAnimator(fragment);
                    }
                }
            });
        });
    }


    /**
     * 发起列表请求
     *
     * @param isInitRequest 是否是页面初始化后调用的请求，else：调用扩大请求范围的请求
     */
    public void requestClassesList(boolean isInitRequest, boolean batch, boolean pull, boolean velocityLoading) {
        // Two-phase entry. With batch true, the caller-thread part checks and takes the busy flag
        // and clears the chapter selection; then the executor task picks chapters and calls this
        // method again with batch false, which sends the request. A batch-false call skips both
        // the busy check and the reset, so a requestChapters list prepared by the caller is sent
        // as is.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        Activity a = this.fragment.getParentFragmentAc();
        if (a == null) {
            return;
        }
        if (a.isFinishing()) {
            return;
        }
        ColumnIntroResult intro = this.fragment.getIntro();
        BaseRequestUtil br = fragment.getPubRequestUtil();

        if (intro == null || br == null) {
            return;
        }

        if (batch) {
            // The busy check only applies while no target search is running. When
            // isAllowEndArtRequest is false, a batch call proceeds even if a request is in flight.
            if (isAllowEndArtRequest && isRequesting) {
                return;
            }
            //External get state check, and lock
            isRequesting = true;
            //准备请求的章节列表
            requestChapters.clear();
            //Reset The Scroll status
            firstRequestScrollTo = -1;
            //Reset The want loading chapter  position
            wantGetChapterPosition = -1;
        }

        //在后台线程计算本次请求的章节并发起请求
        executor.execute(() -> {
            // Read inside the task so it reflects the chapter list at execution time. A null list
            // becomes an empty one so the pickers below need no null check.
            List<ColumChapter> list = br.columnChapterList;
            if (list == null) {
                list = new ArrayList<>();
            }
            // Records whether this run began as a page initialisation. checkIsFindClassInData and
            // chapterPositionUpdate read it to choose between the first-entry target and
            // wantScroll2ColumnId.
            mIsInitRequest = isInitRequest;
            try {
                if (isRequestByChapter()) {
                    if (batch) {
                        // An initial request forgets the loaded range and the chapter map and
                        // clears the list before picking chapters from startChapterPosition.
                        if (isInitRequest) {
                            currentMinChapterPosition = -1;
                            currentMaxChapterPosition = -1;
                            chapterPositionMap.clear();
                            //清空列表显示
                            classRvInitLoading();
                            if (fragment.rvModeHelper.isFlashback.equals("earliest")) {
                                //添加的本次请求的列表
                                requestDataFirst(list);
                            } else {
                                requestDataFirstFlashback(list);
                            }
                        } else {
                            // Pull and load-more extend opposite ends depending on order. In
                            // earliest order, a pull extends toward lower chapter indices and
                            // load-more toward higher ones; in newest order the two are swapped,
                            // because later chapters are shown first.
                            if (pull) {
                                if (fragment.rvModeHelper.isFlashback.equals("earliest")) {
                                    requestDataPull(list);
                                } else {
                                    requestDataUp(list);
                                }
                            } else {
                                if (fragment.rvModeHelper.isFlashback.equals("earliest")) {
                                    requestDataUp(list);
                                } else {
                                    requestDataPull(list);
                                }
                            }
                        }
                        // Queues the second phase behind this task on the same thread; that phase
                        // reads requestChapters as filled above.
                        requestClassesList(isInitRequest, false, pull, velocityLoading);
                    } else {
                        // Nothing was selected, for example because the range already reaches the
                        // first or last chapter. A pull then falls back to refreshing progress
                        // around the current article; otherwise the flag and animation are
                        // released after the list's animation time.
                        if (requestChapters.size() <= 0) {
                            uiHandler.post(() -> {
                                if (pull) {
                                    refreshLearningClassingArea(true);
                                } else {
                                    uiHandler.postDelayed(() -> {
                                        //刷新结束的UI显示
                                        isRequesting = false;
                                        RvTouchRefreshHelper rvTouchRefreshHelper = fragment.rvTouchRefreshHelper;
                                        if (rvTouchRefreshHelper != null) {
                                            rvTouchRefreshHelper.requestFinishAnimator(fragment);
                                        }
                                    }, getRvAnimationTime());
                                }
                            });
                            return;
                        }
                        //全部取好了，请求接口刷新
                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < requestChapters.size(); i++) {
                            jsonArray.put(requestChapters.get(i).getId());
                        }

                        // The presenter receives the selected chapter ids in requestChapters
                        // order, plus the sort order as one of the two strings.
                        String flashback_type = "newest";
                        if (fragment.rvModeHelper.isFlashback.equals("earliest")) {
                            flashback_type = "earliest";
                        }

                        String finalFlashback_type = flashback_type;
                        uiHandler.post(() -> fragment.getPresenter().getColumnClassList(intro.getId(), jsonArray, finalFlashback_type, false, velocityLoading));
                    }
                } else {
                    //大章请求
                    List<ClassIntroBean> listData = fragment.getAdapter().getDatas();
                    if (listData.size() <= 0 || isInitRequest) {
                        listData.size();
                        prev = 0;
                        prev_id = 0;
                        isHadMore = true;
                    } else {
                        ClassIntroBean ca = listData.get(listData.size() - 1);
                        // If the last row's score isn't a number, the previous anchor values are
                        // kept.
                        try {
                            prev = Long.parseLong(ca.getScore());
                            prev_id = ca.id;
                        } catch (Exception ignored) {
                        }
                    }

                    //排序方式
                    String flash = "newest";
                    if (fragment.rvModeHelper.isFlashback.equals("earliest")) {
                        flash = "earliest";
                    }

                    String finalFlash = flash;
                    // An initial request clears the list and asks for the first page of 500. A
                    // pull refreshes progress instead, and load-more asks for the next page only
                    // while the server last reported more.
                    if (isInitRequest) {
                        classRvInitLoading();
                        uiHandler.post(() -> {
                            long id = intro.getId();
                            fragment.getPresenter().getLargeClassList(id, false, 500, finalFlash, prev, prev_id, velocityLoading);
                        });
                    } else if (pull) {
                        refreshLearningClassingArea(true);
                    } else {
                        //还有更多数据时继续请求
                        if (isHadMore) {
                            uiHandler.post(() -> {
                                long id = intro.getId();
                                fragment.getPresenter().getLargeClassList(id, false, 500, finalFlash, prev, prev_id, velocityLoading);
                            });
                        } else {
                            // With no further pages, the flag is released and the refresh
                            // animation finished after the list's animation time.
                            uiHandler.postDelayed(() -> {
                                isRequesting = false;
                                RvTouchRefreshHelper rvTouchRefreshHelper = fragment.rvTouchRefreshHelper;
                                if (rvTouchRefreshHelper != null) {
                                    rvTouchRefreshHelper.requestFinishAnimator(fragment);
                                }
                            }, getRvAnimationTime());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * 每次请求结束的动作
     */
    public void requestEndAction() {
        // Delayed by getRvAnimationTime and run on the main thread. It does nothing once the
        // activity is finishing or the fragment has no view.
        uiHandler.postDelayed(() -> {
            Activity a = fragment.getParentFragmentAc();
            if (a == null || a.isFinishing() || fragment.getView() == null) {
                return;
            }
            //允许结束请求且有定位位置时滚动过去
            if (isAllowEndArtRequest && firstRequestScrollTo >= 0) {
                scroll2ExtraFun();
                // The offset places the target row scrollToOffset pixels below the top edge
                // instead of flush with it.
                fragment.getLayoutManager().scrollToPositionWithOffset(firstRequestScrollTo, scrollToOffset);
            }
            if (isAllowEndArtRequest) {
                requestChapters.clear();
                //Reset chapter loading list
                firstRequestScrollTo = -1;
                wantGetChapterPosition = -1;
                wantScroll2ColumnId = -1;
                //Reset the Status
                isRequesting = false;
            }
        }, getRvAnimationTime());
    }

    //定位位置接近列表末尾时收起顶部栏
    private void scroll2ExtraFun(int... position) {
        // Without an argument, it uses firstRequestScrollTo. When the target is at or beyond the
        // second-to-last data index (for example 19 or more with 20 rows), the parent's app bar is
        // collapsed with animation.
        int target = position != null && position.length > 0 ? position[0] : firstRequestScrollTo;
        if (target > fragment.getAdapter().getDatas().size() - 2
                && fragment.getParentFragment() instanceof SubBaseFragment) {
            View appBar = ((SubBaseFragment) fragment.getParentFragment()).getViewById(R.id.app_bar);
            if (appBar instanceof AppBarLayout) {
                ((AppBarLayout) appBar).setExpanded(false, true);
            }
        }
    }

    //在后台线程补全列表数据的播放、订阅与下载状态，再回到主线程回调
    public void covertResult(final ClassIntroListResult result, DataInvoker dataInvoker) {
        // Runs on the executor, changes rows in place, and hands the same result object to
        // dataInvoker on the main thread, also when the result is null or empty.
        executor.execute(() -> {
            if (result != null && !CollectionUtil.isEmpty(result.getList())) {
                List<ClassIntroBean> list = result.getList();
                for (int i = 0; i < list.size(); i++) {

                    ClassIntroBean data = list.get(i);
                    // Playback state is read again for every row.
                    PlayListBean audio = AudioPlayer.getCurrentAudio();
                    boolean isPlaying = AudioPlayer.isPlaying();
                    if (data != null) {
                        // With no current audio, the playing and learning flags are left as they
                        // came. With audio, only the row whose audio_md5 matches keeps them, and
                        // every other row has both cleared.
                        if (audio != null) {
                            if (TextUtils.equals(data.audio_md5, audio.audio_md5)) {
                                data.isAudioPlaying = isPlaying;
                                // A playing match becomes the learning row unless the subclass
                                // says to ignore playback.
                                if (isPlaying) {
                                    //某些规则下不标记在学
                                    if (!isIgnoreAudioPlaying()) {
                                        data.isLearning = true;
                                    }
                                }
                            } else {
                                data.isLearning = false;
                                data.isAudioPlaying = false;
                            }
                        }
                        if (fragment != null) {
                            FragmentActivity a = fragment.getParentFragmentAc();
                            ColumnIntroResult intro = fragment.getIntro();
                            // Column-wide flags are copied onto each row. isFinishTemp snapshots
                            // is_finished at load time, so later progress updates that set
                            // is_finished don't change what the hide-finished filters count.
                            if (a != null && intro != null) {
                                data.is_core = intro.isIs_core();
                                data.is_audio = intro.isIs_audio();
                                data.is_video = intro.isIs_video();

                                data.had_sub = intro.getExtra().getSub().isHad_done();
                                data.isFinishTemp = data.is_finished;
                            }
                        }
                        // A row is marked local when either its audio or its video download has
                        // finished.
                        data.setLocal(AudioDownLoadHelper.isFinishByArtitleResult(data)
                                || VideoDownLoadHelper.isFinishByArtitleResult(data));
                    }
                }

                uiHandler.post(() -> dataInvoker.invoke(result));
            } else {
                uiHandler.post(() -> dataInvoker.invoke(result));
            }
        });
    }


    //大章逻辑，请求下次：规则判断
    public boolean checkIsFindClassInData(ClassIntroListResult result) {
        // Decides whether the article to jump to is already in hand. The target is the subclass's
        // first-entry id on an initial request and wantScroll2ColumnId otherwise. Chapter mode, no
        // target (-1) and no further pages all count as found. If the target is not found,
        // isAllowEndArtRequest becomes false, the busy flag stays set and the next page is
        // requested, so paging repeats until the id appears or the pages run out.
        if (fragment == null || fragment.getView() == null) {
            return false;
        }
        BaseAdapter adapter = fragment.getAdapter();
        Activity a = fragment.getParentFragmentAc();
        BaseRequestUtil br = fragment.getPubRequestUtil();
        if (a == null || a.isFinishing() || br == null || adapter == null) {
            return false;
        }
        //判断是否找到了学习中的课程数据，并没有的话调用再次请求方法
        int id = -1;
        if (mIsInitRequest) {
            id = firstScroll2ColumnId();
        } else {
            id = wantScroll2ColumnId;
        }
        boolean isBigClass = isRequestByChapter();
        boolean isFound = isBigClass || id == -1 || !isHadMore;
        if (!isFound) {
            // With a null result (the failure path), the rows already in the adapter are searched
            // instead. An empty list returns true without touching isAllowEndArtRequest.
            List<ClassIntroBean> listData = result == null ? adapter.getDatas() : result.getList();
            if (CollectionUtil.isEmpty(listData)) {
                return true;
            }
            for (int i = 0; i < listData.size(); i++) {
                ClassIntroBean article = listData.get(i);
                if (article == null) {
                    continue;
                }
                if (article.id == id) {
                    isFound = true;
                    break;
                }
            }
        }
        // Example: target 123 is missing from a page that reports more, so isFound is false.
        // requestEndAction then keeps the flag and target, and the call below asks for the next
        // page.
        isAllowEndArtRequest = isFound;
        if (!isAllowEndArtRequest) {
            if (!isRequesting) {
                isRequesting = true;
            }
            // A non-batch call has no busy check and no reset, so the flag held here stays with
            // the follow-up request.
            requestClassesList(false, false, false, false);
        }
        return isFound;
    }

    //页面数据准备就绪
    public void ShowClassesList(ClassIntroListResult result) {
        // Handles a returned page on the executor. It reorders and decorates the page by chapter,
        // adds its visible rows to the counts, checks for the target article and rebuilds the
        // chapter map and scroll target. It then hands the page to the fragment on the main thread
        // and schedules requestEndAction. A null result does nothing further.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        Activity a = fragment.getParentFragmentAc();
        if (a == null || a.isFinishing()) {
            return;
        }
        executor.execute(() -> {
                    try {
                        boolean isBigClass = isRequestByChapter();
                        if (isBigClass) {
                            if (result != null) {
                                //按章节整理列表
                                coverChangeList(result.getList());
                                // Counting runs before the fragment adds the page, so
                                // calcClassCount adds this page to the total of rows already
                                // shown.
                                calcClassCount(result.getList());
                                //缓存本次章节范围，请求失败时用于恢复
                                lastCacheMaxChapterPosition = currentMaxChapterPosition;
                                lastCacheMinChapterPosition = currentMinChapterPosition;

                                checkIsFindClassInData(result);
                                chapterPositionUpdate(result);

                                uiHandler.post(() -> {
                                    fragment.requestListSuccess(result);
                                    requestEndAction();
                                });
                            }
                        } else {
                            if (result != null && result.getList() != null) {
                                //按章节整理列表
                                coverChangeList(result.getList());
                                calcClassCount(result.getList());
                                // Records the order this page was fetched with, so a later failure
                                // under a different order can restore it.
                                if (!isFlashbackCache.equals(fragment.rvModeHelper.isFlashback)) {
                                    isFlashbackCache = fragment.rvModeHelper.isFlashback;
                                }
                                // Updated before checkIsFindClassInData, so reaching the last page
                                // ends a target search even if the id wasn't found.
                                isHadMore = result.getPage().isMore();
                                checkIsFindClassInData(result);
                                chapterPositionUpdate(result);

                                uiHandler.post(() -> {
                                    fragment.requestListSuccess(result);
                                    requestEndAction();
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

        );
    }

    //更新章节位置表并计算需要定位的位置
    public void chapterPositionUpdate(ClassIntroListResult requestResult) {
        // Rebuilds the chapter-to-position map and chooses firstRequestScrollTo from the rows on
        // screen plus the new page. Positions include the adapter's header count. The new page is
        // placed in front when the refresh helper is in state 1 and behind otherwise, and
        // positions follow that placement.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        Activity a = fragment.getParentFragmentAc();
        if (a == null || a.isFinishing()) {
            return;
        }
        ColumnIntroResult intro = fragment.getIntro();
        BaseRequestUtil br = fragment.getPubRequestUtil();
        if (intro == null || br == null) {
            return;
        }
        List<ColumChapter> list = br.columnChapterList;
        if (list == null) {
            return;
        }
        //下拉刷新时新数据加在列表前面
        boolean isRefresh = fragment.rvTouchRefreshHelper != null
                && fragment.rvTouchRefreshHelper.currentRefreshState == 1;

        List<ClassIntroBean> cacheArts = new ArrayList<>(fragment.getAdapter().getDatas());
        cacheArts.addAll(isRefresh ? 0 : cacheArts.size(), requestResult == null || requestResult.getList() == null ? new ArrayList<>() : requestResult.getList());
        String chapterId = "";
        // Each chapter's entry holds the position of its first row in the combined list. The map
        // isn't cleared here, so chapters absent from this list keep their old entries and present
        // ones are overwritten; for example, one header and rows [ch5, ch5, ch6] map ch5 to 1 and
        // ch6 to 3.
        for (int i = 0; i < cacheArts.size(); i++) {
            ClassIntroBean data = cacheArts.get(i);
            if (!data.chapter_id.equals(chapterId)) {
                chapterId = data.chapter_id;
                //记录每章第一篇文章在列表中的位置
                chapterPositionMap.put(chapterId, i + fragment.getAdapter().getHeaderViewCount());
            }
        }

        //查找需要定位的文章
        for (int i = 0; i < cacheArts.size(); i++) {
            ClassIntroBean art = cacheArts.get(i);
            if (art.isAudioPlaying && !isIgnoreAudioPlaying()) {
                firstRequestScrollTo = i + fragment.getAdapter().getHeaderViewCount();
                return;
            }

            if (firstScroll2ColumnId() == art.id) {

                if (mIsInitRequest) {
                    firstRequestScrollTo = i + fragment.getAdapter().getHeaderViewCount();
                }
                art.isLearning = true;

                if (firstRequestScrollTo != -1) {
                    return;
                }
            }

            //按文章id定位
            if (wantScroll2ColumnId != -1 && wantScroll2ColumnId == art.getId()) {
                firstRequestScrollTo = i + fragment.getAdapter().getHeaderViewCount();
                return;
            }

            //按章节定位
            if (wantGetChapterPosition != -1 && !CollectionUtil.isEmpty(list)) {
                if (firstRequestScrollTo == -1) {

                    // wantGetChapterPosition is an index into the chapter list; it is turned into
                    // that chapter's id and compared with the row's string chapter_id.
                    int id = list.get(wantGetChapterPosition).getId();
                    if (art.chapter_id.equals(String.valueOf(id))) {
                        firstRequestScrollTo = i + fragment.getAdapter().getHeaderViewCount();
                        return;
                    }
                }
            }
        }
    }

    //按章节顺序重排文章并添加装饰项
    public void coverChangeList(List<ClassIntroBean> arts) {
        // Reorders arts in place so rows are grouped by chapter in display order, then lets the
        // subclass add decorate rows. Nothing happens for an empty list or a missing chapter list.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        Activity a = fragment.getParentFragmentAc();
        BaseRequestUtil br = fragment.getPubRequestUtil();
        if (a == null || a.isFinishing() || br == null) {
            return;
        }
        List<ColumChapter> mChapters = br.columnChapterList;
        if (arts.size() > 0 && mChapters != null) {
            if (isShowByChapter()) {
                List<ColumChapter> sortChapters = new ArrayList<>();
                // Newest order walks the chapters from the last one back, so later chapters come
                // first.
                if (fragment.rvModeHelper.isFlashback.equals("earliest")) {
                    sortChapters.addAll(mChapters);
                } else {
                    for (int i = mChapters.size() - 1; i >= 0; i--) {
                        sortChapters.add(mChapters.get(i));
                    }
                }
                // The LinkedHashMap keeps chapter order while rows are bucketed, and rows keep
                // their incoming order within a chapter. For example, chapters 1 and 2 in newest
                // order with rows [a1(1), b1(2), a2(1)] give [b1, a1, a2].
                LinkedHashMap<Integer, ArrayList<ClassIntroBean>> chapterMap = new LinkedHashMap<>();
                HashMap<Integer, ColumChapter> reverseColumnChapterList = new HashMap<>();
                for (int i = 0; i < sortChapters.size(); i++) {
                    ColumChapter data = sortChapters.get(i);
                    chapterMap.put(data.getId(), new ArrayList<>());
                    reverseColumnChapterList.put(data.getId(), data);
                }
                sortChapters.clear();
                for (int i = 0; i < arts.size(); i++) {
                    ClassIntroBean d = arts.get(i);
                    int chapterId;
                    try {
                        // A chapter_id that isn't a number maps to -1, which has no bucket, so
                        // such rows are dropped from the list, as are rows whose chapter isn't in
                        // the chapter list.
                        chapterId = Integer.parseInt(d.chapter_id);
                    } catch (Exception e) {
                        e.printStackTrace();
                        chapterId = -1;
                    }
                    ArrayList<ClassIntroBean> cList = chapterMap.get(chapterId);
                    if (cList != null) {
                        //每个独立的分类中
                        ColumChapter c = reverseColumnChapterList.get(chapterId);
                        if (c != null) {
                            // Each kept row is stamped with its chapter's id, title and article
                            // count.
                            d.local_chapter_id = c.getId();
                            d.chapter_name = c.getTitle();
                            d.chapter_class_num = c.getArticle_count();

                            cList.add(d);
                        }
                    }
                }
                arts.clear();
                for (Map.Entry<Integer, ArrayList<ClassIntroBean>> entry : chapterMap.entrySet()) {
                    ArrayList<ClassIntroBean> lis = entry.getValue();
                    if (lis.size() > 0) {
                        arts.addAll(lis);
                    }
                }
                chapterMap.clear();
                reverseColumnChapterList.clear();
            }

            // Decorates are added and counted whether or not the list is grouped by chapter.
            addDecorate(arts);
            calcSideDecorateCount(arts);
        }
    }

    //统计列表首尾的边缘装饰项数量
    public void calcSideDecorateCount(List<ClassIntroBean> arts) {
        // Counts the unbroken run of side-decorate rows from each end; a run stops at the first
        // normal row or at a decorate of another type. For example, [side, side, article, side]
        // gives 2 at the top and 1 at the bottom.
        for (int i = 0; i < arts.size(); i++) {
            ClassIntroBean art = arts.get(i);
            if (!(art instanceof BaseItemDecorate)) {
                break;
            }
            if (!BaseItemDecorate.listSideDecorates.contains(((BaseItemDecorate) art).type)) {
                break;
            }
            topSideDecorateCount = i + 1;
        }
        for (int i = arts.size() - 1; i >= 0; i--) {
            ClassIntroBean art = arts.get(i);
            if (!(art instanceof BaseItemDecorate)) {
                break;
            }
            if (!BaseItemDecorate.listSideDecorates.contains(((BaseItemDecorate) art).type)) {
                break;
            }
            bottomSideDecorateCount = arts.size() - i;
        }
    }


    /**
     * 计算当前列表中显示的课程数量
     */
    public void calcShowingCount() {
        // Recomputes from the whole adapter list: per-chapter visible counts first, then the
        // total, which replaces the stored value instead of adding to it.
        if (this.fragment == null || this.fragment.getView() == null) {
            return;
        }
        BaseRequestUtil br = fragment.getPubRequestUtil();
        if (br == null) {
            return;
        }
        BaseAdapter adapter = this.fragment.getAdapter();
        if (adapter == null || adapter.getDatas() == null) {
            return;
        }
        refCPShowingCountByLis(adapter.getDatas());
        br.showingClassCount = getShowingCountByList(adapter.getDatas());
    }

    /**
     * 计算并且更新课程数量
     */
    public void calcClassCount(List<ClassIntroBean> list) {
        // Adds the visible rows of list to the stored total. When the adapter is empty the total
        // restarts at 0; classRvInitLoading relies on this by calling it with null right after
        // clearing.
        if (this.fragment == null || this.fragment.getView() == null) {
            return;
        }
        Activity a = fragment.getParentFragmentAc();
        BaseRequestUtil br = fragment.getPubRequestUtil();
        if (a == null || a.isFinishing() || br == null) {
            return;
        }
        BaseAdapter adapter = this.fragment.getAdapter();
        if (adapter == null || adapter.getDatas() == null) {
            return;
        }
        if (CollectionUtil.isEmpty(adapter.getDatas())) {
            br.showingClassCount = 0;
        }
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        // For example, 12 rows counted so far plus a page with 8 visible rows leaves 20.
        int show = br.showingClassCount;
        refCPShowingCountByLis(list);
        br.showingClassCount = show + getShowingCountByList(list);
    }

    //根据传入的List获取此独立列表中的课程数量
    public int getShowingCountByList(List<ClassIntroBean> arts) {
        // Subscribed columns count rows that pass the mode filters; other columns count rows whose
        // chapter is among the adapter's currently expanded chapters.
        Activity a = fragment.getParentFragmentAc();
        ColumnIntroResult intro = fragment.getIntro();
        if (a == null || a.isFinishing() || CollectionUtil.isEmpty(arts) || intro == null) {
            return 0;
        }
        ClassListBaseAdapter adapter = fragment.getAdapter();
        if (adapter == null) {
            return 0;
        }
        int showingCount = 0;
        if (intro.getExtra().getSub().isHad_done()) {
            for (int i = 0; i < arts.size(); i++) {
                ClassIntroBean art = arts.get(i);

                if (art == null) {
                    continue;
                }

                // Required-only plus hide-finished counts required, unfinished rows. Required-only
                // alone counts required rows, and hide-finished alone counts unfinished rows. With
                // neither mode on, every non-null row counts. "Finished" here means isFinishTemp,
                // the load-time snapshot.
                if (fragment.rvModeHelper.isRequired ?
                        (fragment.rvModeHelper.isHidFinish ? art.is_required && !art.isFinishTemp : art.is_required) :
                        (!fragment.rvModeHelper.isHidFinish || !art.isFinishTemp)) {
                    showingCount++;
                }
            }
        } else {
            //在已展开的章节列表里计算课程数量总共多少【本次列表里含有的章节】
            List<ChapterShowHideEntity> showingChapters = new ArrayList<>(adapter.getCurrentShowingChapterId().values());
            List<String> showingId = new ArrayList<>();
            for (int i = 0; i < showingChapters.size(); i++) {
                ChapterShowHideEntity data = showingChapters.get(i);
                if (data == null) {
                    continue;
                }
                showingId.add(data.getChapterId());
            }
            showingChapters.clear();
            for (int i = 0; i < arts.size(); i++) {
                ClassIntroBean art = arts.get(i);
                if (art == null) {
                    continue;
                }
                if (showingId.contains(art.chapter_id)) {
                    showingCount++;
                }
            }
        }
        return showingCount;
    }

    /**
     * 刷新当前请求到的列表
     *
     * @param isRequestNewList 是否按当前已加载的章节范围重新请求
     */
    public void refreshClassList(boolean isRequestNewList) {
        // Reloads the list. With isRequestNewList and a valid loaded range, the same chapters are
        // requested again after clearing the list and the caches; otherwise a full initial request
        // starts. Nothing happens while a target search is paging.
        Fragment f = this.fragment;
        if (f == null || !f.isAdded()) {
            return;
        }
        Activity a = this.fragment.getParentFragmentAc();
        BaseRequestUtil br = this.fragment.getPubRequestUtil();
        if (a == null || a.isFinishing() || br == null || br.columnChapterList == null) {
            return;
        }

        if (!isAllowEndArtRequest) {
            return;
        }

        executor.execute(() -> {
            List<ColumChapter> list = br.columnChapterList;

            if (isRequestNewList && currentMinChapterPosition != -1 && currentMaxChapterPosition != -1) {
                requestChapters.clear();
                // A range that no longer fits the chapter list falls back to a full initial
                // request.
                if (currentMinChapterPosition >= 0 && currentMaxChapterPosition < list.size()) {
                    for (int i = currentMinChapterPosition; i <= currentMaxChapterPosition; i++) {
                        requestChapters.add(list.get(i));
                    }
                    // Clearing the cached range means a failure of this reload has no range to
                    // roll back to, so requestClassListFail just releases the flag.
                    lastCacheMaxChapterPosition = -1;
                    lastCacheMinChapterPosition = -1;
                    chapterPositionMap.clear();
                    classRvInitLoading();
                    // A non-batch call, so the chapters just selected are sent without the busy
                    // check or reset.
                    requestClassesList(false, false, false, false);
                } else {
                    requestClassesList(true, true, false, false);
                }
                return;
            }
            requestClassesList(true, true, false, false);
        });
    }

    /**
     * Clears the adapter on the main thread and resets the visible total through
     * calcClassCount(null).
     */
    public void classRvInitLoading() {
        uiHandler.post(() -> {
            fragment.getAdapter().clearItems();
            calcClassCount(null);
        });
    }

    /**
     * 正序模式下定位到指定章节，补充加载所需章节
     *
     */
    private void requestBuyChapterLocationEarly(final int chapterId, final boolean location, final boolean velocityLoading) {
        // Earliest-order jump to a chapter that isn't loaded yet. In chapter mode it requests the
        // chapters between the loaded range and the target: chapters before the range are
        // prepended (refresh state 1, pull) and chapters after it are appended (state 2,
        // load-more), and the matching bound moves to the target. For example, with 3..5 loaded,
        // target 1 loads chapters 1 and 2, target 8 loads 6, 7 and 8, and target 4 returns without
        // a request. In paging mode it just requests the next page in append state.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        Activity ac = fragment.getParentFragmentAc();
        BaseRequestUtil mRequestUtil = fragment.getPubRequestUtil();
        if (ac == null || ac.isFinishing() || mRequestUtil == null) {
            return;
        }
        List<ColumChapter> chapters = mRequestUtil.columnChapterList;
        if (CollectionUtil.isEmpty(chapters)) {
            return;
        }
        if (!isAllowEndArtRequest) {
            return;
        }
        executor.execute(() -> {
            int position = -1;
            // If a chapter id appears more than once, the last index wins.
            for (int i = 0; i < chapters.size(); i++) {
                ColumChapter chapter = chapters.get(i);
                if (chapter != null && chapterId == chapter.getId()) {
                    position = i;
                }
            }

            if (position < 0 || position >= chapters.size()) {
                return;
            }
            requestChapters.clear();
            firstRequestScrollTo = -1;
            // With location set, chapterPositionUpdate later scrolls to this chapter's first row.
            wantGetChapterPosition = location ? position : -1;

            boolean pull;
            if (isRequestByChapter()) {
                pull = true;
                int end;
                if (position < currentMinChapterPosition) {
                    //目标章节在已加载范围之前
                    end = currentMinChapterPosition - 1 > 0 ? currentMinChapterPosition - 1 : position;
                    RvTouchRefreshHelper rvTouchRefreshHelper = fragment.rvTouchRefreshHelper;
                    if (rvTouchRefreshHelper != null) {
                        rvTouchRefreshHelper.currentRefreshState = 1;
                    }
                    currentMinChapterPosition = position;
                } else {
                    if (position <= currentMaxChapterPosition) {
                        return;
                    }
                    //目标章节在已加载范围之后
                    int start = currentMaxChapterPosition + 1 < chapters.size() ? currentMaxChapterPosition + 1 : position;
                    RvTouchRefreshHelper rvTouchRefreshHelper = fragment.rvTouchRefreshHelper;
                    if (rvTouchRefreshHelper != null) {
                        rvTouchRefreshHelper.currentRefreshState = 2;
                    }
                    currentMaxChapterPosition = position;
                    pull = false;
                    end = position;
                    position = start;
                }
                for (int i = position; i <= end; i++) {
                    // This bounds check doesn't depend on i; it guards the range as a whole.
                    if (position >= 0 && end < chapters.size()) {
                        requestChapters.add(chapters.get(i));
                    }
                }
            } else {
                RvTouchRefreshHelper rvTouchRefreshHelper = fragment.rvTouchRefreshHelper;
                if (rvTouchRefreshHelper != null) {
                    rvTouchRefreshHelper.currentRefreshState = 2;
                }
                pull = false;
            }
            // A non-batch call, so the chapters gathered here are sent as they are; pull picks the
            // paging branch's direction and the fallback used when nothing was selected.
            requestClassesList(false, false, pull, velocityLoading);
        });
    }

    /**
     * 倒序模式下定位到指定章节，补充加载所需章节
     *
     */
    private void requestBuyChapterLocationNew(final int chapterId, final boolean location, final boolean velocityLoading) {
        // Newest-order counterpart. It searches a reversed copy and maps back with lastIndex -
        // reversedPosition; for example, 10 chapters and reversed index 7 give index 2. The range
        // still grows in ascending index order, but the refresh states are swapped: earlier
        // chapters are appended (state 2) and later ones are prepended (state 1).
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        Activity ac = fragment.getParentFragmentAc();
        BaseRequestUtil mRequestUtil = fragment.getPubRequestUtil();
        if (ac == null || ac.isFinishing() || mRequestUtil == null) {
            return;
        }
        List<ColumChapter> chapters = mRequestUtil.columnChapterList;
        if (CollectionUtil.isEmpty(chapters)) {
            return;
        }
        if (!isAllowEndArtRequest) {
            return;
        }
        executor.execute(() -> {
            LinkedList<ColumChapter> reversedChapters = new LinkedList<>(chapters);
            Collections.reverse(reversedChapters);
            int reversedPosition = -1;
            for (int i = 0; i < reversedChapters.size(); i++) {
                ColumChapter chapter = reversedChapters.get(i);
                if (chapter != null && chapterId == chapter.getId()) {
                    reversedPosition = i;
                }
            }

            // The upper check compares against chapters.size(), which equals the reversed copy's
            // size.
            if (reversedPosition < 0 || reversedPosition >= chapters.size()) {
                return;
            }
            int lastIndex = chapters.size() - 1;
            requestChapters.clear();
            firstRequestScrollTo = -1;
            wantGetChapterPosition = location ? lastIndex - reversedPosition : -1;

            boolean pull = true;
            if (isRequestByChapter()) {
                int position = lastIndex - reversedPosition;
                int end;
                if (position < currentMinChapterPosition) {
                    end = currentMinChapterPosition - 1 > 0 ? currentMinChapterPosition - 1 : position;
                    RvTouchRefreshHelper rvTouchRefreshHelper = fragment.rvTouchRefreshHelper;
                    if (rvTouchRefreshHelper != null) {
                        rvTouchRefreshHelper.currentRefreshState = 2;
                    }
                    currentMinChapterPosition = position;
                } else {
                    if (position <= currentMaxChapterPosition) {
                        return;
                    }
                    int start = currentMaxChapterPosition + 1 < chapters.size() ? currentMaxChapterPosition + 1 : position;
                    RvTouchRefreshHelper rvTouchRefreshHelper = fragment.rvTouchRefreshHelper;
                    if (rvTouchRefreshHelper != null) {
                        rvTouchRefreshHelper.currentRefreshState = 1;
                    }
                    currentMaxChapterPosition = position;
                    pull = false;
                    end = position;
                    position = start;
                }
                // Same range rules and bounds guard as the earliest-order version.
                for (int i = position; i <= end; i++) {
                    if (position >= 0 && end < chapters.size()) {
                        requestChapters.add(chapters.get(i));
                    }
                }
            } else {
                RvTouchRefreshHelper rvTouchRefreshHelper = fragment.rvTouchRefreshHelper;
                if (rvTouchRefreshHelper != null) {
                    rvTouchRefreshHelper.currentRefreshState = 2;
                }
                pull = false;
            }
            requestClassesList(false, false, pull, velocityLoading);
        });
    }

    /**
     * 定位到指定章节或文章
     *
     * @param articleId     需要记录跳转的文章
     * @param chapterId     需要记录跳转的章节
     * @param isLocation    是否记录章节定位
     * @param velocityLoading 是否显示请求加载框
     */
    public void go2PositionById(final int chapterId, final boolean isLocation, final boolean velocityLoading, int... articleId) {
        // Jumps to a chapter, and optionally to an article in it. If the chapter is already in the
        // map and an article id is given, rows from the chapter's start are searched and the
        // article is scrolled to with an offset only when it isn't fully visible; without an
        // article id, the list smooth-scrolls to the chapter's first row. An unknown chapter is
        // loaded through the order-specific method, and the article id is kept in
        // wantScroll2ColumnId.
        if (fragment == null || fragment.getView() == null) {
            return;
        }
        Integer chapterIndex = fragment.getListRequest().getChapterPositionMap().get(String.valueOf(chapterId));
        if (chapterIndex != null) {
            int artId = articleId != null && articleId.length > 0 ? articleId[0] : -1;
            boolean hasArticleId = !(artId < 0);

            if (hasArticleId) {
                executor.execute(() -> {
                    List<ClassIntroBean> list = fragment.getAdapter().getDatas();
                    if (CollectionUtil.isEmpty(list)) {
                        return;
                    }
                    int headerCount = fragment.getAdapter().getHeaderViewCount();
                    // Map values include header rows, so the header count is subtracted to get a
                    // data index and added back for positions. For example, one header and chapter
                    // position 8 start the scan at data index 7.
                    for (int i = Math.max(0, chapterIndex - headerCount); i < list.size(); i++) {
                        ClassIntroBean bean = list.get(i);
                        if (bean == null) {
                            continue;
                        }
                        if (bean.id == artId) {
                            // Only completely visible positions count, so a partly shown row is
                            // still scrolled to.
                            int firstVisibleItemPosition = fragment.getLayoutManager().findFirstCompletelyVisibleItemPosition();
                            int lastVisibleItemPosition = fragment.getLayoutManager().findLastCompletelyVisibleItemPosition();
                            //不在屏幕可见范围内时滚动过去
                            if (i + headerCount < firstVisibleItemPosition || i + headerCount > lastVisibleItemPosition) {
                                int index = i + headerCount;
                                uiHandler.post(() -> {
                                    scroll2ExtraFun(index);
                                    fragment.getLayoutManager().scrollToPositionWithOffset(index, scrollToOffset);
                                });
                            }
                            break;
                        }
                    }
                });
            } else {
                // The chapter position is already an adapter position, so it is used as is for
                // both the collapse check and the smooth scroll.
                scroll2ExtraFun(chapterIndex);
                fragment.getRv().smoothScrollToPosition(chapterIndex);
            }
        } else {
            if (fragment.rvModeHelper.isFlashback.equals("earliest")) {
                fragment.getListRequest().requestBuyChapterLocationEarly(chapterId, isLocation, velocityLoading);
            } else {
                fragment.getListRequest().requestBuyChapterLocationNew(chapterId, isLocation, velocityLoading);
            }
            if (articleId != null && articleId.length > 0) {
                // Kept so chapterPositionUpdate scrolls to the article once its chapter arrives,
                // and so checkIsFindClassInData searches for it in paging mode.
                wantScroll2ColumnId = articleId[0];
            }
        }
    }

    /**
     * 判断已选章节的文章数是否仍不足，需要继续添加章节
     */
    public boolean isChaptersReady() {
        // Returns true while more chapters are still needed. The article counts of the selected
        // chapters are summed, halved for unsubscribed columns, and compared with 15. For example,
        // 6 + 8 = 14 returns true, and adding 3 gives 17 and false; an unsubscribed 20 halves to
        // 10 and still returns true. A missing or erroneous intro returns true.
        int totalLessonCount = 0;
        ColumnIntroResult intro = fragment.getIntro();
        if (intro == null || intro.isDataError()) {
            return true;
        }
        for (int i = 0; i < requestChapters.size(); i++) {
            ColumChapter c = requestChapters.get(i);
            totalLessonCount += c.getArticle_count();
        }
        //未购时按一半计算
        if (!intro.getExtra().getSub().isHad_done()) {
            // The unsigned shift by one halves the non-negative sum, rounding down, so 31 becomes
            // 15.
            totalLessonCount = totalLessonCount >>> 1;
        }
        return totalLessonCount < MINIMAL_LOAD_ITEM_COUNT;
    }

    /**
     * 找到第一章时 后第二章 (第一次请求的）
     */
    public void requestDataFirst(List<ColumChapter> list) {
        // Picks the first chapter range in earliest order, starting at startChapterPosition. It
        // first grows forward to the last chapter, then backward, inserting at the front so
        // requestChapters stays in ascending order. It stops when isChaptersReady turns false or
        // the whole list is taken. Both bounds are expected to be -1 on entry, as the initial
        // request sets them.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        Activity ac = fragment.getParentFragmentAc();
        if (ac == null || ac.isFinishing()) {
            return;
        }
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        requestChapters.add(list.get(startChapterPosition));

        // One chapter already covers enough articles, so the range is that chapter alone.
        if (!isChaptersReady()) {
            if (currentMinChapterPosition == -1) {
                currentMinChapterPosition = startChapterPosition;
            }
            if (currentMaxChapterPosition == -1) {
                currentMaxChapterPosition = startChapterPosition;
            }
            return;
        }

        // Example, subscribed, four chapters of 5 articles each. Start 1: chapters 1, 2 and 3
        // reach 15 and stop, giving range 1..3. Start 3 (the last): max becomes 3 with nothing
        // added, then chapters 2 and 1 go in front for 15, giving range 1..3.
        while (isChaptersReady()) {
            if (currentMaxChapterPosition == -1 && startChapterPosition + 1 < list.size()) {
                currentMaxChapterPosition = startChapterPosition + 1;
                requestChapters.add(list.get(currentMaxChapterPosition));
            } else if (currentMaxChapterPosition != -1 && currentMaxChapterPosition + 1 < list.size()) {
                ++currentMaxChapterPosition;
                requestChapters.add(list.get(currentMaxChapterPosition));
            } else if (currentMaxChapterPosition == -1 && startChapterPosition + 1 >= list.size()) {
                // The start is the last chapter, so the forward side is marked exhausted without
                // adding anything.
                currentMaxChapterPosition = list.size() - 1;
            } else if (currentMaxChapterPosition == list.size() - 1) {
                if (currentMinChapterPosition == -1 && startChapterPosition - 1 >= 0) {
                    currentMinChapterPosition = startChapterPosition - 1;
                    requestChapters.add(0, list.get(currentMinChapterPosition));
                } else if (currentMinChapterPosition != -1 && currentMinChapterPosition - 1 >= 0) {
                    --currentMinChapterPosition;
                    requestChapters.add(0, list.get(currentMinChapterPosition));
                } else if (currentMinChapterPosition == -1 && startChapterPosition == 0) {
                    // The start is the first chapter; setting the bound to 0 lets the next pass
                    // reach the return below.
                    currentMinChapterPosition = 0;
                } else if (currentMinChapterPosition == 0) {
                    // Every chapter has been taken, so the range is the whole list.
                    return;
                }
            }
        }
        // The lower bound is still -1 only if the backward phase never ran.
        if (currentMinChapterPosition == -1) {
            currentMinChapterPosition = startChapterPosition;
        }
    }


    /**
     * 找到第一章时 后第二章 (第一次请求的，倒序）
     */
    public void requestDataFirstFlashback(List<ColumChapter> list) {
        // Newest-order version of requestDataFirst. It grows backward first, appending lower
        // chapters, then forward, inserting higher ones at the front, so requestChapters stays in
        // descending index order. For example, with four chapters of 5 articles, start 2 and a
        // subscribed column: [2], then [2, 1], then [2, 1, 0] reaches 15, giving range 0..2.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        Activity ac = fragment.getParentFragmentAc();
        if (ac == null || ac.isFinishing()) {
            return;
        }
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        requestChapters.add(list.get(startChapterPosition));

        if (!isChaptersReady()) {
            if (currentMinChapterPosition == -1) {
                currentMinChapterPosition = startChapterPosition;
            }
            if (currentMaxChapterPosition == -1) {
                currentMaxChapterPosition = startChapterPosition;
            }
            return;
        }

        while (isChaptersReady()) {
            if (currentMinChapterPosition == -1 && startChapterPosition - 1 >= 0) {
                currentMinChapterPosition = startChapterPosition - 1;
                requestChapters.add(list.get(currentMinChapterPosition));
            } else if (currentMinChapterPosition != -1 && currentMinChapterPosition - 1 >= 0) {
                --currentMinChapterPosition;
                requestChapters.add(list.get(currentMinChapterPosition));
            } else if (currentMinChapterPosition == -1 && startChapterPosition == 0) {
                currentMinChapterPosition = 0;
            } else if (currentMinChapterPosition == 0) {
                if (currentMaxChapterPosition == -1 && startChapterPosition + 1 < list.size()) {
                    currentMaxChapterPosition = startChapterPosition + 1;
                    requestChapters.add(0, list.get(currentMaxChapterPosition));
                } else if (currentMaxChapterPosition != -1 && currentMaxChapterPosition + 1 < list.size()) {
                    ++currentMaxChapterPosition;
                    requestChapters.add(0, list.get(currentMaxChapterPosition));
                } else if (currentMaxChapterPosition == -1 && startChapterPosition + 1 >= list.size()) {
                    // The start is the last chapter, so the forward side has nothing to add.
                    currentMaxChapterPosition = list.size() - 1;
                } else if (currentMaxChapterPosition == list.size() - 1) {
                    // Every chapter has been taken, so the range is the whole list.
                    return;
                }
            }
        }
        // The upper bound is still -1 only if the forward phase never ran.
        if (currentMaxChapterPosition == -1) {
            currentMaxChapterPosition = startChapterPosition;
        }
    }


    /**
     * 加载更多章：向前扩展章节范围
     */
    public void requestDataPull(List<ColumChapter> list) {
        // Extends the range toward lower indices, inserting at the front so ids stay ascending,
        // until there are enough articles or chapter 0 is reached. requestChapters is cleared by
        // the batch step, so only new chapters count. For example, a range starting at 4 with 10
        // articles per chapter adds chapters 3 and 2 and moves the lower bound to 2. A lower bound
        // of -1 or 0 adds nothing.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        Activity ac = fragment.getParentFragmentAc();
        if (ac == null || ac.isFinishing()) {
            return;
        }
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        while (isChaptersReady() && currentMinChapterPosition > 0) {
            --currentMinChapterPosition;
            requestChapters.add(0, list.get(currentMinChapterPosition));
        }
    }

    /**
     * 加载更多章：向后扩展章节范围
     */
    public void requestDataUp(List<ColumChapter> list) {
        // Extends toward higher indices, appending, until there are enough articles or the last
        // chapter is reached. With the upper bound already at the last index nothing is added,
        // which sends requestClassesList into its empty-selection branch.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        Activity ac = fragment.getParentFragmentAc();
        if (ac == null || ac.isFinishing()) {
            return;
        }
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        while (isChaptersReady() && currentMaxChapterPosition + 1 < list.size()) {
            ++currentMaxChapterPosition;
            requestChapters.add(list.get(currentMaxChapterPosition));
        }
    }

    //局部刷新列表时的请求保护，动画结束后解除
    public boolean localRefreshRvProtect() {
        // Takes the busy flag for one animation period if it is free and returns true. If a
        // request already holds the flag, it returns false and leaves that request's flag alone.
        if (!isRequesting) {
            isRequesting = true;
            uiHandler.postDelayed(() -> {
                isRequesting = false;
                RvTouchRefreshHelper rvTouchRefreshHelper = fragment.rvTouchRefreshHelper;
                if (rvTouchRefreshHelper != null) {
                    rvTouchRefreshHelper.requestFinishAnimator(fragment);
                }
            }, getRvAnimationTime());
            return true;
        }
        return false;
    }

    /**
     * Returns twice the item animator's move duration (a 250 ms move gives 500), or 500 ms when
     * the fragment, list or animator is missing.
     */
    public long getRvAnimationTime() {
        long time = 500L;
        if (fragment == null ||
                !fragment.isAdded() ||
                fragment.getRv() == null) {
            return time;
        }
        if (fragment.getRv().getItemAnimator() != null) {
            time = fragment.getRv().getItemAnimator().getMoveDuration() * 2L;
        }
        return time;
    }
    public int getTopSideDecorateCount() {
        return topSideDecorateCount;
    }

    public int getBottomSideDecorateCount() {
        return bottomSideDecorateCount;
    }

    public int getScrollToOffset() {
        return scrollToOffset;
    }

    /**
     * Rolls back after a failed list request. Chapter mode restores the range cached at the last
     * successful page, and paging mode restores the last successful sort order. With nothing to
     * fall back on (range at -1, or the anchor still zero from a first page), the flag is simply
     * released. Otherwise the target check runs again on the rows already shown, and the request
     * is ended if the target is there; if not, the check itself asks for another page.
     */
    public void requestClassListFail() {
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        Activity a = fragment.getParentFragmentAc();
        if (a == null || a.isFinishing()) {
            return;
        }
        //恢复上次成功请求时的状态
        if (isRequestByChapter()) {
            currentMaxChapterPosition = lastCacheMaxChapterPosition;
            currentMinChapterPosition = lastCacheMinChapterPosition;
        } else {
            if (!isFlashbackCache.equals(fragment.rvModeHelper.isFlashback)) {
                fragment.rvModeHelper.isFlashback = isFlashbackCache;
            }
        }
        if (isRequestByChapter()) {
            if (currentMaxChapterPosition == -1 || currentMinChapterPosition == -1) {
                isRequesting = false;
                return;
            }
        } else {
            if (prev == 0 || prev_id == 0) {
                isRequesting = false;
                return;
            }
        }
        executor.execute(() -> {
            if (checkIsFindClassInData(null)) {
                requestEndAction();
            }
        });
    }

    /**
     * 根据服务端返回的学习进度更新列表中的文章
     */
    public void updateLearnProgress(ProgressSyncInfo result) {
        // Applies progress for the queried articles. An empty answer just releases the flag and
        // animation. On the executor, each returned article is matched by id against every adapter
        // row; matched rows are refreshed on the main thread at their position plus the header
        // count.
        if (this.fragment == null || !this.fragment.isAdded()) {
            return;
        }
        if (CollectionUtil.isEmpty(result.articles)) {
            uiHandler.post(() -> {
                isRequesting = false;
                RvTouchRefreshHelper rvTouchRefreshHelper = fragment.rvTouchRefreshHelper;
                if (rvTouchRefreshHelper != null) {
                    rvTouchRefreshHelper.requestFinishAnimator(fragment);
                }
            });
            return;
        }
        ClassListBaseAdapter adapter = fragment.getAdapter();
        if (adapter == null || CollectionUtil.isEmpty(adapter.getDatas())) {
            return;
        }
        Activity a = fragment.getParentFragmentAc();
        BaseRequestUtil br = fragment.getPubRequestUtil();
        if (a == null || a.isFinishing() || br == null) {
            return;
        }
        executor.execute(() -> {
            for (int i = 0; i < result.articles.size(); i++) {
                ArticleProgressBean article = result.articles.get(i);
                if (article == null) {
                    continue;
                }
                for (int j = 0; j < adapter.getDatas().size(); j++) {
                    ClassIntroBean byId = adapter.getData(j);
                    if (byId == null) {
                        continue;
                    }
                    if (byId.id == article.id) {
                        //只要数值大于当前的，就覆盖
                        if (article.rate_percent > byId.rate_percent) {
                            byId.rate_percent = article.rate_percent;
                        }
                        //只更新为已学完，不回退
                        if (article.is_finished && !byId.is_finished) {
                            byId.is_finished = true;
                        }
                        final int finalJ = j;
                        // finalJ captures the row index for the posted lambda; the header count is
                        // added when the refresh runs on the main thread.
                        uiHandler.post(() -> adapter.itemRefresh(finalJ + adapter.getHeaderViewCount()));
                    }
                }
            }
            // The release is delayed by the animation time, so it runs after the item refreshes
            // posted above.
            uiHandler.postDelayed(() -> {
                //刷新结束的UI显示
                isRequesting = false;
                RvTouchRefreshHelper rvTouchRefreshHelper = fragment.rvTouchRefreshHelper;
                if (rvTouchRefreshHelper != null) {
                    rvTouchRefreshHelper.requestFinishAnimator(fragment);
                }
            }, getRvAnimationTime());
        });
    }

    /**
     * Sets each chapter's visible row count from runs of consecutive rows with the same
     * chapter_id. A run ends at a row whose next row has another chapter, or at the list end. Rows
     * hidden by the hide-finished or required-only modes aren't counted. For example, [a(ch1),
     * b(ch1, finished, hidden), c(ch2)] gives ch1 one and ch2 one. The last-row flags are updated
     * afterwards.
     */
    public void refCPShowingCountByLis(List<ClassIntroBean> arts) {
        if (this.fragment == null || this.fragment.getView() == null) {
            return;
        }
        if (CollectionUtil.isEmpty(arts)) {
            return;
        }
        BaseRequestUtil br = this.fragment.getPubRequestUtil();
        if (br == null) {
            return;
        }
        List<ColumChapter> columnChapterList = br.columnChapterList;
        if (columnChapterList == null) {
            return;
        }
        int currentCount = 0;
        for (int i = 0; i < arts.size(); i++) {
            ClassIntroBean current = arts.get(i);
            if (current == null) {
                continue;
            }
            boolean hidFinishCheck = !fragment.rvModeHelper.isHidFinish || !current.isFinishTemp;
            boolean hidRequiredCheck = !fragment.rvModeHelper.isRequired || current.is_required;
            //被隐藏的课程不计入显示数量
            if (hidFinishCheck && hidRequiredCheck) {
                currentCount += 1;
            }

            // cpId2CpListIndex maps a chapter id to its index in the chapter list. Rows whose
            // chapter isn't there still close their run but set no count.
            Integer index = br.cpId2CpListIndex.get(current.getChapter_id());
            ColumChapter c;
            if (index != null) {
                c = columnChapterList.get(index);
            } else {
                c = null;
            }
            if (arts.size() - 1 == i) {
                if (c != null) {
                    c.setShowClassNum(currentCount);
                }
            } else {
                ClassIntroBean next = arts.get(i + 1);
                // A null next row doesn't end the run, so the count continues into the row after
                // it.
                if (next == null || StrOperationUtil.equals(current.chapter_id, next.chapter_id)) {
                    continue;
                }
                if (c != null) {
                    c.setShowClassNum(currentCount);
                }
            }
            currentCount = 0;
        }
        refCPLastClassByList(arts);
    }

    /**
     * Applies only when chapters are displayed. For each run of same-chapter rows,
     * isChapterLastClass marks the run's final row and isChapterLastShowClass marks its last row
     * not hidden by the modes. A row followed by null gets isChapterLastClass false.
     */
    public void refCPLastClassByList(List<ClassIntroBean> arts) {
        if (this.fragment == null || this.fragment.getView() == null) {
            return;
        }
        ColumnIntroResult intro = fragment.getIntro();
        if (CollectionUtil.isEmpty(arts) || intro == null) {
            return;
        }
        if(!isShowByChapter()){
            return;
        }
        ClassIntroBean lastShowClass = null;
        for (int i = 0; i < arts.size(); i++) {
            ClassIntroBean current = arts.get(i);
            if (current == null) {
                continue;
            }
            if (i == arts.size() - 1) {
                current.isChapterLastClass = true;

            } else {
                ClassIntroBean next = arts.get(i + 1);
                current.isChapterLastClass = next != null && !StrOperationUtil.equals(current.chapter_id, next.chapter_id);
            }

            // lastShowClass resets when the chapter changes, so a visible row only clears the flag
            // of an earlier visible row in its own chapter.
            if (lastShowClass != null
                    && !StrOperationUtil.equals(current.chapter_id, lastShowClass.chapter_id)) {
                lastShowClass = null;
            }


            if (fragment.rvModeHelper.isHidFinish && current.isFinishTemp) {
                current.isChapterLastShowClass = false;
            } else if (fragment.rvModeHelper.isRequired && !current.is_required) {
                current.isChapterLastShowClass = false;
            } else {
                // Each visible row takes the flag and removes it from the previous visible one, so
                // after the walk only each chapter's last visible row keeps it. For example, [x
                // visible, y visible, z hidden] leaves only y set.
                current.isChapterLastShowClass = true;
                if (lastShowClass != null) {
                    lastShowClass.isChapterLastShowClass = false;
                }
                lastShowClass = current;
            }
        }
    }

    /**
     * 数据处理完成后的回调
     */
    @FunctionalInterface
    public interface DataInvoker {
        /**
         * Called by covertResult on the main thread with the same result object it was given,
         * which may be null.
         */
        void invoke(ClassIntroListResult data);
    }


}
