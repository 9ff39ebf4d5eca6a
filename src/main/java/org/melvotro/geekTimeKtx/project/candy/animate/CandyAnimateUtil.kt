/*
 * Scales a view in a repeating pulse: after a startup delay it grows the view to 1.07 times its
 * size and back, twice, then pauses and restarts for as long as isRunning stays true.
 * startAnimation drives the cycle through animateInit, which resets state and posts the first
 * step, and two nested animateUnit calls, each chained to the next through its finish callback.
 * Every delay and animator uses the shared 750 ms duration. destroy stops the cycle by clearing
 * isRunning, removing the pending startup post and cancelling the animators.
 */
package org.melvotro.geekTimeKtx.project.candy.animate

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

class CandyAnimateUtil(val target: View) {

    private var animatorX1: Animator? = null
    private var animatorY1: Animator? = null
    private var animatorX2: Animator? = null
    private var animatorY2: Animator? = null

    internal val duration = 750L
    /**
     * Checked by animateUnit and by the restart step; only the runnable posted by animateInit sets
     * it true.
     */
    internal var isRunning = false
    private var initRunnable: Runnable? = null

    private fun animateInit(unit: () -> Unit) {
        isRunning = false
        animatorX1?.cancel()
        animatorY1?.cancel()
        animatorX2?.cancel()
        animatorY2?.cancel()
        val runnable = Runnable {
            isRunning = true
            unit.invoke()
        }
        initRunnable = runnable
        // The unit runs only after this delay, so isRunning is false for the first 750 ms of every
        // cycle.
        target.postDelayed(runnable, duration)
    }

    internal fun animateUnit(target:View, finish: () -> Unit) {
        if (!isRunning) return
        // Animators are built once and reused, so they stay bound to the view passed on the first
        // call.
        if (animatorX1 == null) {
            animatorX1= ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.07f)
                .apply {
                    duration = this@CandyAnimateUtil.duration
                }
        }
        if (animatorY1 == null) {
            animatorY1 = ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.07f)
                .apply {
                    duration = this@CandyAnimateUtil.duration
                }
        }
        if (animatorX2 == null) {
            animatorX2 = ObjectAnimator.ofFloat(target, "scaleX", 1.07f, 1f)
                .apply {
                    duration = this@CandyAnimateUtil.duration
                }
        }
        if (animatorY2 == null) {
            animatorY2 = ObjectAnimator.ofFloat(target, "scaleY", 1.07f, 1f)
                .apply {
                    duration = this@CandyAnimateUtil.duration
                }
        }
        target.postDelayed({
            animatorX1?.start()
            animatorY1?.start()
            target.postDelayed({
                animatorX2?.start()
                animatorY2?.start()
                // finish runs as the shrink starts, so a chained animateUnit waits 750 ms and
                // begins growing just as this shrink ends.
                finish.invoke()
            }, duration)
        }, duration)
    }

    fun destroy(){
        isRunning = false
        initRunnable?.let { target.removeCallbacks(it) }
        initRunnable = null
        animatorX1?.cancel()
        animatorY1?.cancel()
        animatorX2?.cancel()
        animatorY2?.cancel()
    }

    // Pulses the target twice, then repeats the cycle while still running.
    fun startAnimation() {
        animateInit {
            animateUnit(target){
                animateUnit(target) {
                    target.postDelayed({
                        if (isRunning) {
                            startAnimation()
                        }
                    }, 2000 - duration)
                }
            }
        }
    }
}
