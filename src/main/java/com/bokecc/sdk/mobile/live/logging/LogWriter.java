/*
 * Serialises log writing onto one background thread that runs an Android Looper and receives open,
 * write and quit messages through a Handler. File I/O therefore runs off the caller's thread, in
 * the order the messages were posted. The constructor starts the thread, blocks until run() has
 * created the handler, and then queues the first open. The writer thread owns the FileWriter and
 * BufferedWriter, and appends to a log file in LogEntity's directory that is reset when it is over
 * 20 MiB at open time. After a quit message ends the loop, the thread closes the file and clears
 * its handler, so any later write or stop call posts nothing.
 */
package com.bokecc.sdk.mobile.live.logging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * 日志消息写入的消息循环
 */
public class LogWriter {
    private final static String THREAD_NAME = "com.bokecc.loggerWriter";

    private static final String LOG_FILE_NAME = "bokecc_sdk.log";

    /**
     * Lazily created single instance; its construction spawns the writer thread.
     */
    private static LogWriter instance;
    /**
     * 写日志文件的线程
     */
    private WriterThread writerThread;

    /**
     * The caller is blocked until the handler exists, so getHandler() cannot return null here; the
     * open itself is only queued and runs later on the writer thread.
     */
    private LogWriter() {
        writerThread = new WriterThread(THREAD_NAME);
        writerThread.start();
        //等待线程就绪
        writerThread.waitUntilReady();
        //打开文件并准备写入数据
        writerThread.getHandler().open();
    }

    /**
     * Double-checked locking, so only the first caller pays for starting and waiting on the
     * thread.
     */
    public static LogWriter getInstance() {
        if (instance == null) {
            synchronized (LogWriter.class) {
                if (instance == null) {
                    instance = new LogWriter();
                }
            }
        }
        return instance;
    }

    /**
     * isReady turns true before the queued open has run, so this can report false briefly after
     * construction until the log file is open, and again once the loop has ended.
     */
    public boolean isWriterReady() {
        if (writerThread == null) {
            return false;
        }
        if (!writerThread.isReady) {
            return false;
        }
        if (writerThread.fileWriter == null) {
            return false;
        }
        if (writerThread.bufferedWriter == null) {
            return false;
        }
        return true;
    }

    /**
     * 通知写线程结束日志写入操作
     */
    public void stop() {
        // The handler is null after the thread has closed, so stop after shutdown does nothing.
        LogWriter.WriterHandler handler = writerThread.getHandler();
        if (handler != null) {
            handler.quit();
        }
    }

    /**
     * 通知写线程打开日志文件
     */
    public void open() {
        // Opening again is queued behind any pending writes, so those writes go to the file that
        // was open when they were posted.
        writerThread.getHandler().open();
    }

    /**
     * 通知写线程把最新的消息写入日志文件
     *
     * @param logMsg 日志消息数据
     */
    public void write(String logMsg) {
        // Only posts the message; the text reaches the file later on the writer thread.
        LogWriter.WriterHandler handler = writerThread.getHandler();
        if (handler != null) {
            handler.write(logMsg);
        }
    }

    /**
     * 写消息的消息线程
     */
    public static class WriterThread extends Thread {
        /**
         * Guards the isReady handshake between the constructor's wait and run().
         */
        private final Object lock = new Object();
        private boolean isReady = false;
        private FileWriter fileWriter;
        private BufferedWriter bufferedWriter;

        private WriterHandler handler;

        /**
         * 构造方法
         *
         * @param name 写消息线程的名称
         */
        public WriterThread(String name) {
            super(name);
        }

