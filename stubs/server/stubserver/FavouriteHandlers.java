/*
 * Stand-in for the app's back-end servers, which can't be reached from here: favourites (do,
 * undo, the paged list).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class FavouriteHandlers {
    /** Favourite types as the app sends them in "type": an article, a course. */
    public static final int TYPE_ARTICLE = 1;
    public static final int TYPE_COURSE = 4;

    private FavouriteHandlers() {
    }

    static void register(Router router) {
        router.register(Router.ANY_HOST, "serv/v3/fav/do", FavouriteHandlers::doFav);
        router.register(Router.ANY_HOST, "serv/v3/fav/undo", FavouriteHandlers::undoFav);
        router.register(Router.ANY_HOST, "serv/v3/fav/items", FavouriteHandlers::items);
    }

    /** fid, id, type (or infoq_id): stores the favourite for the signed-in user. */
    static Response doFav(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long id = request.has("id") ? request.longParam("id", 0) : request.longParam("infoq_id", 0);
        long type = request.longParam("type", 0);
        if (id == 0 || find(request.store(), type, id) == null) {
            return Response.fail(-1, "no such item: type " + type + " id " + id);
        }
        long now = System.currentTimeMillis() / 1000;
        request.store().addFavourite(uid, Json.obj("id", id, "type", type, "fid", request.longParam("fid", 0),
                "ctime", now));
        return Response.ok(Json.obj("result", true, "is_success", true));
    }

    /** fid, id, type (or infoq_id): removes it; result false when it was not a favourite. */
    static Response undoFav(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long id = request.has("id") ? request.longParam("id", 0) : request.longParam("infoq_id", 0);
        boolean removed = request.store().removeFavourite(uid, request.longParam("type", 0), id);
        return Response.ok(Json.obj("result", removed, "is_success", removed));
    }

    /**
     * category_pid, category_id (a sub-category of that tab, 0: the tab itself), prev, size: the
     * favourites of the category's types (StoreHandlers' fav_categories). Newest first; each entry
     * {id, type, pid, ptype, uid, ctime, utime, score, ...}, with the items themselves in
     * "articles" and "products".
     */
    static Response items(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        List<JsonObject> favs = request.store().favourites(uid);
        long categoryId = request.longParam("category_id", 0);
        JsonObject category = StoreHandlers.byId(request.store(),
                categoryId != 0 ? categoryId : request.longParam("category_pid", 0));
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject f : favs) {
            if (category == null || !StoreHandlers.holds(category, f)) {
                continue;
            }
            long id = Json.num(f, "id", 0);
            long type = Json.num(f, "type", 0);
            JsonObject item = find(request.store(), type, id);
            long pid = type == TYPE_ARTICLE && item != null ? Json.num(item, "column_id", 0) : id;
            entries.add(Json.obj("id", id, "nid", 0, "type", type, "tfid", Json.num(f, "fid", 0), "tid", id,
                    "uid", uid, "status", 1, "ctime", Json.num(f, "ctime", 0), "utime", Json.num(f, "ctime", 0),
                    "cate1", 0, "cate2", 0, "pid", pid, "ptype", productType(request.store(), pid),
                    "infoq_id", 0, "infoq_type", 0));
        }
        JsonObject paged = Paging.page(entries, request);
        JsonArray articles = new JsonArray();
        JsonArray products = new JsonArray();
        for (int i = 0; i < paged.getAsJsonArray("list").size(); i++) {
            JsonObject e = paged.getAsJsonArray("list").get(i).getAsJsonObject();
            JsonObject item = find(request.store(), Json.num(e, "type", 0), Json.num(e, "id", 0));
            if (item != null) {
                JsonObject copy = item.deepCopy();
                if (Json.num(e, "type", 0) == TYPE_ARTICLE) {
                    // The fav service's article shape: title and pid (the course).
                    copy.addProperty("title", Json.str(item, "article_title", ""));
                    copy.addProperty("pid", Json.num(item, "column_id", 0));
                }
                (Json.num(e, "type", 0) == TYPE_ARTICLE ? articles : products).add(copy);
            }
        }
        paged.add("articles", articles);
        paged.add("products", products);
        paged.add("topics", new JsonArray());
        paged.add("infoqs", new JsonArray());
        paged.add("commons", new JsonArray());
        return Response.ok(paged);
    }

    /** The product type ("c1", "c3" ...) of the course, which the app's list picks the row kind by. */
    static String productType(DataStore store, long courseId) {
        JsonObject course = store.byId("courses", courseId);
        return course == null ? "c1" : Json.str(course, "type", "c1");
    }

    static JsonObject find(DataStore store, long type, long id) {
        if (type == TYPE_ARTICLE) {
            return store.byId("articles", id);
        }
        if (type == TYPE_COURSE) {
            return store.byId("courses", id);
        }
        return null;
    }
}
