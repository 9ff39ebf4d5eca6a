/*
 * A popup that shows UserChannelListResult labels in a flexbox RecyclerView and animates itself in
 * and out. The content view must contain llChannelSelecter, tab_background and rvLabelView.
 * setPopup, which showSimple also calls, fills the list. showAtLocation then plays the in
 * animations. Clicking a label or the background calls dismiss, which plays the out animations and
 * closes the window 200 ms later; a label click first notifies the listener.
 */
package org.melvotro.geekTime.project.tribe.channel.selector;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.rv.GkFlexboxLpmMaxLine;
import org.melvotro.geekTime.project.tribe.bean.UserChannelListResult;
import org.melvotro.geekTime.project.tribe.channel.adapter.FollowChannelAdapter;

/**
 * 基础标签选择器
 */
public class BaseChannelPopupWin extends PopupWindow {

    /** 标签操作回调 */
    protected LabelSelectListener listener;

    public BaseChannelPopupWin(Context context) {
        super(context);
    }

    public BaseChannelPopupWin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseChannelPopupWin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseChannelPopupWin(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public BaseChannelPopupWin() {
        super();
    }

    public BaseChannelPopupWin(View contentView) {
        super(contentView);
    }

    public BaseChannelPopupWin(int width, int height) {
        super(width, height);
    }

    public BaseChannelPopupWin(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public BaseChannelPopupWin(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    /**
     * These four animations are loaded on first use by popInOutAnimate and reused on every later
     * show and dismiss.
     */
    protected Animation tabInAnimate;
    protected Animation tabOutAnimate;
    protected Animation tabBgInAnimate;
    protected Animation tabBgOutAnimate;

    @Override
    public void dismiss() {
        popInOutAnimate(false);
        // 等待弹出动画播放后再真正关闭
        new Handler(Looper.getMainLooper()).postDelayed(()->{
            if(isShowing())
                super.dismiss();
        },200);
    }

    /**
     * When isIn is true, it plays activity_top_in on the selector and alpha_in on the background;
     * otherwise it plays activity_top_out and alpha_out. Both ids must be present in the content
     * view, or findViewById returns null and startAnimation throws.
     */
    public void popInOutAnimate(boolean isIn) {
        Context context = getContentView().getContext();
        View llChannelSelecter = getContentView().findViewById(R.id.llChannelSelecter);
        View background = getContentView().findViewById(R.id.tab_background);
        if (isIn) {
            if (tabInAnimate == null) {
                tabInAnimate = AnimationUtils.loadAnimation(context, R.anim.activity_top_in);
            }
            if (tabBgInAnimate == null) {
                tabBgInAnimate = AnimationUtils.loadAnimation(context, R.anim.alpha_in);
            }
            llChannelSelecter.startAnimation(tabInAnimate);
            background.startAnimation(tabBgInAnimate);
        } else {
            if (tabOutAnimate == null) {
                tabOutAnimate = AnimationUtils.loadAnimation(context, R.anim.activity_top_out);
            }
            if (tabBgOutAnimate == null) {
                tabBgOutAnimate = AnimationUtils.loadAnimation(context, R.anim.alpha_out);
            }
            llChannelSelecter.startAnimation(tabOutAnimate);
            background.startAnimation(tabBgOutAnimate);
        }
    }


    /**
     * The layout manager and adapter are created only when the RecyclerView has none. Repeated
     * calls therefore reuse them and only replace the data.
     */
    public void setPopup(List<UserChannelListResult> dataLabel, int currentPos) {
        View contentView = getContentView();
        RecyclerView rvLabelView = contentView.findViewById(R.id.rvLabelView);
        if (rvLabelView.getLayoutManager() == null) {
            GkFlexboxLpmMaxLine flexboxLayoutManager = new GkFlexboxLpmMaxLine(rvLabelView.getContext());
            rvLabelView.setLayoutManager(flexboxLayoutManager);
        }
        if (rvLabelView.getAdapter() == null) {
            // After notifying the listener, if one is set, the click callback always dismisses, so
            // the popup closes on every label click.
            FollowChannelAdapter adapter = new FollowChannelAdapter(rvLabelView.getContext(), (data, position) -> {
                if (listener != null) {
                    listener.onLabelClick(data, position);
                }
                dismiss();
            });
            rvLabelView.setAdapter(adapter);
        }
        // The instanceof check skips both the data update and the scroll when some other adapter
        // is set. currentPos goes to the adapter and is also scrolled into view.
        if (rvLabelView.getAdapter() instanceof FollowChannelAdapter) {
            ((FollowChannelAdapter) rvLabelView.getAdapter()).notifyDatas(dataLabel, currentPos);
            rvLabelView.scrollToPosition(currentPos);
        }

        View tabBackground = contentView.findViewById(R.id.tab_background);
        // Tapping the background view closes the popup; Tracker.onClick records the click first.
        tabBackground.setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The animations start after super.showAtLocation has attached the content view.
        popInOutAnimate(true);
    }

    /**
     * onLabelClick receives the clicked item and its position. The get factories in the subclasses
     * wire onLabelCancel to the window's dismiss listener.
     */
    public interface LabelSelectListener {
        void onLabelClick(Object label, int position);

        void onLabelCancel();
    }

    /**
     * 显示简单可复用的标签选择器
     * @param clickView 点击的控件
     * @param dataLabel 标签数据
     * @param currentPos 当前选中位置
     */
    public void showSimple(View clickView, List<UserChannelListResult> dataLabel, int currentPos) {
        // A null clickView shows nothing. The popup is placed with Gravity.TOP at y equal to the
        // top of clickView on screen; a view whose top is 300 px down puts the popup 300 px down.
        if (clickView == null) return;
        setPopup(dataLabel, currentPos);
        int[] location = new int[2];
        clickView.getLocationOnScreen(location);
        showAtLocation(clickView, Gravity.TOP, 0, location[1]);
    }
}
