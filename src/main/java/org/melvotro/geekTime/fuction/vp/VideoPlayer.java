/*
 * Abstract video player view that plays a playlist of models, picks a stream per clarity, and adds
 * progress tracking, gesture dialogs, slide-in pops and cover screens on top of
 * GSYBaseVideoPlayer. Callers pass a list and a position through setDataResource. doPrepare then
 * resolves the URL, either directly or after an async play-auth request, and defaultDoPrepare
 * starts preparing and creates the stored progress record. Playback callbacks from the base class
 * update that record through the changeTrackOn* methods, which throttle database writes in
 * saveTrack2Db and send study reports. Playlist moves go through goNext, goPrev or the selection
 * pop, which hand the actual switch to a VideoPopListener; shared state includes the per-key
 * manager from VideoPlayerManager, saved preferences for speed, clarity and the mobile-network
 * prompt, and the isSmallWindow flag that filters which views may be shown.
 */
package org.melvotro.geekTime.fuction.vp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.bytedance.applog.tracker.Tracker;
import com.core.aliyunsls.log.AliLog;
import com.core.app.AtyManager;
import com.core.app.BaseApplication;
import com.core.http.exception.ApiException;
import com.core.log.CatchHook;
import com.core.log.PrintLog;
import com.core.rxcore.GkSubscribe;
import com.core.rxcore.RxBus;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.bramelor.BramelorAnaly;
import com.vp.base.model.ClarityBean;
import com.vp.core.ali.AliVodInnerPlayer;
import com.vp.core.ali.AliVodPlayerManager;
import com.vp.core.utils.CommonUtil;
import com.vp.core.utils.Debuger;
import com.vp.core.utils.OrientationUtils;
import com.vp.core.video.base.GSYBaseVideoPlayer;
import com.vp.core.video.base.GSYVideoViewBridge;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.framework.log.VideoLogBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.VideoDbInfo;
import org.melvotro.geekTime.bean.function.video.VideoProgressInfo;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.project.common.VideoQualityBean;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.framework.application.AppActivityLifecycleCallbacks;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.tv.StrokeTextView;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.down.DownLoadActivity;
import org.melvotro.geekTime.fuction.down.DownLoadedAlbumActivity;
import org.melvotro.geekTime.fuction.down.dbmanager.AlbumDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.VideoDaoManager;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.fuction.floatWindow.FloatUtil;
import org.melvotro.geekTime.fuction.vp.aliplayer.AliPlayerUtil;
import org.melvotro.geekTime.fuction.vp.db.VideoProgressDaoManager;
import org.melvotro.geekTime.fuction.vp.dot.VpDotHelper;
import org.melvotro.geekTimeKtx.funtion.cache.product.Sku2ProductHelper;
import org.melvotro.geekTimeKtx.funtion.report.study.StudyProgressMetaData;
import org.melvotro.geekTimeKtx.funtion.report.study.StudyProgressUserData;
import org.melvotro.geekTimeKtx.funtion.report.study.StudyReportHandler;
import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Subclasses supply the selection adapter and the title. T is the model type kept in the playlist,
 * and every lookup of the current item goes through mPosInPlayList.
 */
public abstract class VideoPlayer<T extends VpBaseModel> extends GSYBaseVideoPlayer {

    private static final long DUR_LEFT_FLOAT_SHOW = 5000L;
    /**
     * The three gesture dialogs are built lazily on first use and then reused. change2SmallWindow
     * dismisses and nulls them, so the next gesture inflates new ones against the current parent
     * activity.
     */
    protected Dialog mProgressDialog;
    protected Dialog mVolumeDialog;
    protected Dialog mBrightnessDialog;

    protected TextView mDialogSeekTime;
    protected TextView mDialogTotalTime;
    protected ImageView mDialogIcon;
    protected ProgressBar mDialogProgressBar;
    protected TextView mDialogVolumeTextView;
    protected ImageView mDialogVolumeImageView;
    protected ProgressBar mDialogVolumeProgressBar;
    protected TextView mDialogBrightnessTextView;
    protected ProgressBar mDialogBrightnessProgressBar;

    protected View mPrevView;
    protected View mNextView;
    protected TextView mClarityView;
    protected TextView mSpeedView;
    protected View mSelectionsView;

    /**
     * Index into the current video's clarity map, in the map's iteration order.
     * getCurrentClarityBean sets it from the saved default and the clarity pop sets it on a
     * choice; it is then read back to pick the URL, the label and the size.
     */
    protected int mCurrentUrlIndex = 0;
    protected List<T> mPlayList = new ArrayList<>();
    /**
     * Position of the current item in mPlayList. getCurrentVideo returns null whenever this is
     * outside 0..size-1.
     */
    protected int mPosInPlayList;
    /**
     * Set to false before a switch triggered from the selection pop, goNext or goPrev, and exposed
     * through isNeedSeekToOld.
     */
    protected boolean mNeedSeekToOld = true;
    protected boolean mSpeedShowBottom = true;
    /**
     * Replaced only by a non-null value in setDataResource, so a call without one keeps the
     * previous param. When it is a non-empty String, it becomes the preference key for playback
     * speed.
     */
    protected Object mExtendParam;
    /**
     * Minimum gap of 5000 ms between two non-forced progress writes, checked in needSave2Db.
     */
    private static final int syncDurTime = 1000 * 5;
    /**
     * Set while the 300 ms fast-seek spin runs, so further taps on either fast button are ignored
     * until the animation ends.
     */
    private boolean isAction;
    protected RelativeLayout rl_fast_back;
    protected RelativeLayout rl_fast_next;
    protected ImageView iv_fast_back;
    protected ImageView iv_fast_next;
    protected TextView tv_fast_back;
    protected TextView tv_fast_next;
    /**
     * One-shot timers that hide the change banner and the trial banner 5 s after they appear. The
     * cancel helpers cancel them and set them back to null.
     */
    protected Timer videoChangeTimer;
    protected Timer tryLookTimer;
    protected AbsTopRightHelper mAbsTopRightHelper;
    protected LinearLayout mTopRightExtend;
    protected VpPopLayout mPopLayout;
    protected RelativeLayout mCoverExtend;
    protected CoverExtendHelper mCoverExtendHelper;

    protected RelativeLayout rl_change_video;

    protected RelativeLayout rl_try_video;
    protected StrokeTextView subtitleView;
    protected VideoClickListenner subTitleClickListenner;
    /**
     * items and datas are parallel arrays: the label at an index names the speed at the same
     * index, and both are read with the index from getOldIndex.
     */
    private static final String[] items = new String[]{"0.5X", "0.75X", "1X", "1.25X", "1.5X", "2X", "2.5X", "3X"};
    private static final Float[] datas = new Float[]{0.5F, 0.75F, 1F, 1.25F, 1.5F, 2F, 2.5F, 3F};
    protected VideoPlayer<T>.TyrLookTimerTask tyrLookTimerTask;
    protected VideoPlayer.VideoProgressListenner progressListenner;
    /**
     * The last record handed to the database and the time it was written. needSave2Db compares
     * against these two to throttle writes.
     */
    private VideoProgressInfo lastSaveTrack;
    private long lastSaveTime = 0;
    protected VideoPlayer<T>.VideoChangeTimerTask videoChangeTimerTask;
    /**
     * Duration in ms of the slide animation used by both showPop and hidePop.
     */
    private static final int POP_TIME = 200;
    private ValueAnimator popAnimator;
    protected VideoPopListener mVideoPopListener;
    protected VpDotHelper vpDotHelper;
    public boolean isAiSubTitle = false;

    /**
     * Becomes true at the start of the show animation and false at the end of the hide animation.
     * showPop does nothing while it is true, and hidePop does nothing while it is false.
     */
    private boolean popShow = false;

    public VideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    /**
     * Wraps a single model in a one-item list at position 0, so single videos and playlists follow
     * one path.
     */
    public void setDataResource(T model) {
        setDataResource(model, null);
    }

    public void setDataResource(T model, Object extendParam) {
        List<T> list = new ArrayList<>();
        list.add(model);
        setDataResource(list, 0, extendParam);
    }

    public void setDataResource(List<T> playList, int posInPlayList) {
        setDataResource(playList, posInPlayList, null);
    }

    /**
     * Copies the given items into mPlayList rather than keeping the caller's list, so later
     * changes to that list are not seen here. The speed label is refreshed because a new
     * extendParam can change the speed key.
     */
    public void setDataResource(List<T> playList, int posInPlayList, Object extendParam) {
        mPlayList.clear();
        mPlayList.addAll(playList);
        mPosInPlayList = posInPlayList;
        if (extendParam != null) {
            mExtendParam = extendParam;
        }
        if (mSpeedView != null) {
            mSpeedView.setText(getOldSpeedStr());
        }
        //刷新ui
        refreshUiByResource();
    }

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Hides the trial banner and stops its timer. Both steps are null-checked, so the method also
     * works when nothing is showing or scheduled.
     */
    private void cancelLookTryTask() {
        if (rl_try_video != null) {
            setViewShowState(rl_try_video, View.GONE);
        }
        if (tryLookTimer != null) {
            tryLookTimer.cancel();
            tryLookTimer = null;
        }
    }

    /**
     * Same as cancelLookTryTask, but for the change banner and its timer.
     */
    private void cancelVideoChangeTryTask() {
        if (rl_change_video != null) {
            setViewShowState(rl_change_video, View.GONE);
        }
        if (videoChangeTimer != null) {
            videoChangeTimer.cancel();
            videoChangeTimer = null;
        }
    }

    /**
     * 通过重新加载地址切换清晰度
     */
    private void changQulityOnUrl() {
        // Pauses and releases the media player, then 500 ms later rebuilds playback at the newly
        // chosen clarity from its URL.
        onVideoPause();
        // Captured before the release so the delayed restart can seek back to the same point.
        long currentPosition = mCurrentPosition;
        cancelProgressTimer();
        getGSYVideoManager().releaseMediaPlayer();
        // The Handler is bound to the looper of the calling thread, so the restart runs on that
        // thread 500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                //切换清晰度要恢复上一次的状态
                initQuality();

                // initQuality has just called setUp with the URL of the new clarity; this passes
                // it the position captured before the release.
                setSeekOnStart(currentPosition);
                // Tells the previously bound listener that its playback completed, before this
                // view binds itself as the listener again.
                if (getGSYVideoManager().listener() != null) {
                    getGSYVideoManager().listener().onCompletion();
                }
                if (mVideoAllCallBack != null) {
                    Debuger.printfLog("onStartPrepared");
                    mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, VideoPlayer.this);
                }

