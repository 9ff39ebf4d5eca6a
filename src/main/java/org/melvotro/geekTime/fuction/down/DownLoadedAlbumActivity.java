/*
 * Shows the downloaded items of one album as a grouped tree list, where the user can play them,
 * change their order, select and delete them, or download more. Data flows in one direction:
 * onResume clears mDatas and asks DownLoadedPresenter for the album's contents.
 * getDownLoadedByAlbumIdSuccess fills mDatas, refreshRv sorts the groups and rebuilds the adapter
 * from them, and a second presenter is then asked for offline package names, which are stored on
 * the content beans and later compared in tryPlayAudio. In delete mode, every bean carries a
 * delete flag, taps move beans in and out of mSelects, and a confirmed delete prunes mDatas and
 * posts a removal event. Most methods assume that mDatas and mSelects are non-null and that
 * initView has created mAdapter.
 */
package org.melvotro.geekTime.fuction.down;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseFunction;
import com.core.base.BasePresenter;
import com.core.http.model.HttpParams;
import com.core.log.CatchHook;
import com.core.rxcore.GkSubscribe;
import com.core.util.CollectionUtil;
import com.core.util.FileUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.SizeConverter;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.tree.ItemHelperFactory;
import com.norsator.adapter.tree.TreeAdapter;
import com.norsator.adapter.tree.TreeRecyclerType;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.item.TreeItem;
import com.norsator.listener.RvClickListenerIml;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.title.AbsTitleBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMusic;
import com.vp.down.util.StorageUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticlePackagesResult;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumTypeBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.bean.project.found.OfflineBean;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.down.core.down.OkDownload;
import org.melvotro.geekTime.fuction.down.dbmanager.AlbumDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.AudioDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.VideoDaoManager;
import org.melvotro.geekTime.fuction.down.downbatch.DownBatchDialogV;
import org.melvotro.geekTime.fuction.down.helper.AudioDownLoadHelper;
import org.melvotro.geekTime.fuction.down.helper.DbConverHelper;
import org.melvotro.geekTime.fuction.down.helper.DownLoadCheckUtil;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.fuction.down.item.DownEmptyItem;
import org.melvotro.geekTime.fuction.down.item.DownLoadedAlbumContentItem;
import org.melvotro.geekTime.fuction.down.item.DownLoadedAlbumTypeItem;
import org.melvotro.geekTime.fuction.down.mvp.DownDbContact;
import org.melvotro.geekTime.fuction.down.mvp.DownLoadedModel;
import org.melvotro.geekTime.fuction.down.mvp.DownLoadedPresenter;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.melvotro.geekTime.project.article.mvp.ArticlePackagesContract;
import org.melvotro.geekTime.project.article.mvp.ArticlePackagesModel;
import org.melvotro.geekTime.project.article.mvp.ArticlePackagesPresenter;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.common.video.VideoDetailActivity;
import org.melvotro.geekTime.project.found.mactalk.MacTalkActivity;
import org.melvotro.geekTime.project.found.newslist.NewsListActivity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.opencourse.vdetail.OcPlusVideoDetailActivity;
import org.melvotro.geekTime.project.opencourse.vdetail.OcVideoDetailActivity;
import org.melvotro.geekTime.project.qcon.vdetail.QConVideoDetailActivity;
import org.melvotro.geekTime.project.study.renewals.UniversityRenewalsDialogUtil;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.detail.UVideoDetailActivity;
import org.melvotro.geekTimeKtx.db.AppOfflineUpdateEntity;
import org.melvotro.geekTimeKtx.db.GeekTimeDatabase;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;
import org.json.JSONArray;

/**
 * Acts as the view for two presenters: the downloaded-content presenter held by the base class as
 * mPresenter, and a separately created article-packages presenter used only to learn the current
 * offline package names.
 */
