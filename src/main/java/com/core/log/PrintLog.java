/*
 * Routes every log call through one replaceable strategy held in a static field. The static
 * methods turn the message object into text and hand it, with its tag or COMMONLOGTAG, to the
 * current strategy. setLogStrategy can swap the strategy at any time, and a null argument puts
 * logcat back. The built-in strategy passes each call straight to android.util.Log.
 */
package com.core.log;

import android.util.Log;

/**
 * The app's log entry point. Messages go to the current strategy; by default that is logcat
 * under the given tag (COMMONLOGTAG when none is given).
 */
public class PrintLog {

    /**
     * Tag used by the one-argument methods and by the built-in strategy's json and xml output.
     */
    public static final String COMMONLOGTAG = "GeekLog";

    /**
     * Where PrintLog sends its messages.
     */
    public interface ILogStrategy {
        void d(String tag, String message);

        void e(String tag, String message);

        void i(String tag, String message);

        void v(String tag, String message);

        void w(String tag, String message);

        void wtf(String tag, String message);

        void d(String tag, String message, Throwable tr);

        void e(String tag, String message, Throwable tr);

        void i(String tag, String message, Throwable tr);

        void v(String tag, String message, Throwable tr);

        void w(String tag, String message, Throwable tr);

        void wtf(String tag, String message, Throwable tr);

        void w(String tag, Throwable tr);

        void wtf(String tag, Throwable tr);

        void json(String json);

        void xml(String xml);
    }

    /**
     * Volatile, so a strategy set on one thread is used by log calls from any other thread. Starts
     * as logcat, so logging works before any setup.
     */
    private static volatile ILogStrategy logStrategy = new LogcatStrategy();

    public static void setLogStrategy(ILogStrategy strategy) {
        // Falling back to logcat keeps logStrategy non-null, so the static methods never need a
        // null check.
        logStrategy = strategy == null ? new LogcatStrategy() : strategy;
    }

    private static String safe(Object message) {
        // A null message becomes the text "null", so strategies get a string from every message
        // method.
        return String.valueOf(message);
    }

    public static void d(Object message) {
        logStrategy.d(COMMONLOGTAG, safe(message));
    }

    public static void d(String tag, Object message) {
        logStrategy.d(tag, safe(message));
    }

    public static void d(String tag, Object message, Throwable tr) {
        logStrategy.d(tag, safe(message), tr);
    }

    public static void i(Object message) {
        logStrategy.i(COMMONLOGTAG, safe(message));
    }

    public static void i(String tag, Object message) {
        logStrategy.i(tag, safe(message));
    }

    public static void i(String tag, Object message, Throwable tr) {
        logStrategy.i(tag, safe(message), tr);
    }

    public static void e(Object message) {
        logStrategy.e(COMMONLOGTAG, safe(message));
    }

    public static void e(String tag, Object message) {
        logStrategy.e(tag, safe(message));
    }

    public static void e(String tag, Object message, Throwable tr) {
        logStrategy.e(tag, safe(message), tr);
    }

    public static void v(String tag, Object message) {
        logStrategy.v(tag, safe(message));
    }

    public static void w(String tag, Object message) {
        logStrategy.w(tag, safe(message));
    }

    /**
     * The JSON text is passed on unchanged, null included; the strategy decides how to show it and
     * which tag to use.
     */
    public static void json(String json) {
        logStrategy.json(json);
    }

    /**
     * Plain logcat output.
     */
    private static class LogcatStrategy implements ILogStrategy {
        @Override
        public void d(String tag, String message) {
            Log.d(tag, message);
        }

        @Override
        public void e(String tag, String message) {
            Log.e(tag, message);
        }

        @Override
        public void i(String tag, String message) {
            Log.i(tag, message);
        }

        @Override
        public void v(String tag, String message) {
            Log.v(tag, message);
        }

        @Override
        public void w(String tag, String message) {
            Log.w(tag, message);
        }

        @Override
        public void wtf(String tag, String message) {
            Log.wtf(tag, message);
        }

        @Override
        public void d(String tag, String message, Throwable tr) {
            Log.d(tag, message, tr);
        }

        @Override
        public void e(String tag, String message, Throwable tr) {
            Log.e(tag, message, tr);
        }

        @Override
        public void i(String tag, String message, Throwable tr) {
            Log.i(tag, message, tr);
        }

        @Override
        public void v(String tag, String message, Throwable tr) {
            Log.v(tag, message, tr);
        }

        @Override
        public void w(String tag, String message, Throwable tr) {
            Log.w(tag, message, tr);
        }

        @Override
        public void wtf(String tag, String message, Throwable tr) {
            Log.wtf(tag, message, tr);
        }

        @Override
        public void w(String tag, Throwable tr) {
            Log.w(tag, tr);
        }

        @Override
        public void wtf(String tag, Throwable tr) {
            Log.wtf(tag, tr);
        }

        @Override
        public void json(String json) {
            // Written at debug level under COMMONLOGTAG exactly as given; String.valueOf makes a
            // null argument log as "null".
            Log.d(COMMONLOGTAG, String.valueOf(json));
        }

        @Override
        public void xml(String xml) {
            // Logged like json: at debug level, under COMMONLOGTAG, and unformatted.
            Log.d(COMMONLOGTAG, String.valueOf(xml));
        }
    }
}
