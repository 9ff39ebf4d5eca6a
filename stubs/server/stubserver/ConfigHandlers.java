/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the start-up
 * calls (config lists, app version check, the free-card info).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class ConfigHandlers {
    static final String CONFIG_HOST = "api.courses.example";

    private ConfigHandlers() {
    }

    static void register(Router router) {
        router.register(CONFIG_HOST, "serv/v2/config/list", ConfigHandlers::configList);
        router.register(CONFIG_HOST, "serv/v4/config/list", ConfigHandlers::configListV4);
        router.register(CONFIG_HOST, "serv/v2/config/info", ConfigHandlers::configInfo);
        router.register(Router.ANY_HOST, "serv/v2/config/list", ConfigHandlers::configList);
        router.register("api.example", "serv/v1/version", ConfigHandlers::version);
        router.register(Router.ANY_HOST, "serv/v3/misc/candy", ConfigHandlers::candy);
    }

    /**
     * keys: the config keys asked for. Answers one {key, content, type} per key that data.json's
     * "configs" holds, in the order asked; content is text (JSON written out when the data holds
     * an object).
     */
    static Response configList(Request request) {
        JsonObject configs = request.store().section("configs");
        JsonArray out = new JsonArray();
        for (String key : keys(request)) {
            JsonElement value = configs.get(key);
            if (value != null) {
                out.add(Json.obj("key", key, "content", contentText(value), "type", contentType(value)));
            }
        }
        return Response.ok(out);
    }

    /** keys (+ channel): one field per key found in data.json's "configs_v4". */
    static Response configListV4(Request request) {
        JsonObject configs = request.store().section("configs_v4");
        JsonObject out = new JsonObject();
        for (String key : keys(request)) {
            JsonElement value = configs.get(key);
            if (value != null) {
                out.add(key, value.deepCopy());
            }
        }
        return Response.ok(out);
    }

    /** key: one config, {key, content, type}. */
    static Response configInfo(Request request) {
        String key = request.str("key", "");
        JsonElement value = request.store().section("configs").get(key);
        if (value == null) {
            return Response.fail(-1, "config not found: " + key);
        }
        return Response.ok(Json.obj("key", key, "content", contentText(value), "type", contentType(value)));
    }

    /** A config's content type: "json" for an object or a list, "text" otherwise. */
    private static String contentType(JsonElement value) {
        return value.isJsonPrimitive() ? "text" : "json";
    }

    /** The latest app version from data.json's "app_version". */
    static Response version(Request request) {
        return Response.ok(request.store().section("app_version").deepCopy());
    }

    /**
     * The free study card: data.json's "candy" (is_show, free_card) with serv_time the server's
     * clock in seconds.
     */
    static Response candy(Request request) {
        JsonObject candy = request.store().section("candy").deepCopy();
        long now = System.currentTimeMillis() / 1000;
        candy.addProperty("serv_time", now);
        if (StudyHandlers.candyPicked(request)) {
            candy.getAsJsonObject("free_card").addProperty("is_can_get", false);
        }
        return Response.ok(candy);
    }

    private static String contentText(JsonElement value) {
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** keys as the app sends them: a JSON array, or text of one ("[\"a\",\"b\"]" or "a,b"). */
    static java.util.List<String> keys(Request request) {
        java.util.List<String> keys = new java.util.ArrayList<>();
        JsonElement e = request.params().get("keys");
        if (e != null && e.isJsonPrimitive()) {
            JsonElement parsed = Json.parse(e.getAsString());
            if (parsed != null && parsed.isJsonArray()) {
                e = parsed;
            } else {
                for (String s : e.getAsString().split(",")) {
                    if (!s.trim().isEmpty()) {
                        keys.add(s.trim());
                    }
                }
                return keys;
            }
        }
        if (e != null && e.isJsonArray()) {
            for (JsonElement k : e.getAsJsonArray()) {
                keys.add(k.getAsString());
            }
        }
        return keys;
    }
}
