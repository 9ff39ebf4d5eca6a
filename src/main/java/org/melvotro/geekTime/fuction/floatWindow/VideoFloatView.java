/*
 * Puts a video player into the floating window's left panel and shows a swipeable page of title
 * and subtitle for each playable item in that player's play list. addVideoPlayer must run first,
 * because almost every method returns early while videoPlayer or floatBean is null. A switch of
 * item can come from the pager (onPageSelected) or from the player's own pop listener, and both
 * end in changeVideoInfo. changeVideoInfo releases the player, moves it, refreshes the cover and
 * subtitle, and rewrites the bundle that doInfoClick uses to reopen the detail screen. It then
 * plays a downloaded copy at once if there is one and asks the network for fresh details;
 * loadingModel makes sure only the newest reply is applied. onDestroy and unRegListener detach the
 * player listeners and drop the event-bus subscriptions.
 */
package org.melvotro.geekTime.fuction.floatWindow;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.core.app.BaseApplication;
import com.core.http.exception.ApiException;
import com.core.rxcore.RxManager;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.smallelement.dialog.BasePowfullDialog;
import com.vp.core.listener.GSYVideoProgressListener;
import com.vp.core.listener.GSYVideoStatusChangeListener;
import com.vp.core.listener.SampleVideoAllCallBack;
import com.vp.core.utils.CommonUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.bury.suspend.ClickFloatingPlayer;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.fuction.down.dbmanager.VideoDaoManager;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.fuction.floatWindow.bean.VideoFloatBean;
import org.melvotro.geekTime.fuction.vp.AbsTopRightHelper;
import org.melvotro.geekTime.fuction.vp.CoverExtendHelper;
import org.melvotro.geekTime.fuction.vp.VideoPlayer;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.fuction.vp.imp.qcon.QconTopRightHelper;
import org.melvotro.geekTime.project.common.mvp.article.ArticleContact;
import org.melvotro.geekTime.project.common.mvp.article.ArticleModel;
import org.melvotro.geekTime.project.common.mvp.article.ArticlePresenter;
import org.melvotro.geekTime.project.common.mvp.articlev1.ArticleV1Contact;
import org.melvotro.geekTime.project.common.mvp.articlev1.ArticleV1Model;
import org.melvotro.geekTime.project.common.mvp.articlev1.ArticleV1Presenter;
import org.melvotro.geekTime.project.qcon.vdetail.QConVideoDetailActivity;
import org.melvotro.geekTime.project.university.detail.UVideoDetailActivity;
import org.json.JSONArray;
import org.json.JSONObject;

public class VideoFloatView extends AbsFloatView {

    /**
     * Null until addVideoPlayer runs. It is set back to no player only by the view being dropped,
     * and onDestroy releases and destroys it.
     */
    private VideoPlayer videoPlayer;
    /**
     * Supplies the detail activity class, the bundle used to reopen that activity and the subtitle
     * suffix. It is cleared in onDestroy, so methods that check it do nothing afterwards.
     */
    private VideoFloatBean floatBean;
    /**
     * Runs in step with pageViews: index i in both refers to the same item. It can be shorter than
     * the play list because locked u21/u27 articles are skipped, so pager and play-list indexes
     * are matched by aid and not by position.
     */
    private List<VpBaseModel> pagerDatas = new ArrayList<>();
    /**
     * Created lazily in regListener and cleared and nulled in unRegListener, so the next
     * regListener call starts a new one.
     */
    private RxManager rxManager;
    /**
     * Each of these four listeners is built once and reused, so regListener hands the player the
     * same instances each time it runs.
     */
    private VideoPlayer.VideoPopListener videoPopListener;
    private SampleVideoAllCallBack videoAllCallBack;
    private GSYVideoProgressListener videoProgressListener;
    private GSYVideoStatusChangeListener videoStatusChangeListener;
    /** The item whose detail request is the latest; replies for any other item are dropped. */
    private VpBaseModel loadingModel;

    public VideoFloatView(Context context) {
        super(context);
    }

