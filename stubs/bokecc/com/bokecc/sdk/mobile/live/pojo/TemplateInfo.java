// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

/** The room's layout, read from the login answer's "template" object: which of document, chat and Q&A it has. */
public class TemplateInfo {
    private boolean doc;
    private boolean chat;
    private boolean qa;

    public TemplateInfo(JSONObject json) {
        if (json == null) return;
        doc = "1".equals(json.optString("pdfView")) || json.optBoolean("doc");
        chat = "1".equals(json.optString("chatView")) || json.optBoolean("chat");
        qa = "1".equals(json.optString("qaView")) || json.optBoolean("qa");
    }

    public boolean hasDoc() {
        return doc;
    }

    public boolean hasChat() {
        return chat;
    }

    public boolean hasQa() {
        return qa;
    }
}
