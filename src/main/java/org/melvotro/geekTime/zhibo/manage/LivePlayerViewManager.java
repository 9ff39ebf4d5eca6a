/*
 * Runs the on-screen controls of a live player: binds the views inside the given layout, shows the
 * room name from DWLive, and forwards control taps to the activity. Taps pass through throttled
 * RxView click streams, except back and share, which arrive through the @OnClick bindings. The top
 * and bottom bars slide in or out with 300 ms animations. A main-thread Handler hides them again 5
 * seconds after they are shown. The activity reports player state back through the on*Changed
 * methods, toggles the bars with onPlayClick, and must call onDestory to cancel a pending hide.
 */
package org.melvotro.geekTime.zhibo.manage;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.live.DWLive;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.utils.ScreenRotateUtil;
import org.melvotro.geekTime.zhibo.activity.GkLivePlayActivity;

public class LivePlayerViewManager {
    /**
     * Tied to the main looper so the delayed hide runs on the UI thread, where the bar views may
     * be changed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    // Hides the player controls without animation.
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Passing false for isShow first removes this same runnable from the handler, so
            // running it never leaves another hide queued.
            setScreenVisible(false, false);
        }
    };
    /**
     * Receiver of every user action from these controls: back, share, barrage toggle, play/pause,
     * audio/video switch and rotation.
     */
    private GkLivePlayActivity gkLivePlayActivity;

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


    @OnClick(R.id.iv_live_back)
    public void back(View view) {
        gkLivePlayActivity.onBackPressed();
    }

    @OnClick(R.id.iv_live_share)
    public void share(View view) {
        gkLivePlayActivity.share();
    }

    public void onPlayingChange(boolean playing) {
        if (playing) {
            iv_play.setImageResource(R.mipmap.ic_zb_play_pause);
        } else {
            iv_play.setImageResource(R.mipmap.ic_zb_play_play);
        }
    }

    /**
     * ButterKnife.bind must run first, because every later line reads a bound field and would
     * otherwise hit null.
     */
    public LivePlayerViewManager(GkLivePlayActivity gkLivePlayer, ViewGroup contentLayout) {
        this.gkLivePlayActivity = gkLivePlayer;
        ButterKnife.bind(this, contentLayout);
        tv_live_title.setText(DWLive.getInstance().getRoomInfo().getName());
        // throttleFirst passes the first click and drops any more for 2 seconds, e.g. taps at 0 s,
        // 0.5 s and 1.9 s give one call, and a tap at 2.1 s gives a second.
        RxView.clicks(iv_live_barrage).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                gkLivePlayer.changeBarrageStatus();
            }
        });
        RxView.clicks(iv_play).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                gkLivePlayer.livePlayOrPause();
            }
        });
        RxView.clicks(iv_live_full).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Rotation is left to ScreenRotateUtil, built for this activity, rather than being
                // handled in this class.
                ScreenRotateUtil.getInstance(gkLivePlayer).toggleRotate();
            }
        });
        RxView.clicks(iv_live_change_audio_video).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                gkLivePlayer.changeVideoAudioStatus();
            }
        });

    }

    public void onBarrageChanged(boolean isOpen) {
        if (isOpen) {
            iv_live_barrage.setImageResource(R.mipmap.ic_barrage_open);
        } else {
            iv_live_barrage.setImageResource(R.mipmap.ic_barrage_close);
        }
    }

    public void onVideoAudioChanged(boolean isAudio) {
        if (isAudio) {
            iv_live_change_audio_video.setImageResource(R.mipmap.ic_audio_close);
        } else {
            iv_live_change_audio_video.setImageResource(R.mipmap.ic_audio_open);
        }
    }

    /**
     * Uses isShown of the top bar as the visibility state and returns the new state: true when the
     * bars are now shown. isShown is false if any ancestor is hidden, and in that case this call
     * shows the bars.
     */
    public boolean onPlayClick() {
        if (rl_live_top.isShown()) {
            setScreenVisible(false, true);
            return false;
        } else {
            setScreenVisible(true, true);
            return true;
        }
    }

    /**
     * GONE, rather than INVISIBLE, also removes the full-screen button from the bottom bar's
     * layout in portrait.
     */
    public void changeLiveFull(boolean landscape) {
        if (landscape) {
            iv_live_full.setVisibility(View.VISIBLE);
        } else {
            iv_live_full.setVisibility(View.GONE);
        }
    }

    public void setScreenVisible(boolean isShow, boolean showAnim) {
        // Cancels any pending hide first, so an older timer cannot close bars that were just
        // reopened or hide them twice.
        handler.removeCallbacks(runnable);
        if (isShow) {
            postDelayScreenDisappear();
            rl_live_top.setVisibility(View.VISIBLE);
            rl_live_bottom.setVisibility(View.VISIBLE);
            if (showAnim) {
                // Heights are read at call time. Top starts one bar height above and bottom one
                // height below, e.g. a 120 px top bar slides from -120 to 0. An unmeasured view
                // reports 0 and does not move.
                rl_live_top.startAnimation(getTranslateAnimation(0, 0, -1 * rl_live_top.getHeight(), 0, true));
                rl_live_bottom.startAnimation(getTranslateAnimation(0, 0, rl_live_bottom.getHeight(), 0, true));
            }
        } else {
            if (showAnim) {
                rl_live_top.startAnimation(getTranslateAnimation(0, 0, 0, -1 * rl_live_top.getHeight(), false));
                rl_live_bottom.startAnimation(getTranslateAnimation(0, 0, 0, rl_live_bottom.getHeight(), false));
            } else {
                // Clears any animation still attached, including the fillAfter transform left by a
                // show, before the bars are removed.
                rl_live_top.clearAnimation();
                rl_live_bottom.clearAnimation();
            }
            rl_live_top.setVisibility(View.GONE);
            rl_live_bottom.setVisibility(View.GONE);
        }
    }


    /**
     * fillAfter is true only for show animations, so the final position stays in place. Hide
     * animations drop their transform once they end.
     */
    private TranslateAnimation getTranslateAnimation(float fromX, float toX, float fromY, float toY, boolean visible) {
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, fromY, toY);
        animation.setFillAfter(visible);
        animation.setDuration(300);
        return animation;
    }

    // Schedules the controls to hide after 5 seconds.
    private void postDelayScreenDisappear() {
        // Removing before posting keeps at most one hide queued, so each show restarts the full 5
        // seconds instead of inheriting an earlier deadline.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    /**
     * Without this call, a hide still queued could touch the views after the activity is gone.
     */
    public void onDestory() {
        handler.removeCallbacks(runnable);
    }
}
