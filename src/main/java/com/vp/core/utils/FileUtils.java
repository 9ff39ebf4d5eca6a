package com.vp.core.utils;

import android.content.Context;

import java.io.File;

/**
 * File locations of the video player.
 */
public class FileUtils {

    /** The folder for cached video data: the app's external cache folder, else its internal one. */
    public static String getVideoCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        File videoDir = new File(dir, "video");
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }
        return videoDir.getAbsolutePath();
    }
}
