/*
 * Room row linking a course sku and user id to an expiry time and content and extra strings. Here
 * id has no default, so callers pass one, and a value of 0 lets autoGenerate assign a new key.
 */
package org.melvotro.geekTimeKtx.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "table_sku_to_product")
data class Sku2ProductEntity(
    /** 数据库主键 **/
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long,
    /** 课程id **/
    @ColumnInfo(name = "product_sku")
    var sku: Long,
    /** 用户id **/
    @ColumnInfo(name = "user_id")
    var uid: String,
    /** 过期时间 **/
    @ColumnInfo(name = "past_due_time")
    var pastDueTime: Long,
    /** 授权内容 **/
    @ColumnInfo(name = "content")
    var content: String,
    /** 额外信息 **/
    @ColumnInfo(name = "extra")
    var extra: String
)
