/*
 * Base for clients that build one log producer per instance and push entities to a log store
 * chosen by the subclass. init(Context) must run first: it keeps the application context and
 * creates the producer with the subclass's store and callback. sendLog then fills each entity's
 * common fields, converts it to a producer Log and queues it, returning silently at any null step.
 */
package com.core.aliyunsls.common;

import android.content.Context;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerCallback;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;

import java.io.File;

public abstract class BaseLogClient {

    /**
     * 请填写日志的 Endpoint 地址
     */
    private static final String ENDPOINT = "http://cn-beijing.log.aliyuncs.com";

    /**
     * 日志存放的`project`
     */
    private static final String LOG_PROJECT = "geek-fe";

    /**
     * AccessKey ID
     */
    private static final String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";

    /**
     * AccessKey Secret
     */
    private static final String ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";

    /**
     * 临时凭证
     * 如果ACCESS_KEY_ID和ACCESS_KEY_SECRET用的是临时凭证，需要填写相应的sts token
     */
    private static final String ACCESS_KEY_TOKEN = "";

    /**
     * Set in init; non-null means init has run, even if creating the client failed.
     */
    protected Context context;

    protected LogProducerClient client;

    private LogProducerClient createBaseClient(Context context, String logStore, LogProducerCallback callback) throws LogProducerException {
        // Packets go out at 1 MiB, at 1024 logs or after a 3000 timeout, through one sender thread
        // with 10 second connect and send timeouts, inside a 64 MiB buffer.
        LogProducerConfig config = new LogProducerConfig(
                context,
                ENDPOINT,
                LOG_PROJECT,
                logStore,
                ACCESS_KEY_ID,
                ACCESS_KEY_SECRET,
                ACCESS_KEY_TOKEN);
        config.setTopic("Android");
        config.setPacketLogBytes(1024 * 1024);
        config.setPacketLogCount(1024);
        config.setPacketTimeout(3000);
        config.setMaxBufferLimit(64 * 1024 * 1024);
        config.setSendThreadCount(1);
        config.setConnectTimeoutSec(10);
        config.setSendTimeoutSec(10);
        config.setDestroyFlusherWaitSec(2);
        config.setDestroySenderWaitSec(2);
        config.setCompressType(1);
        config.setNtpTimeOffset(3);
        // 7 * 24 * 3600 = 604800, a week in seconds.
        config.setMaxLogDelayTime(7 * 24 * 3600);
        config.setDropDelayLog(0);
        config.setDropUnauthorizedLog(0);
        config.setCallbackFromSenderThread(false);
        config.setPersistent(1);
        // Buffered logs persist in the app's files directory as log_data.dat, capped at 10 files
        // of 1 MiB each and 65536 logs.
        config.setPersistentFilePath(context.getFilesDir() + String.format("%slog_data.dat", File.separator));
        config.setPersistentForceFlush(0);
        config.setPersistentMaxFileCount(10);
        config.setPersistentMaxFileSize(1024 * 1024);
        config.setPersistentMaxLogCount(65536);

        return new LogProducerClient(config, callback);
    }

    public void init(Context context) {
        // Only the first call does work; later calls return even when they pass a different
        // context.
        if (this.context != null) {
            return;
        }
        try {
            // context is set before the client is built, so if building throws, later init calls
            // still return early and client stays null, which turns sendLog into a no-op.
            this.context = context.getApplicationContext();
            client = createBaseClient(context, specifiedLogStore(), specifiedCallback());
        } catch (LogProducerException e) {
            e.printStackTrace();
        }
    }

    public abstract LogProducerCallback specifiedCallback();

    public abstract String specifiedLogStore();

    public void sendLog(BaseLogEntity logEntity) {
        if (logEntity == null) {
            return;
        }
        if (client == null) {
            return;
        }
        if (context == null) {
            return;
        }

        // Common fields are filled before conversion so that cover2Log can include them.
        logEntity.fillCommon(context);
        Log log = logEntity.cover2Log();
        if (log == null) {
            return;
        }
        client.addLog(log);
    }
}
