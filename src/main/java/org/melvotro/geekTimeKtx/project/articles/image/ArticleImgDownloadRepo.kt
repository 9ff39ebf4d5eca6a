/*
 * Serves article images from a per-article file cache and downloads them through Glide on a miss.
 * After each successful download, the article id is recorded in ArticleConfigManager. Once more
 * than CACHED_MAX_LIMIT articles are recorded, the oldest article's directory is deleted.
 * requestImg blocks its caller while waiting for the download.
 */
package org.melvotro.geekTimeKtx.project.articles.image

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.core.app.BaseApplication
import com.core.util.MD5Utils

import java.io.File
import java.io.FileInputStream

import javax.inject.Inject
import javax.inject.Singleton

import org.melvotro.geekTimeKtx.framework.extension.globalLaunchOnIO
import org.melvotro.geekTimeKtx.project.articles.audio.ArticleDownloadHelper
import org.melvotro.geekTimeKtx.project.articles.config.ArticleConfigManager

@Singleton
class ArticleImgDownloadRepo @Inject constructor() {

    /**
     * This limit counts articles with cached images, not individual files.
     */
    internal val CACHED_MAX_LIMIT = 20

    fun removeAllCached(){
        val imgCacheRootFile = File(ArticleImgDownloadHelper.getImageCachedRootDirecoty())
        if (imgCacheRootFile.exists()){
            imgCacheRootFile.deleteRecursively()
        }
    }

    internal fun deleteCachedExceedLimit(articleId: String) {
        val imgCacheRootFile = File(ArticleImgDownloadHelper.getImageCachedFilePath(articleId))
        if (imgCacheRootFile.exists()){
            imgCacheRootFile.deleteRecursively()
        }
    }

    fun requestImg(articleId: Long, requestUrl: String): FileInputStream?{
        // Hashing the URL gives a stable file name, so repeated requests for the same URL reuse
        // one cached file.
        val targetFileName = MD5Utils.getMD5String(requestUrl)
        if (!ArticleImgDownloadHelper.isCachedExists(articleId, targetFileName)){
            // Any exception during download or copy falls back to the offline copy from
            // ArticleDownloadHelper. The article is recorded only after a download succeeds.
            try {
                downloadImg(articleId, requestUrl, targetFileName)
                saveToConfigIfNeed(articleId)
            }catch (e: Exception){
                return ArticleDownloadHelper.getOfflineFileByteArray(articleId, targetFileName)
            }
        }
        return ArticleImgDownloadHelper.getFileByteArray(articleId, targetFileName)
    }

    private fun downloadImg(articleId: Long, requestUrl: String, fileName: String){
        val cacheFuture = Glide.with(BaseApplication.getContext())
            .download(requestUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .submit()
        // get() blocks until Glide finishes. The file is copied into the cache, creating parent
        // directories as needed, and Glide's copy is then deleted.
        val cacheFile = cacheFuture.get()
        cacheFile.copyTo(
            target = File(ArticleImgDownloadHelper.getFilePath(articleId,fileName)),
            overwrite = true,
        )
        cacheFile.delete()
    }

    /**
     * 记录已缓存图片的文章，超出上限时删除最早的缓存
     */
    private fun saveToConfigIfNeed(articleId: Long){
        // Runs asynchronously on IO, so requestImg returns before the record is updated.
        globalLaunchOnIO {
            val articleIdsMut = ArticleConfigManager
                .getArticleImgCachedList().toMutableSet()
            // toMutableSet keeps insertion order, so removing and re-adding the id moves it to the
            // end, and first() is the least recently downloaded article. For example, with 20
            // recorded, a new 21st id evicts the first one and its directory. Only one article is
            // evicted per call.
            if (articleIdsMut.contains(articleId.toString())){
                articleIdsMut.remove(articleId.toString())
            }
            articleIdsMut.add(articleId.toString())
            if (articleIdsMut.size > CACHED_MAX_LIMIT){
                val firstItem = articleIdsMut.first()
                deleteCachedExceedLimit(firstItem)
                articleIdsMut.remove(firstItem)
            }
            // 回写到缓存
            ArticleConfigManager
                .saveArticleImgCachedList(articleIdsMut.toSet())
        }
    }

}
