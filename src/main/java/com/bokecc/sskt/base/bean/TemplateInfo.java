/*
 * Reads one template description from a JSONObject into six strings: type, name, description, and
 * the pdf, chat and qa view values. These are then exposed through getters and setters.
 */
package com.bokecc.sskt.base.bean;

import com.bokecc.robust.ChangeQuickRedirect;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String chatView;
    private String description;
    private String name;
    private String pdfView;
    private String qaView;
    private String type;

    /**
     * Uses getString rather than optString, so each of the six keys must be present or the
     * constructor throws JSONException and no object is made. The description comes from the key
     * desc, not description.
     */
    public TemplateInfo(JSONObject jsonObject) throws JSONException {
        this.type = jsonObject.getString("type");
        this.name = jsonObject.getString("name");
        this.description = jsonObject.getString("desc");
        this.pdfView = jsonObject.getString("pdfView");
        this.chatView = jsonObject.getString("chatView");
        this.qaView = jsonObject.getString("qaView");
    }

    public String getChatView() {
        return this.chatView;
    }

    public String getDescription() {
        return this.description;
    }

    public String getName() {
        return this.name;
    }

    public String getPdfView() {
        return this.pdfView;
    }

    public String getQaView() {
        return this.qaView;
    }

    public String getType() {
        return this.type;
    }

    public void setChatView(String chatView) {
        this.chatView = chatView;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPdfView(String pdfView) {
        this.pdfView = pdfView;
    }

    public void setQaView(String qaView) {
        this.qaView = qaView;
    }

    public void setType(String type) {
        this.type = type;
    }
}
