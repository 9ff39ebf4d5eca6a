/*
 * Unpacks downloaded article packages into one directory per article, serves their JSON and files
 * back by article id, and caches column details in the database for offline reading. Import runs
 * through unZipAudioFile: it extracts the zip into a folder named by progress.fileName, reads the
 * article id from article.json, copies the folder into article_{id}, renames images after the MD5
 * of their URL and moves the first mp3 into progress.folder, then records the article in the
 * offline update table. Readers reach files through getDirectory and resolveInDirectory. Column
 * results are stored as JSON strings keyed by id and read back either as wrapped response strings
 * or as a V3 intro object.
 */
package org.melvotro.geekTimeKtx.project.articles.audio

import com.core.aliyunsls.log.AliLog
import com.core.app.BaseApplication
import com.core.http.utils.GsonFaultCreator
import com.core.util.FileUtils
import com.core.util.MD5Utils
import com.core.util.ZipUtils

import java.io.File
import java.io.FileInputStream
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo
import org.melvotro.geekTime.bean.function.down.db.Progress
import org.melvotro.geekTime.bean.project.common.ColumnCovertHelper
import org.melvotro.geekTime.bean.project.found.ColumnResult
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult
import org.melvotro.geekTimeKtx.db.AppOfflineColumnEntity
import org.melvotro.geekTimeKtx.db.AppOfflineUpdateEntity
import org.melvotro.geekTimeKtx.db.GeekTimeDatabase
import org.melvotro.geekTimeKtx.framework.extension.applicationContext
import org.melvotro.geekTimeKtx.framework.extension.globalLaunchOnIO
import org.melvotro.geekTimeKtx.framework.extension.ioScope

import org.json.JSONObject

object ArticleDownloadHelper {

    //离线资源根路径
    val AUDIO_FILE_ROOT_PATH =
        applicationContext().filesDir.absolutePath + File.separator + "article" + File.separator + "download-resource" + File.separator
    val ARTILCE_FILE_NAME = "article.json"
    val IMAGE_MAP_FILE_NAME = "files.json"

    //获得离线包的ID
    private fun getArticleId(rootPath: String): Long? {
        try {
            val file = File(rootPath + File.separator + ARTILCE_FILE_NAME)
            val inputChannel = FileInputStream(file).channel
            val byteBuffer =
                inputChannel.use { it.map(FileChannel.MapMode.READ_ONLY, 0, it.size()) }
            val resultAudioInfoJson =
                Charset.defaultCharset().decode(byteBuffer).toString()
            val json = JSONObject(resultAudioInfoJson)
            val data = json.optJSONObject("data")
            return data.optLong("id")
        } catch (e: Exception) {
            AliLog.logArticleE(this, "getArticleId", "article.json解析文章ID失败:$e", true)
            return null
        }
    }

    //离线资源根路径/article_{articleId}/
    private fun getDirectory(articleId: Long): String {
        return AUDIO_FILE_ROOT_PATH + "article_" + articleId + File.separator
    }

    //离线资源根路径/article_{articleId}/{fileName}，不在该目录内时返回null
    private fun resolveInDirectory(articleId: Long, fileName: String): File? {
        val dir = File(getDirectory(articleId)).canonicalFile
        val file = File(dir, fileName).canonicalFile
        return if (file.path.startsWith(dir.path + File.separator)) file else null
    }

    /**
     * Reads the "map" array of {url, fileName} pairs from files.json and renames each non-mp3 file
     * to the MD5 of its URL, so images can be found by the hash of the address they were fetched
     * from. Any exception, such as a missing files.json or "map" key, stops the remaining entries
     * and is only logged.
     */
    private fun processOfflineImage(articleId: Long) {
        try {
            val file = File(getDirectory(articleId) + IMAGE_MAP_FILE_NAME)
            val inputChannel = FileInputStream(file).channel
            val byteBuffer =
                inputChannel.use { it.map(FileChannel.MapMode.READ_ONLY, 0, it.size()) }
            val resultAudioInfoJson =
                Charset.defaultCharset().decode(byteBuffer).toString()
            val json = JSONObject(resultAudioInfoJson)
            val mapArray = json.optJSONArray("map")
            val length = mapArray.length()
            for (i in 0 until length) {
                val jsonObject = mapArray.getJSONObject(i)
                val url = jsonObject.optString("url")
                val fileName = jsonObject.optString("fileName")
                // Audio entries are left in place for processOfflineMp3. Image names that resolve
                // outside the article directory are skipped.
                if (!fileName.endsWith(".mp3")) {
                    val imageFile = resolveInDirectory(articleId, fileName) ?: continue
                    val md5String = MD5Utils.getMD5String(url)
                    FileUtils.rename(imageFile, md5String)
                }
            }
        } catch (e: Exception) {
            AliLog.logArticleE(this, "getArticleId", "处理离线包内图片失败:$e", true)
            return
        }
    }

