/*
 * Row of the offline update table mapping an articleId primary key to a nullable offline file
 * name.
 */
package org.melvotro.geekTimeKtx.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 离线化更新数据
 */
@Entity(tableName = TABLE_APP_OFFLINE_UPDATE)
class AppOfflineUpdateEntity {
    @PrimaryKey(autoGenerate = false)
    var articleId: String = ""
    var offlineFileName: String? = null
}
