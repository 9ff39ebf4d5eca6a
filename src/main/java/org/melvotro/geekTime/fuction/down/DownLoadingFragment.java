/*
 * Lists the downloads that are not finished yet, in two sections: audio, backed by Progress rows
 * and OkDownload tasks, and video, backed by AliyunDownloadMediaInfo entries from AliDownManager.
 * requestLoadingData builds the datas list on an IO thread. On the main thread, refreshRv turns
 * datas into tree items for the adapter. Per-task audio listeners and one shared video listener
 * update single rows in place as downloads progress. They remove rows from datas when a download
 * finishes or is removed. A delete mode, switched on by the down_delete_text_operation event, lets
 * the user check rows into mSelects and delete them. The start-all/pause-all button reads the
 * running state kept in isStartAll and isStarting.
 */
package org.melvotro.geekTime.fuction.down;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.player.bean.ErrorCode;
import com.bytedance.applog.tracker.Tracker;
import com.core.log.CatchHook;
import com.core.log.PrintLog;
import com.core.rxcore.GkSubscribe;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.SizeConverter;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.tree.ItemHelperFactory;
import com.norsator.adapter.tree.TreeAdapter;
import com.norsator.adapter.tree.TreeRecyclerType;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.item.TreeItem;
import com.norsator.item.TreeItemGroup;
import com.norsator.listener.RvClickListenerIml;
import com.vp.down.db.AliyunDownloadMediaInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.down.DownLoadingItemBean;
import org.melvotro.geekTime.bean.function.down.DownLoadingTypeBean;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.fuction.down.ali.AliDownManager;
import org.melvotro.geekTime.fuction.down.core.DownUpManager;
import org.melvotro.geekTime.fuction.down.core.down.DownloadTask;
import org.melvotro.geekTime.fuction.down.core.down.OkDownload;
import org.melvotro.geekTime.fuction.down.dbmanager.AudioDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.VideoDaoManager;
import org.melvotro.geekTime.fuction.down.helper.AudioDownLoadHelper;
import org.melvotro.geekTime.fuction.down.helper.DownLoadCheckUtil;
import org.melvotro.geekTime.fuction.down.item.DownEmptyItem;
import org.melvotro.geekTime.fuction.down.item.DownLoadingItem;
import org.melvotro.geekTime.fuction.down.item.DownLoadingTypeItem;
import org.melvotro.geekTime.fuction.down.listener.SampleDownLoadListenerIml;
import org.melvotro.geekTime.fuction.down.listener.SampleVideoDownLoadListenerIml;

/**
 * datas is the model: refreshRv rebuilds every adapter item from it. Listener callbacks either
 * patch one bean inside it and redraw that row, or remove beans from it and then rebuild the list.
 */
