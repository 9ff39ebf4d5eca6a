/*
 * Runs an audio countdown in one of two modes and reports progress through the two callbacks.
 * changeCountDown picks the mode: type 1 counts minutes down with a CountDownTask, and type 2
 * counts remaining tracks, advanced by onAutoChange on each automatic track change. Both modes
 * change one shared CountDownEntity and pass that same instance to onCountDowning and onFinish.
 * The entity is reset to type 0 before onFinish fires.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.countdown

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import org.melvotro.geekTimeKtx.funtion.audio.helper.CountDownTask

class CountDownManager(
    private val scope: CoroutineScope,
    private val onCountDowning: (currentCountDown: CountDownEntity) -> Unit,
    private val onFinish: (currentCountDown: CountDownEntity) -> Unit,
) {

    /**
     * 定时器的中间状态
     */
    private val currentCountDown = CountDownEntity()

    private var countDownTask: CountDownTask? = null

    /**
     * Clears state first, so the closing onCountDowning call reports the idle entity with des back
     * to its default text.
     */
    private fun cancel() {
        reset()
        countDownTask?.cancel()
        countDownTask = null
        onCountDowning.invoke(currentCountDown)
    }

    private fun countDownSize() {
        currentCountDown.currentValue = currentCountDown.value
        currentCountDown.des = "1/${currentCountDown.value}"
        onCountDowning.invoke(currentCountDown)
    }

    @SuppressLint("SimpleDateFormat")
    private fun countDownTime() {

        countDownTask?.cancel()
        countDownTask = null
        // value is in minutes: value 5 gives 300 here and des "05:00" before the first tick.
        currentCountDown.currentValue = currentCountDown.value * 60
        currentCountDown.des =
            SimpleDateFormat("mm:ss").format(currentCountDown.currentValue * 1000)
        onCountDowning.invoke(currentCountDown)
        // Ticks every 1000 ms, and each tick stores the remaining milliseconds in currentValue.
        countDownTask = CountDownTask(scope,
            currentCountDown.value * 60 * 1000,
            1000,
            { millisUntilFinished ->
                currentCountDown.currentValue = millisUntilFinished.toInt()
                currentCountDown.des = SimpleDateFormat("mm:ss").format(millisUntilFinished * 1)
                onCountDowning.invoke(currentCountDown)
            },
            {
                reset()
                onFinish.invoke(currentCountDown)
            },
            {})
        countDownTask?.start()
    }

    private fun reset() {
        currentCountDown.type = 0
        currentCountDown.value = 0
        currentCountDown.currentValue = 0
        currentCountDown.des = "定时"
    }


    /**
     * Any earlier mode's progress is dropped first; a type outside 0 to 2 only stops the running
     * task and notifies nobody.
     */
    fun changeCountDown(type: Int, value: Int) {
        reset()

        countDownTask?.cancel()
        currentCountDown.type = type
        currentCountDown.value = value

        when (type) {
            0 -> {
                // cancel() also clears the value just stored, so listeners receive the reset
                // entity, here twice.
                cancel()
                onCountDowning.invoke(currentCountDown)
            }
            1 -> countDownTime()
            2 -> countDownSize()
        }
    }

    /**
     * 剩余音频相关的变化关系
     */
    fun onAutoChange(callBack: (playNext: Boolean) -> Unit) {
        // Outside remaining-track mode, playback always continues.
        if (currentCountDown.type != 2) {
            callBack(true)
            return
        }
        // With value 3, successive calls leave currentValue at 2, then 1, giving des "2/3" and
        // "3/3", then 0, which finishes with playNext false.
        currentCountDown.currentValue = currentCountDown.currentValue - 1

        if (currentCountDown.currentValue <= 0) {
            reset()
            onFinish.invoke(currentCountDown)
            callBack(false)
            return
        }
        currentCountDown.des =
            "${currentCountDown.value - currentCountDown.currentValue + 1}/${currentCountDown.value}"
        onCountDowning.invoke(currentCountDown)
        callBack(true)
    }

}
