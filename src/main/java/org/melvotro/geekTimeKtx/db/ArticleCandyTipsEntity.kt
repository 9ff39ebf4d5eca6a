/*
 * Room row holding a column's last tip show time; isToday checks it and can restamp it.
 */
package org.melvotro.geekTimeKtx.db

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.core.app.BaseApplication
import com.core.util.strformat.TimeFromatUtil

/**
 * 离线化更新数据 作为标识用,一天只显示一次
 */
@Keep
@Entity(tableName = TABLE_ARTICLE_CANDY_TIPS)
class ArticleCandyTipsEntity {
    @PrimaryKey(autoGenerate = false)
    var columnId: String = ""
    var showTime: Long? = null

    fun isToday(isUpdate: Boolean): Boolean {
        // A null showTime is checked as 0L.
        val isToday = TimeFromatUtil.isToday(showTime ?: 0L)
        if (!isToday && isUpdate) {
            // With isUpdate true and a failed check, stamps now and saves it through a blocking
            // update matched on columnId, so only an existing row changes.
            showTime = System.currentTimeMillis()
            GeekTimeDatabase.getInstance(BaseApplication.getContext()).articleCandyTipsDao()
                .update(this)
        }
        return isToday
    }
}
