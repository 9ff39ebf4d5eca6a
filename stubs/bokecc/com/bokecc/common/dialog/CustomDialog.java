// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bokecc.common.R;

/** Base dialog: subclasses call one of the onCreate layout helpers to size and place the window. */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(getParent(context), R.style.dialog_default_style);
    }

    public CustomDialog(Context context, int theme) {
        super(getParent(context), theme);
    }

    private static Context getParent(Context parent) {
        while (parent instanceof Activity && ((Activity) parent).isChild()) {
            parent = ((Activity) parent).getParent();
        }
        return parent;
    }

    /** Window as large as the screen. */
    public void onCreateMatchParent(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout(R.style.cs_bottomMenuAnimStyle, Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Window as wide as the screen; the gravity stays as the theme set it. */
    public void onCreateToBottomWrapParent(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout(R.style.PopuAnimationDown, -1, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Window as large as its content. */
    public void onCreateWrapContent(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout(R.style.PopuAnimationDown, -1, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void layout(int animation, int gravity, int width, int height) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setWindowAnimations(animation);
        WindowManager.LayoutParams attr = window.getAttributes();
        if (gravity >= 0) {
            attr.gravity = gravity;
        }
        attr.width = width;
        attr.height = height;
        window.setAttributes(attr);
    }
}
