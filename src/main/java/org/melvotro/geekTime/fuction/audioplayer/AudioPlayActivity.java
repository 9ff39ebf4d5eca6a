/*
 * Full-screen player that mirrors a shared playback service and sends commands to it through the
 * static AudioPlayer calls. The overridden playback callbacks (playNewInfo, playSeekStatus,
 * playStart, playPause, loadingStatus, getServiceInfoSuccess) push the service state into the
 * header, seek bar and play button. Throttled click handlers send previous/next, ±15 s seek,
 * play/pause, speed and sleep-timer commands back. Each new track goes through refreshCurrentInfo,
 * which stores it in mCurrentPlayBean and starts the sale check and the column-intro request;
 * their results set shareForSaleBean, had_sub and isForSale, which refreshShareView and shareClick
 * read. The play-list and sleep-timer bottom sheets register their own AudioForground listeners
 * and remove them in onDestroyView, and a downward drag on the upper content closes the screen.
 */
package org.melvotro.geekTime.fuction.audioplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.model.HttpParams;
import com.core.http.subsciber.BaseSubscriber;
import com.core.log.CatchHook;
import com.core.rxcore.GkSubscribe;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.google.gson.Gson;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.jakewharton.rxbinding4.view.RxView;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.bramelor.bean.ShareAnalyBean;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.CountDownBean;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.function.audio.ShareForSaleBean;
import org.melvotro.geekTime.bean.function.audio.SpeedInfo;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.audioplayer.adapter.AudioCountDownAdapter;
import org.melvotro.geekTime.fuction.audioplayer.adapter.AudioListDialogAdapter;
import org.melvotro.geekTime.fuction.audioplayer.adapter.AudioSpeedAdapter;
import org.melvotro.geekTime.fuction.audioplayer.mvp.AudioPlayContact;
import org.melvotro.geekTime.fuction.audioplayer.mvp.AudioPlayModel;
import org.melvotro.geekTime.fuction.audioplayer.mvp.AudioPlayPresenter;
import org.melvotro.geekTime.fuction.down.DownBatchActivity;
import org.melvotro.geekTime.fuction.down.DownLoadActivity;
import org.melvotro.geekTime.fuction.down.helper.AudioDownLoadHelper;
import org.melvotro.geekTime.fuction.down.helper.DbConverHelper;
import org.melvotro.geekTime.fuction.down.helper.DownLoadCheckUtil;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroContact;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroModel;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroPresenter;
import org.melvotro.geekTime.project.common.mvp.collect.FavContact;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTime.project.common.mvp.collect.FavPresenter;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.third.rewardShare.RewardShareViewUtil;
import org.melvotro.geekTime.third.umeng.IShareView;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.funtion.audio.common.AudioClient;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;
import org.jetbrains.annotations.NotNull;

/**
 * 播放音频界面
 */
public class AudioPlayActivity extends AbsNetBaseActivity<AudioPlayPresenter, AudioPlayModel> implements AudioPlayContact.View, FavContact.V, ColumnIntroContact.V {
    /**
     * Root content container: initView adds status-bar padding to it, and onTouchEvent moves it
     * with translationY during the swipe-to-close gesture and the bounce back.
     */
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    /**
     * Column cover, loaded by refreshCurrentInfo; tapping it runs jumpPresentActivity, which opens
     * the intro page for the playing product.
     */
    @BindView(R.id.iv_author)
    ImageView iv_author;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;

    /**
     * Elapsed-time label, written by playSeekStatus and getServiceInfoSuccess from service ticks
     * and by the seek bar's progress converter while the thumb moves.
     */
    @BindView(R.id.tv_current_time)
    TextView tv_current_time;

    /**
     * Current speed label, set by initSpeedSet and by the speed dialog; its top edge in the window
     * also marks the limit below which onTouchEvent does not start the swipe-to-close gesture.
     */
    @BindView(R.id.tv_change_speed)
    TextView tv_change_speed;
    @BindView(R.id.rl_change_speed)
    RelativeLayout rl_change_speed;

    /**
     * Seek bar on a 0..MAX scale; a progress value maps to a position as progress * duration /
     * MAX, both when seeking and when formatting the indicator text.
     */
    @BindView(R.id.isb_audio)
    IndicatorSeekBar isb_audio;
    /**
     * Total-time label: first set from the track's audio_time string in refreshCurrentInfo, then
     * replaced by the measured duration from service ticks.
     */
    @BindView(R.id.tv_total_time)
    TextView tv_total_time;

