/* Stand-in for the easy_dialog library (com.example.easy_dialog), which no registry serves: only the members this
 * app calls, under names chosen from their use. A bubble: the given view in a pop-up beside an anchor view, with a
 * triangle pointing at it. */
package com.example.easy_dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class TriangleDialog {
    public static final int GRAVITY_TOP = 0;
    public static final int GRAVITY_BOTTOM = 1;

    private final Context context;
    private View attachedView;
    private View contentView;
    private int gravity = GRAVITY_BOTTOM;
    private int triangleResId;
    private boolean touchOutsideDismiss = true;
    private int triangleWidth;
    private int triangleHeight;
    private int triangleLeft;
    private int triangleTop;
    private int horizontalMargin;
    private int verticalMargin;
    private ITriangleDialog listener;
    private PopupWindow popupWindow;

    public TriangleDialog(Context context) {
        this.context = context;
    }

    /** The view the bubble points at. */
    public TriangleDialog setLocationByAttachedView(View view) {
        this.attachedView = view;
        return this;
    }

    public TriangleDialog setLayout(View view) {
        this.contentView = view;
        return this;
    }

    /** GRAVITY_TOP puts the bubble above the anchor, GRAVITY_BOTTOM below it. */
    public TriangleDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public TriangleDialog setTriangleDrawable(int resId) {
        this.triangleResId = resId;
        return this;
    }

    public TriangleDialog setTouchOutsideDismiss(boolean dismiss) {
        this.touchOutsideDismiss = dismiss;
        return this;
    }

    public TriangleDialog setTriangleSize(int width, int height) {
        this.triangleWidth = width;
        this.triangleHeight = height;
        return this;
    }

    /**
     * Where the triangle sits (from the bubble's left and top edges, px) and the bubble's gaps to
     * the screen sides and to the anchor.
     */
    public TriangleDialog setOffsets(int triangleLeft, int triangleTop, int horizontalMargin, int verticalMargin) {
        this.triangleLeft = triangleLeft;
        this.triangleTop = triangleTop;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
        return this;
    }

    public TriangleDialog setDialogListener(ITriangleDialog listener) {
        this.listener = listener;
        return this;
    }

    public TriangleDialog show() {
        if (attachedView == null || contentView == null) {
            return this;
        }
        ViewParent parent = contentView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(contentView);
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView triangle = new ImageView(context);
        if (triangleResId != 0) {
            triangle.setImageResource(triangleResId);
        }
        if (gravity == GRAVITY_TOP) {
            triangle.setRotation(180f);
        }
        LinearLayout.LayoutParams triangleParams = new LinearLayout.LayoutParams(
                triangleWidth > 0 ? triangleWidth : ViewGroup.LayoutParams.WRAP_CONTENT,
                triangleHeight > 0 ? triangleHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
        triangleParams.leftMargin = Math.max(0, triangleLeft - horizontalMargin);
        triangleParams.topMargin = triangleTop;
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (gravity == GRAVITY_TOP) {
            root.addView(contentView, contentParams);
            root.addView(triangle, triangleParams);
        } else {
            root.addView(triangle, triangleParams);
            root.addView(contentView, contentParams);
        }
        root.setPadding(horizontalMargin, 0, horizontalMargin, 0);
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(touchOutsideDismiss);
        popupWindow.setFocusable(touchOutsideDismiss);
        popupWindow.setOnDismissListener(() -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
        if (gravity == GRAVITY_TOP) {
            root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popupWindow.showAsDropDown(attachedView, 0, -(attachedView.getHeight() + root.getMeasuredHeight() + verticalMargin));
        } else {
            popupWindow.showAsDropDown(attachedView, 0, verticalMargin);
        }
        if (listener != null) {
            listener.onShow();
        }
        return this;
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
