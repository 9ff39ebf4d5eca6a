/*
 * Prints app log calls locally and can also upload them to a remote log. Each module wrapper fixes
 * a module key and delegates to logPrintE. logPrintE always prints a debug line, and when its flag
 * is set it also builds a remote record through logE and the log overloads. Those overloads fill a
 * LogEntity and hand it to the shared AliLogClient singleton. Exceptions from printing or sending
 * are caught, so callers are not interrupted.
 */
package com.core.aliyunsls.log;

import com.core.aliyunsls.log.db.LogEntity;
import com.core.aliyunsls.log.key.LogModuleKey;
import com.core.log.CatchHook;
import com.core.log.PrintLog;

public class AliLog {

    /**
     * Each logXxxE wrapper differs only in the LogModuleKey constant it passes, so adding a module
     * means adding a constant and a one-line wrapper like this.
     */
    public static void logArticleE(Object clz, String path, String msg, boolean debug) {
        logPrintE(LogModuleKey.ARTICLE_DETAIL, clz, path, msg, debug);
    }

    public static void logAudioE(Object clz, String path, String msg, boolean debug) {
        logPrintE(LogModuleKey.AUDIO_PLAY, clz, path, msg, debug);
    }

    public static void logDownE(Object clz, String path, String msg, boolean debug) {
        logPrintE(LogModuleKey.DOWN, clz, path, msg, debug);
    }

    public static void logLiveE(Object clz, String path, String msg, boolean debug) {
        logPrintE(LogModuleKey.LIVE, clz, path, msg, debug);
    }

    public static void logNetE(Object clz, String path, String msg, boolean debug) {
        logPrintE(LogModuleKey.NET, clz, path, msg, debug);
    }

    public static void logOtherE(Object clz, String path, String msg, boolean debug) {
        logPrintE(LogModuleKey.OTHER, clz, path, msg, debug);
    }

    public static void logPageE(Object clz, String path, String msg, boolean debug) {
        logPrintE(LogModuleKey.PAGE, clz, path, msg, debug);
    }


    public static void logPayE(Object clz, String path, String msg, boolean debug) {
        logPrintE(LogModuleKey.PAY, clz, path, msg, debug);
    }

    public static void logReportE(Object clz, String path, String msg, boolean debug) {
        logPrintE(LogModuleKey.REPORT, clz, path, msg, debug);
    }

    public static void logShareE(Object clz, String path, String msg, boolean debug) {
        logPrintE(LogModuleKey.SHARE, clz, path, msg, debug);
    }

    public static void logSocketE(Object clz, String path, String msg, boolean debug) {
        logPrintE(LogModuleKey.SOCKET, clz, path, msg, debug);
    }

    public static void logVideoE(Object clz, String path, String msg, boolean debug) {
        logPrintE(LogModuleKey.VIDEO_PLAY, clz, path, msg, debug);
    }

    /**
     * Does nothing when clz is null. The tag is the simple name of clz's runtime class, and the
     * code joins its full class name with path. With debug false only the local print happens, so
     * the remote upload is opt-in per call.
     */
    public static void logPrintE(String module, Object clz, String path, String msg, boolean debug) {
        if (clz == null) return;
        try {
            // 输出本地日志
            String tag = clz.getClass().getSimpleName();
            // For an instance of com.app.HomeActivity and path "onResume", code becomes
            // "com.app.HomeActivity@onResume" and tag becomes "HomeActivity".
            String code = clz.getClass().getName() + "@" + path;
            String message = "method:" + path + "\n" +
                    "msg:" + msg;
            PrintLog.d(tag, message);
            // 上传远端日志
            if (debug) {
                // The tag is passed as both group and tag, and the level is "e"; the raw msg is
                // sent without the "method:" prefix used in the local print.
                logE(code, module, tag, tag, msg);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Defaults the source to "native".
     */
    public static void log(String level, String code, String module, String group, String tag, String msg) {
        log("native", level, code, module, group, tag, msg);
    }

    /**
     * Fills every LogEntity field from the arguments and sends the record through the AliLogClient
     * singleton. Any exception, including one from creating the client, is handed to CatchHook
     * instead of being thrown.
     */
    public static void log(String source, String level, String code, String module, String group, String tag, String msg) {
        try {
            LogEntity logEntity = new LogEntity();
            logEntity.source = source;
            logEntity.level = level;
            logEntity.code = code;
            logEntity.module = module;
            logEntity.group = group;
            logEntity.tag = tag;
            logEntity.msg = msg;
            AliLogClient.getInstance().sendLog(logEntity);
        } catch (Exception e) {
            CatchHook.catchHook(e);
        }
    }

    /**
     * The level string is forwarded unchanged, so "W" stays uppercase here while the other level
     * helpers pass lowercase letters.
     */
    public static void logW(String code, String module, String group, String tag, String msg) {
        log("W", code, module, group, tag, msg);
    }

    public static void logE(String code, String module, String group, String tag, String msg) {
        log("e", code, module, group, tag, msg);
    }

    public static void logD(String code, String module, String group, String tag, String msg) {
        log("d", code, module, group, tag, msg);
    }

    public static void logI(String code, String module, String group, String tag, String msg) {
        log("i", code, module, group, tag, msg);
    }
}
