/*
 * Binds the live player's overlay controls from a parent view and turns taps on them into
 * callbacks on an optional listener, while separate setters swap button icons to match player
 * state. The constructor runs ButterKnife binding before wiring the throttled click streams,
 * because those streams read the bound view fields. Showing the top and bottom bars schedules one
 * shared Runnable on a main-thread Handler that hides them again after five seconds, and every
 * show or hide first cancels that pending hide. onDestory cancels it as well, so no hide runs
 * after teardown.
 */
package org.melvotro.geekTime.fuction.live.manage;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.live.DWLive;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.R;

public class LivePlayerViewControlManager {

    /**
     * Optional receiver of control actions; each callback checks it for null, so taps made before
     * setLiveControlViewListener is called are dropped silently.
     */
    private LiveControlViewListener liveControlViewListener;

    @BindView(R.id.rl_live_controller)
    RelativeLayout rl_live_controller;

    @BindView(R.id.rl_live_top_layout)
    RelativeLayout rl_live_top;
    @BindView(R.id.iv_live_back)
    ImageView iv_live_back;
    @BindView(R.id.tv_live_title)
    TextView tv_live_title;
    @BindView(R.id.iv_live_barrage)
    ImageView iv_live_barrage;
    @BindView(R.id.iv_live_change_audio_video)
    ImageView iv_live_change_audio_video;
    @BindView(R.id.iv_live_share)
    ImageView iv_live_share;


