package com.vp.down.util;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * Free space where downloads are stored, in kilobytes.
 */
public class StorageUtil {

    /** Below this much free space (KB) a download warns. */
    public static final long MIN_STORAGE_SIZE = 200 * 1024;
    /** A download still fits while this much (KB) stays free after it. */
    public static final long MINIST_STORAGE_SIZE = 50 * 1024;

    /** Free space of the external storage, else of the data partition, in KB; 0 when it can't be read. */
    public static long getStorageAvailableSize() {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = Environment.getExternalStorageDirectory();
        }
        if (dir == null || !dir.exists()) {
            dir = Environment.getDataDirectory();
        }
        try {
            StatFs statFs = new StatFs(dir.getPath());
            return statFs.getAvailableBytes() / 1024;
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
