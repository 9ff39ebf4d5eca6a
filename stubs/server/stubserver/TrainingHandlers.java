/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the training tab
 * (its page of blocks from data.json "training_page") and booking a training camp.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class TrainingHandlers {
    static final String HOST = "api.example";

    private TrainingHandlers() {
    }

    static void register(Router router) {
        router.register(HOST, "serv/v3/explore/all", TrainingHandlers::page);
        router.register(HOST, "serv/v3/misc/training/appoint", TrainingHandlers::appoint);
    }

    /** page (training_camp_v1): the blocks, each camp marked had_appoint when the caller booked it. */
    static Response page(Request request) {
        String page = request.str("page", "training_camp_v1");
        JsonObject pages = request.store().section("training_page");
        JsonElement blocks = pages.get(page);
        if (blocks == null || !blocks.isJsonArray()) {
            return Response.fail(-1, "unknown page: " + page);
        }
        JsonObject booked = appointed(request);
        JsonArray list = blocks.deepCopy().getAsJsonArray();
        for (JsonElement block : list) {
            JsonArray items = block.getAsJsonObject().getAsJsonArray("list");
            for (JsonElement item : items == null ? new JsonArray() : items) {
                JsonArray products = item.getAsJsonObject().getAsJsonArray("products");
                for (JsonElement p : products == null ? new JsonArray() : products) {
                    JsonObject camp = p.getAsJsonObject();
                    camp.addProperty("had_appoint", booked.has(String.valueOf(Json.num(camp, "sku", 0))));
                }
            }
        }
        return Response.ok(Json.obj("list", list));
    }

    /**
     * sku, spu: books the camp for the signed-in caller; a camp that can't be booked is refused. A signed-out
     * booking is refused with its reason as a plain error, which the camp page shows (it passes over the
     * not-logged-in code quietly).
     */
    static Response appoint(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return Response.fail(-1, "登录后才能预约下期");
        }
        long sku = request.longParam("sku", 0);
        if (!canAppoint(request.store(), sku)) {
            return Response.fail(-1, "this camp can't be booked");
        }
        JsonObject booked = appointed(request);
        booked.addProperty(String.valueOf(sku), request.longParam("spu", 0));
        request.store().saveSettings(uid, Json.obj("training_appoints", booked));
        return Response.ok(Json.obj("success", true));
    }

    private static JsonObject appointed(Request request) {
        JsonObject settings = request.store().settings(request.uid());
        return settings.has("training_appoints") ? settings.getAsJsonObject("training_appoints").deepCopy() : new JsonObject();
    }

    private static boolean canAppoint(DataStore store, long sku) {
        for (java.util.Map.Entry<String, JsonElement> page : store.section("training_page").entrySet()) {
            for (JsonElement block : page.getValue().getAsJsonArray()) {
                JsonArray items = block.getAsJsonObject().getAsJsonArray("list");
                for (JsonElement item : items == null ? new JsonArray() : items) {
                    JsonArray products = item.getAsJsonObject().getAsJsonArray("products");
                    for (JsonElement p : products == null ? new JsonArray() : products) {
                        if (Json.num(p.getAsJsonObject(), "sku", -1) == sku) {
                            return p.getAsJsonObject().has("could_appoint") && p.getAsJsonObject().get("could_appoint").getAsBoolean();
                        }
                    }
                }
            }
        }
        return false;
    }
}