    /**
     * Picks the first file whose lower-cased name contains ".mp3", copies it to targetPath plus
     * its name, then deletes the original. targetPath must end with a separator because it is
     * joined by concatenation. The order of listFiles is unspecified, so with several mp3 files
     * only one is moved per call. A missing or empty directory returns silently.
     */
    private fun processOfflineMp3(articleId: Long, targetPath: String) {
        val file = File(getDirectory(articleId))
        if (!file.exists()) {
            return
        }
        val files = file.listFiles()
        if (files == null || files.isEmpty()) {
            return
        }
        val audioPath =
            files.firstOrNull { it.name.lowercase(Locale.ROOT).contains(".mp3") } ?: return
        if (audioPath.exists()) {
            FileUtils.copyFile(audioPath.absolutePath, targetPath + audioPath.name)
            audioPath.delete()
        }
    }

    //获取离线文章结果串
    fun getOfflineArticleResult(articleId: Long?): String? {
        if (articleId == null) {
            return null
        }
        try {
            val file =
                File(
                    AUDIO_FILE_ROOT_PATH + "article_" + articleId + File.separator + ARTILCE_FILE_NAME
                )
            val inputChannel = FileInputStream(file).channel
            val byteBuffer =
                inputChannel.use { it.map(FileChannel.MapMode.READ_ONLY, 0, it.size()) }
            val resultAudioInfoJson =
                Charset.defaultCharset().decode(byteBuffer).toString()
            val result = JSONObject()
            result.put("status", 200)
            result.put("data", JSONObject(resultAudioInfoJson))
            return result.toString()
        } catch (e: Exception) {
            AliLog.logArticleE(this, "getArticleId", "article.json解析失败:$e", true)
            return null
        }
    }

    //获取离线文件
    fun getOfflineFileByteArray(articleId: Long, fileName: String): FileInputStream? {
        // The caller owns the returned stream and must close it. Null when the name leaves the
        // article directory or the file does not exist.
        val file = resolveInDirectory(articleId, fileName) ?: return null
        if (!file.exists()) {
            return null
        }
        return FileInputStream(file)
    }

    /**
     * Joins the name onto the article directory without checking that the file exists.
     */
    fun getOfflineImagePath(articleId: Long, fileName: String): String {
        return getDirectory(articleId) + fileName
    }

    //验证离线文章路径是否存在
    fun isArticleOfflineExists(articleId: Long): Boolean {
        // True as soon as the directory exists, even if it is empty or only partly processed.
        return File(getDirectory(articleId)).exists()
    }

    //验证图片离线文件是否存在
    fun isOfflineImageFileExists(articleId: Long, fileName: String): Boolean {
        return resolveInDirectory(articleId, fileName)?.exists() == true
    }

    //移除下载的离线包
    fun removeDownloadResource(progress: Progress, audioDbInfo: AudioDbInfo) {
        //删除路径中离线包
        val offlinePath = getDirectory(audioDbInfo.articleId.toLong())
        val offlinePathFile = File(offlinePath)
        if (offlinePathFile.exists()) {
            offlinePathFile.deleteRecursively()
        }
        //删除下载的mp3音频
        val downLoadMp3Path = progress.folder + audioDbInfo.audioMd5 + ".mp3"
        val downLoadFile = File(downLoadMp3Path)
        if (downLoadFile.exists()) {
            downLoadFile.delete()
        }
        //删除离线表信息
        val appOfflineUpdateDao =
            GeekTimeDatabase.getInstance(BaseApplication.getContext()).appOfflineUpdateDao()
        appOfflineUpdateDao.deleteByArticleId(audioDbInfo.articleId)
    }

