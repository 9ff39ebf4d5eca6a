/*
 * Extends ClassicsHeader so outside code can watch the header's drag movement and refresh-state
 * changes, and can recolor its progress indicator and title text. Each overridden callback first
 * runs the parent's behavior, then passes the same arguments on to an optional listener set
 * through a setter. The header holds only one listener of each kind: setting another replaces it,
 * and setting null stops the forwarding.
 */
package org.melvotro.geekTimeKtx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smart.drawable.PaintDrawable;
import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class GkClassicsHeader extends ClassicsHeader {
    /**
     * Both listener fields stay null until a setter assigns them, so each callback checks for null
     * before forwarding.
     */
    private  OnStateChangedListener onStateChangedListener;
    private  OnHeaderMovingListener onHeaderMovingListener;

    public GkClassicsHeader(Context context) {
        super(context);
    }

    public GkClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnStateChangedListener {
        void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
    }

    public interface OnHeaderMovingListener {
        void onHeaderMoving(boolean isDragging, float percent, int offset, int height,
                            int maxDragHeight);
    }

    public OnHeaderMovingListener getOnHeaderMovingListener() {
        return onHeaderMovingListener;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height,
                         int maxDragHeight) {
        // The parent runs first, so the base header handles the move before the listener is told
        // about it.
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        if (onHeaderMovingListener != null) {
            onHeaderMovingListener.onHeaderMoving(isDragging, percent, offset, height, maxDragHeight);
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        // The state change goes to the base header before it reaches the listener, the same order
        // used in onMoving.
        super.onStateChanged(refreshLayout, oldState, newState);
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(refreshLayout, oldState, newState);
        }
    }

    public void setOnHeaderMovingListener(OnHeaderMovingListener onHeaderMovingListener) {
        this.onHeaderMovingListener = onHeaderMovingListener;
    }

    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
        this.onStateChangedListener = onStateChangedListener;
    }

    public void setProgressColor(Integer color) {
        // Each call builds a new ProgressDrawable and swaps it in as the progress view's image in
        // place of the current one.
        PaintDrawable paintDrawable = new ProgressDrawable();
        paintDrawable.setColor(color);
        mProgressView.setImageDrawable(paintDrawable);
    }

    public void setTextColor(Integer color) {
        // Only the title text changes here; the progress color is set separately through
        // setProgressColor.
        mTitleText.setTextColor(color);
    }
}
