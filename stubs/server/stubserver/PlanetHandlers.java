/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the knowledge planet
 * (the user's groups, paged by score, and the access token the group page is opened with). Data
 * from data.json's "planets" section.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class PlanetHandlers {

    private PlanetHandlers() {
    }

    static void register(Router router) {
        router.register(Router.ANY_HOST, "serv/v2/login_zsxq/myplanets", PlanetHandlers::myPlanets);
        router.register(Router.ANY_HOST, "serv/v2/login_zsxq/login", PlanetHandlers::login);
    }

    /** prev (score of the last group shown, 0 first), size: the signed-in user's groups, score ascending. */
    static Response myPlanets(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        JsonObject data = request.store().section("planets");
        JsonElement mine = data.has("members") ? data.getAsJsonObject("members").get(String.valueOf(uid)) : null;
        List<JsonObject> groups = new ArrayList<>();
        if (mine != null && mine.isJsonArray()) {
            for (JsonElement id : mine.getAsJsonArray()) {
                for (JsonElement g : data.getAsJsonArray("groups")) {
                    if (Json.num(g.getAsJsonObject(), "group_id", -1) == id.getAsLong()) {
                        JsonObject row = Json.copy(g.getAsJsonObject());
                        row.addProperty("score", groups.size() + 1);
                        groups.add(row);
                    }
                }
            }
        }
        long prev = request.longParam("prev", 0);
        int size = request.intParam("size", 20);
        JsonArray list = new JsonArray();
        long last = prev;
        for (JsonObject g : groups) {
            if (Json.num(g, "score", 0) > prev && list.size() < size) {
                list.add(g);
                last = Json.num(g, "score", 0);
            }
        }
        return Response.ok(Json.obj("list", list,
                "page", Json.obj("more", last < groups.size(), "count", groups.size(), "score", last, "hint", "")));
    }

    /** The signed-in user's access token for the group pages. */
    static Response login(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        JsonObject user = request.store().userById(uid);
        return Response.ok(Json.obj("access_token", "planet-" + Json.str(user, "ucode", String.valueOf(uid)) + "-" + request.ticket().hashCode()));
    }
}