    private val ioScope = ioScope()

    //保存V1版本专栏
    fun saveOfflineV1ColumnResult(columnResult: ColumnResult?) {
        // A null result or id 0 is ignored. The whole ColumnResult is serialised with Gson under
        // its id string and written on an IO coroutine, so the call returns before the row is
        // stored.
        if (columnResult == null) {
            return
        } else {
            if (columnResult.id == 0) return
        }
        globalLaunchOnIO {
            //json存储专栏结果
            val tmpEntity = AppOfflineColumnEntity()
            tmpEntity.key = columnResult.id.toString()
            tmpEntity.cachedJsonStr =
                GsonFaultCreator.createFaultGsonObject().create().toJson(columnResult)
            //table
            val appOfflineColumnDao =
                GeekTimeDatabase.getInstance(BaseApplication.getContext())
                    .appOfflineColumnDao()
            appOfflineColumnDao.updateAppOfflineColumnData(tmpEntity)
        }
    }

    //保存V3版本专栏
    fun saveOfflineV3ColumnResult(columnIntroResult: ColumnIntroResult?) {
        if (columnIntroResult == null) {
            return
        } else {
            if (columnIntroResult.id == 0L) return
        }
        globalLaunchOnIO {
            //json存储专栏结果
            val tmpEntity = AppOfflineColumnEntity()
            tmpEntity.key = columnIntroResult.id.toString()
            tmpEntity.cachedJsonStr =
                GsonFaultCreator.createFaultGsonObject().create().toJson(columnIntroResult)
            //table
            val appOfflineColumnDao =
                GeekTimeDatabase.getInstance(BaseApplication.getContext())
                    .appOfflineColumnDao()
            appOfflineColumnDao.updateAppOfflineColumnData(tmpEntity)
        }
    }

    /**
     * Returns the cached column as {"status":200,"data":{"code":0,"data":<column>}}. Null when cid
     * is null, no row exists, the JSON is blank, or the cached string is not a JSON object.
     */
    suspend fun getOfflineV1ColumnResult(cid : Int?) : String? {
        if (cid == null) return null
        //table
        val appOfflineColumnDao =
            GeekTimeDatabase.getInstance(BaseApplication.getContext())
                .appOfflineColumnDao()
        val entity = appOfflineColumnDao.getAppOfflineColumnData(cid.toString())
        //json is not null
        val jsonStr = entity?.cachedJsonStr
        if (jsonStr.isNullOrBlank()) {
            return null
        }
        try {
            val jsonObject = JSONObject()
            jsonObject.put("status", 200)
            val colResult = JSONObject()
            colResult.put("code", 0)
            colResult.put("data", JSONObject(jsonStr))
            jsonObject.put("data", colResult)
            return jsonObject.toString()
        } catch (e: Exception) {
            AliLog.logArticleE(this, "getArticleId", "获取在专栏详情页缓存的专栏信息失败:$e", true)
            return null
        }
    }

    /**
     * Scans every cached row and returns the raw JSON of the first whose column_sku matches.
     * optString turns a numeric 100 into "100", so sku 100 matches either form. Rows that are
     * blank or fail to parse count as non-matches.
     */
    private suspend fun getOfflineV1ColumnResultBySku(sku : Long?) : String? {
        if (sku == null)
            return null
        //table
        val appOfflineColumnDao =
            GeekTimeDatabase.getInstance(BaseApplication.getContext())
                .appOfflineColumnDao()
        val list = appOfflineColumnDao.getAppOfflineColumnDatas()
        if (list.isNullOrEmpty()) {
            return null
        }
        return list.firstOrNull {
            val jsonStr = it.cachedJsonStr
            if (jsonStr.isNullOrBlank()) {
                return@firstOrNull false
            }
            try {
                val obj = JSONObject(jsonStr)
                return@firstOrNull obj.optString("column_sku") == sku.toString()
            }catch (e : Exception) {
                return@firstOrNull false
            }
        }?.cachedJsonStr
    }

