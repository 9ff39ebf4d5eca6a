/*
 * Blocking Room access to the candy tips table, one row per columnId with a last show time; rows
 * are written by insert-or-update and pruned by cleanInvalidateData using the entity's isToday
 * check.
 */
package org.melvotro.geekTimeKtx.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

/**
 * 离线化更新数据
 */
@Dao
interface ArticleCandyTipsDao {

    /**
     * Null when the column has no row.
     */
    @Query("SELECT * FROM $TABLE_ARTICLE_CANDY_TIPS WHERE `columnId` == :columnId")
    fun getArticleCandyTipsUpdateData(columnId: String): ArticleCandyTipsEntity?


    /**
     * 插入被忽略（已存在）时改为更新
     **/
    @Transaction
    fun updateAppOfflineUpdateData(articleCandyTipsEntity: ArticleCandyTipsEntity) {
        // Insert is ignored on an existing columnId and returns -1, which triggers update.
        val ret = insert(articleCandyTipsEntity)
        if (ret < 0) {
            update(articleCandyTipsEntity)
        }
    }


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(articleCandyTipsEntity: ArticleCandyTipsEntity): Long

    @Query("SELECT * FROM $TABLE_ARTICLE_CANDY_TIPS")
    fun getAll(): MutableList<ArticleCandyTipsEntity?>?

    @Update
    fun update(articleCandyTipsEntity: ArticleCandyTipsEntity)

    @Delete
    fun delete(articleCandyTipsEntity: ArticleCandyTipsEntity)

    @Query("DELETE FROM $TABLE_ARTICLE_CANDY_TIPS WHERE `columnId` == :columnId")
    fun deleteByColumnId(columnId: String)


    @Query("DELETE FROM $TABLE_ARTICLE_CANDY_TIPS")
    fun deleteAll()

    /**
     *   清理没有当天显示时间的历史数据
     **/
    @Transaction
    fun cleanInvalidateData() {
        getAll()?.forEach {
            // isToday(false) only checks and never calls update, so each row is either kept
            // unchanged or deleted within this one transaction; null list or null elements are
            // skipped.
            it?.let { entity ->
                if (!entity.isToday(false)) delete(entity)
            }
        }
    }
}
