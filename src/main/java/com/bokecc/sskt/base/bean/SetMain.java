/*
 * Turns a JSON text with uid, role and streamId keys into a holder of three strings, which are
 * then read and changed through plain getters and setters.
 */
package com.bokecc.sskt.base.bean;

import com.bokecc.robust.ChangeQuickRedirect;

import org.json.JSONException;
import org.json.JSONObject;

public class SetMain {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String role;
    private String streamId;
    private String uid;

    /**
     * Keys missing from the body come back from optString as empty strings, so a partial body
     * still builds an object. A body that is not a JSON object throws JSONException, which is
     * printed and leaves all three fields null.
     */
    public SetMain(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            String uid = jsonObject.optString("uid");
            String role = jsonObject
                    .optString("role");
            String streamId = jsonObject.optString("streamId");
            setUid(uid);
            setRole(role);
            setStreamId(streamId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getRole() {
        return this.role;
    }

    public String getStreamId() {
        return this.streamId;
    }

    public String getUid() {
        return this.uid;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
