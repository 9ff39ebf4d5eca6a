/*
 * Saves images into the shared Pictures collection through MediaStore. Both public extensions pass
 * insertImage a writer that fills the output stream and reports success; insertImage creates the
 * media row, runs the writer and deletes the row again on failure, so a failed save leaves no
 * entry. From Android Q the row gets a relative path and stays pending until written; older
 * releases get an absolute file path in a folder created first.
 */
package com.core.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream

/**
 * Copies the image file into the shared Pictures collection (below relativePath when given).
 * Returns the new item's uri, or null when it could not be written.
 */
fun File.copyToAlbum(context: Context, fileName: String, relativePath: String?): Uri? {
    if (!canRead() || !exists()) {
        return null
    }
    // Reports true once copied; a read or write failure throws instead, and insertImage then
    // deletes the row and returns null.
    return context.insertImage(fileName, relativePath) { output ->
        FileInputStream(this).use { input -> input.copyTo(output) }
        true
    }
}

/**
 * Writes the bitmap into the shared Pictures collection (PNG when the name ends in .png, JPEG
 * otherwise, at the given quality). Returns the new item's uri, or null when it could not be
 * written.
 */
fun Bitmap.saveToAlbum(
    context: Context,
    fileName: String,
    relativePath: String? = null,
    quality: Int = 75
): Uri? {
    val format = if (fileName.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
    return context.insertImage(fileName, relativePath) { output ->
        compress(format, quality, output)
    }
}

/**
 * Ignores case; any other or missing extension is labelled image/jpeg.
 */
private fun mimeTypeOf(fileName: String): String = when {
    fileName.endsWith(".png", true) -> "image/png"
    fileName.endsWith(".gif", true) -> "image/gif"
    fileName.endsWith(".webp", true) -> "image/webp"
    else -> "image/jpeg"
}

private fun Context.insertImage(fileName: String, relativePath: String?, write: (OutputStream) -> Boolean): Uri? {
    val resolver = contentResolver
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, mimeTypeOf(fileName))
        put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
    }
    // Trims slashes, so "/Shots/" becomes "Shots"; a path of only slashes, or an empty one, puts
    // the image directly into Pictures.
    val subPath = relativePath?.trim('/')?.takeIf { it.isNotEmpty() }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val dir = if (subPath == null) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_PICTURES + "/" + subPath
        values.put(MediaStore.Images.Media.RELATIVE_PATH, dir)
        // Hides the new item from other apps until the flag is cleared after writing.
        values.put(MediaStore.Images.Media.IS_PENDING, 1)
    } else {
        @Suppress("DEPRECATION")
        var dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (subPath != null) {
            dir = File(dir, subPath)
        }
        if (!dir.isDirectory && !dir.mkdirs()) {
            return null
        }
        @Suppress("DEPRECATION")
        values.put(MediaStore.Images.Media.DATA, File(dir, fileName).absolutePath)
    }
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    val written = try {
        // A null stream counts as a failed write; use closes the stream before the pending flag is
        // cleared.
        resolver.openOutputStream(uri)?.use { write(it) } ?: false
    } catch (e: Exception) {
        false
    }
    if (!written) {
        resolver.delete(uri, null, null)
        return null
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val done = ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }
        resolver.update(uri, done, null, null)
    }
    return uri
}
