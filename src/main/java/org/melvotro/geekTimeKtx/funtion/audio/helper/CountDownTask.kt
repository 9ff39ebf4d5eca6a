/*
 * Runs a countdown on the IO dispatcher and reports each step, completion or cancellation through
 * callbacks on callBackContext. start launches a loop that subtracts per from currentValue, calls
 * onTick and then waits per milliseconds, calling onFinish once the value reaches zero. cancel
 * stops that job and reports the remaining value.
 */
package org.melvotro.geekTimeKtx.funtion.audio.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class CountDownTask(
    private val coroutineScope: CoroutineScope,
    total: Int,
    private val per: Int,
    private val onTick: (Int) -> Unit,
    private val onFinish: () -> Unit,
    private val onCancel: (Int) -> Unit,
    private val callBackContext: CoroutineContext = Dispatchers.Main
) {

    private var job: Job? = null
    private var isActive = true
    /**
     * Only the starting value: a later start() resumes from whatever remains here.
     */
    private var currentValue = total

    fun cancel() {
        isActive = false
        job?.cancel()
        job = null
        // onCancel is posted even when no countdown is running.
        coroutineScope.launch(callBackContext) {
            onCancel(currentValue)
        }
    }

    fun start() {
        job?.cancel()
        isActive = true
        job = coroutineScope.launch(Dispatchers.IO) {
            // Runs until the count reaches zero or the coroutine is cancelled
            while (isActive) {
                // With total 3000 and per 1000, the ticks are 2000 then 1000, and the next pass
                // calls onFinish, about two delays after start.
                currentValue -= per

                if (currentValue <= 0) {
                    withContext(callBackContext) {
                        onFinish()
                    }
                    this@CountDownTask.isActive = false
                    break
                }

                withContext(callBackContext) {
                    onTick(currentValue)
                }

                // per is both the decrement and the delay in milliseconds, so total counts
                // milliseconds.
                delay(per.toLong())
            }
        }
    }
}
