/*
 * Stand-in for the app's back-end servers, which can't be reached from here: one incoming call,
 * with its parameters read the ways the app sends them.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The app sends parameters as a JSON body (its param converter and Retrofit bodies), as a Base64
 * of that JSON (the Base64 converter), as a form body or in the query string. All of them end up
 * in one JSON object; body values win over query values.
 */
public class Request {
    private final String method;
    private final String host;
    private final String path;
    private final String query;
    private final Map<String, List<String>> headers;
    private final String body;
    private final JsonObject params;
    private final DataStore store;

    public Request(String method, String host, String path, String query,
                   Map<String, List<String>> headers, String body, DataStore store) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.query = query;
        this.headers = headers == null ? Collections.<String, List<String>>emptyMap() : headers;
        this.body = body == null ? "" : body;
        this.store = store;
        this.params = new JsonObject();
        readForm(query, params);
        readBody(this.body, params);
    }

    public String method() {
        return method;
    }

    /** The original host the app called, without port, lower case. */
    public String host() {
        return host;
    }

    /** The path without leading or trailing slash. */
    public String path() {
        return path;
    }

    public String query() {
        return query;
    }

    public String body() {
        return body;
    }

    public DataStore store() {
        return store;
    }

    /** All parameters: query, then body. */
    public JsonObject params() {
        return params;
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name)
                    && e.getValue() != null && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    public String cookie(String name) {
        String cookies = header("Cookie");
        if (cookies == null) {
            return null;
        }
        for (String part : cookies.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).trim().equals(name)) {
                return part.substring(eq + 1).trim();
            }
        }
        return null;
    }

    /** The login ticket: the Ticket header the app's clients send, else the GCESS cookie. */
    public String ticket() {
        String t = header("Ticket");
        if (t == null || t.isEmpty()) {
            t = cookie("GCESS");
        }
        return t == null || t.isEmpty() ? null : t;
    }

    /** The signed-in user's id, or 0 when the call carries no valid ticket. */
    public long uid() {
        return store.uidForTicket(ticket());
    }

    public boolean has(String name) {
        JsonElement e = params.get(name);
        return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
    }

    public String str(String name, String def) {
        JsonElement e = params.get(name);
        if (e == null || e.isJsonNull()) {
            return def;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public long longParam(String name, long def) {
        String s = str(name, null);
        if (s == null || s.isEmpty()) {
            return def;
        }
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    public int intParam(String name, int def) {
        return (int) longParam(name, def);
    }

    public boolean bool(String name, boolean def) {
        String s = str(name, null);
        if (s == null || s.isEmpty()) {
            return def;
        }
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    private static void readForm(String text, JsonObject into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.add(k, new JsonPrimitive(v));
        }
    }

    private static void readBody(String text, JsonObject into) {
        String t = text.trim();
        if (t.isEmpty()) {
            return;
        }
        if (!t.startsWith("{")) {
            String decoded = base64Json(t);
            if (decoded != null) {
                t = decoded;
            }
        }
        if (t.startsWith("{")) {
            JsonElement parsed = Json.parse(t);
            if (parsed != null && parsed.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
                    into.add(e.getKey(), e.getValue());
                }
                return;
            }
        }
        readForm(t, into);
    }

    private static String base64Json(String t) {
        try {
            String s = new String(Base64.getMimeDecoder().decode(t), StandardCharsets.UTF_8).trim();
            return s.startsWith("{") ? s : null;
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException ex) {
            return s;
        }
    }
}