public class DownLoadedAlbumActivity extends AbsNetBaseActivity<DownLoadedPresenter, DownLoadedModel> implements DownDbContact.IDownLoadedView, ArticlePackagesContract.V {
    /**
     * Extra key under which comeIn stores the serialized AlbumDbInfo and doBeforeOnCreate reads it
     * back; both sides must use this same constant.
     */
    public static final String ALBUMDBINFO = "AlbumDbInfo";
    /**
     * Created in initModel and handed to the packages presenter in initPresenter, so initModel has
     * to have run before initPresenter reads this field.
     */
    protected ArticlePackagesContract.M articlePackagesModel;
    /**
     * Built in initPresenter, called from tryRequestArticlePackagesResult, and destroyed in
     * onDestroy before the base class is torn down.
     */
    protected ArticlePackagesContract.P articlePackagesPresenter;
    /**
     * True while the list is in multi-select delete mode. Only changeDeleteStatus flips it, and
     * the same change is pushed onto every bean so item taps select rather than play.
     */
    private boolean isDeleteStatus;
    /**
     * The bottom bar with the select-all and confirm buttons. It is shown or hidden by setting its
     * height, not its visibility.
     */
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.ll_operation)
    LinearLayout ll_operation;
    /**
     * Tree adapter whose items are discarded and rebuilt from mDatas on every refreshRv call, so
     * mDatas, not the adapter, is the source of truth.
     */
    private TreeAdapter mAdapter;
    /**
     * The album whose downloads are listed. It is read from the intent and may be null, which is
     * why most methods that use it check for that first.
     */
    private AlbumDbInfo mAlbumDbInfo;
    /**
     * Groups of downloaded content. Each group owns its content list, which refreshRv sorts in
     * place and deleteDataByBean prunes.
     */
    private List<DownLoadedAlbumTypeBean> mDatas;
    /**
     * The beans currently checked in delete mode. These are the same instances that sit in mDatas,
     * and they are passed to the presenter when a delete is confirmed.
     */
    private List<DownLoadedAlbumContentBean> mSelects;
    /**
     * Wraps mAdapter so an empty placeholder item can be shown when the tree has no items.
     */
    private BaseWrapper<TreeItem> mWrapperAdapter;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.rl_sdcard_info)
    RelativeLayout rl_sdcard_info;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * The right-hand text of the title bar. It is fetched from the title bar built in initView
     * instead of being bound, and changeDeleteStatus relabels and recolors it.
     */
    private TextView tvDelete;
    @BindView(R.id.tv_delete_confirm)
    TextView tv_delete_confirm;
    @BindView(R.id.tv_down_more)
    TextView tv_down_more;
    @BindView(R.id.tv_go_special)
    TextView tv_go_special;
    @BindView(R.id.tv_sdcard_info)
    TextView tv_sdcard_info;
    @BindView(R.id.tv_select_all)
    TextView tv_select_all;
    @BindView(R.id.v_operation_line)
    View v_operation_line;
    /**
     * Whether every content item is selected. selectAllChange treats it as the state before the
     * toggle, and updateSelectStatus recomputes it from the counts.
     */
    private boolean currentSelectStatus = false;
    /**
     * When true, refreshRv sorts each group oldest first by article creation time, and "earliest"
     * is passed to the audio player. When false, the order is newest first and "newest" is passed.
     * The value also goes to video detail screens.
     */
    private boolean orderDes = true;

    // Closes the page shortly after everything has been deleted
    @SuppressLint({"CheckResult"})
    private void afterDelete() {
        // Only runs when the last group has been removed. The half-second timer then finishes the
        // page on the main thread, after the current delete handling has returned.
        if (CollectionUtil.isEmpty(this.mDatas)) {
            Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    DownLoadedAlbumActivity.this.finish();
                }
            });
        }
    }

    /**
     * Toggles delete mode, moves the floating box offset, marks every group and bean with the new
     * mode, and resizes the bottom bar. Leaving the mode also clears all selections.
     */
    private void changeDeleteStatus() {
        this.isDeleteStatus = !this.isDeleteStatus;
        this.tvDelete.setText(this.isDeleteStatus ? "取消" : "删除");
        if (this.isDeleteStatus) {
            // Different dimension resources are used in the two modes, so the floating box sits
            // above the bottom bar only while that bar is visible.
            changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(this, R.dimen.audio_float_bottom_tab_msg));
            this.tvDelete.setTextColor(Color.parseColor("#888888"));
        } else {
            changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(this, R.dimen.audio_float_bottom_nothing));
            this.tvDelete.setTextColor(Color.parseColor("#ff353535"));
        }
        // Every bean gets the flag, because onItemClick reads it to decide whether a tap selects
        // the item or plays it. refreshRv then redraws the rows with the new flag.
        if (!CollectionUtil.isEmpty(this.mDatas)) {
            for (int i = 0; i < this.mDatas.size(); i++) {
                this.mDatas.get(i).setDeleteStatus(this.isDeleteStatus);
                List<DownLoadedAlbumContentBean> contents = this.mDatas.get(i).getContents();
                if (!CollectionUtil.isEmpty(contents)) {
                    for (int j = 0; j < contents.size(); j++) {
                        contents.get(j).setDeleteStatus(this.isDeleteStatus);
                    }
                }
            }
            refreshRv();
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.ll_delete.getLayoutParams();
        // On entering the mode, currentSelectStatus starts false, so the first tap on select-all
        // checks everything.
        if (this.isDeleteStatus) {
            this.currentSelectStatus = false;
            layoutParams.height = ResUtil.getResDimensionPixelOffset(this, R.dimen.dp_50);
        } else {
            layoutParams.height = 0;
            // On leaving the mode, currentSelectStatus is forced to true so that selectAllChange
            // takes its unselect branch. That branch empties mSelects, unchecks every bean and
            // resets the select-all label.
            this.currentSelectStatus = true;
            selectAllChange();
        }
        this.ll_delete.setLayoutParams(layoutParams);
        // Runs after the mode is settled, so the info bar shows the selection summary in delete
        // mode and the cache and free-space summary otherwise.
        refreshSizeText();
    }

    /**
     * Installs the empty placeholder only when both adapters exist and the tree holds zero items.
     * It never removes the placeholder.
     */
    private void checkNoData() {
        BaseWrapper<TreeItem> baseWrapper;
        TreeAdapter treeAdapter = this.mAdapter;
        // The wrapper is assigned inside the condition, so baseWrapper is known to be non-null
        // when the placeholder is set.
        if (treeAdapter == null || (baseWrapper = this.mWrapperAdapter) == null || treeAdapter.getDatas().size() != 0) {
            return;
        }
        baseWrapper.setEmptyData(createNoDataEmpty());
    }

    /**
     * Static entry point that bundles the album as a Serializable extra under ALBUMDBINFO and
     * starts this page through the module start helper.
     */
    public static void comeIn(Context context, AlbumDbInfo albumDbInfo) {
        Intent intent = new Intent(context, DownLoadedAlbumActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ALBUMDBINFO, albumDbInfo);
        intent.putExtras(bundle);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    /**
     * An empty selection only produces a toast. Otherwise, the confirm button of the dialog hands
     * the mSelects list object itself, not a copy, to the presenter, and the result comes back in
     * deleteSelectItemSuccess.
     */
    private void confirmDelete() {
        if (CollectionUtil.isEmpty(this.mSelects)) {
            toast("请至少选择一个");
        } else {
            DialogFactory.createDefalutMessageDialog(this.mContext, getSupportFragmentManager(), "确认删除", "确认删除所选已下载的内容?", "取消", "确定", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    DownLoadedAlbumActivity.this.mPresenter.deleteSelectItem(DownLoadedAlbumActivity.this.mSelects);
                }
            }, 0, 0).showDialog();
        }
    }

    private BaseLayoutItem createNoDataEmpty() {
        return new DownEmptyItem();
    }

    /**
     * Removes from every group the contents whose key equals the deleted bean's key, then drops
     * any group left with no contents. Null groups are skipped in both passes and are kept.
     */
    private void deleteDataByBean(DownLoadedAlbumContentBean downLoadedAlbumContentBean) {
        for (int i = 0; i < this.mDatas.size(); i++) {
            DownLoadedAlbumTypeBean downLoadedAlbumTypeBean = this.mDatas.get(i);
            if (downLoadedAlbumTypeBean != null) {
                List<DownLoadedAlbumContentBean> contents = downLoadedAlbumTypeBean.getContents();
                if (!CollectionUtil.isEmpty(contents)) {
                    for (int j = 0; j < contents.size(); j++) {
                        if (downLoadedAlbumContentBean.getKey().equals(contents.get(j).getKey())) {
                            contents.remove(j);
                        }
                    }
                }
            }
        }
        // Drop groups that became empty
        for (int i = 0; i < this.mDatas.size(); i++) {
            DownLoadedAlbumTypeBean emptyCandidate = this.mDatas.get(i);
            if (emptyCandidate != null && CollectionUtil.isEmpty(emptyCandidate.getContents())) {
                this.mDatas.remove(i);
                i--;
            }
        }
    }

    /**
     * Deletes one item's downloaded data by type: type 0 restores the download task from its
     * stored progress record and removes it, and type 1 removes the video by its key. Any other
     * type, or a null bean, does nothing.
     */
    private void deleteOneContentForDb(DownLoadedAlbumContentBean downLoadedAlbumContentBean) {
        if (downLoadedAlbumContentBean != null) {
            if (downLoadedAlbumContentBean.getType() == 0) {
                OkDownload.restore(ProgressDaoManager.getInstance().get(downLoadedAlbumContentBean.getKey())).remove(0);
            } else if (downLoadedAlbumContentBean.getType() == 1) {
                VideoDownLoadHelper.deleteLoadedVideoByVid(downLoadedAlbumContentBean.getKey());
            }
        }
    }

    /**
     * Needs an album. A common download check runs first, with a business check that always
     * passes, and only its success callback opens a batch download screen chosen by the album's
     * product type.
     */
    private void downLoadMore() {
        if (this.mAlbumDbInfo != null) {
            DownLoadCheckUtil.commonCheck(this, getSupportFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
                @Override
                public boolean pass() {
                    return true;
                }
            }, new DownLoadCheckUtil.CheckResultListener() {
                @Override
                public void onSuccess() {
                    HttpParams httpParams = new HttpParams();
                    String productType = DownLoadedAlbumActivity.this.mAlbumDbInfo.product_type;
                    DownLoadedAlbumActivity downLoadedAlbumActivity = DownLoadedAlbumActivity.this;
                    // The dialog height is computed from the content area and whether the
                    // navigation bar is showing, and it is shared by both dialog branches below.
                    int downDialogHeight = VideoDownLoadHelper.downDialogHeight(downLoadedAlbumActivity, downLoadedAlbumActivity.rl_content, downLoadedAlbumActivity.isNavBarShow);
                    switch (productType) {
                        case "c3":
                        case "c6":
                        case "c17":
                        case "p30":
                        case "p35":
                        case "x50":
                            // These product types request up to 500 articles in the earliest-first
                            // order, keyed by the album's business id.
                            httpParams.put("cid", Integer.valueOf(DownLoadedAlbumActivity.this.mAlbumDbInfo.business_id));
                            httpParams.put("size", Integer.valueOf(500));
                            httpParams.put("prev", "0");
                            httpParams.put("order", "earliest");
                            new DownBatchDialogV(DownLoadedAlbumActivity.this, DownLoadedAlbumActivity.this.getSupportFragmentManager()).setHeight(downDialogHeight).setAlbumDbInfo(DownLoadedAlbumActivity.this.mAlbumDbInfo).setBaseUrl("https://time.melvotro.org/").setUrlMethod("serv/v1/column/articles").setHttpParams(httpParams).showDialog();
                            break;
                        case "u21":
                        case "u27":
                            // These two types use the album's sku as pid instead of the business
                            // id, with the same size and order as the branch above.
                            httpParams.put("pid", Long.valueOf(DownLoadedAlbumActivity.this.mAlbumDbInfo.sku));
                            httpParams.put("size", Integer.valueOf(500));
                            httpParams.put("prev", Integer.valueOf(0));
                            httpParams.put("order", "earliest");
                            new DownBatchDialogV(DownLoadedAlbumActivity.this, DownLoadedAlbumActivity.this.getSupportFragmentManager()).setHeight(downDialogHeight).setAlbumDbInfo(DownLoadedAlbumActivity.this.mAlbumDbInfo).setBaseUrl("https://time.melvotro.org/").setUrlMethod("serv/v3/article/list").setHttpParams(httpParams).showDialog();
                            break;
                        default:
                            // Every other product type opens the full batch activity instead of a
                            // dialog. It asks for 20 audios at a time, newest first, with offline
                            // data included.
                            httpParams.put("with_offline", Integer.valueOf(1));
                            httpParams.put("cid", "" + DownLoadedAlbumActivity.this.mAlbumDbInfo.business_id);
                            httpParams.put("order", "newest");
                            httpParams.put("size", "20");
                            httpParams.put("prev", "0");
                            DownBatchActivity.comeIn(DownLoadedAlbumActivity.this, "https://time.melvotro.org/", "serv/v1/column/audios", httpParams, DownLoadedAlbumActivity.this.mAlbumDbInfo);
                            break;
                    }
                }
            });
        }
    }

    // Counts the content rows currently shown in the list
    private int getAllDatasSize() {
        TreeAdapter treeAdapter = this.mAdapter;
        int count = 0;
        if (treeAdapter == null) {
            return 0;
        }
        List<TreeItem> datas = treeAdapter.getDatas();
        if (CollectionUtil.isEmpty(datas)) {
            return 0;
        }
        for (TreeItem item : datas) {
            Object data = item.getData();
            if (data != null && data instanceof DownLoadedAlbumContentBean) {
                count++;
            }
        }
        return count;
    }

    /**
     * Parses the source id into an int for the article screen. A missing or non-numeric id is
     * logged and the article screen is still opened with 0. For example, "1234" gives 1234, while
     * "abc" or null gives 0.
     */
    private void goDocument(DownLoadedAlbumContentBean downLoadedAlbumContentBean) {
        String srcId = downLoadedAlbumContentBean.getSrcId();
        int i = 0;
        try {
            i = Integer.parseInt(srcId);
        } catch (Exception e) {
            CatchHook.catchHook(e);
        }
        ArticleDetailsActivity.comeIn(this.mContext, i, "", "");
    }

    /**
     * Opens the intro screen that matches the album's product type. An album without a product
     * type, or with an unlisted one, opens nothing.
     */
    private void goInfo() {
        AlbumDbInfo albumDbInfo = this.mAlbumDbInfo;
        if (albumDbInfo == null || StrOperationUtil.isEmpty(albumDbInfo.product_type)) {
            return;
        }
        String productType = this.mAlbumDbInfo.product_type;
        switch (productType) {
            case "b3":
            case "c8":
                // A fixed album name picks a dedicated activity. Every other album of these two
                // types goes to the news list.
                if (TextUtils.equals(this.mAlbumDbInfo.getAlbum_name(), "卖桃者说")) {
                    MacTalkActivity.comeIn(this.mContext);
                    break;
                }
                NewsListActivity.comeIn(this.mContext);
                break;
            case "c1":
            case "c2":
            case "c3":
            case "c4":
            case "c6":
            case "x49":
                // A positive sub_count opens the column intro with its first flag set to true.
                // Otherwise, the same screen opens with that flag set to false.
                if (this.mAlbumDbInfo.sub_count > 0) {
                    ColumnIntroActivity.comeIn(this.mContext, this.mAlbumDbInfo.business_id, true, false);
                    break;
                }
                ColumnIntroActivity.comeIn(this.mContext, this.mAlbumDbInfo.business_id, false, false);
                break;
            case "p29":
            case "p30":
            case "p35":
            case "x50":
                // Open-course and university intros are keyed by the album sku, while column
                // intros above use business_id.
                OcIntroActivity.comeIn(this, this.mAlbumDbInfo.sku, this.mAlbumDbInfo.product_type, true, false);
                break;
            case "u21":
            case "u27":
                UniversityIntroActivity.comeIn(this, this.mAlbumDbInfo.sku, 0, false);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a play list from every sibling in the tapped item's group on an IO thread, then
     * applies the access check on the main thread before handing the list to AudioPlayer.
     */
    @SuppressLint({"CheckResult"})
    private void goPlayAudio(final DownLoadedAlbumContentBean downLoadedAlbumContentBean, final int i) {
        Observable.create(new GkSubscribe<PlayAudioDataHolder>() {
            @Override
            public PlayAudioDataHolder execute() {
                List<DownLoadedAlbumContentBean> contents = downLoadedAlbumContentBean.getParaent().getContents();
                List<PlayListBean> playListBeans = new ArrayList<>();
                PlayAudioDataHolder playAudioDataHolder = new PlayAudioDataHolder();
                // Siblings without an audio row, or whose album row is missing, are skipped.
                // albumDbInfo ends up as the album of the last sibling that was kept.
                for (DownLoadedAlbumContentBean contentBean : contents) {
                    AudioDbInfo audioDbInfo = AudioDaoManager.getInstance().get(contentBean.getKey());
                    if (audioDbInfo != null) {
                        AlbumDbInfo albumDbInfo = AlbumDaoManager.getInstance().get(audioDbInfo.albumId);
                        if (albumDbInfo != null) {
                            playAudioDataHolder.albumDbInfo = albumDbInfo;
                            // Compares by identity, which works because the group's contents list
                            // holds the same bean instances that the adapter items expose.
                            if (contentBean == downLoadedAlbumContentBean) {
                                // Takes the list size before the add, so it equals this entry's
                                // index. For example, with siblings [a, b, c] where a has no audio
                                // row, tapping c builds [b, c] and playIndex becomes 1. If the
                                // tapped bean itself is skipped, playIndex stays 0.
                                playAudioDataHolder.playIndex = playListBeans.size();
                            }
                            playListBeans.add(DbConverHelper.audioDbInfo2PlayListBean(audioDbInfo, albumDbInfo));
                        }
                    }
                }
                playAudioDataHolder.playListBeans = playListBeans;
                return playAudioDataHolder;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PlayAudioDataHolder>() {
            @Override
            public void accept(PlayAudioDataHolder playAudioDataHolder) throws Exception {
                // Nothing happens when no playable entry was found, since the holder then has no
                // album or an empty list.
                if (playAudioDataHolder == null || playAudioDataHolder.albumDbInfo == null || CollectionUtil.isEmpty(playAudioDataHolder.playListBeans)) {
                    return;
                }
                // An album with had_done equal to 0 plays only for year VIPs. Everyone else gets
                // the purchase dialog instead.
                if (playAudioDataHolder.albumDbInfo.getHad_done() == 0 && !VipInfo.isYearVip()) {
                    DownLoadedAlbumActivity.this.showVideoLocalUnHasSubDialog();
                    return;
                }
                try {
                    // The order string follows orderDes, so the player's order matches the order
                    // the list is shown in. Player failures are logged rather than shown to the
                    // user.
                    AudioPlayer.playByFile(playAudioDataHolder.playIndex, playAudioDataHolder.playListBeans, false, DownLoadedAlbumActivity.this.orderDes ? "earliest" : "newest", 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    CatchHook.catchHook(e);
                }
            }
        });
    }

    /**
     * Finds the local video row by the bean's key and sends it to the detail screen of its product
     * family. Each family has its own access rule. Nothing happens without a video row or an
     * album.
     */
    private void goPlayVideo(DownLoadedAlbumContentBean downLoadedAlbumContentBean) {
        int isRealSub;
        long sku;
        VideoDbInfo videoDbInfo = VideoDaoManager.getInstance().get(downLoadedAlbumContentBean.getKey());
        if (videoDbInfo != null) {
            AlbumDbInfo albumDbInfo = this.mAlbumDbInfo;
            if (albumDbInfo != null) {
                int product_id = albumDbInfo.getProduct_id();
                String product_type = this.mAlbumDbInfo.getProduct_type();
                // Product id 2, or the x50 product type whatever its id, takes the generic video
                // branch at the end. An x50 album with product id 6 therefore never reaches the
                // p30/p35 routing below.
                if (product_id != 2 && !product_type.equals("x50")) {
                    if (product_id == 4) {
                        if (videoDbInfo.is_real_sub == 1) {
                            isRealSub = 1;
                        } else {
                            isRealSub = 0;
                        }
                        boolean isDailyVip = VipInfo.isDailyVip();
                        int hasSub = videoDbInfo.getHas_sub() == 1 ? 1 : 0;
                        try {
                            // A sku that cannot be parsed becomes 0 and is still used both for the
                            // renew dialog and for the detail screen.
                            sku = Long.parseLong(videoDbInfo.sku);
                        } catch (Exception e) {
                            sku = 0;
                        }
                        // Playback is blocked only when all three are false: not really
                        // subscribed, not a daily VIP, and no has_sub. For example, is_real_sub 0
                        // with has_sub 1 and no VIP still opens the detail screen.
                        if (isRealSub == 0 && !isDailyVip && hasSub == 0) {
                            showDailyLocalUnHasSubDialog(sku);
                        } else {
                            DailyLessonVideoDetailActivity.comeIn(this.mContext, sku, false);
                        }
                    } else if (product_id == 5) {
                        // Only signed-in users whose album has had_done equal to 0 are blocked.
                        // Signed-out users go straight to the detail screen.
                        if (BaseFunction.isLogin(this.mContext) && this.mAlbumDbInfo.getHad_done() == 0) {
                            showUniversityLocalUnHasSubDialog();
                        } else {
                            UVideoDetailActivity.comeIn(this, this.mAlbumDbInfo.getSku(), videoDbInfo.getArticleId(), this.orderDes, 0);
                        }
                    } else if (product_id == 6) {
                        long albumSku = this.mAlbumDbInfo.getSku();
                        int articleId = videoDbInfo.getArticleId();
                        String albumProductType = this.mAlbumDbInfo.product_type;
                        if (!StrOperationUtil.isEmpty(albumProductType)) {
                            // Only p30 and p35 open a screen. Any other product type under product
                            // id 6 does nothing.
                            if (TextUtils.equals("p30", albumProductType)) {
                                OcVideoDetailActivity.comeIn(this, albumSku, articleId, false);
                            } else if (TextUtils.equals("p35", albumProductType)) {
                                OcPlusVideoDetailActivity.comeIn(this, albumSku, articleId);
                            }
                        }
                    } else if (product_id == 7) {
                        boolean isQconVip = VipInfo.isQconVip();
                        if (videoDbInfo.getIs_real_sub() == 1) {
                            isRealSub = 1;
                        } else {
                            isRealSub = 0;
                        }
                        int hasSub = videoDbInfo.getHas_sub() == 1 ? 1 : 0;
                        try {
                            sku = Long.parseLong(videoDbInfo.getSku());
                        } catch (Exception e) {
                            sku = 0;
                        }
                        // Uses the same three-way rule as the daily branch, but with the QCon VIP
                        // flag and the QCon renew dialog.
                        if (isRealSub == 0 && !isQconVip && hasSub == 0) {
                            showQconLocalUnHasSubDialog(sku);
                        } else {
                            QConVideoDetailActivity.comeIn(this, sku, false);
                        }
                    }
                } else if (BaseFunction.isLogin(this.mContext) && this.mAlbumDbInfo.getHad_done() == 0 && !VipInfo.isYearVip()) {
                    showVideoLocalUnHasSubDialog();
                } else {
                    VideoDetailActivity.comeIn(this, this.mAlbumDbInfo.getBusiness_id(), videoDbInfo.getArticleId(), this.orderDes);
                }
            }
        }
    }

    /**
     * Flips the bean's checked flag and mirrors it in mSelects, so a bean is listed once while it
     * is checked. It then redraws only that row before updating the select-all label and the size
     * summary.
     */
    private void itemDoDelete(BaseAdapter baseAdapter, int i, DownLoadedAlbumContentItem downLoadedAlbumContentItem, DownLoadedAlbumContentBean downLoadedAlbumContentBean) {
        downLoadedAlbumContentBean.setChecked(!downLoadedAlbumContentBean.isChecked());
        if (downLoadedAlbumContentBean.isChecked()) {
            this.mSelects.add(downLoadedAlbumContentBean);
        } else {
            // Removal uses the list's equality lookup and drops the first matching entry.
            this.mSelects.remove(downLoadedAlbumContentBean);
        }
        baseAdapter.replaceItem(i, downLoadedAlbumContentItem);
        updateSelectStatus();
        refreshSizeText();
    }

    /**
     * Wraps a single bean in a list so single and batch deletes post the same event type.
     */
    private void notifyDeleteLocal(DownLoadedAlbumContentBean downLoadedAlbumContentBean) {
        if (downLoadedAlbumContentBean != null) {
            List<DownLoadedAlbumContentBean> list = new ArrayList<>();
            list.add(downLoadedAlbumContentBean);
            notifyDeleteLocals(list);
        }
    }

    /**
     * Posts the deleted beans under the "down_remove_event" key through mRxManager for any
     * subscriber of that event. A null or empty list posts nothing.
     */
    private void notifyDeleteLocals(List<DownLoadedAlbumContentBean> list) {
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        this.mRxManager.post("down_remove_event", list);
    }

    /**
     * The order is a single flag shared by all groups, so tapping any header's order control
     * re-sorts every group.
     */
    private void orderChange(DownLoadedAlbumTypeBean downLoadedAlbumTypeBean) {
        this.orderDes = !this.orderDes;
        refreshRv();
    }

    /**
     * Without an album nothing is requested. Otherwise, the result arrives asynchronously in
     * getDownLoadedByAlbumIdSuccess.
     */
    private void refreshDatas() {
        AlbumDbInfo albumDbInfo = this.mAlbumDbInfo;
        if (albumDbInfo != null) {
            this.mPresenter.getDownLoadedByAlbumId(albumDbInfo.album_id);
        }
    }

    /**
     * Sorts each group in place by article creation time, updates its count and row dividers, and
     * then replaces every adapter item with items freshly built from mDatas. For example, times
     * 30, 10 and 20 become 10, 20, 30 when orderDes is true, and 30, 20, 10 when it is false.
     */
    private void refreshRv() {
        if (!CollectionUtil.isEmpty(this.mDatas)) {
            for (DownLoadedAlbumTypeBean downLoadedAlbumTypeBean : this.mDatas) {
                downLoadedAlbumTypeBean.setPositive(this.orderDes);
                List<DownLoadedAlbumContentBean> contents = downLoadedAlbumTypeBean.getContents();
                if (!CollectionUtil.isEmpty(contents)) {
                    downLoadedAlbumTypeBean.setCount(contents.size());
                    if (downLoadedAlbumTypeBean.isPositive()) {
                        Collections.sort(contents, new Comparator<DownLoadedAlbumContentBean>() {
                            @Override
                            public int compare(DownLoadedAlbumContentBean first, DownLoadedAlbumContentBean second) {
                                // Returns 0 for equal times, and Collections.sort is stable, so
                                // items with equal times keep their current relative order.
                                if (first.getArticleCtime() > second.getArticleCtime()) {
                                    return 1;
                                }
                                return first.getArticleCtime() < second.getArticleCtime() ? -1 : 0;
                            }
                        });
                    } else {
                        Collections.sort(contents, new Comparator<DownLoadedAlbumContentBean>() {
                            @Override
                            public int compare(DownLoadedAlbumContentBean first, DownLoadedAlbumContentBean second) {
                                if (first.getArticleCtime() > second.getArticleCtime()) {
                                    return -1;
                                }
                                return first.getArticleCtime() < second.getArticleCtime() ? 1 : 0;
                            }
                        });
                    }
                    // Every row shows a bottom divider except the last one in its group. In a
                    // group of 3, rows 0 and 1 show it and row 2 does not.
                    for (int i = 0; i < contents.size(); i++) {
                        if (i == contents.size() - 1) {
                            contents.get(i).setShowBottomLine(false);
                        } else {
                            contents.get(i).setShowBottomLine(true);
                        }
                    }
                } else {
                    // A group with no contents still keeps its header, showing a count of 0.
                    downLoadedAlbumTypeBean.setCount(0);
                }
            }
        }
        // This runs even when mDatas is empty, so the tree is emptied and checkNoData can then
        // show the placeholder. mAdapter is created in initView, so this must not run before it.
        this.mAdapter.replaceAllItem(ItemHelperFactory.createItems(this.mDatas, DownLoadedAlbumTypeItem.class, null));
        checkNoData();
    }

    /**
     * In delete mode, the bar summarizes the selection: the number of beans and their total size.
     * Otherwise, it shows how much the download folder holds and how much storage is still free.
     */
    private void refreshSizeText() {
        if (this.isDeleteStatus) {
            int size = this.mSelects.size();
            long selectedSize = 0;
            for (DownLoadedAlbumContentBean downLoadedAlbumContentBean : this.mSelects) {
                if (downLoadedAlbumContentBean != null) {
                    selectedSize += downLoadedAlbumContentBean.getSize();
                }
            }
            // The bar is shown only when the selected bytes add up to more than zero. For example,
            // two selected beans of 1000 and 0 bytes give a count of 2 and 1000 bytes, while a
            // selection of only zero-size beans hides the bar.
            if (selectedSize > 0) {
                this.rl_sdcard_info.setVisibility(View.VISIBLE);
                String convert = SizeConverter.MBTrimDIV.convert(selectedSize);
                // Html.fromHtml renders the font tags, so the count and the size appear in the
                // accent color.
                this.tv_sdcard_info.setText(Html.fromHtml(String.format("已选 <font color=\"#fa8919\">%s</font> 个，共 <font color=\"#fa8919\">%s</font>", String.valueOf(size), convert)));
                return;
            }
            this.rl_sdcard_info.setVisibility(View.GONE);
            return;
        }
        this.rl_sdcard_info.setVisibility(View.VISIBLE);
        long storageAvailableSize = StorageUtil.getStorageAvailableSize();
        long cachedSize = 0;
        try {
            // If measuring the folder fails, the error is logged and the cached size is shown as
            // 0, while the free space is still displayed.
            cachedSize = FileUtil.getFileSizes(new File(AppFunction.getGkDownLoadPath(this.mContext)));
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        SizeConverter sizeConverter = SizeConverter.MBTrimDIV;
        String format = String.format("已缓存 %s，剩余 %s", sizeConverter.convert(cachedSize), sizeConverter.convert(storageAvailableSize));
        this.tv_sdcard_info.setText(Html.fromHtml(format));
    }

    /**
     * Rebuilds mSelects from scratch. If not everything was selected, every content is checked and
     * added. Otherwise, every content is unchecked and mSelects stays empty. The label and size
     * summary are then recomputed.
     */
    private void selectAllChange() {
        this.mSelects.clear();
        if (!this.currentSelectStatus) {
            for (int i = 0; i < this.mDatas.size(); i++) {
                DownLoadedAlbumTypeBean downLoadedAlbumTypeBean = this.mDatas.get(i);
                if (downLoadedAlbumTypeBean != null) {
                    List<DownLoadedAlbumContentBean> contents = downLoadedAlbumTypeBean.getContents();
                    if (!CollectionUtil.isEmpty(contents)) {
                        for (int j = 0; j < contents.size(); j++) {
                            contents.get(j).setChecked(true);
                        }
                    }
                    // Adds the group's own bean instances, so mSelects and mDatas share objects.
                    // This is what lets itemDoDelete and deleteDataByBean find them again.
                    this.mSelects.addAll(contents);
                }
            }
            // mAdapter is checked here because changeDeleteStatus can reach this method, and
            // refreshRv would otherwise fail before initView has built the adapter.
            if (this.mAdapter != null) {
                refreshRv();
            }
        } else {
            // The label is reset directly on this branch, because updateSelectStatus returns early
            // once delete mode has been left.
            this.tv_select_all.setText(ResUtil.getResString(this.mContext, R.string.down_all_select));
            for (int i = 0; i < this.mDatas.size(); i++) {
                DownLoadedAlbumTypeBean downLoadedAlbumTypeBean = this.mDatas.get(i);
                if (downLoadedAlbumTypeBean != null) {
                    List<DownLoadedAlbumContentBean> contents = downLoadedAlbumTypeBean.getContents();
                    if (!CollectionUtil.isEmpty(contents)) {
                        for (int j = 0; j < contents.size(); j++) {
                            contents.get(j).setChecked(false);
                        }
                    }
                }
            }
            if (this.mAdapter != null) {
                refreshRv();
            }
        }
        updateSelectStatus();
        refreshSizeText();
    }

    /**
     * Shows a full-width share sheet from the bottom that shares a music link, with a thumbnail,
     * title, description and target link, to one of two targets. If the context is not a
     * FragmentActivity, it returns silently.
     */
    private void showAudioShareMenu(final String musicurl, final String musictitle, final String imageurl, final String description, final String deatilsurl) {
        Context context = this.mContext;
        if (context == null || !(context instanceof FragmentActivity)) {
            return;
        }
        final FragmentActivity fragmentActivity = (FragmentActivity) context;
        // Two share targets are hidden, and the two remaining buttons build the same music media,
        // differing only in the platform constant they share to.
        new BasePowfullDialog.Builder(R.layout.dialog_small_share, fragmentActivity, fragmentActivity.getSupportFragmentManager()).setDialogWidthForScreen(1.0d).setDialogAnim(R.style.BottomToTopAnim).setGravity(Gravity.BOTTOM).builder().setViewVisable(R.id.ib_sharesmall_qq, View.INVISIBLE).setViewVisable(R.id.ib_sharesmall_xinlanhg, View.INVISIBLE).setViewVisable(R.id.tv_sharesmall_qq, View.INVISIBLE).setViewVisable(R.id.tv_sharesmall_xinlang, View.INVISIBLE).setViewClickCancel(R.id.tv_sharesmall_sharecancle).setViewOnClickListener(R.id.ib_sharesmall_wechat, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                UMImage uMImage = new UMImage(fragmentActivity, imageurl);
                UMusic uMusic = new UMusic(musicurl);
                uMusic.setTitle(musictitle);
                uMusic.setThumb(uMImage);
                uMusic.setDescription(description);
                uMusic.setmTargetUrl(deatilsurl);
                new ShareAction(fragmentActivity).withMedia(uMusic).setPlatform(SHARE_MEDIA.WEIXIN).share();
            }
        }).setViewOnClickListener(R.id.ib_sharesmall_cricle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                UMImage uMImage = new UMImage(fragmentActivity, imageurl);
                UMusic uMusic = new UMusic(musicurl);
                uMusic.setTitle(musictitle);
                uMusic.setThumb(uMImage);
                uMusic.setDescription(description);
                uMusic.setmTargetUrl(deatilsurl);
                new ShareAction(fragmentActivity).withMedia(uMusic).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
            }
        }).showDialog();
    }

    /**
     * The renew button opens the VIP page for the given sku. That sku is 0 when the stored value
     * could not be parsed.
     */
    private void showDailyLocalUnHasSubDialog(final long sku) {
        DialogFactory.createDefalutMessageDialog(this.mContext, getSupportFragmentManager(), null, "你的 VIP 权益已过期，续费后可恢复观看", "取消", "续费", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                AppFunction.openPVip(DownLoadedAlbumActivity.this.mContext, sku, false);
            }
        }, 0, 0).showDialog();
    }

    /**
     * Shown when a newer offline package exists. The first listener plays the existing local copy.
     * The second deletes the old download, queues a fresh download of the same item, and leaves
     * this page.
     */
    private void showDownloadedResourceUpdateDialog(final DownLoadedAlbumContentBean downLoadedAlbumContentBean, final int i) {
        final Context context = this.mContext;
        // Casts mContext to FragmentActivity without a check, so this page's context must be one.
        DialogFactory.createDefalutMessageDialog(context, ((FragmentActivity) context).getSupportFragmentManager(), "提示", "本节内容有更新，是否立即更新已下载的内容", "取消", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                DownLoadedAlbumActivity.this.goPlayAudio(downLoadedAlbumContentBean, i);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The lookup and removal run on an IO thread, and the subscription is registered
                // with mRxManager.
                DownLoadedAlbumActivity.this.mRxManager.add(Observable.create(new GkSubscribe<Pair<PlayListBean, AlbumDbInfo>>() {
                    @Override
                    public Pair<PlayListBean, AlbumDbInfo> execute() {
                        // Rebuilds a play list bean from the stored audio and album rows. This
                        // bean is what gets converted back into fresh download records below.
                        AudioDbInfo audioDbInfo = AudioDaoManager.getInstance().get(downLoadedAlbumContentBean.getKey());
                        AlbumDbInfo albumDbInfo = AlbumDaoManager.getInstance().get(audioDbInfo.albumId);
                        PlayListBean audioDbInfo2PlayListBean = DbConverHelper.audioDbInfo2PlayListBean(audioDbInfo, albumDbInfo);
                        try {
                            // The old download task is removed only if a progress record exists.
                            // Failures are printed and do not stop the new download.
                            Progress progress = ProgressDaoManager.getInstance().get(downLoadedAlbumContentBean.getKey());
                            if (progress != null) {
                                OkDownload.restore(progress).remove(0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return new Pair<>(audioDbInfo2PlayListBean, albumDbInfo);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Pair<PlayListBean, AlbumDbInfo>>() {
                    @Override
                    public void accept(Pair<PlayListBean, AlbumDbInfo> pair) throws Exception {
                        try {
                            PlayListBean playListBean = pair.first;
                            final AlbumDbInfo albumDbInfo = pair.second;
                            // Creates a new audio row and a temporary progress record from the
                            // play list bean. The download helper needs both to start the task.
                            final AudioDbInfo batchDownLoadItemBean2AudioDb = DbConverHelper.batchDownLoadItemBean2AudioDb(playListBean, albumDbInfo.album_id);
                            final Progress batchDownLoadItemBean2TempProgress = DbConverHelper.batchDownLoadItemBean2TempProgress(playListBean);
                            DownLoadCheckUtil.commonCheck(DownLoadedAlbumActivity.this, DownLoadedAlbumActivity.this.getSupportFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
                                @Override
                                public boolean pass() {
                                    return true;
                                }
                            }, new DownLoadCheckUtil.CheckResultListener() {
                                @Override
                                public void onSuccess() {
                                    // Only after the download check succeeds does the code start
                                    // the download, open the download list page and finish this
                                    // one.
                                    AudioDownLoadHelper.startOrPauseDownLoadOne(true, false, batchDownLoadItemBean2TempProgress, batchDownLoadItemBean2AudioDb, albumDbInfo, null, null);
                                    DownLoadActivity.comeIn(DownLoadedAlbumActivity.this, 1, 0);
                                    DownLoadedAlbumActivity.this.finish();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
            }
        }, 0, 0).showDialog();
    }

    /**
     * Same renew flow as the daily dialog, reached from the QCon branch of goPlayVideo.
     */
    private void showQconLocalUnHasSubDialog(final long sku) {
        DialogFactory.createDefalutMessageDialog(this.mContext, getSupportFragmentManager(), null, "你的 VIP 权益已过期，续费后可恢复观看", "取消", "续费", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                AppFunction.openPVip(DownLoadedAlbumActivity.this.mContext, sku, false);
            }
        }, 0, 0).showDialog();
    }

    /**
     * The renew button opens the university renewals dialog, but only when the album is known and
     * has a non-zero sku.
     */
    private void showUniversityLocalUnHasSubDialog() {
        DialogFactory.createDefalutMessageDialog(this.mContext, getSupportFragmentManager(), null, "你的权益已过期，续费后可恢复观看", "取消", "续费", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (DownLoadedAlbumActivity.this.mAlbumDbInfo == null || DownLoadedAlbumActivity.this.mAlbumDbInfo.getSku() == 0) {
                    return;
                }
                new UniversityRenewalsDialogUtil().creatRenewalsDialog(DownLoadedAlbumActivity.this, DownLoadedAlbumActivity.this.getSupportFragmentManager(), DownLoadedAlbumActivity.this.mAlbumDbInfo.getSku(), DownLoadedAlbumActivity.this.mAlbumDbInfo.getAlbum_name());
            }
        }, 0, 0).showDialog();
    }

    /**
     * The purchase button opens the column intro by the album's sku, unlike goInfo, which uses
     * business_id for columns. It does nothing when the sku is 0.
     */
    private void showVideoLocalUnHasSubDialog() {
        DialogFactory.createDefalutMessageDialog(this.mContext, getSupportFragmentManager(), null, "你的权益已过期，购买课程后可恢复观看", "取消", "购买", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (DownLoadedAlbumActivity.this.mAlbumDbInfo == null || DownLoadedAlbumActivity.this.mAlbumDbInfo.getSku() == 0) {
                    return;
                }
                ColumnIntroActivity.comeIn(DownLoadedAlbumActivity.this.mContext, DownLoadedAlbumActivity.this.mAlbumDbInfo.getSku(), false, false);
            }
        }, 0, 0).showDialog();
    }

    // Checks whether the offline package of the item changed before playing it
    private void tryPlayAudio(final DownLoadedAlbumContentBean downLoadedAlbumContentBean, final int i) {
        // The comparison is skipped for beans without an offline file name. Those are the beans
        // the packages response has not filled in, and they play directly.
        if (downLoadedAlbumContentBean != null && !TextUtils.isEmpty(downLoadedAlbumContentBean.getOfflineFileName())) {
            this.mRxManager.add(Observable.create(new GkSubscribe<Boolean>() {
                @Override
                public Boolean execute() {
                    // The database lookup runs on an IO thread, keyed by the article id.
                    AppOfflineUpdateEntity appOfflineUpdateData = GeekTimeDatabase.Companion.getInstance(DownLoadedAlbumActivity.this.mContext).appOfflineUpdateDao().getAppOfflineUpdateData(downLoadedAlbumContentBean.getArtitleId());
                    if (appOfflineUpdateData == null) {
                        return Boolean.FALSE;
                    }
                    // An update is needed only when a stored row exists and its file name differs.
                    // For example, bean "v1" against stored "v2" shows the update dialog, while
                    // "v1" against "v1", or no stored row, plays right away.
                    return !TextUtils.equals(downLoadedAlbumContentBean.getOfflineFileName(), appOfflineUpdateData.getOfflineFileName());
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean needsUpdate) throws Exception {
                    if (needsUpdate) {
                        DownLoadedAlbumActivity.this.showDownloadedResourceUpdateDialog(downLoadedAlbumContentBean, i);
                    } else {
                        DownLoadedAlbumActivity.this.goPlayAudio(downLoadedAlbumContentBean, i);
                    }
                }
            }));
            return;
        }
        goPlayAudio(downLoadedAlbumContentBean, i);
    }

    /**
     * Collects the article ids of type-0 contents in type-0 groups. The packages request is sent
     * only when at least one id was found.
     */
    private void tryRequestArticlePackagesResult(List<DownLoadedAlbumTypeBean> list) {
        JSONArray articleIds = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 0) {
                List<DownLoadedAlbumContentBean> contents = list.get(i).getContents();
                if (contents != null && !contents.isEmpty()) {
                    for (DownLoadedAlbumContentBean downLoadedAlbumContentBean : contents) {
                        if (downLoadedAlbumContentBean.getType() == 0) {
                            // The string id is parsed into a Long, so the ids in the request are
                            // numbers.
                            articleIds.put(Long.valueOf(downLoadedAlbumContentBean.getArtitleId()));
                        }
                    }
                }
            }
        }
        if (articleIds.length() > 0) {
            this.articlePackagesPresenter.getArticlePackages(articleIds);
        }
    }

    /**
     * Does nothing outside delete mode or when there are no content rows. Otherwise, everything
     * counts as selected exactly when the selection size equals the number of content rows. For
     * example, 5 selected out of 5 shows the cancel-all label, while 4 out of 5 shows select-all.
     */
    private void updateSelectStatus() {
        if (!this.isDeleteStatus || getAllDatasSize() == 0) {
            return;
        }
        if (this.mSelects.size() == getAllDatasSize()) {
            this.currentSelectStatus = true;
        } else {
            this.currentSelectStatus = false;
        }
        if (this.currentSelectStatus) {
            this.tv_select_all.setText(ResUtil.getResString(this.mContext, R.string.down_all_select_cancel));
        } else {
            this.tv_select_all.setText(ResUtil.getResString(this.mContext, R.string.down_all_select));
        }
    }

    /**
     * Applies a finished delete: prunes each deleted bean from mDatas, rebuilds the list,
     * broadcasts the deleted beans, and refreshes the summary. It then schedules closing the page
     * if nothing is left, and finally leaves delete mode, which clears the remaining selection.
     */
    @Override
    public void deleteSelectItemSuccess(int i, List<DownLoadedAlbumContentBean> list) {
        for (int index = 0; index < list.size(); index++) {
            deleteDataByBean(list.get(index));
        }
        refreshRv();
        // Copies the list before broadcasting, because the list passed in is cleared two steps
        // later and the event would otherwise carry an empty list.
        List<DownLoadedAlbumContentBean> deletedBeans = new ArrayList<>();
        deletedBeans.addAll(list);
        notifyDeleteLocals(deletedBeans);
        list.clear();
        refreshSizeText();
        afterDelete();
        changeDeleteStatus();
    }

    /**
     * The album is read before the view is built. It stays null if the page was started without
     * the extra, and the null checks in initView and elsewhere cover that case.
     */
    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        this.mAlbumDbInfo = (AlbumDbInfo) getIntent().getSerializableExtra(ALBUMDBINFO);
    }

    /**
     * Both lists are created here, once. Later code clears and refills them rather than replacing
     * them.
     */
    @Override
    public void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        this.mDatas = new ArrayList<>();
        this.mSelects = new ArrayList<>();
    }

    /**
     * Copies the offline file name from the packages response onto each matching type-0 content.
     * Beans without a match, or whose match has no file name, keep their previous value.
     */
    @Override
    public void getArticlePackagesSuccess(ArticlePackagesResult articlePackagesResult) {
        if (articlePackagesResult == null || articlePackagesResult.getList() == null || articlePackagesResult.getList().isEmpty()) {
            return;
        }
        List<DownLoadedAlbumTypeBean> list = this.mDatas;
        if (list == null || list.isEmpty()) {
            return;
        }
        for (DownLoadedAlbumTypeBean downLoadedAlbumTypeBean : this.mDatas) {
            if (downLoadedAlbumTypeBean.getType() == 0) {
                List<DownLoadedAlbumContentBean> contents = downLoadedAlbumTypeBean.getContents();
                if (contents != null && !contents.isEmpty()) {
                    for (DownLoadedAlbumContentBean downLoadedAlbumContentBean : contents) {
                        OfflineBean offlineBeanFromPackagesResult = getOfflineBeanFromPackagesResult(downLoadedAlbumContentBean.getArtitleId(), articlePackagesResult);
                        if (offlineBeanFromPackagesResult != null && !TextUtils.isEmpty(offlineBeanFromPackagesResult.getFile_name())) {
                            downLoadedAlbumContentBean.setOfflineFileName(offlineBeanFromPackagesResult.getFile_name());
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the contents of mDatas without replacing the list itself, rebuilds the tree, and
     * then asks for package names. Until that answer arrives, taps play without the update check.
     */
    @Override
    public void getDownLoadedByAlbumIdSuccess(List<DownLoadedAlbumTypeBean> list) {
        this.mDatas.clear();
        this.mDatas.addAll(list);
        refreshRv();
        tryRequestArticlePackagesResult(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_down_loaded_album;
    }

    /**
     * Linear search that compares the response's numeric id as a string. For example, id 42
     * matches the article id "42". It returns null when no entry matches.
     */
    public OfflineBean getOfflineBeanFromPackagesResult(String articleId, ArticlePackagesResult articlePackagesResult) {
        for (ArticlePackagesResult.ArticlePackagesBean articlePackagesBean : articlePackagesResult.getList()) {
            if (TextUtils.equals(String.valueOf(articlePackagesBean.getId()), articleId)) {
                return articlePackagesBean.getOfflineBean();
            }
        }
        return null;
    }

    /**
     * Clears the base class's initCanShowFloat flag after the base class has set its defaults.
     */
    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        this.initCanShowFloat = false;
    }

    /**
     * Creates the model that initPresenter hands to the packages presenter.
     */
    @Override
    public void initModel() {
        super.initModel();
        this.articlePackagesModel = new ArticlePackagesModel();
    }

    /**
     * Binds the main presenter to the model and this view, then creates the packages presenter and
     * binds it to its own model. Both presenters report back to this activity.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        this.mPresenter.setMV(this.mModel, this);
        ArticlePackagesPresenter articlePackagesPresenter = new ArticlePackagesPresenter();
        this.articlePackagesPresenter = articlePackagesPresenter;
        articlePackagesPresenter.setMV(this.articlePackagesModel, this);
    }

    /**
     * Builds the title bar, whose right text toggles delete mode, and hides the operation row for
     * two fixed album ids. It then wires the button clicks and creates the adapter chain the rest
     * of the page depends on.
     */
    @Override
    public void initView() {
        AbsTitleBar titleBar = new DefaultTitleBar.DefaultBuilder(this).setTitle(this.mAlbumDbInfo != null ? this.mAlbumDbInfo.album_name : "").setRightText("删除").setRightTextClickListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                DownLoadedAlbumActivity.this.changeDeleteStatus();
            }
        }).builder();
        this.tvDelete = (TextView) titleBar.getInsideView(R.id.tv_title_right);
        ((TextView) titleBar.getInsideView(R.id.tv_title_title)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        AlbumDbInfo albumDbInfo = this.mAlbumDbInfo;
        if (albumDbInfo != null) {
            if (albumDbInfo.getAlbum_id().equals("d_88888888")) {
                this.ll_operation.setVisibility(View.GONE);
                this.v_operation_line.setVisibility(View.GONE);
            } else if (this.mAlbumDbInfo.getAlbum_id().equals("q_77777777")) {
                this.ll_operation.setVisibility(View.GONE);
                this.v_operation_line.setVisibility(View.GONE);
            } else {
                this.ll_operation.setVisibility(View.VISIBLE);
                this.v_operation_line.setVisibility(View.VISIBLE);
            }
        }
        refreshSizeText();
        RxViewUtil.addOnClick(this.mRxManager, this.tv_down_more, new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                DownLoadedAlbumActivity.this.downLoadMore();
            }
        });
        RxViewUtil.addOnClick(this.mRxManager, this.tv_go_special, new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                DownLoadedAlbumActivity.this.goInfo();
            }
        });
        RxViewUtil.addOnClick(this.mRxManager, this.tv_select_all, new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                // Select-all only reacts in delete mode while there is data, so tapping it in
                // normal mode changes nothing.
                if (!DownLoadedAlbumActivity.this.isDeleteStatus || CollectionUtil.isEmpty(DownLoadedAlbumActivity.this.mDatas)) {
                    return;
                }
                DownLoadedAlbumActivity.this.selectAllChange();
            }
        });
        RxViewUtil.addOnClick(this.mRxManager, this.tv_delete_confirm, new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                DownLoadedAlbumActivity.this.confirmDelete();
            }
        });
        TreeAdapter treeAdapter = new TreeAdapter(this.mContext);
        this.mAdapter = treeAdapter;
        treeAdapter.setClickToggle(false);
        this.mAdapter.setType(TreeRecyclerType.SHOW_ALL);
        // The adapter and the wrapper hold references to each other, and the RecyclerView is given
        // the wrapper so the empty placeholder can be shown.
        BaseWrapper<TreeItem> baseWrapper = new BaseWrapper<>(this.mContext, this.mAdapter);
        this.mWrapperAdapter = baseWrapper;
        this.mAdapter.setWrapper(baseWrapper);
        this.rv.setLayoutManager(new LinearLayoutManager(this));
        this.rv.setAdapter(this.mWrapperAdapter);
        this.rv.addOnItemTouchListener(new RvClickListenerIml(600) {
            @Override
            public void onItemChildClick(BaseAdapter baseAdapter, View view, int i) {
                int id = view.getId();
                // The document icon opens the article detail for that row's content.
                if (id == R.id.ivDocument) {
                    Object itemData = baseAdapter.getData(i);
                    if (itemData != null && itemData instanceof DownLoadedAlbumContentItem) {
                        DownLoadedAlbumContentBean contentBean = ((DownLoadedAlbumContentItem) itemData).getData();
                        if (contentBean != null) {
                            DownLoadedAlbumActivity.this.goDocument(contentBean);
                        }
                    }
                } else if (id == R.id.ll_order) {
                    Object itemData = baseAdapter.getData(i);
                    if (itemData != null && itemData instanceof DownLoadedAlbumTypeItem) {
                        DownLoadedAlbumTypeBean typeBean = ((DownLoadedAlbumTypeItem) itemData).getData();
                        // The order control only re-sorts when the tapped group has more than one
                        // item, since sorting fewer would change nothing.
                        if (typeBean != null && !CollectionUtil.isEmpty(typeBean.getContents()) && typeBean.getContents().size() > 1) {
                            DownLoadedAlbumActivity.this.orderChange(typeBean);
                        }
                    }
                }
            }

            @Override
            public void onItemClick(BaseAdapter baseAdapter, View view, int i) {
                super.onItemClick(baseAdapter, view, i);
                Object data = baseAdapter.getData(i);
                if (data == null || !(data instanceof DownLoadedAlbumContentItem)) {
                    return;
                }
                DownLoadedAlbumContentItem downLoadedAlbumContentItem = (DownLoadedAlbumContentItem) data;
                DownLoadedAlbumContentBean contentBean = downLoadedAlbumContentItem.getData();
                if (contentBean != null) {
                    // In delete mode a tap only toggles the row's selection. Outside it, type 0
                    // plays audio and type 1 plays video, and both require the bean's parent group
                    // to have contents.
                    if (contentBean.isDeleteStatus()) {
                        DownLoadedAlbumActivity.this.itemDoDelete(baseAdapter, i, downLoadedAlbumContentItem, contentBean);
                    } else if (contentBean.getType() == 0 && contentBean.getParaent() != null && !CollectionUtil.isEmpty(contentBean.getParaent().getContents())) {
                        // The play index for AudioPlayer is worked out from the tapped item's
                        // place in its group's play list.
                        DownLoadedAlbumActivity.this.tryPlayAudio(contentBean, i - 1);
                    } else if (contentBean.getType() == 1 && contentBean.getParaent() != null && !CollectionUtil.isEmpty(contentBean.getParaent().getContents())) {
                        DownLoadedAlbumActivity.this.goPlayVideo(contentBean);
                    }
                }
            }
        });
    }

    /**
     * Lets each content item release its own resources and destroys the packages presenter before
     * the base class is torn down.
     */
    @Override
    public void onDestroy() {
        TreeAdapter treeAdapter = this.mAdapter;
        if (treeAdapter != null && !CollectionUtil.isEmpty(treeAdapter.getDatas())) {
            List<TreeItem> datas = this.mAdapter.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                TreeItem treeItem = datas.get(i);
                if (treeItem instanceof DownLoadedAlbumContentItem) {
                    ((DownLoadedAlbumContentItem) treeItem).onDestroy();
                }
            }
        }
        BasePresenter basePresenter = this.articlePackagesPresenter;
        if (basePresenter != null) {
            basePresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Delete mode is left before mDatas is cleared, so the beans still in it are unchecked and
        // mSelects is emptied.
        if (this.isDeleteStatus) {
            changeDeleteStatus();
        }
        // mDatas is cleared and reloaded on every resume, so deletions and downloads made on other
        // pages show up. The tree itself is only rebuilt when the presenter answers.
        this.mDatas.clear();
        refreshDatas();
    }

    @Override
    public void playStart() {
        super.playStart();
        // Rebuilds every row from mDatas, with the current sort order applied, whenever playback
        // starts.
        refreshRv();
    }

    /**
     * Carries the play list built on the IO thread to the main thread. playIndex defaults to 0,
     * and the private constructor limits creation to the enclosing activity.
     */
    public static class PlayAudioDataHolder {
        public AlbumDbInfo albumDbInfo;
        public List<PlayListBean> playListBeans;
        public int playIndex;

        private PlayAudioDataHolder() {
        }
    }
}
