package com.core.http.func;

import com.core.http.exception.ApiException;
import com.core.http.model.AllResult;
import com.core.http.utils.GsonFaultCreator;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a response body into the type a request asked for. A body of the form
 * {"code":..,"data":..,"error":..} is the server's answer: code 0 gives its data, any other code an
 * ApiException with the server's code and message. Any other body is read whole (as text for
 * String).
 */
public class ResponseParser {
    private static final Gson GSON = GsonFaultCreator.createFaultGsonObject().create();

    public static Gson gson() {
        return GSON;
    }

    /**
     * The body as the server's answer object, or null when it is no such answer.
     */
    private static JsonObject asApiResult(String body) {
        if (body == null) {
            return null;
        }
        String trimmed = body.trim();
        if (!trimmed.startsWith("{")) {
            return null;
        }
        try {
            JsonElement root = JsonParser.parseString(trimmed);
            if (!root.isJsonObject()) {
                return null;
            }
            JsonObject object = root.getAsJsonObject();
            JsonElement code = object.get("code");
            if (code == null || !code.isJsonPrimitive() || !code.getAsJsonPrimitive().isNumber()) {
                return null;
            }
            if (!object.has("data") && !object.has("error")) {
                return null;
            }
            return object;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * True when the body is not a failed answer of the server, so it may be cached.
     */
    public static boolean isSuccess(String body) {
        JsonObject object = asApiResult(body);
        return object == null || object.get("code").getAsInt() == 0;
    }

    /**
     * The server's error in body, or null when body is no failed answer of the server.
     */
    public static ApiException serverError(String body) {
        JsonObject object = asApiResult(body);
        if (object == null || object.get("code").getAsInt() == 0) {
            return null;
        }
        return toException(object);
    }

    private static ApiException toException(JsonObject object) {
        int code = object.get("code").getAsInt();
        JSONObject error = null;
        JsonElement errorElement = object.get("error");
        if (errorElement != null && errorElement.isJsonObject()) {
            try {
                error = new JSONObject(errorElement.toString());
            } catch (JSONException ignored) {
            }
        }
        return ApiException.fromServer(code, error, dataText(object.get("data")));
    }

    private static String dataText(JsonElement data) {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        if (data.isJsonPrimitive()) {
            return data.getAsString();
        }
        return data.toString();
    }

    @SuppressWarnings("unchecked")
    public static <T> T parse(String body, Type type) throws ApiException {
        JsonObject apiResult = asApiResult(body);
        if (type == AllResult.class) {
            int code = 0;
            if (apiResult != null) {
                code = apiResult.get("code").getAsInt();
                if (code != 0) {
                    throw toException(apiResult);
                }
            }
            return (T) new AllResult(code, body);
        }
        try {
            if (apiResult != null) {
                if (apiResult.get("code").getAsInt() != 0) {
                    throw toException(apiResult);
                }
                JsonElement data = apiResult.get("data");
                if (data == null || data.isJsonNull()) {
                    return (T) emptyValue(type);
                }
                if (type == String.class || type == Object.class) {
                    return (T) dataText(data);
                }
                T value = GSON.fromJson(data, type);
                return value != null ? value : (T) emptyValue(type);
            }
            if (type == String.class || type == Object.class) {
                return (T) (body == null ? "" : body);
            }
            T value = GSON.fromJson(body, type);
            if (value == null) {
                throw new ApiException("返回数据为空", ApiException.ERROR_NULL_DATA);
            }
            return value;
        } catch (ApiException e) {
            throw e;
        } catch (RuntimeException e) {
            throw ApiException.handleException(e);
        }
    }

    /**
     * What a successful answer without data stands for: "" for text, an empty list or object.
     */
    private static Object emptyValue(Type type) throws ApiException {
        if (type == String.class || type == Object.class) {
            return "";
        }
        Class<?> raw = TypeToken.get(type).getRawType();
        Object value = null;
        try {
            if (raw.isArray() || Collection.class.isAssignableFrom(raw)) {
                value = GSON.fromJson("[]", type);
            } else if (!raw.isPrimitive() && !Number.class.isAssignableFrom(raw) && raw != Boolean.class) {
                value = GSON.fromJson("{}", type);
            }
        } catch (RuntimeException ignored) {
        }
        if (value == null) {
            throw new ApiException("返回数据为空", ApiException.ERROR_NULL_DATA);
        }
        return value;
    }
}
