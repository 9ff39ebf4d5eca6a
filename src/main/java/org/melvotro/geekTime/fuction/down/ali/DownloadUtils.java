/*
 * Compares free storage with download needs; both checks return false when the free size is not
 * positive.
 */
package org.melvotro.geekTime.fuction.down.ali;

import com.vp.down.db.AliyunDownloadMediaInfo;
import com.vp.down.util.StorageUtil;

public class DownloadUtils {
    public static boolean isStorageAlarm(AliyunDownloadMediaInfo downloadMediaInfo) {
        long availableStorageSize = StorageUtil.getStorageAvailableSize();
        if (availableStorageSize <= 0) {
            return false;
        }
        // The unfinished share of the size is divided by 102400; progress 40 and size 1024000 give
        // 600, and the result is true when free space minus that still exceeds
        // MINIST_STORAGE_SIZE.
        return availableStorageSize - (100 - downloadMediaInfo.getProgress()) * downloadMediaInfo.getSize() / (100 * 1024) > StorageUtil.MINIST_STORAGE_SIZE;
    }


    public static boolean isStorageAlarm() {
        long availableStorageSize = StorageUtil.getStorageAvailableSize();
        if (availableStorageSize <= 0) {
            return false;
        }
        // True when free space is below MIN_STORAGE_SIZE.
        return availableStorageSize <  StorageUtil.MIN_STORAGE_SIZE;
    }
}
