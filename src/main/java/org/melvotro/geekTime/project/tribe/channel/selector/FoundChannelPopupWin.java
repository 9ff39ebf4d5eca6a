/*
 * Factory subclass of BaseChannelPopupWin for the found channel selector, built from
 * found_tribe_channel_select_label. get returns null for a null or finishing activity and for a
 * null clickView or one with zero width. Otherwise it returns a non-focusable, transparent-backed
 * window sized to clickView, with its listener attached. The caller shows the window with
 * showSimple.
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
 * 频道选择器
 */
public class FoundChannelPopupWin extends BaseChannelPopupWin {

    public FoundChannelPopupWin(Context context) {
        super(context);
    }

    public FoundChannelPopupWin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FoundChannelPopupWin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FoundChannelPopupWin(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public FoundChannelPopupWin() {
        super();
    }

    public FoundChannelPopupWin(View contentView) {
        super(contentView);
    }

    public FoundChannelPopupWin(int width, int height) {
        super(width, height);
    }

    public FoundChannelPopupWin(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public FoundChannelPopupWin(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public static FoundChannelPopupWin get(Activity activity, View clickView, int popHeightFix, LabelSelectListener listener) {
        if (activity == null || activity.isFinishing())
            return null;

        if (clickView == null || clickView.getWidth() == 0) return null;
        View view = View.inflate(clickView.getContext(), R.layout.found_tribe_channel_select_label, null);
        // The width follows clickView, and popHeightFix is added to clickView's height; a 100 px
        // view with popHeightFix -20 gives an 80 px popup.
        FoundChannelPopupWin popupWin = new FoundChannelPopupWin(view, clickView.getWidth(), clickView.getHeight() + popHeightFix);
        // Because the window is not focusable, it does not take input focus from the activity.
        popupWin.setFocusable(false);
        popupWin.setBackgroundDrawable(new ColorDrawable(0));
        // This listener runs on every close, including the delayed close after a label click, so
        // the listener gets onLabelCancel after onLabelClick in that case.
        popupWin.setOnDismissListener(() -> {
            if (listener != null) {
                listener.onLabelCancel();
            }
        });
        // On a freshly built window this stores the listener that setPopup's click callback later
        // reads.
        if (popupWin.listener != listener) {
            popupWin.listener = listener;
        }
        return popupWin;
    }
}
