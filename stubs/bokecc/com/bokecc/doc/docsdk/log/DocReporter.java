// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.doc.docsdk.log;


/** The SDK's usage reports (analytics), stood in: nothing is recorded or sent. */
public class DocReporter {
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

    public static void beginReport() {
    }

    public static void reportAnimationResult(int a0, String a1, long a2, int a3) {
    }

    public static void reportBackgroundColor(String a0) {
    }

    public static void reportBusiness(String a0, String a1, String a2, String a3, String a4, String a5, String a6) {
    }

    public static void reportDpLoad(boolean a0, String a1) {
    }

    public static void reportDrawEvent(String a0, int a1, boolean a2) {
    }

    public static void reportFitWidth(int a0) {
    }

    public static void reportGlobalDrawResult(int a0, String a1, long a2, int a3) {
    }

    public static void reportMetaRule(int a0, String a1, long a2) {
    }

    public static void reportPageBatch(int a0, String a1, long a2, int a3, int a4, java.util.List<FailedItem> a5) {
    }

    public static void reportDrawBatch(int a0, String a1, long a2, int a3, int a4, java.util.List<FailedItem> a5) {
    }

    public static void reportPageChange(String a0) {
    }

    public static void reportPageFreeChange(String a0) {
    }

    public static void reportRequest(String a0, int a1, String a2, long a3) {
    }

    public static void reportResetLoading() {
    }

    public static void reportResize() {
    }

    public static void reportScaleType(String a0) {
    }

    public static void reportScrollable(int a0) {
    }

    public static void reset() {
    }
}
