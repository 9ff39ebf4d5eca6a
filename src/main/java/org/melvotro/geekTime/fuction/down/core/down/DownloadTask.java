/*
 * Runs one download as a Runnable on the OkDownload executor, with all of its state in the shared
 * Progress record. start submits the task and run streams the body into the file. pause, restart
 * and remove change progress.status or cancel the live call from other threads, and the running
 * loop notices the change. Each state change is stored before its callback is posted to the main
 * thread, and a generation counter silences a run that a newer start has replaced.
 */
package org.melvotro.geekTime.fuction.down.core.down;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.fuction.down.core.DownUpManager;
import org.melvotro.geekTime.fuction.down.core.uitl.HttpUtils;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;

/**
 * One download: fetches progress.url with OkHttp into progress.folder, resumes from the bytes
 * already on disk, keeps progress in the PROGRESS table and reports it to the registered
 * listeners on the main thread. A finished file gets a "&lt;file&gt;.finish" marker beside it.
 */
public class DownloadTask implements Runnable {

    private static final int BUFFER_SIZE = 8 * 1024;
    /**
     * Milliseconds between progress writes and onProgress callbacks while loading, so a fast
     * download does not flood the database or the main thread.
     */
    private static final long REFRESH_INTERVAL = 300;

    /**
     * Callbacks receive this same object, which the download thread keeps changing, so a listener
     * that needs a value later should copy it.
     */
    public Progress progress;

    /**
     * Keyed by tag, so a listener with an equal tag replaces the old one; callbacks arrive in
     * registration order. The map has its own lock because registration and delivery run on
     * different threads.
     */
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * start and run write these fields and pause reads them on other threads, hence volatile; call
     * holds the running request so that pause can cancel it.
     */
    private volatile Future<?> future;
    private volatile Call call;
    /**
     * Raised by every submitting start. A run captures it first, and once the two differ the run
     * stops writing and reports nothing, so an older run cannot overwrite a newer one's state.
     */
    private volatile int generation;

