/*
 * Shows a paged list of audio items for one album, attaches a stored or new download progress
 * record and task to each row, and lets the user start one download per tap or switch to select
 * mode to queue several at once. comeIn writes the extras that doBeforeOnCreate reads, and
 * extraInit then requests the first page through the presenter. covertDatas runs on each loaded
 * page and registers a BatchDownLoadListener on each task. That listener pushes progress into the
 * matching row and keeps hasCacheSet and the badge up to date. mSelects (keyed by audio md5) and
 * isSelectedAll hold the selection state that taps, the select-all button and the confirm button
 * all read and change.
 */
package org.melvotro.geekTime.fuction.down;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.http.exception.ApiException;
import com.core.http.model.HttpParams;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.SizeConverter;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.function.down.PlayListResult;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.down.adapter.DownLoadMoreAdapter;
import org.melvotro.geekTime.fuction.down.core.DownUpManager;
import org.melvotro.geekTime.fuction.down.core.down.DownloadTask;
import org.melvotro.geekTime.fuction.down.core.down.OkDownload;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;
import org.melvotro.geekTime.fuction.down.helper.AudioDownLoadHelper;
import org.melvotro.geekTime.fuction.down.helper.DbConverHelper;
import org.melvotro.geekTime.fuction.down.helper.DownLoadCheckUtil;
import org.melvotro.geekTime.fuction.down.item.StudyDownLoadEmptyItem;
import org.melvotro.geekTime.fuction.down.listener.SampleDownLoadListenerIml;
import org.melvotro.geekTime.fuction.down.mvp.DownBatchContact;
import org.melvotro.geekTime.fuction.down.mvp.DownBatchModel;
import org.melvotro.geekTime.fuction.down.mvp.DownBatchPresenter;
import org.melvotro.geekTime.fuction.down.mvp.ICoverDatas;

public class DownBatchActivity extends AbsRvBaseActivity<DownBatchPresenter, DownBatchModel, PlayListBean> implements DownBatchContact.V, ICoverDatas {
    @BindView(R.id.tv_select_all)
    TextView tv_select_all;
    @BindView(R.id.rl_look_cache)
    RelativeLayout rl_look_cache;
    @BindView(R.id.tv_look_cache)
    TextView tv_look_cache;
    @BindView(R.id.tv_selected_count)
    TextView tv_selected_count;
    @BindView(R.id.rl_sdcard_info)
    RelativeLayout rl_sdcard_info;
    @BindView(R.id.tv_sdcard_info)
    TextView tv_sdcard_info;

    /**
     * Holds the affiliation of each download reported as started or progressing, and finish,
     * error, pause and remove take it out again. Its size is the badge number, and because it is a
     * set, repeated progress reports for one item count once.
     */
    protected volatile Set<String> hasCacheSet = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Bundle keys shared by comeIn, which writes them, and doBeforeOnCreate, which reads them;
     * changing only one side leaves the fields null.
     */
    private static final String BASE_URL = "base_url";
    private static final String URL_METHOD = "url_method";
    private static final String PARAMS = "params";
    private static final String ALBUMDBINFO = "AlbumDbInfo";


    /**
     * Same tag is given to every BatchDownLoadListener and to unRegListeners in onDestroy, so both
     * sides must use this constant.
     */
    private static final String SELECTED_TASK_LISTENER_TAG = "SELECTED_TASK_LISTENER_TAG";

    private String baseUrl;
    private String urlMethod;
    private HttpParams params;
    /**
     * Paging cursor: the score of the last loaded row, sent as the "prev" request parameter by
     * resetNextParam.
     */
    private String score;
    /**
     * Selected rows keyed by audio md5. Insertion order is kept, so confirmCache queues items in
     * selection order, and duplicate md5 values collapse to one entry.
     */
    private LinkedHashMap<String, PlayListBean> mSelects = new LinkedHashMap<>();
    /**
     * Set only by handSelect. It switches taps from starting a download to toggling selection, and
     * turns the bottom button into confirm.
     */
    private boolean isSelectedAll;
    /**
     * Its date is stamped with the current time before each queueing, and its album_id ties every
     * audio record to it.
     */
    private AlbumDbInfo albumBean;

