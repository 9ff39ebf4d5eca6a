/*
 * Singleton that appends log records to files on disk. setLogRecordPath must run first: until it
 * sets a root directory and enables recording, offerRecord drops every record. Each accepted
 * record is written asynchronously on the RxJava io scheduler. It is appended as one line of its
 * toString output to the file root/typeName/actionName, creating directories and the file as
 * needed. A successful write is then reported through PrintLog.i.
 */
package com.core.log.logrecord;

import com.core.log.PrintLog;
import com.core.rxcore.GkSubscribe;
import com.core.util.IOUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * @describe:日志记录管理类
 */
public class LogRecordManager {

    /**
     * volatile makes double-checked locking in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile LogRecordManager mInstance;
    private String logRecordPath;
    private boolean isOpenRecordLog;

    private LogRecordManager() {

    }

    public static LogRecordManager getInstance() {
        if (mInstance == null) {
            synchronized (LogRecordManager.class) {
                // Second check inside the lock keeps two threads that both saw null from creating
                // two instances.
                if (mInstance == null) {
                    mInstance = new LogRecordManager();
                }
            }
        }
        return mInstance;
    }

    public String getLogRecordPath() {
        return logRecordPath;
    }

    /**
     * Returns at once; the disk write happens later on an io thread, so callers get no result or
     * error.
     */
    public void offerRecord(final LogBaseBean logBaseBean) {
        if (!isOpenRecordLog) {
            return;
        }
        if (logBaseBean == null) {
            return;
        }

        Observable
                .create(new GkSubscribe<LogBaseBean>() {
                    @Override
                    public LogBaseBean execute() throws Throwable {
                        String typeName = logBaseBean.getTypeName();
                        String actionName = logBaseBean.getActionName();
                        // The root path is read when the task runs, not when the record was
                        // offered. For example, root "/logs", type "net" and action "login" give
                        // the file /logs/net/login.
                        File dirPath = new File(LogRecordManager.getInstance().getLogRecordPath(), typeName);
                        if (!dirPath.exists()) {
                            dirPath.mkdirs();
                        }
                        File file = new File(dirPath, actionName);
                        // A failed creation is ignored here; the exists check below then skips
                        // writing.
                        if (!file.exists()) {
                {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                    }
                }
                        }
                        if (file.exists()) {
                            BufferedWriter bw = null;
                            try {
                                // The true flag opens in append mode, so earlier records in the
                                // same file are kept.
                                bw = new BufferedWriter(new FileWriter(file, true));
                                bw.write(logBaseBean.toString());
                                bw.newLine();
                                bw.flush();
                                return logBaseBean;
                            } catch (IOException e) {
                                // On a write failure the record is dropped and null is returned
                                // instead of the bean.
                                return null;
                            } finally {
                                // The finally block closes the writer on both the success and
                                // failure paths.
                                IOUtils.closeQuietly(bw);
                            }
                        }

                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<LogBaseBean>() {
                    @Override
                    public void accept(LogBaseBean logBaseBean) throws Exception {
                        String sb = "成功写入一条日志到数据库:" +
                                (logBaseBean != null ? logBaseBean.toString() : "");
                        PrintLog.i("LogRecordManager", sb);
                    }
                });
    }

    /**
     * Path and switch are set together; passing false stops later offerRecord calls from writing.
     */
    public void setLogRecordPath(String path, boolean isOpenRecordLog) {
        this.logRecordPath = path;
        this.isOpenRecordLog = isOpenRecordLog;
    }


}
