// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.doc.docsdk.bean;

import android.net.Uri;

/** Adds the viewer's watermark parameters to document page addresses when the room wants one. */
public class ReplayWaterMarkFilter {
    private final int openWatermark;
    private final String token;
    private final String accountId;
    private final String roomId;

    public ReplayWaterMarkFilter(int openWatermark, String token, String accountId, String roomId) {
        this.openWatermark = openWatermark;
        this.token = token;
        this.accountId = accountId;
        this.roomId = roomId;
    }

    public String apply(String url) {
        if (openWatermark != 1 || url == null || url.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (token != null) {
            builder.appendQueryParameter("token", token);
        }
        if (accountId != null) {
            builder.appendQueryParameter("userid", accountId);
        }
        if (roomId != null) {
            builder.appendQueryParameter("roomid", roomId);
        }
        return builder.build().toString();
    }
}
