/*
 * Builds a floating mini-player bar pinned to the bottom of an activity's content view and keeps
 * it in step with audio playback. The constructor inflates the bar into a FrameLayout box added to
 * android.R.id.content, registers this object as a listener with AudioForground, and wires the
 * click handlers. Playback callbacks then update the title, cover, play icon, loading spinner and
 * circular progress, and a Runnable refreshes that progress every 200 ms on the shared handler
 * while audio plays. show and hide switch the bar's visibility, with or without animation,
 * tracking the result in isShow, while a close flag kept in AppFuntion stops show from displaying
 * it. onDestroy unregisters the listener, stops the progress loop and removes the box from the
 * content view, so it must be called when the host activity goes away.
 */
package org.melvotro.geekTime.fuction.audioplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.glideext.GlideUtil;
import com.core.rxcore.RxBus;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.smallelement.progress.CircleProgressView;
import com.smallelement.swepemenu.SwipeMenuLayout;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.framework.application.AppFuntion;
import org.melvotro.geekTime.third.umeng.UmengUtils;

/**
 * 音频播放悬浮窗
 **/
public class AudioFloat extends SampleAudioServiceListener {

    //音频播放的承载容器
    private FrameLayout mBox;
    //android.R.id.content容器
    private FrameLayout mContentLayout;
    //悬浮窗容器
    private ViewGroup mFloatView;
    //当前播放的音频信息
    private PlayListBean mCurrentInfo;
    //关闭按钮
    private RelativeLayout rl_arrow_close;
    //专辑封面
    private ImageView iv_avr;
    //标题
    private TextView tv_title;
    //副标题
    private TextView tv_subTitle;
    //播放、暂停按钮容器
    private RelativeLayout rl_play;
    //环形进度条
    private CircleProgressView cpv_audio;
    //播放、暂停按钮
    private ImageView iv_play;
    //加载中动画
    private ProgressBar pb_loading;
    //下一个按钮
    private ImageView iv_next;
    /**
     * Delete action inside the swipe menu; its width is set in initDeleteWidth, and clicking it
     * sets the close flag.
     */
    private TextView tv_delete;
    /**
     * Swipe menu wrapping the bar; hide closes it smoothly before hiding the bar.
     */
    private SwipeMenuLayout sml;
    /**
     * Body of the bar; clicking it hides the bar without animation and opens AudioPlayActivity.
     */
    private RelativeLayout cl_audio_float;
    //标记悬浮窗显示状态
    private boolean isShow;
    /**
     * Handler from HandlerUtil, used to post and cancel mUpdateProgress.
     */
    private Handler mHandler;
    private Activity mActivity;
    //刷新环形进度条
    private Runnable mUpdateProgress = new Runnable() {
        @Override
        public void run() {
            // Views may not be bound yet, so the tick does nothing rather than touch a null view.
            if (cpv_audio == null) {
                return;
            }
            long current = AudioPlayer.position();
            long total = AudioPlayer.duration();

            // A non-positive duration is skipped so no NaN or infinite ratio reaches the view, and
            // durations at or above the fixed upper bound are skipped too; for example, position
            // 30 and duration 120 give 0.25, so progress 25.
            if (total > 0 && total < 627080716L) {
                float the = (current * 1f) / (total * 1f);
                cpv_audio.setProgress(100 * the);
            }
            // The task reschedules itself every 200 ms while audio plays, and the loop ends on the
            // first tick after playback stops.
            if (AudioPlayer.isPlaying()) {
                mHandler.postDelayed(mUpdateProgress, 200);
            } else {
                mHandler.removeCallbacks(mUpdateProgress);
            }
        }
    };

