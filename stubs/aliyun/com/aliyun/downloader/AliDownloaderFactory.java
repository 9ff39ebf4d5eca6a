// Stand-in for the Aliyun media downloader SDK, which no registry serves: only the members this app calls.
package com.aliyun.downloader;

import android.content.Context;

import java.io.File;

public class AliDownloaderFactory {
    public static AliMediaDownloader create(Context context) {
        return new AliMediaDownloader(context);
    }

    /** Deletes the file a downloader wrote for this vid, format and track; 0 when it is gone. */
    public static int deleteFile(String saveDir, String vid, String format, int index) {
        File file = AliMediaDownloader.fileFor(saveDir, vid, format, index);
        if (!file.exists()) return 0;
        return file.delete() ? 0 : -1;
    }
}
