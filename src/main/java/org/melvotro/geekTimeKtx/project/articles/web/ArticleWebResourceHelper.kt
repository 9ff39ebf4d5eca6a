/*
 * Serves the article page's HTML resources. It returns a downloaded index.html under the app's
 * files directory when one exists, and otherwise the bundled asset page. checkNeedUpdate collects
 * the remote config flow on an IO scope. On each emission it compares the stored local version
 * with the remote "version" field; on a mismatch it downloads the zip at "url", unzips it into the
 * resource root, and saves the remote version only if that succeeded. Both remote fields re-read
 * the config and fall back to an empty string on any parse failure.
 */
package org.melvotro.geekTimeKtx.project.articles.web

import com.core.app.BaseApplication
import com.core.log.PrintLog
import com.core.util.ZipUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Request
import org.melvotro.geekTime.fuction.down.core.DownUpManager
import org.melvotro.geekTimeKtx.framework.extension.globalLaunchOnIO
import org.melvotro.geekTimeKtx.project.articles.config.ArticleConfigManager
import org.json.JSONObject

/**
 * 文章页h5资源辅助类
 */
@Singleton
class ArticleWebResourceHelper @Inject constructor() {

    companion object {
        private const val DEFAULT_FILE_PATH = "file:///android_asset/article/index.html"

        /**
         * Ends with a separator so names such as index.html or the temp archive can be appended
         * directly.
         */
        private val REMOTE_FILE_ROOT = "${BaseApplication.getContext().filesDir.absolutePath}${File.separator}article${File.separator}web-resource${File.separator}"

        private val REMOTE_FILE_PATH = "${REMOTE_FILE_ROOT}index.html"

        private fun isRemoteFileExists(): Boolean {
            return File(REMOTE_FILE_PATH).exists()
        }

        /**
         * The file check runs on every call, so a freshly unzipped index.html is used by the next
         * page load without a restart.
         */
        fun getArticleDetailUrl(): String {
            return if (isRemoteFileExists()) {
                "file://${REMOTE_FILE_PATH}"
            } else DEFAULT_FILE_PATH
        }
    }

    /**
     * 获取当前版本号
     */
    private suspend fun getCurVersionCode(): String {
        return ArticleConfigManager.getArticleJsLocalVersion()
    }

    /**
     * 获取下载地址
     */
    private suspend fun getRemoteDownloadUrl(): String {
        return try {
            val string = ArticleConfigManager.getArticleJsRemoteConfig()
            JSONObject(string).optString("url")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 获取远程最新版本号
     */
    internal suspend fun getRemoteVersionCode(): String {
        return try {
            val string = ArticleConfigManager.getArticleJsRemoteConfig()
            JSONObject(string).optString("version")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 下载远程资源
     */
    internal suspend fun downloadRemoteResource(): Boolean {
        val downUrl = getRemoteDownloadUrl()
        // An empty value means the config was missing, unparsable or had no "url", so nothing is
        // fetched.
        if (downUrl.isEmpty()) return false
        val unzipPath = REMOTE_FILE_ROOT
        try {
            val request = Request.Builder().url(downUrl).build()
            val response = DownUpManager.getInstance().okHttpClient.newCall(request).execute()
            response.use {
            if (response.isSuccessful) {
                val inputStream = response.body?.byteStream()
                // The archive is written inside the same root it is unzipped into, then deleted
                // after extraction.
                val tempFile = File("${unzipPath}temp")
                val parentFile = tempFile.parentFile ?: return false
                if (!tempFile.exists()) {
                    if (!parentFile.exists()) {
                        parentFile.mkdirs()
                    }
                    tempFile.createNewFile()
                }
                BufferedOutputStream(FileOutputStream(tempFile)).use { os ->
                    inputStream?.copyTo(os)
                }
                inputStream?.close()
                // The archive must hold index.html at its top level, since getArticleDetailUrl
                // looks for it directly under this root.
                ZipUtils.unzipFile(tempFile.absolutePath, unzipPath)
                tempFile.delete()
                return true
            }
            return false
            }
        } catch (e: Exception) {
            // Network, IO or unzip errors all return false, so the local version is not saved and
            // the next config emission tries again.
            return false
        }
    }

    /**
     * 判断是否需要更新
     */
    internal suspend fun needUpdate(): Boolean {
        val curVersion = getCurVersionCode()
        val remoteVersion = getRemoteVersionCode()
        PrintLog.i("article-web-resource", "curVersion = $curVersion; remoteVersion = $remoteVersion")
        // This is plain string inequality, not ordering: local "3" against remote "2" still counts
        // as needing an update.
        return curVersion != remoteVersion
    }

    /**
     * 监听远程配置，有新版本时下载资源并保存版本号
     */
    fun checkNeedUpdate() {
        globalLaunchOnIO {
            ArticleConfigManager.observeArticleJsRemoteConfig()
                .collect {
                    if (!needUpdate()) return@collect
                    if (downloadRemoteResource()) {
                        // The config is read again rather than taking the emitted value, so the
                        // saved version is whatever the config holds at save time.
                        ArticleConfigManager.saveArticleJsLocalVersion(getRemoteVersionCode())
                    }
                }
        }
    }
}
