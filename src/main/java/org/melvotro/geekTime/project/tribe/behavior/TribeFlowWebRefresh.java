/*
 * Extends SmartRefreshLayout so that adding a child swaps out the current content child instead of
 * adding beside it. addView finds that child with getContentIndex, puts the new view in its place,
 * and then reruns inflate setup and layout.
 */
package org.melvotro.geekTime.project.tribe.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * describe: 添加子视图时替换掉已有的内容视图
 */
public class TribeFlowWebRefresh extends SmartRefreshLayout {

    public TribeFlowWebRefresh(Context context) {
        super(context);
    }

    public TribeFlowWebRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 获取内容视图的索引，没有时返回-1
     */
    private int getContentIndex() {
        // contentType ranks the best match so far: 0 is a plain child at index 0, 1 is a plain
        // child after index 0, and 2 is a real content view.
        int index = -1;
        int contentType = 0;
        for (int i = 0, len = super.getChildCount(); i < len; i++) {
            View child = super.getChildAt(i);
            // A content view at index 1 always wins. Otherwise the first content view found is
            // kept.
            if (SmartUtil.isContentView(child) && (contentType < 2 || i == 1)) {
                index = i;
                contentType = 2;
            } else if (!(child instanceof RefreshComponent) && contentType < 1) {
                index = i;
                // A plain child at index 0 gets rank 0, so a later plain child can still replace
                // it.
                contentType = i > 0 ? 1 : 0;
            }
        }
        return index;
    }

    @Override
    public void addView(View child) {
        int index = getContentIndex();
        if (index >= 0) {
            super.removeViewAt(index);
        }
        // With no content child found, the new child goes in at index 1, or at the end when there are fewer children.
        super.addView(child, index < 0 ? Math.min(1, super.getChildCount()) : index);
        // Reruns inflate-time setup so the layout sees the changed child list.
        onFinishInflate();
        requestLayout();
    }
}