                getGSYVideoManager().setListener(VideoPlayer.this);
                getGSYVideoManager().setPlayTag(mPlayTag);
                getGSYVideoManager().setPlayPosition(mPlayPosition);
                mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);

                // Resets the buffering backup, moves to state 1 and prepares again. Through
                // defaultDoPrepare, this also calls changeTrackOnNew for the same video.
                mBackUpPlayingBufferState = -1;
                setStateAndUi(1);
                defaultDoPrepare();
                startDismissControlViewTimer();
                hideAllWidget(false);
            }
        }, 500);
    }

    /**
     * 退出全屏
     */
    private void change2Portrait() {
        // Performs the portrait half of onConfigurationChangedAfter but without resizing bgView.
        // small2Normal uses it when leaving the small window.
        mIfCurrentIsFullscreen = false;
        getFullscreenButton().setImageResource(getEnlargeImageRes());
        uiAfterNormal();
        setSubtitleConfig(true);
        if (mLockCurScreen) {
            lockTouchLogic();
        }
    }

    /**
     * item is a clarity label from the pop. Under AliVodPlayerManager the track is switched in
     * place; any other player goes through changQulityOnUrl.
     */
    private void changeClarity(String item) {
        // 阿里播放器直接切换流，其他情况走整体的切换流程
        if (getGSYVideoManager().getPlayer() instanceof AliVodPlayerManager) {
            try {
                AliVodPlayerManager gsyVideoPlayer = (AliVodPlayerManager) getGSYVideoManager().getPlayer();
                AliVodInnerPlayer player = (AliVodInnerPlayer) gsyVideoPlayer.getMediaPlayer();
                if (player != null) {
                    MediaInfo aliMediaInfo = player.getAliMediaInfo();
                    // -100 marks "no match". The loop keeps the last track whose definition equals
                    // the label's quality, and when none matches no switch happens at all.
                    int trackIndex = -100;
                    if (aliMediaInfo != null) {
                        if (!CollectionUtil.isEmpty(aliMediaInfo.getTrackInfos())) {
                            for (TrackInfo info : aliMediaInfo.getTrackInfos()) {
                                if (info.getVodDefinition()
                                        .equals(VideoQualityBean.des2aliQuality(item))) {
                                    trackIndex = info.getIndex();
                                }
                            }
                        }
                        if (trackIndex != -100) {
                            gsyVideoPlayer.changeQuality(trackIndex);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception during the in-place switch falls back to reloading the stream by
                // URL.
                e.printStackTrace();
                CatchHook.catchHook(e);
                changQulityOnUrl();
            }
        } else {
            changQulityOnUrl();
        }

    }

    /**
     * Android 11 及以上，根据横竖屏调整背景视图的高度
     * @param isFull 是否横屏全屏
     */
    private void changeVideoScreen(boolean isFull) {
        // Only on API 30 (R) and newer; on older versions bgView keeps its laid-out size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (isFull) {//横屏
                // In landscape bgView takes the full real screen height; in portrait it returns to
                // pContentHeight.
                int h_full = getRealScreenHeight(AtyManager.getInstance().currentActivity());
                View bgView = findViewById(R.id.bgView);
                ViewGroup.LayoutParams p_bgView = bgView.getLayoutParams();
                p_bgView.width = ViewGroup.LayoutParams.MATCH_PARENT;
                p_bgView.height = h_full;
                bgView.setLayoutParams(p_bgView);
            } else {//竖屏
                getRealScreenHeight(AtyManager.getInstance().currentActivity());
                View bgView = findViewById(R.id.bgView);
                ViewGroup.LayoutParams p_bgView = bgView.getLayoutParams();
                p_bgView.width = ViewGroup.LayoutParams.MATCH_PARENT;
                p_bgView.height = pContentHeight;
                bgView.setLayoutParams(p_bgView);
            }
        }
    }

    /**
     * Runs after preparation. It shows the change banner with its 5 s timer when the model has
     * change info, and otherwise removes any banner left from before.
     */
    private void checkVideoChangeAndTryShow() {
        T video = getCurrentVideo();
        if (video == null) {
            return;
        }
        boolean hasChangeInfo = video.isHasChangeInfo();
        if (hasChangeInfo) {
            startVideoChangeTask(video);
        } else {
            cancelVideoChangeTryTask();
        }
    }

    /**
     * type 0 seeks back 15 s and spins the back icon counter-clockwise. Any other value seeks
     * forward 15 s with a clockwise spin.
     */
    private void doFastLogic(final int type) {
        if (isAction) {
            return;
        }
        isAction = true;
        // The label's colours are kept so the end listener can restore them after the temporary
        // white.
        final ColorStateList oldColors = (type == 0 ? tv_fast_back : tv_fast_next).getTextColors();
        //这个时候文字变白
        if (type == 0) {
            tv_fast_back.setTextColor(ResUtil.getResColor(mContext, R.color.color_FFFFFF));
        } else {
            tv_fast_next.setTextColor(ResUtil.getResColor(mContext, R.color.color_FFFFFF));
        }
        float startRotation = 0;
        float rotation = type == 0 ? -360 : 360;

        // One full turn around the icon's centre over 300 ms. The end callback restores the colour
        // and clears isAction.
        Animation circle_anim = new RotateAnimation(startRotation, rotation, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        circle_anim.setDuration(300);
        circle_anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (type == 0) {
                    tv_fast_back.setTextColor(oldColors);
                }else{
                    tv_fast_next.setTextColor(oldColors);
                }
                isAction = false;
            }
        });
        if (type == 0){
            iv_fast_back.startAnimation(circle_anim);
            //快退
            seekToRelative(-15 * 1000L);
        }else{
            iv_fast_next.startAnimation(circle_anim);
            //快进
            seekToRelative(15 * 1000L);
        }
    }

    /**
     * Chooses mCurrentUrlIndex from the saved default_clarity and the network, refreshes the
     * label, and returns the ClarityBean at that index.
     */
    private ClarityBean getCurrentClarityBean() {
        // A value of -1 means no clarity has been saved yet under default_clarity.
        int oldClarity = (int) SPUtil.get(getContext(), "default_clarity", -1);
        //为-1的话，获取当前网络下的默认清晰度，wifi为高清，其他为标清
        if (oldClarity == -1) {
            if (!NetWorkUtil.isWifiContected(getContext())) {
                // Off WiFi the first entry is used.
                mCurrentUrlIndex = 0;
            } else {
                if (CollectionUtil.isEmpty(getMapUrlByPlayList())) {
                    mCurrentUrlIndex = 0;
                } else {
                    // On WiFi the last entry is used: with three clarities, this gives index 2.
                    mCurrentUrlIndex = getMapUrlByPlayList().size() - 1;
                }
            }
        } else {
            //判断一下，防止之前高清的时候退出了，这个时候换标清了，结果索引大于了集合长度
            mCurrentUrlIndex = Math.min(oldClarity, getMapUrlByPlayList().size() - 1);
        }
        // The label is updated before returning so it matches the index just chosen.
        refreshClarityViewByData();
        return CollectionUtil.getValueFromLinkedMap(getMapUrlByPlayList(), mCurrentUrlIndex);
    }

    /**
     * Newlines become <br> because Html.fromHtml treats plain line breaks as whitespace. Null text
     * gives an empty builder, which clears the subtitle view.
     */
    private SpannableStringBuilder getFinalText(String data) {
        SpannableStringBuilder builder;
        if (data != null) {
            Spanned spanned = Html.fromHtml(data.replace("\n", "<br>"));
            builder = new SpannableStringBuilder(spanned);
        } else {
            builder = new SpannableStringBuilder("");
        }
        return builder;
    }

    /**
     * Uses exact float comparison. A stored 1.25f finds index 3 ("1.25X"); a value not in the
     * table falls back to index 0, the 0.5X entry.
     */
    private int getOldIndex(float oldSpeed, Float[] datas) {
        for (int i = 0; i < datas.length; i++) {
            if (oldSpeed == datas[i]) {
                return i;
            }
        }
        return 0;
    }

    /**
     * getOldSpeed and getOldSpeedStr read the same key and map it through the same index, so the
     * applied speed and its label agree.
     */
    private float getOldSpeed() {
        float v = (float) SPUtil.get(getContext(), getCurrentSpeedKey(), 1f);
        int oldIndex = getOldIndex(v, datas);
        return datas[oldIndex];
    }

    private String getOldSpeedStr() {
        float v = (float) SPUtil.get(getContext(), getCurrentSpeedKey(), 1f);
        int oldIndex = getOldIndex(v, datas);
        return items[oldIndex];
    }

    /**
     * ArticleDetailResult carries its own product type, and other models use video_product_type. A
     * null model or an empty result gives an empty string.
     */
    private String getProductType(T videoBean) {
        String type;
        if (videoBean instanceof ArticleDetailResult) {
            type = ((ArticleDetailResult) videoBean).getProduct_type();
        } else if (videoBean != null) {
            type = videoBean.getVideo_product_type();
        } else {
            type = "";
        }
        if (StrOperationUtil.isEmpty(type)) {
            return "";
        } else {
            return type;
        }
    }

    /**
     * Resolves the clarity and calls setUp with its URL, or with an empty URL when the map has no
     * entry at the chosen index.
     */
    private void initQuality() {
        ClarityBean clarityBean = getCurrentClarityBean();
        setUp(clarityBean != null ? clarityBean.getUrl() : "", false, null, null, getTitleByPlayList());
    }

    /**
     * 小窗口模式下需要拦截显示的控件
     */
    private boolean isNeedInterceptOnSmall(View view) {
        // Lists the views that setViewShowState refuses to make visible while isSmallWindow is
        // set. mCoverExtend is not in the list, so cover screens can still appear in the small
        // window.
        return view == rl_try_video
                || view == rl_change_video
                || view == subtitleView
                || view == mBottomContainer
                || view == mTopContainer
                || view == mLockScreenWrapper
                || view == mBottomProgressBar
                || view == mBackButton;
    }

    /**
     * A write happens for a first record, a different object, a forced write, or when 5000 ms have
     * passed since the last timed write. A null track never triggers a write.
     */
    private boolean needSave2Db(VideoProgressInfo track, boolean isImmediate) {
        if (track == null) {
            return false;
        } else {
            if (lastSaveTrack == null) {
                //新加入
                PrintLog.i("saveTrack2Db", "将执行同步操作，原因: 强制=" + isImmediate + ",新对象=" + true + ",对象变了=" + false + ",到了5000时间了=" + false);
                return true;
            }

            // Compared by reference, so a fresh instance returned by the DAO counts as changed
            // even when it has the same aid.
            if (lastSaveTrack != track) {
                //对象变了
                PrintLog.i("saveTrack2Db", "将执行同步操作，原因: 强制=" + isImmediate + ",新对象=" + false + ",对象变了=" + true + ",到了5000时间了=" + false);
                return true;
            }

            if (isImmediate) {
                //强制
                PrintLog.i("saveTrack2Db", "将执行同步操作，原因: 强制=" + isImmediate + ",新对象=" + false + ",对象变了=" + false + ",到了5000时间了=" + false);
                return true;
            } else {
                // Example: last write at 10000 and now 14000 gives 4000 < 5000, so the write is
                // skipped; at 15000 it goes through.
                if (System.currentTimeMillis() - lastSaveTime >= syncDurTime) {
                    //五秒保存一次
                    PrintLog.i("saveTrack2Db", "将执行同步操作，原因: 强制=" + isImmediate + ",新对象=" + false + ",对象变了=" + false + ",到了5000时间了=" + true);
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * 上传监听数据(在特殊的事件点上上传进度)
     *
     * @param video video
     * @param track track
     */
    private void onStudy(VpBaseModel video, VideoProgressInfo track) {
        // Sends one progress report for the video through the shared StudyReportHandler. Both
        // arguments must be non-null, or nothing is sent.
        if (video != null && track != null) {
            StudyReportHandler studyReportHandler = StudyReportHandler.Companion.getInstance("");
            String aid = String.valueOf(video.getAid());
            // The source value 1 here and the literal 3 in the metadata are the same for every
            // report sent from this player.
            int watch_video_source = 1;
            // All three times go from milliseconds to whole seconds by integer division. A
            // progress of 125500 is sent as "125". getVideo_sku() must parse as a long, or no
            // report is sent.
            long sku;
            try {
                sku = Long.parseLong(video.getVideo_sku());
            } catch (NumberFormatException e) {
                return;
            }
            // The product type is passed twice, once in the metadata and once in the user data.
            StudyProgressMetaData studyData = new StudyProgressMetaData(
                    video.getVideo_product_type(),
                    sku,
                    3,
                    String.valueOf(video.getAid()),
                    new StudyProgressUserData(
                            String.valueOf(track.progress / 1000),
                            String.valueOf(track.maxSecond / 1000),
                            String.valueOf(track.sourceTime / 1000),
                            video.getVideo_product_type(),
                            String.valueOf(video.getArticle_features())
                    )
            );
            // The final argument is false for every report sent from here.
            studyReportHandler.javaOnStudy(aid, watch_video_source, studyData, false);
        }
    }

    /**
     * The clarity label shows only in fullscreen and only with at least two clarities. Its text is
     * the map key at mCurrentUrlIndex.
     */
    private void refreshClarityViewByData() {
        if (CollectionUtil.isEmpty(getMapUrlByPlayList()) || getMapUrlByPlayList().size() <= 1 || !isIfCurrentIsFullscreen()) {
            setViewShowState(mClarityView, View.GONE);
        } else {
            mClarityView.setText(CollectionUtil.getKeyFromLinkedMap(getMapUrlByPlayList(), mCurrentUrlIndex));
            setViewShowState(mClarityView, View.VISIBLE);
        }
    }

    /**
     * Fetches play auth asynchronously, then replaces each clarity's URL in the model's own map
     * with a JSON string holding vid, authInfo, quality and quest_id. Because the map belongs to
     * the model, the rewritten URLs stay there for later initQuality calls.
     */
    private void requestPlayAuthAndPrepare(VpBaseModel video, LinkedHashMap<String, ClarityBean> map) {
        AliPlayerUtil.getPlayAuthAsync(getContext(), video.getSource_type(), video.getAid(), video.getVideo_id(), video.getVideo_sku(), new AliPlayerUtil.CallBack() {
            @Override
            public void success(String auth, String quest) {
                if (!CollectionUtil.isEmpty(map)) {
                    for (Map.Entry<String, ClarityBean> data : map.entrySet()) {
                        // The label key is turned into the quality string the auth JSON expects. A
                        // JSON error leaves that entry's URL as it was and moves on to the next
                        // entry.
                        String quality = VideoQualityBean.des2aliQuality(data.getKey());
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("vid", video.getVideo_id());
                            jsonObject.put("authInfo", auth);
                            jsonObject.put("quality", quality);
                            jsonObject.put("quest_id", quest);
                            data.getValue().setUrl(jsonObject.toString());
                        } catch (JSONException e) {
                            AliLog.logVideoE(this, "requestPlayAuthAndPrepare", "请求播放证书成功但是转JSON时出错", true);
                            e.printStackTrace();
                            CatchHook.catchHook(e);
                        }
                    }
                }
                // Preparation continues only from this point. On failure only a log line is
                // written, and playback is not prepared.
                initQuality();
                defaultDoPrepare();
            }

            @Override
            public void fail(ApiException exception) {
                AliLog.logVideoE(this, "requestPlayAuthAndPrepare", "请求播放证书失败:" + (exception != null ? exception.getDisplayMessage() : "未知原因"), true);
            }
        });
    }

    /**
     * The write runs on the io scheduler and its result is ignored. Any exception from the DAO
     * becomes false instead of reaching the subscriber.
     */
    private void saveTrack2Db(VideoProgressInfo track, boolean isImmediate) {
        if (!needSave2Db(track, isImmediate)) {
            return;
        }
        lastSaveTrack = track;
        // A forced write sets lastSaveTime to 0. The next timed call for the same record then
        // passes the 5000 ms check at once, since now minus 0 is far above it.
        if (isImmediate) {
            lastSaveTime = 0;
        } else {
            lastSaveTime = System.currentTimeMillis();
        }
        Observable.create(new GkSubscribe<Boolean>() {
            @Override
            public Boolean execute() throws Throwable {
                try {
                    VideoProgressDaoManager.getInstance().saveProgress(track);
                } catch (Exception e) {
                    return false;
                }
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

            }
        });
    }

    /**
     * Does nothing while the duration is unknown or zero. Example: at 5000 ms, a 15 s rewind gives
     * -10000, which is clamped to 1.
     */
    private void seekToRelative(long time) {
        if (getDuration() <= 0) {
            return;
        }
        long newPos = getCurrentPositionWhenPlaying() + time;
        if (newPos < 0) {
            newPos = 1;
        }
        seekTo(newPos);
    }

    /**
     * Portrait uses the sp_14 dimension and landscape uses sp_20. Both are read as pixel offsets
     * and applied as raw pixels.
     */
    private void setSubtitleConfig(boolean isPortrait) {
        if (subtitleView != null) {
            if (isPortrait) {
                subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getResDimensionPixelOffset(mContext, R.dimen.sp_14));
            } else {
                subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getResDimensionPixelOffset(mContext, R.dimen.sp_20));
            }
        }
    }

    /**
     * The retry click on the completion cover prepares the same video again.
     */
    private void showAutoComplete() {
        if (mCoverExtendHelper != null) {
            mCoverExtendHelper.showAutoComplete(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    prepareVideo();
                }
            });
        }
    }

    /**
     * Keys and values come from the same map, so the clicked position lines up with both arrays
     * and with mCurrentUrlIndex.
     */
    private void showClarityPop() {
        if (CollectionUtil.isEmpty(getMapUrlByPlayList()) || getMapUrlByPlayList().size() <= 1) {
            return;
        }

        String[] keys = getMapUrlByPlayList().keySet().toArray(new String[]{});
        Object[] values = getMapUrlByPlayList().values().toArray(new Object[]{});

        mPopLayout.changeAndShowClarity(values, keys, mCurrentUrlIndex);
        // The speed, clarity and selection pops all share mPopLayout, so the previous click
        // listener is dropped before the new one is set.
        mPopLayout.setOnTextClickListener(null);
        mPopLayout.setOnTextClickListener(new VpPopLayout.OnTextClickListener() {
            @Override
            public void onTextClick(Object data, String text, int position) {
                hidePop();
                // Choosing the clarity already in use only closes the pop.
                if (mCurrentUrlIndex == position) {
                    return;
                }
                // The choice is saved and applied only in states 2 and 5. In any other state the
                // tap just closes the pop and nothing changes.
                if (mCurrentState == 2 || mCurrentState == 5) {
                    //保存为默认清晰度
                    mCurrentUrlIndex = position;
                    // Saved under default_clarity so getCurrentClarityBean picks the same index
                    // for later videos.
                    SPUtil.put(getContext(), "default_clarity", position);
                    mClarityView.setText(text);
                    changeClarity(text);
                }
            }
        });
        showPop();
        hideControl();
    }

    /**
     * Needs the pop and a non-empty list. A subclass can return a null adapter to suppress the
     * pop.
     */
    private void showSelectionPop() {
        if (mPopLayout == null || CollectionUtil.isEmpty(mPlayList) || mPlayList.size() < 1) {
            return;
        }
        VpSelectionAdapter adapter = createSelectionAdapter(mPlayList, mPosInPlayList);
        if (adapter == null) {
            return;
        }
        adapter.setCurrentPosition(mPosInPlayList);
        mPopLayout.showSelectionPop(adapter, mPosInPlayList);
        mPopLayout.setOnTextClickListener(null);
        mPopLayout.setOnTextClickListener(new VpPopLayout.OnTextClickListener() {
            @Override
            public void onTextClick(Object data, String text, int position) {
                // data is cast to VpBaseModel; a null item only closes the pop. The position in
                // mPlayList is not changed here; the listener performs the switch.
                if (data != null) {
                    adapter.setCurrentPosition(position);
                    VpBaseModel model = (VpBaseModel) data;
                    if (mVideoPopListener != null) {
                        setNeedSeekToOld(false);
                        mVideoPopListener.changeVideoInfo(model, position);
                        updateNextOrPrevView();
                    }
                }
                hidePop();
            }
        });
        // Lets the pop ask the listener for more items when it needs them.
        mPopLayout.setRequestNextVideoList(new VpPopLayout.RequestNextVideoListEvent() {
            @Override
            public void requestNextVideoList() {
                if (mVideoPopListener != null) {
                    mVideoPopListener.requestNextVideo();
                }
            }
        });
        showPop();
        hideControl();
    }

    /**
     * Marks the saved speed in the list. On a click it stores the chosen float under the current
     * speed key, updates the label and applies the speed at once.
     */
    private void showSpeedPop() {
        float oldSpeed = (float) SPUtil.get(getContext(), getCurrentSpeedKey(), 1f);
        int oldIndex = getOldIndex(oldSpeed, datas);

        mPopLayout.changeAndShowSpeed(datas, items, oldIndex);
        mPopLayout.setOnTextClickListener(null);
        mPopLayout.setOnTextClickListener(new VpPopLayout.OnTextClickListener() {
            @Override
            public void onTextClick(Object data, String text, int position) {
                float sendData = (float) data;
                //保存上次选择的倍数
                SPUtil.put(getContext(), getCurrentSpeedKey(), sendData);
                mSpeedView.setText(text);
                setSpeed(sendData);
                hidePop();
            }
        });
        showPop();
        hideControl();
    }

    /**
     * Cancels any earlier timer first, so at most one hide task is pending. The banner hides 5 s
     * after the latest call.
     */
    private void startLookTryTask() {
        cancelLookTryTask();

        setViewShowState(rl_try_video, View.VISIBLE);

        tryLookTimer = new Timer();
        tyrLookTimerTask = new TyrLookTimerTask();
        tryLookTimer.schedule(tyrLookTimerTask, 5 * 1000);
    }

    /**
     * @param vpBaseModel 教程实体
     */
    private void startVideoChangeTask(VpBaseModel vpBaseModel) {
        // Same cancel-then-schedule pattern as the trial banner. The click handler is registered
        // again on each call.
        cancelVideoChangeTryTask();

        setViewShowState(rl_change_video, View.VISIBLE);

        RxViewUtil.addOnClick(rl_change_video, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // A downloading model opens the download list. A local model opens its album only
                // when both the video record and the album record are found; otherwise the click
                // does nothing.
                if (vpBaseModel.isLoading()) {
                    DownLoadActivity.comeIn(getContext(), 1, 0);
                } else if (vpBaseModel.isLocal()) {
                    String localVidByVpModel = VideoDownLoadHelper.getLocalVidByVpModel(vpBaseModel);
                    VideoDbInfo videoDbInfo = VideoDaoManager.getInstance().get(localVidByVpModel);
                    if (videoDbInfo != null) {
                        AlbumDbInfo albumDbInfo = AlbumDaoManager.getInstance().get(videoDbInfo.albumId);
                        if (albumDbInfo != null) {
                            DownLoadedAlbumActivity.comeIn(getContext(), albumDbInfo);
                        }
                    }
                }
            }
        });

        videoChangeTimer = new Timer();
        videoChangeTimerTask = new VideoChangeTimerTask();
        videoChangeTimer.schedule(videoChangeTimerTask, 5 * 1000);
    }

    /**
     * Builds the click_learning event from whichever concrete model type is playing. trial_or_not
     * is 试学 only when preview is allowed and the user lacks the subscription.
     */
    private void uploadVideoStartEvent() {
        T video = getCurrentVideo();
        if(video==null){
            return;
        }
        Map<String,Object> buryMap =  new HashMap<>();

        if(video instanceof ArticleDetailResult){
            ArticleDetailResult articleDetailResult = (ArticleDetailResult) video;
            //是否支持试学且用户权限不足
            buryMap.put("trial_or_not",articleDetailResult.isArticle_could_preview() && !articleDetailResult.isColumn_had_sub() ? "试学":"非试学");
            buryMap.put("learning_method","看视频");
            buryMap.put("article_id",articleDetailResult.getId());
            buryMap.put("article_title",articleDetailResult.getArticle_title());
            buryMap.put("goods_sku",articleDetailResult.getSku());
            if(articleDetailResult.getColumn()!=null) {
                buryMap.put("goods_name", articleDetailResult.getColumn().getTitle());
            }
        }else if(video instanceof DailyVideoInfo){
            DailyVideoInfo dailyVideoInfo = (DailyVideoInfo) video;
            //是否支持试学且用户权限不足
            boolean is_video_preview = dailyVideoInfo.isIs_video_preview();
            buryMap.put("trial_or_not",is_video_preview && !dailyVideoInfo.isIs_real_sub() ? "试学":"非试学");
            buryMap.put("learning_method","看视频");
            buryMap.put("article_id",dailyVideoInfo.getArticle_id());
            buryMap.put("article_title",dailyVideoInfo.getArticle_title());
            buryMap.put("goods_sku",dailyVideoInfo.getSku());
            buryMap.put("goods_name",dailyVideoInfo.getColumn_title());
        }else if(video instanceof ArticleInfo){
            ArticleInfo articleInfo = (ArticleInfo) video;
            buryMap.put("trial_or_not",articleInfo.isCould_preview() && !articleInfo.isVideo_has_sub()? "试学":"非试学");
            buryMap.put("learning_method","看视频");
            buryMap.put("article_id",articleInfo.getId());
            buryMap.put("article_title",articleInfo.getTitle());
            buryMap.put("goods_sku",articleInfo.getVideo_sku());
            if(articleInfo.getLocal_product()!=null) {
                buryMap.put("goods_name", articleInfo.getLocal_product().getTitle());
            }
        }else{
            buryMap.put("trial_or_not",video.isCustom_video_is_preview() && !video.isVideo_has_sub() ? "试学":"非试学");
            buryMap.put("learning_method","看视频");
            buryMap.put("article_id",video.getAid());
            buryMap.put("article_title",video.getTitle());
            buryMap.put("goods_sku",video.getVideo_sku());
        }
        // product_type is added for every model type, including the generic branch.
        buryMap.put("product_type",getProductType(video));

        if(!buryMap.isEmpty()) {
            Sku2ProductHelper sku2ProductHelper = new Sku2ProductHelper();
            // The SKU lookup and the send run on the io scheduler. The event is sent whether or
            // not the lookup finds a product.
            Observable.create(emitter -> {
                long skuLong = 0;
                try {
                    skuLong = Long.parseLong(video.getVideo_sku());
                }catch (Exception e){
                    //ignore
                }
                // An unparsable or zero SKU skips the lookup, so is_permanent and is_pvip are left
                // out of the event.
                if (skuLong != 0) {
                    ProductInfo productInfo = sku2ProductHelper.getVipsBySku(skuLong);
                    if(productInfo != null){
                        buryMap.put("is_permanent",productInfo.isSingleSub());
                        buryMap.put("is_pvip",productInfo.getIn_pvip() == 1);
                    }
                }
                BramelorAnaly.trackEvent(BaseApplication.getContext(), "click_learning", buryMap);

            }).subscribeOn(Schedulers.io()).subscribe();

        }

    }
    /**
     * Order matters here. The completion event and the service stop come first. A preview video
     * then shows the business cover and never advances. Otherwise goNext(true) tries to
     * auto-advance, and if it does not, the replay cover appears and the lock state is applied
     * again.
     */
    @Override
    public void allAutoCompletion() {
        super.allAutoCompletion();
        PrintLog.i("VideoPlayer", "allAutoCompletion");
        T video = getCurrentVideo();
        if (video != null && video.getAid() != 0) {
            RxBus.getInstance().post("media_complete", video);
        }
        VideoPlayerService.stopService(getContext());
        if (video != null && video.isCustom_video_is_preview()) {
            showBusinessCoverOnPreviewFinish(mCurrentBreakType);
            return;
        }
        boolean success = goNext(true);
        if (!success) {
            showAutoComplete();
            if (mLockCurScreen) {
                lockTouchLogic();
            }
        }
    }

    /**
     * Hooks that let a subclass block a move to a given item; this base class allows every move.
     * goNext, goPrev and updateNextOrPrevView consult them.
     */
    public boolean bussinessCanNext(T video) {
        return true;
    }

    public boolean bussinessCanPrev(T video) {
        return true;
    }

    @Override
    public boolean canTouch() {
        // Touch gestures are refused while a cover screen is visible.
        return super.canTouch() && (mCoverExtend.getVisibility() != VISIBLE);
    }

    /**
     * Sets isSmallWindow before hiding anything, so the interception in setViewShowState is
     * already active for everything that follows.
     */
    public void change2SmallWindow() {
        isSmallWindow = true;
        setViewShowState(rl_try_video, View.GONE);
        setViewShowState(rl_change_video, View.GONE);
        setViewShowState(subtitleView, View.GONE);
        setViewShowState(mBottomContainer, View.GONE);
        setViewShowState(mTopContainer, View.GONE);
        setViewShowState(mBackButton, View.GONE);
        setViewShowState(mCoverExtend, View.GONE);
        setViewShowState(mLockScreenWrapper, View.GONE);
        setViewShowState(mBottomProgressBar, View.GONE);
        setViewShowState(mBottomProgressBar, View.GONE);

        // An open pop is pushed off screen by setting the hidden margin directly, without the
        // slide animation.
        if (popShow) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mPopLayout.getLayoutParams();
            lp.rightMargin = ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.player_pop_margin_right);
            mPopLayout.setLayoutParams(lp);
        }
        // Applies the cover that matches the helper's recorded status again, so a cover screen
        // stays correct in the small window.
        restoreCoverExtend();
        if (vpDotHelper != null) {
            vpDotHelper.change2SmallWindow();
        }
        dismissBrightnessDialog();
        dismissProgressDialog();
        dismissVolumeDialog();
        // Set to null after dismissal so they are inflated again, against the current activity, on
        // the next gesture.
        mProgressDialog = null;
        mBrightnessDialog = null;
        mVolumeDialog = null;
    }

    /**
     * Posts media_change_before with the old item and media_change_after with the new one, around
     * the index change. Items with aid 0 are not posted.
     */
    public void changePosInPlayList(int changePosInPlayList) {
        T currentVideo = getCurrentVideo();
        if(currentVideo!=null && currentVideo.getAid()!=0) {
            RxBus.getInstance().post("media_change_before", currentVideo);
        }

        mPosInPlayList = changePosInPlayList;
        T currentVideo1 = getCurrentVideo();
        if(currentVideo1!=null && currentVideo1.getAid()!=0) {
            RxBus.getInstance().post("media_change_after", currentVideo1);
        }
    }

    /**
     * Leaving fullscreen restores the system UI flags that onConfigurationChangedAfter saved when
     * it entered landscape.
     */
    public void changeStatusBar(boolean isFull) {
        Activity activity = getParentActivity();
        if (activity != null) {
            if (isFull) {
                new StatusBarCompatUtil.Builder(activity).setSupportType(2).builder().apply();
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(getSaveBeforeFullSystemUiVisibility());
            }
        }
    }

    /**
     * Marks the stored record finished, sets both progress and maxSecond to the full duration, and
     * writes it at once. Without a stored record for the aid nothing happens.
     */
    @Override
    public void changeTrackOnAutoComplete(long position, long duration) {
        T video = getCurrentVideo();
        if (video == null || video.getAid() == 0) {
            return;
        }
        String aid = String.valueOf(video.getAid());
        VideoProgressInfo item = VideoProgressDaoManager.getInstance().getVideoProgressInfoByAid(aid);

        if (item != null) {
            item.operation = 1;
            item.progress = (int) duration;
            item.maxSecond = item.progress;
            item.hasFinish = true;
            item.currentUpdateTime = System.currentTimeMillis();
            saveTrack2Db(item, true);
        }
    }

    /**
     * Loads or creates the progress record for the current aid and forces a write.
     * changeTrackOnPlaying returns early when no record exists, so this must run first;
     * defaultDoPrepare calls it.
     */
    public void changeTrackOnNew() {
        T video = getCurrentVideo();
        if (video == null || video.getAid() == 0) {
            return;
        }

        String aid = video.getAid() + "";

        VideoProgressInfo it = VideoProgressDaoManager.getInstance().getVideoProgressInfoByAid(aid);

        if(it==null) {
            it= new VideoProgressInfo();
            // createTime is set only on a new record; an existing record keeps its own value.
            it.createTime = System.currentTimeMillis();
        }

        it.operation = 1;
        it.aid = String.valueOf(video.getAid());
        it.video_id = video.getVideo_id();
        it.article_features = video.getArticle_features();
        it.product_type = video.getVideo_product_type();

       // Runs before the write so the SKU is stored in the same save.
       tryRestoreSkuData(video,it);

        saveTrack2Db(it, true);
    }

    /**
     * Forwards with immediately set to true, so a pause writes without throttling and sends no
     * study report.
     */
    @Override
    public void changeTrackOnPause(long position, long duration) {
        changeTrackOnPlaying((int) position, (int) duration, true);
    }

    @Override
    public void changeTrackOnPlaying(int position, int duration, boolean immediately) {
        // A zero or negative position or duration is ignored.
        if (position <= 0 || duration <= 0) {
            return;
        }
        T video = getCurrentVideo();
        if (video == null || video.getAid() == 0) {
            return;
        }

        String aid = video.getAid() + "";

        VideoProgressInfo it = VideoProgressDaoManager.getInstance().getVideoProgressInfoByAid(aid);

        // No record means changeTrackOnNew has not run for this aid yet, so the update is dropped.
        if (it == null) {
            return;
        }

        // maxSecond keeps the furthest position reached, so seeking back does not lower it.
        it.maxSecond = Math.max(position, it.maxSecond);

        // Adds one per call while in state 2, so studySecond counts calls, not elapsed
        // milliseconds.
        if(mCurrentState==2){
            it.studySecond+=1;
        }

        it.currentUpdateTime = System.currentTimeMillis();
        it.aid = String.valueOf(video.getAid());
        it.video_id = video.getVideo_id();
        it.operation = 1;
        // Anything within the last second counts as finished: duration 120000 with position 119200
        // sets hasFinish. Nothing in this method clears it again.
        if (position >= duration - 1000) {
            it.hasFinish = true;
        }
        it.progress = position;
        it.sourceTime = duration;
        it.article_features = video.getArticle_features();
        it.product_type = video.getVideo_product_type();

        tryRestoreSkuData(video,it);

        // Periodic calls pass through the 5000 ms throttle. The study report is still sent on
        // every non-forced call, even when the write itself was skipped.
        saveTrack2Db(it, immediately);
        if (!immediately) {
            onStudy(video, it);
        }
    }

    /**
     * Hides the controls. The back button is hidden only in fullscreen with mCurrentBreakType -1,
     * and the lock wrapper is removed from layout rather than made invisible.
     */
    public void changeUiToClear() {
        setViewShowState(mTopContainer, INVISIBLE);
        if (mIfCurrentIsFullscreen && mCurrentBreakType == -1) {
            setViewShowState(mBackButton, INVISIBLE);
        }
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreenWrapper, GONE);
    }

    /**
     * Like changeUiToClear, but keeps the thumbnail visible and refreshes the start icon.
     */
    public void changeUiToCompleteClear() {
        setViewShowState(mTopContainer, INVISIBLE);
        if (mIfCurrentIsFullscreen && mCurrentBreakType == -1) {
            setViewShowState(mBackButton, INVISIBLE);
        }
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        updateStartImage();
    }

    @Override
    public void changeUiToCompleteShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBackButton, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        updateStartImage();
    }

    /**
     * In the error state the controls are hidden and the thumbnail stays visible.
     */
    @Override
    public void changeUiToError() {
        setViewShowState(mTopContainer, INVISIBLE);
        if (mIfCurrentIsFullscreen) {
            setViewShowState(mBackButton, INVISIBLE);
        }
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        updateStartImage();
    }

    /**
     * In the normal state the bottom bar stays hidden while the top bar and back button show.
     */
    @Override
    public void changeUiToNormal() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBackButton, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        updateStartImage();
    }

    /**
     * Adds the pause cover on top of the cleared controls.
     */
    public void changeUiToPauseClear() {
        changeUiToClear();
        updatePauseCover();
    }

    @Override
    public void changeUiToPauseShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBackButton, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        updateStartImage();
        updatePauseCover();
    }

    /**
     * While buffering, the loading spinner stays on even though the controls are hidden.
     */
    public void changeUiToPlayingBufferingClear() {
        setViewShowState(mTopContainer, INVISIBLE);
        if (mIfCurrentIsFullscreen) {
            setViewShowState(mBackButton, INVISIBLE);
        }
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        updateStartImage();
    }

    /**
     * Only drops the thumbnail; control visibility is left as it was.
     */
    @Override
    public void changeUiToPlayingBufferingEndShow() {
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBackButton, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    public void changeUiToPlayingClear() {
        changeUiToClear();
    }

    @Override
    public void changeUiToPlayingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBackButton, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        updateStartImage();
    }

    public void changeUiToPrepareingClear() {
        setViewShowState(mTopContainer, INVISIBLE);
        if (mIfCurrentIsFullscreen) {
            setViewShowState(mBackButton, INVISIBLE);
        }
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    @Override
    public void changeUiToPreparingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBackButton, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    /**
     * Preview videos get the trial banner for 5 s. For other videos any banner and its timer are
     * removed.
     */
    public void checkTryAndShow() {
        T video = getCurrentVideo();
        if (video == null) {
            return;
        }
        if (video.isCustom_video_is_preview()) {
            startLookTryTask();
        } else {
            cancelLookTryTask();
        }
    }

    /**
     * Returns null when there is no parent activity. The flags make the dialog window neither
     * focusable nor touchable, so touches keep reaching the player below while a gesture is in
     * progress.
     */
    public Dialog createDialogWithView(View localView) {
        if (getParentActivity() == null) {
            return null;
        }
        Dialog dialog = new Dialog(getParentActivity(), R.style.vp_style_dialog_progress);
        dialog.setContentView(localView);
        Window window = dialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        return dialog;
    }

    /**
     * 构建适配器
     *
     * @param playList    集合
     * @param posInPlayList 原来播放的位置
     * @return VpSelectionAdapter
     */
    public abstract VpSelectionAdapter createSelectionAdapter(List<T> playList, int posInPlayList);

    /**
     * Every prepare path ends here, so a progress record exists before playback starts reporting
     * progress.
     */
    @Override
    public void defaultDoPrepare() {
        super.defaultDoPrepare();
        changeTrackOnNew();
    }

    @Override
    public void dismissBrightnessDialog() {
        if (mBrightnessDialog != null && mBrightnessDialog.isShowing()) {
            mBrightnessDialog.dismiss();
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void dismissVolumeDialog() {
        if (mVolumeDialog != null && mVolumeDialog.isShowing()) {
            mVolumeDialog.dismiss();
        }
    }

    @Override
    public boolean doCheckByBusiness(int breakType) {
        T video = getCurrentVideo();
        //已订阅、免费或可试学时才允许播放，无数据时不拦截
        return video == null || (video.isVideo_has_sub() || video.isVideo_free() || video.isCustom_video_is_preview());

    }

    @Override
    public void doPrepare() {
        // With no current video, only the base prepare runs and setUp is never called.
        T video = getCurrentVideo();
        if (video != null) {
            String vid = video.getVideo_id();
            if (video.isLocal()) {
                //不需要鉴权
                initQuality();
            } else {
                // Preview playback uses the stored URLs without any auth request.
                if (video.isCustom_video_is_preview()) {
                    initQuality();
                } else {
                    if (!StrOperationUtil.isEmpty(vid)) {
                        //加密，需要鉴权
                        requestPlayAuthAndPrepare(video, video.getMapUrl());
                        // Preparation continues in the auth callback, so returning here stops it
                        // from preparing before the URLs are rewritten.
                        return;
                    } else {
                        initQuality();
                    }
                }
            }
        }
        defaultDoPrepare();
    }

    public RelativeLayout getCoverExtend() {
        return mCoverExtend;
    }

    public CoverExtendHelper getCoverExtendHelper() {
        return mCoverExtendHelper;
    }

    /**
     * A non-empty String extend param gives each caller its own remembered speed; anything else
     * shares plant_speed.
     */
    public String getCurrentSpeedKey() {
        if (mExtendParam instanceof String) {
            String speedKey = (String) mExtendParam;
            if (!StrOperationUtil.isEmpty(speedKey)) {
                return speedKey;
            }
        }
        return "plant_speed";
    }

    /**
     * Bounds-checked: an empty list or an out-of-range position gives null.
     */
    public T getCurrentVideo() {
        if (!CollectionUtil.isEmpty(mPlayList) && mPosInPlayList >= 0 && mPosInPlayList < mPlayList.size()) {
            return mPlayList.get(mPosInPlayList);
        }
        return null;
    }

    @Override
    public int getEnlargeImageRes() {
        return mEnlargeImageRes == -1 ? R.mipmap.vp_ic_full_land : mEnlargeImageRes;
    }

    /**
     * Each call looks up the manager for getKey() and gives it the application context before
     * returning it. Players with the same play tag share one manager.
     */
    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        VideoPlayerManager.getVideoPlayerManager(getKey()).initContext(getContext().getApplicationContext());
        return VideoPlayerManager.getVideoPlayerManager(getKey());
    }

    /**
     * onDestroy and releaseVideos use this same key, so changing mPlayTag after playback starts
     * makes them act on a different manager.
     */
    public String getKey() {
        if (!StrOperationUtil.isEmpty(mPlayTag)) {
            return mPlayTag;
        }
        return "VideoPlayer";
    }

    @Override
    public int getLayoutId() {
        return R.layout.vp_player;
    }

    /**
     * Gives an empty map when there is no current video, so size checks on the result need no null
     * test.
     */
    public HashMap<String, ClarityBean> getMapUrlByPlayList() {
        return getCurrentVideo() != null ? getCurrentVideo().getMapUrl() : new HashMap<>();
    }

    /**
     * Needs at least two items; at the last position it returns null.
     */
    public T getNextVideo() {
        if (!CollectionUtil.isEmpty(mPlayList) && mPlayList.size() > 1) {
            int targetPos = mPosInPlayList + 1;
            if (targetPos > 0 && targetPos <= mPlayList.size() - 1) {
                return mPlayList.get(targetPos);
            }
        }
        return null;
    }

    /**
     * Unwraps the parent's context through AppFunction.getContext. Returns null when the view is
     * detached or the context is not an Activity.
     */
    @Override
    public Activity getParentActivity() {
        if (getParent() != null
                && getParent() instanceof ViewGroup
                && AppFunction.getContext(((ViewGroup) getParent()).getContext()) instanceof Activity) {
            return (Activity) AppFunction.getContext(((ViewGroup) getParent()).getContext());
        } else {
            return null;
        }
    }

    public List<T> getPlayList() {
        return mPlayList;
    }

    public VpPopLayout getPopLayout() {
        return mPopLayout;
    }

    public int getPosInPlayList() {
        return mPosInPlayList;
    }

    /**
     * Needs at least two items; at position 0 it returns null.
     */
    public T getPrevVideo() {
        if (!CollectionUtil.isEmpty(mPlayList) && mPlayList.size() > 1) {
            int targetPos = mPosInPlayList - 1;
            if (targetPos >= 0 && targetPos <= mPlayList.size() - 1) {
                return mPlayList.get(targetPos);
            }
        }
        return null;
    }

    /**
     * API 30 and newer read the current window bounds; older versions read the display's real
     * metrics, which include the system bars.
     */
    public int getRealScreenHeight(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return activity.getWindowManager().getCurrentWindowMetrics().getBounds().height();
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    @Override
    public int getShrinkImageRes() {
        return mShrinkImageRes == -1 ? R.mipmap.vp_ic_full_land : mShrinkImageRes;
    }

    /**
     * Besides returning the path, it shows or hides subtitleView: the view is visible only with a
     * non-empty path and the global subtitle switch on.
     */
    @Override
    public String getSubTitle() {
        String subtitleStr = getSubtitleStr();
        //有字幕且字幕开关打开时显示字幕
        if (!StrOperationUtil.isEmpty(subtitleStr) && AppFunction.getVideoPlayerSubtitleSwitchStatus()) {
            if (subtitleView != null) {
                setViewShowState(subtitleView, View.VISIBLE);
            }
        } else {
            if (subtitleView != null) {
                setViewShowState(subtitleView, View.GONE);
            }
        }
        return subtitleStr;
    }

    /**
     * Chooses between the network path and the local path by connectivity at the moment of the
     * call.
     */
    public String getSubtitleStr() {
        if (getCurrentVideo() != null) {
            if (NetWorkUtil.isNetworkConnected(mContext)) {
                return getCurrentVideo().getVideo_net_subtitlePath();
            }
            return getCurrentVideo().getVideo_local_subtitlePath();
        }
        return "";
    }

    public abstract String getTitleByPlayList();

    public LinearLayout getTopRightExtend() {
        return mTopRightExtend;
    }

    public AbsTopRightHelper getTopRightHelper() {
        return mAbsTopRightHelper;
    }

    /**
     * Size of the clarity at mCurrentUrlIndex, or 0 when there are no URLs. The result is shown on
     * the mobile-network prompt.
     */
    public float getVideoSize() {
        if (!CollectionUtil.isEmpty(getMapUrlByPlayList())) {
            ClarityBean clarityBean = CollectionUtil.getValueFromLinkedMap(getMapUrlByPlayList(), mCurrentUrlIndex);
            if (clarityBean != null) {
                return clarityBean.getSize();
            }
        }
        return 0;
    }

    public VpDotHelper getVpDotHelper() {
        return vpDotHelper;
    }

    /**
     * isPlayNext true is the auto-advance after completion; false is a manual tap. It returns true
     * only when the listener was asked to switch.
     */
    public boolean goNext(boolean isPlayNext) {
        if (!CollectionUtil.isEmpty(mPlayList) && mPlayList.size() > 1) {
            boolean autoPlayNext;
            if (isPlayNext) {
                // Auto-advance follows the continus_play preference, which defaults to true; a
                // manual tap ignores it.
                autoPlayNext = (boolean) SPUtil.get(getContext(), "continus_play", true);
            } else {
                autoPlayNext = true;
            }
            int targetPos = mPosInPlayList + 1;
            // Example: three items at position 2 give target 3, which is past the end, so the
            // last-item toast shows and false is returned.
            if (targetPos > 0 && targetPos <= mPlayList.size() - 1) {
                if (bussinessCanNext(mPlayList.get(targetPos))) {
                    if (mVideoPopListener != null) {
                        setNeedSeekToOld(false);
                        // Auto-advance is also skipped while the app runs in the background; false
                        // is returned, and allAutoCompletion then shows the replay cover.
                        if (isPlayNext && autoPlayNext && !AppActivityLifecycleCallbacks.getInstance().isRunInBackground()) {
                            mVideoPopListener.changeVideoInfo(mPlayList.get(targetPos), targetPos);
                            updateNextOrPrevView();
                            return true;
                        } else if (!isPlayNext) {
                            mVideoPopListener.changeVideoInfo(mPlayList.get(targetPos), targetPos);
                            updateNextOrPrevView();
                            return true;
                        }
                    }
                } else {
                    // A blocked target only refreshes the buttons, and the method returns false.
                    updateNextOrPrevView();
                }
            } else {
                ToastShow.showLong(BaseApplication.getContext(), "当前已是最后一个");
            }
        }
        return false;
    }

    /**
     * Each of the three handled break types resumes playback in its own way; any other value does
     * nothing here.
     */
    public void goOnBase(int breakType) {
        switch (breakType) {
            case 65:
                prepareVideo();
                break;
            case 66:
                pauseToPlayByClick();
                break;
            case 67:
                onVideoResume(true);
                break;
            default:
                break;
        }
    }

    /**
     * Sets check_no_wifi_play_video_notify to false during the resume, so isAllowIn4g returns true
     * meanwhile. With restoreAllow true the setting goes back to true; with false it stays off,
     * and later plays skip the prompt.
     */
    public void goOnCauseByDisAllowIn4G(int breakType, boolean restoreAllow) {
        SPUtil.put(getContext().getApplicationContext(), "check_no_wifi_play_video_notify", false);
        // The shared resume logic runs first, then the two extra cases handled only here.
        goOnCauseByNoNet(breakType);
        switch (breakType) {
            case 69:
                onVideoResume();
                break;
            case 70:
                hideCoverLayout();
                break;
        }
        if (restoreAllow) {
            SPUtil.put(getContext().getApplicationContext(), "check_no_wifi_play_video_notify", true);
        }
    }

    /**
     * Calls goOnBase first, then handles one extra break type by seeking back to mCurrentPosition
     * and preparing again.
     */
    public void goOnCauseByNoNet(int breakType) {
        goOnBase(breakType);
        switch (breakType) {
            case 68:
                setSeekOnStart(mCurrentPosition);
                prepareVideo();
                break;
        }
    }

    /**
     * Mirror of goNext without the auto-advance checks. It returns true once the target exists and
     * is allowed.
     */
    public boolean goPrev() {
        if (!CollectionUtil.isEmpty(mPlayList) && mPlayList.size() > 1) {
            int targetPos = mPosInPlayList - 1;
            if (targetPos >= 0 && targetPos <= mPlayList.size() - 1) {
                if (bussinessCanPrev(mPlayList.get(targetPos))) {
                    if (mVideoPopListener != null) {
                        setNeedSeekToOld(false);
                        mVideoPopListener.changeVideoInfo(mPlayList.get(targetPos), targetPos);
                        updateNextOrPrevView();
                    }
                    return true;
                } else {
                    updateNextOrPrevView();
                }
            } else {
                ToastShow.showLong(BaseApplication.getContext(), "当前已是第一个");
            }
        }
        return false;
    }

    /**
     * With auto true, VpDotHelper receives the locked-fullscreen flag and decides for itself; with
     * false the dots are forced hidden.
     */
    @Override
    public void hideAllWidget(boolean auto) {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        if (mIfCurrentIsFullscreen && mCurrentBreakType == -1) {
            setViewShowState(mBackButton, INVISIBLE);
        }
        if (vpDotHelper != null) {
            if (auto) {
                vpDotHelper.showOrHide(mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull, false);
            } else {
                vpDotHelper.forceHide();
            }
        }
    }

    /**
     * Used before opening a pop, so the bars, the lock wrapper and the dots all disappear
     * together.
     */
    public void hideControl() {
        hideAllWidget(false);
        setViewShowState(mLockScreenWrapper, View.GONE);
        if (vpDotHelper != null) {
            vpDotHelper.forceHide();
        }
    }

    /**
     * Clears the extended cover only when it is visible and records status 513, which
     * restoreCoverExtend maps back to this method.
     */
    @Override
    public void hideCoverLayout() {
        super.hideCoverLayout();
        if (mCoverExtend != null
                && mCoverExtend.getVisibility() == View.VISIBLE) {
            setViewShowState(mCoverExtend, View.GONE);
            mCoverExtend.removeAllViews();
            if (mCoverExtendHelper != null) {
                mCoverExtendHelper.setStatus(513);
            }
        }
    }

    /**
     * Animates rightMargin from 0 to player_pop_margin_right over POP_TIME, sliding the pop out;
     * popShow is cleared when the animation ends.
     */
    public void hidePop() {
        if (popShow) {
            popAnimator = ValueAnimator.ofInt(0, ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.player_pop_margin_right));
            popAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    int animatedValue = (int) animator.getAnimatedValue();
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mPopLayout.getLayoutParams();
                    lp.rightMargin = animatedValue;
                    mPopLayout.setLayoutParams(lp);
                }
            });
            popAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    popShow = false;
                }
            });
            popAnimator.setDuration(POP_TIME);
            popAnimator.start();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init(final Context context) {
        // The view id is assigned before the base initialisation runs.
        setId(R.id.id_vp);

        super.init(context);
        mPrevView = findViewById(R.id.prev);
        mNextView = findViewById(R.id.next);
        mClarityView = (TextView) findViewById(R.id.clarity);
        mSpeedView = (TextView) findViewById(R.id.speed);
        mSelectionsView = findViewById(R.id.selections);
        rl_fast_back = (RelativeLayout) findViewById(R.id.rl_fast_back);
        iv_fast_back = (ImageView) findViewById(R.id.iv_fast_back);
        tv_fast_back = (TextView) findViewById(R.id.tv_fast_back);
        rl_fast_next = (RelativeLayout) findViewById(R.id.rl_fast_next);
        iv_fast_next = (ImageView) findViewById(R.id.iv_fast_next);
        tv_fast_next = (TextView) findViewById(R.id.tv_fast_next);
        mTopRightExtend = (LinearLayout) findViewById(R.id.top_right_extend);
        mPopLayout = (VpPopLayout) findViewById(R.id.pop);
        mCoverExtend = (RelativeLayout) findViewById(R.id.cover_extend);
        rl_change_video = (RelativeLayout) findViewById(R.id.rl_change_video);
        ((TextView) findViewById(R.id.tv_change_video_des)).setText(Html.fromHtml(ResUtil.getResString(mContext, R.string.vp_change)));

        rl_try_video = (RelativeLayout) findViewById(R.id.rl_try_video);
        subtitleView = (StrokeTextView) findViewById(R.id.subtitleView);

        //重新应用底部控制栏当前的显示状态
        mBottomContainer.post(new Runnable() {
            @Override
            public void run() {
                // Posted so that it runs on a later main-thread pass. It sends the container's
                // current visibility back through the overridden setViewShowState and its
                // small-window check.
                setViewShowState(mBottomContainer, mBottomContainer.getVisibility());
            }
        });
        // Starts with the back icon for the non-fullscreen screen.
        FloatUtil.changeBackIvByScreen(true, mBackButton);
        if (mPrevView != null) {
            mPrevView.setOnClickListener(this);
        }
        if (mNextView != null) {
            mNextView.setOnClickListener(this);
        }
        if (mClarityView != null) {
            mClarityView.setOnClickListener(this);
        }
        if (mSpeedView != null) {
            mSpeedView.setOnClickListener(this);
        }
        if (mSelectionsView != null) {
            mSelectionsView.setOnClickListener(this);
        }

        if (rl_fast_back != null) {
            rl_fast_back.setOnClickListener(this);
        }
        if (rl_fast_next != null) {
            rl_fast_next.setOnClickListener(this);
        }
        //拦截touch事件，不上传到surface_container
        mCoverExtend.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every event stops touches on the cover from reaching the gestures of
                // the surface container.
                return true;
            }
        });

        // VpDotHelper is created only when the layout has dot_wrapper. Its seek callback acts only
        // in states 2 and 5: it seeks, then sets the time label and all three progress bars so
        // they agree before the next progress tick.
        if (findViewById(R.id.dot_wrapper) != null) {
            vpDotHelper = VpDotHelper.getInstance(this, R.id.dot_wrapper, (position, progress) -> {
                if (mCurrentState == 2 || mCurrentState == 5) {
                    seekTo(position);
                    onVpPositionChange(position);
                    if (mCurrentTimeTextView != null) {
                        mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
                    }
                    if (mBottomProgressBar != null) {
                        mBottomProgressBar.setProgress(progress);
                    }
                    if (mProgressBar_h != null) {
                        mProgressBar_h.setProgress(progress);
                    }
                    if (mProgressBar != null) {
                        mProgressBar.setProgress(progress);
                    }
                }
            });
        }
    }

    public void initRefreshTitle() {
        String title = getTitleByPlayList();
        if (title != null && mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    /**
     * The preference stores whether to prompt, so "allowed" means the prompt is off. The default
     * of true means the prompt is on.
     */
    @Override
    public boolean isAllowIn4g() {
        return !(boolean) SPUtil.get(getContext().getApplicationContext(), "check_no_wifi_play_video_notify", true);
    }

    @Override
    public boolean isLocal() {
        return getCurrentVideo() != null ? getCurrentVideo().isLocal() : false;
    }

    public boolean isNeedSeekToOld() {
        return mNeedSeekToOld;
    }

    public boolean isSmallWindow() {
        return isSmallWindow;
    }

    public boolean isSpeedShowBottom() {
        return mSpeedShowBottom;
    }

    /**
     * Refreshes the selection list inside the pop, provided its RecyclerView exists and has an
     * adapter.
     */
    public void notifySelectionAdapter() {
        if (mPopLayout != null) {
            RecyclerView recyclerView = mPopLayout.findViewById(R.id.rv_xuanji);
            if (recyclerView != null && recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * The base handles its own views first. Each id here maps to one action, and prev/next use the
     * manual path of goNext.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.rl_fast_back) {
            doFastLogic(0);
        } else if (i == R.id.rl_fast_next) {
            doFastLogic(1);
        } else if (i == R.id.prev) {
            goPrev();
        } else if (i == R.id.next) {
            goNext(false);
        } else if (i == R.id.clarity) {
            showClarityPop();
        } else if (i == R.id.speed) {
            showSpeedPop();
        } else if (i == R.id.selections) {
            showSelectionPop();
        }
    }

    @Override
    public void onClickUiToggle() {
        // In locked fullscreen a tap only toggles the lock wrapper and the bottom progress bar
        // together, then tells the dots which way it went.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            //全屏时，只做锁屏的点击处理
            if (mLockScreenWrapper != null) {
                if (mLockScreenWrapper.getVisibility() == View.VISIBLE) {
                    setViewShowState(mLockScreenWrapper, View.GONE);
                    setViewShowState(mBottomProgressBar, View.GONE);
                } else {
                    setViewShowState(mLockScreenWrapper, View.VISIBLE);
                    setViewShowState(mBottomProgressBar, View.VISIBLE);
                }
                if (vpDotHelper != null) {
                    vpDotHelper.showOrHide(true, mLockScreenWrapper.getVisibility() == View.VISIBLE);
                }
            }
            return;
        }
        // Otherwise each of states 1, 2, 5, 6 and 3 switches between its clear and show layouts,
        // based on the bottom bar's current visibility.
        if (mCurrentState == 1) {
            if (mBottomContainer != null) {
                boolean isVisible = mBottomContainer.getVisibility() == View.VISIBLE;
                if (isVisible) {
                    changeUiToPrepareingClear();
                } else {
                    changeUiToPreparingShow();
                }
            }
        } else if (mCurrentState == 2) {
            if (mBottomContainer != null) {
                boolean isVisible = mBottomContainer.getVisibility() == View.VISIBLE;
                if (isVisible) {
                    changeUiToPlayingClear();
                } else {
                    changeUiToPlayingShow();
                }
            }
        } else if (mCurrentState == 5) {
            if (mBottomContainer != null) {
                boolean isVisible = mBottomContainer.getVisibility() == View.VISIBLE;
                if (isVisible) {
                    changeUiToPauseClear();
                } else {
                    changeUiToPauseShow();
                }
            }
        } else if (mCurrentState == 6) {
            if (mBottomContainer != null) {
                boolean isVisible = mBottomContainer.getVisibility() == View.VISIBLE;
                if (isVisible) {
                    changeUiToCompleteClear();
                } else {
                    changeUiToCompleteShow();
                }
            }
        } else if (mCurrentState == 3) {
            if (mBottomContainer != null) {
                boolean isVisible = mBottomContainer.getVisibility() == View.VISIBLE;
                if (isVisible) {
                    changeUiToPlayingBufferingClear();
                } else {
                    changeUiToPlayingBufferingShow();
                }
            }
        }
        // The thin bottom bar is hidden after every toggle. In fullscreen the lock wrapper then
        // follows the bottom bar's new visibility.
        setViewShowState(mBottomProgressBar, GONE);

        if (mIfCurrentIsFullscreen && mNeedLockFull) {
            setViewShowState(mLockScreenWrapper, mBottomContainer.getVisibility());
        }
        if (vpDotHelper != null) {
            vpDotHelper.showOrHide(false, mBottomContainer.getVisibility() == View.VISIBLE);
        }
    }

    /**
     * 全屏切换时，触发此方法
     *
     * @param context         context
     * @param newConfig       newConfig
     */
    public void onConfigurationChangedAfter(Activity context, Configuration newConfig, OrientationUtils orientationUtils,
                                            boolean isActionBar, boolean statusBar) {
        // Entering landscape first saves the current system UI flags for changeStatusBar to
        // restore, then switches to the fullscreen layout, larger subtitles and a full-height
        // bgView. If the view is already fullscreen, all of this is skipped.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            if (!this.isIfCurrentIsFullscreen()) {
                setSaveBeforeFullSystemUiVisibility(context.getWindow().getDecorView().getSystemUiVisibility());
                mIfCurrentIsFullscreen = true;
                getFullscreenButton().setImageResource(getShrinkImageRes());
                uiAfterFullScreen();
                setSubtitleConfig(false);
                changeVideoScreen(true);

            }
        } else {//竖屏
            //非正常竖屏的时候，不需要消失全屏
            if (this.isIfCurrentIsFullscreen() && !isVerticalFullByVideoSize()) {
                // Portrait undoes each of those steps, unless fullscreen is vertical because of
                // the video size.
                mIfCurrentIsFullscreen = false;
                getFullscreenButton().setImageResource(getEnlargeImageRes());
                uiAfterNormal();
                setSubtitleConfig(true);
                changeVideoScreen(false);
            }
        }
        // Applying the lock state, clearing the changing-screen flag and notifying the dots happen
        // after either branch, and also when neither branch ran.
        if (mLockCurScreen) {
            lockTouchLogic();
        }
        setChangingScreen(false);
        if (vpDotHelper != null) {
            vpDotHelper.onFullScreenChanged(isIfCurrentIsFullscreen());
        }
    }

    /**
     * Stops timers, banners, network listening, audio focus and any running pop animation, then
     * removes the manager registered under getKey().
     */
    public void onDestroy() {
        cancelProgressTimer();
        cancelDismissControlViewTimer();
        cancelLookTryTask();
        cancelVideoChangeTryTask();
        unListenerNetWorkState();
        if (onAudioFocusChangeListener != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
        if (popAnimator != null && popAnimator.isRunning()) {
            popAnimator.cancel();
            popAnimator = null;
        }
        VideoPlayerManager.removeManager(getKey());
    }

    @Override
    public void onDismissTaskRun() {
        super.onDismissTaskRun();
        if (vpDotHelper != null) {
            vpDotHelper.showOrHide(mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull, false);
        }
    }

    /**
     * Does not call super; it posts media_pause for a real item and stops the service.
     */
    @Override
    public void onDoPause() {
        T currentVideo = getCurrentVideo();
        if (currentVideo != null && currentVideo.getAid() != 0) {
            RxBus.getInstance().post("media_pause", currentVideo);
        }
        VideoPlayerService.stopService(getContext());
    }

    /**
     * Posts media_start, releases AudioPlayer with any exception ignored, starts the service with
     * the current title, and sends the start event.
     */
    @Override
    public void onDoStart() {
        super.onDoStart();
        T currentVideo = getCurrentVideo();
        if (currentVideo != null && currentVideo.getAid() != 0) {
            RxBus.getInstance().post("media_start", currentVideo);
        }
        try {
            AudioPlayer.release();
        } catch (Exception e) {
            //ignore
        }
        VideoPlayerService.startService(getContext(), getCurrentVideo().getTitle());
        uploadVideoStartEvent();
    }

    /**
     * Stops the service and logs the title, ids, error codes and network-change flag both locally
     * and remotely, before the base handles the error.
     */
    @Override
    public void onError(int what, int extra) {
        VideoPlayerService.stopService(getContext());
        T currentVideo = getCurrentVideo();
        String logStr = "视频播放错误";
        if (currentVideo != null) {
            logStr = "视频播放错误--" + "标题:" + currentVideo.getTitle();
            logStr = logStr + "\n" + " video_id:" + currentVideo.getVideo_id() + "  " + "aid:" + currentVideo.getAid();
        }
        logStr = logStr + "\n" + " 错误码:" + what + "  " + "拓展码:" + extra + "  " + "是否为网络变化引起:" + mNetChanged;
        VideoLogBean.logRecord(logStr);
        String temp1 = "type";
        String temp2 = "videoKey";
        AliLog.logE(VideoPlayer.class.getName() + "@onError", "video_play",
                temp1 + (currentVideo != null ? currentVideo.getSource_type() : 0), temp2 + (currentVideo != null ? currentVideo.getKey() : "null"), logStr);
        super.onError(what, extra);
    }

    /**
     * Buffering start and end toggle only the spinner here, on top of the base handling.
     */
    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            setViewShowState(mLoadingProgressBar, VISIBLE);
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            setViewShowState(mLoadingProgressBar, INVISIBLE);
        }
    }

    /**
     * Only ub_subtitle_show is handled. Subtitles show only when the switch is on and a subtitle
     * path exists.
     */
    public void onMoreSwitchCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = compoundButton.getId();
        if (i == R.id.ub_subtitle_show) {
            if (subtitleView != null) {
                String subtitleStr = getSubtitleStr();
                //配置打开了和有字幕
                if (isChecked && !StrOperationUtil.isEmpty(subtitleStr)) {
                    setViewShowState(subtitleView, VISIBLE);
                } else {
                    setViewShowState(subtitleView, GONE);
                }
            }
        }
    }

    /**
     * After preparation, the change banner and the trial banner are evaluated again for the
     * current video.
     */
    @Override
    public void onPrepared(IMediaPlayer mediaPlayer) {
        super.onPrepared(mediaPlayer);
        checkVideoChangeAndTryShow();
        checkTryAndShow();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    public void onProgressListener(VideoProgressListenner progressListenner) {
        this.progressListenner = progressListenner;
    }

    /**
     * Each subtitle line is converted through getFinalText; null text clears the view.
     */
    @Override
    public void onSubtitleShow(final int trackNum, final long timeStamp, final String showText) {
        super.onSubtitleShow(trackNum, timeStamp, showText);
        if (subtitleView != null) {
            SpannableStringBuilder show = getFinalText(showText);
            subtitleView.setText(show);
        }
    }

    /**
     * Lifting a finger on the surface closes any open pop before the base handles the touch.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int i = view.getId();
        if (i == R.id.surface_container) {
            int action = motionEvent.getAction();
            if (action == MotionEvent.ACTION_UP) {
                hidePop();
            }
        }
        return super.onTouch(view, motionEvent);
    }

    @Override
    public void onVpPositionChange(int currentPosition) {
        super.onVpPositionChange(currentPosition);
        if (vpDotHelper != null) {
            vpDotHelper.onProgressChanged(currentPosition);
        }
    }

    /**
     * Called from setDataResource to bring the title and the prev/next buttons in line with the
     * new list.
     */
    public void refreshUiByResource() {
        initRefreshTitle();
        updateNextOrPrevView();
    }

    /**
     * Only ArticleInfo and ArticleDetailResult carry dot tips; other models leave the dots
     * unchanged.
     */
    @Override
    public void refreshVideoDot() {
        super.refreshVideoDot();
        T video = getCurrentVideo();
        if (vpDotHelper != null && video instanceof ArticleInfo) {
            vpDotHelper.onDataChange(((ArticleInfo) video).getDotTips(), mCurrentState);
        } else if (vpDotHelper != null && video instanceof ArticleDetailResult) {
            vpDotHelper.onDataChange(((ArticleDetailResult) video).getTips(), mCurrentState);
        }
    }

    public void refreshVideoDotTips(VpBaseModel video) {
        if (vpDotHelper != null && video instanceof ArticleInfo) {
            vpDotHelper.onDataChange(((ArticleInfo) video).getDotTips(), mCurrentState);
        } else if (vpDotHelper != null && video instanceof ArticleDetailResult) {
            vpDotHelper.onDataChange(((ArticleDetailResult) video).getTips(), mCurrentState);
        }
    }

    /**
     * Clears both banners and their timers, releases the players under this key, and stops the
     * service.
     */
    @Override
    public void releaseVideos() {
        cancelLookTryTask();
        cancelVideoChangeTryTask();
        VideoPlayerManager.releaseAllVideos(getKey());
        VideoPlayerService.stopService(getContext());
    }

    /**
     * Adds a 50 dp circular play icon centred over the thumbnail when the current video has URLs.
     * A new icon is added on every call.
     */
    @Override
    public void resolveThumbImage(View thumbImageView) {
        super.resolveThumbImage(thumbImageView);
        if (getCurrentVideo() != null && !CollectionUtil.isEmpty(getCurrentVideo().getMapUrl()) && mThumbImageViewLayout != null) {
            ImageView play = new ImageView(getContext());
            int dimPlay = ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.dp_50);
            play.setBackground(ResUtil.getResDrawable(getContext(), R.drawable.shape_9a000000_circle));
            play.setScaleType(ImageView.ScaleType.CENTER);
            play.setImageResource(R.mipmap.vp_ic_play);
            RelativeLayout.LayoutParams layPlay = new RelativeLayout.LayoutParams(dimPlay, dimPlay);
            layPlay.addRule(RelativeLayout.CENTER_IN_PARENT);
            play.setLayoutParams(layPlay);
            mThumbImageViewLayout.addView(play);
        }
    }

    /**
     * Mirrors the state into AppParams: the current video is published in states 1, 2, 5 and 7 and
     * cleared in states 0 and 6. Other states leave it unchanged.
     */
    @Override
    public void resolveUIState(int state) {
        super.resolveUIState(state);
        switch (state) {
            case 0:
                AppParams.getInstance().setCurrentPlayingModel(null);
                break;
            case 1:
            case 2:
            case 5:
                AppParams.getInstance().setCurrentPlayingModel(getCurrentVideo());
                break;
            case 6:
                AppParams.getInstance().setCurrentPlayingModel(null);
                break;
            case 7:
                AppParams.getInstance().setCurrentPlayingModel(getCurrentVideo());
                break;
            default:
                break;
        }
    }

    /**
     * Shows again whatever cover the helper last recorded, using the stored break type; unknown
     * statuses do nothing.
     */
    public void restoreCoverExtend() {
        if (mCoverExtendHelper != null) {
            switch (mCoverExtendHelper.getStatus()) {
                case 513:
                    hideCoverLayout();
                    break;
                case 514:
                    showNoNet(mCurrentBreakType);
                    break;
                case 515:
                    showErrorLayout();
                    break;
                case 516:
                    showPlayIn4g(mCurrentBreakType);
                    break;
                case 517:
                    showAutoComplete();
                    break;
                case 518:
                    showBusinessCoverOnPreviewFinish(mCurrentBreakType);
                    break;
                default:
                    break;
            }
        }
    }

    public void setCoverExtendHelper(CoverExtendHelper coverExtendHelper) {
        mCoverExtendHelper = coverExtendHelper;
    }

    public void setNeedSeekToOld(boolean b) {
        mNeedSeekToOld = b;
    }

    /**
     * Reports whole seconds to the listener: 65400 ms becomes 65.
     */
    @Override
    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime);
        int time = currentTime / 1000;
        if (progressListenner != null) {
            progressListenner.change(time);
        }

        //进度为0时同步重置各进度条
        if (progress == 0) {
            if (mBottomProgressBar != null) {
                mBottomProgressBar.setProgress(progress);
            }
            if (mProgressBar != null) {
                mProgressBar.setProgress(progress);
            }
            if (mProgressBar_h != null) {
                mProgressBar_h.setProgress(progress);
            }
        }
    }

    public void setSpeedShowBottom(boolean speedShowBottom) {
        mSpeedShowBottom = speedShowBottom;
    }

    /**
     * Every state change is forwarded to VpDotHelper after the base has updated.
     */
    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (vpDotHelper != null) {
            vpDotHelper.onPlayerStateChanged(state);
        }
    }

    /**
     * The helper's views are shown at once in the layout that matches the current screen mode.
     */
    public void setTopRightHelper(AbsTopRightHelper helper) {
        mAbsTopRightHelper = helper;
        if (mAbsTopRightHelper != null) {
            if (mIfCurrentIsFullscreen) {
                mAbsTopRightHelper.showViewOnLand();
            } else {
                mAbsTopRightHelper.showViewOnPortrait();
            }
        }
    }

    public void setVideoPopListener(VideoPopListener listener) {
        mVideoPopListener = listener;
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        //小窗口模式给予拦截
        if (isSmallWindow && visibility == VISIBLE && isNeedInterceptOnSmall(view)) {
            // Only requests to make a listed view visible are dropped; requests to hide one still
            // go through.
            return;
        }
        super.setViewShowState(view, visibility);
    }

    /**
     * percent is a fraction: 0.456 gives 45%, and values outside 0..1 are clamped to 0 or 100.
     */
    @Override
    public void showBrightnessDialog(float percent) {
        if (getParentActivity() == null) {
            return;
        }
        if (mBrightnessDialog == null) {
            View localView = LayoutInflater.from(getParentActivity()).inflate(R.layout.vp_dialog_brightness, null);
            mDialogBrightnessTextView = (TextView) localView.findViewById(R.id.tv_brightness);
            mDialogBrightnessProgressBar = (ProgressBar) localView.findViewById(R.id.brightness_progressbar);
            mBrightnessDialog = createDialogWithView(localView);
        }
        // Building fails without a parent activity, so the null check is repeated after the lazy
        // build.
        if (mBrightnessDialog == null) {
            return;
        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.show();
        }
        int brt = (int) (percent * 100);
        if (brt > 100) {
            brt = 100;
        } else if (brt < 0) {
            brt = 0;
        }
        mDialogBrightnessTextView.setText(brt + "%");
        mDialogBrightnessProgressBar.setProgress(brt);
    }

    /**
     * Adds the helper's preview-finished cover after the base handling.
     */
    @Override
    public void showBusinessCoverOnPreviewFinish(int breakType) {
        super.showBusinessCoverOnPreviewFinish(breakType);
        if (mCoverExtendHelper != null) {
            mCoverExtendHelper.showPreviewFinish();
        }
    }

    /**
     * The retry on the error cover prepares the video again.
     */
    @Override
    public void showErrorLayout() {
        super.showErrorLayout();
        if (mCoverExtendHelper != null) {
            mCoverExtendHelper.showVpError(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    prepareVideo();
                }
            });
        }
    }

    /**
     * Retry on the no-network cover resumes through goOnCauseByNoNet with the same break type.
     */
    @Override
    public void showNoNet(int breakType) {
        super.showNoNet(breakType);
        if (mCoverExtendHelper != null) {
            mCoverExtendHelper.showNoNet(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    goOnCauseByNoNet(breakType);
                }
            });
        }
    }

    /**
     * The first button resumes and restores the prompt setting. The second shows a toast and
     * resumes with the prompt left off. The size of the current clarity is passed to the cover.
     */
    @Override
    public void showPlayIn4g(final int breakType) {
        super.showPlayIn4g(breakType);
        if (mCoverExtendHelper != null) {
            mCoverExtendHelper.showNoWifi(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    goOnCauseByDisAllowIn4G(breakType, true);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    ToastShow.show(mContext, R.string.no_wifi_play_allow_toast, 3000);
                    goOnCauseByDisAllowIn4G(breakType, false);
                }
            }, getVideoSize());
        }
    }

    /**
     * Does nothing in the small window. Slides the pop in by animating rightMargin from
     * player_pop_margin_right to 0; popShow is set when the animation starts.
     */
    public void showPop() {
        if (isSmallWindow) {
            return;
        }
        if (!popShow) {
            popAnimator = ValueAnimator.ofInt(ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.player_pop_margin_right), 0);
            popAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    int animatedValue = (int) animator.getAnimatedValue();
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mPopLayout.getLayoutParams();
                    lp.rightMargin = animatedValue;
                    mPopLayout.setLayoutParams(lp);
                }
            });
            popAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    popShow = true;
                }
            });
            popAnimator.setDuration(POP_TIME);
            popAnimator.start();
        }
    }

    /**
     * Example: seekTimePosition 30000 of 120000 gives 30000*100/120000 = 25; a zero or negative
     * total gives 0. The same percentage is pushed to all three bars so they match the dialog.
     */
    @Override
    public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime,
                                   int totalTimeDuration) {
        if (getParentActivity() == null) {
            return;
        }
        if (mProgressDialog == null) {
            View localView = LayoutInflater.from(getParentActivity()).inflate(R.layout.vp_dialog_progress, null);
            mDialogProgressBar = localView.findViewById(R.id.duration_progressbar);
            mDialogSeekTime = localView.findViewById(R.id.tv_current);
            mDialogTotalTime = localView.findViewById(R.id.tv_duration);
            mDialogIcon = localView.findViewById(R.id.duration_image_tip);
            mProgressDialog = createDialogWithView(localView);
        }
        if (mProgressDialog == null) {
            return;
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }

        // The main time label is updated during the drag as well as the dialog's own label.
        mCurrentTimeTextView.setText(seekTime);
        mDialogSeekTime.setText(seekTime);
        mDialogTotalTime.setText(" / " + totalTime);
        int progress = 0;
        if (totalTimeDuration <= 0) {
            progress = 0;
        } else {
            progress = seekTimePosition * 100 / totalTimeDuration;
        }
        mDialogProgressBar.setProgress(progress);
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
        }
        if (mProgressBar_h != null) {
            mProgressBar_h.setProgress(progress);
        }
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
        if (deltaX > 0) {
            mDialogIcon.setBackgroundResource(R.drawable.vp_img_forward);
        } else {
            mDialogIcon.setBackgroundResource(R.drawable.vp_img_forward);
        }
    }

    /**
     * The icon is chosen before clamping, so any value at or below 0 shows the muted icon. The
     * text and the bar use the value clamped to 0..100.
     */
    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        if (getParentActivity() == null) {
            return;
        }
        if (mVolumeDialog == null) {
            View localView = LayoutInflater.from(getParentActivity()).inflate(R.layout.vp_dialog_volume, null);
            mDialogVolumeImageView = localView.findViewById(R.id.volume_image_tip);
            mDialogVolumeTextView = localView.findViewById(R.id.tv_volume);
            mDialogVolumeProgressBar = localView.findViewById(R.id.volume_progressbar);
            mVolumeDialog = createDialogWithView(localView);
        }
        if (mVolumeDialog == null) {
            return;
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.show();
        }
        if (volumePercent <= 0) {
            mDialogVolumeImageView.setBackgroundResource(R.drawable.vp_img_close_volume);
        } else {
            mDialogVolumeImageView.setBackgroundResource(R.drawable.vp_img_add_volume);
        }
        if (volumePercent > 100) {
            volumePercent = 100;
        } else if (volumePercent < 0) {
            volumePercent = 0;
        }
        mDialogVolumeTextView.setText(volumePercent + "%");
        mDialogVolumeProgressBar.setProgress(volumePercent);
    }

    /**
     * Clears isSmallWindow first, so the show calls that follow are no longer intercepted. It then
     * restores subtitle visibility, the cover and the portrait layout.
     */
    public void small2Normal() {
        isSmallWindow = false;
        setViewShowState(mBackButton, VISIBLE);
        getSubTitle();
        restoreCoverExtend();
        change2Portrait();
        if (vpDotHelper != null) {
            vpDotHelper.change2BigWindow();
        }
    }

    /**
     * The saved speed is applied each time playback starts after preparing.
     */
    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        setSpeed(getOldSpeed());
    }

    /**
     * Notifies the callback, prepares, starts the dismissal timer and refreshes the dots, in that
     * order.
     */
    @Override
    public void startPlayLogic() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, VideoPlayer.this);
        }
        prepareVideo();
        startDismissControlViewTimer();
        refreshVideoDot();
    }

    /**
     * Forwards subtitle toggles to the listener set with subtitlesClickCall.
     */
    public void subtitlesClick(boolean needShow) {
        if (subTitleClickListenner != null) {
            subTitleClickListenner.change(needShow);
        }
    }

    public void subtitlesClickCall(VideoClickListenner listener) {
        subTitleClickListenner = listener;
    }

    /**
     * Copies the video's SKU onto the progress record. When the record had no SKU before (0), the
     * downloaded video entry for the same aid also gets the SKU. Parse and database errors are
     * swallowed; a parse failure leaves item.sku unchanged.
     */
    public void tryRestoreSkuData(VpBaseModel video, VideoProgressInfo item) {
        if(video==null||item==null||StrOperationUtil.isEmpty(video.getVideo_sku())){
            return;
        }
        try {
            long sku = item.sku;
            item.sku = Long.parseLong(video.getVideo_sku());
            if( sku == 0 ){
                VideoDbInfo videoDbInfo = VideoDaoManager.getInstance().getByAid(video.getAid());
                if(videoDbInfo!=null){
                    videoDbInfo.sku = String.valueOf(item.sku);
                    VideoDaoManager.getInstance().update(videoDbInfo);
                }
            }
        }catch (Exception e){
            //ignore
        }
    }

    /**
     * Landscape layout: the fullscreen button goes away, clarity, speed, selections and prev/next
     * appear as their data allows, the horizontal bar and split total time replace the portrait
     * ones, and fast-next gets dp_20 margins.
     */
    public void uiAfterFullScreen() {
        FloatUtil.changeBackIvByScreen(false, mBackButton);
        if (mAbsTopRightHelper != null) {
            mAbsTopRightHelper.showViewOnLand();
        }
        if (mFullscreenButton != null) {
            setViewShowState(mFullscreenButton, View.GONE);
        }
        refreshClarityViewByData();
        // Speed shows in fullscreen only when mSpeedShowBottom is set.
        if (mSpeedShowBottom) {
            setViewShowState(mSpeedView, View.VISIBLE);
        } else {
            setViewShowState(mSpeedView, View.GONE);
        }
        // Selections need at least two items.
        if (!CollectionUtil.isEmpty(mPlayList) && mPlayList.size() > 1) {
            setViewShowState(mSelectionsView, View.VISIBLE);
        } else {
            setViewShowState(mSelectionsView, View.GONE);
        }
        updateNextOrPrevView();
        setViewShowState(mProgressBar, View.INVISIBLE);
        setViewShowState(mProgressBar_h, View.VISIBLE);
        setViewShowState(mTotalTimeTextView, View.GONE);
        setViewShowState(mTotalTimeTextView_line, View.VISIBLE);
        setViewShowState(mTotalTimeTextView_2, View.VISIBLE);
        setViewShowState(mLockScreenWrapper, View.VISIBLE);
        setViewShowState(mBottomProgressBar, GONE);
        mCurrentTimeTextView.setTextSize(13);
        mTotalTimeTextView.setTextSize(13);
        mTotalTimeTextView_line.setTextSize(13);
        mTotalTimeTextView_2.setTextSize(13);
        //左右控制间距
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rl_fast_next.getLayoutParams();
        lp.leftMargin = ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.dp_20);
        lp.rightMargin = ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.dp_20);
        rl_fast_next.setLayoutParams(lp);
    }

    /**
     * Portrait layout that reverses uiAfterFullScreen: any open pop slides away, the
     * landscape-only controls are hidden, and the fast-next margins shrink to dp_10 on the left
     * and dp_6 on the right.
     */
    public void uiAfterNormal() {
        FloatUtil.changeBackIvByScreen(true, mBackButton);
        hidePop();
        if (mAbsTopRightHelper != null) {
            mAbsTopRightHelper.showViewOnPortrait();
        }
        if (mFullscreenButton != null) {
            setViewShowState(mFullscreenButton, View.VISIBLE);
        }
        setViewShowState(mClarityView, View.GONE);
        setViewShowState(mSpeedView, View.GONE);
        setViewShowState(mSelectionsView, View.GONE);
        setViewShowState(mPrevView, View.GONE);
        setViewShowState(mNextView, View.GONE);
        setViewShowState(mProgressBar, View.VISIBLE);
        setViewShowState(mProgressBar_h, View.GONE);
        setViewShowState(mTotalTimeTextView, View.VISIBLE);
        setViewShowState(mTotalTimeTextView_line, View.GONE);
        setViewShowState(mTotalTimeTextView_2, View.GONE);
        setViewShowState(mLockScreenWrapper, View.GONE);
        setViewShowState(mBottomProgressBar, GONE);
        mCurrentTimeTextView.setTextSize(13);
        mTotalTimeTextView.setTextSize(13);
        mTotalTimeTextView_line.setTextSize(13);
        mTotalTimeTextView_2.setTextSize(13);
        //左右控制间距
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rl_fast_next.getLayoutParams();
        lp.leftMargin = ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.dp_10);
        lp.rightMargin = ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.dp_6);
        rl_fast_next.setLayoutParams(lp);
    }

    /**
     * 更新下一个和上一个control
     */
    public void updateNextOrPrevView() {
        // The buttons are visible only in fullscreen with two or more items. At position 0 prev is
        // disabled, and at the last position next is disabled. In between, the next item is
        // checked first; if it is blocked, the method returns before checking the previous one.
        if (!CollectionUtil.isEmpty(mPlayList) && mPlayList.size() > 1 && isIfCurrentIsFullscreen()) {
            setViewShowState(mNextView, View.VISIBLE);
            setViewShowState(mPrevView, View.VISIBLE);
            if (mPosInPlayList == 0) {
                mPrevView.setEnabled(false);
                mNextView.setEnabled(true);
            } else if (mPosInPlayList == mPlayList.size() - 1) {
                mPrevView.setEnabled(true);
                mNextView.setEnabled(false);
            } else {
                //需要判断权限
                if (getNextVideo() != null) {
                    if (!bussinessCanNext(getNextVideo())) {
                        mPrevView.setEnabled(true);
                        mNextView.setEnabled(false);
                        return;
                    }
                }
                //需要判断权限
                if (getPrevVideo() != null) {
                    if (!bussinessCanPrev(getPrevVideo())) {
                        mPrevView.setEnabled(false);
                        mNextView.setEnabled(true);
                        return;
                    }
                }
                mPrevView.setEnabled(true);
                mNextView.setEnabled(true);
            }
        } else {
            setViewShowState(mNextView, View.GONE);
            setViewShowState(mPrevView, View.GONE);
        }
    }

    /**
     * Shows the pause icon in state 2 and the play icon in every other state.
     */
    public void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == 2) {
                imageView.setImageResource(R.mipmap.vp_ic_pause);
            } else {
                imageView.setImageResource(R.mipmap.vp_ic_play);
            }
        }
    }

    /**
     * Performs the actual switch for goNext, goPrev and the selection pop, and supplies more items
     * when the pop asks for them.
     */
    public interface VideoPopListener<T> {

        void changeVideoInfo(T video, int position);

        void requestNextVideo();
    }

    /**
     * Receives the play position in whole seconds from setProgressAndTime.
     */
    public interface VideoProgressListenner {
        void change(int position);
    }

    public interface VideoClickListenner {
        void change(boolean needShow);
    }

    /**
     * Runs on the Timer's own thread, so hiding the view is posted to the view's UI thread.
     */
    public class TyrLookTimerTask extends TimerTask {
        private TyrLookTimerTask() {
        }

        @Override
        public void run() {
            post(new Runnable() {
                @Override
                public void run() {
                    if (rl_try_video != null) {
                        setViewShowState(rl_try_video, View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Same as TyrLookTimerTask, but for the change banner.
     */
    public class VideoChangeTimerTask extends TimerTask {
        private VideoChangeTimerTask() {
        }

        @Override
        public void run() {
            post(new Runnable() {
                @Override
                public void run() {
                    if (rl_change_video != null) {
                        setViewShowState(rl_change_video, View.GONE);
                    }
                }
            });
        }
    }
}