    @Override
    public boolean childInterceptException(String title, ApiException exception) {
        // Marks the list request as failed before the base class handles the exception, so the
        // list's loading state is closed in either case.
        requestListFailure();
        return super.childInterceptException(title, exception);
    }

    /**
     * Packs the request target, parameters and album into extras and slides the screen in from the
     * bottom; finish plays the matching exit.
     */
    public static void comeIn(Activity activity, String baseUrl, String urlMethod, HttpParams params, AlbumDbInfo albumBean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(BASE_URL, baseUrl);
        bundle.putString(URL_METHOD, urlMethod);
        bundle.putSerializable(PARAMS, params);
        bundle.putSerializable(ALBUMDBINFO, albumBean);
        intent.setClass(activity, DownBatchActivity.class);
        intent.putExtras(bundle);
        ModuleStartActivityUtil.startActivity(activity, intent);
        activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_parent);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        Bundle de = getIntent().getExtras();
        // Without extras all four fields stay null, so callers are expected to open this screen
        // through comeIn, which always sets them.
        if (null != de) {
            baseUrl = de.getString(BASE_URL);
            urlMethod = de.getString(URL_METHOD);
            params = (HttpParams) de.getSerializable(PARAMS);
            albumBean = (AlbumDbInfo) de.getSerializable(ALBUMDBINFO);
        }
    }

    @Override
    public void extraInit() {
        super.extraInit();
        requestListFirst(true);
    }

    @Override
    public void extraInitRv() {
        super.extraInitRv();
        // In select mode a tap toggles the row's selection; otherwise a tap on an unselected row
        // with status 0 starts its download at once. In both modes, rows with any other status
        // ignore taps.
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter baseQuickAdapter, View view, int i) {
                super.onItemClick(baseQuickAdapter, view, i);
                PlayListBean PlayListBean = (PlayListBean) baseQuickAdapter.getData(i);
                boolean isLocalSelected = PlayListBean.isSelected();
                int status = PlayListBean.getProgress().status;
                //全选时处于可选状态
                if (isSelectedAll) {
                    // Only status 0 rows can be toggled, so a row that is already downloading
                    // keeps its current flag.
                    if (status == 0) {
                        if (isLocalSelected) {
                            PlayListBean.setSelected(false);
                            mSelects.remove(PlayListBean.getAudio_md5());
                        } else {
                            PlayListBean.setSelected(true);
                            mSelects.put(PlayListBean.getAudio_md5(), PlayListBean);
                        }

                        refreshSelectCount();
                        baseQuickAdapter.notifyOnItemChangedOut(i);

                        // Label flips to the cancel text once every loaded row is selected, for
                        // example after re-ticking the last of 10 rows.
                        if (authenticAllSelect()) {
                            tv_select_all.setText(ResUtil.getResString(mContext, R.string.down_all_select_cancel));
                        } else {
                            tv_select_all.setText(ResUtil.getResString(mContext, R.string.down_all_select));
                        }
                    }
                } else {
                    //并非处于全选或全选取消的状态时，直接判断其数据状态，若未下载，则开始下载
                    if (!isLocalSelected && status == 0) {
                        onItemStart(PlayListBean);
                        // Recomputes whether any row is still at status 0, which decides if the
                        // select-all button stays enabled.
                        refreshSelectAllUiByDatas();
                    }
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void onItemStart(PlayListBean PlayListBean) {
        // Both records are built before the check so its callback can use them; the audio record
        // carries albumBean.album_id.
        Progress progress = DbConverHelper.batchDownLoadItemBean2TempProgress(PlayListBean);
        albumBean.date = System.currentTimeMillis();
        AudioDbInfo audioDbInfo = DbConverHelper.batchDownLoadItemBean2AudioDb(PlayListBean, albumBean.album_id);
        // Business check always passes here, so only DownLoadCheckUtil's own checks decide whether
        // onSuccess runs.
        DownLoadCheckUtil.commonCheck(this, getSupportFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
            @Override
            public boolean pass() {
                return true;
            }
        }, new DownLoadCheckUtil.CheckResultListener() {
            @Override
            public void onSuccess() {
                AudioDownLoadHelper.startOrPauseDownLoadOne(true, false, progress, audioDbInfo, albumBean, null, null);
            }
        });
    }

    /**
     * Finds the loaded row whose md5 equals the progress tag, stores the new progress on it and
     * redraws only that row. It returns without change on an empty list, a null progress or no
     * match.
     */
    private void changeDataByListener(Progress progress) {
        if (CollectionUtil.isEmpty(mDatas)) {
            return;
        }
        if (progress == null) {
            return;
        }
        boolean hit = false;
        for (int i = 0; i < mDatas.size(); i++) {
            PlayListBean PlayListBean = mDatas.get(i);
            String temp = PlayListBean.getAudio_md5();
            if (TextUtils.equals(temp, progress.getTag())) {
                PlayListBean.setProgress(progress);
                hit = true;
            } else {
                continue;
            }
            // hit is always true here, since non-matching rows take the continue above, so only
            // the first match is updated.
            if (hit) {
                if (mAdapter != null) {
                    mAdapter.notifyOnItemChangedOut(i);
                }
                return;
            }
        }
    }

    /***
     * 缓存已选，拿取输出缓存页面
     */
    private void lookCache() {
        // Opens DownLoadActivity and closes this screen.
        DownLoadActivity.comeIn(mContext, 1, 0);
        finish();
    }

    /***
     * 缓存选中的音频
     */
    private void confirmCache() {
        // Builds three parallel lists, one entry each per selected row that still has status 0 and
        // a download task; other selections are skipped. With nothing selected, a toast asks for
        // at least one.
        if (!CollectionUtil.isEmpty(mSelects)) {
            final List<Progress> tempProgresses = new ArrayList<>();
            final List<AudioDbInfo> audioDbInfos = new ArrayList<>();
            final List<AlbumDbInfo> albumDbInfos = new ArrayList<>();
            for (Map.Entry<String, PlayListBean> mSelect : mSelects.entrySet()) {
                PlayListBean PlayListBean = mSelect.getValue();
                Progress progress = null;
                AlbumDbInfo album = null;
                AudioDbInfo audioDbInfo = null;
                if (PlayListBean != null && PlayListBean.getProgress() != null && PlayListBean.getProgress().status == 0 && PlayListBean.getDownloadTask() != null) {
                    progress = DbConverHelper.batchDownLoadItemBean2TempProgress(PlayListBean);
                    albumBean.date = System.currentTimeMillis();
                    album = albumBean;
                    audioDbInfo = DbConverHelper.batchDownLoadItemBean2AudioDb(PlayListBean, albumBean.album_id);
                } else {
                    continue;
                }
                tempProgresses.add(progress);
                audioDbInfos.add(audioDbInfo);
                // Every entry is the same albumBean object, so all items share the date set in the
                // last loop pass.
                albumDbInfos.add(album);
            }
            // Leaves select mode, which also clears mSelects, before the check; the three lists
            // already hold what will be queued.
            handSelect(false);
            DownLoadCheckUtil.commonCheck(this, getSupportFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
                @Override
                public boolean pass() {
                    return true;
                }
            }, new DownLoadCheckUtil.CheckResultListener() {

                @Override
                public void onSuccess() {
                    // Queues all collected items in one call; the lists stay index-aligned because
                    // they were appended together.
                    AudioDownLoadHelper.startOrPauseDownLoadList(true, false, tempProgresses, audioDbInfos, albumDbInfos, null, DownBatchActivity.this, null);

                }

            });
        } else {
            ToastShow.showLong(mContext, "至少选择一个");
        }
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Runs after the base setup, so this value of initCanShowFloat replaces the base one.
        initCanShowFloat = false;
    }

    @Override
    public void onDestroy() {
        // Unregisters the listeners tagged with SELECTED_TASK_LISTENER_TAG before the base
        // teardown.
        if (mAdapter != null && mAdapter instanceof DownLoadMoreAdapter) {
            ((DownLoadMoreAdapter) mAdapter).unRegListeners(SELECTED_TASK_LISTENER_TAG);
        }
        super.onDestroy();
    }

    /**
     * Per-task listener. Start and throttled progress add the item to hasCacheSet; finish, error,
     * pause and remove drop it, and each change refreshes the badge.
     */
    public class BatchDownLoadListener extends SampleDownLoadListenerIml {
        public BatchDownLoadListener() {
            super(SELECTED_TASK_LISTENER_TAG);
        }

        @Override
        public void onFinish(File file, Progress progress) {
            hasCacheSet.remove(progress.affiliation);
            refreshCacheCount();
        }

        @Override
        public void onError(Progress progress) {
            hasCacheSet.remove(progress.affiliation);
            refreshCacheCount();
        }

        @Override
        public void onPause(Progress progress) {
            super.onPause(progress);
            hasCacheSet.remove(progress.affiliation);
            refreshCacheCount();
        }

        @Override
        public void onProgress(Progress progress) {
            super.onProgress(progress);
            changeDataByListener(progress);
            // Throttles set and button updates to one per DUR (1500 ms), while row progress above
            // is applied on every callback. The timestamp is shared by all tasks' listeners, so
            // one window covers all downloads.
            if ((System.currentTimeMillis() - lastProgressTime) > DUR) {
                hasCacheSet.add(progress.affiliation);
                refreshCacheCount();
                refreshSelectAllUiByDatas();
                lastProgressTime = System.currentTimeMillis();
            }

        }

        @Override
        public void onStart(Progress progress) {
            hasCacheSet.add(progress.affiliation);
            refreshCacheCount();
            refreshSelectAllUiByDatas();
        }

        @Override
        public void onRemove(Progress progress, int type) {
            super.onRemove(progress, type);
            changeDataByListener(progress);
            hasCacheSet.remove(progress.affiliation);
            refreshCacheCount();
            refreshSelectAllUiByDatas();
        }
    }

    /***
     * 检验当前选中状态是否处于全选状态
     */
    private boolean authenticAllSelect() {
        // Returns true only when the list is non-empty and no loaded row is unselected. For
        // example, 10 rows with 10 selected give true, while 10 with 9 give false; an empty list
        // or missing adapter gives false.
        boolean allSelect = false;
        if (mAdapter == null || CollectionUtil.isEmpty(mDatas)) {
            return allSelect;
        }
        int count = 0;
        for (PlayListBean PlayListBean : mDatas) {
            if (!PlayListBean.isSelected()) {
                ++count;
            }
        }
        if (count == 0) {
            allSelect = true;
        }
        return allSelect;
    }

    /**
     * Time of the last throttled update, and the throttle window in milliseconds used by
     * onProgress.
     */
    private long lastProgressTime = 0;
    private long DUR = 1500;

    /***
     * 刷新缓存数
     */
    private void refreshCacheCount() {
        if (tv_selected_count != null) {
            // Badge shows only outside select mode and only with at least one active download; for
            // example, 3 entries in hasCacheSet show "3".
            if (hasCacheSet.size() > 0 && !isSelectedAll) {
                tv_selected_count.setVisibility(View.VISIBLE);
                int count = hasCacheSet.size();
                tv_selected_count.setText(String.valueOf(count));
            } else {
                tv_selected_count.setVisibility(View.GONE);
            }
        }
    }

    /***
     * 刷新全选的状态
     */
    private void refreshSelectAllUiByDatas() {
        // Counts rows whose progress has status 0. With at least one, the select-all button is
        // enabled with dark text; otherwise it is disabled and grey.
        int count = 0;
        if (mAdapter == null || CollectionUtil.isEmpty(mDatas)) {
            count = 0;
        } else {
            for (PlayListBean PlayListBean : mDatas) {
                //处于数据库有状态且大部分可选中的状态
                if (PlayListBean.getProgress() != null && PlayListBean.getProgress().status == 0) {
                    ++count;
                }
            }
        }
        if (tv_select_all != null) {
            if (count > 0) {
                tv_select_all.setEnabled(true);
                tv_select_all.setTextColor(ResUtil.getResColor(mContext, R.color.color_353535));
            } else {
                tv_select_all.setEnabled(false);
                tv_select_all.setTextColor(ResUtil.getResColor(mContext, R.color.color_888888));
            }
        }
    }

    /***
     * 全部选中点击各种操作
     */
    private void selectOrCancelAll() {
        if (mAdapter != null && !CollectionUtil.isEmpty(mDatas)) {
            // Cancels only when already in select mode with every row selected; any other case,
            // including select mode with some rows unticked, selects every row.
            if (isSelectedAll && authenticAllSelect()) {
                handSelect(false);
            } else {
                handSelect(true);
            }
        }
    }

    /***
     * 处理选中和未选中的数据
     *
     * @param isSelect 是否选中
     */
    private void handSelect(boolean isSelect) {
        // Sets the mode flag and every loaded row's selected flag to isSelect. Selecting refills
        // mSelects with all rows and deselecting clears it, both button labels follow the mode,
        // and the count and size line is recomputed last.
        isSelectedAll = isSelect;
        if (!CollectionUtil.isEmpty(mDatas)) {
            if (isSelectedAll) {
                mSelects.clear();
            }
            for (PlayListBean PlayListBean : mDatas) {
                PlayListBean.setSelected(isSelectedAll);
                if (isSelectedAll) {
                    // All rows go in, including ones not at status 0; refreshSelectCount and
                    // confirmCache filter those out later.
                    mSelects.put(PlayListBean.getAudio_md5(), PlayListBean);
                }
            }
            mAdapter.notifyDataSetChangedOut();
        }
        if (isSelectedAll) {
            tv_select_all.setText(ResUtil.getResString(mContext, R.string.down_all_select_cancel));
            tv_look_cache.setText(ResUtil.getResString(mContext, R.string.down_load_more_confirm_cache));
            // Entering select mode hides the badge, since refreshCacheCount checks isSelectedAll.
            refreshCacheCount();
        } else {
            mSelects.clear();
            tv_select_all.setText(ResUtil.getResString(mContext, R.string.down_all_select));
            tv_look_cache.setText(ResUtil.getResString(mContext, R.string.down_load_more_look_cache));
        }
        refreshSelectCount();
    }

    /***
     * 带入已选的数据，刷新选中的个数，存储大小
     */
    private void refreshSelectCount() {
        // Sums only selected rows whose status is 0. For example, two such rows of size 3000 and
        // 5000 give a total of 2 and a size of 8000, which SizeConverter.MBTrimDIV then formats.
        int total = 0;
        long size = 0;
        if (!CollectionUtil.isEmpty(mSelects)) {
            for (Map.Entry<String, PlayListBean> mSelect : mSelects.entrySet()) {
                PlayListBean PlayListBean = mSelect.getValue();
                Progress progress = PlayListBean.getProgress();
                if (progress != null && progress.status == 0) {
                    ++total;
                    size = size + PlayListBean.getAudio_size();
                }
            }
        }
        // Line is hidden when no row counts or when the summed size is zero.
        if (total > 0 && size > 0) {
            rl_sdcard_info.setVisibility(View.VISIBLE);
            String sizeStr = SizeConverter.MBTrimDIV.convert(size);
            // Count and size go into an HTML string so Html.fromHtml can colour them.
            String showSizeStr = String.format("已选 <font color=\"#fa8919\">%s</font> 个，共 <font color=\"#fa8919\">%s</font>", String.valueOf(total), sizeStr);
            tv_sdcard_info.setText(Html.fromHtml(showSizeStr));
        } else {
            rl_sdcard_info.setVisibility(View.GONE);
            tv_sdcard_info.setText("");
        }
    }

    @Override
    public BaseWrapper<PlayListBean> createWrapperAdapter() {
        return new BaseWrapper(mContext, mAdapter);
    }

    @Override
    public BaseAdapter createAdapter() {
        return new DownLoadMoreAdapter(mContext, mDatas);
    }

    @Override
    public BaseLayoutItem createNoDataEmpty() {
        return new StudyDownLoadEmptyItem();
    }

    @Override
    public void requestData(boolean refreshCache) {
        // Flags the request as in flight; a successful result comes back through
        // getBatchListSuccess.
        this.isRequesting = true;
        mPresenter.getBatchList(baseUrl, urlMethod, params, refreshCache);
    }

    @Override
    public void resetFirstParam() {
        // First page clears the cursor and sends "0" as prev; params must be non-null here.
        score = "";
        params.remove("prev");
        params.put("prev", "0");
    }

    @Override
    public void resetNextParam() {
        // Next page sends the last loaded row's score as prev; with an empty list the previous
        // score is sent again.
        if (!CollectionUtil.isEmpty(mDatas)) {
            score = mDatas.get(mDatas.size() - 1).getScore();
        }
        params.remove("prev");
        params.put("prev", score);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_down_load_more_audio;
    }

    @Override
    public void initView() {
        super.initView();
        // Title bar has no left icon; the close icon on the right goes through onBackPressed, so
        // finish's slide-out animation runs.
        new DefaultTitleBar.DefaultBuilder(mContext)
                .setTitle(ResUtil.getResString(mContext, R.string.down_load_more_audio))
                .setLeftImageShow(false)
                .setRightImage1(R.mipmap.ic_close_gray_titlebar).setRightImage1ClickListner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                onBackPressed();
            }
        })
                .builder();
        RxViewUtil.addOnClick(tv_select_all, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                selectOrCancelAll();
            }
        });

        // Same bottom button confirms the selection in select mode and opens the download list
        // otherwise.
        RxViewUtil.addOnClick(rl_look_cache, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (isSelectedAll) {
                    confirmCache();
                } else {
                    lookCache();
                }
            }
        });
    }


    @Override
    public void initPresenter() {
        super.initPresenter();
        // Presenter receives the model and this view, plus the activity itself.
        mPresenter.setMV(mModel, this);
        mPresenter.setDownBatchActivity(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Exit animation pairs with the enter animation set in comeIn.
        overridePendingTransition(R.anim.activity_bottom_parent, R.anim.activity_bottom_out);
    }

    @Override
    public void covertDatas(List<PlayListBean> datas, boolean isRefresh) {
        for (PlayListBean PlayListBean : datas) {
            String filed = PlayListBean.getAudio_md5();
            Progress progress = ProgressDaoManager.getInstance().get(filed);
            if (progress != null) {
                // Every stored status other than 5 gets a new request built from the stored url.
                if (progress.status != 5) {
                    //不是下载完成的状态,则重新赋值请求
                    progress.request = DownUpManager.get(progress.url);
                }
            } else {
                progress = new Progress();
                progress.tag = PlayListBean.getAudio_md5();
                progress.url = PlayListBean.getAudio_download_url();
                progress.affiliation = PlayListBean.getAudio_md5();
                progress.request = DownUpManager.get(progress.url);
                progress.folder = OkDownload.getInstance().getFolder();
                progress.status = 0;
                progress.totalSize = -1;
                // Row id must be numeric, otherwise Long.parseLong throws NumberFormatException.
                progress.articleId = Long.parseLong(PlayListBean.id);
            }
            DownloadTask task = OkDownload.restore(progress);
            if (!isRefresh) {
                task.register(new BatchDownLoadListener());
            }
            PlayListBean.setProgress(progress);
            PlayListBean.setDownloadTask(task);
            //在全选界面，外部添加了数据，自动处理全选情况
            if (isSelectedAll && mSelects.get(filed) != null) {
                PlayListBean.setSelected(mSelects.get(filed).isSelected());
            }
        }
    }

    @Override
    public void coverChangeList(List<PlayListBean> changeList) {
        //在全选界面外部添加了数据，自动选中，并刷新界面大小
        if (isSelectedAll) {
            for (PlayListBean PlayListBean : changeList) {
                if (mSelects.get(PlayListBean.getAudio_md5()) != null) {
                    PlayListBean.setSelected(mSelects.get(PlayListBean.getAudio_md5()).isSelected());
                } else {
                    PlayListBean.setSelected(true);
                }
                mSelects.put(PlayListBean.getAudio_md5(), PlayListBean);
            }
            refreshSelectCount();
        }
    }

    @Override
    public void getBatchListSuccess(PlayListResult PlayListResult) {
        // After the base class takes in the page, re-checks whether select-all can be used.
        requestListSuccess(PlayListResult);
        refreshSelectAllUiByDatas();
    }
}