    public VideoFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VideoFloatView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Switches the float to another play-list item. Nothing happens without an item, a player and
     * a float bean. The player is released before changePosInPlayList so the old stream stops
     * before the new position is set.
     */
    private void changeVideoInfo(VpBaseModel vpBaseModel, int position) {
        if (vpBaseModel == null || videoPlayer == null) {
            return;
        }
        if (floatBean == null) {
            return;
        }
        videoPlayer.release();

        videoPlayer.changePosInPlayList(position);
        videoPlayer.notifySelectionAdapter();//有选集时候刷新数据
        // True only for ArticleDetailResult items. It picks both the bundle key written below and
        // the detail endpoint used for the request.
        boolean isAd = false;
        if (vpBaseModel instanceof ArticleDetailResult) {
            isAd = true;
            ArticleDetailResult articleDetailResult = (ArticleDetailResult) vpBaseModel;
            updateUiByArticleDetailResult(articleDetailResult);
        } else if (vpBaseModel instanceof DailyVideoInfo) {
            DailyVideoInfo dailyVideoInfo = (DailyVideoInfo) vpBaseModel;
            updateUiByDailyVideoInfo(dailyVideoInfo);
        } else if (vpBaseModel instanceof ArticleInfo) {
            ArticleInfo articleInfo = (ArticleInfo) vpBaseModel;
            updateUiByArticleInfo(articleInfo);
        }
        // The page is found by aid and not by position, because skipped locked items shift page
        // indexes. Example: play list [A, locked B, C]; switching to C at play-list position 2
        // finds page 1.
        int pageIndex = pageIndexOf(vpBaseModel);
        View view = pageIndex >= 0 ? pageViews.get(pageIndex) : null;
        if (view != null) {
            TextView tv_sub_title = view.findViewById(R.id.tv_sub_title);
            updateSubtitle(floatBean, vpBaseModel, tv_sub_title);
        }
        // Only the key that matches the item type is replaced. For ArticleInfo, the source
        // activity also picks the key; any other source leaves the bundle as it was.
        Bundle bundle = floatBean.getBundle();
        if (bundle != null) {
            if (isAd) {
                bundle.remove("video_id");
                bundle.putInt("video_id", vpBaseModel.getAid());
            } else if (vpBaseModel instanceof DailyVideoInfo) {
                bundle.remove("intent_extra_sku");
                bundle.putLong("intent_extra_sku", ((DailyVideoInfo) vpBaseModel).getSku());
            } else if (vpBaseModel instanceof ArticleInfo) {
                if (floatBean.getSourceType() == QConVideoDetailActivity.class) {
                    bundle.remove("QConVideoDetailActivity_extra_sku");
                    // A video sku that is not a decimal number makes parseLong throw here, and
                    // then no load or playback starts.
                    bundle.putLong("QConVideoDetailActivity_extra_sku", Long.parseLong(vpBaseModel.getVideo_sku()));
                } else if (floatBean.getSourceType() == UVideoDetailActivity.class) {
                    bundle.remove("article_id");
                    bundle.putInt("article_id", vpBaseModel.getAid());
                }


            }
        }
        //处理 播放
        // A switch to another item while one loads goes ahead, and only its reply is used; the
        // item already loading is not loaded again.
        if (isLoading && loadingModel.getAid() == vpBaseModel.getAid()) {
            return;
        }
        // The flag and loadingModel are set before the local lookup, so a repeat call for the same
        // aid during the request stops at the check above.
        isLoading = true;
        loadingModel = vpBaseModel;
        onLoadingStatusChanged();
        // A downloaded copy starts playing at once. The network reply for the same item, if it
        // comes, refreshes the UI and starts playback again with the fetched data.
        if (isAd) {
            ArticleDetailResult articleDetailResult = firstPlayByLocalArticleDetailResult(vpBaseModel.getAid());
            if (articleDetailResult != null) {
                refreshVideoPlayerArticleDetailResult(articleDetailResult);
            }
        } else if (vpBaseModel instanceof DailyVideoInfo) {
            DailyVideoInfo dailyVideoInfo = firstPlayByLocalDailyVideoInfo((DailyVideoInfo) vpBaseModel);
            if (dailyVideoInfo != null) {
                refreshVideoPlayerDailyVideoInfo(dailyVideoInfo);
            }
        } else if (vpBaseModel instanceof ArticleInfo) {
            ArticleInfo articleInfo = firstPlayByLocalArticleInfo((ArticleInfo) vpBaseModel);
            if (articleInfo != null) {
                refreshVideoPlayerArticleInfo(articleInfo);
            }
        }
        // When offline, only a local copy can play. The loading state is cleared here because no
        // reply will come to clear it.
        if (!NetWorkUtil.isNetworkConnected(getContext())) {
            isLoading = false;
            onLoadingStatusChanged();
            return;
        }
        // Daily videos use the same article-detail endpoint keyed by aid as ArticleDetailResult
        // items. The reply is then merged into the DailyVideoInfo.
        if (isAd || vpBaseModel instanceof DailyVideoInfo) {
            requestArticleDetailArticleDetailResult(vpBaseModel);
        } else if (vpBaseModel instanceof ArticleInfo) {
            requestArticleDetailArticleInfo(vpBaseModel);
        }


    }

