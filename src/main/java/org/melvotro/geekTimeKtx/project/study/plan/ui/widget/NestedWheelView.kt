/*
 * A WheelView that asks its parent to stop intercepting touches on every touch event, so an
 * enclosing scrolling container does not take over the wheel's drag gestures.
 */
package org.melvotro.geekTimeKtx.project.study.plan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.contrarywind.view.WheelView
import kotlin.jvm.JvmOverloads

class NestedWheelView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null
) : WheelView(mContext, attrs) {

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }

}
