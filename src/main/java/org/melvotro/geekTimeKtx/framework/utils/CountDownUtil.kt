/*
 * Runs a countdown as a cold flow launched into the caller's scope, returning its Job so the
 * caller can cancel it. Counting and delays run on the IO dispatcher, while onTick and onFinish
 * run on the main dispatcher.
 */
package org.melvotro.geekTimeKtx.framework.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

object CountDownUtil {

    /**
     * 从 total 倒数到 0，每隔 tickTime 毫秒回调一次 onTick，流结束时回调 onFinish
     */
    fun countDownCoroutines(
        total: Int,
        tickTime: Long,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope
    ): Job {
        return flow {
            // With total 3 this emits 3, 2, 1, 0, so onTick fires total + 1 times, and the delay
            // after 0 puts onFinish one tickTime after the last tick.
            for (i in total downTo 0) {
                emit(i)
                delay(tickTime)
            }
        }
            .flowOn(Dispatchers.IO)
            .onCompletion { onFinish() }
            .onEach { onTick(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }
}
