/*
 * Builds and immediately sends a request for replay rule metadata. The constructor fills the
 * parameters and headers and calls execute, and the base class reads them back through getParams
 * and getHeaders. The response is parsed as a ResponseDataWrapper of CCReplayMetaDataRuleAddress.
 * Results reach the caller's ResponseListener through onSuccess and onFailure.
 */
package com.bokecc.doc.docsdk.core.data.api;

import com.bokecc.doc.docsdk.bean.CCReplayMetaDataRuleAddress;
import com.bokecc.doc.docsdk.bean.ResponseDataWrapper;
import com.bokecc.doc.docsdk.core.annotation.NonNull2;
import com.bokecc.doc.docsdk.core.request.BaseDocRequest;
import com.bokecc.doc.docsdk.core.request.ResponseListener;
import com.bokecc.doc.docsdk.core.request.TypeReference;

import java.lang.reflect.Type;
import java.util.HashMap;

public class ReplayRuleRequest extends BaseDocRequest<CCReplayMetaDataRuleAddress> {

    private HashMap<String, Object> params;
    private HashMap<String, Object> headers;
    private String token;

    @Override
    public int getMethod() {
        return 0;
    }

    @NonNull2
    @Override
    public Type getResponseType() {
        return new TypeReference<ResponseDataWrapper<CCReplayMetaDataRuleAddress>>() {
        }.type;
    }

    @NonNull2
    @Override
    public String getUrl() {
        return "https://view.docservice.example/api/replay/rule";
    }

    @Override
    public HashMap<String, Object> getParams() {
        return params;
    }

    @Override
    public HashMap<String, Object> getHeaders() {
        return headers;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFailure(int responseCode, String message) {
        // The numeric code is converted to a string because the listener's failure callback takes
        // strings.
        callback.onFailure(String.valueOf(responseCode), message);
    }

    /**
     * Success and failure are forwarded to the ResponseListener.
     */
    @Override
    public void onSuccess(CCReplayMetaDataRuleAddress t) {
        callback.onSuccess(t);
    }


    public ReplayRuleRequest(String token, String recordId, ResponseListener<CCReplayMetaDataRuleAddress> callback) {
        super(callback);
        this.token = token;
        // 请求参数的设置
        params = new HashMap<>();
        params.put("recordId", recordId);
        params.put("X-HD-Token", token);
        headers = new HashMap<>();
        headers.put("X-HD-Token", token);
        // execute runs last so that params and headers are already filled when the base class
        // reads them; the token goes into both the parameters and the X-HD-Token header.
        execute();
    }
}
