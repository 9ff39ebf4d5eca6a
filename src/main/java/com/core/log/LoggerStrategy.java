/*
 * Implements PrintLog.ILogStrategy by forwarding each level method to the static Logger.log with
 * the matching priority constant. Tag, message and optional throwable pass through unchanged. The
 * constructor registers an AndroidLogAdapter with a PrettyFormatStrategy in Logger's global state,
 * so output is formatted only once an instance has been built. Each new instance calls
 * addLogAdapter again. The json and xml methods use Logger's own pretty printers rather than a
 * priority.
 */
package com.core.log;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.LogcatLogStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class LoggerStrategy implements PrintLog.ILogStrategy {
    @Override
    public void d(String tag, String message) {
        // A null throwable means no stack trace is appended to the entry.
        Logger.log(Logger.DEBUG, tag, message, null);
    }

    @Override
    public void e(String tag, String message) {
        Logger.log(Logger.ERROR, tag, message, null);
    }

    @Override
    public void i(String tag, String message) {
        Logger.log(Logger.INFO, tag, message, null);
    }

    @Override
    public void v(String tag, String message) {
        Logger.log(Logger.VERBOSE, tag, message, null);
    }

    @Override
    public void w(String tag, String message) {
        Logger.log(Logger.WARN, tag, message, null);
    }

    @Override
    public void wtf(String tag, String message) {
        Logger.log(Logger.ASSERT, tag, message, null);
    }

    @Override
    public void d(String tag, String message, Throwable tr) {
        Logger.log(Logger.DEBUG, tag, message, tr);
    }

    @Override
    public void e(String tag, String message, Throwable tr) {
        Logger.log(Logger.ERROR, tag, message, tr);
    }

    @Override
    public void i(String tag, String message, Throwable tr) {
        Logger.log(Logger.INFO, tag, message, tr);
    }

    @Override
    public void v(String tag, String message, Throwable tr) {
        Logger.log(Logger.VERBOSE, tag, message, tr);
    }

    @Override
    public void w(String tag, String message, Throwable tr) {
        Logger.log(Logger.WARN, tag, message, tr);
    }

    @Override
    public void wtf(String tag, String message, Throwable tr) {
        Logger.log(Logger.ASSERT, tag, message, tr);
    }

    /**
     * With no message supplied, the literal text "null" is logged alongside the throwable.
     */
    @Override
    public void w(String tag, Throwable tr) {
        Logger.log(Logger.WARN, tag, "null", tr);
    }

    @Override
    public void wtf(String tag, Throwable tr) {
        // Same as the warning overload above, but at ASSERT priority.
        Logger.log(Logger.ASSERT, tag, "null", tr);
    }

    public LoggerStrategy() {
        // methodOffset shifts which stack frames are shown, and methodCount(1) limits the
        // call-site trace to a single frame.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                // (Optional) Whether to show thread info or not.
                .showThreadInfo(true)
                // (Optional) How many method line to show.
                .methodCount(1)
                .methodOffset(7)
                // (Optional) Changes the log strategy to print out.
                .logStrategy(new LogcatLogStrategy())
                // (Optional) Global tag for every log.
                .tag(PrintLog.COMMONLOGTAG)
                .build();
        // Registration is global, so it affects every later Logger call in the process, not just
        // calls made through this instance.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));

    }

    @Override
    public void json(String json) {
        // Logger.json formats the string itself, so no tag or priority is passed here.
        Logger.json(json);
    }

    @Override
    public void xml(String xml) {
        Logger.xml(xml);
    }

}
