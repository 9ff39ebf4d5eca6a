/*
 * Base for a floating audio player bar. It inflates view_float into itself, wires a left
 * container, a paging info area, a play button with a circular progress ring, and a close control,
 * then starts hidden. Subclasses supply the player calls and what pages and info clicks do. init
 * runs initCvLeft and extraInit inside the super constructor, before subclass field initializers.
 * Play, close and info taps share one timestamp, so a tap within 800 ms of the last accepted one
 * is ignored. While isLoading is true, touches are refused.
 */
package org.melvotro.geekTime.fuction.floatWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import com.core.app.AtyManager;
import com.core.log.PrintLog;
import com.core.rxcore.RxBus;
import com.core.util.SPUtil;
import com.smallelement.progress.CircleProgressView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.RxViewUtil;

/**
 * 浮窗基类
 */
public abstract class AbsFloatView extends RelativeLayout {

    /**
     * Milliseconds; used both as the RxViewUtil throttle window and for the shared
     * lastOnInfoClickTime check.
     */
    public static final int THROTTLEFIRST = 800;

    protected ViewPagerAdapter viewPagerAdapter;

    /**
     * This list is handed to the adapter in initRlInfo.
     */
    protected List<View> pageViews = new ArrayList<>();
    protected ViewGroup leftContainer;
    protected RelativeLayout rl_info_all;
    protected BounceBackViewPager bbvp;
    protected RelativeLayout rl_play;
    protected CircleProgressView cpv_audio;
    protected ImageView iv_play;
    protected RelativeLayout rl_arrow_close;
    protected ProgressBar pb_loading;

    /**
     * 点击事件
     */
    public interface OnInfoClickListener {
        void onInfoClick();
    }

    /**
     * Only stored here; subclasses decide what it affects.
     */
    protected boolean isBackGround = false;

    public AbsFloatView(Context context) {
        super(context);
        init();
    }

