package org.melvotro.geekTimeKtx.funtion.report.core.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "table_report_info",
)
/**
 * The primary key defaults to 0 so Room generates it on insert. extra1 and extra2 have no
 * ColumnInfo, so their column names are the property names.
 */
data class ReportInfoEntity(
    @ColumnInfo(name = "primary_key")
    @PrimaryKey(autoGenerate = true)
    val primaryKey: Long = 0,
    @ColumnInfo(name = "tag")
    val tag: String,
    @ColumnInfo(name = "type")
    val type: Long,
    @ColumnInfo(name = "action")
    val action: Long,
    @ColumnInfo(name = "target")
    val target: String,
    @ColumnInfo(name = "create_time")
    val createTime: Long,
    @ColumnInfo(name = "last_update_time")
    val updateTime: Long,
    @ColumnInfo(name = "user_id")
    val uid: String,
    @ColumnInfo(name = "user_data")
    var userData: String?,
    @ColumnInfo(name = "count")
    val count: Long = 0L,
    @ColumnInfo(name = "session")
    val session: String? = null,
    @ColumnInfo(name = "version")
    val version: Long = 3L,
    @ColumnInfo(name = "checker")
    val checker: String? = null,
    @ColumnInfo(name = "salt")
    val salt: String? = null,
    val extra1: String? = null,
    val extra2: String? = null
)
