/*
 * Room DAO for per-user sku-to-product rows. Its upsert and delete first fetch the row with the
 * latest past_due_time for a sku and uid. They then update or delete that row inside one
 * transaction, so the lookup and the write happen together.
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
interface Sku2ProductDao {

    /**
     * When several rows share sku and uid, only the one with the largest past_due_time is
     * returned; null when none match.
     */
    @Query("SELECT * FROM TABLE_SKU_TO_PRODUCT WHERE product_sku = :sku AND user_id = :uid ORDER BY past_due_time DESC LIMIT 1")
    fun getProductBySkuAndUid(sku: Long, uid: String): Sku2ProductEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: Sku2ProductEntity)

    @Transaction
    fun insertOrUpdate(entity: Sku2ProductEntity) {
        val fromDb = getProductBySkuAndUid(entity.sku, entity.uid)
        if (fromDb == null) {
            insert(entity)
        } else {
            // Fields are copied onto the fetched row so its _id is kept and the @Update matches it
            // by primary key; the incoming entity's id is ignored.
            fromDb.sku = entity.sku
            fromDb.uid = entity.uid
            fromDb.pastDueTime = entity.pastDueTime

            fromDb.content = entity.content
            fromDb.extra = entity.extra
            update(fromDb)
        }
    }

    @Delete
    fun delete(entity: Sku2ProductEntity)

    @Transaction
    fun deleteBySkuAndUid(sku: Long, uid: String) {
        val fromDb = getProductBySkuAndUid(sku, uid)
        if (fromDb != null) {
            delete(fromDb)
        }
    }

    @Update
    fun update(entity: Sku2ProductEntity)
}
