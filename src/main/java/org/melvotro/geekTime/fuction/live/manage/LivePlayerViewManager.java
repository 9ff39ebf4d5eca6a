/*
 * Drives the live player's overlay controls like a listener-based controller, but forwards every
 * action straight to GkLivePlayActivity and also manages a product button, a product list and a
 * product push container. ButterKnife binding runs first in the constructor, then throttled click
 * streams route taps to the activity. Showing or hiding the top and bottom bars also moves the
 * push container: its bottom margin is 40 dp while the bars show and 0 dp once they are hidden,
 * with slides when animated. A shared Runnable on a main-thread Handler hides the bars five
 * seconds after they are shown, and getters hand the product views to the activity.
 */
package org.melvotro.geekTime.fuction.live.manage;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bokecc.sdk.mobile.live.DWLive;
import com.core.util.DisplayUtil;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.floatWindow.FloatUtil;
import org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivity;

public class LivePlayerViewManager {

    /**
     * Called without a null check in every click handler, so the constructor needs a non-null
     * activity.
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
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.liveProduct)
    LottieAnimationView ivLiveProduct;
    @BindView(R.id.liveProductPushContainerLand)
    FrameLayout liveProductPushContainer;

    private Handler handler = new Handler(Looper.getMainLooper());

    public LivePlayerViewManager(final GkLivePlayActivity gkLivePlayActivity, ViewGroup parentView) {
        this.gkLivePlayActivity = gkLivePlayActivity;
        // Must run before the click streams below, which read the bound fields.
        ButterKnife.bind(this,parentView);
        RxView.clicks(iv_live_barrage).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                gkLivePlayActivity.changeBarrageStatus();
            }
        });
        // Play and pause is throttled to one second; every other button here uses two seconds.
        RxView.clicks(iv_play).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                gkLivePlayActivity.livePlayOrPause();
            }
        });
        RxView.clicks(iv_live_full).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The full-screen tap goes through the object returned by getOrientationUtils
                // rather than a direct activity method.
                gkLivePlayActivity.getOrientationUtils().resolveByClick();
            }
        });

        RxView.clicks(iv_live_change_audio_video).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                gkLivePlayActivity.changeVideoAudioStatus();
            }
        });
        // The stream for the Lottie view emits kotlin Unit, hence Consumer<Unit>, whose accept may
        // throw Throwable.
        RxView.clicks(ivLiveProduct).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                gkLivePlayActivity.showLiveProductList();
            }
        });
    }

    /**
     * 全屏切换样式
     */
    public void changeLiveFull(boolean isV) {
        // True shows the full-screen button and hides both the product button and the list; false
        // swaps the two buttons but leaves rvProduct as it was.
        if (isV) {
            iv_live_full.setVisibility(View.VISIBLE);
            ivLiveProduct.setVisibility(View.GONE);
            rvProduct.setVisibility(View.GONE);
        } else {
            iv_live_full.setVisibility(View.GONE);
            ivLiveProduct.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so the back icon always follows the current screen mode.
        FloatUtil.changeBackIvByScreen(isV,iv_live_back);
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
        // isShown also checks ancestors, so a hidden parent makes this tap show the bars; the
        // return value is the new state.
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
        // Clears a pending auto-hide before any change, so an earlier timer cannot undo this call.
        handler.removeCallbacks(runnable);
        if (isShowScreen) {
            postDelayScreenDisappear();
            rl_live_top.setVisibility(View.VISIBLE);
            rl_live_bottom.setVisibility(View.VISIBLE);
            // The cast requires the container's parent to be a RelativeLayout. While the bars
            // show, a 40 dp bottom margin, converted to pixels by DisplayUtil.dip2px, lifts the
            // container.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) liveProductPushContainer.getLayoutParams();
            layoutParams.bottomMargin = DisplayUtil.dip2px(liveProductPushContainer.getContext(),40);
            liveProductPushContainer.setLayoutParams(layoutParams);
            if(isAnimator) {
                rl_live_top.startAnimation(getTranslateAnimation(0, 0, -rl_live_top.getHeight(), 0, true));
                rl_live_bottom.startAnimation(getTranslateAnimation(0, 0, rl_live_bottom.getHeight(), 0, true));
                // The container slides up together with the bottom bar, from one bar height below,
                // and only when it is visible.
                if (liveProductPushContainer.getVisibility() == View.VISIBLE) {
                    liveProductPushContainer.startAnimation(getTranslateAnimation(0, 0, rl_live_bottom.getHeight(), 0, true));
                }
            }
        } else {
            if (isAnimator) {
                rl_live_top.startAnimation(getTranslateAnimation(0, 0, 0, -rl_live_top.getHeight(), false));
                rl_live_bottom.startAnimation(getTranslateAnimation(0, 0, 0, rl_live_bottom.getHeight(), false));
            } else {
                rl_live_top.clearAnimation();
                rl_live_bottom.clearAnimation();
            }
            rl_live_top.setVisibility(View.GONE);
            rl_live_bottom.setVisibility(View.GONE);
            if (isAnimator && liveProductPushContainer.getVisibility() == View.VISIBLE) {
                // Slides down by the bar height minus the 40 dp margin; e.g. with a 150 px bar and
                // dip2px(40) returning 120, that is 30 px. Without fillAfter it snaps back when
                // the slide ends.
                Animation translateAnimation = getTranslateAnimation(0, 0, 0, rl_live_bottom.getHeight() - DisplayUtil.dip2px(liveProductPushContainer.getContext(),40), false);
                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The margin drops to 0 only when the slide ends, so the layout change
                        // does not jump the container mid-animation.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) liveProductPushContainer.getLayoutParams();
                        layoutParams.bottomMargin = DisplayUtil.dip2px(liveProductPushContainer.getContext(),0);
                        liveProductPushContainer.setLayoutParams(layoutParams);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                liveProductPushContainer.startAnimation(translateAnimation);
            } else {
                // Without animation, or for a hidden container, only the margin is reset to 0.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) liveProductPushContainer.getLayoutParams();
                layoutParams.bottomMargin = DisplayUtil.dip2px(liveProductPushContainer.getContext(),0);
                liveProductPushContainer.setLayoutParams(layoutParams);
            }
        }
    }

    public void initTitle() {
        // Sets the title only when the view is bound and the live SDK already has room info;
        // otherwise the text is left unchanged.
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
        // Offsets are absolute pixels from the view's own position; every slide here lasts 300 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(fromX, toX, fromY, toY);
        translateAnimation.setFillAfter(isFillAfter);
        translateAnimation.setDuration(300);
        return translateAnimation;
    }

    public void onDestory() {
        // Cancels the pending auto-hide so it cannot run against the views after teardown.
        handler.removeCallbacks(runnable);
    }

    /**
     * The same instance is posted and removed, so removeCallbacks(runnable) cancels exactly the
     * pending hide.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The timer hides without animation, which clears fill-after state and resets the
            // container's margin to 0.
            setScreenVisible(false, false);
        }
    };

    /**
     * 延迟一定时间 如果没有点击操作 屏幕消失
     */
    private void postDelayScreenDisappear() {
        handler.removeCallbacks(runnable);
        // Removing first keeps at most one hide pending, e.g. a show at 0 s and another at 3 s
        // hide the bars at 8 s.
        handler.postDelayed(runnable, 5000);
    }

    /**
     * 分享
     **/
    @OnClick(R.id.iv_live_share)
    public void share(View view) {
        // Reached through ButterKnife's debounced click listener, not the throttle used for the
        // other buttons.
        gkLivePlayActivity.share();
    }

    /**
     * 点击返回键
     **/
    @OnClick(R.id.iv_live_back)
    public void back(View view) {
        gkLivePlayActivity.onLiveBackClicked();
    }

    /**
     * These getters let the activity update the product views that this manager also shows and
     * hides in changeLiveFull and setScreenVisible.
     */
    public LottieAnimationView getIvLiveProduct() {
        return ivLiveProduct;
    }

    public FrameLayout getLiveProductPushContainer() {
        return liveProductPushContainer;
    }

    public RecyclerView getRvProduct() {
        return rvProduct;
    }

}