    @BindView(R.id.iv_draft)
    ImageView iv_draft;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.iv_list)
    ImageView iv_list;
    @BindView(R.id.iv_share)
    ImageView iv_share;

    /**
     * Sleep-timer label, written from the service state in initCountDown, from the option picked
     * in the timer dialog, and from onCountDownRuning ticks.
     */
    @BindView(R.id.tv_change_timing)
    TextView tv_change_timing;
    @BindView(R.id.rl_change_timing)
    RelativeLayout rl_change_timing;

    @BindView(R.id.iv_fast_back)
    ImageView iv_fast_back;
    @BindView(R.id.tv_fast_back)
    TextView tv_fast_back;
    @BindView(R.id.rl_fast_back)
    RelativeLayout rl_fast_back;

    @BindView(R.id.iv_fast_next)
    ImageView iv_fast_next;
    @BindView(R.id.tv_fast_next)
    TextView tv_fast_next;
    @BindView(R.id.rl_fast_next)
    RelativeLayout rl_fast_next;

    /**
     * Spinner that loadingStatus shows in place of iv_play while the service reports loading.
     */
    @BindView(R.id.pb_loading)
    ProgressBar pb_loading;

    @BindView(R.id.iv_prev)
    ImageView iv_prev;
    @BindView(R.id.rl_prev)
    RelativeLayout rl_prev;

    /**
     * Play/pause icon; the pause image means audio is playing and the play image means it is
     * stopped, and playStart, playPause, refreshCurrentInfo and doChangePlayStatus all swap it.
     */
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.cv_play)
    RelativeLayout cv_play;

    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.rl_next)
    RelativeLayout rl_next;

    @BindView(R.id.iv_close)
    ImageView iv_close;

    /**
     * Opens the player and passes whether it came from the notification, so that onBackPressed can
     * open MainActivity instead of taking the normal back step.
     */
    public static void comeIn(Context context, boolean fromNotification) {
        Intent intent = new Intent(context, AudioPlayActivity.class);
        intent.putExtra(FROM_NOTIFICATION, fromNotification);
        ModuleStartActivityUtil.startActivity(context, intent);
        // The slide-up transition can only be set on an Activity; other contexts start the screen
        // with the default transition.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_parent);
        }
    }

    /**
     * Seek bar scale of 100 steps, so progress is the percentage of the track already played.
     */
    public static final int MAX = 100;
    /**
     * True while the user drags the seek bar; playSeekStatus skips updates then, so service ticks
     * do not pull the thumb back from under the finger.
     */
    private boolean isSeeking;
    /**
     * Copy of the last loadingStatus value; doChangePlayStatus ignores taps while it is true.
     */
    private boolean isLoading;
    /**
     * Guard shared by doChangeLogic, doChangePlayStatus and doFastLogic: set when a button
     * animation starts and cleared only in that animation's onAnimationEnd, so any tap on these
     * three controls during a running animation is dropped.
     */
    private boolean isAction;
    private boolean isFromNotification = false;
    public static final String FROM_NOTIFICATION = "open_from_notification";
    /**
     * Local copy of the service play list; playListChanged and getServiceInfoSuccess replace its
     * contents in place, and the list and timer dialogs read it.
     */
    private List<PlayListBean> mCurrentPlayList = new ArrayList<>();
    /**
     * Track shown in the header; refreshCurrentInfo compares its audio md5 with the incoming track
     * to skip repeated refreshes, and the share code reads its product type.
     */
    private PlayListBean mCurrentPlayBean;
    /**
     * Index of the playing track in mCurrentPlayList, set from service callbacks and from taps in
     * the list dialog; used to scroll the list and to build the timer options.
     */
    private int mCurrentPos;
    private Handler mHandler;
    /**
     * Share-sale flag taken from the column intro result; it selects the animated share icon and,
     * in shareClick, the invite path with the reward share view.
     */
    private boolean isForSale = false;
    /**
     * Starts as an empty bean so doShareAfterGetIdByAid can call getSharesale before the sale
     * request returns; isForSaleSuccess replaces it only with non-null results.
     */
    private ShareForSaleBean shareForSaleBean = new ShareForSaleBean();

    /**
     * Column-intro model and presenter, created in initModel and initPresenter; refreshCurrentInfo
     * asks the presenter for the intro of each new track's sku.
     */
    protected ColumnIntroContact.M columnIntroM;
    protected ColumnIntroContact.P columnIntroP;
    /**
     * Last column intro; null until getV3ColumnIntroSuccess, and while null the share analytics
     * record no reward and keep the track's own column sku.
     */
    private ColumnIntroResult columnIntroResult;

    /**
     * The service reports a new current track: record its index, then refresh the header, always
     * with the playing icon.
     */
    @Override
    public void playNewInfo(PlayListBean newInfo, int pos, long seek, long dur) {
        super.playNewInfo(newInfo, pos, seek, dur);
        mCurrentPos = pos;
        refreshCurrentInfo(pos, newInfo, mCurrentPlayList, seek, true, dur);

    }

    /**
     * Refills the existing list instead of replacing the reference, so code that copies from
     * mCurrentPlayList later, like the list dialog's listener, sees the new items.
     */
    @Override
    public void playListChanged(List<PlayListBean> newList) {
        super.playListChanged(newList);
        mCurrentPlayList.clear();
        mCurrentPlayList.addAll(newList);
    }

    /**
     * Empty override without a super call, so the base theme step does not run for this screen.
     */
    @Override
    public void setCustomTheme() {

    }

    /**
     * Empty override without a super call, so the base orientation step does not run for this
     * screen.
     */
    @Override
    public void setOrientation() {
    }

    /**
     * Reads the notification flag from the launch intent before the screen is built; a missing
     * extra counts as false.
     */
    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        isFromNotification = getIntent().getBooleanExtra(FROM_NOTIFICATION, false);
    }

    /**
     * Wires every control through RxView clicks kept to the first tap per second (500 ms for
     * play/pause), so fast repeated taps do not queue repeated commands or open a dialog twice.
     */
    @SuppressLint("CheckResult")
    private void initClick() {
        RxView.clicks(iv_author).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                jumpPresentActivity();
                if (mCurrentPlayBean != null) {
                    UmengUtils.execEvent(mContext, "audio_player_column_btn_click",
                            mCurrentPlayBean
                                    .getAlbum_name());
                }

            }
        });
        // Rewind: doFastLogic(0) spins the rewind icon and seeks 15 s back, then the tap is
        // logged.
        RxView.clicks(rl_fast_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                doFastLogic(0);
                UmengUtils.execEvent(mContext, "audio_player_progress_btn_click", "rewind");
            }
        });

        // Previous track: doChangeLogic(0) animates the button and asks the service for the
        // previous item.
        RxView.clicks(rl_prev).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                doChangeLogic(0);
                UmengUtils.execEvent(mContext, "audio_player_progress_btn_click", "previous");
            }
        });

        // Next track: doChangeLogic(1) animates the button and asks the service for the next item.
        RxView.clicks(rl_next).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                doChangeLogic(1);
                UmengUtils.execEvent(mContext, "audio_player_progress_btn_click", "next");
            }
        });

        // Fast-forward: doFastLogic(1) spins the forward icon and seeks 15 s ahead.
        RxView.clicks(rl_fast_next).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                doFastLogic(1);
                UmengUtils.execEvent(mContext, "audio_player_progress_btn_click", "fast");
            }
        });

        // Play/pause uses a shorter 500 ms window; doChangePlayStatus still drops taps while
        // loading or while another button animation runs.
        RxView.clicks(cv_play).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                doChangePlayStatus();
            }
        });

        // Close goes through onBackPressed, so the notification case also ends up on MainActivity
        // and the float flag is reset.
        RxView.clicks(iv_close).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onBackPressed();
            }
        });

        // Opens the play-list sheet; showPlayListDialog returns without a dialog when the list is
        // empty.
        RxView.clicks(iv_list).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showPlayListDialog();
                UmengUtils.execEvent(mContext, "audio_player_list_btn_click");
            }
        });

        RxView.clicks(rl_change_speed).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showSpeedDialog();
            }
        });

        RxView.clicks(rl_change_timing).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showCountDownDialog();
            }
        });

        RxView.clicks(iv_share).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                shareClick();
                UmengUtils.execEvent(mContext,
                        "article_invite_friend_btn_click",
                        "audioPlayer");
            }
        });

        // Toggles the favourite state of the playing article; the icon and toast change only in
        // the success callbacks.
        RxView.clicks(iv_like).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                oldLikeMethod();

            }
        });

        // Opens the article of the playing track; the analytics event is sent only when a track is
        // shown.
        RxView.clicks(iv_draft).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                articalClick();
                if (mCurrentPlayBean != null) {
                    UmengUtils.execEvent(mContext, "audio_player_article_btn_click",
                            mCurrentPlayBean.getArticle_title());
                }
            }
        });
    }

    /**
     * 收藏或取消收藏当前音频对应的文章
     */
    private void oldLikeMethod() {
        // Takes the track from AudioPlayer rather than mCurrentPlayBean, so it acts on what the
        // service is playing; with no track nothing happens.
        PlayListBean currentAudio = AudioPlayer.getCurrentAudio();
        if (currentAudio == null) return;

        // had_liked decides the direction: a liked track is removed from favourites, any other is
        // added; the answer arrives in doFavSuccess or unDoFavSuccess.
        boolean had_liked = currentAudio.isHad_liked();
        long col_id = currentAudio.getSku();
        String article_id = currentAudio.getArticle_id();
        if (BaseFunction.isLogin(mContext)) {
            // article_id is a string; a null or non-numeric value makes parseLong throw, the
            // exception goes to CatchHook, and no request is sent.
            try {
                long aid = Long.parseLong(article_id);
                StoreMsgBean storeMsgBean = new StoreMsgBean(col_id, aid, 1, currentAudio.article_title, false);
                if (had_liked) {
                    storeArticleP.unDoFav(storeMsgBean, true);
                } else {
                    storeArticleP.doFav(storeMsgBean, true);
                }
            } catch (Exception e) {
                CatchHook.catchHook(e);
            }
        } else {
            // Without login, the favourite call is replaced by the login screen.
            jump2Login();
        }
    }

    private void articalClick() {
        // Uses getId of the playing track as the article id; if it cannot be parsed the exception
        // goes to CatchHook and the article screen still opens with id 0.
        PlayListBean currentAudio = AudioPlayer.getCurrentAudio();
        if (currentAudio == null) return;
        String articleId = currentAudio.getId();
        int i = 0;
        try {
            i = Integer.parseInt(articleId);
        } catch (Exception e) {
            CatchHook.catchHook(e);
        }
        ArticleDetailsActivity.comeIn(mContext, i, "", "");
    }

    /**
     * 切换上一首/下一首
     *
     * @param type 0 上一首，其他 下一首
     */
    private void doChangeLogic(int type) {
        // Drop the tap while any button animation runs; the flag is cleared only in onAnimationEnd
        // below.
        if (isAction) return;
        isAction = true;
        Animation ani = AnimationUtils.loadAnimation(this, R.anim.anim_audio_change);
        ani.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAction = false;

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The switch command goes to the service right away; the animation only decorates the
        // pressed button, and the new track arrives later through playNewInfo.
        if (type == 0) {
            //「上一首」按钮
            iv_prev.startAnimation(ani);
            AudioPlayer.previous();
        } else {
            //下一首
            iv_next.startAnimation(ani);
            AudioPlayer.next();
        }
    }

    /**
     * 播放/暂停切换
     */
    private void doChangePlayStatus() {
        // Taps are ignored while the track loads, when the button is hidden behind the spinner, or
        // during another button animation.
        if (isLoading || isAction) return;
        isAction = true;
        //0暂停 1开启播放
        int type = AudioPlayer.isPlaying() ? 0 : 1;
        Animation ani = AnimationUtils.loadAnimation(mContext, R.anim.anim_audio_status_change);
        ani.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // Resume is delayed until the animation ends, while pause was already sent at tap
            // time; e.g. a tap while playing pauses at once and shows the play icon when the
            // animation finishes.
            @Override
            public void onAnimationEnd(Animation animation) {
                if (type == 0) {
                    iv_play.setImageResource(R.mipmap.ic_audio_play);
                } else {
                    iv_play.setImageResource(R.mipmap.ic_audio_pause);
                    AudioPlayer.play();
                    UmengUtils.execEvent(mContext, "audio_player_progress_btn_click", "play");
                }
                isAction = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Pausing is sent immediately so audio stops on tap; the matching resume branch lives in
        // onAnimationEnd.
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.pause();
            UmengUtils.execEvent(mContext, "audio_player_progress_btn_click", "pause");
        }
        iv_play.startAnimation(ani);
    }

    //15秒动画显示
    private void doFastLogic(int type) {
        // type 0 rewinds, any other value fast-forwards; the label turns highlight colour for a
        // 300 ms spin and goes back to grey in onAnimationEnd, which also frees isAction.
        if (isAction) return;
        isAction = true;
        if (type == 0) {
            tv_fast_back.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8919));
        } else {
            tv_fast_next.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8919));
        }
        // A negative angle spins counter-clockwise for rewind; pivots at 0.5 of the view's own
        // width and height make it turn in place.
        float rotate = type == 0 ? -360.0f : 360.0f;
        Animation mAnimation = new RotateAnimation(0.0f, rotate, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setDuration(300);
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (type == 0) {
                    tv_fast_back.setTextColor(ResUtil.getResColor(mContext,
                            R.color.color_999999));
                } else {
                    tv_fast_next.setTextColor(ResUtil.getResColor(mContext,
                            R.color.color_999999));
                }
                isAction = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        AudioPlayer.position();
        AudioPlayer.duration();
        if (type == 0) {
            iv_fast_back.startAnimation(mAnimation);
            // -15 * 1000 = -15000 ms relative to the current position; the forward branch uses
            // +15000.
            AudioPlayer.seekRelative(-15 * 1000);
        } else {
            iv_fast_next.startAnimation(mAnimation);
            AudioPlayer.seekRelative(15 * 1000);
        }
    }

    /**
     * 播放列表
     */
    private void showPlayListDialog() {
        // An empty list opens nothing. The sheet spans the screen width and half its height, e.g.
        // 1200 px on a 2400 px tall screen.
        if (CollectionUtil.isEmpty(mCurrentPlayList)) return;
        // Count taken when the sheet opens; the listener below rewrites the label when the list
        // changes later.
        final String totalsize = String.valueOf(mCurrentPlayList.size());
        final int screenWidth = DisplayUtil.getScreenWidth(mContext);
        int heightPixels = DisplayUtil.getScreenHeight(mContext);
        final int height = heightPixels / 2;
        final BasePowfullDialog basePowfullDialog = new BasePowfullDialog.Builder(R.layout.dialog_audio_list, mContext, getSupportFragmentManager())
                .setGravity(Gravity.BOTTOM)
                .setDialogWidth(screenWidth)
                .setDialogHeight(height)
                .setDialogAnim(R.style.CustomPopWindowStyle)
                .setCanceledOnTouchOutside(true).builder();
        // The callback owns the sheet's adapter, subscriptions and service listener, and releases
        // all of them in onDestroyView.
        basePowfullDialog.setPwDialogLife(new IPwDialogLifeIml() {

            private SmartRefreshLayout srl;
            TextView tv_count;
            private List<PlayListBean> audioDatas = new ArrayList<>();
            private AudioListDialogAdapter audioListDialogAdapter;
            private Disposable coverDatadisposable;
            private Disposable clickDownAllDisposable;
            private NewsListAudioServiceListener newsListAudioServiceListener;

            @Override
            public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(rootView, savedInstanceState);
                tv_count = rootView.findViewById(R.id.tv_count);
                tv_count.setText("(" + totalsize + ")");
                final ImageView iv_down_batch = rootView.findViewById(R.id.iv_down_batch);
                final RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
                srl = rootView.findViewById(R.id.srl);
                // With no current track the list stays empty and no listener or subscription is
                // set up.
                if (mCurrentPlayBean == null) return;
                int scene = AudioPlayer.getCurrentScene();
                // Scene 1 turns paging off; in other scenes scrolling to the end calls
                // AudioPlayer.loadMore, and the result comes back through loadMoreFinish in the
                // listener below.
                if (scene == 1) {
                    srl.setEnableLoadMore(false);
                } else {
                    srl.setEnableLoadMore(true);
                }
                // Batch download button: always visible for product type c8, otherwise only when
                // the column is subscribed.
                boolean visible = mCurrentPlayBean.isColumn_had_sub();
                boolean isC8 = (mCurrentPlayBean.getProduct_type() != null) && "c8".equals(mCurrentPlayBean.getProduct_type());
                if (isC8) {
                    iv_down_batch.setVisibility(View.VISIBLE);
                } else {
                    iv_down_batch.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
                // Built once per callback instance, so a repeated onViewCreated does not add a
                // second touch listener, subscription or service listener.
                if (audioListDialogAdapter == null) {
                    srl.setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                            AudioPlayer.loadMore(false);
                        }
                    });
                    // The adapter works on its own copy; changes to mCurrentPlayList reach it only
                    // when the listener copies the list again.
                    audioDatas.clear();
                    audioDatas.addAll(mCurrentPlayList);

                    audioListDialogAdapter = new AudioListDialogAdapter(mContext, audioDatas);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    recyclerView.setAdapter(audioListDialogAdapter);
                    // Opens the list scrolled to the playing item.
                    recyclerView.scrollToPosition(mCurrentPos);
                    recyclerView.addOnItemTouchListener(new RvClickListenerIml() {
                        @Override
                        public void onItemChildClick(BaseAdapter adapter, View view, int position) {
                            super.onItemChildClick(adapter, view, position);
                            int id = view.getId();
                            final PlayListBean playListBean = (PlayListBean) adapter.getData(position);
                            // Download needs login; without it the login screen opens, and the tap
                            // is logged either way.
                            if (id == R.id.iv_down) {
                                if (BaseFunction.isLogin(mContext)) {
                                    onDownClick(playListBean);
                                } else {
                                    jump2Login();
                                }
                                UmengUtils.execEvent(mContext, "audio_player_download_btn_click", "all");
                            }

                        }

                        @Override
                        public void onItemClick(BaseAdapter adapter, View view, int position) {
                            super.onItemClick(adapter, view, position);
                            mCurrentPos = position;
                            try {
                                AudioPlayer.playAtPosition(mCurrentPos);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                            basePowfullDialog.miss();
                        }

                        // Builds the progress, album and audio records from the row, then runs the
                        // shared download check; the download starts only if the check passes and
                        // its result listener calls onSuccess.
                        private void onDownClick(PlayListBean playListBean) {
                            UmengUtils.execEvent(mContext, "news_btn_download_click", playListBean.getId());
                            final Progress progress = playListBean.getProgress();
                            final Progress tempProgress = DbConverHelper.playListBean2TempProgress(playListBean);
                            final AlbumDbInfo albumDbInfo = DbConverHelper.playListBean2AlbumDb(playListBean);
                            final AudioDbInfo audioDbInfo = DbConverHelper.playListBean2AudioDb(playListBean, albumDbInfo.album_id);
                            FragmentManager childFragmentManager = getSupportFragmentManager();
                            DownLoadCheckUtil.commonCheck(AudioPlayActivity.this, childFragmentManager, new DownLoadCheckUtil.CheckBusessListener() {
                                @Override
                                public boolean pass() {
                                    // The row's stored status decides: 5 shows the completed toast
                                    // and opens the download screen with first argument 0, any
                                    // other non-zero status shows the queued toast and opens it
                                    // with 1, and only 0 lets the download go ahead.
                                    int status = progress.status;
                                    if (status == 5) {
                                        toast("已完成下载");
                                        DownLoadActivity.comeIn(AudioPlayActivity.this, 0, 0);
                                        return false;
                                    } else if (status != 0) {
                                        toast("已在下载队列");
                                        DownLoadActivity.comeIn(AudioPlayActivity.this, 1, 0);
                                        return false;
                                    } else {
                                        return true;
                                    }
                                }
                            }, new DownLoadCheckUtil.CheckResultListener() {
                                @Override
                                public void onSuccess() {
                                    // Starts the single-track download with the temporary progress
                                    // and the two database records built above.
                                    AudioDownLoadHelper.startOrPauseDownLoadOne(true, false, tempProgress, audioDbInfo, albumDbInfo, null, null);
                                }
                            });
                        }
                    });

                    // covertDatas runs on an io thread and the adapter is notified on the main
                    // thread; only after that are the batch button and the service listener wired,
                    // so neither is active before the first conversion ends.
                    coverDatadisposable = Observable.create(new GkSubscribe<Boolean>() {
                        @Override
                        public Boolean execute() throws Throwable {
                            if (audioListDialogAdapter != null) {
                                audioListDialogAdapter.covertDatas(audioDatas, false);
                                return true;
                            }
                            return false;
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    // A false result means the adapter was gone when the
                                    // conversion ran, so nothing is wired.
                                    if (audioListDialogAdapter != null && aBoolean) {
                                        audioListDialogAdapter.notifyDataSetChangedOut();
                                        clickDownAllDisposable = RxViewUtil.addOnClick(iv_down_batch,
                                                new Consumer() {
                                                    @Override
                                                    public void accept(Object o) throws Exception {
                                                        if (BaseFunction.isLogin(mContext)) {
                                                            downLoadAll();
                                                        } else {
                                                            jump2Login();
                                                        }
                                                    }
                                                });
                                        // Registered at most once per sheet and removed in
                                        // onDestroyView.
                                        if (newsListAudioServiceListener == null) {
                                            newsListAudioServiceListener = new NewsListAudioServiceListener();
                                            AudioForground.getInstance().
                                                    regListener(newsListAudioServiceListener);
                                        }
                                    }
                                }
                            });
                }
            }

            @Override
            public void onDestroyView() {
                // Disposes both subscriptions and unregisters the adapter's and the sheet's
                // listeners before the base teardown, so no callback reaches the closed sheet.
                if (coverDatadisposable != null) {
                    coverDatadisposable.dispose();
                }
                if (clickDownAllDisposable != null) {
                    clickDownAllDisposable.dispose();
                }
                if (audioListDialogAdapter != null) {
                    audioListDialogAdapter.unRegListeners();
                }
                if (newsListAudioServiceListener != null) {
                    AudioForground.getInstance()
                            .unRegListener(newsListAudioServiceListener);
                }
                super.onDestroyView();
            }

            private void downLoadAll() {
                // Uses the first row to build the album record; column_type 99 asks the explore
                // path by block_id, any other type the column audio path by cid with offline
                // items, both with the player's current sort order and a page of 20 from prev 0.
                // DownBatchActivity makes the request.
                if (CollectionUtil.isEmpty(audioDatas)) return;
                final PlayListBean playListBean = audioDatas.get(0);
                final AlbumDbInfo dbInfo = DbConverHelper.playListBean2AlbumDb(playListBean);
                String requestUrl;
                HttpParams params = new HttpParams();
                if (dbInfo.column_type == 99) {
                    params.put("block_id", dbInfo.business_id + "");
                    requestUrl = "serv/v1/explore";
                } else {
                    params.put("cid", dbInfo.business_id + "");
                    params.put("with_offline", 1);
                    requestUrl = "serv/v1/column/audios";
                }
                params.put("order", AudioPlayer.getCurrentListSort());
                params.put("size", "20");
                params.put("prev", "0");
                DownBatchActivity.comeIn(AudioPlayActivity.this, "https://learning.example/", requestUrl, params, dbInfo);
            }

            // Keeps the open sheet in step with the service: copies the new list and updates the
            // count, converts the rows again when playback starts, and ends the paging spinner.
            public class NewsListAudioServiceListener extends SampleAudioServiceListener {
                @Override
                public void playListChanged(List<PlayListBean> newList) {
                    super.playListChanged(newList);
                    if (audioListDialogAdapter != null) {
                        audioDatas.clear();
                        // Copies from mCurrentPlayList, which the activity's own playListChanged
                        // refills.
                        audioDatas.addAll(mCurrentPlayList);
                        audioListDialogAdapter.covertDatas(audioDatas, false);
                        audioListDialogAdapter.notifyDataSetChangedOut();
                        tv_count.setText("(" + audioDatas.size() + ")");
                    }
                }

                @Override
                public void playStart() {
                    super.playStart();
                    if (audioListDialogAdapter != null && !CollectionUtil.isEmpty(audioDatas)) {
                        audioListDialogAdapter.covertDatas(audioDatas, false);
                        audioListDialogAdapter.notifyDataSetChangedOut();
                    }
                }

                @Override
                public void loadMoreFinish(boolean success, boolean hasMore) {
                    super.loadMoreFinish(success, hasMore);
                    if (srl != null) {
                        srl.finishLoadMore(success);
                        if (hasMore == false) {
                            srl.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            }


        }).setViewClickCancel(R.id.tv_close);
        basePowfullDialog.showDialog();
    }

    /**
     * 倍数修改的
     */

    private void showSpeedDialog() {
        // The stored speed; each option below is marked selected by exact float equality, so a
        // stored value outside the list marks none and the slider starts at initIndex 1 (1X).
        float speed = AppFunction.getUserSetSpeed(this);

        List<SpeedInfo> speedInfos = new ArrayList<>();
        speedInfos.add(new SpeedInfo(0.75f, "0.75", "0.75X", speed == 0.75f));
        speedInfos.add(new SpeedInfo(1f, "1", "1X", speed == 1f));
        speedInfos.add(new SpeedInfo(1.25f, "1.25", "1.25X", speed == 1.25f));
        speedInfos.add(new SpeedInfo(1.5f, "1.5", "1.5X", speed == 1.5f));
        speedInfos.add(new SpeedInfo(1.75f, "1.75", "1.75X", speed == 1.75f));
        speedInfos.add(new SpeedInfo(2f, "2", "2X", speed == 2f));
        speedInfos.add(new SpeedInfo(2.25f, "2.25", "2.25X", speed == 2.25f));
        speedInfos.add(new SpeedInfo(2.5f, "2.5", "2.5X", speed == 2.5f));
        speedInfos.add(new SpeedInfo(3f, "3", "3.0X", speed == 3f));


        // A full-width bottom sheet; its content, the slot sizes and the slider, is set up in
        // onViewCreated below.
        int screenWidth = DisplayUtil.getScreenWidth(mContext);
        final BasePowfullDialog dialog = new BasePowfullDialog.Builder(R.layout.dialog_audio_speed, mContext,
                getSupportFragmentManager())
                .setGravity(Gravity.BOTTOM)
                .setDialogWidth(screenWidth)
                .setDialogAnim(R.style.CustomPopWindowStyle)
                .setCanceledOnTouchOutside(true)
                .setCancelable(false).builder();
        dialog.setPwDialogLife(new IPwDialogLifeIml() {
            // itemW is the width of one option slot; minX and maxX are the slider's left and right
            // limits, 19 dp in from each screen edge.
            float itemW, maxX, minX;
            float lastX;
            // -1 means no option applied yet, so the first updateSpeedViewFrame call always
            // applies a speed.
            int index = -1;
            // Slot 1 (1X) is used when the stored speed matches no option.
            int initIndex = 1;


            // Converts dp to pixels with the screen density, rounded, e.g. 19 dp at density 3.0
            // gives 57 px.
            public int dpToPx(float dp) {
                return Math.round(dp * getBaseContext().getResources().getDisplayMetrics().density);
            }


            // Centres the slider over a slot: left = 19 dp + itemW * position + (itemW / 2 - width
            // / 2). E.g. itemW 107, 57 px margin, slider 90 px, slot 2: 57 + 214 + (53.5 - 45) =
            // 279.5, then clamped into [minX + 5, maxX - width - 10].
            public void updateSpeedViewFrame(View parent, int position, Boolean shock) {
                View speedView = parent.findViewById(R.id.speedView);
                //设置位置
                speedView.setX(dpToPx(19) + itemW * position + (itemW / 2 - speedView.getWidth() / 2));


                if (speedView.getX() < minX + 5) {
                    speedView.setX(minX + 5);
                } else if (speedView.getX() > maxX - speedView.getWidth() - 10) {
                    speedView.setX(maxX - speedView.getWidth() - 10);
                }

                //设置参数
                if (position == index) return;
                index = position;
                float value = speedInfos.get(position).getSpeed();
                RelativeLayout speedView1 = parent.findViewById(R.id.speedView);
                TextView speedText = parent.findViewById(R.id.speedText);
                speedText.setText(speedInfos.get(position).getSpeedDes());

                TextView speedTitle = parent.findViewById(R.id.speedTitle);
                speedTitle.setText("倍速播放：" + speedInfos.get(position).getSpeedDes() + "x");

                // Saves the choice and applies it to the player, so the next dialog and
                // initSpeedSet read the new value.
                AppFunction.changSpeed(AudioPlayActivity.this, value);
                AudioPlayer.changeSpeed(value);
                tv_change_speed.setText(speedInfos.get(position).getSpeedShow());
                UmengUtils.execEvent(mContext, "audio_player_speed_btn_click", "" + String.valueOf(value));
                //执行震动
                if (shock) {
                    Vibrator vibrator = ((Vibrator) getSystemService(VIBRATOR_SERVICE));
                    vibrator.vibrate(100);
                }
            }


            @Override
            public void onViewCreated(View parent, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(parent, savedInstanceState);
                dialog.setupTouchOutSideCancelable(true);
                // 初始化参数
                WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

                DisplayMetrics displayMetrics = new DisplayMetrics();

                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                // Integer division before the float store: e.g. a 1080 px screen at density 3
                // gives (1080 - 114) / 9 = 107 px per slot, the remainder being dropped.
                itemW = ((displayMetrics.widthPixels - dpToPx(38)) / speedInfos.size());
                maxX = displayMetrics.widthPixels - dpToPx(19);
                minX = dpToPx(19);

                //获取数据
                RecyclerView rvSpeed = parent.findViewById(R.id.rv_Speed);
                rvSpeed.setLayoutManager(new SliderLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                rvSpeed.setAdapter(new AudioSpeedAdapter(mContext, speedInfos, itemW));


                //拖动响应
                parent.findViewById(R.id.speedView).setOnTouchListener((view, motionEvent) -> {
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            lastX = motionEvent.getRawX() - view.getX();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            view.setX(motionEvent.getRawX() - lastX);

                            // Truncate the slot offset, then round up when the fraction is past
                            // 0.5: offset 2.7 gives 2, and 2 < 2.2, so 3; offset 2.3 gives 2, and
                            // 2 < 1.8 is false, so it stays 2.
                            int position = (int) ((view.getX() - dpToPx(19)) / itemW);
                            if (position < (view.getX() - dpToPx(19)) / itemW - 0.5f) {
                                position++;
                            }

                            // Clamp to the first or last slot when the finger goes past either
                            // end.
                            if (position < 0) {
                                position = 0;
                            } else if (position > speedInfos.size() - 1) {
                                position = speedInfos.size() - 1;
                            }
                            updateSpeedViewFrame(parent, position, true);
                            break;
                    }

                    // Consumes every event so the drag stays with the slider.
                    return true;
                });

                rvSpeed.addOnItemTouchListener(new RvClickListenerIml() {

                    @Override
                    public void onItemClick(BaseAdapter adapter, View view, int position) {
                        super.onItemClick(adapter, view, position);
                        // Tapping a speed cell jumps the slider to that slot and applies it the
                        // same way as a drag.
                        updateSpeedViewFrame(parent, position, true);
                    }
                });

                //计算索引
                for (int i = 0; i < speedInfos.size(); i++) {
                    if (speedInfos.get(i).getSpeed() == speed) {
                        initIndex = i;
                        break;
                    }
                }
                // Posted to the view's queue so the first placement runs after the current pass,
                // when the slider has its width for the centring formula.
                parent.post(new Runnable() {
                    @Override
                    public void run() {
                        updateSpeedViewFrame(parent, initIndex, false);
                    }
                });
            }
        }).setViewClickCancel(R.id.tv_cancel).showDialog();
    }

    /**
     * 定时关闭
     */
    private void showCountDownDialog() {
        // Full-width bottom sheet listing the sleep-timer options.
        int screenWidth = DisplayUtil.getScreenWidth(mContext);
        final BasePowfullDialog countDownDialog = new BasePowfullDialog.Builder(R.layout.dialog_audio_count_down, mContext, getSupportFragmentManager())
                .setGravity(Gravity.BOTTOM)
                .setDialogWidth(screenWidth)
                .setDialogAnim(R.style.CustomPopWindowStyle)
                .setCanceledOnTouchOutside(true)
                .builder();
        countDownDialog.setPwDialogLife(new IPwDialogLifeIml() {
            private CountDownAudioServiceListener countDownAudioServiceListener;
            private AudioCountDownAdapter audioCountDownAdapter;

            @Override
            public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(rootView, savedInstanceState);
                final RecyclerView rv_count_down = rootView.findViewById(R.id.rv_count_down);
                rv_count_down.setLayoutManager(new LinearLayoutManager(mContext));
                // Syncs the shared static CountDownBean.countDownBeans with the service's active
                // timer, then adjusts them by the current position and list size; the adapter
                // shows that static list directly.
                CountDownBean.changeCountDownBeansByCurrentBean(AudioPlayer.getServiceCountDownBean());
                CountDownBean.changeCountBeansByPosAndSize(3, mCurrentPos, mCurrentPlayList.size());
                rv_count_down.setAdapter(audioCountDownAdapter = new AudioCountDownAdapter(mContext,
                        CountDownBean.countDownBeans));
                rv_count_down.addOnItemTouchListener(new RvClickListenerIml() {
                    @Override
                    public void onItemChildClick(BaseAdapter adapter, View view, int position) {
                        super.onItemChildClick(adapter, view, position);
                        int id = view.getId();
                        // Only a tap on the row's content area applies a timer.
                        if (id == R.id.rl_content) {
                            CountDownBean countDownBean = (CountDownBean) adapter.getData(position);
                            if (countDownBean != null) {
                                String newText = "定时";
                                int type = countDownBean.getType();
                                int value = countDownBean.getValue();
                                switch (type) {
                                    // 按时间倒计时
                                    case 1:
                                        // Time option: value is in minutes, e.g. 30 → 30 * 60 *
                                        // 1000 = 1 800 000 ms, formatted into the label.
                                        String milliSecs = TimeFromatUtil.makeTimeString(value * 60 * 1000);
                                        tv_change_timing.setText(milliSecs);
                                        break;
                                    // 按音频集数倒计时
                                    case 2:
                                        // Episode option: the label reads 1 of value, e.g. value 3
                                        // gives 1/3 and value 1 gives 1/1.
                                        if (value == 1) {
                                            newText = "1/1";
                                        } else {
                                            newText = "1/" + value;
                                        }
                                        break;
                                }
                                // Type 1 already wrote its label; other types write newText, which
                                // stays the default label for any type other than 1 and 2.
                                if (type != 1) {
                                    tv_change_timing.setText(newText);
                                }
                                // The service runs the timer; later ticks come back through
                                // onCountDownRuning.
                                AudioPlayer.changeCountDownLogic(countDownBean);
                                UmengUtils.execEvent(mContext, "audio_player_timing_btn_click", newText);
                                countDownDialog.miss();
                            }
                        }
                    }
                });
                countDownAudioServiceListener = new CountDownAudioServiceListener();
                AudioForground.getInstance().regListener(countDownAudioServiceListener);
            }

            // On each track change, recomputes the options for the new position and the current
            // list size and redraws them.
            public class CountDownAudioServiceListener extends SampleAudioServiceListener{
                @Override
                public void playNewInfo(PlayListBean newInfo, int pos, long seek, long dur) {
                    super.playNewInfo(newInfo, pos, seek, dur);
                    CountDownBean.changeCountBeansByPosAndSize(3, pos, mCurrentPlayList.size());
                    if (audioCountDownAdapter != null) {
                        audioCountDownAdapter.notifyDataSetChangedOut();
                    }
                }
            }


            @Override
            public void onDestroyView() {
                // Removes the listener before the base teardown so later track changes do not
                // touch the closed sheet.
                if (countDownAudioServiceListener != null) {
                    AudioForground.getInstance().unRegListener(countDownAudioServiceListener);
                }
                super.onDestroyView();
            }
        }).setViewClickCancel(R.id.tv_cancel).showDialog();

    }

    private void jumpPresentActivity() {
        // Product types c1 and c2 open the column intro and p29 the course intro, each with the
        // sku and subscription flag; an empty or any other type, or no current track, does
        // nothing.
        PlayListBean newInfo = AudioPlayer.getCurrentAudio();
        if (newInfo == null) return;
        String productType = newInfo.getProduct_type();
        if (StrOperationUtil.isEmpty(productType)) return;
        long sku = newInfo.getSku();
        switch (productType) {
            case "c1":
            case "c2":
                ColumnIntroActivity.comeIn(mContext, sku, newInfo
                        .isColumn_had_sub(), false);
                break;
            case "p29":
                OcIntroActivity.comeIn(mContext, sku, productType, newInfo
                        .isColumn_had_sub(), false);
                break;

        }
    }

    /**
     * Skips when both old and new tracks have the same non-empty md5; if either md5 is empty the
     * refresh runs. It also returns, without storing the track, until the views, the handler from
     * extraInit and the presenter exist.
     */
    @SuppressLint("SetTextI18n")
    private void refreshCurrentInfo(int pos, final PlayListBean newInfo, List<PlayListBean> playList, long seek, boolean isPlaying, long dur) {
        if (newInfo == null) return;
        //当前播放音频与之前一致时不刷新
        if (mCurrentPlayBean != null && !StrOperationUtil.isEmpty
                (mCurrentPlayBean.getAudio_md5()) && !StrOperationUtil.isEmpty(newInfo
                .getAudio_md5()) && mCurrentPlayBean.getAudio_md5().equals(newInfo
                .getAudio_md5())) {
            return;
        }
        if (iv_author == null || tv_title == null || tv_sub_title == null || iv_play == null
                || isb_audio == null || mHandler == null || mPresenter == null) return;
        mCurrentPlayBean = newInfo;
        // Loads the column cover with a placeholder, fitted to the view's measured size and
        // rounded by dp_6.
        ImageLoadUtil.getInstance().loadImage(iv_author, GlideImageLoadConfig.builder().source
                (newInfo.getColumn_cover()).into(iv_author).placeholder(R.mipmap.ic_audio_placeholder)
                .imgCover(new BaseImageLoadConfig.ImgCover(0, iv_author
                        .getMeasuredWidth(), iv_author.getMeasuredHeight())).roundRadius(ResUtil
                        .getResDimen(mContext, R.dimen.dp_6))
                .build());
        tv_title.setText(newInfo.getArticle_title());
        tv_sub_title.setText("— " + newInfo.getAlbum_name() + " —");
        //收藏状态显示
        setLikeCbImage(newInfo.isHad_liked());
        if (isPlaying) {
            iv_play.setImageResource(R.mipmap.ic_audio_pause);
        } else {
            iv_play.setImageResource(R.mipmap.ic_audio_play);
        }
        // had_sub starts from the track and is overwritten later by getV3ColumnIntroSuccess.
        had_sub = newInfo.isColumn_had_sub();
        // The sale check needs login and a network; a non-numeric article id is printed and the
        // check skipped, leaving shareForSaleBean as before.
        if (BaseFunction.isLogin(mContext) && NetWorkUtil.isNetworkConnected(mContext)) {
            String id = newInfo.getArticle_id();
            if (id != null) {
                try {
                    mPresenter.isForSale(Integer.parseInt(id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The column intro is asked for every new track; its answer sets had_sub and isForSale and
        // redraws the share icon.
        columnIntroP.getV3ColumnIntro(newInfo.getSku(),false);
        // Total-time label from the track's audio_time string, until a service tick replaces it
        // with the measured duration.
        String formatHHMMSS2MMSS = TimeFromatUtil.formatHHMMSS2MMSS(newInfo.getAudio_time());
        tv_total_time.setText(formatHHMMSS2MMSS);

    }

    private void shareClick() {
        // Builds the share parameter map. One branch shares directly, with an audio or page link
        // and no server call; the other, for subscribers or logged-in users on a for-sale column,
        // shares the article link, possibly through an invite code.
        PlayListBean entity = AudioPlayer.getCurrentAudio();
        if (entity == null) return;
        String articleId = String.valueOf(entity.getArticle_id());
        final String url = "https://learning.example/column/article/" + articleId;
        final HashMap<String, String> params = new HashMap<>();
        int learnNum = entity.getSub_count();
        // Under 1000 readers a generic phrase is shown; otherwise the formatted count plus a
        // suffix, appended to the share title.
        String num = learnNum < 1000 ? "大家都在读" : NumberFormatUtil.shareLearnCountFormat(learnNum) + "人在读";
        String title = entity.getArticle_sharetitle() + " | " + num;
        params.put("title", title);
        String content = entity.author_intro + entity.author_name + "推荐你读";
        params.put("desc", content);
        params.put("link", url);
        String article_cover = entity.getArticle_cover();
        params.put("imgUrl", article_cover);
        // Products c8 and b3 add the miniID and pagePath keys with the track id; every other
        // product gets an empty type.
        if (mCurrentPlayBean != null &&
                ("c8".equals(mCurrentPlayBean.getProduct_type()) ||
                        "b3".equals(mCurrentPlayBean.getProduct_type()))
                ) {
            params.put("miniID", "YOUR_MINI_PROGRAM_ID");
            params.put("pagePath", "pages/articlepro/articlepro?id=" + mCurrentPlayBean.id + "&from=app");
        } else {
            params.put("type", "");
        }
        params.put("articleId", articleId);
        params.put("shareAction", "101");
        params.put("audioInfo", new Gson().toJson(entity));

        params.put("shareArticleId", entity.getArticle_id());
        params.put("shareArticleAuthor", entity.author_name);
        params.put("tribe_type", "5");

        // Fixed order of share targets; the tribe target is added only when its switch is on, just
        // before Copy.
        List<String> plats = new ArrayList<>();
        plats.add("WechatSession");
        plats.add("WechatTimeLine");
        plats.add("Sina");
        plats.add("QQ");
        plats.add("DingDing");
        if (AppFunction.isOpenTribeSwitch(BaseApplication.getContext())){
            plats.add("Horde");
        }
        plats.add("Copy");
        // Direct branch: taken unless the column is subscribed, or is for sale with a logged-in
        // user; product p29 always takes it. Link and image switch to the audio file and column
        // cover, except for p29, which keeps the article link and cover.
        if (!(had_sub || (isForSale && BaseFunction.isLogin(mContext))) || TextUtils.equals("p29", mCurrentPlayBean.getProduct_type())) {
            params.remove("link");
            params.remove("imgUrl");
            params.remove("type");
            params.put("link", entity.getAudio_download_url());
            params.put("imgUrl", entity.getColumn_cover());
            if (mCurrentPlayBean != null &&
                    ("c8".equals(mCurrentPlayBean.getProduct_type()) ||
                            "b3".equals(mCurrentPlayBean.getProduct_type()))
                    ) {
                params.put("miniID", "YOUR_MINI_PROGRAM_ID");
                params.put("pagePath", "pages/articlepro/articlepro?id=" + mCurrentPlayBean.id + "&from=app");
            } else if (mCurrentPlayBean != null && TextUtils.equals("p29", mCurrentPlayBean.getProduct_type())) {
                params.put("type", "");
                params.put("link", url);
                params.put("imgUrl", entity.getArticle_cover());
            } else {
                // Products other than c8, b3 and p29 are shared with the music type.
                params.put("type", "music");
            }
            params.put("articleTribeLink", url);
            params.put("dataUrl", url);
            UmShareHelper.showShareDialogByItems(this, plats, null, null, params, false, new UmShareHelper.ShareInterceptor() {
                @Override
                public boolean shareBefore(Context context, HashMap<String, String> params, String platform) {
                    return false;
                }

                @Override
                public boolean shareAfter(Context context, HashMap<String, String> params, String platform) {
                    if (mCurrentPlayBean != null) {

                        ShareAnalyBean analyBean = new ShareAnalyBean();

                        analyBean.setShareType("链接分享");
                        analyBean.setShareContent("文章分享");

                        if (TextUtils.equals("c1", mCurrentPlayBean.product_type)) {
                            if (columnIntroResult != null) {
                                analyBean.setRewardOrNot(columnIntroResult.isShareSale() ? "有赏" : "无赏");
                            } else {
                                analyBean.setRewardOrNot("无赏");
                            }
                        } else {
                            analyBean.setRewardOrNot("无赏");
                        }

                        analyBean.setSharePlatform(platform);

                        analyBean.setShareLink(params.get("link"));
                        analyBean.setGoodsSku(mCurrentPlayBean.getColumn_sku());
                        analyBean.setArticleId(Integer.parseInt(mCurrentPlayBean.getId()));
                        analyBean.setArticleTitle(mCurrentPlayBean.getArticle_title());
                        analyBean.setShareOrNot("已分享");
                        analyBean.setMoreMsg("右上角位置分享");
                        if (columnIntroResult != null) {
                            analyBean.setGoodsSku(columnIntroResult.getId());
                            analyBean.setGoodsName(columnIntroResult.getTitle());
                            analyBean.setProductType(columnIntroResult.getType());
                        }
                        analyBean.trackShare(context);
                    }
                    return false;
                }

                @Override
                public boolean shareCancel() {
                    return false;
                }
            });
        } else {
            // Invite branch: the title is copied for the tribe share and the action code changes
            // from 101 to 102. Subscribers first get an invite code from the server and share once
            // it arrives; others share at once with an empty code.
            params.put("articleTribeTitle", params.get("title"));
            params.remove("shareAction");
            params.put("shareAction", "102");
            if (had_sub) {
                mRxManager.add(EasyHttp.post("serv/v1/article/invite/store").baseUrl("https://learning.example/").params("aid", articleId).setParamConvert(new GkParamConvert()).execute(String.class).subscribeWith(new BaseSubscriber<String>(mContext) {
                    @Override
                    public void onResultSuccess(String shareCode) {
                        doShareAfterGetIdByAid(params, plats, articleId, shareCode, isForSale);
                    }
                }));
            } else {
                doShareAfterGetIdByAid(params, plats, articleId, "", isForSale);
            }
        }
    }

    /**
     * Subscription flag, first from the track and then from the column intro; it selects the
     * invite path in shareClick and whether that path asks for an invite code.
     */
    boolean had_sub;

    private void refreshShareView() {
        // The animated icon is used only for logged-in users on a for-sale column; every other
        // case shows the static grey icon at normal size.
        if (!BaseFunction.isLogin(mContext)) {
            resetShareImgSize(true);
            iv_share.setImageResource(R.mipmap.ic_share_8a8a8a_titlebar);
        } else if (isForSale) {
            tryShowShareAnim(true);
        } else {
            resetShareImgSize(true);
            iv_share.setImageResource(R.mipmap.ic_share_8a8a8a_titlebar);
        }
    }

    private void tryShowShareAnim(boolean hasSale) {
        // hasSale picks the gif and fallback pair; with a sale the icon switches to the large
        // size.
        int gifResourceId = hasSale ? R.mipmap.ic_share_gif_with_sale_titlebar :
                R.mipmap.ic_share_gif_without_sale_titlebar;
        int normalResourceId = hasSale ? R.mipmap.ic_share_sale_titlebar :
                R.mipmap.ic_share_no_sale_titlebar;

        resetShareImgSize(!hasSale);

        Glide.with(this).load(gifResourceId)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull @NotNull Drawable resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Drawable> transition) {
                        // Glide may deliver after the screen starts finishing or loses its views;
                        // nothing is drawn then.
                        if (isFinishing()) return;
                        if (iv_share == null) return;
                        if (resource instanceof GifDrawable) {
                            final GifDrawable gifDrawable = (GifDrawable) resource;
                            // The gif plays once, starting 2 s after it is set; an exception on
                            // start is only printed.
                            gifDrawable.setLoopCount(1);
                            iv_share.setImageDrawable(gifDrawable);
                            if (isFinishing()) return;
                            iv_share.postDelayed(() -> {
                                try {
                                    gifDrawable.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }, 2000);
                        } else {
                            // A result that is not a gif falls back to the static sale or no-sale
                            // icon.
                            iv_share.setImageDrawable(ResUtil.getResDrawable(mContext,
                                    normalResourceId));
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {
                        // When Glide clears the load, the static icon replaces the released
                        // drawable.
                        if (isFinishing()) return;
                        if (iv_share == null) return;
                        iv_share.setImageDrawable(ResUtil.getResDrawable(mContext,
                                normalResourceId));
                    }
                });
    }

    private void resetShareImgSize(boolean normal) {
        // Sets width and height to the normal or large title-bar icon size from resources.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) iv_share.getLayoutParams();
        if (normal) {
            lp.width = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.title_bar_right_img_wh);
            lp.height = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.title_bar_right_img_wh);
        } else {
            lp.width = ResUtil.getResDimensionPixelOffset(mContext,
                    R.dimen.title_bar_right_img_wh_large);
            lp.height = ResUtil.getResDimensionPixelOffset(mContext,
                    R.dimen.title_bar_right_img_wh_large);
        }
        iv_share.setLayoutParams(lp);
    }

    private void doShareAfterGetIdByAid(final HashMap<String, String> params, List<String> plats,
                                        String articleId, String shareCode, final boolean isForSale) {
        // With a share code, the link points at that code's share page and the tribe link at the
        // plain article; without one, the link is the plain article and the tribe link is empty. A
        // sale code, when present, is added as a code parameter.
        String url;
        params.remove("link");
        String shareCodeInfo = shareForSaleBean.getSharesale() != null ? shareForSaleBean.getSharesale().getCode() : null;
        String articleTribeLink;
        if (!StrOperationUtil.isEmpty(shareCode)) {
            url = "https://learning.example/column/article/" + shareCode + "/share";
            articleTribeLink = "https://learning.example/column/article/" + articleId;
        } else {
            url = "https://learning.example/column/article/" + articleId;
            articleTribeLink = "";
        }
        if (!StrOperationUtil.isEmpty(shareCodeInfo)) {
            url += StrOperationUtil.addParam2Link(url, "code") + shareCodeInfo;
            articleTribeLink += StrOperationUtil.addParam2Link(url, "code") + shareCodeInfo;
        }
        params.put("link", url);
        params.put("articleTribeLink", articleTribeLink);

        // weiboTitle text joins author, title, summary and the final link, so it must be built
        // after the link is complete.
        if (mCurrentPlayBean != null) {
            String text = "【推荐】" + mCurrentPlayBean.getAuthor_name() + " | " + mCurrentPlayBean
                    .getArticle_title() + "\n" + mCurrentPlayBean.getArticle_summary() + "\n分享自@示例课堂 " + url;
            params.put("weiboTitle", text);
        }
        String title = "", description = "";
        // Sale title and description are used only when the column is for sale and the sale
        // description is not empty; otherwise empty strings are passed.
        if (isForSale && shareForSaleBean != null && shareForSaleBean.getSharesale() != null
                && !StrOperationUtil.isEmpty(shareForSaleBean.getSharesale().getDescription())) {
            description = shareForSaleBean.getSharesale().getDescription();
            title = shareForSaleBean.getSharesale().getTitle();
        }
        IShareView shareView = null;
        // The reward share view is attached only for for-sale columns; otherwise null is passed.
        if (isForSale) {
            shareView = RewardShareViewUtil.getShareView(params, RewardShareViewUtil.getRewardContent());
        }
        UmShareHelper.showShareDialogByItems(mContext, plats, title, description, params, false, new UmShareHelper.ShareInterceptor() {
            @Override
            public boolean shareBefore(Context context, HashMap<String, String> params, String platform) {
                return false;
            }

            @Override
            public boolean shareAfter(Context context, HashMap<String, String> params, String platform) {
                // Same analytics as the direct branch, here recording the link that was actually
                // shared, invite or sale code included.
                if (mCurrentPlayBean != null) {

                    ShareAnalyBean analyBean = new ShareAnalyBean();
                    analyBean.setShareType("链接分享");
                    analyBean.setShareContent("文章分享");
                    if (TextUtils.equals("c1", mCurrentPlayBean.product_type)) {
                        if (columnIntroResult != null) {
                            analyBean.setRewardOrNot(columnIntroResult.isShareSale() ? "有赏" : "无赏");
                        } else {
                            analyBean.setRewardOrNot("无赏");
                        }
                    } else {
                        analyBean.setRewardOrNot("无赏");
                    }

                    analyBean.setSharePlatform(platform);

                    analyBean.setShareLink(params.get("link"));

                    analyBean.setGoodsSku(mCurrentPlayBean.getColumn_sku());
                    analyBean.setArticleId(Integer.parseInt(mCurrentPlayBean.getArticle_id()));
                    analyBean.setArticleTitle(mCurrentPlayBean.getArticle_title());
                    analyBean.setShareOrNot("已分享");
                    analyBean.setMoreMsg("右上角位置分享");
                    if (columnIntroResult != null) {
                        analyBean.setGoodsSku(columnIntroResult.getId());
                        analyBean.setGoodsName(columnIntroResult.getTitle());
                        analyBean.setProductType(columnIntroResult.getType());
                    }
                    analyBean.trackShare(context);
                }
                return false;
            }

            @Override
            public boolean shareCancel() {
                return false;
            }
        }, shareView);
    }

    /**
     * Hides or shows the article, favourite, list and share buttons together; extraInit passes the
     * playing track's isAI flag.
     */
    public void audioBottomWithHidden(Boolean isH) {
        if (isH) {
            iv_draft.setVisibility(View.GONE);
            iv_like.setVisibility(View.GONE);
            iv_list.setVisibility(View.GONE);
            iv_share.setVisibility(View.GONE);
        } else {
            iv_draft.setVisibility(View.VISIBLE);
            iv_like.setVisibility(View.VISIBLE);
            iv_list.setVisibility(View.VISIBLE);
            iv_share.setVisibility(View.VISIBLE);
        }

    }

    private void initUi() {
        // Restores the speed and sleep-timer labels from stored and service state when the view is
        // built.
        initSpeedSet();
        initCountDown();
    }

    private void initCountDown() {
        // Restores the timer label from the service: type 0 shows the default text; type 1 shows
        // the remaining current value, in seconds times 1000; type 2 shows n/total with n = value
        // - current + 1, e.g. value 3, current 2 gives 2/3. A null bean or other type leaves the
        // label unchanged.
        CountDownBean mServiceCountDownBean = AudioPlayer.getServiceCountDownBean();
        if (mServiceCountDownBean != null) {
            int type = mServiceCountDownBean.getType();
            String newText = "定时";
            switch (type) {
                // 未设置定时
                case 0:
                    newText = "定时";
                    tv_change_timing.setText(newText);
                    break;
                // 按时间倒计时
                case 1:
                    String milliSecs = TimeFromatUtil.makeTimeString(mServiceCountDownBean
                            .getCurrentValue() * 1000L);
                    tv_change_timing.setText(milliSecs);
                    break;
                // 按音频集数倒计时
                case 2:
                    int value = (int) (mServiceCountDownBean.getValue() - mServiceCountDownBean
                            .getCurrentValue() + 1);
                    newText = value + "/" + mServiceCountDownBean.getValue();
                    tv_change_timing.setText(newText);
                    break;
            }
        }
    }

    /**
     * Seeks only when the drag ends, e.g. progress 40 of a 300 000 ms track seeks to 300 000 * 40
     * / 100 = 120 000 ms.
     */
    private void initPb() {
        isb_audio.setProgress(1.0f);
        isb_audio.setMax(MAX);
        isb_audio.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // Clears isSeeking only after the seek is sent, so the service's next tick draws
                // the new position.
                AudioPlayer.seek((int) (seekBar.getProgress() * AudioPlayer.duration() / MAX));
                isSeeking = false;
            }
        });
        isb_audio.setProgressCovert(new IndicatorSeekBar.IProgressCovert() {
            @Override
            public String progressStr(float progress) {
                // Indicator text for a progress value, also written to tv_current_time, e.g.
                // progress 50 of 240 000 ms gives 02:00 / 04:00.
                long curTime = (long) ((progress * AudioPlayer.duration() / MAX));
                String mCurrentPosition = makeTimeString(curTime);
                tv_current_time.setText(mCurrentPosition);
                String mTotalDuration = makeTimeString(AudioPlayer.duration());
                StringBuilder sb2 = new StringBuilder();
                sb2.append(mCurrentPosition).append(" / ").append(mTotalDuration);
                return sb2.toString();
            }
        });
    }

    private void initSpeedSet() {
        // Label by exact match on the stored speed; a value that matches none keeps 1X.
        String text = "1X";
        float userSetSpeed = AppFunction.getUserSetSpeed(this);
        if (userSetSpeed == 0.75f) {
            text = "0.75X";
        } else if (userSetSpeed == 1f) {
            text = "1X";
        } else if (userSetSpeed == 1.25f) {
            text = "1.25X";
        } else if (userSetSpeed == 1.5f) {
            text = "1.5X";
        } else if (userSetSpeed == 1.75f) {
            text = "1.75X";
        } else if (userSetSpeed == 2f) {
            text = "2X";
        } else if (userSetSpeed == 2.25f) {
            text = "2.25X";
        } else if (userSetSpeed == 2.5f) {
            text = "2.5X";
        } else if (userSetSpeed == 3f) {
            text = "3.0X";
        }
        tv_change_speed.setText(text);
    }

    @Override
    public void initAudioFloatParam() {
        // Clears initCanShowFloat after the base setup, replacing whatever value the base set for
        // this screen.
        super.initAudioFloatParam();
        initCanShowFloat = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio;
    }

    @Override
    public BasePowfullDialog getLoadingDialog() {
        return new BasePowfullDialog.Builder(R.layout.dialog_loading_empty, this,
                getSupportFragmentManager()).setDialogWidthForScreen(1.0).setIsNeedMask(true)
                .setDialogTag("loading_dialog_tag").builder();
    }

    @Override
    public boolean childInterceptException(String url, ApiException e) {
        // Returns true for two error codes from the sharesale tag, so they skip the base handling;
        // everything else goes to the base.
        if (url.equals("tag_serv/v1/column/sharesale") && (e.getCode() == -3371 || e.getCode() == -3374)) {
            return true;
        }
        return super.childInterceptException(url, e);
    }

    @Override
    public void initPresenter() {
        // Each presenter gets this activity's context, the model created in initModel, and this
        // activity as its view; storeArticleP answers through doFavSuccess and unDoFavSuccess.
        super.initPresenter();
        mPresenter.setMV(mModel, this);
        columnIntroP = new ColumnIntroPresenter();
        columnIntroP.mContext = mContext;
        columnIntroP.setMV(columnIntroM,this);
        storeArticleP = new FavPresenter();
        storeArticleP.mContext = mContext;
        storeArticleP.setMV(storeArticleM, this);
    }

    @Override
    public void initModel() {
        // Creates the column-intro and favourite models that initPresenter passes to their
        // presenters.
        super.initModel();
        columnIntroM = new ColumnIntroModel();
        storeArticleM = new FavModel();
    }

    @Override
    public void initView() {
        // Order: the seek bar is set up before the labels are restored, and clicks are wired last,
        // onto views that are ready.
        StatusBarCompatUtil.addPadding(ll_content, 0);
        initPb();
        initUi();
        initClick();
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // mHandler is set here; refreshCurrentInfo returns early until then. Each current-info
        // change, observed for this activity's lifetime, calls tryGetServiceInfoSuccess and
        // applies the playing track's AI flag to the bottom buttons.
        mHandler = HandlerUtil.getInstance(this);
        AudioClient.Companion.getInstance().getCurrentInfoLiveData().observe(this, i -> {

            tryGetServiceInfoSuccess();

            PlayListBean currentAudio = AudioPlayer.getCurrentAudio();
            if (currentAudio != null) {
                audioBottomWithHidden(currentAudio.isAI);
            }

        });
    }

    @Override
    public void isForSaleSuccess(ShareForSaleBean shareForSaleBean) {
        if (shareForSaleBean != null) {
            this.shareForSaleBean = shareForSaleBean;
        }
    }

    /**
     * Favourite model and presenter, created in initModel and initPresenter and destroyed in
     * onDestroy.
     */
    protected FavContact.M storeArticleM;
    protected FavContact.P storeArticleP;
    /**
     * True while the bounce-back animation runs; onTouchEvent then passes every event straight to
     * the base.
     */
    private boolean isRestore = false;

    private void setLikeCbImage(boolean has_liked) {
        int normal = R.mipmap.ic_collection_normal;
        int select = R.mipmap.ic_collection_selected;
        iv_like.setImageResource(has_liked ? select : normal);
    }

    /**
     * Updates the track object and sends the same state to the service by article id: count +1 on
     * like, -1 on unlike (e.g. 10 → 11), had_liked set to the new state.
     */
    private int likeOrCancelLikeSuccess(PlayListBean currentPlayingAudio, boolean isLike) {
        int like_count = currentPlayingAudio.getLike_count();
        if (isLike) {
            like_count++;
        } else like_count--;
        currentPlayingAudio.setHad_liked(isLike);
        currentPlayingAudio.setLike_count(like_count);
        Bundle bundle = new Bundle();
        bundle.putBoolean("had_liked", isLike);
        bundle.putInt("like_count", like_count);
        AudioPlayer.changeCurrentInfo(currentPlayingAudio.article_id, bundle);
        return like_count;
    }

    @Override
    public void doFavSuccess(long id, long aid, int blockId, BooleanResult result, Object... object) {
        PlayListBean currentAudio = AudioPlayer.getCurrentAudio();
        if (currentAudio == null) return;
        likeOrCancelLikeSuccess(currentAudio, true);
        setLikeCbImage(true);
        toast("已加入收藏");
        UmengUtils.execEvent(mContext, "audio_player_collect_btn_click", "like");
    }


    @Override
    public void unDoFavSuccess(long id, long aid, int blockId, BooleanResult result, Object... object) {
        PlayListBean currentAudio = AudioPlayer.getCurrentAudio();
        if (currentAudio == null) return;
        likeOrCancelLikeSuccess(currentAudio, false);
        setLikeCbImage(false);
        toast("已取消收藏");
        UmengUtils.execEvent(mContext, "audio_player_collect_btn_click", "cancle");
    }



    @Override
    public void onBackPressed() {
        AppFunction.setAudioFloatIsClose(false);
        if (isFromNotification) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onCountDownRuning(CountDownBean currentBean, String milliSecs) {
        super.onCountDownRuning(currentBean, milliSecs);
        if (!StrOperationUtil.isEmpty(milliSecs)) {
            tv_change_timing.setText(milliSecs);
        }
    }

    /**
     * Formats milliseconds as minutes and seconds, e.g. 125 000 → 02:05.
     */
    private String makeTimeString(long milliSecs) {
        //milliSecs 毫秒
        return new SimpleDateFormat("mm:ss").format(milliSecs);
    }

    @Override
    public void playSeekStatus(PlayListBean newInfo, long seek, long dur) {
        super.playSeekStatus(newInfo, seek, dur);

        if (isb_audio != null && dur > 0 && dur < 627080716L && !isSeeking) {
            isb_audio.setProgress(MAX * seek / dur);
            tv_current_time.setText(makeTimeString(seek));
            tv_total_time.setText(makeTimeString(dur));
        }
    }

    @Override
    public void playStart() {
        super.playStart();
        iv_play.setImageResource(R.mipmap.ic_audio_pause);

    }

    @Override
    public void playPause() {
        super.playPause();
        iv_play.setImageResource(R.mipmap.ic_audio_play);
    }

    @Override
    public void onDestroy() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator = null;
        }
        if (storeArticleP != null) {
            storeArticleP.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_bottom_parent, R.anim.activity_bottom_out);
    }

    /**
     * downY is the finger's Y at ACTION_DOWN and distanceY the current downward pull; both go back
     * to 0 at ACTION_UP.
     */
    private float downY = 0f, distanceY = 0f;
    private ValueAnimator valueAnimator;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isRestore) {
            return super.onTouchEvent(event);
        }
        // Window Y of the speed label, compared with the touch's Y to keep the lower controls out
        // of the gesture.
        int[] location = new int[2];
        tv_change_speed.getLocationInWindow(location);
        int speedTop = location[1];

        View contentView = ll_content;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }

        if (downY > speedTop) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {

            case MotionEvent.ACTION_MOVE:
                float currY = event.getY();
                // Only downward movement moves the content; downY > 0 excludes the reset value
                // left from the last gesture.
                if (currY > downY && downY > 0f) {
                    distanceY = currY - downY;
                    contentView.setTranslationY(distanceY);
                }
                break;
            case MotionEvent.ACTION_UP:
                float absDis = Math.abs(distanceY);
                if (absDis > DisplayUtil.getScreenHeight(mContext) * 0.15) {
                    onBackPressed();
                } else {
                    valueAnimator = ValueAnimator.ofFloat(distanceY, 0);
                    valueAnimator.setDuration(100);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float transY = (float) animation.getAnimatedValue();
                            contentView.setTranslationY(transY);
                        }
                    });
                    valueAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            isRestore = false;
                        }
                    });
                    // Set before start, so touches during the bounce go straight to the base until
                    // onAnimationEnd clears it.
                    isRestore = true;
                    valueAnimator.start();
                }
                // Reset so the next gesture starts from zero pull.
                distanceY = downY = 0f;
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void loadingStatus(boolean isLoading) {
        // Stores the flag for doChangePlayStatus and swaps the spinner and play icon.
        super.loadingStatus(isLoading);
        this.isLoading = isLoading;
        if (isLoading) {
            pb_loading.setVisibility(View.VISIBLE);
            iv_play.setVisibility(View.GONE);
        } else {
            pb_loading.setVisibility(View.GONE);
            iv_play.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void buffering(int percent) {
        super.buffering(percent);
    }

    @Override
    public void getServiceInfoSuccess(int pos, PlayListBean curInfo, List<PlayListBean> playList,
                                      long curSeek, boolean isPlaying, long totalDuration) {
        super.getServiceInfoSuccess(pos, curInfo, playList, curSeek, isPlaying, totalDuration);
        mCurrentPos = pos;
        mCurrentPlayList.clear();
        mCurrentPlayList.addAll(playList);
        refreshCurrentInfo(pos, curInfo, mCurrentPlayList, curSeek, isPlaying, totalDuration);
        if (isb_audio != null && totalDuration > 0 && totalDuration < 627080716L && curSeek > 0) {
            isb_audio.setProgress(MAX * curSeek / totalDuration);
            tv_current_time.setText(makeTimeString(curSeek));
            tv_total_time.setText(makeTimeString(totalDuration));
        }
    }

    @Override
    public void getV3ColumnIntroSuccess(ColumnIntroResult columnDetailInfo) {
        if(columnDetailInfo!=null){
            columnIntroResult = columnDetailInfo;
            had_sub = columnIntroResult.hasSub();
            isForSale = columnIntroResult.isShareSale();
            refreshShareView();
        }
    }
}
