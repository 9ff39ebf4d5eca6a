/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the small JSON
 * helper every handler uses (Gson).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

public final class Json {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** Parses text, or answers null when it is not JSON. */
    public static JsonElement parse(String text) {
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException ex) {
            return null;
        }
    }

    public static JsonElement tree(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        return GSON.toJsonTree(value);
    }

    public static String text(Object value) {
        return GSON.toJson(tree(value));
    }

    /**
     * Builds an object from name/value pairs: obj("id", 1, "title", "x"). Values go through
     * {@link #tree(Object)}.
     */
    public static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            o.add(String.valueOf(pairs[i]), tree(pairs[i + 1]));
        }
        return o;
    }

    public static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    /** A deep copy, so handlers can change answers without touching the loaded data. */
    public static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    public static String str(JsonObject o, String name, String def) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? def : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    public static long num(JsonObject o, String name, long def) {
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return def;
        }
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    /**
     * The app's envelope. Success: error is an empty object (the app's Kotlin error class can't
     * be read from an array). Failure: code -1 and error {code, msg}.
     */
    public static String envelope(JsonElement data, int errorCode, String errorMsg, String requestId) {
        JsonObject o = new JsonObject();
        JsonObject extra = obj("cost", 0.001, "request-id", requestId);
        if (errorMsg == null) {
            o.add("code", new JsonPrimitive(0));
            o.add("data", data == null ? JsonNull.INSTANCE : data);
            o.add("error", new JsonObject());
        } else {
            o.add("code", new JsonPrimitive(-1));
            o.add("data", JsonNull.INSTANCE);
            o.add("error", obj("code", errorCode, "msg", errorMsg));
        }
        o.add("extra", extra);
        return GSON.toJson(o);
    }
}