    /**
     * Looks the row up by the sku string, which is how V3 results are keyed. The string may be
     * null or blank.
     */
    private suspend fun getOfflineV3ColumnResult(sku : Long?): String? {
        if (sku == null) return null
        //table
        val appOfflineColumnDao =
            GeekTimeDatabase.getInstance(BaseApplication.getContext())
                .appOfflineColumnDao()
        val entity = appOfflineColumnDao.getAppOfflineColumnData(sku.toString())
        val jsonStr = entity?.cachedJsonStr
        return jsonStr
    }

    /**
     * Tries the V3 cache first; if that is blank, it falls back to a V1 record matched by sku and
     * converts it to V3. Parse failures yield null. The callback always runs on the main thread,
     * with null when nothing usable is found.
     */
    fun getOfflineV3ColumnIntro(sku: Long?, callBack : (result : ColumnIntroResult?) -> Unit) {
        ioScope.launch {
            val jsonStr = getOfflineV3ColumnResult(sku)
            var data : ColumnIntroResult? = null
            if (jsonStr.isNullOrBlank()) {
                //需要查询V1专栏结果，并转化为V3格式返回。
                val v1result = getOfflineV1ColumnResultBySku(sku)
                if (v1result.isNullOrBlank()) {
                    //无离线包
                }else{
                    val v1column : ColumnResult? = try {gson.fromJson(v1result,ColumnResult::class.java)}catch (e : Exception){null}
                    data = v1column?.let { ColumnCovertHelper.v1Column2V3Column(it) }
                }
            }else{
                val v3result = try { gson.fromJson(jsonStr,ColumnIntroResult::class.java) }catch (ex : Exception){null}
                data = v3result
            }
            withContext(Dispatchers.Main){
                callBack(data)
            }
        }
    }

    /**
     * Declared below its use, but object properties are set during initialisation, before any
     * coroutine launched by getOfflineV3ColumnIntro can read it.
     */
    private val gson = GsonFaultCreator.createFaultGsonObject().create()

    //解压音频包
    fun unZipAudioFile(progress: Progress, originFile: File) {
        // A URL ending in .mp3 is a plain audio download with nothing to unpack.
        if (progress.url.endsWith(".mp3")) {
            return
        }
        try {
            ZipUtils.unzipFile(
                originFile.absolutePath, AUDIO_FILE_ROOT_PATH + progress.fileName
            )
            // The zip is deleted once extraction succeeds; later failures cannot retry from it.
            originFile.delete()
            //获取文章ID
            val articleId = getArticleId(AUDIO_FILE_ROOT_PATH + progress.fileName)
            // Without an id there is no target directory, so the extracted folder is removed.
            if (articleId == null) {
                File(AUDIO_FILE_ROOT_PATH + progress.fileName).deleteRecursively()
                return
            }
            //重命名文件夹
            val targetDir =
                AUDIO_FILE_ROOT_PATH + File.separator + "article_$articleId"
            val targetFilePath = File(targetDir)
            targetFilePath.mkdirs()
            // Copying into article_{id} must happen before image renaming and the mp3 move, since
            // both operate on that directory.
            FileUtils.copyDir(
                File(AUDIO_FILE_ROOT_PATH + progress.fileName),
                targetFilePath
            )
            File(AUDIO_FILE_ROOT_PATH + progress.fileName).deleteRecursively()
            //获取图片表对应，并重命名成 MD5(url)值
            processOfflineImage(articleId)
            //获取音频
            processOfflineMp3(articleId, progress.folder)
            //存入数据库表
            val appOfflineUpdateDao =
                GeekTimeDatabase.getInstance(BaseApplication.getContext()).appOfflineUpdateDao()
            val tmpEntity = AppOfflineUpdateEntity()
            tmpEntity.articleId = articleId.toString()
            tmpEntity.offlineFileName = progress.fileName
            // The database row is written last, so it exists only if extraction and copying did
            // not throw.
            appOfflineUpdateDao.updateAppOfflineUpdateData(tmpEntity)
        } catch (e: Exception) {
            AliLog.logArticleE(this, "unZipAudioFile", "解压离线包失败:$e", true)
        }
    }
}
