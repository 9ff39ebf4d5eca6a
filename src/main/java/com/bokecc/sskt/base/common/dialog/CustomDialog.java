/*
 * Base dialog that attaches to the top-level activity and offers several setup variants. Each
 * variant runs Dialog.onCreate and then sets the window's animation, gravity and width or height.
 * Subclasses pick a variant from their own onCreate: BottomMenuDialog uses the bottom or
 * wrap-content form, and CustomProgressDialog uses the bottom wrap-parent form. Both constructors
 * pass the context through getParent before the Dialog is built.
 */
package com.bokecc.sskt.base.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sskt.base.R;

public class CustomDialog extends Dialog {


    /**
     * Uses the dialog_default_style theme; the two-argument constructor accepts any theme id
     * instead.
     */
    public CustomDialog(Context paramContext) {
        super(CustomDialog.getParent(paramContext), R.style.dialog_default_style);
    }

    /**
     * Sizes the window to its content in both directions and uses the PopuAnimationDown animation.
     * Gravity is left at whatever the window already has.
     */
    public void onCreateWrapContent(Bundle subject) {
        if (PatchProxy.proxy(new Object[]{subject}, this, changeQuickRedirect, false, 709, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(subject);
        Window window = getWindow();
        window.setWindowAnimations(R.style.PopuAnimationDown);
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        localLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        localLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(localLayoutParams);
    }

    public CustomDialog(Context paramContext, int paramInt) {
        super(CustomDialog.getParent(paramContext), paramInt);
    }


    /**
     * When isFinishParent is true, flags is replaced outright by FLAG_NOT_FOCUSABLE, not OR-ed in.
     * Any flags set earlier are dropped, and the window stops taking key input.
     */
    public void onCreateWrapContent(Bundle subject, boolean isFinishParent) {
        if (PatchProxy.proxy(new Object[]{subject, new Byte(isFinishParent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 710, new Class[]{Bundle.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(subject);
        Window window = getWindow();
        window.setWindowAnimations(R.style.PopuAnimationDown);
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        localLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        localLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (isFinishParent) {
            localLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        window.setAttributes(localLayoutParams);
    }

    /**
     * Climbs the chain of child activities by recursion. An activity nested inside a parent that
     * is itself nested in a top activity resolves to the top one. Contexts that are not an
     * Activity, including null, are returned unchanged.
     */
    private static Context getParent(Context parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, null, changeQuickRedirect, true, 704, new Class[]{Context.class}, Context.class);
        if (result.isSupported) {
            return (Context) result.result;
        }
        if (parent instanceof Activity) {
            Activity activity = (Activity) parent;
            if (activity.isChild()) {
                parent = getParent(activity.getParent());
            } else {
                parent = activity;
            }
        }
        return parent;
    }

    /**
     * Makes the window full height and content width at the caller's gravity; for example,
     * Gravity.LEFT gives a side panel. No animation is set.
     */
    public void onCreateMatchHeightParent(Bundle savedInstanceState, int gravity) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState, new Integer(gravity)}, this, changeQuickRedirect, false, 708, new Class[]{Bundle.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = gravity;
        attr.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attr);
    }

    /**
     * Fills the whole screen, centered, using the bottom-menu animation.
     */
    public void onCreateMatchParent(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 705, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.cs_bottomMenuAnimStyle);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.CENTER;
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attr);
    }

    /**
     * A full-width strip pinned to the bottom, with height taken from the content.
     * BottomMenuDialog uses this when isBottom is true.
     */
    public void onCreateToBottom(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 707, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.cs_bottomMenuAnimStyle);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.BOTTOM;
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
    }

    /**
     * Same size as onCreateToBottom, but uses PopuAnimationDown and leaves gravity unchanged.
     */
    public void onCreateToBottomWrapParent(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 706, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.PopuAnimationDown);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

}