    public AbsFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbsFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi (api = Build.VERSION_CODES.LOLLIPOP)
    public AbsFloatView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater inflater =
                (LayoutInflater) getContext().getApplicationContext().getSystemService(Context
                        .LAYOUT_INFLATER_SERVICE);
        // Attaching to this makes the layout's views children of this view, so rootView is this
        // view and findViews searches it.
        View rootView = inflater.inflate(R.layout.view_float, this);
        // findViews must come before initView, which uses the found views; extraInit runs last,
        // after the listeners are set and the view is hidden.
        findViews(rootView);
        initView();
        setVisibility(GONE);
        extraInit();
    }

    /**
     * 子类在此处做额外的初始化
     */
    public abstract void extraInit();

    public abstract void initCvLeft();

    public abstract void onPageSelected(int pos);

    public abstract void switchPlayOrPause();

    public abstract boolean isPlaying();

    public abstract void playPlayer();

    public abstract void pausePlayer();

    @SuppressLint ("ClickableViewAccessibility")
    private void initRlInfo() {
        // A tap on any page goes through onInfoClick and its throttle.
        viewPagerAdapter = new ViewPagerAdapter(pageViews);
        viewPagerAdapter.setOnChildViewClickListener(new ViewPagerAdapter.OnChildViewClickListener() {
            @Override
            public void onClick(View view, int pos) {
                onInfoClick();
            }

        });

        bbvp.setAdapter(viewPagerAdapter);
    }

    private void initView() {
        initCvLeft();
        leftContainer.setOutlineProvider(new FloatViewLineProvider());
        leftContainer.setClipToOutline(true);

        initRlInfo();

        // Throttled twice, by RxViewUtil's window and by the shared timestamp, so a play tap
        // shortly after a close or info tap is dropped too.
        RxViewUtil.addOnClick(rl_play, THROTTLEFIRST, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (System.currentTimeMillis() - lastOnInfoClickTime < THROTTLEFIRST) {
                    return;
                }
                lastOnInfoClickTime = System.currentTimeMillis();

                switchPlayOrPause();
            }
        });
        RxViewUtil.addOnClick(rl_arrow_close, THROTTLEFIRST, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (System.currentTimeMillis() - lastOnInfoClickTime < THROTTLEFIRST) {
                    return;
                }
                lastOnInfoClickTime = System.currentTimeMillis();
                close();
            }
        });

        // Created last in initView, which is why dispatchTouchEvent checks it for null.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onInfoClick();

                return super.onSingleTapUp(e);
            }
        });
    }

    /**
     * Shared by the play, close and info handlers; the initial 0 lets the first tap through.
     */
    protected long lastOnInfoClickTime = 0;

    /**
     * Hides the view, records the closed state and posts an event. Playback is paused only when it
     * is playing and the stored preference, which defaults to true, allows it.
     */
    public void close() {
        setVisibility(View.GONE);

        AppFunction.setAudioFloatIsClose(true);
        RxBus.getInstance().post("close_audio_float", true);
        if (isPlaying() && (Boolean) SPUtil.get(getContext(), "close_float_player_close", true)) {
            pausePlayer();
        }
    }

    public void onInfoClick() {
        if (System.currentTimeMillis() - lastOnInfoClickTime < THROTTLEFIRST) {
            return;
        }
        lastOnInfoClickTime = System.currentTimeMillis();

        doInfoClick();

        // Set after doInfoClick, so the transition applies to an activity started inside
        // doInfoClick.
        Activity activity = AtyManager.getInstance().currentActivity();
        if (activity != null) {
            activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_parent);
        }
    }

    public abstract void doInfoClick();

    public void setBackGround(boolean backGround) {
        isBackGround = backGround;
    }

    public void setProgress(float progress) {
        cpv_audio.setProgress(progress);
    }

    public void setSecondProgress(float progress) {
        cpv_audio.setSecondProgress(progress);
    }

    private GestureDetector gestureDetector;

    /**
     * Compares raw screen coordinates with the view's screen position and measured size, with
     * edges counted as inside. Example: a view at (10,20) sized 100x50 accepts x from 10 to 110
     * and y from 20 to 70.
     */
    private boolean isTouchPointInView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return !(y < top || y > bottom || x < left || x > right);
    }

    protected boolean isLoading;

    /**
     * Reads isLoading, so callers set the field first; the spinner and the play icon are never
     * shown together.
     */
    public void onLoadingStatusChanged() {
        if (isLoading) {
            pb_loading.setVisibility(View.VISIBLE);
            iv_play.setVisibility(View.GONE);
        } else {
            pb_loading.setVisibility(View.GONE);
            iv_play.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false drops the whole gesture, so neither the children nor the detector see it
        // while loading.
        if (isLoading) {
            return false;
        }
        // Only touches inside the left container reach the detector, so taps elsewhere are not
        // info clicks; every event still goes on to the children.
        if (isTouchPointInView(leftContainer, ev.getRawX(), ev.getRawY())) {
            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public abstract void onDestroy();

    public void findViews(View rootView) {
        leftContainer = rootView.findViewById(R.id.cv_left);
        rl_info_all = rootView.findViewById(R.id.rl_info_all);
        bbvp = rootView.findViewById(R.id.bbvp);
        rl_play = rootView.findViewById(R.id.rl_play);
        cpv_audio = rootView.findViewById(R.id.cpv_audio);
        iv_play = rootView.findViewById(R.id.iv_play);
        pb_loading = rootView.findViewById(R.id.pb_loading);
        rl_arrow_close = rootView.findViewById(R.id.rl_arrow_close);
    }

    /**
     * 为 AbsFloatView 的子类提供
     */
    public abstract Object getFloatBean();

    /**
     * 为 AbsFloatView 的子类提供
     */
    public abstract View getFloatLeftView();

    /**
     * isToPlay true shows the pause icon and false shows the play icon.
     */
    private void ivChangeOnPlayStatusChange(ImageView ivPlay, boolean isToPlay) {
        PrintLog.i("ivChangeOnPlayStatusChange", "start"
                + "   isToPlay=" + isToPlay);
        if (ivPlay == null)
            return;

        if (isToPlay) {
            ivPlay.setImageResource(R.mipmap.ic_audio_float_pause);
        } else {
            ivPlay.setImageResource(R.mipmap.ic_audio_float_play);
        }
    }

    public void setIvPlayOnPlay() {
        ivChangeOnPlayStatusChange(iv_play, true);
    }

    public void setIvPlayOnPause() {
        ivChangeOnPlayStatusChange(iv_play, false);
    }

    public interface OnCloseClickListener {
        void onCloseClick();
    }


    /**
     * 注意: 统一在此处为viewpager添加切换listener
     */
    public void addVpChangeListener() {
        // Posted to run after the current message. Clearing first keeps repeated calls from
        // stacking listeners, but it also removes any listener added elsewhere.
        post(new Runnable() {
            @Override
            public void run() {
                bbvp.clearOnPageChangeListeners();
                bbvp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int pos) {
                        PrintLog.i("onPageSelected", "pos = " + pos);
                        // Qualified with the outer class, because the anonymous listener's own
                        // onPageSelected would otherwise call itself.
                        AbsFloatView.this.onPageSelected(pos);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }
        });
    }

}
