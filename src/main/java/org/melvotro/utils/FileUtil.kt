/*
 * Copies, moves, creates, deletes, renames and measures files and directories through static
 * helpers on one object. copyOrMoveDir walks a source tree. It recreates each directory with
 * createDir and sends each file through copyOrMoveFile, which streams the bytes with
 * writeStreamToFile and, for a move, then removes the source with deleteFile; deleteDir removes
 * the emptied source tree at the end. A false result at any step ends the walk at once, and
 * entries already copied stay where they are. getSize adds up sizes recursively through
 * getFileLength.
 */
package org.melvotro.utils

import android.content.Context
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FileUtil {
    /**
     * 复制文件夹
     * @param srcDir  源文件夹路径
     * @param destDir 目的文件夹路径
     * @param isMove  是否移动，true：移动文件夹，false：复制文件夹
     * @param onReplace 如果遇到相同路径的文件夹是否替换
     */
    @JvmStatic
    fun copyOrMoveDir(
        srcDir: File,
        destDir: File,
        isMove: Boolean,
        onReplace: () -> Boolean
    ): Boolean {
        // The trailing separator makes the prefix test match whole path segments. So /a/bc is not
        // taken as inside /a/b, while /a/b/c and /a/b itself are.
        val srcPath = srcDir.path + File.separator
        val destPath = destDir.path + File.separator
        // Rejects a destination equal to or below the source, since the walk would otherwise reach
        // the directories it is creating.
        if (destPath.startsWith(srcPath)) return false//目标目录不能是源目录的子目录
        if (!(srcDir.exists() && srcDir.isDirectory)) return false
        if (destDir.exists()) {
            // onReplace is asked once for an existing destination directory. Declining counts as
            // success and leaves that directory untouched.
            if (onReplace()) {
                // 在复制文件之前删除重复的目录
                if(!deleteDir(destDir)){
                    return false
                }
            } else {
                return true
            }
        }
        // At this point the destination was just deleted or never existed, so it is created fresh,
        // with any missing parents.
        if (!createDir(destDir)) return false
        val files = srcDir.listFiles()
        // listFiles returns null on an I/O error, which is treated as failure.
        if (files == null) return false
        for (file in files) {
            val oneDestFile = File(destPath + file.name)
            if (file.isFile) {
                // 复制子文件
                if(!copyOrMoveFile(file, oneDestFile, isMove){
                        // Nested files always replace, since the target directory was created
                        // empty and holds nothing to conflict with.
                        true
                    }){
                    return false
                }

            } else if (file.isDirectory) {
                // 复制子目录
                if(!copyOrMoveDir(file, oneDestFile, isMove, onReplace)){
                    return false
                }
            }
        }
        // 移动时还需删除源文件夹
        return !isMove || deleteDir(srcDir)
    }

    /**
     * 复制文件
     * @param srcFile  源文件
     * @param destFile 目的文件
     * @param isMove   是否移动，true：移动文件，false：复制文件
     * @param onReplace 如果遇到相同路径的文件是否替换
     */
    @JvmStatic
    fun copyOrMoveFile(
        srcFile: File,
        destFile: File,
        isMove: Boolean,
        onReplace: () -> Boolean
    ): Boolean {
        // A file cannot be copied onto its own path, because the existing-target branch below
        // would otherwise delete the source itself.
        if (srcFile == destFile) {
            return false
        }
        if(!(srcFile.exists() && srcFile.isFile)){
            return false
        }
        if (destFile.exists()) {
            if (onReplace()) {
                // 如果目标文件已存在，则删除它
                if (!destFile.delete()) {
                    return false
                }
            } else {
                // Declining replacement keeps the old file and still reports success.
                return true
            }
        }
        // Parent directories are created as needed. A parent path that exists as a regular file
        // fails here.
        if(!createDir(destFile.parentFile)){
            return false
        }
        try {
            // The source stream opened here is closed by writeStreamToFile. For a move, the source
            // is deleted only after every byte was written.
            if(writeStreamToFile(destFile,FileInputStream(srcFile))){
                return !isMove || deleteFile(srcFile)
            }
        } catch (e: FileNotFoundException) {
            // A source that cannot be opened falls through to return false.
            e.printStackTrace()
        }
        return false
    }

    /**
     * 创建文件夹
     * @param dir 文件夹
     */
    @JvmStatic
    fun createDir(dir: File): Boolean {
        // An existing path counts as success only if it is a directory.
        return if (dir.exists()) dir.isDirectory else dir.mkdirs()
    }

    /**
     * 创建文件
     * @param file 目标文件
     */
    @JvmStatic
    @Throws(IOException::class)
    fun createFile(file: File): Boolean {
        // Returns true for an existing regular file and false for an existing directory.
        // createNewFile may throw IOException, which is declared for Java callers.
        return if (file.exists()) file.isFile else file.createNewFile()
    }

    /**
     * 删除文件夹
     * @param dir 文件夹
     * @return true：删除成功，false：删除失败
     */
    @JvmStatic
    fun deleteDir(dir: File): Boolean {
        // A missing directory counts as already deleted.
        if (!dir.exists()) return true
        if (!dir.isDirectory) return false
        val files = dir.listFiles()
        // Children are removed first, because File.delete fails on a non-empty directory. Any
        // child that cannot be removed stops the walk.
        if (!files.isNullOrEmpty()) {
            for (file in files) {
                if (file.isFile) {
                    if (!file.delete()) {
                        return false
                    }
                } else if (file.isDirectory) {
                    if (!deleteDir(file)) {
                        return false
                    }
                }
            }
        }
        return dir.delete()
    }

    /**
     * 删除文件
     */
    @JvmStatic
    fun deleteFile(file: File): Boolean {
        // A missing file counts as deleted. A directory path returns false without deleting
        // anything.
        return !file.exists() || file.isFile && file.delete()
    }

    /**
     * 获取文件大小
     */
    @JvmStatic
    @Throws(Exception::class)
    fun getFileLength(f: File): Long {
        var inputStream: FileInputStream? = null
        var size: Long = 0
        try {
            // A missing file is created empty as a side effect and reported as 0.
            if (!f.exists()) {
                f.createNewFile()
            } else {
                inputStream = FileInputStream(f)
                // The size is read from the file channel. Any error is printed and leaves size at
                // 0.
                size = inputStream.channel.size()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {

            }
        }
        return size
    }

    /**
     * 获取文件夹大小（包含子文件夹中文件大小之和）
     */
    @JvmStatic
    @Throws(Exception::class)
    fun getSize(file: File?): Long {
        var size: Long = 0
        // A null or missing argument yields 0. For example, a folder holding a 3-byte file and a
        // subfolder with a 5-byte file gives 8.
        if (file != null && file.exists() && file.isDirectory) {
            val files = file.listFiles()
            if (!files.isNullOrEmpty()) {
                for (file_ in files) {
                    size += if (file_.isDirectory) {
                        getSize(file_)
                    } else {
                        getFileLength(file_)
                    }
                }
            }
        } else if (file != null && file.exists() && file.isFile) {
            size = getFileLength(file)
        }
        return size
    }

    //获取files文件夹的绝对路径
    @JvmStatic
    fun getFilesDirPath(context: Context): String {
        val filesDir = context.filesDir
        return filesDir.absolutePath
    }

    /**
     * 修改文件名称
     */
    @JvmStatic
    fun renameFile(file: File, newName: String): Boolean {
        if(!file.exists()){
            return false
        }
        // Renaming to the current name succeeds without touching the file.
        if (newName == file.name) {
            return true
        }
        val newFile = File(file.parent + File.separator + newName)
        // An existing target is never overwritten. newName is joined to the parent path, so a name
        // holding a separator points into a subdirectory.
        return !newFile.exists() && file.renameTo(newFile)
    }

    /**
     * 将输入流写到指定的文件
     */
    fun writeStreamToFile(file: File, inputStream: InputStream): Boolean {
        var outputStream: BufferedOutputStream? = null
        try {
            // FileOutputStream truncates an existing file before writing.
            outputStream = BufferedOutputStream(FileOutputStream(file))
            val buffer = ByteArray(8192)
            var len: Int
            // Copies in 8192-byte chunks until read returns -1. Each write uses len, so a short
            // last chunk, for example 100 bytes, writes only those 100 bytes.
            while (inputStream.read(buffer, 0, 8192).also { len = it } != -1) {
                outputStream.write(buffer,0,len)
            }
            return true
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                // The input stream is closed here in every case, so the caller hands over
                // ownership of it.
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return false
    }
}
