/*
 * Describes one ranking round by id, second, time window and joined people, giving its picker
 * label and running check.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.data.entity

import com.contrarywind.interfaces.IPickerViewData

import java.io.Serializable

data class QualifyingInfoEntity(
    val id: Long = 0,
    val addPeopleNum: Int = 0,
    val second: Int = 0,
    val endTime: Long = 0,
    val startTime: Long = 0,
    val addPeopleList: List<String> = mutableListOf(),
) : Serializable, IPickerViewData {

    /**
     * For example, second = 3 gives "S3·排位榜单".
     */
    override fun getPickerViewText(): String = "S$second·排位榜单"

    /**
     * 当前比赛是否启动
     */
    fun isRunning(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // Both bounds are inclusive; with default zero times the check is never true.
        return startTime <= currentTimeMillis && currentTimeMillis <= endTime
    }
}
