/*
 * Room row for the offline column table: a caller-chosen string key and nullable cached JSON text.
 */
package org.melvotro.geekTimeKtx.db

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = TABLE_APP_OFFLINE_COLUMN)
class AppOfflineColumnEntity {
    @PrimaryKey(autoGenerate = false)
    var key: String = ""
    var cachedJsonStr: String? = null
}
