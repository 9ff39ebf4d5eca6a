/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the member center
 * (its tab bar: the "pvip_good_navbar" block of the main host's explore list, from data.json's
 * "pvip_navbar"; other blocks of that list are the discover feed's), my membership page (the
 * main host's explore/all for page pvip_intro_page, from data.json's "pvip_intro_page") and the
 * signed-in user's memberships.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class MemberHandlers {
    static final String HOST = "main.studyapp.example";
    static final String NAVBAR_BLOCK = "pvip_good_navbar";

    private MemberHandlers() {
    }

    static void register(Router router) {
        router.register(HOST, "serv/v3/explore/list", MemberHandlers::exploreList);
        router.register(HOST, "serv/v3/explore/all", MemberHandlers::exploreAll);
        router.register(HOST, "serv/v4/right/list", MemberHandlers::rights);
    }

    /**
     * The signed-in caller's memberships (data.json user "rights": {type, end_time, status}), each
     * kind the user never had as not opened (status -1, end_time -1), the server time, and no tag
     * or pvip benefits.
     */
    static Response rights(Request request) {
        JsonObject user = request.store().userById(request.uid());
        if (user == null) {
            return AccountHandlers.notLoggedIn();
        }
        JsonArray rights = user.has("rights") ? user.getAsJsonArray("rights").deepCopy() : new JsonArray();
        for (String type : new String[]{"c", "d", "p", "q", "s"}) {
            boolean had = false;
            for (com.google.gson.JsonElement right : rights) {
                had |= type.equals(Json.str(right.getAsJsonObject(), "type", ""));
            }
            if (!had) {
                rights.add(Json.obj("type", type, "end_time", -1, "status", -1));
            }
        }
        return Response.ok(Json.obj("list", rights, "now", System.currentTimeMillis() / 1000,
                "tag", new JsonObject(), "pvip", new JsonObject()));
    }

    /** block_name pvip_good_navbar: the member center's web tabs (b1 items); any other block: the feed's. */
    static Response exploreList(Request request) {
        if (!NAVBAR_BLOCK.equals(request.str("block_name", ""))) {
            return DiscoverHandlers.exploreList(request);
        }
        JsonArray tabs = new JsonArray();
        for (JsonObject tab : request.store().list("pvip_navbar")) {
            tabs.add(tab.deepCopy());
        }
        JsonObject info = Json.obj("block_name", NAVBAR_BLOCK, "block_title", "", "block_type", 0,
                "product_type", "b1", "list", tabs);
        return Response.ok(Json.obj("info", info));
    }

    /**
     * page pvip_intro_page: my membership's blocks (banner, rights, packages); is_audit false. The
     * packages block says which package the caller is on now (its "current" Items: the caller's
     * member right of data.json user "rights" while it runs, {sku, day, in_subscribe, auto_type,
     * stage}; none for a user who is no member). Any other page is unknown on this host.
     */
    static Response exploreAll(Request request) {
        String page = request.str("page", "");
        if (!"pvip_intro_page".equals(page)) {
            return Response.fail(-1, "unknown page: " + page);
        }
        JsonObject user = request.store().userById(request.uid());
        JsonArray current = new JsonArray();
        long now = System.currentTimeMillis() / 1000;
        for (com.google.gson.JsonElement e : user != null && user.has("rights") ? user.getAsJsonArray("rights") : new JsonArray()) {
            JsonObject right = e.getAsJsonObject();
            if ("p".equals(Json.str(right, "type", "")) && Json.num(right, "status", 0) == 1
                    && Json.num(right, "end_time", 0) > now) {
                current.add(Json.obj("sku", Json.num(right, "sku", 0), "day", (Json.num(right, "end_time", 0) - now) / 86400,
                        "in_subscribe", Json.num(right, "auto_type", 0) > 0, "auto_type", Json.num(right, "auto_type", 0),
                        "stage", 1));
            }
        }
        JsonArray blocks = new JsonArray();
        for (JsonObject block : request.store().list("pvip_intro_page")) {
            JsonObject copy = block.deepCopy();
            if ("pvip_intro_vip_package".equals(Json.str(copy, "block_name", ""))) {
                for (com.google.gson.JsonElement e : copy.getAsJsonArray("list")) {
                    e.getAsJsonObject().add("current", Json.obj("Items", current));
                }
            }
            blocks.add(copy);
        }
        return Response.ok(Json.obj("list", blocks, "is_audit", false));
    }
}
