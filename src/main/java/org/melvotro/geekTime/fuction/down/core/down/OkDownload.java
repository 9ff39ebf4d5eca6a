/*
 * Keeps one app-wide registry of download tasks keyed by tag, together with a default save folder
 * and a pool of three threads. request and restore first look up the tag and build a new task only
 * when none is held, so later calls with the same tag get the same task. Each new Progress copies
 * the current folder when it is built, so setFolder has to come before the tasks that should use
 * it. The bulk methods walk the concurrent map's values and act on each task by its status.
 */
package org.melvotro.geekTime.fuction.down.core.down;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.fuction.down.core.DownUpManager;
import org.melvotro.geekTime.fuction.down.core.http.request.GetRequest;

/**
 * Holds the download tasks by tag, the folder they save into and the pool they run on.
 */
public class OkDownload {

    private static final int POOL_SIZE = 3;

    /**
     * volatile, so the double-checked creation in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile OkDownload instance;

    /**
     * Copied into a Progress only when that task is created, so a later change affects only tasks
     * created afterwards.
     */
    private String folder;
    private final Map<String, DownloadTask> taskMap = new ConcurrentHashMap<>();
    /**
     * At most three jobs submitted here run at once; tasks in this package reach the pool through
     * getExecutor.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(POOL_SIZE);

    private OkDownload() {
    }

    public static OkDownload getInstance() {
        if (instance == null) {
            synchronized (OkDownload.class) {
                if (instance == null) {
                    instance = new OkDownload();
                }
            }
        }
        return instance;
    }

    /** A task for the request under the tag (the one already held when there is one). */
    public static DownloadTask request(String tag, GetRequest<File> request, long articleId) {
        OkDownload okDownload = getInstance();
        DownloadTask task = okDownload.taskMap.get(tag);
        if (task == null) {
            Progress progress = new Progress();
            progress.tag = tag;
            progress.url = request.getUrl();
            progress.request = request;
            progress.folder = okDownload.folder;
            progress.status = Progress.NONE;
            // New tasks start in status NONE with totalSize -1. A later call with the same tag
            // returns this task and drops its new request and articleId.
            progress.totalSize = -1;
            progress.articleId = articleId;
            progress.date = System.currentTimeMillis();
            task = new DownloadTask(progress);
            // Stored under the tag, so getTask, hasTask and the bulk methods see it.
            okDownload.taskMap.put(tag, task);
        }
        return task;
    }

    /** A task for a stored progress (the one already held for its tag when there is one). */
    public static DownloadTask restore(Progress progress) {
        OkDownload okDownload = getInstance();
        DownloadTask task = okDownload.taskMap.get(progress.tag);
        if (task == null) {
            // A stored progress may lack a request; it is rebuilt from the url. A folder already
            // stored wins over the current default.
            if (progress.request == null) {
                progress.request = DownUpManager.get(progress.url);
            }
            if (progress.folder == null) {
                progress.folder = okDownload.folder;
            }
            task = new DownloadTask(progress);
            okDownload.taskMap.put(progress.tag, task);
        }
        return task;
    }

    /**
     * Keeps the input order. A null list gives an empty list, and two progresses with one tag
     * yield the same task twice.
     */
    public static List<DownloadTask> restore(List<Progress> progressList) {
        List<DownloadTask> tasks = new ArrayList<>();
        if (progressList != null) {
            for (Progress progress : progressList) {
                tasks.add(restore(progress));
            }
        }
        return tasks;
    }

    public String getFolder() {
        return folder;
    }

    /**
     * Returns this, so a call such as getInstance().setFolder(dir) can be chained.
     */
    public OkDownload setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    public Map<String, DownloadTask> getTaskMap() {
        return taskMap;
    }

    public DownloadTask getTask(String tag) {
        return tag == null ? null : taskMap.get(tag);
    }

    public boolean hasTask(String tag) {
        return tag != null && taskMap.containsKey(tag);
    }

    public DownloadTask removeTask(String tag) {
        return tag == null ? null : taskMap.remove(tag);
    }

    ExecutorService getExecutor() {
        return executor;
    }

    public void startAll() {
        for (DownloadTask task : taskMap.values()) {
            // Every status except FINISH is started, paused ones included.
            if (task.progress.status != Progress.FINISH) {
                task.start();
            }
        }
    }

    public void pauseAll() {
        // pause is called on every task, whatever its status.
        for (DownloadTask task : taskMap.values()) {
            task.pause();
        }
    }

    /** Pauses every task and forgets them all (their stored progress stays). */
    public void clearAllTask() {
        pauseAll();
        // Cleared only after pausing, so no task is dropped while it still runs.
        taskMap.clear();
    }

    /** How many tasks wait or run. */
    public int getDownUnPauseCount() {
        int count = 0;
        for (DownloadTask task : taskMap.values()) {
            int status = task.progress.status;
            // For example, tasks in LOADING, WAITING and FINISH give a count of 2.
            if (status == Progress.WAITING || status == Progress.LOADING) {
                count++;
            }
        }
        return count;
    }
}
