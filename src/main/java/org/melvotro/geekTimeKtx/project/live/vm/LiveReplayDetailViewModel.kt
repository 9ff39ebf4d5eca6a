/*
 * Loads a live replay's details through the repository, publishes video info and intro HTML, and
 * rebuilds a list holding one header entry followed by keypoint dots parsed from a JSON string.
 * Player progress goes into onProgress, which flags the dot containing the position as current and
 * sets item indexes on contentRvRefreshLiveData so a list can redraw single rows. The value -1
 * asks for a full redraw. request rebuilds items and clears lastCurrentDot on the main thread, and
 * onProgress sets LiveData values directly, so both touch the shared list from the main thread.
 */
package org.melvotro.geekTimeKtx.project.live.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveReplayDetailVideoDotsHeaderUiState
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveReplayDetailVideoDotsSubsectionUiState
import org.melvotro.geekTimeKtx.project.live.data.replay.LiveReplayDetailRepository
import org.melvotro.geekTimeKtx.project.live.data.replay.LiveReplayDetailRequest
import org.melvotro.geekTimeKtx.project.live.data.replay.LiveReplayDetailResponse

@HiltViewModel
class LiveReplayDetailViewModel @Inject constructor(
    private val repository: LiveReplayDetailRepository
) : ViewModel() {

    /**
     * Holds sku paired with aid from the response, posted from a background thread.
     */
    val videoInfoLiveData = MutableLiveData<Pair<Long, Int>>()
    val introHtmlLiveData = MutableLiveData<String>()

    /**
     * Index 0 is the header and the dots follow in keypoint order; every index sent on
     * contentRvRefreshLiveData points into this list.
     */
    val items = mutableListOf<Any>()

    // -2 => initial, -1 => all data changed, >= 0 => position of a changed item
    val contentRvRefreshLiveData = MutableLiveData(-2)

    /**
     * Cached current dot, so onProgress can skip the scan while playback stays inside it; request
     * resets it to null.
     */
    private var lastCurrentDot: LiveReplayDetailVideoDotsSubsectionUiState? = null

    /**
     * Clears the flag on the first dot marked current and posts its index, then flags the given
     * dot; only the old row's index is posted here, and lastCurrentDot is left as it is.
     */
    fun changePosition(current: LiveReplayDetailVideoDotsSubsectionUiState) {
        items.filterIsInstance<LiveReplayDetailVideoDotsSubsectionUiState>().firstOrNull {
            it.isCurrent
        }?.let {
            it.isCurrent = false
            val index = items.indexOf(it)
            contentRvRefreshLiveData.postValue(index)
        }


        current.isCurrent = true
    }

    //currentPosition/duration - millisecond
    fun onProgress(currentPosition: Long, duration: Long) {
        if (duration <= 0) return
        if (items.isEmpty()) return
        val dots =
            items.filterIsInstance<LiveReplayDetailVideoDotsSubsectionUiState>()
        if (dots.isEmpty()) return


        // After a rebuild, this picks up whichever dot is already flagged current.
        if (lastCurrentDot == null) {
            lastCurrentDot = dots.firstOrNull {
                it.isCurrent
            }
        }
        lastCurrentDot?.let {
            // Both ends are exclusive: for a dot from 5000 to 9000 ms, positions 5001 to 8999
            // match, while 5000 does not.
            if (currentPosition in (it.startPosition + 1) until it.endPosition) {
                return
            }
        }

        // A position outside every dot, such as one before the first start, changes nothing and
        // keeps the old current dot.
        val inDot = dots.firstOrNull { dot ->
            currentPosition in (dot.startPosition + 1) until dot.endPosition
        } ?: return
        // The old row's index is set before the new one. setValue delivers each value at once to
        // active observers, so both rows are redrawn, whereas two postValue calls could merge into
        // one.
        lastCurrentDot?.also {
            it.isCurrent = false
            val oldIndex = items.indexOf(it)
            contentRvRefreshLiveData.value = oldIndex
        }



        val index=items.indexOf(inDot)
        inDot.isCurrent = true


        contentRvRefreshLiveData.value = index

        lastCurrentDot = inDot
    }

    /**
     * Runs the fetch off the main thread; a null data field leaves every LiveData and the list
     * untouched.
     */
    fun request(liveId: Long) = viewModelScope.launch(Dispatchers.Default) {
        repository.getLiveReplayInfo(LiveReplayDetailRequest(liveId)).data?.let {
            videoInfoLiveData.postValue(it.sku to it.aid)
            introHtmlLiveData.postValue(it.progInfo.summary)

            // items is rebuilt on the main thread so it cannot change while onProgress reads it
            // there, and setting value requires this thread.
            withContext(Dispatchers.Main) {
            lastCurrentDot = null
            items.clear()
            items.add(
                when (it.dataType) {
                    // dataType 1 fills the first URL slot, 2 fills the second slot plus the jump
                    // URL, and any other type carries only the summary.
                    1 -> {
                        LiveReplayDetailVideoDotsHeaderUiState(
                            it.dataUrl, "", it.articleInfo.videoSummary, ""
                        )
                    }
                    2 -> LiveReplayDetailVideoDotsHeaderUiState(
                        "", it.dataUrl, it.articleInfo.videoSummary, it.dataJumpUrl
                    )
                    else -> LiveReplayDetailVideoDotsHeaderUiState(
                        "", "", it.articleInfo.videoSummary, ""
                    )
                }
            )

            val videoKeypoints = it.articleInfo.videoKeypoints
            // A parse failure or a bad time string is swallowed, so items keeps the header plus
            // any dots added before the failure.
            try {
                val dots = parseJson2Dot(videoKeypoints)
                if (dots.isNotEmpty()) {
                    dots.forEachIndexed { index, dotEntity ->
                        // a dot ends where the next one starts; the last one uses its own end time
                        val endTime = if (index < dots.size - 1) {
                            dots[index + 1].startTime
                        } else {
                            dotEntity.endTime
                        }

                        items.add(
                            LiveReplayDetailVideoDotsSubsectionUiState(
                                dotEntity.info,
                                convertTimeToMilliseconds(dotEntity.startTime),
                                convertTimeToMilliseconds(endTime),
                                index == 0,
                                index == 0,
                                index == dots.size - 1
                            )
                        )
                    }
                }

            } catch (e: Exception) {

            }

            // -1 asks the list to redraw everything, and is set only after items has been
            // rebuilt.
            contentRvRefreshLiveData.value = -1
            }
        }
    }

    // "00:05:06" ==> milliseconds:Int
    private fun convertTimeToMilliseconds(time: String): Int {
        // Example: "00:05:06,250" gives 300000 + 6000 + 250 = 306250. A string without exactly
        // three parts returns 0.
        val timeParts = time.split(":")
        if (timeParts.size != 3) return 0

        //hh * 3600 * 1000
        val hourMillis = timeParts[0].toInt() * 1000 * 3600

        //mm * 60 * 1000
        val minuteMillis = timeParts[1].toInt() * 1000 * 60

        // seconds may carry a fraction after "." or ","
        val secondParts = timeParts[2].split(".")
        val secondMillis = if (secondParts.size != 2) {
            if (timeParts[2].contains(",")) {
                timeParts[2].split(",").let { secondList ->
                    secondList[0].toInt() * 1000 + if (secondList.size == 2) {
                        secondList[1].toInt()
                    } else {
                        0
                    }
                }
            } else {
                secondParts[0].toInt() * 1000
            }
        } else {
            // The fraction digits are added as a raw number, so "01:02:03.5" gives 3600000 +
            // 120000 + 3000 + 5 = 3723005.
            secondParts[0].toInt() * 1000 + secondParts[1].toInt()
        }

        return hourMillis + minuteMillis + secondMillis
    }

    private fun isInDot(
        currentPosition: Long,
        dot: LiveReplayDetailVideoDotsSubsectionUiState
    ) = (currentPosition) in (dot.startPosition + 1) until dot.endPosition

    /**
     * Gson maps a JSON array to DotEntity objects; malformed JSON throws into the catch in
     * request.
     */
    private fun parseJson2Dot(jsonString: String): List<LiveReplayDetailResponse.DotEntity> {
        val type = object : TypeToken<List<LiveReplayDetailResponse.DotEntity>>() {}.type
        return Gson().fromJson(jsonString, type)
    }

}
