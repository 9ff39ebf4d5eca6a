/*
 * Keeps article settings in one Preferences DataStore reached through the application context: a
 * set of cached image entries, a local JS version string and a remote JS config string. Getters
 * are suspend functions that read one snapshot and fall back to a default when the key is missing
 * or the read throws. Setters are plain functions that hand the edit to globalLaunchOnIO, so
 * callers get no result back from the write. observeArticleJsRemoteConfig streams the config on
 * every store change.
 */
package org.melvotro.geekTimeKtx.project.articles.config

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.core.app.BaseApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.framework.extension.globalLaunchOnIO

object ArticleConfigManager {

    /**
     * Loaded from a string resource when the object is first used; returned only when no local
     * version has been saved.
     */
    private val LOCAL_DEFAULT_VERSION = getString(R.string.article_assets_default_version)

    // 图片索引key
    internal val KEY_ARTICLE_IMAGE_CACHED_LIST = stringSetPreferencesKey("article_img_cached_list")

    internal val KEY_ARTICLE_JS_REMOTE_CONFIG = stringPreferencesKey("article_js_remote_config")

    internal val KEY_ARTICLE_JS_LOCAL_VERSION = stringPreferencesKey("article_js_local_version")

    suspend fun getArticleImgCachedList(): Set<String> {
        return try {
            // first() takes just the current snapshot; a missing key or a read error both give an
            // empty set.
            articleConfigListStore().data.first()[KEY_ARTICLE_IMAGE_CACHED_LIST] ?: emptySet()
        } catch (e: Exception) {
            emptySet()
        }
    }

    fun saveArticleImgCachedList(value: Set<String>){
        globalLaunchOnIO {
            articleConfigListStore().edit {
                it[KEY_ARTICLE_IMAGE_CACHED_LIST] = value
            }
        }
    }

    suspend fun getArticleJsLocalVersion(): String {
        return try {
            // A missing key yields the bundled default version, while a read error yields an empty
            // string instead.
            articleConfigListStore().data.first()[KEY_ARTICLE_JS_LOCAL_VERSION] ?: LOCAL_DEFAULT_VERSION
        } catch (e: Exception) {
            ""
        }
    }

    fun saveArticleJsLocalVersion(version: String){
        globalLaunchOnIO {
            articleConfigListStore().edit {
                it[KEY_ARTICLE_JS_LOCAL_VERSION] = version
            }
        }
    }

    suspend fun getArticleJsRemoteConfig(): String {
        return try {
            articleConfigListStore().data.first()[KEY_ARTICLE_JS_REMOTE_CONFIG] ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun observeArticleJsRemoteConfig(): Flow<String> {
        // Emits again after each store update; no catch here, so read errors reach the collector.
        return articleConfigListStore().data.map {
            it[KEY_ARTICLE_JS_REMOTE_CONFIG] ?: ""
        }
    }

    fun saveArticleJsRemoteConfig(jsonStr: String){
        globalLaunchOnIO {
            articleConfigListStore().edit {
                it[KEY_ARTICLE_JS_REMOTE_CONFIG] = jsonStr
            }
        }
    }


    /**
     * The preferencesDataStore delegate gives one DataStore per file name, so every access below
     * shares this instance.
     */
    private val Context.articleConfigListStore: DataStore<Preferences> by preferencesDataStore(
        name = "article-config-list-store"
    )

    private fun articleConfigListStore() = BaseApplication.getContext().articleConfigListStore
}
