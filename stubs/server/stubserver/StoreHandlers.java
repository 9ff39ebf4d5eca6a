/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the favourites
 * screen's categories (counts of the signed-in user's favourites).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public final class StoreHandlers {

    private StoreHandlers() {
    }

    static void register(Router router) {
        router.register(Router.ANY_HOST, "serv/v3/fav/category", StoreHandlers::category);
    }

    /**
     * category_pid: data.json's "fav_categories" under that parent, each with the count of the
     * user's favourites whose type is in its "types" (no types: all of them).
     */
    static Response category(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long pid = request.longParam("category_pid", 0);
        List<JsonObject> favs = request.store().favourites(uid);
        JsonArray list = new JsonArray();
        for (JsonObject c : request.store().list("fav_categories")) {
            if (!c.has("category_id") || Json.num(c, "category_pid", 0) != pid) {
                continue;
            }
            long count = 0;
            for (JsonObject f : favs) {
                count += holds(c, f) ? 1 : 0;
            }
            list.add(Json.obj("category_id", Json.num(c, "category_id", 0), "category_pid", pid,
                    "title", Json.str(c, "title", ""), "count", count));
        }
        return Response.ok(Json.obj("list", list));
    }

    /** Whether the favourite's type is one of the category's "types" (no types: any type). */
    static boolean holds(JsonObject category, JsonObject fav) {
        JsonArray types = category.has("types") ? category.getAsJsonArray("types") : new JsonArray();
        boolean match = types.size() == 0;
        for (JsonElement t : types) {
            match |= t.getAsLong() == Json.num(fav, "type", 0);
        }
        return match;
    }

    /** data.json's "fav_categories" entry with that category_id (unique over all parents), or null. */
    static JsonObject byId(DataStore store, long categoryId) {
        for (JsonObject c : store.list("fav_categories")) {
            if (c.has("category_id") && Json.num(c, "category_id", 0) == categoryId) {
                return c;
            }
        }
        return null;
    }
}
