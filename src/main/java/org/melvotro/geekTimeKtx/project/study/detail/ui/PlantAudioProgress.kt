/*
 * Draws a small audio-state widget that can show a paused icon, a rotating loading indicator or
 * three white bars that bounce to random heights while playing. setMode stores the state and
 * starts the matching loop. Each loop is a coroutine that sleeps on a background dispatcher, does
 * its UI work on the main thread, cancels its own job and calls its start method again, so it
 * repeats until the state changes or the window is no longer visible. onMeasure derives the bar
 * positions, widths and baseline from the measured size, and onDraw picks the background and draws
 * the bars from the latest animated heights.
 */
package org.melvotro.geekTimeKtx.project.study.detail.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvotro.geekTime.R

class PlantAudioProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This value is both the duration of each bar tween and the sleep between play cycles, so a
     * new cycle begins roughly as the previous tweens end.
     */
    private val playAnimateTime = 400L
    /**
     * Sleep in milliseconds between one-degree rotation steps of the loading view.
     */
    private val loadingAnimateInterval = 1L
    private val paintAudio = Paint()
    internal var loadingCoreView : View ?= null
    internal var loadingRotation = 0f
    private val loadingPaint = Paint()
    private var firstStartX = 0f
    private var secondStartX = 0f
    private var thirdStartX = 0f
    private var perRectangleWidth =0f
    /**
     * The viewHeight fields hold each bar's latest target height. The drawingViewHeight fields
     * hold the value the animators currently report, and those are what onDraw paints.
     */
    private var viewHeight1 = 0f
    private var viewHeight2 = 0f
    private var viewHeight3 = 0f
    private var drawingViewHeight1 = 0f
    private var drawingViewHeight2 = 0f
    private var drawingViewHeight3 = 0f

    internal var valueAnimator1 : ValueAnimator ?= null
    internal var valueAnimator2 : ValueAnimator ?= null
    internal var valueAnimator3 : ValueAnimator ?= null
    internal var playAnimateJob : Job ?= null
    internal var loadingAnimateJob : Job ?= null
    private var mainScope : CoroutineScope ?= null
    /**
     * Y coordinate of the bars' bottom edge; each bar extends upward from here by its drawing
     * height.
     */
    private var perRectangleHeightBase = 0f


    private var currentStatus = AudioState.AUDIO_PAUSE
    /**
     * Starts at 0, which equals View.VISIBLE, so the loops can run before the first window
     * visibility callback arrives.
     */
    private var currentWindowVisible =0

    init {
        // A FrameLayout skips onDraw by default, and without this call neither the bars nor the
        // state backgrounds set in onDraw would appear.
        setWillNotDraw(false)
        loadingPaint.isAntiAlias = true
    }

    /**
     * Builds the loading child only once and centres it. For a measured width of 100, viewSize is
     * 70 and both margins are 15. The top margin reuses the width-based margin.
     */
    private fun initLoadingView(viewSize: Int) {
        if (loadingCoreView == null) {
            loadingCoreView = View(context)
            val centerMargin = (measuredWidth - viewSize) / 2
            loadingCoreView!!.layoutParams = ViewGroup.MarginLayoutParams(viewSize, viewSize).apply {
                leftMargin = centerMargin
                topMargin = centerMargin
            }
            loadingCoreView!!.setBackgroundResource(R.mipmap.ic_audio_loading)
            addView(loadingCoreView!!)
            loadingCoreView!!.visibility = View.GONE
        }
    }

    // Turns the loading indicator by one degree per tick and reschedules itself
    internal fun startLoading() {
        // The status is checked on every tick, so changing the mode ends the loop at its next
        // restart.
        if (currentStatus != AudioState.AUDIO_LOADING) return
        // Prevents a second rotation loop when setMode and a visibility change both call this
        // method.
        if (loadingAnimateJob?.isActive == true) return
        loadingAnimateJob = (mainScope ?: MainScope()).launch(Dispatchers.Default) {
            Thread.sleep(loadingAnimateInterval)
            if (currentWindowVisible != View.VISIBLE) {
                loadingAnimateJob?.cancel()
                return@launch
            }
            withContext(Dispatchers.Main) {
                // Rotates one degree backwards per tick and wraps: 1 becomes 0, 0 jumps to 360,
                // and 360 becomes 359.
                loadingRotation = if (loadingRotation > 0) loadingRotation - 1 else 360f
                loadingCoreView?.rotation = loadingRotation
                // Cancelling the current job makes isActive false, so the nested startLoading call
                // passes its guard and launches the next tick as a new job.
                loadingAnimateJob?.cancel()
                startLoading()
            }
        }
    }

    internal fun startPlay(){
        if (currentStatus != AudioState.AUDIO_PLAYING) return
        if (playAnimateJob?.isActive == true) return
        playAnimateJob=(mainScope ?: MainScope()).launch(Dispatchers.Default) {
            val preViewHeight1=viewHeight1
            val preViewHeight2=viewHeight2
            val preViewHeight3=viewHeight3
            // Each target lies between 0.1 and 0.5 of the height, plus 0.5. For a height of 100
            // that gives values from 10.5 up to 50.5.
            viewHeight1 = (measuredHeight*0.1f+ Math.random()*(measuredHeight*0.5f-measuredHeight*0.1f)+0.5).toFloat()
            viewHeight2 = (measuredHeight*0.1f+ Math.random()*(measuredHeight*0.5f-measuredHeight*0.1f)+0.5).toFloat()
            viewHeight3 = (measuredHeight*0.1f+ Math.random()*(measuredHeight*0.5f-measuredHeight*0.1f)+0.5).toFloat()
            // The animators are created only on the first cycle. Their listeners copy the animated
            // value into the matching drawing height and request a redraw.
            if (valueAnimator1 == null) {
                valueAnimator1 = ValueAnimator.ofFloat(preViewHeight1, viewHeight1)
                valueAnimator1!!.addUpdateListener {
                    drawingViewHeight1 = it.animatedValue as Float
                    invalidate()
                }
                valueAnimator1!!.duration = playAnimateTime
            }
            if (valueAnimator2 == null) {
                valueAnimator2 = ValueAnimator.ofFloat(preViewHeight2, viewHeight2)
                valueAnimator2!!.addUpdateListener {
                    drawingViewHeight2 = it.animatedValue as Float
                    invalidate()
                }
                valueAnimator2!!.duration = playAnimateTime
            }
            if (valueAnimator3 == null) {
                valueAnimator3 = ValueAnimator.ofFloat(preViewHeight3, viewHeight3)
                valueAnimator3!!.addUpdateListener {
                    drawingViewHeight3 = it.animatedValue as Float
                    invalidate()
                }
                valueAnimator3!!.duration = playAnimateTime
            }
            // Each tween starts from the previous target, so a bar moves on from where it last
            // stopped instead of jumping.
            valueAnimator1?.setFloatValues(preViewHeight1, viewHeight1)
            valueAnimator2?.setFloatValues(preViewHeight2, viewHeight2)
            valueAnimator3?.setFloatValues(preViewHeight3, viewHeight3)
            // ValueAnimator.start needs a Looper thread, so the start calls switch to the main
            // dispatcher.
            withContext(Dispatchers.Main){
                valueAnimator1?.start()
                valueAnimator2?.start()
                valueAnimator3?.start()
            }
            Thread.sleep(playAnimateTime)
            // When the window is hidden, the tweens are stopped and no further cycle is scheduled.
            if (currentWindowVisible != View.VISIBLE) {
                withContext(Dispatchers.Main) {
                    valueAnimator1?.cancel()
                    valueAnimator2?.cancel()
                    valueAnimator3?.cancel()
                    playAnimateJob?.cancel()
                }
                return@launch
            }
            withContext(Dispatchers.Main){
                valueAnimator1?.cancel()
                valueAnimator2?.cancel()
                valueAnimator3?.cancel()
                // The job cancels itself so that the nested startPlay call passes its isActive
                // guard.
                playAnimateJob?.cancel()
                startPlay()
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        when (currentStatus) {
            AudioState.AUDIO_PAUSE-> {
                if (loadingCoreView?.visibility != View.GONE) {
                    loadingCoreView?.visibility = View.GONE
                }
                // The background is chosen on every draw according to the current state.
                setBackgroundResource(R.mipmap.column_media_play)
            }
            AudioState.AUDIO_PLAYING -> {
                if (loadingCoreView?.visibility != View.GONE) {
                    loadingCoreView?.visibility = View.GONE
                }
                setBackgroundResource(R.drawable.class_learning_widget_audio_playing_bg)
                // The stroke width equals perRectangleWidth, so each line is painted as a filled
                // bar centred on its start x.
                canvas?.drawLine(
                    firstStartX, perRectangleHeightBase- drawingViewHeight1, firstStartX,
                    perRectangleHeightBase, paintAudio
                )
                canvas?.drawLine(
                    secondStartX, perRectangleHeightBase- drawingViewHeight2, secondStartX,
                    perRectangleHeightBase, paintAudio)
                canvas?.drawLine(
                	thirdStartX, perRectangleHeightBase- drawingViewHeight3, thirdStartX,
                    perRectangleHeightBase, paintAudio)
            }

            AudioState.AUDIO_LOADING -> {
                setBackgroundResource(R.drawable.shape_b2b2b2_oval)
                if (loadingCoreView?.visibility != View.VISIBLE) {
                    loadingCoreView?.visibility = View.VISIBLE
                }
            }
            else->{}
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        initLoadingView((measuredWidth * 0.7f).toInt())
        viewHeight1 = measuredHeight*0.3f
        viewHeight2 = measuredHeight*0.3f
        viewHeight3 = measuredHeight*0.3f
        // For a width of 150, perSpace is 28 and perRectangleWidth is 12. The extra offsets place
        // the bars at x = 42.5, 76.5 and 110.5.
        val perSpace = measuredWidth * 0.8f / 3 * 0.7f
        perRectangleWidth = measuredWidth*0.8f/3 - perSpace
        for (i in 0 until 3) {
            val base = measuredWidth*0.2f + perRectangleWidth * i + i * perSpace + 0.5f
            when (i) {
                0 -> {
                    firstStartX = base+ measuredWidth*0.08f
                }
                1 -> {
                    secondStartX = base+ measuredWidth*0.04f
                }
                2 -> {
                    thirdStartX = base
                }
            }
        }
        // The baseline is derived from the width, not the height; for a width of 150 it lies at y
        // = 111.
        perRectangleHeightBase = measuredWidth * 0.74f
        paintAudio.isAntiAlias = true
        paintAudio.strokeWidth = perRectangleWidth
        paintAudio.color = Color.WHITE
    }


    override fun onWindowVisibilityChanged(visibility: Int) {
        currentWindowVisible = visibility
        // Restarts the loop for the current state when the window becomes visible again; a running
        // loop blocks a duplicate through its isActive guard.
        if (visibility == View.VISIBLE && currentStatus == AudioState.AUDIO_PLAYING) startPlay()
        if (visibility == View.VISIBLE && currentStatus == AudioState.AUDIO_LOADING) startLoading()
        if (visibility != View.VISIBLE) mainScope?.cancel()
        super.onWindowVisibilityChanged(visibility)
    }

    fun setMode(state:AudioState){
        // Repeating the same state does nothing, so it cannot start a second loop.
        if (currentStatus==state) return
        currentStatus=state
        when(state){
            AudioState.AUDIO_PAUSE->{
                // Pause starts nothing. A running loop sees the new status at its next restart and
                // stops, and the redraw switches to the paused icon.
                invalidate()
            }
            AudioState.AUDIO_LOADING->{
                startLoading()
            }
            AudioState.AUDIO_PLAYING->{
                startPlay()
            }
            else->{}
        }
    }
}
