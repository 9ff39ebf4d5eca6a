/*
 * Replaces the classic footer's title with the project's own string and hides its arrow once there
 * is no more data, restoring the pulling text and the arrow otherwise.
 */
package org.melvotro.geekTimeKtx.project.study.plan.ui.widget

import android.content.Context
import android.view.View
import com.scwang.smart.refresh.footer.ClassicsFooter
import org.melvotro.geekTime.R

/**
 * 为 [com.scwang.smart.refresh.footer.ClassicsFooter]
 * 设置底部文案
 */
class MakePlanForCourseFooter constructor(context: Context) :
    ClassicsFooter(context) {

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // Only a change of state touches the views, so repeated calls with the same flag leave the
        // current text alone.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData
            val arrowView: View = mArrowView
            if (noMoreData) {
                mTitleText.setText(context.getString(R.string.learn_rank_footer))
                arrowView.setVisibility(View.GONE)
            } else {
                mTitleText.setText(REFRESH_FOOTER_PULLING)
                arrowView.setVisibility(View.VISIBLE)
            }
        }
        // Returns true on every call, whether or not the state changed.
        return true
    }
}
