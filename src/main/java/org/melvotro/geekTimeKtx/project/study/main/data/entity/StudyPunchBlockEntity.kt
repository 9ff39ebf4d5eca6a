/*
 * Check-in area data holding a group flag and a list of entries, each with an id, title and count.
 */
package org.melvotro.geekTimeKtx.project.study.main.data.entity

import androidx.annotation.Keep

/**
 * 打卡区域数据
 */
@Keep
data class StudyPunchBlockEntity(val hasGroup: Boolean,
                                 val list: List<StudyPunchBlockContentEntity>) {

    @Keep
    data class StudyPunchBlockContentEntity(val id : Long, val title: String, val num: Int)
}
