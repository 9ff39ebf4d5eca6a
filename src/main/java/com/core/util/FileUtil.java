package com.core.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * File and folder helpers of the app; copying, deleting and sizes go through
 * org.melvotro.utils.FileUtil.
 */
public class FileUtil {

    /**
     * The app's private files folder (no trailing separator).
     */
    public static String getInternalFileDir(Context context) {
        return org.melvotro.utils.FileUtil.getFilesDirPath(context);
    }

    /**
     * The app's cache folder, ending with a separator.
     */
    public static String getCacheDir(Context context) {
        return context.getCacheDir().getAbsolutePath() + File.separator;
    }

    /**
     * The app's folder on shared storage when it is mounted, the private files folder otherwise.
     */
    public static String getRootDirPath(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File external = context.getExternalFilesDir(null);
            if (external != null) {
                return external.getAbsolutePath();
            }
        }
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * Deletes a file, or a folder with all it holds. Null or missing does nothing.
     */
    public static void delFileOrFolder(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            org.melvotro.utils.FileUtil.deleteDir(file);
        } else {
            org.melvotro.utils.FileUtil.deleteFile(file);
        }
    }

    /**
     * Bytes taken by a file or a whole folder; 0 for null, missing or unreadable.
     */
    public static long getFileSizes(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        try {
            return org.melvotro.utils.FileUtil.getSize(file);
        } catch (Exception e) {
            return 0;
        }
    }

    public static long getFileSize(File file) {
        return getFileSizes(file);
    }

    /**
     * A name no other generated file has: the time and a random part.
     */
    public static String generateFileName() {
        return System.currentTimeMillis() + "_" + UUID.randomUUID().toString().replace("-", "").substring(0, 8);
    }

    /**
     * Makes sure the folder exists; true when it does afterwards.
     */
    public static boolean createFolder(String dirPath) {
        if (StrOperationUtil.isEmpty(dirPath)) {
            return false;
        }
        File dir = new File(dirPath);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Makes sure the file exists (with its folder); true when it does afterwards.
     */
    public static boolean createFile(String filePath) {
        if (StrOperationUtil.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        if (file.isFile()) {
            return true;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile() || file.isFile();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Replaces the file's content with the text (UTF-8); false when it cannot be written.
     */
    public static boolean write(String filePath, String content) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filePath, false);
            out.write((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            IOUtils.closeQuietly(out);
        }
    }
}
