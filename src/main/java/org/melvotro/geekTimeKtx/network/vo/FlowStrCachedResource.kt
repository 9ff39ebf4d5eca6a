/*
 * Caches string API responses in the local database under the key from cachedKey(). The result
 * flow reads the cached copy first and then calls createCall(). A response that passes isSuccess
 * is saved and emitted. Otherwise the cached copy, marked with isCached, is emitted if one exists,
 * and the failed response is emitted if not.
 */
package org.melvotro.geekTimeKtx.network.vo

import com.core.app.BaseApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.melvotro.geekTimeKtx.db.GeekTimeDatabase
import org.melvotro.geekTimeKtx.db.HttpCachedDao
import org.melvotro.geekTimeKtx.db.HttpCachedEntity
import org.json.JSONObject

abstract class FlowStrCachedResource : BaseFlowCachedResource<String>() {

    private val httpCachedDao: HttpCachedDao =
        GeekTimeDatabase.getInstance(BaseApplication.getContext()).httpCachedDao()

    /**
     * Success needs a top-level status of 200 and a data.code of 0. A missing data object or
     * malformed JSON ends in the catch and counts as failure.
     */
    final override fun isSuccess(result: String): Boolean {
        return try {
            val json = JSONObject(result)
            val status = json.optInt("status")
            val code = json.optJSONObject("data").optInt("code")
            status == 200 && code == 0
        } catch (e: Exception) {
            false
        }
    }

    final override suspend fun saveLocal(data: String) {
        val entity = HttpCachedEntity()
        entity.key = cachedKey()
        entity.cachedJsonStr = data
        httpCachedDao.updateHttpCached(entity)
    }

    /**
     * Each branch emits exactly one value, so every collection gets a single string.
     */
    override val result: Flow<String> get() = flow {
        val cached = loadFromLocal()
        val remote = createCall()
        if (!isSuccess(remote)) {
            // Falls back to the cached copy when the remote call fails
            if (cached != null) {
                emit(cached)
            } else {
                emit(remote)
            }
        } else {
            saveLocal(remote)
            emit(remote)
        }
    }

    final override suspend fun loadFromLocal(): String? {
        return try {
            val entity = httpCachedDao.getHttpCached(cachedKey())
            val cache = entity?.cachedJsonStr
            if (cache.isNullOrBlank()) {
                return null
            }
            // The isCached flag lets consumers tell this copy from a fresh response. Stored text
            // that is blank or can't be parsed yields null.
            JSONObject(cache).apply { put("isCached", true) }.toString()
        } catch (e: Exception) {
            null
        }
    }
}
