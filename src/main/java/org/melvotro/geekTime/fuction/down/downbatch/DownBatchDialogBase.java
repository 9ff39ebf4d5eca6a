/*
 * Shows a dialog that lists videos from one of several server list endpoints, lets the user pick
 * rows one at a time or all at once, and queues the picked rows for download through
 * AliDownManager. Subclasses supply the layout, the adapter and a few visuals; showDialog builds
 * the dialog, then onViewCreated runs findViews, initViews and initRequest in that order.
 * requestDatas picks a parser by mUrlMethod and filters and marks rows on an io thread, then
 * requestListSuccess loads the adapter and recomputes quality choices, counts and button states on
 * the main thread. mSelects and hasCacheSet are written from click handlers, the network mapper
 * and the download listener, which keeps pushing status into rows until onDismiss unregisters it.
 */
package org.melvotro.geekTime.fuction.down.downbatch;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.bean.ErrorCode;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.model.HttpParams;
import com.core.http.request.PostRequest;
import com.core.http.utils.GsonFaultCreator;
import com.core.rxcore.RxManager;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.core.util.SizeConverter;
import com.core.util.StrOperationUtil;
import com.google.gson.reflect.TypeToken;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;
import com.vp.base.model.ClarityBean;
import com.vp.down.db.AliyunDownloadMediaInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.article.ArticleInfoListResult;
import org.melvotro.geekTime.bean.article.ArticleInfoResult;
import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bean.framework.rv.PageBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.TopicDbInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.bean.project.common.VideoQualityBean;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderDetailResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoListResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.item.NormalEmptyItem;
import org.melvotro.geekTime.fuction.down.DownLoadActivity;
import org.melvotro.geekTime.fuction.down.ali.AliDownManager;
import org.melvotro.geekTime.fuction.down.dbmanager.TopicDaoManager;
import org.melvotro.geekTime.fuction.down.downbatch.bean.VideoQualityInfo;
import org.melvotro.geekTime.fuction.down.helper.DownLoadCheckUtil;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.fuction.down.listener.SampleVideoDownLoadListenerIml;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.project.common.helper.ProductTypeMap;
import org.melvotro.geekTime.project.common.video.bean.ArticleListResult;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;

public abstract class DownBatchDialogBase extends IPwDialogLifeIml implements DialogInterface.OnDismissListener {
    protected String mBaseUrl;
    /**
     * Besides naming the endpoint, this string picks the parser branch in requestDatas and the
     * paging cursor rule in requestListNext; when it is empty no initial request is made and
     * clicks on rows with isCanLoad 2 do nothing.
     */
    protected String mUrlMethod;
    /**
     * requestListNext edits this object in place to move the cursor, so the caller's HttpParams
     * instance changes from page to page.
     */
    protected HttpParams mParams;
    /*数据相关*/
    protected AlbumDbInfo mAlbumBean;
    /**
     * Rows iterated by the selection, quality and listener code; nothing in this class adds to it
     * directly, while the adapter is filled through replaceAllItem and addItems.
     */
    protected List<VpBaseModel> mDatas = new ArrayList<>();
    /**
     * Video ids whose count drives the badge in refreshCacheCount; it is a synchronized set
     * because restoreSelectedList writes it on an io thread while the download listener writes it
     * from its callbacks.
     */
    protected volatile Set<String> hasCacheSet = Collections.synchronizedSet(new HashSet<>());
    /**
     * Selected rows keyed by getKey(), in insertion order; a repeated key replaces the earlier
     * row. Every access is wrapped in synchronized(mSelects) since restoreSelectedList fills it
     * from the io thread.
     */
    protected LinkedHashMap<String, VpBaseModel> mSelects = new LinkedHashMap<>();
    /**
     * Quality options present in the loaded rows, sorted by ascending DES_INDEX and rebuilt after
     * each successful load.
     */
    protected List<VideoQualityInfo> qualityInfoList = new ArrayList<>();
    /**
     * Quality description currently applied to all rows and shown on tv_change_quality.
     */
    protected String mCurrentQualityDes;
    /**
     * Blocks overlapping requests; set in requestDatas and cleared on success, failure and
     * dismiss.
     */
    protected boolean isRequesting;
    /**
     * Starts from setHasMore and is then replaced by page.isMore() after every successful load; a
     * missing page makes it false.
     */
    protected boolean hasMore;
    /*ui相关*/
    protected Context mContext;
    protected FragmentManager mFragmentManager;
    /**
     * Mode flag as well as state: while true, row clicks toggle selection and rl_look_cache
     * confirms the download; while false, a row click starts one download and rl_look_cache opens
     * the download screen.
     */
    protected boolean isSelectedAll;
    protected BasePowfullDialog dialog;
    protected BaseAdapter mAdapter;
    protected BaseWrapper mWrapperAdapter;
    protected SmartRefreshLayout srl;
    protected RecyclerView rv;
    protected TextView tv_select_all;
    protected RelativeLayout rl_look_cache;
    protected TextView tv_look_cache;
    protected TextView tv_selected_count;

    protected RelativeLayout rl_sdcard_info;

    protected TextView tv_sdcard_info;
    protected RelativeLayout rl_change_quality;
    protected TextView tv_change_quality;
    protected ImageView iv_change_quality;
    /**
     * Chooses the replace path or the append path in requestListSuccess and which finish call
     * requestListFailure makes; requestListNext sets it false.
     */
    protected boolean isRefresh;
    protected int mBg;
    /**
     * Zero is replaced by the screen height in showDialog.
     */
    protected int mHeight;
    /**
     * Row index that initRv scrolls to when it lies inside mDatas.
     */
    protected int mOldPos;
    protected BatchAliyunDownloadInfoListener listener;
    protected RxManager rxManager = new RxManager();
    /**
     * Time of the last throttled progress update, compared against DUR in onProgress.
     */
    private long lastProgressTime;
    /**
     * Minimum gap in milliseconds between badge and button refreshes caused by progress callbacks.
     */
    private long DUR = 1500;

    /**
     * Only stores context and fragment manager; views, adapter and dialog are created later
     * through showDialog and onViewCreated.
     */
    public DownBatchDialogBase(Context context, FragmentManager fragmentManager) {
        this.mContext = context;
        this.mFragmentManager = fragmentManager;
    }

    /**
     * Returns true only when the adapter exists, mDatas is non-empty and every row is selected,
     * rows that cannot be downloaded included. An empty list gives false; with three rows of which
     * one is unselected, c ends at 1 and the result is false.
     */
    private boolean authenticAllSelect() {
        boolean result = false;
        if (mAdapter != null && !CollectionUtil.isEmpty(mDatas)) {
            int c = 0;
            for (VpBaseModel model : mDatas) {
                if (!model.isSelected()) c++;
            }
            if (c == 0) result = true;
        }
        return result;
    }

