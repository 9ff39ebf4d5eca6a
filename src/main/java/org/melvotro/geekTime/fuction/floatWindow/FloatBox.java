package org.melvotro.geekTime.fuction.floatWindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * The place of the shared float bar on one activity: the bar (one view for the whole app, kept by
 * FloatManager) is moved into this activity's content, at the bottom, bottomOffset px above it.
 */
public class FloatBox {

    private final WeakReference<Activity> activityRef;
    private int bottomOffset;
    private AbsFloatView floatView;
    private boolean showing;

    public FloatBox(Activity activity, int bottomOffset) {
        this.activityRef = new WeakReference<>(activity);
        this.bottomOffset = bottomOffset;
    }

    private FrameLayout getContent() {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        View content = activity.findViewById(android.R.id.content);
        return content instanceof FrameLayout ? (FrameLayout) content : null;
    }

    private FrameLayout.LayoutParams layoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        lp.bottomMargin = bottomOffset;
        return lp;
    }

    /** Moves the bar into this activity, when it is not there yet, and shows it. */
    public void show(AbsFloatView view, boolean needAnim, boolean needUpdateShow) {
        FrameLayout content = getContent();
        if (content == null || view == null) {
            return;
        }
        floatView = view;
        showing = true;
        if (view.getParent() != content) {
            FloatUtil.unBindView(view);
            content.addView(view, layoutParams());
        }
        view.setVisibility(View.VISIBLE);
        if (needAnim) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(200).start();
        }
    }

    public void hide(AbsFloatView view, boolean needAnim, boolean needUpdateShow) {
        showing = false;
        if (view == null) {
            return;
        }
        view.setVisibility(View.GONE);
    }

    public void changeBottom(int bottom) {
        bottomOffset = bottom;
        if (floatView != null && floatView.getParent() == getContent()) {
            floatView.setLayoutParams(layoutParams());
        }
    }

    /** Takes the bar back when the activity comes to the front again. */
    public void onResume() {
        if (showing && floatView != null) {
            show(floatView, false, false);
        }
    }

    /** Removes the bar from this activity, when it is there. */
    public void detach() {
        FrameLayout content = getContent();
        if (floatView != null && (content == null || floatView.getParent() == content)) {
            FloatUtil.unBindView(floatView);
        }
    }
}
