/*
 * Room table row caching a JSON string under a caller-supplied string primary key.
 */
package org.melvotro.geekTimeKtx.db

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "table_http_cached")
class HttpCachedEntity {

    @PrimaryKey(autoGenerate = false)
    var key: String = ""

    /** 缓存json **/
    var cachedJsonStr: String? = null
}
