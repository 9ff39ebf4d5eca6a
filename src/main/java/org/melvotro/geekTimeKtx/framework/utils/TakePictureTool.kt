package org.melvotro.geekTimeKtx.framework.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import org.melvotro.geekTime.framework.util.FileProviderUtil
import java.io.File

/**
 * Takes a photo with the system camera into a file of the app's cache and gives back its Uri from
 * onActivityResult (request code 17).
 */
class TakePictureTool(private val activity: Activity) {

    private var photoFile: File? = null

    fun takePicture() {
        val dir = File(activity.externalCacheDir ?: activity.cacheDir, "takePicture")
        dir.mkdirs()
        val file = File(dir, "IMG_" + System.currentTimeMillis() + ".jpg")
        photoFile = file
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtil.getUriForFile(activity, file))
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE)
    }

    /**
     * The Uri of the photo just taken, or null for another request, a cancelled capture or a
     * missing file.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Uri? {
        if (requestCode != REQUEST_CODE_TAKE_PICTURE || resultCode != Activity.RESULT_OK) return null
        val file = photoFile ?: return null
        photoFile = null
        return if (file.exists() && file.length() > 0) Uri.fromFile(file) else null
    }

    companion object {
        const val REQUEST_CODE_TAKE_PICTURE = 17
    }
}
