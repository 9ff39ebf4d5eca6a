// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.util.report;

import com.bokecc.stream.ali.CCBasePlayer.CCPlayerError;

/** The SDK's usage reports (analytics), stood in: nothing is recorded or sent. */
public class LogFileCleaner {
    public static class FailedItem {
        public final String path;
        public final String message;
        public final int code;

        public FailedItem(String path, String message, int code) {
            this.path = path;
            this.message = message;
            this.code = code;
        }
    }

    public static void clean() {
    }

    public static void initReplayLog(int a0, String a1, String a2, String a3) {
    }

    public static void initReport() {
    }

    public static void onBufferingEnd() {
    }

    public static void onBufferingStart() {
    }

    public static void onPlayerCreated() {
    }

    public static void onPlaying() {
    }

    public static void onPrepared() {
    }

    public static void onReplayDestroy() {
    }

    public static void onReplayInfo(int a0, String a1, String a2, String a3, String a4) {
    }

    public static void onReplayStart(int a0, String a1, String a2, String a3) {
    }

    public static void onReplayStop() {
    }

    public static void onRestart() {
    }

    public static void onStart() {
    }

    public static void onStop() {
    }

    public static void recordDocInitSuccess() {
    }

    public static void recordDocTimeout() {
    }

    public static void report(int a0, String a1, String a2, int a3, String a4) {
    }

    public static void report(String a0, String a1, String a2, String a3, String a4, String a5, String a6) {
    }

    public static void reportVideoStart(int a0, String a1, String a2, String a3, String a4, int a5, String a6, int a7, long a8, String a9, int a10, int a11, int a12, String a13, String a14, long a15, int a16) {
    }

    public static void reportHeartBeat(int a0, String a1, String a2, String a3, String a4, String a5, long a6, int a7, int a8, int a9, String a10) {
    }

    public static void reportPages(int a0, String a1, long a2, int a3, int a4, java.util.List<FailedItem> a5) {
    }

    public static void reportDraw(int a0, String a1, long a2, int a3, int a4, java.util.List<FailedItem> a5) {
    }

    public static void setReportParams(String a0, String a1, String a2, String a3, String a4, String a5, String a6) {
    }

    public static void reportLoginFailed(int a0, String a1, String a2, int a3, String a4) {
    }

    public static void reportPlayError(int a0, String a1, String a2, String a3, String a4, int a5, String a6, int a7, long a8, String a9) {
    }

    public static void reportAnimation(int a0, String a1, long a2, int a3) {
    }

    public static void reportAppState(int a0, String a1, String a2, String a3, String a4, int a5, long a6, String a7, String a8) {
    }

    public static void reportBroadcast(int a0, String a1, long a2, int a3) {
    }

    public static void reportChat(int a0, String a1, long a2, int a3) {
    }

    public static void reportDestroy() {
    }

    public static void reportDocInitSuccess() {
    }

    public static void reportDocTimeout() {
    }

    public static void reportDrawGlobal(int a0, String a1, long a2, int a3) {
    }

    public static void reportLogin(int a0, String a1, String a2, String a3, int a4, long a5, String a6, String a7) {
    }

    public static void reportMetaData(int a0, String a1, long a2) {
    }

    public static void reportPlayDuration(int a0, String a1, String a2, String a3, String a4, int a5, String a6, long a7, String a8, long a9, String a10) {
    }

    public static void reportPlayEvent(int a0, String a1, String a2, String a3, String a4, int a5, String a6, int a7, long a8, String a9) {
    }

    public static void reportPlayEvent(int a0, String a1, String a2, String a3, String a4, int a5, String a6, long a7, String a8, String a9) {
    }

    public static void reportPlayFailure(String a0) {
    }

    public static void reportPlaySuccess() {
    }

    public static void reportPlayerError(CCPlayerError a0, String a1) {
    }

    public static void reportPractice(int a0, String a1, long a2, int a3) {
    }

    public static void reportQa(int a0, String a1, long a2, int a3) {
    }

    public static void reportSocketConnect(int a0, String a1, String a2, String a3, int a4, long a5, String a6) {
    }

    public static void reportSocketDisconnect(int a0, String a1, String a2, String a3, String a4) {
    }

    public static void reportSocketReconnectFailed(int a0, String a1, String a2, String a3, String a4) {
    }

    public static void reportStart(int a0, String a1, String a2, String a3, String a4) {
    }

    public static void reportStop() {
    }

    public static void setRecordId(String a0) {
    }

    public static void report(int a0, String a1, String a2, String a3, int a4, long a5, String a6, String a7) {
    }

    public static void report(int a0, String a1, String a2, String a3) {
    }

    public static void reportLifecycle(int a0, String a1, String a2, String a3, String a4, int a5, long a6, String a7, String a8) {
    }

    public static void reportConnect(int a0, String a1, String a2, String a3, String a4, long a5, String a6, String a7, int a8, int a9, int a10, int a11, long a12, int a13, String a14) {
    }

    public static void reportDisconnect(int a0, String a1, String a2, String a3, String a4, String a5, int a6, int a7, int a8, int a9, long a10, int a11, String a12) {
    }

    public static void reportReconnectFailed(int a0, String a1, String a2, String a3, String a4, String a5, int a6, int a7, int a8, int a9, long a10, int a11, String a12) {
    }

    public static void reportEvent(int a0, String a1, String a2, String a3, String a4, int a5, String a6, int a7, long a8, String a9, String a10, String a11, String a12, String a13, String a14, long a15, Object a16) {
    }

    public static void onDigestSuccess() {
    }

    public static void onDigestFailure(String a0) {
    }

    public static void onHistoryInfoResult(boolean a0) {
    }
}