    /**
     * Finds the first row whose video id equals the callback's vid, copies the download info into
     * the row's own media info, mirrors status and progress, and redraws only that row; with no
     * match nothing changes.
     */
    private void changeDataByListener(AliyunDownloadMediaInfo info) {
        if (CollectionUtil.isEmpty(mDatas)) return;
        if (info == null) return;
        for (int i = 0; i < mDatas.size(); i++) {
            VpBaseModel itemBean = mDatas.get(i);
            // Rows are matched by video id, not by key, so the loop stops at the first row sharing
            // the vid.
            if (!TextUtils.equals(itemBean.getVideo_id(), info.getVid())) continue;
            VideoDownLoadHelper.copyAliyunDownMediaInfo(info, itemBean.getDownloadMediaInfo());
            itemBean.setDownStatus(info.getStatus());
            itemBean.setPercent(info.getProgress());
            mAdapter.notifyOnItemChangedOut(i);
            break;
        }
    }

    /**
     * Flags each quality entry whose description equals the argument and clears the flag on every
     * other entry, so the quality list reflects the chosen option.
     */
    private void changeQualityByCurrent(String currentQualityDes) {
        if (!CollectionUtil.isEmpty(qualityInfoList)) {
            for (VideoQualityInfo info : qualityInfoList) {
                if (info.getDes().equals(currentQualityDes)) {
                    info.setCurrent(true);
                } else info.setCurrent(false);
            }
        }
    }

    /**
     * Shows the empty item only when the adapter holds no data; it never removes an empty item
     * once rows exist.
     */
    private void checkNoData() {
        if (mWrapperAdapter != null && mAdapter != null) {
            if (mAdapter.getDatas().size() == 0) {
                mWrapperAdapter.setEmptyData(createNoDataEmpty());
            }
        }
    }


