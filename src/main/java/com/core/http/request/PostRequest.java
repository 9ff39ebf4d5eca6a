/*
 * Builds the body of a POST, with the source chosen in createBody. toJson and toJsonValue turn the
 * plain params into an org.json object: they recurse into collections, arrays and maps, and fall
 * back to Gson for other objects.
 */
package com.core.http.request;

import com.core.http.body.ProgressRequestBody;
import com.core.http.callback.ProgressResponseCallBack;
import com.core.http.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Collection;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A POST. The body is, by priority: the RequestBody given; a multipart form when files were added
 * (params as text parts); what the param converter makes of the params; else the params as one
 * JSON object.
 */
public class PostRequest extends BaseRequest<PostRequest> {
    /**
     * The content type of every JSON body made here, including converter output that is not a
     * RequestBody.
     */
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    private RequestBody requestBody;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    /**
     * Adds a file to upload, with a listener told how much of it was sent.
     */
    public PostRequest params(String key, File file, ProgressResponseCallBack responseCallBack) {
        params.put(key, file, responseCallBack);
        return this;
    }

    @Override
    protected Request.Builder buildRequest(HttpUrl url) throws IOException {
        return new Request.Builder().url(url).post(createBody());
    }

    private RequestBody createBody() throws IOException {
        // A body set with requestBody replaces everything: params and files are then not sent at
        // all.
        if (requestBody != null) {
            return requestBody;
        }
        // Any file makes the whole request multipart, and the param converter is then not used.
        if (!params.fileParams().isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : params.urlParamsMap.entrySet()) {
                // Plain params become text parts through String.valueOf; null goes as an empty
                // part.
                builder.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
            for (Map.Entry<String, HttpParams.FileWrapper> entry : params.fileParams().entrySet()) {
                HttpParams.FileWrapper wrapper = entry.getValue();
                // The type is guessed from the file name's extension, so "a.png" gives image/png.
                // An unknown extension falls back to application/octet-stream.
                String mime = URLConnection.guessContentTypeFromName(wrapper.fileName);
                RequestBody fileBody = RequestBody.create(wrapper.file,
                        MediaType.parse(mime != null ? mime : "application/octet-stream"));
                // Only files that have a listener are wrapped in ProgressRequestBody.
                if (wrapper.responseCallBack != null) {
                    fileBody = new ProgressRequestBody(fileBody, wrapper.responseCallBack);
                }
                builder.addFormDataPart(entry.getKey(), wrapper.fileName, fileBody);
            }
            return builder.build();
        }
        if (paramConvert != null) {
            Object converted = paramConvert.convertParams(params);
            // A RequestBody result is used as it is. Any other result is sent as its
            // String.valueOf text with the JSON type, and null is sent as an empty body.
            if (converted instanceof RequestBody) {
                return (RequestBody) converted;
            }
            return RequestBody.create(converted == null ? "" : String.valueOf(converted), MEDIA_TYPE_JSON);
        }
        return RequestBody.create(toJson(params).toString(), MEDIA_TYPE_JSON);
    }

    /**
     * The params as one JSON object; lists, arrays and maps become JSON arrays and objects.
     */
    public static JSONObject toJson(HttpParams httpParams) {
        // A null params object gives {}, so the body sent is "{}".
        JSONObject jsonObject = new JSONObject();
        if (httpParams == null) {
            return jsonObject;
        }
        for (Map.Entry<String, Object> entry : httpParams.urlParamsMap.entrySet()) {
            try {
                // When a nested map holds a value JSON rejects, the whole entry falls back to the
                // text of the outer value. A map {x=NaN} goes as the string "{x=NaN}".
                jsonObject.put(entry.getKey(), toJsonValue(entry.getValue()));
            } catch (JSONException e) {
                // A number JSON can't hold (NaN, infinity) is sent as text.
                try {
                    jsonObject.put(entry.getKey(), String.valueOf(entry.getValue()));
                } catch (JSONException ignored) {
                }
            }
        }
        return jsonObject;
    }

    private static Object toJsonValue(Object value) throws JSONException {
        if (value == null) {
            // Null goes as JSON null, so the key is still present in the body.
            return JSONObject.NULL;
        }
        if (value instanceof JSONObject || value instanceof JSONArray || value instanceof String
                || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        // Reflection covers primitive arrays too: int[]{1, 2} gives [1,2].
        if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            int length = java.lang.reflect.Array.getLength(value);
            for (int i = 0; i < length; i++) {
                array.put(toJsonValue(java.lang.reflect.Array.get(value, i)));
            }
            return array;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Map keys become strings through String.valueOf, so a key 1 becomes "1".
                object.put(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
            }
            return object;
        }
        // An enum goes as its toString, which by default is the constant's name.
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        // Any other object goes as its Gson JSON.
        String json = com.core.http.func.ResponseParser.gson().toJson(value);
        String trimmed = json.trim();
        // A Gson object or array is parsed again into org.json, so it nests in the body instead of
        // going as a quoted string.
        if (trimmed.startsWith("{")) {
            return new JSONObject(trimmed);
        }
        if (trimmed.startsWith("[")) {
            return new JSONArray(trimmed);
        }
        // When Gson writes a plain value, the object's own toString is sent, not Gson's text.
        return value.toString();
    }
}
