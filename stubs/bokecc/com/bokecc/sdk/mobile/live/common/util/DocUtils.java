// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.util;

import android.net.Uri;

/** Builds the addresses of the document page and of watermarked page images. */
public class DocUtils {
    static final String DOC_PAGE = "https://view.docservice.example/dp/index.html";
    static final String DOC_IMAGE = "https://view.docservice.example/api/doc/image";

    private static String build(String base, Object... pairs) {
        Uri.Builder builder = Uri.parse(base).buildUpon();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                builder.appendQueryParameter(String.valueOf(pairs[i]), String.valueOf(pairs[i + 1]));
            }
        }
        return builder.build().toString();
    }

    public static String getLocalReplayDocUrl(int displayMode) {
        return build(DOC_PAGE, "scene", "localreplay", "displaymode", displayMode);
    }

    public static String getReplayDocUrl(int waterMark, String fileProcess, String sessionId, String userId,
                                         String roomId, int displayMode, String recordId) {
        return build(DOC_PAGE, "scene", "replay", "watermark", waterMark, "fileprocess", fileProcess,
                "sessionid", sessionId, "userid", userId, "roomid", roomId, "displaymode", displayMode,
                "recordid", recordId);
    }

    public static String getLiveDocUrl(int viewMode, String announcement, String sessionToken, String liveId,
                                       String roomId, int displayMode) {
        return build(DOC_PAGE, "scene", "live", "viewmode", viewMode, "sessionid", sessionToken,
                "liveid", liveId, "roomid", roomId, "displaymode", displayMode);
    }

    public static String getReplayImageWaterUrl(int sign, String sessionId, String userId, String docId,
                                                int pageNum, String roomId) {
        return build(DOC_IMAGE, "sign", sign, "sessionid", sessionId, "userid", userId, "docid", docId,
                "page", pageNum, "roomid", roomId);
    }

    public static String getLiveImageWaterUrl(int sign, String sessionToken, String liveId, String docId,
                                              int pageIndex, String roomId) {
        return build(DOC_IMAGE, "sign", sign, "sessionid", sessionToken, "liveid", liveId, "docid", docId,
                "page", pageIndex, "roomid", roomId);
    }
}
