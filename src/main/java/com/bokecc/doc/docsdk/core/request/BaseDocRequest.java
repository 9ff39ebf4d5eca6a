/*
 * Base for typed HTTP requests: subclasses supply the URL, method, params, headers and response
 * Type, and execute sends a GET or POST with this object as the listener. The raw body passes
 * unchanged through parserTask. finishTask then hands it to requestListener, whose
 * onRequestSuccess here converts the string with Gson into the response Type and calls onSuccess.
 * The cancel and failure callbacks map directly onto onCancel and onFailure.
 */
package com.bokecc.doc.docsdk.core.request;

import android.text.TextUtils;

import com.bokecc.common.http.BaseRequest;
import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.doc.docsdk.bean.ResponseDataWrapper;
import com.bokecc.doc.docsdk.core.annotation.NonNull2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 网络请求基类
 * @param <T> 返回值类型
 */
public abstract class BaseDocRequest<T> extends BaseRequest<Object>
        implements RequestListener {

    protected ResponseListener<T> callback;

    public BaseDocRequest(ResponseListener<T> callback) {
        this.callback = callback;
    }

    /**
     * the get param
     *
     * @return param
     */
    public abstract HashMap<String, Object> getParams();

    /**
     * the get url
     *
     * @return the url
     */
    @NonNull2
    public abstract String getUrl();

    /**
     * the get method
     *
     * @return method
     */
    public abstract int getMethod();

    /**
     * the get headers
     *
     * @return HashMap<String, Object>
     */
    public abstract HashMap<String, Object> getHeaders();

    /**
     * 请求失败
     */
    public abstract void onFailure(int code, String message);

    /**
     * 请求成功
     *
     * @param data 请求成功的结果
     */
    public abstract void onSuccess(T data);

    /**
     * 请求取消
     */
    public abstract void onCancel();

    /**
     * 获取当前Bean类型
     *
     * @return 获取类型
     */
    @NonNull2
    public abstract Type getResponseType();

    @Override
    public void onRequestCancel() {
        onCancel();
    }

    @Override
    public void onRequestFailed(int errorCode, String errorMessage) {
        onFailure(errorCode, errorMessage);
    }

    @Override
    public void onRequestSuccess(Object o) {
        try {
            // The cast relies on parserTask returning the body string; a non-String throws
            // ClassCastException, which the catch below reports as a failure.
            String resultStr = (String) o;
            // An empty or null body counts as success with null data, not as a failure.
            if (TextUtils.isEmpty(resultStr)) {
                onSuccess(null);
                return;
            }
            Type type = getResponseType();
            Object t = GsonConverterFactory.create().responseBodyConverter(type).convert(resultStr);
            // When the parsed object is a ResponseDataWrapper, only its data reaches onSuccess;
            // the cast to T is unchecked, so a type mismatch shows up in the subclass, not here.
            if (t instanceof ResponseDataWrapper) {
                onSuccess((T) ((ResponseDataWrapper) t).getData());
            } else {
                onSuccess((T) t);
            }
        } catch (Exception e) {
            // json转换错误
            e.printStackTrace();
            // Code -1 marks a local conversion error rather than a server code; the message may be
            // null.
            onFailure(-1, e.getMessage());
        }
    }

    @Override
    public Object parserTask(String result) throws Exception {
        return result;
    }

    @Override
    public void finishTask(Object result) throws Exception {
        if (requestListener != null) {
            requestListener.onRequestSuccess(result);
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly {

    }

    /**
     * Values for getMethod; execute checks only for TYPE_POST.
     */
    public static final int TYPE_GET = 0;
    public static final int TYPE_POST = 1;

    public void execute() {
        HashMap<String, Object> params = getParams();
        // A null map from getParams becomes an empty map so the request can still be sent.
        if (params == null) {
            params = new HashMap<>();
        }
        String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            // A non-empty URL is a precondition: without one this throws before any network call.
            throw new RuntimeException("url is empty");
        }
        // Any value other than TYPE_POST, including unknown ones, falls back to GET; a POST passes
        // null for its second argument.
        if (getMethod() == TYPE_POST) {
            onPost(url, null, params, this);
        } else {
            onGet(url, params, this);
        }
    }

    @Override
    public Object onParserBody(JSONObject jsonObject) throws Exception {
        return jsonObject;
    }

    @Override
    public boolean onHandleCode(int code, String msg, Object data) {
        return false;
    }

    @Override
    public Map<String, Object> getRequestHeaders() {
        HashMap<String, Object> headers = getHeaders();
        if (headers != null) {
            return headers;
        }
        // A null map from getHeaders becomes an empty map, so callers never receive null.
        return new HashMap<>();
    }

}
