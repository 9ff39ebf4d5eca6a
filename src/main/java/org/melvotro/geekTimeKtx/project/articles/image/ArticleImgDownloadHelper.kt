/*
 * Builds the file paths of the per-article image cache, laid out as
 * filesDir/article/web-img-cached/article_<id>/<fileName>. It also recognises article page URLs,
 * pulls the article id out of them, and maps image file extensions to MIME types.
 */
package org.melvotro.geekTimeKtx.project.articles.image

import java.io.File
import java.io.FileInputStream

import org.melvotro.geekTimeKtx.framework.extension.applicationContext
import org.melvotro.geekTimeKtx.project.articles.web.ArticleWebResourceHelper

object ArticleImgDownloadHelper {

    /**
     * This is computed once, when the object is first used, so the application context must
     * already be available.
     */
    val CACHED_ROOT = applicationContext().filesDir.absolutePath + File.separator + "article" + File.separator + "web-img-cached"

    fun checkIsArticleUrl(requestUrl: String?): Boolean{
        requestUrl ?: return false
        if (requestUrl.isBlank()) return false
        // Only URLs that begin with the article detail URL count; null or blank input is rejected
        // first.
        if (requestUrl.startsWith(ArticleWebResourceHelper.getArticleDetailUrl())){
            return true
        }
        return false
    }

    /**
    requestUrl abdsdsdsdsdsdsssdsdsd/column/article/123/sadsaad
     */
    fun getArticleIdFromRequestUrl(requestUrl: String?) : Long{
        requestUrl ?: return 0
        // Because the leading .* is greedy, the last /column/article/<digits> in the URL wins. For
        // example, "x/column/article/123/y" gives 123. Input that fails to match, or digits too
        // long for a Long, gives 0.
        val regex = Regex(".*/column/article/(\\d+).*")
        val articleId = regex.find(requestUrl)?.groupValues?.getOrNull(1) ?: return 0
        return articleId.toLongOrNull() ?: 0
    }

    /**
     * Opens the cached file if it exists, and the caller owns and must close the returned stream.
     * A missing file gives null.
     */
    fun getFileByteArray(articleId: Long,fileName: String): FileInputStream?{
        val imgCachedFile = File(getFilePath(articleId, fileName))
        if (imgCachedFile.exists()){
            return FileInputStream(imgCachedFile)
        }
        return null
    }

    fun getImageCachedFilePath(articleId: String): String{
        return CACHED_ROOT + File.separator + "article_${articleId}"
    }

    fun getFilePath(articleId: Long, fileName: String) : String{
        return getImageCachedFilePath(articleId.toString()) + File.separator +fileName
    }

    fun getImageCachedRootDirecoty(): String{
        return CACHED_ROOT
    }

    fun isCachedExists(articleId: Long, fileName: String): Boolean{
        val filePath = getFilePath(articleId, fileName)
        return File(filePath).exists()
    }


    /**
     * getImageType returns the first entry, in this order, that the URL ends with. The match is
     * case-sensitive, so a query string or an upper-case extension yields null.
     */
    private val imgType = arrayListOf(
        ".jpeg",
        ".webp",
        ".gif",
        ".jpg",
        ".png",
    )

    private val mimeTypeMap = mapOf(
        ".jpeg" to "image/jpeg",
        ".webp" to "image/webp",
        ".gif" to "image/gif",
        ".jpg" to "image/jpg",
        ".png" to "image/png",
    )

    /**
     * Keys must be one of the dotted extensions below, and any other key falls back to an empty
     * string.
     */
    fun getImageMineType(imageType: String): String{
        return mimeTypeMap[imageType] ?: ""
    }

    fun getImageType(url: String): String?{
        imgType.forEach{imgType ->
            if (url.endsWith(imgType)){
                return imgType
            }
        }
        return null
    }

}