    /**
     * 悬浮窗
     *
     * @param activity
     * @param bottomOffset 距离底部距离
     */
    public AudioFloat(Activity activity, int bottomOffset) {
        mActivity = activity;
        // The content root of the activity window; the box is added here so the bar overlays the
        // page.
        mContentLayout = (FrameLayout) mActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        //容器布局初始化
        mBox = new FrameLayout(mActivity);
        // Full width, height wrapping the bar, and bottom gravity, so the box sits on the bottom
        // edge raised by bottomOffset.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //布置在播放列表页面的距离底部距离
        lp.bottomMargin = bottomOffset;
        lp.gravity = Gravity.BOTTOM;
        mContentLayout.addView(mBox, lp);
        //悬浮窗初始化
        mFloatView = (ViewGroup) LayoutInflater.from(mActivity).inflate(R.layout.layout_audio_float, mBox, false);
        //关闭布局容器
        rl_arrow_close =  mFloatView.findViewById(R.id.rl_arrow_close);
        //专辑封面
        iv_avr =  mFloatView.findViewById(R.id.iv_avr);
        //标题
        tv_title =  mFloatView.findViewById(R.id.tv_title);
        //副标题
        tv_subTitle =  mFloatView.findViewById(R.id.tv_sub_title);
        //播放、暂停按钮容器
        rl_play =  mFloatView.findViewById(R.id.rl_play);
        //环形进度条
        cpv_audio =  mFloatView.findViewById(R.id.cpv_audio);
        //播放、暂停按钮
        iv_play =  mFloatView.findViewById(R.id.iv_play);
        //加载中动画
        pb_loading =  mFloatView.findViewById(R.id.pb_loading);
        //下一个按钮
        iv_next =  mFloatView.findViewById(R.id.iv_next);
        tv_delete =  mFloatView.findViewById(R.id.tv_delete);
        sml =  mFloatView.findViewById(R.id.sml);
        cl_audio_float =  mFloatView.findViewById(R.id.cl_audio_float);
        // The box starts hidden; only show makes it visible.
        mBox.addView(mFloatView);
        mBox.setVisibility(View.GONE);
        // Registration makes this object receive the playback callbacks overridden below.
        AudioForground.getInstance().regListener(this);
        mHandler = HandlerUtil.getInstance(mActivity);
        // initListener and initDeleteWidth use the views bound above, so they have to run after
        // the findViewById calls.
        initListener();
        initDeleteWidth(activity);
    }

