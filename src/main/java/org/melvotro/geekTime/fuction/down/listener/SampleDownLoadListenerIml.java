/*
 * Subclasses DownloadListener with every callback left empty, so a tag can be given a listener
 * that ignores all download events.
 */
package org.melvotro.geekTime.fuction.down.listener;

import java.io.File;

import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.fuction.down.core.down.DownloadListener;

/**
 * 下载监听默认实现
 */
public class SampleDownLoadListenerIml extends DownloadListener {
    /**
     * Only forwards the tag to the DownloadListener constructor; this class keeps no state of its
     * own.
     */
    public SampleDownLoadListenerIml(Object tag) {
        super(tag);
    }

    @Override
    public void onStart(Progress progress) {

    }

    @Override
    public void onProgress(Progress progress) {

    }

    @Override
    public void onError(Progress progress) {

    }

    @Override
    public void onFinish(File file, Progress progress) {

    }

    @Override
    public void onRemove(Progress progress, int deleteType) {

    }

    @Override
    public void onWait(Progress progress) {

    }

    @Override
    public void onPause(Progress progress) {

    }
}
