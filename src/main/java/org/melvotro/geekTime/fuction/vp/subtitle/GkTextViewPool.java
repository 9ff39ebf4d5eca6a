/*
 * Keeps StrokeTextViews for reuse. obtain() hands out an idle view, or a new one, and tracks it as
 * busy; recycle() detaches it and moves it back to idle.
 */
package org.melvotro.geekTime.fuction.vp.subtitle;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.framework.widget.tv.StrokeTextView;

/**
 * 描述: TextView 对象池
 */
public class GkTextViewPool {

    private List<StrokeTextView> idelTextViewList = new ArrayList<>();
    private List<StrokeTextView> busyTextViewList = new ArrayList<>();

    private Context mContext = null;
    public GkTextViewPool(Context context) {
        mContext = context;
    }

    /**
     * Idle views are taken from the front of the list.
     */
    public StrokeTextView obtain() {
        StrokeTextView theTextView = null;
        if (idelTextViewList.isEmpty()) {
            theTextView = new StrokeTextView(mContext);
        } else {
            theTextView = idelTextViewList.remove(0);
        }
        busyTextViewList.add(theTextView);
        return theTextView;
    }

    /**
     * Detached first, so a later addView of the same view does not fail because it still has a
     * parent.
     */
    public void recycle(StrokeTextView textView) {
        if (null != textView) {
            ViewParent parent = textView.getParent();
            if (null != parent) {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(textView);

            }
            busyTextViewList.remove(textView);
            idelTextViewList.add(textView);
        }
    }


    /**
     * Forgets every view without detaching any of them; release() removes them from its layout
     * before calling this.
     */
    public void recycleAll() {
        if (busyTextViewList != null) {
            busyTextViewList.clear();
        }
        if (idelTextViewList != null) {
            idelTextViewList.clear();
        }
    }
}
