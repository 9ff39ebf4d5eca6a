// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.doc.docsdk.util;

import android.net.Uri;

import com.bokecc.sdk.mobile.live.doc.SceneType;

/**
 * Builds the address of the document page (the web page that draws a room's documents) and of a
 * signed page image. A cache-busting stamp is made on init and dropped by clear, so a reload after
 * clear asks for a fresh page.
 */
public class DocUrlBuilder {
    static final String DOC_PAGE = "https://view.service.example/doc/index.html";
    static final String SIGNED_IMAGE = "https://image.service.example/doc/page";
    private static long stamp;

    public static synchronized void init() {
        if (stamp == 0) {
            stamp = System.currentTimeMillis();
        }
    }

    public static synchronized void clear() {
        stamp = 0;
    }

    public static synchronized String buildUrl(SceneType scene, String accountId, String roomId, String recordId,
                                               Object watermark, Object openWatermark, String token, Object displayMode) {
        if (stamp == 0) {
            stamp = System.currentTimeMillis();
        }
        Uri.Builder b = Uri.parse(DOC_PAGE).buildUpon()
                .appendQueryParameter("scene", String.valueOf(scene == null ? SceneType.LIVE.value : scene.value))
                .appendQueryParameter("userid", accountId == null ? "" : accountId)
                .appendQueryParameter("roomid", roomId == null ? "" : roomId);
        if (recordId != null && !recordId.isEmpty()) {
            b.appendQueryParameter("recordid", recordId);
        }
        if (watermark != null && ("true".equalsIgnoreCase(String.valueOf(openWatermark)) || "1".equals(String.valueOf(openWatermark)))) {
            b.appendQueryParameter("watermark", String.valueOf(watermark));
        }
        if (displayMode != null) {
            b.appendQueryParameter("displaymode", String.valueOf(displayMode));
        }
        return b.appendQueryParameter("token", token == null ? "" : token)
                .appendQueryParameter("t", String.valueOf(stamp)).build().toString();
    }

    /** The address of one page image of a signed document. */
    public static String buildSignUrl(int sign, String token, String accountId, String docId, Object pageNum, String roomId) {
        return Uri.parse(SIGNED_IMAGE).buildUpon()
                .appendQueryParameter("sign", String.valueOf(sign))
                .appendQueryParameter("userid", accountId == null ? "" : accountId)
                .appendQueryParameter("roomid", roomId == null ? "" : roomId)
                .appendQueryParameter("docid", docId == null ? "" : docId)
                .appendQueryParameter("page", String.valueOf(pageNum))
                .appendQueryParameter("token", token == null ? "" : token).build().toString();
    }
}
