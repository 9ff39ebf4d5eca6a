/*
 * Pages a ViewPager2 through a BannerAdapter and turns the pages with one main-thread Handler.
 * Setting the adapter, setDatas and isAutoLoop each end in resetPosition, which selects the first
 * real page and refreshes the RectangleIndicator. The page callback keeps the indicator on the
 * real data position. When a scroll comes to rest on a wrap copy, the callback jumps without
 * animation to the matching real page. start sets started and stop clears it, and every later call
 * to restartLoop depends on that flag.
 */
package org.melvotro.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.melvotro.banner.adapter.BannerAdapter
import org.melvotro.banner.indicator.RectangleIndicator
import org.melvotro.banner.listener.OnBannerListener

/**
 * A horizontally paged banner. The pages come from a BannerAdapter; with auto loop on (and more
 * than one page) it turns to the next page every LOOP_TIME ms and wraps from the last page to the
 * first. Turning stops while the user drags, and while the lifecycle given to
 * addBannerLifecycleObserver is stopped.
 */
class Banner<T, BA : BannerAdapter<T, out RecyclerView.ViewHolder>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewPager = ViewPager2(context)
    private val handler = Handler(Looper.getMainLooper())
    private var indicator: RectangleIndicator? = null
    private var onBannerListener: OnBannerListener<T>? = null
    private var autoLoop = true
    private var started = false

    /**
     * Each run moves one page and posts itself again, so the chain ends by itself once autoLoop is
     * off or there is at most one page. With 3 items and looping, itemCount is 5: from page 3 it
     * goes to (3 + 1) % 5 = 4, the copy of the first item, and the idle callback then jumps to
     * page 1.
     */
    private val loopTask = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (autoLoop && count > 1) {
                viewPager.currentItem = (viewPager.currentItem + 1) % count
                handler.postDelayed(this, LOOP_TIME)
            }
        }
    }

    /**
     * loop is set before the pager gets the adapter, so the pager's first item count already
     * includes the wrap copies. resetPosition then selects page extraPages(), the first real item.
     */
    var adapter: BA? = null
        set(value) {
            field = value
            value?.loop = autoLoop
            value?.setOnBannerListener(onBannerListener)
            viewPager.adapter = value
            resetPosition()
        }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With 3 items and looping, page 4 (the copy of the first item) gives (4 - 1) % 3
                // = 0.
                val current = adapter ?: return
                indicator?.currentPosition = current.getRealPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                val current = adapter ?: return
                // Cancelling the pending turn stops the banner from moving under the finger; it is
                // re-armed once scrolling goes idle.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    handler.removeCallbacks(loopTask)
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // On a wrap copy, jump to the real page it shows.
                    val count = current.itemCount
                    // With 5 pages, resting on 0 jumps to 3, the real last item, and resting on 4
                    // jumps to 1. Neither jump is animated, so the switch is not seen.
                    if (current.extraPages() > 0) {
                        if (viewPager.currentItem == 0) {
                            viewPager.setCurrentItem(count - 2, false)
                        } else if (viewPager.currentItem == count - 1) {
                            viewPager.setCurrentItem(1, false)
                        }
                    }
                    // The next turn then comes a full LOOP_TIME after the page settles, whether a
                    // drag or loopTask moved it.
                    if (started) restartLoop()
                }
            }
        })
    }

    fun setOnBannerListener(listener: OnBannerListener<T>): Banner<T, BA> {
        onBannerListener = listener
        adapter?.setOnBannerListener(listener)
        return this
    }

    /**
     * Turns pages while owner is started; stops at its stop and for good at its destroy.
     */
    fun addBannerLifecycleObserver(lifecycleOwner: LifecycleOwner?): Banner<T, BA> {
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_START -> start()
                    Lifecycle.Event.ON_STOP -> stop()
                    // After destroy the observer is gone, so no further events reach this banner.
                    Lifecycle.Event.ON_DESTROY -> {
                        stop()
                        source.lifecycle.removeObserver(this)
                    }
                    else -> {
                    }
                }
            }
        })
        return this
    }

    fun setIndicator(indicator: RectangleIndicator): Banner<T, BA> {
        // Any earlier indicator is removed first, so at most one is attached. The bottom margin is
        // 10 dp, for example 30 px at density 3.
        removeIndicator()
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        params.bottomMargin = (10 * resources.displayMetrics.density).toInt()
        addView(indicator, params)
        this.indicator = indicator
        updateIndicator()
        return this
    }

    fun removeIndicator(): Banner<T, BA> {
        indicator?.let { removeView(it) }
        indicator = null
        return this
    }

    fun isAutoLoop(autoLoop: Boolean): Banner<T, BA> {
        this.autoLoop = autoLoop
        // Switching loop adds or drops the two wrap copies and shifts every position by one. That
        // is why the whole adapter is refreshed and the pager is moved back to the first real
        // page.
        adapter?.let {
            it.loop = autoLoop
            it.notifyDataSetChanged()
            resetPosition()
        }
        if (started) restartLoop()
        return this
    }

    fun setDatas(datas: List<T>?): Banner<T, BA> {
        adapter?.setDatas(datas)
        resetPosition()
        if (started) restartLoop()
        return this
    }

    fun start(): Banner<T, BA> {
        started = true
        restartLoop()
        return this
    }

    fun stop(): Banner<T, BA> {
        started = false
        handler.removeCallbacks(loopTask)
        return this
    }

    private fun restartLoop() {
        // Removing first keeps at most one loopTask queued, so repeated calls never make pages
        // turn faster.
        handler.removeCallbacks(loopTask)
        if (autoLoop) handler.postDelayed(loopTask, LOOP_TIME)
    }

    private fun resetPosition() {
        val current = adapter ?: return
        if (current.itemCount > 0) viewPager.setCurrentItem(current.extraPages(), false)
        updateIndicator()
    }

    private fun updateIndicator() {
        val current = adapter
        indicator?.pageCount = current?.getRealCount() ?: 0
        indicator?.currentPosition = if (current == null) 0 else current.getRealPosition(viewPager.currentItem)
    }

    /**
     * Pending turns are dropped while detached but started is kept, so onAttachedToWindow can
     * resume them.
     */
    override fun onDetachedFromWindow() {
        handler.removeCallbacks(loopTask)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (started) restartLoop()
    }

    companion object {
        const val LOOP_TIME = 3000L
    }
}
