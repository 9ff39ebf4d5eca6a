package com.core.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar styling of a screen. Support type 0 makes the bar transparent with the page drawn
 * below it (the padding-changed view gets the bar's height as extra top padding); type 1 gives
 * the bar a colour. Icon type 1 asks for dark icons, 2 for light ones, 0 leaves them alone.
 */
public class StatusBarCompatUtil {

    public static final int SUPPORT_TYPE_TRANSLUCENT = 0;
    public static final int SUPPORT_TYPE_COLOR = 1;
    public static final int ICON_DARK = 1;
    public static final int ICON_LIGHT = 2;

    private static final int TAG_PADDING_ADDED = 0x7f5a0001;

    private final Builder builder;

    private StatusBarCompatUtil(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private final Activity activity;
        private int supportType = SUPPORT_TYPE_TRANSLUCENT;
        private int colorResId;
        private int changeIconType;
        private View paddingChangedView;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setSupportType(int supportType) {
            this.supportType = supportType;
            return this;
        }

        public Builder setColor(int colorResId) {
            this.colorResId = colorResId;
            return this;
        }

        public Builder setChangeIconType(int changeIconType) {
            this.changeIconType = changeIconType;
            return this;
        }

        public Builder setPaddingChangedView(View view) {
            this.paddingChangedView = view;
            return this;
        }

        public StatusBarCompatUtil builder() {
            return new StatusBarCompatUtil(this);
        }
    }

    /**
     * Applies the settings to the activity's window.
     */
    public void apply() {
        Activity activity = builder.activity;
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        if (builder.supportType == SUPPORT_TYPE_COLOR) {
            visibility &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(builder.colorResId != 0
                    ? ContextCompat.getColor(activity, builder.colorResId) : Color.BLACK);
        } else {
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
            if (builder.paddingChangedView != null) {
                addPadding(builder.paddingChangedView, 0);
            }
        }
        if (builder.changeIconType == ICON_DARK) {
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else if (builder.changeIconType == ICON_LIGHT) {
            visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(visibility);
    }

    public static int getStatusBarHeight(Context context) {
        return DisplayUtil.getStatusBarHeight(context);
    }

    /**
     * Adds the status bar height (plus extra pixels) to the view's top padding, once per view.
     */
    public static void addPadding(View view, int extra) {
        if (view == null || Boolean.TRUE.equals(view.getTag(TAG_PADDING_ADDED))) {
            return;
        }
        view.setTag(TAG_PADDING_ADDED, Boolean.TRUE);
        int top = getStatusBarHeight(view.getContext()) + extra;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + top, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Makes the view as tall as the dimension plus the status bar (plus extra pixels) and moves
     * its content down by the status bar's height, once per view.
     */
    public static void changeTopViewHeightAndPadding(View view, int heightDimenResId, int extra) {
        changeTopViewHeightAndPadding(view, heightDimenResId, extra, true);
    }

    /**
     * As above; with withPadding false only the height grows and the content is not moved down.
     */
    public static void changeTopViewHeightAndPadding(View view, int heightDimenResId, int extra, boolean withPadding) {
        if (view == null || Boolean.TRUE.equals(view.getTag(TAG_PADDING_ADDED))) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(view.getContext());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = view.getResources().getDimensionPixelSize(heightDimenResId) + statusBarHeight + extra;
            view.setLayoutParams(params);
        }
        if (withPadding) {
            addPadding(view, 0);
        } else {
            view.setTag(TAG_PADDING_ADDED, Boolean.TRUE);
        }
    }
}