    @BindView(R.id.rl_live_bottom)
    RelativeLayout rl_live_bottom;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.iv_live_full)
    ImageView iv_live_full;

    /**
     * Bound to the main looper, so the delayed hide always runs on the UI thread that owns these
     * views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public LivePlayerViewControlManager(View parentView) {
        // Fills the @BindView fields and attaches the @OnClick handlers for back and share; the
        // click streams below would receive null views if this ran after them.
        ButterKnife.bind(this,parentView);
        // throttleFirst passes the first tap and drops later ones for two seconds, e.g. taps at 0
        // s, 1 s and 2.5 s give callbacks at 0 s and 2.5 s only.
        RxView.clicks(iv_live_barrage).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (liveControlViewListener != null) {
                    liveControlViewListener.changeBarrageStatus();
                }
            }
        });
        RxView.clicks(iv_play).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (liveControlViewListener != null) {
                    liveControlViewListener.livePlayOrPause();
                }
            }
        });
        RxView.clicks(iv_live_full).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (liveControlViewListener != null) {
                    liveControlViewListener.fullScreen();
                }
            }
        });

        RxView.clicks(iv_live_change_audio_video).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (liveControlViewListener != null) {
                    liveControlViewListener.changeVideoAudioStatus();
                }
            }
        });
    }

    /**
     * 全屏切换样式
     */
    public void changeLiveFull(boolean isV) {
        // GONE rather than INVISIBLE, so the hidden full-screen button also gives up its space in
        // the bottom bar.
        if (isV) {
            iv_live_full.setVisibility(View.VISIBLE);
        } else {
            iv_live_full.setVisibility(View.GONE);
        }
    }

    public void onVideoAudioChanged(boolean isVideo) {
        if (isVideo) {
            iv_live_change_audio_video.setImageResource(R.mipmap.ic_audio_close);
        } else {
            iv_live_change_audio_video.setImageResource(R.mipmap.ic_audio_open);
        }
    }

    public void onPlayingChange(boolean isPlaying) {
        if (isPlaying) {
            iv_play.setImageResource(R.mipmap.vp_ic_pause);
        } else {
            iv_play.setImageResource(R.mipmap.vp_ic_play);
        }
    }

    public void onBarrageChanged(boolean isOpen) {
        if (isOpen) {
            iv_live_barrage.setImageResource(R.mipmap.ic_barrage_open);
        } else {
            iv_live_barrage.setImageResource(R.mipmap.ic_barrage_close);
        }
    }

    /**
     * 视频屏幕点击
     * 隐藏 和 显示
     **/
    public boolean onPlayClick() {
        // isShown is true only if the top bar and all its ancestors are visible, so a hidden
        // ancestor makes this tap show the bars; the return value is the new state, true after
        // showing and false after hiding.
        if (rl_live_top.isShown()) {
            setScreenVisible(false,true);
            return false;
        } else {
            setScreenVisible(true,true);
            return true;
        }
    }

    /**
     * 视频屏幕点击
     * 显示 和 隐藏
     **/
    public void setScreenVisible(boolean isShowScreen,boolean isAnimator) {
        // Cancels any pending auto-hide first, so an old timer cannot hide bars that are being
        // shown now.
        handler.removeCallbacks(runnable);
        if (isShowScreen) {
            // Each show restarts the five-second countdown from zero.
            postDelayScreenDisappear();
            rl_live_top.setVisibility(View.VISIBLE);
            rl_live_bottom.setVisibility(View.VISIBLE);
            if(isAnimator) {
                // Slides the top bar in from one bar height above its place (a 120 px bar starts
                // at y = -120) and the bottom bar from one height below; fillAfter keeps them at
                // the end position.
                rl_live_top.startAnimation(getTranslateAnimation(0, 0, -rl_live_top.getHeight(), 0, true));
                rl_live_bottom.startAnimation(getTranslateAnimation(0, 0, rl_live_bottom.getHeight(), 0, true));
            }
        } else {
            if (isAnimator) {
                rl_live_top.startAnimation(getTranslateAnimation(0, 0, 0, -rl_live_top.getHeight(), false));
                rl_live_bottom.startAnimation(getTranslateAnimation(0, 0, 0, rl_live_bottom.getHeight(), false));
            } else {
                // The timer path skips the slide and clears any held fill-after animation so the
                // bars vanish at once.
                rl_live_top.clearAnimation();
                rl_live_bottom.clearAnimation();
            }
            rl_live_top.setVisibility(View.GONE);
            rl_live_bottom.setVisibility(View.GONE);
        }
    }

    public void initTitle() {
        // Sets the title only when the view is bound and the live SDK already holds room info;
        // otherwise the current text is left unchanged.
        if (tv_live_title != null && DWLive.getInstance().getRoomInfo() != null) {
            tv_live_title.setText(DWLive.getInstance().getRoomInfo().getName());
        }
    }

    /**
     * 控制器的显示或隐藏动画
     *
     * @param fromX        整体来说，fromXType==Animation.ABSOLUTE时，fromXValue就是一个以像素为单位的值，表示移动多少像素
     * @param isFillAfter  是否后续填充
     */
    private TranslateAnimation getTranslateAnimation(float fromX, float toX,
                                                     float fromY, float toY,
                                                     boolean isFillAfter) {
        // The four-float constructor takes absolute pixel offsets from the view's own position;
        // every controller slide lasts 300 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(fromX, toX, fromY, toY);
        translateAnimation.setFillAfter(isFillAfter);
        translateAnimation.setDuration(300);
        return translateAnimation;
    }

    /**
     * Replaces any earlier listener; passing null turns off all callbacks.
     */
    public void setLiveControlViewListener(LiveControlViewListener liveControlViewListener) {
        this.liveControlViewListener = liveControlViewListener;
    }

    public interface LiveControlViewListener {
        void onBackPressed();

        void livePlayOrPause();

        void share();

        void fullScreen();

        void changeVideoAudioStatus();

        void changeBarrageStatus();
    }

    public void onDestory() {
        // Drops the pending auto-hide so it cannot touch the views after the owner is torn down.
        handler.removeCallbacks(runnable);
    }

    /**
     * One shared instance is both posted and removed, which lets removeCallbacks(runnable) cancel
     * exactly the pending auto-hide.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Hides without animation, which also clears any fill-after state on the bars.
            setScreenVisible(false, false);
        }
    };

    /**
     * 延迟一定时间 如果没有点击操作 屏幕消失
     */
    private void postDelayScreenDisappear() {
        // Removing before posting keeps at most one hide pending, e.g. showing at 0 s and again at
        // 3 s hides at 8 s, not at 5 s.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    /**
     * 分享
     **/
    @OnClick(R.id.iv_live_share)
    public void share(View view) {
        // Share and back use ButterKnife's debounced click listener instead of the two-second
        // throttle used for the other buttons.
        if (liveControlViewListener != null) {
            liveControlViewListener.share();
        }
    }

    /**
     * 点击返回键
     **/
    @OnClick(R.id.iv_live_back)
    public void back(View view) {
        if (liveControlViewListener != null) {
            liveControlViewListener.onBackPressed();
        }
    }
}