public class DownLoadingFragment extends AbsNetBaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_down_all)
    TextView tv_down_all;
    @BindView(R.id.tv_down_clear)
    TextView tv_down_clear;
    @BindView(R.id.tv_select_all)
    TextView tv_select_all;
    @BindView(R.id.tv_delete_confirm)
    TextView tv_delete_confirm;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.rl_sdcard_info)
    RelativeLayout rl_sdcard_info;
    @BindView(R.id.tv_sdcard_info)
    TextView tv_sdcard_info;
    /**
     * The TreeAdapter is wrapped in a BaseWrapper, and the wrapper is what the RecyclerView shows.
     * It shows DownEmptyItem when there is no data.
     */
    private TreeAdapter mAdapter;
    /**
     * True while the list is in delete mode. deleteOrCancelOperation sets it, and afterDelete
     * clears it when the last row disappears.
     */
    private boolean isDeleteStatus;
    /**
     * True when every listed item is selected. selectAllChange reads it to choose between
     * selecting all rows and clearing all rows. updateSelectStatus and delOrCancleBottom rewrite
     * it.
     */
    private boolean currentSelectStatus = false;
    /**
     * The beans checked in delete mode. These are the same objects held inside datas, so their
     * checked flags and this list must change together.
     */
    private List<DownLoadingItemBean> mSelects;
    /**
     * One DownLoadingTypeBean per section: audio with type 0, added first, then video with type 1.
     * A section is added only when it has at least one item, and deleteOnItemByTag drops a section
     * once it is empty.
     */
    private List<DownLoadingTypeBean> datas;

    /**
     * Whether any download counts as running. It picks the button label and decides whether
     * startOrPauseDownLoadAll pauses or starts. refreshTvDownAll recomputes it from both managers.
     */
    private boolean isStartAll;
    /**
     * Guard that blocks the all button while a pause-all is in progress. Only refreshTvDownAll
     * clears it, and only when isStartAll flips.
     */
    boolean isStarting = false;

    /**
     * Tag given to every LoadingDownLoadListener registered on an audio task, so unRegTaskListener
     * can remove them all by tag in onDestroy.
     */
    private static final String REFRESH_TASK_LISTENER_TAG = "REFRESH_TASK_LISTENER_TAG";
    /**
     * Created once in extraInit and registered with AliDownManager. onDestroy unregisters the same
     * instance.
     */
    private LoadingAliDownLoadListener loadingAliDownLoadListener;


    /**
     * Both lists are created before the view exists, so click handlers and listener callbacks
     * never see a null list.
     */
    @Override
    public void doBeforeOnCreateView() {
        super.doBeforeOnCreateView();
        this.mSelects = new ArrayList<>();
        this.datas = new ArrayList<>();
    }

    /**
     * When the fragment loads while it already holds rows, it posts down_delete_text_show true so
     * the delete control can appear. requestLoadingData posts the same after its own load, but
     * only if the fragment is visible by then.
     */
    @Override
    public void doLoad() {
        super.doLoad();
        if (!CollectionUtil.isEmpty(datas)) {
            mRxManager.post("down_delete_text_show",true);
        }
    }

    /**
     * Receives video download events. Start, wait, stop, error, add and progress events patch the
     * matching row through changeDataByListener. Completion and delete remove the row by vid and
     * rebuild the list.
     */
    public class LoadingAliDownLoadListener extends SampleVideoDownLoadListenerIml{
        /**
         * Private, so the only instance is the one made in extraInit.
         */
        private LoadingAliDownLoadListener(){

        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            super.onAdd(aliyunDownloadMediaInfo);
            changeDataByListener(aliyunDownloadMediaInfo);
            refreshTvDownAll();
        }

        /**
         * The order matters here: the bean is removed from datas first, because refreshRv rebuilds
         * the rows and the posted count from datas. refreshSizeText then recomputes the footer
         * from the pruned mSelects, and afterDelete leaves delete mode if nothing is left.
         */
        @Override
        public void onCompletion(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            super.onCompletion(aliyunDownloadMediaInfo);
            deleteOnItemByTag(aliyunDownloadMediaInfo.getVid());
            refreshRv();
            refreshSizeText();
            afterDelete();
            refreshTvDownAll();
        }

        /**
         * Same removal sequence as onCompletion, except the all button label is not recomputed
         * here.
         */
        @Override
        public void onDelete(AliyunDownloadMediaInfo info) {
            super.onDelete(info);
            deleteOnItemByTag(info.getVid());
            refreshRv();
            refreshSizeText();
            afterDelete();
        }

        @Override
        public void onError(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, ErrorCode code, String msg, String requestId) {
            super.onError(aliyunDownloadMediaInfo, code, msg, requestId);
            changeDataByListener(aliyunDownloadMediaInfo);
            refreshTvDownAll();
        }

        /**
         * Progress ticks only redraw the one row; the button label is not recomputed on each tick.
         */
        @Override
        public void onProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int i) {
            super.onProgress(aliyunDownloadMediaInfo, i);
            changeDataByListener(aliyunDownloadMediaInfo);
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            super.onStart(aliyunDownloadMediaInfo);
            changeDataByListener(aliyunDownloadMediaInfo);
            refreshTvDownAll();
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            super.onStop(aliyunDownloadMediaInfo);
            changeDataByListener(aliyunDownloadMediaInfo);
            refreshTvDownAll();
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            super.onWait(aliyunDownloadMediaInfo);
            changeDataByListener(aliyunDownloadMediaInfo);
            refreshTvDownAll();
        }
    }

    /**
     * Receives events for one audio task; requestLoadingData registers one instance per task.
     * Progress patches the row, while finish and remove delete the row by progress.tag and rebuild
     * the list.
     */
    public class LoadingDownLoadListener extends SampleDownLoadListenerIml{
        @Override
        public void onFinish(File file, Progress progress) {
           // The label is refreshed before the row is removed. The rest follows the same removal
           // order as the video listener: prune datas, rebuild, footer, then afterDelete.
           refreshTvDownAll();
            deleteOnItemByTag(progress.tag);
            refreshRv();
            refreshSizeText();
            afterDelete();
        }

        /**
         * The tag passed here, REFRESH_TASK_LISTENER_TAG for every instance made in this fragment,
         * is the key that unRegTaskListener later passes to unRegister.
         */
        public LoadingDownLoadListener(Object tag) {
            super(tag);
        }

        @Override
        public void onPause(Progress progress) {
            super.onPause(progress);
            refreshTvDownAll();
        }

        @Override
        public void onProgress(Progress progress) {
            super.onProgress(progress);
            changeDataByListener(progress);
        }

        @Override
        public void onRemove(Progress progress,int delFlag) {
            super.onRemove(progress,delFlag);
            deleteOnItemByTag(progress.tag);
            refreshRv();
            refreshSizeText();
            afterDelete();
        }

        @Override
        public void onStart(Progress progress) {
            super.onStart(progress);
            refreshTvDownAll();
        }
    }

    /**
     * Subscribes to the delete-mode event first and then starts the asynchronous load, whose
     * result arrives later on the main thread. It updates the footer and registers the video
     * listener last. The null check keeps a single listener instance across repeated calls.
     */
    @Override
    public void extraInit() {
        super.extraInit();
        regRxEvent();
        requestLoadingData();
        refreshSizeText();
        if (loadingAliDownLoadListener == null) {
            loadingAliDownLoadListener = new LoadingAliDownLoadListener();
        }
        AliDownManager.getInstance().registerDownInfoListener(loadingAliDownLoadListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_down_loading;
    }

    /**
     * Wires the four bottom buttons through RxViewUtil and sets up the adapter chain. It also
     * installs a touch listener whose behaviour depends on isDeleteStatus.
     */
    @Override
    public void initView() {
        RxViewUtil.addOnClick(mRxManager, tv_down_all, 1000, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                startOrPauseDownLoadAll();
            }
        });
        RxViewUtil.addOnClick(mRxManager, tv_down_clear, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                clearAll();
            }
        });

        RxViewUtil.addOnClick(mRxManager, tv_select_all, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Select-all does nothing outside delete mode or when there are no rows.
                if (!isDeleteStatus) {
                    return;
                }
                if (CollectionUtil.isEmpty(datas)) {
                    return;
                }
                selectAllChange();
            }
        });

        RxViewUtil.addOnClick(mRxManager, tv_delete_confirm, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                confirmDelete();
            }
        });

        mAdapter = new TreeAdapter(mContext);
        mAdapter.setClickToggle(false);
        mAdapter.setType(TreeRecyclerType.SHOW_ALL);
        // The wrapper, not mAdapter, is set on the RecyclerView, and mAdapter is told about it
        // through setWrapper. DownEmptyItem is given to the wrapper as its empty-data item.
        BaseWrapper wrapper = new BaseWrapper<>(mContext, mAdapter);
        wrapper.setEmptyData(new DownEmptyItem());
        mAdapter.setWrapper(wrapper);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(wrapper);
        // A tap means one of two things. In delete mode, a tap on rl_content toggles that row's
        // checked state. Otherwise a tap on any part of a download row starts or pauses that
        // single download. Taps on section headers are ignored in both modes, because only
        // DownLoadingItem rows pass the instanceof check.
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemChildClick(BaseAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                if (isDeleteStatus) {
                    if (view.getId() == R.id.rl_content) {
                        Object o = adapter.getData(position);
                        if (o != null) {
                            if (o instanceof DownLoadingItem) {
                                DownLoadingItem downLoadingItem = (DownLoadingItem) o;
                                DownLoadingItemBean downBean = downLoadingItem.getData();
                                if (downBean != null) {
                                    // Only beans that deleteOrCancelOperation has marked for
                                    // delete mode can be toggled.
                                    if (downBean.isDeleteStatus()) {
                                        downBean.setChecked(!downBean.isChecked());
                                        if (downBean.isChecked()) {
                                            // mSelects is kept in step with the checked flag. For
                                            // example, checking a row adds its bean, and tapping
                                            // it again removes the same bean.
                                            mSelects.add(downBean);
                                        } else {
                                            mSelects.remove(downBean);
                                        }
                                        // replaceItem redraws the tapped row. Then the select-all
                                        // label and the footer are recomputed from the new
                                        // mSelects.
                                        adapter.replaceItem(position, downLoadingItem);
                                        updateSelectStatus();
                                        refreshSizeText();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    Object o = adapter.getData(position);
                    if (o != null) {
                        if (o instanceof DownLoadingItem) {
                            DownLoadingItemBean downBean = ((DownLoadingItem) o).getData();
                            if (downBean == null) {
                                return;
                            }
                            // The audio path needs both a Progress and a DownloadTask.
                            // requestLoadingData sets both for every audio bean it builds.
                            if (downBean.getType() == 0) {
                                if (downBean.getProgress() == null) {
                                    return;
                                }
                                DownloadTask task = downBean.getTask();
                                if (task == null) {
                                    return;
                                }
                                Progress progress = downBean.getProgress();

                                // The action runs only from onSuccess. The pass() callback given
                                // to commonCheck always returns true. This audio path passes the
                                // child fragment manager, while the video path below passes
                                // getFragmentManager().
                                DownLoadCheckUtil.commonCheck(getActivity(), getChildFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
                                    @Override
                                    public boolean pass() {
                                        return true;
                                    }
                                }, new DownLoadCheckUtil.CheckResultListener() {
                                    @Override
                                    public void onSuccess() {
                                        // The single-item audio helper does the work. The button
                                        // label is refreshed from its onStartAfter callback.
                                        AudioDownLoadHelper.startOrPauseDownLoadOne(true, false, progress, null, null, null, new AudioDownLoadHelper.OnStartAfterListener() {
                                            @Override
                                            public void onStartAfter(DownloadTask task) {
                                                refreshTvDownAll();
                                            }
                                        });
                                    }
                                });

                            } else if (downBean.getType() == 1) {
                                AliyunDownloadMediaInfo downloadMediaInfo = downBean.getDownloadMediaInfo();
                                if (downloadMediaInfo == null) {
                                    return;
                                }
                                DownLoadCheckUtil.commonCheck(getActivity(), getFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
                                    @Override
                                    public boolean pass() {
                                        return true;
                                    }
                                }, new DownLoadCheckUtil.CheckResultListener() {
                                    @Override
                                    public void onSuccess() {
                                        // The status is read when the check succeeds, not at tap
                                        // time. Status 2 or 3 stops the media, and 4 or 6 starts
                                        // it. Any other status does nothing, so the tap is ignored
                                        // for that row.
                                        int status = downloadMediaInfo.getStatus();
                                        if (status == 3 || status == 2) {
                                            AliDownManager.getInstance().stopDownloadMedia(downloadMediaInfo, true);
                                            refreshTvDownAll();
                                        } else if (status == 4 || status == 6) {
                                            AliDownManager.getInstance().startDownloadMedia(downloadMediaInfo);
                                            refreshTvDownAll();
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Collects every audio Progress and video info from datas, then pauses everything if
     * isStartAll is set, otherwise starts everything after commonCheck. For example, with two
     * audio rows, one video row and isStartAll true, it calls OkDownload.pauseAll() with no list.
     * It also calls stopDownloadMedias with the single video info, and isStarting stays true until
     * refreshTvDownAll sees the state flip.
     */
    private void startOrPauseDownLoadAll() {
        // Stops repeated taps while a pause-all is still taking effect.
        // refreshTvDownAll clears the flag once isStartAll changes.
        if (isStarting) {
            return;
        }

        if (CollectionUtil.isEmpty(datas)) {
            return;
        }

        isStarting = true;
        List<Progress> tempProgresses = new ArrayList<>();
        List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfos = new ArrayList<>();

        for (DownLoadingTypeBean dataBean : datas) {
            if (dataBean == null) {
                continue;
            }
            List<DownLoadingItemBean> contents = dataBean.getContents();
            if (CollectionUtil.isEmpty(contents)) {
                continue;
            }
            for (DownLoadingItemBean itemBean : contents) {
                // Type 0 beans feed the audio list and type 1 beans feed the video list; beans of
                // any other type are skipped.
                if (itemBean.getType() == 0) {
                    tempProgresses.add(itemBean.getProgress());
                } else if (itemBean.getType() == 1) {
                    aliyunDownloadMediaInfos.add(itemBean.getDownloadMediaInfo());
                }
            }
        }
        // With nothing to act on, the guard is released here, since no state flip would ever clear
        // it.
        if (CollectionUtil.isEmpty(tempProgresses) && CollectionUtil.isEmpty(aliyunDownloadMediaInfos)) {
            isStarting = false;
            return;
        }
        if (isStartAll) {
            if (!CollectionUtil.isEmpty(tempProgresses)) {
                OkDownload.getInstance().pauseAll();
            }
            if (!CollectionUtil.isEmpty(aliyunDownloadMediaInfos)) {
                AliDownManager.getInstance().stopDownloadMedias(aliyunDownloadMediaInfos);
            }
        } else {
            // Only the start path goes through commonCheck; pausing needs no check.
            // The start path does not hold the guard, since the check may be declined.
            isStarting = false;
            DownLoadCheckUtil.commonCheck(getActivity(), getChildFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
                @Override
                public boolean pass() {
                    return true;
                }
            }, new DownLoadCheckUtil.CheckResultListener() {
                @Override
                public void onSuccess() {
                    if (!CollectionUtil.isEmpty(tempProgresses)) {
                        AudioDownLoadHelper.startOrPauseDownLoadList(false, false, tempProgresses, null, null, null, DownLoadingFragment.this, new AudioDownLoadHelper.OnStartAfterListener() {
                            @Override
                            public void onStartAfter(DownloadTask task) {
                                refreshTvDownAll();
                            }
                        });
                    }

                    if (!CollectionUtil.isEmpty(aliyunDownloadMediaInfos)) {
                        AliDownManager.getInstance().startDownloadMedias(aliyunDownloadMediaInfos);
                        refreshTvDownAll();
                    }
                }
            });
        }
    }


    /**
     * datas is cleared at once on the calling thread, before the IO work starts. The query then
     * runs on Schedulers.io() and the result is applied on the main thread. The subscription goes
     * into mRxManager.
     */
    private void requestLoadingData() {
        datas.clear();
        mRxManager.add(Observable.create(new GkSubscribe<List<DownLoadingTypeBean>>() {
            @Override
            public List<DownLoadingTypeBean> execute() throws Throwable {
                List<DownLoadingTypeBean> tempBeans = new ArrayList<>();
                //音频
                List<Progress> downloading = ProgressDaoManager.getInstance().getDownloading();
                // Audio section: only Progress rows with affiliationType 0 and a matching
                // AudioDbInfo become items, and each item's tag is that info's audioMd5. Rows
                // whose info is missing are skipped silently.
                if (!CollectionUtil.isEmpty(downloading)) {
                    List<DownLoadingItemBean> downLoadingItemBeans = new ArrayList<>();
                    for (int i = 0; i < downloading.size(); i++) {
                        Progress progress = downloading.get(i);
                        int type = progress.affiliationType;
                        if (type == 0) {
                            AudioDbInfo audioDbInfo = AudioDaoManager.getInstance().get(progress.affiliation);
                            if (audioDbInfo == null) {
                                continue;
                            }
                            DownLoadingItemBean downBean = new DownLoadingItemBean();
                            downBean.setTag(audioDbInfo.audioMd5);
                            downBean.setType(0);
                            downBean.setTitle(audioDbInfo.articleTitle);
                            downBean.setSize(audioDbInfo.audioSize);
                            // If OkDownload already holds a live task for this tag, that task is
                            // reused and its progress replaces the row read from the database, so
                            // the row shows live state. Otherwise the request is rebuilt from the
                            // saved url and the task restored. Either way, a
                            // LoadingDownLoadListener tagged REFRESH_TASK_LISTENER_TAG is
                            // registered on it.
                            DownloadTask task = OkDownload.getInstance().getTask(progress.tag);
                            if (task != null) {
                                progress = task.progress;
                            } else {
                                progress.request = DownUpManager.get(progress.url);
                                task = OkDownload.restore(progress);
                            }
                            //普通下载监听
                            task.register(new LoadingDownLoadListener(REFRESH_TASK_LISTENER_TAG));
                            downBean.setProgress(progress);
                            downBean.setTask(task);
                            downLoadingItemBeans.add(downBean);

                            // Audio status 2 or 1 marks the list as running. This only ever sets
                            // isStartAll to true. refreshTvDownAll recomputes it on the main
                            // thread when the result is not empty.
                            if (progress.status == 2 || progress.status == 1) {
                                isStartAll = true;
                            }
                        }
                    }
                    if (!CollectionUtil.isEmpty(downLoadingItemBeans)) {
                        DownLoadingTypeBean audioTypeBean = new DownLoadingTypeBean();
                        audioTypeBean.setType(0);
                        audioTypeBean.setContents(downLoadingItemBeans);
                        audioTypeBean.setTypeDes("音频");
                        tempBeans.add(audioTypeBean);
                    }
                }

                //视频
                List<AliyunDownloadMediaInfo> unFinishDownloadMedias = AliDownManager.getInstance().getUnFinishDownloadMedias();
                // Video section: each unfinished media must have a VideoDbInfo for its vid. The
                // item's tag is that info's videoId, while the listeners and deleteOnItemByTag
                // match video rows against getVid().
                if (!CollectionUtil.isEmpty(unFinishDownloadMedias)) {
                    List<DownLoadingItemBean> downLoadingItemBeans = new ArrayList<>();
                    for (AliyunDownloadMediaInfo info : unFinishDownloadMedias) {
                        String vid = info.getVid();
                        VideoDbInfo videoDbInfo = VideoDaoManager.getInstance().get(vid);
                        if (videoDbInfo == null) {
                            continue;
                        }
                        DownLoadingItemBean downBean = new DownLoadingItemBean();
                        downBean.setTag(videoDbInfo.videoId);
                        downBean.setType(1);
                        downBean.setTitle(videoDbInfo.articleTitle);
                        // The size from the download info wins when it is positive. For example,
                        // if info.getSize() returns 0, the size stored in VideoDbInfo is shown
                        // instead.
                        if (info.getSize() > 0) {
                            downBean.setSize(info.getSize());
                        } else {
                            downBean.setSize(videoDbInfo.getVideoSize());
                        }
                        downBean.setDownloadMediaInfo(info);
                        downLoadingItemBeans.add(downBean);

                        int status = info.getStatus();
                        // Video status 2 or 3 marks the list as running.
                        if (status == 2 || status == 3) {
                            isStartAll = true;
                        }
                    }
                    if (!CollectionUtil.isEmpty(downLoadingItemBeans)) {
                        DownLoadingTypeBean audioTypeBean = new DownLoadingTypeBean();
                        audioTypeBean.setType(1);
                        audioTypeBean.setContents(downLoadingItemBeans);
                        audioTypeBean.setTypeDes("视频");
                        tempBeans.add(audioTypeBean);
                    }

                }
                return tempBeans;
            }
        })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        CatchHook.catchHook(throwable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DownLoadingTypeBean>>() {
                    @Override
                    public void accept(List<DownLoadingTypeBean> downLoadingTypeBeans) throws Exception {
                        // An empty result skips every step below. Because datas was already
                        // cleared, it stays empty.
                        if (!CollectionUtil.isEmpty(downLoadingTypeBeans)) {
                            datas.clear();
                            datas.addAll(downLoadingTypeBeans);
                            refreshTvDownAll();
                            refreshRv();
                            // The delete text is shown only if the fragment is visible and its
                            // view exists when the result arrives. Otherwise doLoad posts it
                            // later.
                            if (!CollectionUtil.isEmpty(datas) && isFragmentVisible && hasCreateView) {
                                mRxManager.post("down_delete_text_show", true);
                            }
                        }
                    }
                }));

    }

    /**
     * Recounts each section and the total, posts the total only when it changes, and rebuilds all
     * adapter items from datas. For example, two audio and three video rows set the section counts
     * to 2 and 3 and the total to 5. If lastCount was already 5, nothing is posted.
     */
    private void refreshRv() {
        int count = 0;

        if (!CollectionUtil.isEmpty(datas)) {
            for (DownLoadingTypeBean dataBean : datas) {
                if (dataBean == null) {
                    continue;
                }
                if (!CollectionUtil.isEmpty(dataBean.getContents())) {
                    dataBean.setCount(dataBean.getContents().size());
                    count = count + dataBean.getContents().size();
                } else {
                    dataBean.setCount(0);
                }
            }
        }
        if (lastCount != count) {
            //只在数量变化的时候通知
            lastCount = count;
            mRxManager.post("down_loading_count", count);
        }

        // Every adapter item is replaced. Checked and delete flags survive the rebuild only
        // because they are stored on the beans in datas, not on the items.
        List<TreeItem> treeItemList = ItemHelperFactory.createItems(datas, DownLoadingTypeItem.class, null);
        mAdapter.replaceAllItem(treeItemList);
        // An empty list also hides the delete text, but again only while the fragment is visible
        // with its view created.
        if (CollectionUtil.isEmpty(treeItemList) && isFragmentVisible && hasCreateView) {
            mRxManager.post("down_delete_text_show", false);
        }
    }

    /**
     * Starts at 0, so a load that yields no rows posts no count at all.
     */
    private int lastCount = 0;

    /**
     * isStartAll becomes true if OkDownload reports any task that is not paused, or if
     * AliDownManager reports any started download. Otherwise it becomes false. The label is then
     * set to match.
     */
    private void refreshTvDownAll() {
        boolean lastStartState = isStartAll;
        if (OkDownload.getInstance().getDownUnPauseCount() > 0) {
            isStartAll = true;
        } else if (AliDownManager.getInstance().getStartDownLoadingCount() > 0) {
            isStartAll = true;
        } else {
            isStartAll = false;
        }

        // isStarting is released only when the running state actually flips. A pause-all tap
        // therefore blocks further taps until the managers report the change.
        if (isStartAll != lastStartState) {
            isStarting = false;
        }
        // Listener callbacks can arrive when no view is bound. The running state is still updated,
        // and only the label is skipped.
        if (tv_down_all == null) {
            return;
        }
        if (isStartAll) {
            tv_down_all.setText("全部暂停");
        } else {
            tv_down_all.setText("全部下载");
        }
    }

    /**
     * Asks for confirmation, then snapshots every item of every section into one list and deletes
     * them all on an IO thread. The subscriber only logs the result; this method does not touch
     * datas or the adapter.
     */
    private void clearAll() {
        if (CollectionUtil.isEmpty(datas)) {
            return;
        }
        DialogFactory.createDefalutMessageDialog(mContext, getChildFragmentManager(), "全部清空", "确认清空全部正在下载的内容?",
                "取消", "清空", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        // The list is built on the main thread when the confirm button is clicked,
                        // so the IO work iterates this copy rather than datas.
                        List<DownLoadingItemBean> deleteList = new ArrayList<>();
                        if (!CollectionUtil.isEmpty(datas)) {
                            for (DownLoadingTypeBean typeBean : datas) {
                                if (typeBean == null) {
                                    continue;
                                }
                                if (!CollectionUtil.isEmpty(typeBean.getContents())) {
                                    deleteList.addAll(typeBean.getContents());
                                }
                            }
                        }
                        Observable.create(new GkSubscribe<Boolean>() {
                            @Override
                            public Boolean execute() throws Throwable {
                                deleteOneContentForDbs(deleteList);
                                return true;
                            }
                        }).doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                CatchHook.catchHook(throwable);
                            }
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new AppProgressSubScriber<Boolean>(null, DownLoadingFragment.this, true) {
                                    @Override
                                    public void onResultSuccess(Boolean result) {
                                        PrintLog.i("批量删除+" + result);
                                    }
                                });
                    }
                }, 0, 0).showDialog();
    }


    /**
     * 全选或取消全选
     */
    private void selectAllChange() {
        // mSelects is always emptied first. When not everything was selected, every bean in every
        // section is checked and added back. Otherwise every bean is unchecked and mSelects stays
        // empty. For example, with three rows and none selected, all three are checked.
        // updateSelectStatus then sees 3 of 3 and sets currentSelectStatus to true.
        mSelects.clear();
        if (!currentSelectStatus) {
            for (int i = 0; i < datas.size(); i++) {
                DownLoadingTypeBean dataBean = datas.get(i);
                if (dataBean == null) {
                    continue;
                }
                List<DownLoadingItemBean> youXuanCaiList = dataBean.getContents();
                if (!CollectionUtil.isEmpty(youXuanCaiList)) {
                    for (int j = 0; j < youXuanCaiList.size(); j++) {
                        youXuanCaiList.get(j).setChecked(true);
                    }
                }
                mSelects.addAll(youXuanCaiList);
            }

            if (mAdapter != null) {
                refreshRv();
            }
        } else {
            // On this clear path the label is set directly. delOrCancleBottom(false) reaches here
            // after isDeleteStatus is already false, and in that state updateSelectStatus returns
            // before touching the label.
            tv_select_all.setText(ResUtil.getResString(mContext, R.string.down_all_select));
            for (int i = 0; i < datas.size(); i++) {
                DownLoadingTypeBean dataBean = datas.get(i);
                if (dataBean == null) {
                    continue;
                }
                List<DownLoadingItemBean> youXuanCaiList = dataBean.getContents();
                if (!CollectionUtil.isEmpty(youXuanCaiList)) {
                    for (int j = 0; j < youXuanCaiList.size(); j++) {
                        youXuanCaiList.get(j).setChecked(false);
                    }
                }
            }

            if (mAdapter != null) {
                refreshRv();
            }
        }
        updateSelectStatus();
        refreshSizeText();
    }

    /**
     * An empty selection only shows a toast. Otherwise mSelects itself is handed to
     * deleteOneContentForDbs on an IO thread, and that method copies the list before looping. The
     * subscription is added to mRxManager.
     */
    private void confirmDelete() {
        if (CollectionUtil.isEmpty(mSelects)) {
            toast("请至少选择一个");
            return;
        }
        mRxManager.add(Observable.create(new GkSubscribe<Boolean>() {
            @Override
            public Boolean execute() throws Throwable {
                deleteOneContentForDbs(mSelects);
                return true;
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                CatchHook.catchHook(throwable);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        PrintLog.i("批量删除+" + aBoolean);
                    }
                }));

    }


    /**
     * It works on a private copy of the list. Audio entries are handled in two passes: every task
     * is removed before any stored info is removed. Video entries are removed through
     * AliDownManager only when a download info exists for the tag.
     */
    private void deleteOneContentForDbs(List<DownLoadingItemBean> deleteList) {
        if (CollectionUtil.isEmpty(deleteList)) {
            return;
        }
        List<DownLoadingItemBean> tempDeleteList = new ArrayList<>();
        tempDeleteList.addAll(deleteList);
        for (DownLoadingItemBean bean : tempDeleteList) {
            if (bean.getType() == 0) {
                // The Progress is fetched again from the database by the bean's tag, not taken
                // from the bean.
                Progress progress = ProgressDaoManager.getInstance().get(bean.getTag());
                OkDownload.restore(progress).removeTask();
            } else if (bean.getType() == 1) {
                AliyunDownloadMediaInfo downInfo = AliDownManager.getInstance().getDownInfo(bean.getTag());
                if (downInfo != null) {
                    AliDownManager.getInstance().removeDownloadMedia(downInfo);
                }
            }
        }

        for (DownLoadingItemBean bean : tempDeleteList) {
            if (bean.getType() == 0) {
                Progress progress = ProgressDaoManager.getInstance().get(bean.getTag());
                OkDownload.restore(progress).removeInfo(1);
            }
        }
    }

    /**
     * 切换删除状态
     */
    private void deleteOrCancelOperation(Boolean isDelete) {
        // Sets the delete flag on every section and every item, rebuilds the rows so they show it,
        // and posts the new state for the delete text. The bottom bar and the footer are updated
        // even when datas is empty, but the event path in regRxEvent never calls this with empty
        // data.
        this.isDeleteStatus = isDelete;
        if (!CollectionUtil.isEmpty(datas)) {
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setDeleteStatus(this.isDeleteStatus);
                List<DownLoadingItemBean> featered_columns = datas.get(i).getContents();
                if (CollectionUtil.isEmpty(featered_columns)) {
                    continue;
                }
                for (int j = 0; j < featered_columns.size(); j++) {
                    featered_columns.get(j).setDeleteStatus(this.isDeleteStatus);
                }
            }
            refreshRv();
            mRxManager.post("down_delete_text_show_text", isDeleteStatus);
        }
        delOrCancleBottom(this.isDeleteStatus);

        refreshSizeText();
    }


    /**
     * 刷新底部显示的文字
     */
    private void refreshSizeText() {
        // Shows the footer only in delete mode and only when the checked rows add up to a positive
        // size. For example, two checked rows of 10 and 20 units show a count of 2 and the total
        // of 30 formatted by SizeConverter. If the total is zero, the footer is hidden.
        if (rl_sdcard_info == null) {
            return;
        }
        if (this.isDeleteStatus) {
            long totalSize = 0;
            int mSelectsCount = mSelects.size();
            if (!CollectionUtil.isEmpty(mSelects)) {
                for (DownLoadingItemBean dataBean : mSelects) {
                    if (dataBean == null) {
                        continue;
                    }
                    totalSize = totalSize + dataBean.getSize();
                }
            }
            if (totalSize > 0) {
                rl_sdcard_info.setVisibility(View.VISIBLE);
                String sizeDes = SizeConverter.MBTrimDIV.convert(totalSize);
                // The count and the size are inserted with String.format and then turned into
                // coloured spans by Html.fromHtml.
                String sourceStr = "已选 <font color=\"#fa8919\">%s</font> 个，共 <font color=\"#fa8919\">%s</font>";
                String success = String.format(sourceStr, String.valueOf(mSelectsCount), sizeDes);
                Spanned destSpanned = Html.fromHtml(success);
                tv_sdcard_info.setText(destSpanned);
            } else {
                rl_sdcard_info.setVisibility(View.GONE);
            }
        } else {
            rl_sdcard_info.setVisibility(View.GONE);
        }
    }

    /**
     * Compares the number of selected beans with the number of item rows in the adapter. Equal
     * counts switch the label to its cancel text and set currentSelectStatus. Nothing happens
     * outside delete mode or with zero rows.
     */
    private void updateSelectStatus() {
        if (!isDeleteStatus) {
            return;
        }
        int allDatasSize = getAllDatasSize();
        if (allDatasSize == 0) {
            return;
        }
        int selectsSize = mSelects.size();
        if (selectsSize == allDatasSize) {
            currentSelectStatus = true;
        } else {
            currentSelectStatus = false;
        }
        if (currentSelectStatus) {
            tv_select_all.setText(ResUtil.getResString(mContext, R.string.down_all_select_cancel));
        } else {
            tv_select_all.setText(ResUtil.getResString(mContext, R.string.down_all_select));
        }
    }

    /**
     * 显示或隐藏底部删除栏
     */
    private void delOrCancleBottom(boolean isDelete) {
        // Entering delete mode gives the bar a height of dp_50 and resets currentSelectStatus, so
        // the first select-all tap selects everything. Leaving collapses the bar to height 0. It
        // first sets currentSelectStatus to true so that selectAllChange takes its clearing
        // branch: it unchecks all beans and empties mSelects.
        RelativeLayout.LayoutParams deleteBarParams = (RelativeLayout.LayoutParams) ll_delete.getLayoutParams();

        if (isDelete) {
            currentSelectStatus = false;
            deleteBarParams.height = ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.dp_50);
            ll_delete.setLayoutParams(deleteBarParams);
        } else {
            deleteBarParams.height = 0;
            currentSelectStatus = true;
            selectAllChange();
            ll_delete.setLayoutParams(deleteBarParams);
        }
    }

    /**
     * 列表中下载条目的数量
     */
    private int getAllDatasSize() {
        // Counts from the adapter's current items, not from datas. Only items whose data is a
        // DownLoadingItemBean are counted, so section headers are excluded.
        if (mAdapter == null) {
            return 0;
        }
        List<TreeItem> mDatas = mAdapter.getDatas();
        if (CollectionUtil.isEmpty(mDatas)) {
            return 0;
        }
        int allCount = 0;
        for (TreeItem treeItem : mDatas) {
            Object data = treeItem.getData();
            if (data == null) {
                continue;
            }
            if (data instanceof DownLoadingItemBean) {
                allCount++;
            }
        }
        return allCount;
    }

    public static DownLoadingFragment newInstance() {
        return new DownLoadingFragment();
    }

    /**
     * Both kinds of listener are detached before the fragment is destroyed: the per-task audio
     * listeners by tag, and the single video listener by instance.
     */
    @Override
    public void onDestroy() {
        unRegTaskListener();
        if (loadingAliDownLoadListener != null) {
            AliDownManager.getInstance().unRegisterDownInfoListener(loadingAliDownLoadListener);
        }
        super.onDestroy();
    }

    /**
     * Walks the adapter items, and for every download row whose bean holds a task, unregisters the
     * REFRESH_TASK_LISTENER_TAG listener from that task.
     */
    private void unRegTaskListener() {
        if (mAdapter == null || CollectionUtil.isEmpty(mAdapter.getDatas())) {
            return;
        }
        List<TreeItem> mDatas = mAdapter.getDatas();
        for (TreeItem data : mDatas) {
            if (data == null) {
                continue;
            }
            if (!(data instanceof DownLoadingItem)) {
                continue;
            }
            DownLoadingItem downLoadingItem = (DownLoadingItem) data;
            if (downLoadingItem.getData() == null || !(downLoadingItem.getData() instanceof DownLoadingItemBean)) {
                continue;
            }
            DownLoadingItemBean downLoadingItemBean = downLoadingItem.getData();
            if (downLoadingItemBean.getTask() != null) {
                downLoadingItemBean.getTask().unRegister(REFRESH_TASK_LISTENER_TAG);
            }
        }
    }

    /**
     * Hides the delete text whenever the fragment becomes invisible.
     */
    @Override
    public void onInvisible() {
        super.onInvisible();
        mRxManager.post("down_delete_text_show", false);
    }

    /**
     * The delete-mode switch comes in as a Boolean event posted elsewhere. It is ignored while
     * there are no rows.
     */
    private void regRxEvent() {
        mRxManager.on("down_delete_text_operation", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isDelete) throws Exception {
                if (CollectionUtil.isEmpty(datas)) {
                    return;
                }
                deleteOrCancelOperation(isDelete);
            }
        });
    }


    /**
     * 刷新第一个与该tag对应的音频item
     */
    private void changeDataByListener(Progress progress){
        // Scans the adapter items and skips groups, non-download items and video items. It then
        // takes the first audio bean whose tag equals progress.getTag(), stores the new Progress
        // on it, and redraws only that position. A Progress with no matching row changes nothing.
        if(CollectionUtil.isEmpty(mAdapter.getDatas())){
            return;
        }
        if(progress == null){
            return;
        }

        for (int i = 0; i < mAdapter.getDatas().size(); i++) {
            BaseLayoutItem data = (BaseLayoutItem)mAdapter.getDatas().get(i);
            if(data instanceof TreeItemGroup){
                continue;
            }
            if(!(data.getData() instanceof DownLoadingItemBean)){
                continue;
            }

            DownLoadingItemBean downLoadingItemBean = (DownLoadingItemBean) data.getData();
            if(downLoadingItemBean.getType() != 0){
                continue;
            }
            boolean isSame = TextUtils.equals(downLoadingItemBean.getTag() ,progress.getTag());
            if(!isSame ){
                continue;
            }

            // The Progress object replaces the bean's previous one, so later start or pause taps
            // read this latest state.
            downLoadingItemBean.setProgress(progress);
            //刷新一个
            mAdapter.notifyOnItemChangedOut(i);
            return;
        }
    }


    /**
     * 刷新第一个与该vid对应的视频item
     */
    private void changeDataByListener(AliyunDownloadMediaInfo downloadMediaInfo){
        // Same scan as the audio version, but it matches video beans whose tag equals the info's
        // vid. It stores the new info on the first match and redraws only that row.
        if(CollectionUtil.isEmpty(mAdapter.getDatas())){
            return;
        }
        if(downloadMediaInfo == null){
            return;
        }

        for (int i = 0; i < mAdapter.getDatas().size(); i++) {
            BaseLayoutItem data = (BaseLayoutItem)mAdapter.getDatas().get(i);
            if(data instanceof TreeItemGroup){
                continue;
            }
            if(!(data.getData() instanceof DownLoadingItemBean)){
                continue;
            }

            DownLoadingItemBean downLoadingItemBean = (DownLoadingItemBean) data.getData();
            if(downLoadingItemBean.getType() != 1){
                continue;
            }
            boolean isSame = TextUtils.equals(downLoadingItemBean.getTag() ,downloadMediaInfo.getVid());
            if(!isSame ){
                continue;
            }

            downLoadingItemBean.setDownloadMediaInfo(downloadMediaInfo);
            //刷新一个
            mAdapter.notifyOnItemChangedOut(i);
            return;
        }


    }

    /**
     * Removes every item whose tag equals deleteTag from each section, drops those items from
     * mSelects, and then drops any section left empty. For example, with audio [a, b] and video
     * [v], the tag v empties the video section and removes it, so datas keeps only audio. Only
     * datas changes here; callers must call refreshRv afterwards.
     */
    private void deleteOnItemByTag(String deleteTag){

        if(CollectionUtil.isEmpty(this.datas)){
            return;
        }

        List<DownLoadingTypeBean> deleteDatas = new ArrayList<>();
        for (DownLoadingTypeBean dataBean : this.datas) {
            if(dataBean == null){
                continue;
            }
            List<DownLoadingItemBean> featured_columns = dataBean.getContents();
            if(CollectionUtil.isEmpty(featured_columns)){
                continue;
            }
            List<DownLoadingItemBean> deleteContents = new ArrayList<>();
            for (DownLoadingItemBean featured_column : featured_columns) {
                if(featured_column.getTag().equals(deleteTag)){
                    deleteContents.add(featured_column);
                }
            }
            if(!CollectionUtil.isEmpty(deleteContents)){
                featured_columns.removeAll(deleteContents);
                this.mSelects.removeAll(deleteContents);
            }
            if(CollectionUtil.isEmpty(featured_columns)){
                deleteDatas.add(dataBean);
            }
        }
        if(!CollectionUtil.isEmpty(deleteDatas)){
            this.datas.removeAll(deleteDatas);
        }
    }

    /**
     * When the last row has gone while delete mode is on, it leaves delete mode. isDeleteStatus is
     * cleared before delOrCancleBottom(false), so selectAllChange's label logic takes the clearing
     * path, and then the delete text is hidden and the footer recomputed.
     */
    private void afterDelete(){
        if (CollectionUtil.isEmpty(this.datas) && this.isDeleteStatus) {
            this.isDeleteStatus = false;
            delOrCancleBottom(false);
            mRxManager.post("down_delete_text_show", false);
            refreshSizeText();
        }
    }
}