    /**
     * Linear search of pagerDatas by aid that returns the first match. It returns -1 for null or
     * when the item has no page, such as a skipped locked article.
     */
    private int pageIndexOf(VpBaseModel vpBaseModel) {
        if (vpBaseModel == null) {
            return -1;
        }
        for (int i = 0; i < pagerDatas.size(); i++) {
            if (pagerDatas.get(i).getAid() == vpBaseModel.getAid()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns a record built from the download database only when aid is non-zero, the helper
     * reports it as local and the record exists. Null means there is no local playback.
     */
    private ArticleDetailResult firstPlayByLocalArticleDetailResult(int aid) {
        //处理 播放
        ArticleDetailResult articleDetailResult = null;
        if (aid != 0 && VideoDownLoadHelper.isLocalByAid(aid, getContext())) {//优先播放本地
            VideoDbInfo byAid = VideoDaoManager.getInstance().getByAid(aid);
            if (byAid != null) {
                articleDetailResult = VideoDownLoadHelper.videoDbInfo2ArticleResultDetail(byAid);
            }
        }
        return articleDetailResult;
    }

    /**
     * The product info of the passed article is copied onto the converted record, so the QCon
     * presale cover and download flag in updateUiByArticleInfo still find it.
     */
    private ArticleInfo firstPlayByLocalArticleInfo(ArticleInfo articleInfo) {
        //处理 播放
        ArticleInfo result = null;
        if (articleInfo != null && VideoDownLoadHelper.isLocalByAid(articleInfo.getAid(), getContext())) {//优先播放本地
            VideoDbInfo byAid = VideoDaoManager.getInstance().getByAid(articleInfo.getAid());
            if (byAid != null) {
                result = VideoDownLoadHelper.videoDbInfo2ArticleInfo(byAid);
                //沿用原始数据里的 product 信息
                ProductInfo local_product = articleInfo.getLocal_product();
                if (local_product != null) {
                    result.setLocal_product(local_product);
                }
            }
        }
        return result;
    }

    /**
     * Daily videos are looked up by sku as a string, not by aid. A zero sku skips the lookup and
     * returns null.
     */
    private DailyVideoInfo firstPlayByLocalDailyVideoInfo(DailyVideoInfo dailyVideoInfo) {
        //处理 播放
        DailyVideoInfo result = null;
        if (dailyVideoInfo != null && dailyVideoInfo.getSku() != 0 && VideoDownLoadHelper.isLocalBySku(String.valueOf(dailyVideoInfo.getSku()), getContext())) {//优先播放本地
            VideoDbInfo byAid = VideoDaoManager.getInstance().getBySku(String.valueOf(dailyVideoInfo.getSku()));
            if (byAid != null) {
                result = VideoDownLoadHelper.videoDbInfo2DailyVideoInfo(byAid);
            }
        }
        return result;
    }

    /**
     * Reloads the current item only when its video sku equals the given sku as text, for example
     * 123 against "123". It calls changeVideoInfo at the same play-list position, so the freshly
     * granted content is fetched and played.
     */
    private void onGiveOpenCourseSuccess(long sku) {
        if (videoPlayer == null) {
            return;
        }
        if (videoPlayer.getCurrentVideo() == null) {
            return;
        }
        if (TextUtils.equals(videoPlayer.getCurrentVideo().getVideo_sku(), String.valueOf(sku))) {
            changeVideoInfo(videoPlayer.getCurrentVideo(), videoPlayer.getPosInPlayList());
        }
    }

    /**
     * Refreshes the subtitle once the player is prepared, when its duration is known. The player's
     * play-list position is used directly as the page index, and the bounds check returns when it
     * is outside pageViews.
     */
    private void onPrepared(String url, Object[] objects) {
        if (videoPlayer == null) {
            return;
        }
        if (CollectionUtil.isEmpty(pageViews)) {
            return;
        }
        if (floatBean == null) {
            return;
        }

        int posInPlayList = videoPlayer.getPosInPlayList();
        if (posInPlayList < 0 || posInPlayList >= pageViews.size()) {
            return;
        }
        View view = pageViews.get(posInPlayList);
        if (view != null) {
            TextView tv_sub_title = view.findViewById(R.id.tv_sub_title);
            updateSubtitle(floatBean, videoPlayer.getCurrentVideo(), tv_sub_title);
        }
    }

    /**
     * Secondary progress is updated only when it is positive, so a report of zero keeps the
     * previous value.
     */
    private void onProgress(int progress, int secProgress, long currentPosition, long duration) {
        setProgress(progress);
        if (secProgress > 0) {
            setSecondProgress(secProgress);
        }
    }

    /**
     * Applies fetched or local detail to the player in this order: reset through the helper, swap
     * the object into the player's play list, refresh the cover and top-right state, seek to the
     * resume point, start, and update the next and previous buttons.
     */
    private void refreshVideoPlayerArticleDetailResult(ArticleDetailResult articleDetailResult) {
        if (articleDetailResult == null) {
            return;
        }
        if (videoPlayer == null) {
            return;
        }


        VideoDownLoadHelper.articleDetailReset(articleDetailResult);

        replacePlayList(videoPlayer.getPlayList(), articleDetailResult);
        //刷新 videoLayout 的 数据

        updateUiByArticleDetailResult(articleDetailResult);
        // The helper works out where playback starts from the player's seek-to-old flag and the
        // item's rate, id, total, played and max-played seconds.
        long oldSeek = VideoDownLoadHelper.getOldSeek(videoPlayer.isNeedSeekToOld(), articleDetailResult.rate, articleDetailResult.id, articleDetailResult.video_total_seconds, articleDetailResult, articleDetailResult.video_play_seconds, articleDetailResult.video_max_play_seconds);

        videoPlayer.setSeekOnStart(oldSeek);
        videoPlayer.startPlayLogic();
        videoPlayer.updateNextOrPrevView();
    }

    private void refreshVideoPlayerArticleInfo(ArticleInfo articleInfo) {
        if (articleInfo == null) {
            return;
        }
        if (floatBean == null) {
            return;
        }
        if (videoPlayer == null) {
            return;
        }
        // The reset code depends on the source screen: 4 for QCon and 3 for the university detail.
        // Any other source skips the reset.
        if (floatBean.getSourceType() == QConVideoDetailActivity.class) {
            VideoDownLoadHelper.articleInfoReset(articleInfo, 4);
        } else if (floatBean.getSourceType() == UVideoDetailActivity.class) {

            VideoDownLoadHelper.articleInfoReset(articleInfo, 3);
        }
        replacePlayList(videoPlayer.getPlayList(), articleInfo);
        updateUiByArticleInfo(articleInfo);

        // Articles without video never start playback; the video-area dots are refreshed instead.
        // A locked article from the university source returns after its UI is updated but before
        // playing.
        if (articleInfo.hasVideo()) {
            if (floatBean.getSourceType() == UVideoDetailActivity.class && (!articleInfo.isUnLocked())) {
                return;
            }
            long oldSeek = VideoDownLoadHelper.getOldSeek(videoPlayer.isNeedSeekToOld(), articleInfo.getExtra().getRate(), articleInfo);

            videoPlayer.setSeekOnStart(oldSeek);
            videoPlayer.startPlayLogic();
        } else {
            //切换视频时没有video,需要再此触发刷新视频区域打点
            videoPlayer.refreshVideoDot();
        }
    }

    /**
     * Same sequence as the ArticleDetailResult path, but the resume seek is given 0 for the
     * max-played seconds.
     */
    private void refreshVideoPlayerDailyVideoInfo(DailyVideoInfo dailyVideoInfo) {
        if (dailyVideoInfo == null) {
            return;
        }
        if (videoPlayer == null) {
            return;
        }

        VideoDownLoadHelper.dailyVideoInfoReset(dailyVideoInfo);

        replacePlayList(videoPlayer.getPlayList(), dailyVideoInfo);

        updateUiByDailyVideoInfo(dailyVideoInfo);

        long oldSeek = VideoDownLoadHelper.getOldSeek(videoPlayer.isNeedSeekToOld(), dailyVideoInfo.rate, dailyVideoInfo.getAid(), dailyVideoInfo.getVideo_duration_seconds(), dailyVideoInfo, dailyVideoInfo.getVideo_play_seconds(), 0);

        videoPlayer.setSeekOnStart(oldSeek);


        videoPlayer.startPlayLogic();
    }

    /**
     * Attaches the four player listeners, syncs the play icon with the player's current state, and
     * subscribes to three event-bus events through rxManager.
     */
    private void regListener() {
        if (videoPopListener == null) {
            videoPopListener = new VideoPlayer.VideoPopListener<VpBaseModel>() {
                @Override
                public void requestNextVideo() {

                }

                // The pager is moved to the given position first, then the item switch runs on
                // this view.
                @Override
                public void changeVideoInfo(VpBaseModel videoInfo, int position) {
                    if(bbvp != null){
                        bbvp.setCurrentItem(position);
                    }

                    VideoFloatView.this.changeVideoInfo(videoInfo, position);
                }
            };
        }
        if (videoStatusChangeListener == null) {
            videoStatusChangeListener = new GSYVideoStatusChangeListener() {
                @Override
                public void statusChange(int status, int preStatus) {
                    VideoFloatView.this.statusChange(status, preStatus);
                }
            };
        }
        if (videoProgressListener == null) {
            videoProgressListener = new GSYVideoProgressListener() {
                @Override
                public void onProgress(int progress, int secProgress, long currentPosition, long duration) {
                    VideoFloatView.this.onProgress(progress, secProgress, currentPosition, duration);
                }
            };
        }
        if (videoAllCallBack == null) {
            videoAllCallBack = new SampleVideoAllCallBack() {
                @Override
                public void onPrepared(String url, Object... objects) {
                    super.onPrepared(url, objects);
                    VideoFloatView.this.onPrepared(url, objects);
                }
            };
        }
        videoPlayer.setVideoPopListener(videoPopListener);
        videoPlayer.setVideoStatusChangeListener(videoStatusChangeListener);
        videoPlayer.setGSYVideoProgressListener(videoProgressListener);
        videoPlayer.setVideoAllCallBack(videoAllCallBack);
        // The icon is set from the player's state at attach time, because no status change may
        // arrive for a player that is already running.
        if (videoPlayer.isPlaying()) {
            setIvPlayOnPlay();
        } else {
            setIvPlayOnPause();
        }
        if (rxManager == null) {
            rxManager = new RxManager();
        }
        // A true payload means the app went to the background and false means it came back. Pause
        // and resume happen only when the saved "back_play" setting is false; it is read as true
        // when unset.
        rxManager.on("back_evet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                boolean back = (boolean) o;
                boolean backPlay = (boolean) SPUtil.get(getContext(), "back_play", true);  //是否后台继续播放
                if (back) {
                    if (!backPlay && videoPlayer != null) {
                        videoPlayer.onVideoPause();
                    }
                } else {
                    if (!backPlay && videoPlayer != null) {
                        videoPlayer.onVideoResume();
                    }
                }
            }
        });
        // Payloads other than Long are ignored.
        rxManager.on("give_open_course_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //送课成功,这里需要判断一下当前SKU 和这里的是否一致，不一致 不作处理
                if (!(o instanceof Long)) {
                    return;
                }
                long sku = (long) o;
                onGiveOpenCourseSuccess(sku);
            }
        });

