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
     * The signed-in caller's memberships (data.json user "rights": {type, end_time, status}; none
     * when the user has none), the server time, and no tag or pvip benefits.
     */
    static Response rights(Request request) {
        JsonObject user = request.store().userById(request.uid());
        if (user == null) {
            return AccountHandlers.notLoggedIn();
        }
        JsonArray rights = user.has("rights") ? user.getAsJsonArray("rights").deepCopy() : new JsonArray();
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
     * page pvip_intro_page: my membership's blocks (banner, rights, packages); is_audit false. Any
     * other page is unknown on this host.
     */
    static Response exploreAll(Request request) {
        String page = request.str("page", "");
        if (!"pvip_intro_page".equals(page)) {
            return Response.fail(-1, "unknown page: " + page);
        }
        JsonArray blocks = new JsonArray();
        for (JsonObject block : request.store().list("pvip_intro_page")) {
            blocks.add(block.deepCopy());
        }
        return Response.ok(Json.obj("list", blocks, "is_audit", false));
    }
}
