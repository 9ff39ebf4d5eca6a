/*
 * Room row linking a course sku and user id to an expiry time, an Int hasEs flag and a track
 * string. Since id defaults to 0, autoGenerate assigns the key on insert.
 */
package org.melvotro.geekTimeKtx.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "table_sku_to_vip")
data class Sku2VipEntity(
    /** 数据库主键 **/
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long = 0,
    /** 课程id **/
    @ColumnInfo(name = "product_sku")
    var sku: Long,
    /** 用户id **/
    @ColumnInfo(name = "user_id")
    var uid: String,
    /** 过期时间 **/
    @ColumnInfo(name = "past_due_time")
    var pastDueTime: Long,
    /** 专栏是否买断 **/
    @ColumnInfo(name = "has_es")
    var hasEs: Int,
    /** 专栏购买来源 **/
    @ColumnInfo(name = "track")
    var track: String
)
