/*
 * Process-wide switch and entry point for storing log records before upload. init decides whether
 * logging is on and, when it is, starts the periodic uploader. offerRecord then writes each record
 * to the local database on the io scheduler, so the caller is not blocked, and only logs whether
 * the insert worked. Records offered before init, or after init(false), are dropped.
 */
package com.core.aliyunsls.log;

import com.core.aliyunsls.common.AliClient;
import com.core.aliyunsls.log.db.LogEntity;
import com.core.aliyunsls.log.db.SLSDatabaseManager;
import com.core.log.PrintLog;
import com.core.rxcore.GkSubscribe;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AliLogManager {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile AliLogManager mInstance;
    private boolean isOpenAliLog;

    private AliLogManager() {
    }

    public static AliLogManager getInstance() {

        if (mInstance == null) {
            synchronized (AliLogManager.class) {
                if (mInstance == null) {
                    mInstance = new AliLogManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * Passing false stops new records from being stored but does not cancel a timer started by an
     * earlier call.
     */
    public void init(boolean isOpenAliLog) {
        this.isOpenAliLog = isOpenAliLog;
        if (isOpenAliLog) {
            AliLogRecord.getInstance(AliClient.getInstance()).setupTimer();
        }
    }


    public void offerRecord(LogEntity bean) {
        if (!isOpenAliLog) {
            return;
        }
        if (bean == null) {
            return;
        }
        // The insert runs off the caller's thread; a failure reaches the error consumer and is
        // only logged, and nothing retries it.
        Observable.create(new GkSubscribe<LogEntity>() {

            @Override
            public LogEntity execute() throws Throwable {
                SLSDatabaseManager.getInstance().insertRecordIntoDB(bean);
                return bean;
            }

        }).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<LogEntity>() {
                    @Override
                    public void accept(LogEntity logEntity) throws Exception {
                        PrintLog.i("AliLogManager", "成功写入一条日志到数据库:" + (logEntity != null ? logEntity.toString() : ""));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        PrintLog.i("AliLogManager", "写入一条日志到数据库失败:" + (throwable != null ? throwable.getMessage() : ""));
                    }
                });
    }


}
