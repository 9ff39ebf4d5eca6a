/*
 * Runs a suspend action over and over on a fixed delay, starting on IO and switching to the
 * callback context, Main by default, for each call.
 */
package org.melvotro.geekTimeKtx.funtion.audio.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class ScheduledTask(private val coroutineScope: CoroutineScope, val action: suspend () -> Unit,
    private val callBackContext: CoroutineContext = Dispatchers.Main) {

    private var isActive = false

    private var job: Job? = null

    fun cancel(){
        isActive = false
        job?.cancel()
        job = null
    }

    fun start(interval: Long = 1000L) {
        // Stops any earlier loop, so a second start restarts the timing instead of adding a loop.
        job?.cancel()
        isActive = true
        job = coroutineScope.launch(Dispatchers.IO) {
            // Runs until the launched coroutine itself is cancelled
            while (isActive) {
                withContext(callBackContext) {
                    action.invoke()
                }
                // The action runs before the first delay, so the first call comes at once; delay
                // also lets cancel take effect.
                delay(interval)
            }
        }
    }
}