    /**
     * An empty selection only shows a toast. Otherwise, after DownLoadCheckUtil.commonCheck
     * reports success, each selected row that is still eligible gets a database record, a new
     * download info and a place in one batch handed to AliDownManager, and the dialog leaves
     * select-all mode.
     */
    private void confirmCache() {
        if (CollectionUtil.isEmpty(mSelects)) {
            ToastShow.showLong(mContext, "至少选择一个");
        } else {
            DownLoadCheckUtil.commonCheck(dialog.getActivity(), dialog.getChildFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
                @Override
                public boolean pass() {
                    return true;
                }
            }, new DownLoadCheckUtil.CheckResultListener() {
                @Override
                public void onSuccess() {
                    List<AliyunDownloadMediaInfo> infoList = new ArrayList<>();
                    // Locked because restoreSelectedList may add to the map from the io thread
                    // while this loop iterates it.
                    synchronized (mSelects) {
                        Iterator<Map.Entry<String, VpBaseModel>> iterator = mSelects.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, VpBaseModel> entry = iterator.next();
                            VpBaseModel itemBean = entry.getValue();
                            // Rows are re-checked here since a row may have started downloading
                            // between being selected and the check passing; such rows are skipped
                            // rather than queued twice.
                            if (isCandownAndSelect(itemBean)) {
                                // The database record is written before the download info is
                                // created and started, so the stored row exists when the manager
                                // starts reporting.
                                startNewDownSaveDb(itemBean);
                                AliyunDownloadMediaInfo aliyunDownloadMediaInfo = VideoDownLoadHelper.createNewDownLoadInfo(itemBean);
                                itemBean.setDownloadMediaInfo(aliyunDownloadMediaInfo);
                                infoList.add(aliyunDownloadMediaInfo);
                            }
                        }
                    }
                    // The manager is only called when at least one row qualified.
                    if (!CollectionUtil.isEmpty(infoList))
                        AliDownManager.getInstance().addAndStartDownloadMedias(infoList);
                    // handSelect(false) clears every flag and mSelects and restores the button
                    // texts for normal mode.
                    handSelect(false);
                }
            });
        }
    }

    private @NonNull
    BaseWrapper createWrapper() {
        // The wrapper sits in front of mAdapter and is what the RecyclerView receives, so the
        // empty item in checkNoData can be shown through it.
        return new BaseWrapper(mContext, mAdapter);
    }

    /**
     * Same steps as one pass of confirmCache for a single row, eligibility re-checked because the
     * check dialog may have run first; the row's media info is replaced before the start call.
     */
    private void doDownOne(VpBaseModel itemBean) {
        if (isCandownAndSelect(itemBean)) {
            startNewDownSaveDb(itemBean);
            AliyunDownloadMediaInfo aliyunDownloadMediaInfo = VideoDownLoadHelper.createNewDownLoadInfo(itemBean);
            itemBean.setDownloadMediaInfo(aliyunDownloadMediaInfo);
            AliDownManager.getInstance().addAndStartDownloadMedia(aliyunDownloadMediaInfo);
        }
    }

    /**
     * Drops rows whose isCanDown() is false, in place; they are gathered first and removed
     * afterwards so the list is not changed while it is being iterated.
     */
    private <T extends VpBaseModel> void filterCanDownList(List<T> list) {
        List<T> deleteList = new ArrayList<>();
        if (!CollectionUtil.isEmpty(list)) {
            for (T itemBean : list) {
                if (!itemBean.isCanDown()) {
                    deleteList.add(itemBean);
                }
            }
        }
        if (!CollectionUtil.isEmpty(deleteList)) list.removeAll(deleteList);
    }


    /**
     * Removes, in place, articles without video and, for the two product type codes tested below,
     * articles not unlocked; other articles are kept whatever their lock state.
     */
    private void filterList(List<ArticleInfo> list) {
        List<ArticleInfo> deleteList = new ArrayList<>();
        if (!CollectionUtil.isEmpty(list)) {
            for (ArticleInfo info : list) {
                if (!info.hasVideo()) {
                    deleteList.add(info);
                } else if ("u21".equals(info.getVideo_product_type()) || "u27".equals(info.getVideo_product_type())) {
                    //过滤掉未解锁的文章
                    if (!info.isUnLocked()) {
                        deleteList.add(info);
                    }
                }
            }
        }
        if (!CollectionUtil.isEmpty(deleteList)) list.removeAll(deleteList);
    }

    /**
     * Collects every mapUrl key across rows, each once in first-seen order, then sorts them; rows
     * with keys {A, B} and {B, C} give A, B, C before sorting. Null rows and rows without urls are
     * skipped.
     */
    private List<VideoQualityInfo> getQualityDesListByDatas() {
        List<String> qualityDesList = new ArrayList<>();
        if (!CollectionUtil.isEmpty(mDatas)) {
            for (VpBaseModel model : mDatas) {
                if (model == null) continue;
                LinkedHashMap<String, ClarityBean> mapUrl = model.getMapUrl();
                if (CollectionUtil.isEmpty(mapUrl)) continue;
                for (String key : mapUrl.keySet()) {
                    if (!qualityDesList.contains(key)) qualityDesList.add(key);
                }
            }
        }
        return sortQualityDes(qualityDesList);
    }

    /**
     * Prefers 高清 when present. Otherwise it searches upward from the index after 高清 up to 6, then
     * downward to 0, returning the first description found; suppose 高清 had index 2 and only
     * indices 0 and 4 exist, the upward pass returns index 4. If nothing matches, 高清 is returned
     * even though absent.
     */
    private String getWifiDefaultQualityDes() {
        if (isHasTargetQuality("高清")) {
            return "高清";
        }
        int startIndex = VideoQualityBean.DES_INDEX.get("高清");
        String des = "";
        for (int i = startIndex + 1; i <= 6; i++) {
            if (isHasTargetQuality(VideoQualityBean.INDEX_DES.get(i))) {
                des = VideoQualityBean.INDEX_DES.get(i);
                break;
            }
        }
        if (StrOperationUtil.isEmpty(des)) {
            for (int i = startIndex - 1; i >= 0; i--) {
                if (isHasTargetQuality(VideoQualityBean.INDEX_DES.get(i))) {
                    des = VideoQualityBean.INDEX_DES.get(i);
                    break;
                }
            }
        }
        if (StrOperationUtil.isEmpty(des)) {
            des = "高清";
        }
        return des;
    }

    /**
     * With true, every row is selected and put into mSelects, including rows that cannot be
     * downloaded; with false, every row is deselected and mSelects emptied. Button texts,
     * background, badge and selection summary follow the new mode.
     */
    private void handSelect(boolean selectAll) {
        isSelectedAll = selectAll;
        if (!CollectionUtil.isEmpty(mDatas)) {
            synchronized (mSelects) {
                if (isSelectedAll) {
                    // Clearing first drops keys of rows no longer in mDatas before all current
                    // rows are re-added.
                    mSelects.clear();
                }
                for (VpBaseModel itemBean : mDatas) {
                    itemBean.setSelected(isSelectedAll);
                    if (isSelectedAll) mSelects.put(itemBean.getKey(), itemBean);
                }
            }
            // Only redrawn when there are rows; with an empty list the labels still change below.
            mAdapter.notifyDataSetChangedOut();
        }
        if (isSelectedAll) {
            tv_select_all.setText(ResUtil.getResString(mContext, R.string.down_all_select_cancel));
            tv_look_cache.setText(ResUtil.getResString(mContext, R.string.down_load_more_confirm_cache));
            changeLookCacheBg(true);
            // Called with isSelectedAll already true, so this hides the badge during select-all
            // mode.
            refreshCacheCount();
        } else {
            // Covers the case where mDatas is empty and the loop above did not run.
            synchronized (mSelects) {
                mSelects.clear();
            }
            tv_select_all.setText(ResUtil.getResString(mContext, R.string.down_all_select));
            tv_look_cache.setText(ResUtil.getResString(mContext, R.string.down_load_more_look_cache));
            changeLookCacheBg(false);
        }
        refreshSelectCount();
    }

    private void initListeners() {
        // Clicks go through RxViewUtil; each handler reads the current mode at click time rather
        // than when registered.
        RxViewUtil.addOnClick(tv_select_all, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                selectOrCancelAll();
            }
        });
        RxViewUtil.addOnClick(rl_look_cache, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The same button confirms the batch in select-all mode and opens the download
                // screen otherwise.
                if (isSelectedAll) {
                    confirmCache();
                } else {
                    lookCache();
                }
            }
        });
        RxViewUtil.addOnClick(rl_change_quality, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                showChangeQuality();
            }
        });
    }

    /**
     * Wires the RecyclerView to the wrapped adapter, enables load-more from hasMore as it stands
     * now, and installs the row click logic for both modes. Pull-to-refresh is turned off, so new
     * rows arrive only through load-more.
     */
    private void initRv(View view) {
        rv.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // mAdapter must exist before createWrapper, which wraps it.
        mAdapter = createAdapter();
        mWrapperAdapter = createWrapper();
        rv.setAdapter(mWrapperAdapter);
        srl.setEnableRefresh(false);
        srl.setEnableLoadMore(hasMore);
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestListNext();
            }
        });
        rv.addOnItemTouchListener(new RvClickListenerIml() {

            @Override
            public void onItemClick(BaseAdapter adapter, View view, int pos) {
                super.onItemClick(adapter, view, pos);
                VpBaseModel itemBean = (VpBaseModel) adapter.getData(pos);
                boolean isSelected = itemBean.isSelected();
                // In select-all mode only eligible rows toggle; clicks on other rows are ignored.
                if (isSelectedAll) {
                    if (isCandownAndSelect(itemBean)) {
                        synchronized (mSelects) {
                            if (isSelected) {
                                itemBean.setSelected(false);
                                mSelects.remove(itemBean.getKey());
                            } else {
                                itemBean.setSelected(true);
                                mSelects.put(itemBean.getKey(), itemBean);
                            }
                        }
                        refreshSelectCount();
                        adapter.notifyOnItemChangedOut(pos);
                        // A single toggle can complete or break a full selection, so the
                        // select-all label is re-derived from every row.
                        if (authenticAllSelect()) {
                            tv_select_all.setText(ResUtil.getResString(mContext, R.string.down_all_select_cancel));
                        } else {
                            tv_select_all.setText(ResUtil.getResString(mContext, R.string.down_all_select));
                        }
                    }
                } else {
                    // isCanLoad 0 only warns with a toast and stops.
                    if (itemBean.getIsCanLoad() == 0) {
                        ToastShow.showLong(mContext, "视频数据非法，不可下载");
                        return;
                    }
                    // isCanLoad 2 shows a purchase prompt chosen by source type: type 1 picks by
                    // video_in_pvip, types 2 and 4 by video_free, any other type gets the non-vip
                    // text. With no mUrlMethod it returns silently.
                    if (itemBean.getIsCanLoad() == 2) {
                        if (StrOperationUtil.isEmpty(mUrlMethod)) {
                            return;
                        }
                        if (itemBean.getSource_type() == 1) {
                            if (itemBean.getVideo_in_pvip() == 1) {
                                ToastShow.showLong(mContext, ResUtil.getResString(mContext, R.string.buy_before_down_in_vip));
                            } else {
                                ToastShow.showLong(mContext, ResUtil.getResString(mContext, R.string.buy_before_down_un_vip));
                            }
                        } else if (itemBean.getSource_type() == 2 || itemBean.getSource_type() == 4) {
                            if (itemBean.isVideo_free()) {
                                ToastShow.showLong(mContext, ResUtil.getResString(mContext, R.string.buy_before_down_on_free));
                            } else {
                                ToastShow.showLong(mContext, ResUtil.getResString(mContext, R.string.buy_before_down_in_vip));
                            }
                        } else {
                            ToastShow.showLong(mContext, ResUtil.getResString(mContext, R.string.buy_before_down_un_vip));
                        }
                        return;
                    }
                    // Outside select-all mode a click starts one download, only for an unselected
                    // eligible row; the select-all button is then re-evaluated.
                    if (!isSelected && isCandownAndSelect(itemBean)) {
                        onItemStart(itemBean);
                        refreshSelectAllUiByDatas();
                    }
                }
            }
        });
        // Restores the scroll position given by setPos only when it indexes an existing row.
        if (!CollectionUtil.isEmpty(mDatas) && mOldPos >= 0 && mOldPos < mDatas.size()) {
            rv.scrollToPosition(mOldPos);
        }
    }

    private boolean isCandownAndSelect(VpBaseModel itemBean) {
        // A row is eligible only when its download status is 0 and isCanLoad is 1; every selection
        // count, toggle and queue step in this class goes through this test.
        return itemBean.getDownStatus() == 0 && itemBean.getIsCanLoad() == 1;
    }

    /**
     * True when any entry in the list has exactly this description; an empty or null list gives
     * false.
     */
    private boolean isContainByDes(List<VideoQualityInfo> list, String oldQualityDes) {
        if (!CollectionUtil.isEmpty(list)) {
            for (VideoQualityInfo info : list) {
                if (info.getDes().equals(oldQualityDes)) return true;
            }
        }
        return false;
    }

    /**
     * Linear search of qualityInfoList by description.
     */
    private boolean isHasTargetQuality(String des) {
        for (int i = 0; i < qualityInfoList.size(); i++) {
            if (des.equals(qualityInfoList.get(i).getDes())) return true;
        }
        return false;
    }

    /**
     * Closes the dialog first. With an Activity context in landscape, it requests portrait and
     * opens DownLoadActivity 600 ms later on the main looper; in portrait it opens at once. A
     * context that is not an Activity opens nothing.
     */
    private void lookCache() {
        if (dialog != null) {
            dialog.miss();
        }
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (!isPortrait(activity)) {
                onToPro(activity);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DownLoadActivity.comeIn(mContext, 1, 0);
                    }
                }, 600);
            } else {
                DownLoadActivity.comeIn(mContext, 1, 0);
            }
        }
    }

    /**
     * Runs the shared download check and, only when it succeeds, starts this one row through
     * doDownOne; dialog must already be built.
     */
    private void onItemStart(VpBaseModel itemBean) {
        DownLoadCheckUtil.commonCheck(dialog.getActivity(), dialog.getChildFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
            @Override
            public boolean pass() {
                return true;
            }
        }, new DownLoadCheckUtil.CheckResultListener() {
            @Override
            public void onSuccess() {
                doDownOne(itemBean);
            }
        });
    }

    /**
     * The badge shows the size of hasCacheSet, only when the set is non-empty and select-all mode
     * is off; three ids show "3".
     */
    private void refreshCacheCount() {
        if (tv_selected_count != null) {
            if (hasCacheSet.size() > 0 && !isSelectedAll) {
                tv_selected_count.setVisibility(View.VISIBLE);
                int size = hasCacheSet.size();
                tv_selected_count.setText(String.valueOf(size));
            } else {
                tv_selected_count.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With no rows it returns and keeps the old quality list. Otherwise it rebuilds the options,
     * picks a default (on the network type marked below, the rule in getWifiDefaultQualityDes;
     * else the first, lowest-index option) and applies it with isForce so every row is updated
     * even if the description is unchanged.
     */
    private void refreshQualityDesByDatas() {
        if (CollectionUtil.isEmpty(mDatas)) return;
        qualityInfoList.clear();
        qualityInfoList.addAll(getQualityDesListByDatas());
        if (!CollectionUtil.isEmpty(qualityInfoList)) {
            String targetQualityDes;
            // 1 为 wifi
            if (NetWorkUtil.getCurrentNetType(mContext) == 1) {
                targetQualityDes = getWifiDefaultQualityDes();
            } else {
                targetQualityDes = qualityInfoList.get(0).getDes();
            }
            refreshDatasCurrentQualityByCurrentQualityDes(targetQualityDes, true);
        }
    }

    /**
     * Enables the select-all button only when at least one row is eligible; otherwise it is
     * disabled and greyed.
     */
    private void refreshSelectAllUiByDatas() {
        int c = 0;
        if (mAdapter != null && !CollectionUtil.isEmpty(mDatas)) {

            for (VpBaseModel model : mDatas) {
                if (isCandownAndSelect(model)) c++;
            }
        }
        if (c > 0) {
            tv_select_all.setEnabled(true);
            tv_select_all.setTextColor(ResUtil.getResColor(mContext, getTvSelectAllTextEnableColor()));
        } else {
            tv_select_all.setEnabled(false);
            tv_select_all.setTextColor(ResUtil.getResColor(mContext, R.color.color_888888));
        }

    }

    /**
     * Counts only selected entries that are still eligible and sums their getSize(); two such rows
     * of sizes 100 and 200 give a count of 2 and a total of 300 formatted by
     * SizeConverter.MBTrimDIV. If either figure is zero the info row is hidden and cleared.
     */
    private void refreshSelectCount() {
        int size = 0;
        long totalSize = 0;
        synchronized (mSelects) {
            if (!CollectionUtil.isEmpty(mSelects)) {
                for (Map.Entry<String, VpBaseModel> entry : mSelects.entrySet()) {
                    VpBaseModel itemBean = entry.getValue();
                    if (itemBean != null && isCandownAndSelect(itemBean)) {
                        size++;
                        totalSize += itemBean.getSize();
                    }
                }
            }
        }
        if (size > 0 && totalSize > 0) {
            showOrHideRlCardInfo(true);
            String resultData = SizeConverter.MBTrimDIV.convert(totalSize);
            // Markup is used so Html.fromHtml colours the count and total inside the sentence.
            String result = String.format("已选 <font color=\"#fa8919\">%s</font> 个，共 <font color=\"#fa8919\">%s</font>"
                    , String.valueOf(size), resultData);
            tv_sdcard_info.setText(Html.fromHtml(result));
        } else {
            showOrHideRlCardInfo(false);
            tv_sdcard_info.setText("");
        }
    }

    /**
     * Returns while a request is in flight. Each branch maps the raw string on an io thread into a
     * list result, normalizes it with VideoDownLoadHelper, filters it and restores selection, then
     * reports to requestListSuccess or requestListFailure on the main thread. For a method not
     * listed nothing is subscribed and isRequesting stays true until onDismiss.
     */
    private void requestDatas() {
        if (isRequesting) return;
        isRequesting = true;
        final Observable observable = EasyHttp.post(mUrlMethod).baseUrl(mBaseUrl)
                .params(mParams).setParamConvert(new GkParamConvert())
                .syncRequest(true)
                .execute(String.class);
        if (mUrlMethod.equals("serv/v2/look_list/GetItemList")) {
            // Disposables go into rxManager so onDismiss can cancel any pending load.
            rxManager.add((Disposable) observable.map(
                    new Function<String, DailyVideoListResult>() {
                        @Override
                        public DailyVideoListResult apply(String s) throws Exception {
                            // Each entry wraps its detail; the detail is unwrapped into a plain
                            // list.
                            DailyLookOrderDetailResult detailResult = GsonFaultCreator.createFaultGsonObject().create().fromJson(s, DailyLookOrderDetailResult.class);
                            PageBean page = detailResult.getPage();
                            List<DailyLookOrderDetailResult.ListBean> list = detailResult.getList();
                            DailyVideoListResult newResult = new DailyVideoListResult();
                            newResult.setPage(page);
                            List<DailyVideoInfo> targetList = new ArrayList<>();
                            //处理一下数据
                            for (DailyLookOrderDetailResult.ListBean listBean : list) {
                                // Copying the entry's sort_order onto the detail lets
                                // requestListNext read the cursor from the last loaded row.
                                listBean.getDetail().setSort_order(listBean.getSort_order());
                                targetList.add(listBean.getDetail());
                            }
                            newResult.setList(targetList);
                            VideoDownLoadHelper.dailyVideoInfoListReset(newResult.getList());
                            filterCanDownList(newResult.getList());
                            restoreSelectedList(newResult.getList());
                            return newResult;
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new AppProgressSubScriber<DailyVideoListResult>(mContext) {
                @Override
                public void onResultSuccess(DailyVideoListResult result) {

                    requestListSuccess(result);
                }

                @Override
                public void onError(ApiException apiException) {
                    super.onError(apiException);
                    requestListFailure();
                }
            }));
        } else if (mUrlMethod.equals("serv/v2/video/GetListByType")) {
            // Response already has list and page; paging for this method uses a page number.
            rxManager.add((Disposable) observable.map(
                    new Function<String, DailyVideoListResult>() {
                        @Override
                        public DailyVideoListResult apply(String s) throws Exception {
                            DailyVideoListResult result = GsonFaultCreator.createFaultGsonObject().create().fromJson(s, DailyVideoListResult.class);
                            VideoDownLoadHelper.dailyVideoInfoListReset(result.getList());
                            filterCanDownList(result.getList());
                            restoreSelectedList(result.getList());
                            return result;
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new AppProgressSubScriber<DailyVideoListResult>(mContext) {
                @Override
                public void onResultSuccess(DailyVideoListResult result) {

                    requestListSuccess(result);
                }

                @Override
                public void onError(ApiException apiException) {
                    super.onError(apiException);
                    requestListFailure();
                }
            }));
        } else if (mUrlMethod.equals("serv/v1/column/articles")) {
            // Rows are ArticleDetailResult, reset and restored without filterCanDownList; paging
            // uses the last row's score as a string cursor.
            rxManager.add((Disposable) observable.map(
                    new Function<String, ArticleListResult>() {
                        @Override
                        public ArticleListResult apply(String s) throws Exception {
                            ArticleListResult result = GsonFaultCreator.createFaultGsonObject().create().fromJson(s, ArticleListResult.class);
                            VideoDownLoadHelper.articleDetailListReset(result.getList());
                            restoreSelectedList(result.getList());
                            return result;
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new AppProgressSubScriber<ArticleListResult>(mContext) {
                @Override
                public void onResultSuccess(ArticleListResult result) {

                    requestListSuccess(result);
                }

                @Override
                public void onError(ApiException apiException) {
                    super.onError(apiException);
                    requestListFailure();
                }
            }));
        } else if (mUrlMethod.equals("serv/v2/video/GetVideoList")) {
            rxManager.add((Disposable) observable.map(
                    new Function<String, DailyVideoListResult>() {
                        @Override
                        public DailyVideoListResult apply(String s) throws Exception {
                            // The response is a bare JSON array, so it is wrapped in a result with
                            // a fresh PageBean for requestListSuccess to read.
                            List<DailyVideoInfo> result = GsonFaultCreator.createFaultGsonObject().create().fromJson(s, new TypeToken<List<DailyVideoInfo>>() {
                            }.getType());
                            DailyVideoListResult listResult = new DailyVideoListResult();
                            listResult.setPage(new PageBean());
                            listResult.setList(result);
                            VideoDownLoadHelper.dailyVideoInfoListReset(listResult.getList());
                            restoreSelectedList(listResult.getList());
                            return listResult;
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new AppProgressSubScriber<DailyVideoListResult>(mContext) {
                @Override
                public void onResultSuccess(DailyVideoListResult result) {
                    requestListSuccess(result);
                }

                @Override
                public void onError(ApiException apiException) {
                    super.onError(apiException);
                    requestListFailure();
                }
            }));
        } else if (mUrlMethod.equals("serv/v3/article/list")) {
            // filterList runs before articleInfoListReset; the source type comes from mAlbumBean,
            // so setAlbumDbInfo must have been called.
            rxManager.add((Disposable) observable.map(
                    new Function<String, ArticleInfoListResult>() {
                        @Override
                        public ArticleInfoListResult apply(String s) throws Exception {
                            ArticleInfoListResult result = GsonFaultCreator.createFaultGsonObject().create().fromJson(s, ArticleInfoListResult.class);
                            filterList(result.getList());
                            VideoDownLoadHelper.articleInfoListReset(result.getList(), ProductTypeMap.sourceTypeByProductType(mAlbumBean.product_type));
                            restoreSelectedList(result.getList());
                            return result;
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new AppProgressSubScriber<ArticleInfoListResult>(mContext) {
                @Override
                public void onResultSuccess(ArticleInfoListResult result) {
                    requestListSuccess(result);
                }

                @Override
                public void onError(ApiException apiException) {
                    super.onError(apiException);
                    requestListFailure();
                }
            }));
        } else if (mUrlMethod.equals("serv/v3/product/list")) {
            rxManager.add((Disposable) observable.map(
                    new Function<String, ArticleInfoListResult>() {
                        @Override
                        public ArticleInfoListResult apply(String s) throws Exception {
                            ProductListResult productListResult = GsonFaultCreator.createFaultGsonObject().create().fromJson(s, ProductListResult.class);
                            // Product data is filled into the article entries before they are
                            // taken out as the list.
                            ProductListResult.fillProductInfo2ArticleInfo(productListResult);
                            ArticleInfoListResult result = new ArticleInfoListResult();
                            result.setList(productListResult.getArticles());
                            result.setPage(productListResult.getPage());
                            //过滤内容
                            filterList(result.getList());
                            VideoDownLoadHelper.articleInfoListReset(result.getList(), ProductTypeMap.sourceTypeByProductType(mAlbumBean.product_type));
                            restoreSelectedList(result.getList());
                            return result;
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new AppProgressSubScriber<ArticleInfoListResult>(mContext) {
                @Override
                public void onResultSuccess(ArticleInfoListResult result) {
                    requestListSuccess(result);
                }

                @Override
                public void onError(ApiException apiException) {
                    super.onError(apiException);
                    requestListFailure();
                }
            }));
        } else if (mUrlMethod.equals("serv/v3/article/info")) {
            // A single article becomes a one-item list; no page is set, so requestListSuccess
            // finds a null page and sets hasMore false.
            rxManager.add((Disposable) observable.map(
                    new Function<String, ArticleInfoListResult>() {
                        @Override
                        public ArticleInfoListResult apply(String s) throws Exception {
                            ArticleInfoResult productListResult = GsonFaultCreator.createFaultGsonObject().create().fromJson(s, ArticleInfoResult.class);
                            // Attaches the response's product to the article before filtering and
                            // reset read it.
                            productListResult.getInfo().setLocal_product(productListResult.getProduct());//填充产品信息
                            ArticleInfoListResult result = new ArticleInfoListResult();
                            List<ArticleInfo> infoList = new ArrayList<>();
                            infoList.add(productListResult.getInfo());
                            result.setList(infoList);
                            //过滤内容
                            filterList(result.getList());
                            VideoDownLoadHelper.articleInfoListReset(result.getList(), ProductTypeMap.sourceTypeByProductType(mAlbumBean.product_type));
                            restoreSelectedList(result.getList());
                            return result;
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new AppProgressSubScriber<ArticleInfoListResult>(mContext) {
                @Override
                public void onResultSuccess(ArticleInfoListResult result) {
                    requestListSuccess(result);
                }

                @Override
                public void onError(ApiException apiException) {
                    super.onError(apiException);
                    requestListFailure();
                }
            }));
        }

    }


    /**
     * Does nothing once hasMore is false. Otherwise it moves the cursor parameter for the current
     * method from the last loaded row, then calls requestDatas with the edited mParams.
     */
    private void requestListNext() {

        if (!hasMore) return;
        isRefresh = false;

        if ("serv/v1/column/articles".equals(mUrlMethod)) {
            if (mParams != null) {
                mParams.remove("prev");
                // Falls back to "0" when there are no rows or the last row is not an
                // ArticleDetailResult.
                String prev = "0";
                if (!CollectionUtil.isEmpty(mDatas)) {
                    int index = mDatas.size() - 1;
                    VpBaseModel vpBaseModel = mDatas.get(index);
                    if (vpBaseModel instanceof ArticleDetailResult) {
                        prev = ((ArticleDetailResult) vpBaseModel).getScore();
                    }
                }
                mParams.put("prev", prev);
            }
        } else if ("serv/v2/video/GetListByType".equals(mUrlMethod)) {
            if (mParams != null) {
                // The current page is read back from the params and incremented, so page 1 becomes
                // 2; the stored value must be an Integer for the cast.
                int page = (int) mParams.urlParamsMap.get("page");
                mParams.remove("page");
                mParams.put("page", (page + 1));
            }
        } else if ("serv/v2/look_list/GetItemList".equals(mUrlMethod)) {
            // The old sort_order is removed first; with no rows, or a last row that is not
            // DailyVideoInfo, the request goes out without it.
            mParams.remove("sort_order");
            if (!CollectionUtil.isEmpty(mDatas)) {
                int index = mDatas.size() - 1;
                VpBaseModel vpBaseModel = mDatas.get(index);
                if (vpBaseModel instanceof DailyVideoInfo) {
                    DailyVideoInfo info = (DailyVideoInfo) vpBaseModel;
                    mParams.put("sort_order", info.getSort_order());
                }
            }

        } else if ("serv/v3/article/list".equals(mUrlMethod)) {
            if (mParams != null) {
                mParams.remove("prev");
                // Long score cursor, 0 when the last row is missing or not an ArticleInfo.
                long prev = 0;
                if (!CollectionUtil.isEmpty(mDatas)) {
                    int index = mDatas.size() - 1;
                    VpBaseModel vpBaseModel = mDatas.get(index);
                    if (vpBaseModel instanceof ArticleInfo) {
                        prev = ((ArticleInfo) vpBaseModel).getScore();
                    }
                }
                mParams.put("prev", prev);
            }
        } else if ("serv/v3/product/list".equals(mUrlMethod)) {
            if (mParams != null) {
                mParams.remove("prev");
                // Same score cursor rule as the article list method.
                long prev = 0;
                if (!CollectionUtil.isEmpty(mDatas)) {
                    int index = mDatas.size() - 1;
                    VpBaseModel vpBaseModel = mDatas.get(index);
                    if (vpBaseModel instanceof ArticleInfo) {
                        prev = ((ArticleInfo) vpBaseModel).getScore();
                    }
                }
                mParams.put("prev", prev);
            }
        }
        requestDatas();

    }

    /**
     * Clears isRequesting, then replaces or appends rows depending on isRefresh, derives hasMore
     * from the page and finishes the refresh layout. A null result still finishes the layout,
     * marked as failed. The derived UI steps run in every case.
     */
    private <D extends VpBaseModel> void requestListSuccess(ListResult<D> result) {
        isRequesting = false;
        if (isRefresh) {
            if (result != null) {
                List<D> data = result.getList();
                if (!CollectionUtil.isEmpty(data)) {
                    mAdapter.replaceAllItem(data);
                } else {
                    mAdapter.clear();
                }
                PageBean page = result.getPage();
                // A missing page counts as no more data.
                hasMore = page != null && page.isMore();
                srl.finishRefresh();
                srl.setNoMoreData(!hasMore);
            } else {
                srl.finishRefresh(false);
            }
        } else {
            if (result != null) {
                List<D> data = result.getList();
                if (!CollectionUtil.isEmpty(data)) {
                    // An empty page adds nothing but still updates hasMore and the finish state.
                    mAdapter.addItems(data);
                }
                PageBean page = result.getPage();
                hasMore = page != null && page.isMore();
                if (hasMore) {
                    srl.finishLoadMore();
                } else {
                    srl.finishLoadMoreWithNoMoreData();
                }
            } else {
                srl.finishLoadMore(false);
            }
        }
        // Quality options depend on the rows just loaded, so they are rebuilt before the label,
        // sizes and counts are refreshed.
        refreshQualityDesByDatas();
        refreshQualityTextAndListUi();
        refreshCacheCount();
        checkNoData();
    }

    /**
     * Runs on the io thread inside each mapper. In select-all mode every incoming row is put into
     * mSelects: a key already present passes its previous selected flag to the new object, which
     * replaces the old one, and an unknown key starts selected. Rows with a video id and download
     * status 2 or 3 are added to hasCacheSet.
     */
    private <T extends VpBaseModel> void restoreSelectedList(List<T> list) {
        for (T bean : list) {
            if (isSelectedAll) {
                synchronized (mSelects) {
                    if (mSelects.get(bean.getKey()) != null) {
                        bean.setSelected(mSelects.get(bean.getKey()).isSelected());
                    } else {
                        bean.setSelected(true);
                    }
                    mSelects.put(bean.getKey(), bean);
                }
            }
            if (!StrOperationUtil.isEmpty(bean.getVideo_id()))
                if (bean.getDownStatus() == 3 || bean.getDownStatus() == 2) {
                    hasCacheSet.add(bean.getVideo_id());
                }
        }
    }

    /**
     * In select-all mode with every row selected, the selection is cancelled; in any other case,
     * including a partial selection such as four of five rows, everything is selected again.
     */
    private void selectOrCancelAll() {
        if (mAdapter != null && !CollectionUtil.isEmpty(mDatas)) {
            if (isSelectedAll && authenticAllSelect()) {
                handSelect(false);
            } else {
                handSelect(true);
            }
        }
    }

    /**
     * Maps each description to its DES_INDEX, sorts the indices ascending and maps them back,
     * attaching the matching Aliyun quality; descriptions A (index 3) and B (index 1) come out as
     * B, A.
     */
    private List<VideoQualityInfo> sortQualityDes(List<String> qualityDesList) {
        List<VideoQualityInfo> result = new ArrayList<>();
        List<Integer> list = new ArrayList<>();
        for (String des : qualityDesList) {
            list.add(VideoQualityBean.DES_INDEX.get(des));
        }
        Collections.sort(list, new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1 - o2;
            }
        });
        for (int f : list) {
            VideoQualityInfo info = new VideoQualityInfo();
            String key = VideoQualityBean.INDEX_DES.get(f);
            info.setDes(key);
            info.setQ(VideoQualityBean.des2aliQuality(key));
            result.add(info);
        }
        return result;
    }

    /**
     * Picks the converter by concrete row type and saves the result against mAlbumBean; an
     * ArticleInfo with topic info also saves that topic. A row of any other type saves a blank
     * VideoDbInfo; null does nothing.
     */
    private void startNewDownSaveDb(VpBaseModel itemBean) {
        if (itemBean == null) return;
        VideoDbInfo info = new VideoDbInfo();
        if (itemBean instanceof ArticleDetailResult) {
            info = VideoDownLoadHelper.articleDetail2VideoDbInfo(mAlbumBean, (ArticleDetailResult) itemBean);
        } else if (itemBean instanceof DailyVideoInfo) {
            info = VideoDownLoadHelper.dailyInfo2VideoDbInfo(mAlbumBean, (DailyVideoInfo) itemBean);
        } else if (itemBean instanceof ArticleInfo) {
            info = VideoDownLoadHelper.articleInfo2VideoDbInfo(mAlbumBean, (ArticleInfo) itemBean);
            if (((ArticleInfo) itemBean).getLocal_topic_info() != null) {
                TopicDbInfo topicDbInfo = VideoDownLoadHelper.topicInfo2DbInfo(((ArticleInfo) itemBean).getLocal_topic_info());
                TopicDaoManager.getInstance().save(topicDbInfo);
            }
        }
        VideoDownLoadHelper.saveInfo(mAlbumBean, info);
    }

    /**
     * Called by handSelect with true in select-all mode and false otherwise.
     */
    public abstract void changeLookCacheBg(boolean isSelected);

    /**
     * Called once per initRv, before the wrapper is built around it.
     */
    public abstract DownBatchDialogAdapterBase createAdapter();


    /**
     * Item shown by checkNoData when the adapter is empty; subclasses may override it.
     */
    public BaseLayoutItem createNoDataEmpty() {
        return new NormalEmptyItem();
    }

    /**
     * Runs after the dialog is built and before it is shown.
     */
    public abstract void extraDialog(BasePowfullDialog dialog);

    /**
     * Runs before the cancel flags are set and the dialog is built.
     */
    public abstract void extraDialogBuilder(BasePowfullDialog.Builder builder);

    /**
     * Must run before initViews, since every later step dereferences these views.
     */
    public void findViews(View view) {
        srl = (SmartRefreshLayout) view.findViewById(R.id.srl);
        rv = (RecyclerView) view.findViewById(R.id.rv);

        tv_select_all = (TextView) view.findViewById(R.id.tv_select_all);
        rl_look_cache = (RelativeLayout) view.findViewById(R.id.rl_look_cache);
        tv_look_cache = (TextView) view.findViewById(R.id.tv_look_cache);
        tv_selected_count = (TextView) view.findViewById(R.id.tv_selected_count);
        rl_sdcard_info = (RelativeLayout) view.findViewById(R.id.rl_sdcard_info);
        tv_sdcard_info = (TextView) view.findViewById(R.id.tv_sdcard_info);
        rl_change_quality = (RelativeLayout) view.findViewById(R.id.rl_change_quality);
        tv_change_quality = (TextView) view.findViewById(R.id.tv_change_quality);
        iv_change_quality = (ImageView) view.findViewById(R.id.iv_change_quality);
    }

    public abstract int getLayoutId();

    /**
     * Colour resource applied when the select-all button is enabled; the disabled colour is fixed.
     */
    public abstract int getTvSelectAllTextEnableColor();

    /**
     * Loads only when an endpoint is set and no rows exist, so reopening with rows already present
     * skips the network.
     */
    public void initRequest() {
        if (!StrOperationUtil.isEmpty(mUrlMethod) && CollectionUtil.isEmpty(mDatas)) {
            requestDatas();
        }
    }

    /**
     * Order matters: initRv creates mAdapter, which refreshQualityTextAndListUi needs at the end.
     * One listener instance is reused across shows and registered with the download manager each
     * time.
     */
    public void initViews(View view) {

        refreshQualityDesByDatas();
        initListeners();
        initRv(view);
        if (listener == null) listener = new BatchAliyunDownloadInfoListener();
        AliDownManager.getInstance().registerDownInfoListener(listener);
        refreshQualityTextAndListUi();
    }

    /**
     * Any orientation other than landscape, undefined included, counts as portrait; the
     * application configuration is read, not the activity's.
     */
    public boolean isPortrait(Activity activity) {
        return activity.getApplicationContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public void miss() {
        if (dialog != null) {
            dialog.miss();
        }
    }

    /**
     * Unregisters the download listener, cancels pending requests, leaves select-all mode and
     * deselects every row. mDatas and hasCacheSet are kept, so a later show of the same instance
     * reuses them.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) AliDownManager.getInstance().unRegisterDownInfoListener(listener);
        if (rxManager != null) {
            rxManager.clear();
        }
        isRequesting = false;
        isSelectedAll = false;
        synchronized (mSelects) {
            mSelects.clear();
        }
        if (!CollectionUtil.isEmpty(mDatas)) {
            for (VpBaseModel model : mDatas) {
                model.setSelected(false);
            }
        }
    }

    /**
     * Clears the fullscreen and no-limits window flags; any exception is caught and ignored.
     */
    public void onRequestOrientationPortrait(Activity activity) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(lp);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } catch (Exception e) {

        }
    }


    /**
     * Requests portrait, then clears the fullscreen flags.
     */
    public void onToPro(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        onRequestOrientationPortrait(activity);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The three steps run in this order: views, wiring, then the first request.
        super.onViewCreated(view, savedInstanceState);
        findViews(view);
        initViews(view);
        initRequest();
    }

    /**
     * With isForce false and the same description, nothing happens. Otherwise each row takes the
     * exact quality if it has it; if not, the nearest higher index up to 6, then the nearest
     * lower, along with that quality's size. A row whose current index is 3 and which offers
     * indices 1 and 5 gets 5. A row with no match keeps its previous quality.
     */
    public void refreshDatasCurrentQualityByCurrentQualityDes(String newQualityDes, boolean isForce) {
        if (!StrOperationUtil.isEmpty(newQualityDes)) {
            boolean refreshUi = !isForce && newQualityDes.equals(mCurrentQualityDes);
            if (!refreshUi) {
                mCurrentQualityDes = newQualityDes;
                changeQualityByCurrent(mCurrentQualityDes);
                if (!CollectionUtil.isEmpty(mDatas)) {
                    for (VpBaseModel model : mDatas) {
                        if (model == null) continue;
                        LinkedHashMap<String, ClarityBean> mapUrl = model.getMapUrl();
                        if (CollectionUtil.isEmpty(mapUrl)) continue;
                        Set<String> qualitySet = mapUrl.keySet();
                        if (qualitySet.contains(mCurrentQualityDes)) {
                            model.setCurrentQuality(VideoQualityBean.des2aliQuality(mCurrentQualityDes));
                            model.setSize(mapUrl.get(newQualityDes).getSize());
                        } else {
                            int current = VideoQualityBean.DES_INDEX.get(mCurrentQualityDes);
                            String target = "";
                            for (int j = current + 1; j <= 6; j++) {
                                if (qualitySet.contains(VideoQualityBean.INDEX_DES.get(j))) {
                                    target = VideoQualityBean.INDEX_DES.get(j);
                                    break;
                                }
                            }
                            if (StrOperationUtil.isEmpty(target)) {
                                for (int i = current - 1; i >= 0; i--) {
                                    if (qualitySet.contains(VideoQualityBean.INDEX_DES.get(i))) {
                                        target = VideoQualityBean.INDEX_DES.get(i);
                                        break;
                                    }
                                }
                            }
                            if (!StrOperationUtil.isEmpty(target)) {
                                model.setCurrentQuality(VideoQualityBean.des2aliQuality(target));
                                model.setSize(mapUrl.get(target).getSize());
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Requires findViews and initRv to have run, since it uses tv_change_quality and mAdapter; it
     * redraws all rows and recomputes the summary and select-all state.
     */
    public void refreshQualityTextAndListUi() {
        tv_change_quality.setText(mCurrentQualityDes);
        mAdapter.notifyDataSetChangedOut();
        refreshSelectCount();
        refreshSelectAllUiByDatas();
    }

    /**
     * Clears isRequesting and finishes the matching layout action as failed, then shows the empty
     * item if there are no rows.
     */
    public void requestListFailure() {
        isRequesting = false;
        if (isRefresh) {
            srl.finishRefresh(false);
        } else {
            srl.finishLoadMore(false);
        }
        checkNoData();
    }

    /**
     * Needed by the article parsers for the source type and by every database save.
     */
    public DownBatchDialogBase setAlbumDbInfo(AlbumDbInfo albumBean) {
        mAlbumBean = albumBean;
        return this;
    }

    public DownBatchDialogBase setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        return this;
    }


    public DownBatchDialogBase setBgRes(int bgRes) {
        mBg = bgRes;
        return this;
    }

    /**
     * Read once by initRv to enable load-more, and by requestListNext until the first response
     * replaces it.
     */
    public DownBatchDialogBase setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        return this;
    }

    public DownBatchDialogBase setHeight(int height) {
        mHeight = height;
        return this;
    }

    public DownBatchDialogBase setHttpParams(HttpParams httpParams) {
        mParams = httpParams;
        return this;
    }


    public DownBatchDialogBase setPos(int pos) {
        mOldPos = pos;
        return this;
    }

    /**
     * Must match one of the methods handled in requestDatas for any data to load.
     */
    public DownBatchDialogBase setUrlMethod(String urlMethod) {
        mUrlMethod = urlMethod;
        return this;
    }

    /**
     * Invoked when rl_change_quality is clicked.
     */
    public abstract void showChangeQuality();

    /**
     * A zero height becomes the screen height. The dialog is registered as dismiss listener and
     * lifecycle owner, so onDismiss and onViewCreated of this object run for it.
     */
    public void showDialog() {
        if (mHeight == 0) mHeight = DisplayUtil.getScreenHeight(mContext);
        BasePowfullDialog.Builder builder = new BasePowfullDialog.Builder(getLayoutId(), mContext, mFragmentManager);
        builder.setDialogOnCDismissListener(this);
        extraDialogBuilder(builder);
        dialog = builder.setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .builder()
                .setPwDialogLife(this);
        extraDialog(dialog);
        dialog.showDialog();
    }

    /**
     * Called by refreshSelectCount to show the info row when something downloadable is selected
     * and hide it otherwise.
     */
    public abstract void showOrHideRlCardInfo(boolean show);

    /**
     * Private constructor, so only this class creates it. Each callback updates the matching row,
     * then adds the vid to hasCacheSet on add, start, wait and progress, or removes it on
     * completion, delete, error and stop, then refreshes the badge and select-all state.
     */
    public class BatchAliyunDownloadInfoListener extends SampleVideoDownLoadListenerIml {
        private BatchAliyunDownloadInfoListener() {
        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            super.onAdd(aliyunDownloadMediaInfo);
            changeDataByListener(aliyunDownloadMediaInfo);
            hasCacheSet.add(aliyunDownloadMediaInfo.getVid());
            refreshCacheCount();
            refreshSelectAllUiByDatas();
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            super.onCompletion(aliyunDownloadMediaInfo);
            changeDataByListener(aliyunDownloadMediaInfo);
            hasCacheSet.remove(aliyunDownloadMediaInfo.getVid());
            refreshCacheCount();
            refreshSelectAllUiByDatas();
        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            super.onDelete(aliyunDownloadMediaInfo);
            changeDataByListener(aliyunDownloadMediaInfo);
            hasCacheSet.remove(aliyunDownloadMediaInfo.getVid());
            refreshCacheCount();
            refreshSelectAllUiByDatas();
        }

        @Override
        public void onError(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, ErrorCode errorCode, String msg, String requestId) {
            super.onError(aliyunDownloadMediaInfo, errorCode, msg, requestId);
            changeDataByListener(aliyunDownloadMediaInfo);
            hasCacheSet.remove(aliyunDownloadMediaInfo.getVid());
            refreshCacheCount();
            refreshSelectAllUiByDatas();
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int i) {
            super.onProgress(aliyunDownloadMediaInfo, i);
            changeDataByListener(aliyunDownloadMediaInfo);
            // Rows update on every progress callback, but the set, badge and button are refreshed
            // at most once per DUR milliseconds.
            if ((System.currentTimeMillis() - lastProgressTime) > DUR) {
                hasCacheSet.add(aliyunDownloadMediaInfo.getVid());
                refreshCacheCount();
                refreshSelectAllUiByDatas();
                lastProgressTime = System.currentTimeMillis();
            }
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            super.onStart(aliyunDownloadMediaInfo);
            changeDataByListener(aliyunDownloadMediaInfo);
            hasCacheSet.add(aliyunDownloadMediaInfo.getVid());
            refreshCacheCount();
            refreshSelectAllUiByDatas();
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            super.onStop(aliyunDownloadMediaInfo);
            changeDataByListener(aliyunDownloadMediaInfo);
            hasCacheSet.remove(aliyunDownloadMediaInfo.getVid());
            refreshCacheCount();
            refreshSelectAllUiByDatas();
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            super.onWait(aliyunDownloadMediaInfo);
            changeDataByListener(aliyunDownloadMediaInfo);
            hasCacheSet.add(aliyunDownloadMediaInfo.getVid());
            refreshCacheCount();
            refreshSelectAllUiByDatas();
        }
    }
}
