/*
 * Base class for the HTTP requests: it supplies common headers and turns each JSON reply into a
 * status code, a message and a parsed body. parserTask stores responseCode and responseMessage on
 * the instance and asks requestListener.onParserBody for the body object. finishTask then acts on
 * those same fields: it lets onHandleCode claim the result, or else calls onRequestFailed or
 * onRequestSuccess. getRequestHeaders builds a fresh header map on each call, reading the language
 * preference and the session token at that moment.
 */
package com.bokecc.sskt.base.common.network;

import android.content.Context;
import android.util.Base64;

import com.bokecc.common.application.ApplicationData;
import com.bokecc.common.http.BaseRequest;
import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.common.utils.Tools;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sskt.base.CCAtlasClient;
import com.bokecc.sskt.base.common.util.SharedPreferencesUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CCBaseRequest<T> extends BaseRequest {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * parserTask sets this value only for a result of "OK", and finishTask treats any other code
     * as failure.
     */
    public final int SUCCESS_OPERATION = 0;
    /**
     * 请求码
     */
    private String keyCode = "code";
    /**
     * 请求信息
     */
    private String keyMessage = "message";
    /**
     * Key of the message field in replies whose result is "error".
     */
    private String keyErrorMsg = "errorMsg";
    /**
     * 请求数据
     */
    private String keyData = "data";
    /**
     * Starts at -1, so any reply that never reaches the "OK" branch, or a subclass's own
     * assignment, is reported as failed.
     */
    protected int responseCode = -1;
    protected String responseMessage = "";
    /**
     * Stays null when the no-argument constructor is used; subclasses built that way keep their
     * own callback.
     */
    protected CCRequestCallback<T> callback;
    /**
     * Read once when the class loads and shared by all requests; it feeds both the did= part of
     * phoneInfo and the ClientID header.
     */
    private static final String androidId = Tools.getAndroidID();

    /**
     * Refreshed from shared preferences on every getRequestHeaders call, so a language change
     * applies to the next request.
     */
    private int language = 0;

    public CCBaseRequest() {
    }

    public CCBaseRequest(CCRequestCallback<T> callback) {
        this.callback = callback;
    }


    public CCBaseRequest(Context context, CCRequestCallback<T> callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * Base64-encodes the UTF-8 bytes in the URL-safe alphabet ('-' and '_' in place of '+' and
     * '/'), then URL-encodes the result. Without NO_WRAP, Android's encoder ends the output with a
     * newline, so that newline and any '=' padding come out as %0A and %3D. If Base64 throws, the
     * raw value is returned; if URL encoding throws, the unescaped Base64 text is returned.
     */
    private String encodeStr(String value) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 827, new Class[]{String.class},
                String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String encoded;
        try {
            encoded = new String(Base64.encode(value
                    .getBytes("UTF-8"), Base64.URL_SAFE));
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
        try {
            return URLEncoder.encode(encoded);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encoded;
    }

    /**
     * Builds "sv=<os version>;pm=<model>;ss=<width>*<height>;did=<id>;" with the version and model
     * URL-encoded first, then runs the whole string through encodeStr; a 1080x2340 screen gives
     * ss=1080*2340. A field whose encoding throws stays empty instead of failing the header.
     */
    private String getPhoneInfo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 828, new Class[0],
                String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String systemModel = "";
        String systemVersion = "";
        try {
            systemVersion = URLEncoder.encode(Tools.getSystemVersion(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            systemModel = URLEncoder.encode(Tools.getPhoneModel(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String resolution = Tools.getScreenWidth() + "*" + Tools.getScreenHeight();
        String info = "sv=" + systemVersion + ";pm=" + systemModel + ";ss=" + resolution + ";did=" +androidId + ";";
        info = encodeStr(info);
        return info;
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 826, new Class[0],
                Map.class);
        if (proxyResult.isSupported) {
            return (Map<String, String>) proxyResult.result;
        }
        language = SharedPreferencesUtils.getInt(ApplicationData.globalContext, "language", 0);
        // 0 maps to "zh", 1 to "en" and 2 to "ja"; any other stored value sends an empty app_lang.
        String appLang = language == 0 ? "zh" : (language ==1 ? "en"
                : (language ==2 ? "ja":""));
        Map<String, String> header = new HashMap<String, String>();
        header.put("version", Tools.getVersionName());
        header.put("SDKVersion", "6.26.0");
        header.put("phoneInfo", getPhoneInfo());

        // The token is whatever session id CCAtlasClient holds when the headers are built.
        header.put("token", CCAtlasClient.getInstance().getmSessionId());
        // ClientID is encoded on its own, while the did= inside phoneInfo is encoded as part of
        // the whole string, so the same id appears in two different encodings.
        header.put("ClientID", encodeStr(androidId));
        header.put("client", "android");
        header.put("app_lang", appLang);
        return header;
    }

    /**
     * 解析返回Json
     */
    @Override
    public Object parserTask(String result) throws Exception {
        // Dispatches on the top-level "result" string. "FAIL" and "error" only record a message,
        // plus the code for a FAIL that has an "error" object, and leave object null. "OK" sets
        // responseCode to 0 and parses "data" when it is an object, or the whole reply otherwise.
        // Any other value, including a missing result, parses the whole reply and leaves
        // responseCode unchanged.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 829, new Class[]{String.class},
                Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        Object object = null;
        // An empty or null body still reaches onParserBody as an empty JSONObject, but
        // responseCode keeps its initial -1, so finishTask reports a failure with an empty
        // message.
        if (result == null || result.length() == 0) {
            object = requestListener.onParserBody(new JSONObject());
            // 返回解析的javabean
        } else {
            // Malformed text makes the JSONObject constructor throw JSONException out of
            // parserTask.
            JSONObject json = new JSONObject(result);
            String successRequest = json.optString("result");
            if (successRequest != null && successRequest.equals("FAIL")) {
                JSONObject dataJson = json.optJSONObject("error");
                if (dataJson != null) {
                    // A missing "code" yields -1, so the request is still reported as failed.
                    responseCode = dataJson.optInt(keyCode, -1);
                    responseMessage = dataJson.optString(keyMessage);
                } else {
                    // A FAIL without an "error" object takes its message from the top-level
                    // error_msg and leaves the code at -1.
                    responseMessage = json.optString("error_msg");
                }
            } else if (successRequest != null && successRequest.equals("error")) {
                // The code is left as it was, so an "error" reply is reported as failed with the
                // errorMsg text.
                responseMessage = json.optString(keyErrorMsg);
            } else if (successRequest != null && successRequest.equals("OK")) {
                responseCode = SUCCESS_OPERATION;
                // isNull is true both for a missing key and for JSON null; a "data" that is an
                // array or a string is not an object either, so all three cases parse the full
                // reply.
                if (!json.isNull(keyData)) {
                    JSONObject dataJson = json.optJSONObject(keyData);
                    if (dataJson != null) {
                        // 返回解析的javabean
                        object = requestListener.onParserBody(dataJson);
                    } else {
                        // 返回解析的javabean
                        object = requestListener.onParserBody(json);
                    }
                } else {
                    // 返回解析的javabean
                    object = requestListener.onParserBody(json);
                }
            } else {
                // A reply with no recognised result, such as {"success":true,...}, lands here; the
                // subclass's onParserBody must then set responseCode itself, as
                // CCChatHistoryRequest does, or finishTask reports failure.
                object = requestListener.onParserBody(json);
            }
        }
        return object;
    }

    @Override
    public void finishTask(Object object) {
        // If onHandleCode returns true, handling stops there. Otherwise code 0 goes to
        // onRequestSuccess, and any other code goes to onRequestFailed with responseMessage, or to
        // a toast of that message when there is no listener. With no listener and code 0, nothing
        // happens.
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 830, new Class[]{Object.class},
                Void.TYPE).isSupported) {
            return;
        }
        // ===================== 逻辑处理 ==============================//
        // 有数据回调数据，没回调错误
        if (requestListener != null
                && requestListener.onHandleCode(responseCode, responseMessage,
                object)) {
            return;
        }
        // ===================== 业务处理结束处理 Http请求 回调 ==============================//
        if (responseCode != SUCCESS_OPERATION) {
            if (requestListener != null) {
                requestListener.onRequestFailed(responseCode, responseMessage);
            } else {
                Tools.showToast(responseMessage, false);
            }
        } else {
            if (requestListener != null) {
                requestListener.onRequestSuccess(object);
            }
        }
    }
}
