/*
 * Loads the immersive study items and the learning statistics of the selected item, and posts both
 * to LiveData. requestLearnInfo collects the repo's item flow, converts it on the IO dispatcher
 * and refills the shared items list, then calls requestLearnStatistics for the selected position.
 * requestLearnStatistics reads that same list, so it posts nothing until items holds the position.
 * Fetched statistics are cached on the item itself and are reused until a forced request.
 */
package org.melvotro.geekTimeKtx.project.study.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.melvotro.geekTimeKtx.project.study.main.data.StudyMainDataConverter
import org.melvotro.geekTimeKtx.project.study.main.data.StudyMainRepo
import org.melvotro.geekTimeKtx.project.study.main.data.StudyPageMode
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyImmersiveEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyImmersiveStatisticsEntity

/**
 * Holds the immersive study items and the statistics of the selected one, posting both to LiveData
 * from coroutines.
 */
@HiltViewModel
class StudyImmersiveViewModel @Inject constructor(
    private val studyMainRepo: StudyMainRepo
) : ViewModel() {
    /**
     * Each job is cancelled before it is relaunched, so a new request replaces the previous
     * collection instead of running beside it.
     */
    private var learnInfoJob: Job? = null
    private var learnStatisticsJob: Job? = null

    /**
     * The list is kept in place across loads, and statistics fetched later are stored on its
     * entries.
     */
    val items = mutableListOf<StudyImmersiveEntity>()
    val itemsLiveData = MutableLiveData<List<StudyImmersiveEntity>>()

    val statisticsLiveData = MutableLiveData<StudyImmersiveStatisticsEntity>()
    val itemLiveData = MutableLiveData<StudyImmersiveEntity>()

    val positionOffsetLiveData = MutableLiveData<Float>()


    fun requestLearnInfo(curSelectedPosition: Int) {
        learnInfoJob?.cancel()
        learnInfoJob = viewModelScope.launch {
            studyMainRepo
                .getLearnInfo(StudyPageMode.MODE_IMMERSIVE)
                .map {
                    return@map StudyMainDataConverter.convertToStudyImmersiveItems(it)
                }.flowOn(Dispatchers.IO).collect {
                    items.clear()
                    items.addAll(it)
                    // A copy is posted so that the next clear and addAll on items cannot change a
                    // list observers already hold.
                    itemsLiveData.postValue(ArrayList(items))
                    // After every emission of items, statistics are requested for the selected
                    // position without forcing, so an item that already holds statistics is not
                    // fetched again.
                    requestLearnStatistics(curSelectedPosition, false)
                }
        }
    }

    fun requestLearnStatistics(index: Int, force: Boolean) {
        // An out-of-range index, including any index while items is still empty, returns without
        // posting anything.
        if (index >= items.size) {
            return
        } else {
            var position = index
            // With a single item, that item is always the one shown
            if (items.size == 1) {
                position = 0
            }

            // A network fetch happens only when it is forced or no statistics are cached yet;
            // otherwise the cached value is posted straight away.
            if (force || items[position].studyImmersiveStatisticsEntity == null) {
                // The entity is captured before launching, so the result lands on this item even
                // if a later load clears items.
                val entity = items[position]
                learnStatisticsJob?.cancel()
                learnStatisticsJob = viewModelScope.launch(Dispatchers.IO) {
                    studyMainRepo
                        .getLearnStatistics(
                            entity.productInfo.id)
                        .collect {
                            // When the response has no data, nothing is posted and any cached
                            // statistics stay unchanged.
                            it.data?.let { statisticsEntity ->
                                entity.studyImmersiveStatisticsEntity =
                                    StudyImmersiveStatisticsEntity(
                                        statisticsEntity.id,
                                        statisticsEntity.todayLearnMin,
                                        statisticsEntity.totalLearnMin,
                                        statisticsEntity.totalLearnDay,
                                        statisticsEntity.totalTrack,
                                        statisticsEntity.trackIncrease
                                    )
                                // The item is posted before its statistics, the same order as the
                                // cached branch.
                                itemLiveData.postValue(entity)
                                statisticsLiveData.postValue(entity.studyImmersiveStatisticsEntity)
                            }
                        }
                }
            } else {
                itemLiveData.postValue(items[position])
                statisticsLiveData.postValue(items[position].studyImmersiveStatisticsEntity)
            }
        }
    }
}
