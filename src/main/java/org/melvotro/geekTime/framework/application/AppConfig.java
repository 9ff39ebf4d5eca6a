package org.melvotro.geekTime.framework.application;

import com.core.app.BaseConfig;

/**
 * Build-level switches and fixed intervals of the app. A release build (isPublish) turns the
 * debug logs off and the analytics on.
 */
public class AppConfig extends BaseConfig {

    /** Reports go to the analytics service only from a release build. */
    public static boolean isOpenUmeng() {
        return isPublish();
    }

    public static boolean isOpenLog() {
        return !isPublish();
    }

    /** Writes the log to the log file as well. */
    public static boolean isOpenLogWriter() {
        return !isPublish();
    }

    /** Keeps the record logs (audio, socket, bury) for upload. */
    public static boolean isOpenRecordLog() {
        return true;
    }

    public static boolean isOpenDWebViewLog() {
        return !isPublish();
    }

    public static boolean isOpenAliService() {
        return isPublish();
    }

    public static boolean isShowMiMayErrorToast() {
        return !isPublish();
    }

    /** Time before the rating dialog may show again, in ms (7 days). */
    public static long getEvaluateSpaceTime() {
        return 7L * 24 * 60 * 60 * 1000;
    }

    /** Period of the live-info refresh, in ms. */
    public static long getLiveInfoTaskPer() {
        return 60 * 1000L;
    }

    /** How long the new-user gift shows after the first visit, in server time units (s, 7 days). */
    public static long getNewCusPassedTime() {
        return 7L * 24 * 60 * 60;
    }
}
