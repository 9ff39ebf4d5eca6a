package org.melvotro.geekTime.fuction.down.core.down;

import java.io.File;

import org.melvotro.geekTime.bean.function.down.db.Progress;

/**
 * Callbacks of one download task, all on the main thread. The tag names the listener, so that a
 * task holds one listener per tag and {@link DownloadTask#unRegister(Object)} can drop it.
 */
public abstract class DownloadListener {

    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);

    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);

    /** deleteType: 1 when the file was deleted with the task, 0 when only the task was dropped. */
    public abstract void onRemove(Progress progress, int deleteType);

    public abstract void onWait(Progress progress);

    public abstract void onPause(Progress progress);
}
