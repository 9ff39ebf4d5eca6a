/*
 * A refresh footer that replaces the classic no-more-data display with a fixed message saying more
 * career learning paths are being planned, and hides the arrow. When more data is possible again,
 * it restores the pulling text and shows the arrow.
 */
package org.melvotro.geekTime.project.study.learningpath.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smart.refresh.footer.ClassicsFooter;

public class LearnPathFooter extends ClassicsFooter {
    public LearnPathFooter(Context context) {
        super(context);
    }

    public LearnPathFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Acts only when the state really changes, so repeated calls with the same flag leave the
        // text and arrow alone.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            View arrowView = mArrowView;

            if (noMoreData) {
                mTitleText.setText("更多职业学习路径正在规划中");
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(REFRESH_FOOTER_PULLING);
                arrowView.setVisibility(VISIBLE);
            }
        }
        // Returns true whether or not the state changed.
        return true;
    }
}