    public DownloadTask(Progress progress) {
        this.progress = progress;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    public void unRegister(DownloadListener listener) {
        if (listener == null) return;
        synchronized (listeners) {
            listeners.remove(listener.tag);
        }
    }

    public void unRegister(Object tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    /** Stores the progress (insert or replace). */
    public DownloadTask save() {
        ProgressDaoManager.getInstance().insert(progress);
        return this;
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    /** Starts (or resumes) the download on the download pool unless it already runs there. */
    public void start() {
        // The task is already queued or running; a second submit would have two runs writing the
        // same file.
        if (future != null && !future.isDone()
                && (progress.status == Progress.WAITING || progress.status == Progress.LOADING)) {
            return;
        }
        // A finished file that is still on disk is reported again without any network access; if
        // the file is gone, the task downloads it again.
        if (progress.status == Progress.FINISH && progress.filePath != null && new File(progress.filePath).exists()) {
            postOnFinish(progress, new File(progress.filePath));
            return;
        }
        // postWaiting also stores the record, so a new task has a row in the table before run
        // updates it.
        if (progress.status != Progress.WAITING) {
            postWaiting(progress);
        }
        generation++;
        future = OkDownload.getInstance().getExecutor().submit(this);
    }

    /**
     * Setting status to NONE makes start skip its running-task guard even while the paused run is
     * still winding down; the new generation then mutes that old run.
     */
    public void restart() {
        pause();
        deleteFile();
        progress.fraction = 0;
        progress.currentSize = 0;
        progress.status = Progress.NONE;
        save();
        start();
    }

    /** Pauses a waiting or running download; the bytes fetched so far stay for a later start. */
    public void pause() {
        Future<?> f = future;
        // A queued run has not begun, so its future is cancelled without an interrupt and the
        // pause is reported here. A loading run is only flagged and has its call cancelled; run
        // reports that pause itself.
        if (progress.status == Progress.WAITING) {
            if (f != null) f.cancel(false);
            postPause(progress);
        } else if (progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
            Call c = call;
            if (c != null) c.cancel();
        }
    }

    /** Stops the task and deletes what it downloaded; the record stays until {@link #removeInfo(int)}. */
    public DownloadTask removeTask() {
        pause();
        deleteFile();
        return this;
    }

    /**
     * Deletes the stored record, drops the task from OkDownload and tells the listeners
     * (onRemove with deleteType).
     */
    public DownloadTask removeInfo(int deleteType) {
        ProgressDaoManager.getInstance().delete(progress.tag);
        OkDownload.getInstance().removeTask(progress.tag);
        postOnRemove(progress, deleteType);
        return this;
    }

    /** Stops the task, deletes its file and its record, and tells the listeners (onRemove with the scene). */
    public DownloadTask remove(int scene) {
        removeTask();
        return removeInfo(scene);
    }

    private void deleteFile() {
        if (!TextUtils.isEmpty(progress.filePath)) {
            new File(progress.filePath).delete();
            new File(progress.filePath + ".finish").delete();
        }
    }

    /** Marks the task waiting, stores it and tells the listeners. */
    public void postWaiting(final Progress progress) {
        progress.speed = 0;
        progress.status = Progress.WAITING;
        ProgressDaoManager.getInstance().insert(progress);
        post(new Dispatch() {
            @Override
            public void to(DownloadListener l) {
                l.onWait(progress);
            }
        });
    }

    @Override
    public void run() {
        final int gen = generation;
        String url = progress.url;
        if (TextUtils.isEmpty(url)) {
            postOnError(progress, new IllegalStateException("url is empty"));
            return;
        }
        if (progress.request == null) {
            progress.request = DownUpManager.get(url);
        }
        if (TextUtils.isEmpty(progress.folder)) {
            progress.folder = OkDownload.getInstance().getFolder();
        }
        if (TextUtils.isEmpty(progress.folder)) {
            postOnError(progress, new IllegalStateException("download folder is not set"));
            return;
        }
        // Resumes from the smaller of the stored count and the file's real length. Stored 5000
        // with a 3000-byte file gives 3000; stored 5000 with an 8000-byte file gives 5000, and
        // setLength later cuts off the extra bytes; a missing file gives 0.
        long startPosition = progress.currentSize;
        if (startPosition < 0 || TextUtils.isEmpty(progress.filePath) || !new File(progress.filePath).exists()) {
            startPosition = 0;
        } else if (new File(progress.filePath).length() != startPosition) {
            startPosition = Math.min(startPosition, new File(progress.filePath).length());
        }
        progress.status = Progress.LOADING;
        postOnStart(progress);

        Response response = null;
        try {
            // Stored before execute so that pause, on another thread, can cancel the blocking
            // request.
            call = progress.request.getRawCall(startPosition);
            response = call.execute();
            int code = response.code();
            ResponseBody body = response.body();
            // HTTP 416 means the requested range starts past the content. When that start equals
            // the known total (e.g. 10000 of 10000), the file is already complete and is finished
            // without a body.
            if (code == 416 && startPosition > 0 && startPosition == progress.totalSize) {
                finish();
                return;
            }
            if (!response.isSuccessful() || body == null) {
                throw new IOException("download failed, http code " + code);
            }
            // Any other success, such as 200, carries the whole body, so writing restarts at byte
            // 0 and setLength below truncates the old bytes.
            if (code != 206) {
                startPosition = 0;
            }
            if (TextUtils.isEmpty(progress.fileName)) {
                progress.fileName = HttpUtils.getNetFileName(response, url);
            }
            File folder = new File(progress.folder);
            if (!folder.exists() && !folder.mkdirs() && !folder.exists()) {
                throw new IOException("cannot create folder " + progress.folder);
            }
            File file = new File(folder, progress.fileName);
            progress.filePath = file.getAbsolutePath();
            // The marker is removed before any byte is written, so a half-written file never
            // carries it.
            new File(progress.filePath + ".finish").delete();
            long contentLength = body.contentLength();
            // Resuming at 3000 with 7000 bytes left gives 10000; an unknown length (-1) stays -1
            // until the stream ends.
            progress.totalSize = contentLength < 0 ? -1 : startPosition + contentLength;
            progress.currentSize = startPosition;
            save();

            RandomAccessFile out = new RandomAccessFile(file, "rw");
            InputStream in = body.byteStream();
            try {
                out.setLength(startPosition);
                out.seek(startPosition);
                byte[] buffer = new byte[BUFFER_SIZE];
                long lastRefresh = System.currentTimeMillis();
                long lastSize = progress.currentSize;
                int len;
                // The loop stops at the end of the stream, on pause (status leaves LOADING), or
                // when a newer start has raised generation.
                while (progress.status == Progress.LOADING && gen == generation && (len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    progress.currentSize += len;
                    long now = System.currentTimeMillis();
                    if (now - lastRefresh >= REFRESH_INTERVAL) {
                        // Bytes per second over the last interval: 96000 bytes in 320 ms gives
                        // 300000.
                        progress.speed = (progress.currentSize - lastSize) * 1000 / (now - lastRefresh);
                        lastRefresh = now;
                        lastSize = progress.currentSize;
                        updateFraction();
                        ProgressDaoManager.getInstance().update(progress);
                        postLoading(progress);
                    }
                }
            } finally {
                closeQuietly(in);
                closeQuietly(out);
            }
            if (gen != generation) return;
            if (progress.status == Progress.PAUSE) {
                updateFraction();
                postPause(progress);
                return;
            }
            if (progress.totalSize < 0) {
                progress.totalSize = progress.currentSize;
            }
            // A body that ended short becomes an error rather than a finished file.
            if (progress.currentSize < progress.totalSize) {
                throw new IOException("download ended at " + progress.currentSize + " of " + progress.totalSize);
            }
            finish();
        } catch (Exception e) {
            // Cancelling the call for a pause usually surfaces here as an IOException; status
            // PAUSE turns it into a pause report instead of an error.
            if (gen != generation) return;
            if (progress.status == Progress.PAUSE) {
                updateFraction();
                postPause(progress);
            } else {
                postOnError(progress, e);
            }
        } finally {
            // A newer run may already have stored its own call; clearing that call would leave
            // pause unable to cancel the newer run.
            if (gen == generation) call = null;
            if (response != null) response.close();
        }
    }

    private void finish() throws IOException {
        File file = new File(progress.filePath);
        // The sizes come from the file's real length, so totalSize and currentSize agree even when
        // the server's length was unknown or the 416 path skipped the body.
        new File(progress.filePath + ".finish").createNewFile();
        progress.currentSize = file.length();
        progress.totalSize = progress.currentSize;
        progress.fraction = 1.0f;
        postOnFinish(progress, file);
    }

    private void updateFraction() {
        progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
    }

    private static void closeQuietly(java.io.Closeable c) {
        try {
            if (c != null) c.close();
        } catch (IOException ignored) {
        }
    }

    private void postOnStart(final Progress progress) {
        progress.speed = 0;
        progress.status = Progress.LOADING;
        ProgressDaoManager.getInstance().update(progress);
        post(new Dispatch() {
            @Override
            public void to(DownloadListener l) {
                l.onStart(progress);
            }
        });
    }

    private void postLoading(final Progress progress) {
        post(new Dispatch() {
            @Override
            public void to(DownloadListener l) {
                l.onProgress(progress);
            }
        });
    }

    /**
     * onProgress comes before onPause, so views that follow only progress also see the stopped
     * state.
     */
    private void postPause(final Progress progress) {
        progress.speed = 0;
        progress.status = Progress.PAUSE;
        ProgressDaoManager.getInstance().update(progress);
        post(new Dispatch() {
            @Override
            public void to(DownloadListener l) {
                l.onProgress(progress);
                l.onPause(progress);
            }
        });
    }

    private void postOnError(final Progress progress, final Throwable throwable) {
        progress.speed = 0;
        progress.status = Progress.ERROR;
        progress.exception = throwable;
        ProgressDaoManager.getInstance().update(progress);
        post(new Dispatch() {
            @Override
            public void to(DownloadListener l) {
                l.onProgress(progress);
                l.onError(progress);
            }
        });
    }

    private void postOnFinish(final Progress progress, final File file) {
        progress.speed = 0;
        progress.fraction = 1.0f;
        progress.status = Progress.FINISH;
        ProgressDaoManager.getInstance().update(progress);
        post(new Dispatch() {
            @Override
            public void to(DownloadListener l) {
                l.onProgress(progress);
                l.onFinish(file, progress);
            }
        });
    }

    /**
     * The listeners are copied and cleared in one step, so no later event of this task reaches
     * them, and only the listeners registered at this moment get onRemove.
     */
    private void postOnRemove(final Progress progress, final int deleteType) {
        final List<DownloadListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners.values());
            listeners.clear();
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener l : copy) {
                    l.onRemove(progress, deleteType);
                }
            }
        });
    }

    private interface Dispatch {
        void to(DownloadListener l);
    }

    /**
     * The listener snapshot is taken on the main thread when the message runs, so a listener may
     * unregister itself inside a callback, and a listener registered after posting still gets the
     * event.
     */
    private void post(final Dispatch dispatch) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<DownloadListener> copy;
                synchronized (listeners) {
                    copy = new ArrayList<>(listeners.values());
                }
                for (DownloadListener l : copy) {
                    dispatch.to(l);
                }
            }
        });
    }
}
