/*
 * Lays a single indicator view over a ProgressBar and slides it horizontally so that its centre
 * follows the end of the filled progress. setIndicator stores the bar's max, progress, left
 * padding and progress drawable, then adds the indicator view. onDraw reads the drawable's bounds
 * at each draw, turns them into an x position and shifts every child to that x.
 */
package org.melvotro.geekTimeKtx.project.study.detail.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import kotlin.math.roundToInt
import org.melvotro.geekTime.R

class IndicatorHelper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var indicatorX = 0
    private var indicatorW = 0
    private var maxProgress = 0
    private var progress = 0
    private var pDrawable: Drawable? = null
    private var mOffset = 0
    private var pbPaddingLeft = 0

    init {
        // ViewGroups skip onDraw by default, and this class moves its children only inside onDraw.
        setWillNotDraw(false)
    }

    fun setIndicator(
        progressBar: ProgressBar?,
        indicatorView: View?,
        indicatorW: Int,
        offset: Int
    ) {
        if (progressBar == null || indicatorView == null) return
        // Replaces any earlier indicator, so only the newly given view is moved.
        removeAllViews()
        mOffset = offset
        this.indicatorW = indicatorW
        maxProgress = progressBar.max
        progress = progressBar.progress
        pbPaddingLeft = progressBar.paddingLeft
        pDrawable = progressBar.progressDrawable
        addView(indicatorView)
        requestLayout()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        indicatorX = when (pDrawable) {
            is LayerDrawable -> {
                val layerDrawable = pDrawable as LayerDrawable
                // This layer's right bound marks where the filled part ends.
                val drawable = layerDrawable.findDrawableByLayerId(R.id.progress)
                if (drawable != null) {
                    drawable.bounds.right
                } else {
                    // no progress layer: estimate its right edge from the progress ratio
                    (if (maxProgress == 0) 0f else pDrawable!!.bounds.right * (progress.toFloat() / maxProgress)).roundToInt()
                }

            }
            null -> {
                indicatorX
            }
            else -> {
                pDrawable!!.bounds.right
            }
        }
        // Centres the indicator on the progress end: with an end of 100, indicatorW 40, padding 8
        // and offset 0, x is 88.
        indicatorX = indicatorX - indicatorW / 2 + pbPaddingLeft + mOffset
        // Keeps x between 0 and this layout's width.
        if (indicatorX < 0) {
            indicatorX = 0
        } else if (indicatorX > width) {
            indicatorX = width
        }
        run {
            var position = 0
            val childCount = childCount
            while (position <= childCount) {
                val child = getChildAt(position)
                if (child != null && child.left != indicatorX) {
                    // Shifts the child by the difference, so its left edge lands on indicatorX
                    // without another layout pass.
                    ViewCompat.offsetLeftAndRight(child, indicatorX - child.left)
                }
                position++
            }
        }
    }
}
