/*
 * Keeps the mine page's visible module list in step with a fixed default order and turns each
 * change into a list notification. cacheDataList holds the modules in their default order.
 * refreshItemInfo refreshes one module, then inserts, keeps or removes it in the caller's showing
 * list, and returns a DataNotifyEntity describing what changed. refreshRvData merges several such
 * entities into one, then posts the list to rvLiveData on the main thread and passes the merged
 * entity to the callback.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.datahelper

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.BaseMineEntity

class DataModuleSortUtil (
        private val cacheDataList:List<BaseMineEntity>,
        private val rvLiveData: MutableLiveData<List<BaseMineEntity>>
        ) {



    /**
     * This picks where a module that is not showing should be inserted. It walks back from the
     * module's position in cacheDataList to the nearest earlier module already showing, and places
     * the new one right after it. Example: cache [A,B,C], showing [A,C], inserting B: A is found
     * at 0, so B goes to 1. If no earlier module is showing, the result is 0.
     */
    private fun getDefaultShowPosition(showingData:List<BaseMineEntity>,cacheData: BaseMineEntity): Int {
        val defaultCachePosition = cacheDataList.indexOf(cacheData)
        if (defaultCachePosition == -1) return -1
        var defaultShowPosition = 0
        var i = defaultCachePosition

        while ( -1 < i ) {
            defaultShowPosition = showingData.indexOf(cacheDataList[i])
            if (defaultShowPosition >= 0){
                defaultShowPosition = if (i == defaultCachePosition) defaultShowPosition else defaultShowPosition+1
                break
            }
            i--
        }

        return if (defaultShowPosition >= 0) defaultShowPosition else 0
    }



    fun refreshItemInfo(
            showingData:MutableList<BaseMineEntity>,
            moduleData: BaseMineEntity,
            refreshData:Any? = null
    ):DataNotifyEntity{
        val notifyEntity:DataNotifyEntity
        val index = showingData.indexOf(moduleData)
        // The refresh runs before isItemShow is read, so the new data decides whether the module
        // is visible.
        moduleData.refresh(refreshData)

        if (index == -1) {
            if (moduleData.isItemShow()){
                showingData.add(
                        getDefaultShowPosition(showingData, moduleData),
                        moduleData
                )
                // Insertions and removals shift later indexes, so a full data-set change is
                // reported here.
                notifyEntity = DataNotifyEntity(NotifyStyle.NOTIFY_DATA_SET_CHANGED)
            }else{
                notifyEntity = DataNotifyEntity(NotifyStyle.NONE)
            }
        } else {
            if ( moduleData.isItemShow()) {
                notifyEntity =
                        DataNotifyEntity(NotifyStyle.NOTIFY_ITEM_CHANGED, mutableListOf(index))
            } else {
                showingData.removeAt(index)
                notifyEntity = DataNotifyEntity(NotifyStyle.NOTIFY_DATA_SET_CHANGED)
            }
        }

        return notifyEntity
    }



    /**
     * A NOTIFY_DATA_SET_CHANGED entry wins and ends the loop; otherwise all item indexes are
     * collected. Example: [ITEM[2], ITEM[5]] gives ITEM_CHANGED [2,5]. A NONE entry counts as
     * ITEM_CHANGED with no indexes.
     */
    @Synchronized
    fun refreshRvData(showingData:List<BaseMineEntity>,notifyEntities: List<DataNotifyEntity>,unit:(DataNotifyEntity)->Unit) {
        if (notifyEntities.isEmpty()) return
        val dataNotifyEntity = DataNotifyEntity(NotifyStyle.NOTIFY_DATA_SET_CHANGED)
        for (entity in notifyEntities) {
            if (entity.notyStyle == NotifyStyle.NOTIFY_DATA_SET_CHANGED) {
                dataNotifyEntity.notyStyle = NotifyStyle.NOTIFY_DATA_SET_CHANGED
                break
            }else{
                dataNotifyEntity.notyStyle = NotifyStyle.NOTIFY_ITEM_CHANGED
                dataNotifyEntity.notifyItems.addAll(entity.notifyItems)
            }
        }

        // A fresh MainScope sets LiveData.value on the main thread, and it is cancelled once the
        // body has run.
        val mainScope = MainScope()
        mainScope.launch {
            rvLiveData.value = showingData
            unit.invoke(dataNotifyEntity)
            cancel()
        }
    }


}
