/*
 * Drives the overlay controls of the live player: it binds the top and bottom bars and their
 * buttons from a parent view, sends clicks to GkLivePlayActivity, and swaps button icons when the
 * activity reports a state change. Barrage, play, full-screen and audio/video clicks go through
 * RxView with a 2-second throttleFirst, while back and share use ButterKnife click bindings.
 * Showing the bars through setScreenVisible schedules a main-thread runnable that hides them 5
 * seconds later. Each setScreenVisible call cancels any pending hide first, and onDestory removes
 * it. The constructor must run before any other method, because it binds every view field.
 */
package org.melvotro.geekTime.fuction.zhibo.manage;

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
import org.melvotro.geekTime.fuction.zhibo.activity.GkLivePlayActivity;

public class LivePlayerViewManager {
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

  private GkLivePlayActivity gkLivePlayActivity;
  /**
   * Bound to the main looper so the auto-hide runnable runs on the UI thread, where the bars may
   * be changed.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Auto-hide task: hides both bars without animation, which also clears the fill-after offset
   * left by a show animation.
   */
  Runnable runnable = new Runnable() {
    @Override public void run() {
      setScreenVisible(false,false);
    }
  };

  public LivePlayerViewManager(GkLivePlayActivity activity, ViewGroup parentView) {
    this.gkLivePlayActivity = activity;
    // Binding has to come before the subscriptions below, because they read the bound fields.
    ButterKnife.bind(this, parentView);
    // throttleFirst lets the first click through and drops the rest for 2 seconds. For example,
    // taps at 0 s, 0.5 s and 2.1 s trigger the action twice.
    RxView.clicks(iv_live_barrage)
        .throttleFirst(2L, TimeUnit.SECONDS)
        .subscribe(new Consumer<Object>() {
          @Override public void accept(Object o) throws Exception {
            activity.changeBarrageStatus();
          }
        });
    RxView.clicks(iv_play)
        .throttleFirst(2L, TimeUnit.SECONDS)
        .subscribe(new Consumer<Object>() {
          @Override public void accept(Object o) throws Exception {
            activity.livePlayOrPause();
          }
        });
    RxView.clicks(iv_live_full)
        .throttleFirst(2L, TimeUnit.SECONDS)
        .subscribe(new Consumer<Object>() {
          @Override public void accept(Object o) throws Exception {
            activity.getOrientationUtils().resolveByClick();
          }
        });
    RxView.clicks(iv_live_change_audio_video)
        .throttleFirst(2L, TimeUnit.SECONDS)
        .subscribe(new Consumer<Object>() {
          @Override public void accept(Object o) throws Exception {
            activity.changeVideoAudioStatus();
          }
        });

  }

  public void initTitle() {
    // The title is set only when the field is bound and the SDK already has room info; otherwise
    // the text stays as it was.
    if (tv_live_title != null && DWLive.getInstance().getRoomInfo() != null) {
      tv_live_title.setText(DWLive.getInstance().getRoomInfo().getName());
    }
  }

  @OnClick(R.id.iv_live_back) public void back(View view) {
    gkLivePlayActivity.onBackPressed();
  }

  @OnClick(R.id.iv_live_share) public void share(View view) {
    gkLivePlayActivity.share();
  }

  public void onPlayingChange(boolean isPlaying) {
    if (isPlaying) {
      iv_play.setImageResource(R.mipmap.vp_ic_pause);
    } else {
      iv_play.setImageResource(R.mipmap.vp_ic_play);
    }
  }

  public void onBarrageChanged(boolean isClose) {
    if (isClose) {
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
   * 播放器点击事件，切换控制栏显示，true为显示，false为隐藏
   */
  public boolean onPlayClick() {
    if (rl_live_top.isShown()) {
      setScreenVisible(false,true);
      return false;
    } else {
      setScreenVisible(true,true);
      return true;
    }
  }

  /**
   * 是否显示切换按钮
   */
  public void changeLiveFull(boolean landscape) {
    if (landscape) {
      iv_live_full.setVisibility(View.VISIBLE);
    } else {
      iv_live_full.setVisibility(View.GONE);
    }
  }

  public void setScreenVisible(boolean isVisible,boolean isAnim) {
    // Cancelling here means a fresh show restarts the full 5-second timer, and an explicit hide
    // leaves no stale hide pending.
    handler.removeCallbacks(runnable);
    if(isVisible){
      postDelayScreenDisappear();
      rl_live_top.setVisibility(View.VISIBLE);
      rl_live_bottom.setVisibility(View.VISIBLE);
      if (isAnim) {
        // The top bar slides down from one bar height above its place (height 120 px starts at
        // -120), and the bottom bar slides up from one height below. Fill-after keeps the end
        // offset of 0.
        rl_live_top.startAnimation(getTranslateAnimation(0f, 0f, rl_live_top.getHeight() * -1, 0f, true));
        rl_live_bottom.startAnimation(getTranslateAnimation(0f, 0f, rl_live_bottom.getHeight(), 0f, true));
      }
    }else {
      // With animation, the slide-out starts before the bars are set to GONE. Without it, leftover
      // animations are cleared so the bars hide at once.
      if (isAnim) {
        rl_live_top.startAnimation(getTranslateAnimation(0f, 0f, 0f, rl_live_top.getHeight()*-1, false));
        rl_live_bottom.startAnimation(getTranslateAnimation(0f, 0f, 0f, rl_live_bottom.getHeight(), false));
      } else {
        rl_live_top.clearAnimation();
        rl_live_bottom.clearAnimation();
      }
      rl_live_top.setVisibility(View.GONE);
      rl_live_bottom.setVisibility(View.GONE);
      }
    }


  /**
   * Builds a 300 ms translation. isShow sets fill-after, so show animations keep their end
   * position and hide animations do not.
   */
  private TranslateAnimation getTranslateAnimation(float fromX, float toX, float fromY, float toY, boolean isShow) {
    TranslateAnimation animation = new TranslateAnimation(fromX, toX, fromY, toY);
    animation.setFillAfter(isShow);
    animation.setDuration(300);
    return animation;
  }

  private void postDelayScreenDisappear() {
    // Removing before posting keeps at most one hide pending, so repeated shows only push the
    // deadline back.
    handler.removeCallbacks(runnable);
    handler.postDelayed(runnable, 5000);
  }

  public void onDestory() {
    // Without this, the main-looper handler would still run the hide up to 5 seconds later,
    // against views whose screen may be gone.
    handler.removeCallbacks(runnable);
  }
}
