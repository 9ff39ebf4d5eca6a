/*
 * Footer for the SmartRefreshLayout classic load-more style: in the no-more-data state it shows
 * its own string resource and hides the arrow, and when more data is possible again it restores
 * the standard pulling text and shows the arrow.
 */
package org.melvotro.geekTime.project.foundv3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import org.melvotro.geekTime.R;

public class FoundRecommendFooter extends ClassicsFooter {
    public FoundRecommendFooter(Context context) {
        super(context);
    }

    public FoundRecommendFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Updates text and arrow only when the flag actually changes, so calling it again with the
     * same value leaves the current display untouched. It returns true in every case.
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        //没有数据时就显示没有更多了，隐藏箭头
        if(mNoMoreData != noMoreData){
            mNoMoreData = noMoreData;
            View arrowView = mArrowView;
            if (noMoreData) {
                mTitleText.setText(getContext().getString(R.string.found_recommend_no_more_data));
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(REFRESH_FOOTER_PULLING);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }
}
