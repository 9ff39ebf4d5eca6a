/*
 * Factory subclass of BaseChannelPopupWin that inflates tribe_channel_select_label and sizes the
 * popup to the clicked view. get returns null when the activity is null or finishing, or when
 * clickView is null or has zero width. Otherwise it builds a non-focusable window with a
 * transparent background and wires the listener to it. The caller then uses showSimple to fill and
 * show the window.
 */
package org.melvotro.geekTime.project.tribe.channel.selector;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;

import org.melvotro.geekTime.R;

/**
 * 标签选择器
 *
 */
public class ChannelPopupWin extends BaseChannelPopupWin {

    public ChannelPopupWin(Context context) {
        super(context);
    }

    public ChannelPopupWin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChannelPopupWin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ChannelPopupWin(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ChannelPopupWin() {
        super();
    }

    public ChannelPopupWin(View contentView) {
        super(contentView);
    }

    public ChannelPopupWin(int width, int height) {
        super(width, height);
    }

    public ChannelPopupWin(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public ChannelPopupWin(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public static ChannelPopupWin get(Activity activity, View clickView, int popHeightFix, LabelSelectListener listener) {
        if (activity == null || activity.isFinishing())
            return null;

        if (clickView == null || clickView.getWidth() == 0) return null;
        View view = View.inflate(clickView.getContext(), R.layout.tribe_channel_select_label, null);
        // Width equals clickView's width, and height is clickView's height plus popHeightFix; a
        // 120 px view with popHeightFix 40 gives a 160 px popup.
        ChannelPopupWin popupWin = new ChannelPopupWin(view, clickView.getWidth(), clickView.getHeight() + popHeightFix);
        popupWin.setFocusable(false);
        // ColorDrawable(0) is fully transparent.
        popupWin.setBackgroundDrawable(new ColorDrawable(0));
        // PopupWindow calls this after every close. After a label click, onLabelCancel therefore
        // runs after onLabelClick.
        popupWin.setOnDismissListener(() -> {
            if (listener != null) {
                listener.onLabelCancel();
            }
        });
        // The window is new, so its listener starts null. The check only skips the assignment when
        // the given listener is also null.
        if (popupWin.listener != listener) {
            popupWin.listener = listener;
        }
        return popupWin;
    }
}