        // Uses only the first entry of the "skus" array. Parse failures are swallowed, and a zero
        // sku is ignored.
        rxManager.on("column_intro_class_pay_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //购买成功,这里需要判断一下当前SKU 和这里的是否一致，不一致 不作处理
                if (o instanceof JSONObject) {
                    try {
                        JSONObject jsonObject = (JSONObject) o;
                        JSONArray skus = jsonObject.optJSONArray("skus");
                        if (skus != null && skus.length() > 0) {
                            long sku = Long.parseLong(skus.get(0).toString());
                            if (sku != 0) {
                                onGiveOpenCourseSuccess(sku);
                            }
                        }
                    } catch (Exception e) {

                    }

                }
            }
        });
    }

    /**
     * Replaces, in place, the first play-list entry whose aid matches, so the player's own list
     * holds the fresh object. Entries that are not VpBaseModel are skipped, and nothing changes if
     * no aid matches.
     */
    private void replacePlayList(List playList, VpBaseModel vpBaseModel) {
        if (CollectionUtil.isEmpty(playList)) {
            return;
        }
        if (vpBaseModel == null) {
            return;
        }
        for (int i = 0; i < playList.size(); i++) {
            Object item = playList.get(i);
            if (item instanceof VpBaseModel) {
                if (((VpBaseModel) item).getAid() == vpBaseModel.getAid()) {
                    playList.set(i, vpBaseModel);
                    break;
                }

            }

        }
    }

    /**
     * Builds a new presenter for each request. Both callbacks compare the captured item by
     * identity with loadingModel, so a reply for an item the user has since left is dropped
     * without touching the loading state.
     */
    private void requestArticleDetailArticleDetailResult(VpBaseModel vpBaseModel) {
        ArticleV1Presenter articlePresenter = new ArticleV1Presenter();
        ArticleV1Model articleV1Model = new ArticleV1Model();
        articlePresenter.mContext = getContext();
        articlePresenter.setMV(articleV1Model, new ArticleV1Contact.V() {
            @Override
            public void getArticleDetailByIdSuccess(ArticleDetailResult articleDetailResult, boolean isLocalData) {
                if (vpBaseModel != loadingModel) {
                    return;
                }
                // Success and failure both clear isLoading; without it a later switch to this item
                // would stop before starting playback.
                isLoading = false;
                onLoadingStatusChanged();
                if (vpBaseModel instanceof ArticleDetailResult) {
                    refreshVideoPlayerArticleDetailResult(articleDetailResult);
                } else if (vpBaseModel instanceof DailyVideoInfo) {
                    // For daily videos, the fetched detail is merged into the existing
                    // DailyVideoInfo object, and that object is then played.
                    VideoDownLoadHelper.articleResetDailyVideoInfo(articleDetailResult, (DailyVideoInfo) vpBaseModel);
                    refreshVideoPlayerDailyVideoInfo((DailyVideoInfo) vpBaseModel);
                }


            }

            @Override
            public boolean handleException(String method, ApiException e) {
                if (vpBaseModel != loadingModel) {
                    return false;
                }
                isLoading = false;
                onLoadingStatusChanged();
                return false;
            }

            @Override
            public BasePowfullDialog getLoadingDialog() {
                // No loading dialog is supplied, so this request shows none from here.
                return null;
            }
        });
        articlePresenter.getArticleDetailById(vpBaseModel.getAid(), false, false, false, false);

    }

    private void requestArticleDetailArticleInfo(VpBaseModel vpBaseModel) {
        ArticlePresenter articlePresenter = new ArticlePresenter();
        ArticleModel articleV1Model = new ArticleModel();
        articlePresenter.mContext = getContext();
        articlePresenter.setMV(articleV1Model, new ArticleContact.V() {
            @Override
            public void getArticleInfoSuccess(ArticleInfo articleInfo, boolean isLocalData) {
                if (vpBaseModel != loadingModel) {
                    return;
                }
                isLoading = false;
                onLoadingStatusChanged();

                // The fetched article gets the product info of the old one when it had any,
                // keeping QCon presale handling working.
                if (vpBaseModel instanceof ArticleInfo) {
                    ArticleInfo oldModel = (ArticleInfo) vpBaseModel;
                    if (oldModel.getLocal_product() != null) {
                        articleInfo.setLocal_product(oldModel.getLocal_product());
                    }
                }
                refreshVideoPlayerArticleInfo(articleInfo);
            }

            @Override
            public boolean handleException(String method, ApiException e) {
                if (vpBaseModel != loadingModel) {
                    return false;
                }
                isLoading = false;
                onLoadingStatusChanged();
                return false;
            }

            @Override
            public BasePowfullDialog getLoadingDialog() {
                return null;
            }
        });
        // Requested by the item's video sku and aid. As in changeVideoInfo, the sku must parse as
        // a long.
        articlePresenter.getArticleInfo(Long.parseLong(vpBaseModel.getVideo_sku()),
                vpBaseModel.getAid(), false, false);

    }

    /**
     * Any status other than 2 shows the paused icon.
     */
    private void statusChange(int status, int preStatus) {
        //2: 播放中
        if (status == 2) {
            setIvPlayOnPlay();
        } else {
            setIvPlayOnPause();
        }
    }

    /**
     * Sets the liked and downloaded flags on the top-right helper, when there is one, then gives
     * the player a new thumbnail view loading the video cover.
     */
    private void updateUiByArticleDetailResult(ArticleDetailResult articleDetailResult) {
        if (articleDetailResult == null) {
            return;
        }
        if (videoPlayer == null) {
            return;
        }
        AbsTopRightHelper topRightHelper = videoPlayer.getTopRightHelper();
        if (topRightHelper != null) {
            topRightHelper.setHad_faved(articleDetailResult.had_liked);
            topRightHelper.setDownloaded(VideoDownLoadHelper.isLocalByAid(articleDetailResult.getId(), getContext()));
            topRightHelper.refreshAbsTitle();
        }
        ImageView thumbImageView = new ImageView(getContext());
        ImageLoadUtil.getInstance().loadImage(thumbImageView, GlideImageLoadConfig.builder().source(articleDetailResult.getVideo_cover()).into(thumbImageView).build());
        videoPlayer.setThumbImageView(thumbImageView);
    }


    /**
     * Cover choice: for QCon, the presale poster when presale applies, or else the article's video
     * cover; for the university detail, the video cover. Any other source keeps an empty cover
     * URL.
     */
    private void updateUiByArticleInfo(ArticleInfo articleInfo) {
        if (articleInfo == null) {
            return;
        }
        if (floatBean == null) {
            return;
        }
        if (videoPlayer == null) {
            return;
        }
        String coverUrl = "";
        if (floatBean.getSourceType() == QConVideoDetailActivity.class) {
            ProductInfo local_product = articleInfo.getLocal_product();
            QconTopRightHelper topRightHelper = (QconTopRightHelper) videoPlayer.getTopRightHelper();
            if (local_product != null) {
                // Download support is turned off for presale and back on otherwise. The QCon
                // helper changes only when the article carries product info.
                if (local_product.isQconAppointCould() && local_product.getQconp() != null) {
                    //预售情况 取 qcon 概览的 预售海报
                    coverUrl = local_product.getQconp().getCover_appoint();
                    if (topRightHelper != null) {
                        topRightHelper.setSupportDownload(false);  //预售不支持下载
                        topRightHelper.refreshAbsTitle();
                    }
                } else {
                    //普通情况
                    if (topRightHelper != null) {
                        topRightHelper.setSupportDownload(true);
                        topRightHelper.setDownloaded(VideoDownLoadHelper.isLocalByAid((int) articleInfo.getId(), getContext()));
                        topRightHelper.refreshAbsTitle();
                    }
                }
            }
            if (StrOperationUtil.isEmpty(coverUrl) && articleInfo.getVideo() != null && !StrOperationUtil.isEmpty(articleInfo.getVideo().getCover())) {
                coverUrl = articleInfo.getVideo().getCover();
            }

        } else if (floatBean.getSourceType() == UVideoDetailActivity.class) {
            if (articleInfo.getVideo() != null) {
                coverUrl = articleInfo.getVideo().getCover();
            }
        }
        ImageView thumbImageView = new ImageView(BaseApplication.getContext());
        ImageLoadUtil.getInstance().loadImage(thumbImageView, GlideImageLoadConfig.builder().source(coverUrl).into(thumbImageView).build());
        videoPlayer.setThumbImageView(thumbImageView);

        // The play button is hidden for articles without video, matching what addVideoPlayer does
        // on attach.
        if (articleInfo.hasVideo()) {
            rl_play.setVisibility(VISIBLE);
        } else {
            rl_play.setVisibility(INVISIBLE);
        }
    }

    private void updateUiByDailyVideoInfo(DailyVideoInfo dailyVideoInfo) {
        if (dailyVideoInfo == null) {
            return;
        }
        if (videoPlayer == null) {
            return;
        }
        ImageView thumbImageView = new ImageView(getContext());
        ImageLoadUtil.getInstance().loadImage(thumbImageView, GlideImageLoadConfig.builder().source(dailyVideoInfo.getColumn_cover_url()).into(thumbImageView).build());
        videoPlayer.setThumbImageView(thumbImageView);
    }

    /**
     * Steps run in order: unbind the player from its old parent, add it to the left container at a
     * 16:9 size, register listeners, then rebuild the pages. Pages are built only when the play
     * list is non-empty and the pager parts exist.
     */
    public void addVideoPlayer(VideoFloatBean videoFloatBean, VideoPlayer player) {
        if (player == null) {
            return;
        }
        if (videoFloatBean == null) {
            return;
        }
        videoPlayer = player;
        this.floatBean = videoFloatBean;
        FloatUtil.unBindView(player);
        leftContainer.removeAllViews();
        int[] wh = FloatUtil.get16P9Wh(ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.float_left_height));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(wh[0],wh[1]);
        leftContainer.addView(player, layoutParams);
        regListener();
        List playList = player.getPlayList();
        if (CollectionUtil.isEmpty(playList)) {
            return;
        }
        //初始化viewpager
        if (pageViews == null || viewPagerAdapter == null || bbvp == null || videoPlayer == null) {
            return;
        }
        // Both lists are cleared together so their indexes stay in step.
        pageViews.clear();
        pagerDatas.clear();
        for (int i = 0; i < playList.size(); i++) {
            VpBaseModel vpBaseModel = (VpBaseModel) playList.get(i);
            //过滤未解锁的 u21、u27 视频
            if (vpBaseModel instanceof ArticleInfo) {
                ArticleInfo articleInfo = (ArticleInfo) vpBaseModel;
                // Locked u21 and u27 articles get no page at all, which is why pager and play-list
                // indexes can differ.
                if ("u21".equals(articleInfo.getVideo_product_type()) || "u27".equals(articleInfo.getVideo_product_type())) {
                    if (!articleInfo.isUnLocked()) continue;
                }
            }
            //初始化viewpager item
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_float_info_content, null);
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_sub_title = view.findViewById(R.id.tv_sub_title);
            String title = vpBaseModel.getTitle();
            tv_title.setText(title);
            updateSubtitle(videoFloatBean, vpBaseModel, tv_sub_title);

            pageViews.add(view);
            pagerDatas.add(vpBaseModel);
        }
        viewPagerAdapter.notifyDataSetChanged();
        // The pager is moved to the current video's page only when that page exists and differs
        // from the one shown.
        int pageIndex = pageIndexOf(videoPlayer.getCurrentVideo());
        int viewPagerCurrenIndex = bbvp.getCurrentItem();
        if (pageIndex >= 0 && viewPagerCurrenIndex >= 0 && viewPagerCurrenIndex != pageIndex) {
            bbvp.setCurrentItem(pageIndex);
        }
        addVpChangeListener();
        //文章没有视频时隐藏右下角播放按钮
        VpBaseModel currentVideo = videoPlayer.getCurrentVideo();
        if (currentVideo instanceof ArticleInfo) {
            if (((ArticleInfo) currentVideo).hasVideo()) {
                rl_play.setVisibility(VISIBLE);
            } else {
                rl_play.setVisibility(INVISIBLE);
            }
        } else {
            rl_play.setVisibility(VISIBLE);
        }
    }

    /**
     * Reopens the source detail activity with the bundle as last rewritten by changeVideoInfo. A
     * click is then reported with the current video's product type when there is one.
     */
    @Override
    public void doInfoClick() {
        if (floatBean == null) {
            return;
        }
        Intent intent = new Intent(getContext(), floatBean.getSourceType());
        intent.putExtras(floatBean.getBundle());
        ModuleStartActivityUtil.startActivity(getContext(), intent);
        if (videoPlayer != null
            && videoPlayer.getCurrentVideo() != null) {
            String videoProductType = videoPlayer.getCurrentVideo().getVideo_product_type();
            ClickFloatingPlayer.getInstance(BaseApplication.getContext())
                    .put("play_type", "视频")
                    .put("content_type", videoProductType)
                    .report();
        }

    }

    @Override
    public void extraInit() {

    }

    @Override
    public Object getFloatBean() {
        return floatBean;
    }

    @Override
    public View getFloatLeftView() {
        return videoPlayer;
    }

    public VideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    /**
     * The left container's height comes from the dimension resource and its width is height * 16 /
     * 9 with integer division. Example: height 100 gives width 1600 / 9 = 177.
     */
    @Override
    public void initCvLeft() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftContainer.getLayoutParams();
        int height = ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.float_left_height);
        int width = height * 16 / 9;
        layoutParams.height = height;
        layoutParams.width = width;
        leftContainer.setLayoutParams(layoutParams);
    }

    @Override
    public boolean isPlaying() {
        return videoPlayer != null && videoPlayer.isPlaying();
    }

    /**
     * Listeners and subscriptions are dropped before the player is released and destroyed. The
     * float bean is then cleared.
     */
    @Override
    public void onDestroy() {
        unRegListener();
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer.onDestroy();
        }
        floatBean = null;
    }

    /**
     * Maps the selected page to a play-list index by aid. Example: pages [A, C] over play list [A,
     * B, C]; selecting page 1 gives newPosition 2. If no aid matches, the page index is used as it
     * is. Nothing happens when the player is already at that index.
     */
    @Override
    public void onPageSelected(int position) {
        if (videoPlayer == null) {
            return;
        }
        VpBaseModel dataModel = pagerDatas.get(position);
        List playList = videoPlayer.getPlayList();
        int newPosition = position;
        if (dataModel != null && !CollectionUtil.isEmpty(playList)) {
            for (int j = 0; j < playList.size(); j++) {
                VpBaseModel obj = (VpBaseModel) playList.get(j);
                if (dataModel.getAid() == obj.getAid()) {
                    newPosition = j;
                    break;
                }
            }
        }
        if (newPosition == videoPlayer.getPosInPlayList()) {
            return;
        }
        VpBaseModel vpBaseModel = (VpBaseModel) playList.get(newPosition);
        // The play-list index is passed on, since changeVideoInfo moves the player to it and finds
        // the page view by the item itself.
        changeVideoInfo(vpBaseModel, newPosition);

    }

    @Override
    public void pausePlayer() {
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.onVideoPause();
            setIvPlayOnPause();
        }
    }

    /**
     * Outside the blocked cover statuses, resumes through pauseToPlayByClick. Without a cover
     * helper it always resumes.
     */
    @Override
    public void playPlayer() {
        if (videoPlayer != null) {
            CoverExtendHelper mCoverExtendHelper = videoPlayer.getCoverExtendHelper();
            if (mCoverExtendHelper != null) {
                int status = mCoverExtendHelper.getStatus();
                //封面层处于这些状态时不能直接播放
                if (status == 515
                    || status == 514
                    || status == 516) {
                    return;
                }
            }
            videoPlayer.pauseToPlayByClick();
        }
    }

    /**
     * Outside the cover statuses listed below, the start-icon click on the player toggles
     * playback.
     */
    @Override
    public void switchPlayOrPause() {
        if (videoPlayer != null) {
            CoverExtendHelper mCoverExtendHelper = videoPlayer.getCoverExtendHelper();
            if (mCoverExtendHelper != null) {
                int status = mCoverExtendHelper.getStatus();
                //封面层处于这些状态时跳转详情页
                if (status == 515
                    || status == 514
                    || status == 516) {
                    onInfoClick();
                    return;
                }
            }
            videoPlayer.clickStartIcon();
        }
    }

    /**
     * Player listeners are set to null and rxManager is cleared and nulled. A later regListener
     * call then creates a new manager and subscribes again.
     */
    public void unRegListener() {
        if (videoPlayer != null) {
            videoPlayer.setVideoPopListener(null);
            videoPlayer.setVideoStatusChangeListener(null);
            videoPlayer.setGSYVideoProgressListener(null);
            videoPlayer.setVideoAllCallBack(null);
        }
        if (rxManager != null) {
            rxManager.clear();
            rxManager = null;
        }
    }

    /**
     * The middle part is the player's duration, used only for the current item (an article must
     * also have video). Otherwise it is the item's time string, skipped when empty or all zero.
     * The result joins it with the bean's suffix: "05:20" and "X" give "05:20 | X", an empty
     * middle gives "X", and both empty give "".
     */
    public void updateSubtitle(VideoFloatBean videoFloatBean, VpBaseModel vpBaseModel, TextView tv_sub_title) {
        if (videoFloatBean == null) {
            return;
        }
        if (vpBaseModel == null) {
            return;
        }
        if (tv_sub_title == null) {
            return;
        }
        if (videoPlayer == null) {
            return;
        }
        String middle = "";
        int duration = 0;
        VpBaseModel currentVideo = videoPlayer.getCurrentVideo();
        boolean isCurrent = currentVideo != null && currentVideo.getAid() == vpBaseModel.getAid();
        if (vpBaseModel instanceof ArticleInfo) {
            if (isCurrent && ((ArticleInfo) vpBaseModel).hasVideo()) {
                duration = videoPlayer.getDuration();
            }
        } else if (isCurrent) {
            duration = videoPlayer.getDuration();
        }
        if (duration == 0) {
            String time = vpBaseModel.getTime();  //防止时间为0
            if (!StrOperationUtil.isEmpty(time) && !"0:0:0".equals(time) && !"00:00:00".equals(time)) {
                middle = TimeFromatUtil.formatHHMMSS2MMSS(vpBaseModel.getTime());
            }
        } else {
            middle = CommonUtil.stringForTime(duration);
        }
        String end = videoFloatBean.getSubTitleEnd();
        String result = "";
        if (StrOperationUtil.isEmpty(middle)) {
            if (!StrOperationUtil.isEmpty(end)) {
                result = end;
            }
        } else {
            if (StrOperationUtil.isEmpty(end)) {
                result = middle;
            } else {
                result = middle + " | " + end;
            }
        }
        tv_sub_title.setText(result);
    }
}
