/*
 * Decides whether a download has finished, either from its stored progress status or by checking
 * that the file on disk has exactly the expected size. The audio-level check looks up the progress
 * record by the audio's md5 and writes the result into the audio's downStatus as 1 or 0. The
 * progress-level check saves a record as status 5 once its file size matches.
 */
package org.melvotro.geekTime.fuction.down.helper;

import com.core.util.StrOperationUtil;

import java.io.File;

import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;

public class DownDbHelper {
    public static boolean isFinishByAudioDbInfo(AudioDbInfo info) {
        boolean isFinish = false;
        if (info == null || StrOperationUtil.isEmpty(info.audioMd5)) {
            isFinish = false;
        } else {
            isFinish = isFinishByProgress(ProgressDaoManager.getInstance().get(info.audioMd5));
            info.downStatus = isFinish ? 1 : 0;
        }
        return isFinish;
    }

    public static boolean isFinishByProgress(Progress progress) {
        if (progress == null) {
            return false;
        }
        // status 5: download finished
        boolean isFinish = progress.status == 5;
        File file;
        if (isFinish) {
            return true;
        }
        if (!StrOperationUtil.isEmpty(progress.filePath)) {
            file = new File(progress.filePath);
            // A totalSize of 0 never counts as finished, so an empty file with an unknown size is
            // not treated as complete.
            isFinish = file.exists() && progress.totalSize > 0L && file.length() == progress.totalSize;
            if (isFinish) {
                // The status is persisted so later checks can return at the status test without
                // touching the file.
                progress.status = 5;
                ProgressDaoManager.getInstance().update(progress);
                return true;
            }
        }
        return false;
    }
}
