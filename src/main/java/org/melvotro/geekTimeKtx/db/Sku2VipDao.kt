/*
 * Room DAO for per-user sku-to-vip rows. Upsert and delete both act on the row with the latest
 * past_due_time for the sku and uid. The read and the write run inside one transaction.
 */
package org.melvotro.geekTimeKtx.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface Sku2VipDao {

    /**
     * With duplicate sku and uid rows, only the newest past_due_time row is returned; null when
     * nothing matches.
     */
    @Query("SELECT * FROM TABLE_SKU_TO_VIP WHERE product_sku = :sku AND user_id = :uid ORDER BY past_due_time DESC LIMIT 1")
    fun getVipBySkuAndUid(sku: Long, uid: String): Sku2VipEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: Sku2VipEntity)

    @Transaction
    fun insertOrUpdate(entity: Sku2VipEntity) {
        val fromDb = getVipBySkuAndUid(entity.sku, entity.uid)
        if (fromDb == null) {
            insert(entity)
        } else {
            // Writing onto the fetched row keeps its _id, so @Update targets it; any id on the
            // incoming entity is not used.
            fromDb.sku = entity.sku
            fromDb.uid = entity.uid
            fromDb.pastDueTime = entity.pastDueTime

            fromDb.hasEs = entity.hasEs
            fromDb.track = entity.track
            update(fromDb)
        }
    }

    @Delete
    fun delete(entity: Sku2VipEntity)

    @Transaction
    fun deleteBySkuAndUid(sku: Long, uid: String) {
        val fromDb = getVipBySkuAndUid(sku, uid)
        if (fromDb != null) {
            delete(fromDb)
        }
    }

    @Update
    fun update(entity: Sku2VipEntity)
}