        /**
         * 打开日志文件
         */
        private void openLogFile() {
            // mkdir creates only the last path level; if the directory still does not exist, the
            // writers are left unchanged and writes are skipped.
            try {
                File directory = new File(LogEntity.getInstance().getLogDir());
                if (!directory.exists()) {
                    directory.mkdir();
                }
                if (!directory.exists()) {
                    return;
                }

                File logFile = new File(directory, LOG_FILE_NAME);
                if (logFile.exists()) {
                    // 20 * 1024 * 1024 = 20,971,520 bytes; a larger file is deleted and recreated
                    // empty, otherwise append mode keeps the existing content.
                    if (logFile.length() > 20 * 1024 * 1024) {//20M
                        logFile.delete();
                        logFile.createNewFile();
                    }
                } else {
                    logFile.createNewFile();
                }
                //重新打开日志文件
                fileWriter = new FileWriter(logFile, true);
                bufferedWriter = new BufferedWriter(fileWriter);
            } catch (IOException e) {
                // fileWriter is nulled so that isWriterReady reports false after a failed open.
                e.printStackTrace();
                fileWriter = null;
            }
        }

        /**
         * 停止消息循环
         */
        private void stopLooper() {
            // Runs from handleMessage on the writer thread, so myLooper is that thread's loop, and
            // quitting it makes Looper.loop() in run() return.
            Looper looper = Looper.myLooper();
            if (looper != null) {
                looper.quit();
            }
        }

        /**
         * 将第一个参数的内容写入到日志文件
         *
         * @param logMsg 日志的内容
         */
        private void writeLine(String logMsg) {
            // Each line is flushed at once, so entries are on disk even if the process dies; when
            // no file is open the message is silently dropped.
            try {
                if (bufferedWriter != null) {
                    bufferedWriter.write(logMsg);
                    bufferedWriter.newLine();
                    //实时写入文件
                    bufferedWriter.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public WriterHandler getHandler() {
            return handler;
        }

        /**
         * 关闭文件
         */
        public void close() {
            // Clearing the handler first makes LogWriter.write and stop stop posting; buffered
            // data was already flushed line by line.
            handler = null;
            try {
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * 等待消息线程就绪，此处采用notify/wait机制等待异步生成的WriterHandler实例
         */
        public void waitUntilReady() {
            synchronized (lock) {
                // The loop re-checks the flag after spurious wakeups, and interrupts are swallowed
                // so waiting continues.
                while (!isReady) {
                    try {
                        lock.wait();
                    } catch (InterruptedException ex) {
                    }
                }
            }
        }

        @Override
        public void run() {
            // Must come before creating the handler, because the no-argument Handler constructor
            // binds to the current thread's Looper.
            Looper.prepare();

            //生成控制写文件的WriterHandler实例
            handler = new WriterHandler(this);

            // The flag is set under the same lock the waiter uses, so the notify cannot be missed.
            synchronized (lock) {
                isReady = true;
                //通知等待者handler已创建
                lock.notify();
            }

            // Blocks here processing messages until stopLooper quits the loop.
            Looper.loop();

            //日志消息写完后关闭文件
            close();
            isReady = false;
        }
    }

    /**
     * 控制写操作的Handler
     */
    public static class WriterHandler extends Handler {
        private final static int MSG_OPEN = 0;
        private final static int MSG_WRITE = 1;
        private final static int MSG_QUIT = 2;
        /**
         * Weak reference to the thread; if it has been collected, messages are ignored.
         */
        private WeakReference<WriterThread> threadRef;

        public WriterHandler(WriterThread thread) {
            threadRef = new WeakReference<WriterThread>(thread);
        }

        public void quit() {
            sendMessage(obtainMessage(MSG_QUIT));
        }

        public void open() {
            sendMessage(obtainMessage(MSG_OPEN));
        }

        public void write(String logMsg) {
            // arg1 and arg2 are unused; the log text travels in obj.
            sendMessage(obtainMessage(MSG_WRITE, 0, 0, logMsg));
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs on the writer thread, which keeps every file operation single-threaded.
            WriterThread thread = threadRef.get();
            if (thread == null) {
                return;
            }
            switch (msg.what) {
                case MSG_OPEN:
                    thread.openLogFile();
                    break;
                case MSG_WRITE:
                    String logMessage = (String) msg.obj;
                    thread.writeLine(logMessage);
                    break;
                case MSG_QUIT:
                    thread.stopLooper();
                    break;
                default:
                    break;

            }
        }
    }

}
