/*
 * Lays out one child view per adapter item, stacked vertically. setAdapter rebuilds all children
 * from the adapter in position order. Because of that, a child index matches the adapter position,
 * and getChildView relies on this to look up an item's view or one of its subviews.
 */
package org.melvotro.geekTime.framework.widget.guidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * @Description 新手引导自定义view
 */
public class GuideLayout extends LinearLayout {


    private AbsGuideLayoutAdapter mAdapter;

    /**
     * 构造器
     *
     * @param context 上下文
     */
    public GuideLayout(Context context) {
        this(context, null);
    }

    public GuideLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * 获取指定view
     *
     * @param position 位置
     * @param resId    资源id
     * @return view本身或者是子view
     */
    public View getChildView(int position, int resId) {
        // getChildAt gives null for an index outside the children, so with a nonzero resId the
        // position must be a valid one.
        View view = getChildAt(position);
        if (resId == 0) {
            return view;
        }
        View childView = view.findViewById(resId);
        // If no subview with resId exists, the whole item view is returned instead of null.
        return childView != null ? childView : view;
    }


    /**
     * 设置adapter
     *
     * @param adapter 封装构建数据类
     */
    public void setAdapter(AbsGuideLayoutAdapter adapter) {
        // A null or empty adapter returns before anything changes, so the existing children and
        // the previous adapter stay in place.
        if (adapter == null) {
            return;
        }
        if (adapter.getItemCount() <= 0) {
            return;
        }
        // The old children are removed first, so calling setAdapter again replaces the rows
        // instead of adding to them.
        removeAllViews();
        mAdapter = adapter;
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            addView(mAdapter.getView(getContext(), i, this));
        }
    }
}
