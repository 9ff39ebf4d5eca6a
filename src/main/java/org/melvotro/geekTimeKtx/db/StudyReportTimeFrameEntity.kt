/*
 * Room row for one timed interval of a user on an article, with start and end in milliseconds and
 * a data type.
 */
package org.melvotro.geekTimeKtx.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "table_study_report_time_frame")
data class StudyReportTimeFrameEntity(
    /** 数据库主键 **/
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "pk_id")
    var id: Long,
    /** 文章id **/
    @ColumnInfo(name = "article_id")
    var aid: String,
    /** 用户id **/
    @ColumnInfo(name = "user_id")
    var uid: String,
    /** 开始时间（毫秒） **/
    @ColumnInfo(name = "start_time")
    var st: Long,
    /** 结束时间（毫秒） **/
    @ColumnInfo(name = "end_time")
    var et: Long,
    /** 数据类型 **/
    @ColumnInfo(name = "data_type")
    var dataType: Int
) {

    val learnTime: Int get() {
        // Elapsed milliseconds rounded up to whole seconds: st=0, et=2500 gives 2 plus 1 for the
        // 500 remainder, so 3; a span of 3000 gives exactly 3.
        val offset = ((et - st) % 1000)
        return (((et - st) / 1000).toInt()) + if (offset == 0L) 0 else 1
    }
}
