/*
 * RecyclerView that asks an optional INestedWebRecyclerView before intercepting a touch. When the
 * answer is true, the list declines to intercept, so the event reaches the child that holds the
 * web view. Otherwise the standard RecyclerView interception decides.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 外层RecyclerView嵌套的item含有webView，解决滑动冲突的RecyclerView
 */
public class NestedWebRecyclerView extends RecyclerView {


    private INestedWebRecyclerView iNestedWebRecyclerView;

    public NestedWebRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NestedWebRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedWebRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // With no listener set, the list behaves like a plain RecyclerView.
        if (iNestedWebRecyclerView != null && iNestedWebRecyclerView.shouldWebInterceptEvent(e)) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Touch handling is not changed here; only interception is filtered.
        return super.onTouchEvent(e);
    }

    /**
     * Passing null restores the default interception.
     */
    public void setiNestedWebRecyclerView(INestedWebRecyclerView iNestedWebRecyclerView) {
        this.iNestedWebRecyclerView = iNestedWebRecyclerView;
    }
}