    //删除按钮宽度按屏幕宽度比例计算
    private void initDeleteWidth(Context context) {
        int padding = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_15);
        // Integer math multiplies before dividing so the ratio is not truncated to zero; for
        // example, a 1080 px screen with 45 px padding gives 1035 * 121 / 364 = 344 px.
        int width = (DisplayUtil.getScreenWidth(context) - padding) * 121 / 364;
        // The cast requires tv_delete's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_delete.getLayoutParams();
        layoutParams.width = width;
        tv_delete.setLayoutParams(layoutParams);
    }



    //添加新的音频
    @Override
    public void playNewInfo(PlayListBean info, int pos, long current, long total) {
        // refreshCurrentInfo returns early when the audio md5 matches the one already shown, so
        // repeated callbacks for the same audio do not reload the cover.
        refreshCurrentInfo(info);
        super.playNewInfo(info, pos, current, total);
    }

    //开始播放
    @Override
    public void playStart() {
        super.playStart();
        iv_play.setImageResource(R.mipmap.ic_audio_float_pause);
        // Starts the progress loop right away; from then on it keeps itself going.
        mHandler.post(mUpdateProgress);
        startStatus();
    }

    //音频暂停
    @Override
    public void playPause() {
        super.playPause();
        iv_play.setImageResource(R.mipmap.ic_audio_float_play);
        // Stops the progress loop while paused.
        mHandler.removeCallbacks(mUpdateProgress);
        pauseStatus();
    }

    //音频停止
    @Override
    public void playStop() {
        super.playStop();
        // Only the icon changes here; the progress loop ends by itself on its next tick once the
        // player reports it is not playing.
        iv_play.setImageResource(R.mipmap.ic_audio_float_play);
    }



    /**
     * While playing, the close arrow is hidden and the cover moves in to a 10dp start margin;
     * pauseStatus shows the arrow and widens the margin to 35dp. Both casts require iv_avr's
     * parent to be a ConstraintLayout.
     */
    private void startStatus() {
        rl_arrow_close.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_avr.getLayoutParams();
        layoutParams.setMarginStart(ResUtil.getResDimensionPixelOffset(mActivity, R.dimen.dp_10));
        iv_avr.setLayoutParams(layoutParams);
    }

    private void pauseStatus() {
        rl_arrow_close.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_avr.getLayoutParams();
        layoutParams.setMarginStart(ResUtil.getResDimensionPixelOffset(mActivity, R.dimen.dp_35));

        iv_avr.setLayoutParams(layoutParams);
    }

    public View getAudioFloatView() {
        if (mFloatView != null) {
            return mFloatView;
        } else {
            return null;
        }
    }

    //音频缓冲进度
    @Override
    public void buffering(int percent) {
        super.buffering(percent);
        if (cpv_audio != null) {
            // The secondary ring shows the buffered percentage.
            cpv_audio.setSecondProgress(percent);
        }
    }

    /**
     * Set by loadingStatus; while true, doChangePlayStatus ignores play and pause taps.
     */
    private boolean isLoading;

    //音频准备前后加载中动画
    @Override
    public void loadingStatus(boolean isLoading) {
        super.loadingStatus(isLoading);
        this.isLoading = isLoading;
        // While loading, the spinner takes the play icon's place.
        if (this.isLoading) {
            pb_loading.setVisibility(View.VISIBLE);
            iv_play.setVisibility(View.GONE);
        } else {
            pb_loading.setVisibility(View.GONE);
            iv_play.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("CheckResult")
    private void initListener() {
        // Sets the initial layout from the player's state at creation time.
        if (AudioPlayer.isPlaying()) {
            startStatus();
        } else {
            pauseStatus();
        }
        // throttleFirst keeps only the first click in each window (500 ms here, 1 s for the other
        // buttons) so quick repeated taps act once.
        RxView.clicks(rl_play).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                doChangePlayStatus();
            }
        });
        RxView.clicks(iv_next).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                doNextLogic();
            }
        });
        RxView.clicks(cl_audio_float).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The bar is hidden without animation before the full player screen opens.
                hide(false, false);
                AudioPlayActivity.comeIn(mActivity, false);
                UmengUtils.execEvent(mActivity, "audio_bar_open_btn_click","audioFloat");
            }
        });
        RxView.clicks(tv_delete).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Sets the persistent close flag, which blocks later show calls, and broadcasts
                // "close_audio_float" on RxBus; the arrow handler below does the same with a
                // different event name.
                setIsClose(true);
                RxBus.getInstance().post("close_audio_float", true);
                UmengUtils.execEvent(mActivity, "audio_bar_collapse_btn_click");
            }
        });
        RxView.clicks(rl_arrow_close).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                setIsClose(true);
                RxBus.getInstance().post("close_audio_float", true);
                UmengUtils.execEvent(mActivity, "audio_bar_close_click");
            }
        });
    }

    private void doNextLogic() {
        // isAction is shared with doChangePlayStatus and stays true until the rotation ends, so
        // next and play or pause cannot overlap.
        if (isAction) {
            return;
        }
        isAction = true;
        //开始旋转动画
        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.anim_audio_change);
        animation.setAnimationListener(new Animation.AnimationListener() {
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
        iv_next.startAnimation(animation);
        // The next track is requested at once, without waiting for the animation to end.
        AudioPlayer.next();
        UmengUtils.execEvent(mActivity, "audio_bar_progress_btn_click", "next");
    }

    @SuppressLint("SetTextI18n")
    private void refreshCurrentInfo(PlayListBean info) {
        if (info == null) {
            return;
        }
        // Same audio md5 means nothing changes, so the cover and text are not reloaded.
        if (mCurrentInfo != null && mCurrentInfo.getAudio_md5().equals(info.getAudio_md5())) {
            return;
        }
        mCurrentInfo = info;
        // With an empty cover URL, the previous cover stays in place.
        if (!StrOperationUtil.isEmpty(mCurrentInfo.getAlbumimgurl())) {
            GlideUtil.displayRoundWidthCover(iv_avr, mCurrentInfo.getAlbumimgurl(), ResUtil.getResDimensionPixelOffset(mActivity, R.dimen.dp_40), ResUtil.getResDimensionPixelOffset(mActivity, R.dimen.dp_40), R.dimen.dp_2, R.mipmap.ic_audio_placeholder);
        }
        tv_title.setText(mCurrentInfo.getArticle_title());
        // The subtitle reads as the formatted duration, then " | ", then the album name.
        tv_subTitle.setText(TimeFromatUtil.formatHHMMSS2MMSS(mCurrentInfo.getAudio_time()) + " | " + mCurrentInfo.getAlbum_name());
        long current = AudioPlayer.position();
        long total = AudioPlayer.duration();
        //小于等于0或者超过上限时不更新进度

        if (total > 0 && total < 627080716L) {
            float the = (current * 1f) / (total * 1f);
            cpv_audio.setProgress(100 * the);
        }
        // Matches the icon and the progress loop to the player's actual state.
        if (AudioPlayer.isPlaying()) {
            iv_play.setImageResource(R.mipmap.ic_audio_float_pause);
            mHandler.post(mUpdateProgress);
        } else {
            iv_play.setImageResource(R.mipmap.ic_audio_float_play);
            mHandler.removeCallbacks(mUpdateProgress);
        }
    }

    private boolean isAction;

    private void doChangePlayStatus() {
        if (isLoading || isAction) {
            return;
        }
        isAction = true;
        // The state is captured before pausing, so the animation end knows which way the toggle
        // went. If audio was playing, it pauses now and the play icon appears when the animation
        // ends. Otherwise, the pause icon appears and play starts when the animation ends.
        final boolean playing = AudioPlayer.isPlaying();
        //开始旋转动画
        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.anim_audio_status_change);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (playing == true) {
                    iv_play.setImageResource(R.mipmap.ic_audio_float_play);
                } else {
                    iv_play.setImageResource(R.mipmap.ic_audio_float_pause);
                    AudioPlayer.play();
                    UmengUtils.execEvent(mActivity, "audio_bar_progress_btn_click", "play");
                }
                // Clearing the flag only at the end blocks new taps for the whole animation.
                isAction = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.pause();
            UmengUtils.execEvent(mActivity, "audio_bar_progress_btn_click", "pause");
        }
        iv_play.startAnimation(animation);
    }

    private void notifyAudioIcon() {
        // Passes the current isShow to AudioForground.notifyAudioIconHide.
        AudioForground.notifyAudioIconHide(isShow);
    }

    /**
     * 显示悬浮窗
     *
     * @param animation 是否需要动画
     */
    public void show(PlayListBean playListBean, boolean animation, final boolean videoMainShowAudioFloat) {
        // A null argument falls back to the player's current audio, and the info is refreshed even
        // when the bar is already visible, so a shown bar still updates. The method then stops if
        // the bar is already shown or there is no audio at all.
        if (playListBean == null) {
            playListBean = AudioPlayer.getCurrentAudio();
        }
        refreshCurrentInfo(playListBean);
        if (isShow || playListBean == null) {
            return;
        }
        // When the close flag is set, the bar stays hidden, but the icon notification still runs
        // if it was requested.
        if (!isClose()) {
            if (animation) {
                // Created once and reused; its listener keeps the videoMainShowAudioFloat value
                // from the call that created it.
                if (mShowAnimation == null) {
                    mShowAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.audio_float_in);
                    mShowAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            isShow = true;
                            if (videoMainShowAudioFloat) {
                                notifyAudioIcon();
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
                // Any running show animation is cancelled and isShow is reset, so it turns true
                // only when this in-animation ends.
                mShowAnimation.cancel();
                mFloatView.clearAnimation();
                isShow = false;
                mBox.setVisibility(View.VISIBLE);
                mFloatView.startAnimation(mShowAnimation);
                mFloatView.setVisibility(View.VISIBLE);
            } else {
                mFloatView.setVisibility(View.VISIBLE);
                mBox.setVisibility(View.VISIBLE);
                isShow = true;
                if (videoMainShowAudioFloat) {
                    notifyAudioIcon();
                }
            }
        } else {
            if (videoMainShowAudioFloat) {
                notifyAudioIcon();
            }
        }


    }

    private Animation mShowAnimation;
    private Animation mHideAnimation;

    /**
     * 隐藏悬浮窗
     *
     * @param animation true显示动画,flase不显示
     */
    public void hide(boolean animation, final boolean videoMainShowAudioFloat) {
        // Acts only when the bar is shown; the swipe menu is closed first so the bar does not stay
        // open sideways.
        if (isShow) {
            sml.smoothClose();
            if (animation) {
                // Created once and reused; its listener keeps the videoMainShowAudioFloat value
                // from the call that created it.
                if (mHideAnimation == null) {
                    mHideAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.audio_float_out);
                    mHideAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mBox.setVisibility(View.GONE);
                            mFloatView.setVisibility(View.GONE);
                            isShow = false;
                            if (videoMainShowAudioFloat) {
                                notifyAudioIcon();
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
                mHideAnimation.cancel();
                mFloatView.clearAnimation();
                // isShow stays true during the out-animation, so another hide call restarts it; it
                // turns false in onAnimationEnd.
                isShow = true;
                mFloatView.startAnimation(mHideAnimation);
            } else {
                mFloatView.setVisibility(View.GONE);
                mBox.setVisibility(View.GONE);
                isShow = false;
                if (videoMainShowAudioFloat) {
                    notifyAudioIcon();
                }
            }
        }
    }

    public boolean isClose() {
        // The close state is read from AppFuntion rather than stored in this instance.
        return AppFuntion.isAudioFloatIsClose();
    }

    private void setIsClose(boolean isClose) {
        AppFuntion.setAudioFloatIsClose(isClose);
    }

    /**
     * 是否显示
     *
     * @return
     */
    public boolean isShow() {
        return isShow;
    }

    /**
     * 销毁悬浮窗
     */
    public void onDestroy() {
        // The bar is hidden first, then any pending animations are cancelled and cleared.
        hide(false, false);
        if (mBox != null) {
            mBox.clearAnimation();
        }
        if (mShowAnimation != null) {
            mShowAnimation.cancel();
            if (mFloatView != null) {
                mFloatView.clearAnimation();
            }
        }
        if (mHideAnimation != null) {
            mHideAnimation.cancel();
            if (mFloatView != null) {
                mFloatView.clearAnimation();
            }
        }
        // After unregistering, no more playback callbacks reach these views.
        AudioForground.getInstance().unRegListener(this);
        if (mHandler != null && mUpdateProgress != null) {
            // Removing the posted task stops the loop from running after teardown.
            mHandler.removeCallbacks(mUpdateProgress);
        }
        if (mBox != null&&mContentLayout!=null) {
            // Takes the box out of the activity's content view.
            mContentLayout.removeView(mBox);
        }
    }

    /**
     * 改变距离底部的距离
     *
     * @param offset
     */
    public void changeBoxBottomOffset(int offset) {
        if (mBox != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mBox.getLayoutParams();
            lp.bottomMargin = offset;
            // Reapplying the params makes the new bottom margin take effect.
            mBox.setLayoutParams(lp);
        }
    }

}
