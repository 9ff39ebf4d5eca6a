/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the favourites' tags
 * (a user's tags, the recommended ones from data.json's "fav_tag_recommend", tagging a favourite,
 * untagging it, and a tag's contents by category).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class TagHandlers {

    /** Per data store, per user: the user's tags and the relations of tags to favourites. */
    private static final Map<DataStore, Map<Long, UserTags>> STATE = Collections.synchronizedMap(new WeakHashMap<>());

    private static final class UserTags {
        final List<JsonObject> tags = new ArrayList<>();
        final List<JsonObject> relations = new ArrayList<>();
    }

    private TagHandlers() {
    }

    static void register(Router router) {
        router.register(Router.ANY_HOST, "serv/v4/tag/list", TagHandlers::list);
        router.register(Router.ANY_HOST, "serv/v4/tag/detail", TagHandlers::detail);
        router.register(Router.ANY_HOST, "serv/v4/tag/add", TagHandlers::add);
        router.register(Router.ANY_HOST, "serv/v4/tag/relate", TagHandlers::relate);
        router.register(Router.ANY_HOST, "serv/v4/tag/unlink", TagHandlers::unlink);
        router.register(Router.ANY_HOST, "serv/v4/tag/category", TagHandlers::category);
        router.register(Router.ANY_HOST, "serv/v4/tag/items", TagHandlers::items);
    }

    private static UserTags state(Request request) {
        synchronized (STATE) {
            return STATE.computeIfAbsent(request.store(), k -> new HashMap<>())
                    .computeIfAbsent(request.uid(), k -> new UserTags());
        }
    }

    /** The user's tags, each {id, name, count} (count: favourites tagged with it). */
    static Response list(Request request) {
        if (request.uid() == 0) {
            return AccountHandlers.notLoggedIn();
        }
        UserTags s = state(request);
        synchronized (s) {
            JsonArray list = new JsonArray();
            for (JsonObject tag : s.tags) {
                list.add(Json.obj("id", Json.num(tag, "id", 0), "name", Json.str(tag, "name", ""),
                        "count", relationsOf(s, Json.num(tag, "id", 0), 0).size()));
            }
            return Response.ok(Json.obj("list", list));
        }
    }

    /** target_type, target_id: the user's tags (is_select when the target has it) and the recommended ones. */
    static Response detail(Request request) {
        if (request.uid() == 0) {
            return AccountHandlers.notLoggedIn();
        }
        UserTags s = state(request);
        long type = request.longParam("target_type", 0);
        long id = request.longParam("target_id", 0);
        synchronized (s) {
            JsonArray user = new JsonArray();
            for (JsonObject tag : s.tags) {
                boolean selected = false;
                for (JsonObject r : s.relations) {
                    selected |= Json.num(r, "tag_id", 0) == Json.num(tag, "id", 0)
                            && Json.num(r, "target_type", 0) == type && Json.num(r, "target_id", 0) == id;
                }
                user.add(Json.obj("id", Json.num(tag, "id", 0), "name", Json.str(tag, "name", ""),
                        "is_select", selected));
            }
            JsonArray recommend = new JsonArray();
            for (JsonObject r : request.store().list("fav_tag_recommend")) {
                if (tagByName(s, Json.str(r, "name", "")) == null) {
                    recommend.add(Json.obj("id", Json.num(r, "id", 0), "name", Json.str(r, "name", ""),
                            "is_select", false));
                }
            }
            return Response.ok(Json.obj("user", user, "recommend", recommend));
        }
    }

    /** name: a new tag of the user; fails (is_success false) on a blank or taken name. */
    static Response add(Request request) {
        if (request.uid() == 0) {
            return AccountHandlers.notLoggedIn();
        }
        UserTags s = state(request);
        String name = request.str("name", "").trim();
        synchronized (s) {
            if (name.isEmpty() || tagByName(s, name) != null) {
                return Response.ok(Json.obj("is_success", false, "tag_id", 0));
            }
            long id = request.store().newId();
            s.tags.add(0, Json.obj("id", id, "name", name));
            return Response.ok(Json.obj("is_success", true, "tag_id", id));
        }
    }

    /**
     * target_type, target_id, pid, tags (the user's tag ids), recommends (recommended tag ids, which
     * become tags of the user): tags the favourite with each, once.
     */
    static Response relate(Request request) {
        if (request.uid() == 0) {
            return AccountHandlers.notLoggedIn();
        }
        UserTags s = state(request);
        long type = request.longParam("target_type", 0);
        long id = request.longParam("target_id", 0);
        if (FavouriteHandlers.find(request.store(), type, id) == null) {
            return Response.fail(-1, "no such item: type " + type + " id " + id);
        }
        synchronized (s) {
            List<Long> tagIds = new ArrayList<>();
            for (JsonElement e : array(request, "tags")) {
                if (tagById(s, e.getAsLong()) == null) {
                    return Response.ok(Json.obj("is_success", false));
                }
                tagIds.add(e.getAsLong());
            }
            for (JsonElement e : array(request, "recommends")) {
                JsonObject r = request.store().byId("fav_tag_recommend", e.getAsLong());
                if (r == null) {
                    return Response.ok(Json.obj("is_success", false));
                }
                JsonObject tag = tagByName(s, Json.str(r, "name", ""));
                if (tag == null) {
                    tag = Json.obj("id", request.store().newId(), "name", Json.str(r, "name", ""));
                    s.tags.add(0, tag);
                }
                tagIds.add(Json.num(tag, "id", 0));
            }
            long now = System.currentTimeMillis() / 1000;
            for (long tagId : tagIds) {
                boolean had = false;
                for (JsonObject r : s.relations) {
                    had |= Json.num(r, "tag_id", 0) == tagId && Json.num(r, "target_type", 0) == type
                            && Json.num(r, "target_id", 0) == id;
                }
                if (!had) {
                    s.relations.add(0, Json.obj("relate_id", request.store().newId(), "tag_id", tagId,
                            "target_type", type, "target_id", id, "pid", request.longParam("pid", 0),
                            "score", now));
                }
            }
            return Response.ok(Json.obj("is_success", !tagIds.isEmpty()));
        }
    }

    /** relate_id: removes that tagging; is_success false when there was none. */
    static Response unlink(Request request) {
        if (request.uid() == 0) {
            return AccountHandlers.notLoggedIn();
        }
        UserTags s = state(request);
        long relateId = request.longParam("relate_id", 0);
        synchronized (s) {
            boolean removed = s.relations.removeIf(r -> Json.num(r, "relate_id", 0) == relateId);
            return Response.ok(Json.obj("is_success", removed));
        }
    }

    /** tag_id: the tag's contents counted by category (the favourite's type). */
    static Response category(Request request) {
        if (request.uid() == 0) {
            return AccountHandlers.notLoggedIn();
        }
        UserTags s = state(request);
        long tagId = request.longParam("tag_id", 0);
        synchronized (s) {
            JsonArray list = new JsonArray();
            List<JsonObject> all = relationsOf(s, tagId, 0);
            for (long type : new long[]{FavouriteHandlers.TYPE_ARTICLE, FavouriteHandlers.TYPE_COURSE}) {
                int n = relationsOf(s, tagId, type).size();
                if (n > 0) {
                    list.add(Json.obj("category_id", type, "category_name",
                            type == FavouriteHandlers.TYPE_ARTICLE ? "Articles" : "Courses", "total", n));
                }
            }
            return Response.ok(Json.obj("total", all.size(), "list", list));
        }
    }

    /** tag_id, category (0: all), prev, size: the tag's favourites, newest first, with the items themselves. */
    static Response items(Request request) {
        if (request.uid() == 0) {
            return AccountHandlers.notLoggedIn();
        }
        UserTags s = state(request);
        List<JsonObject> entries = new ArrayList<>();
        synchronized (s) {
            for (JsonObject r : relationsOf(s, request.longParam("tag_id", 0), request.longParam("category", 0))) {
                long type = Json.num(r, "target_type", 0);
                long id = Json.num(r, "target_id", 0);
                long pid = Json.num(r, "pid", 0) != 0 ? Json.num(r, "pid", 0) : id;
                entries.add(Json.obj("tag_id", Json.num(r, "tag_id", 0), "target_type", type, "target_id", id,
                        "score", Json.num(r, "score", 0), "relate_id", Json.num(r, "relate_id", 0),
                        "product_type", FavouriteHandlers.productType(request.store(), pid),
                        "product_id", String.valueOf(pid)));
            }
        }
        JsonObject paged = Paging.page(entries, request);
        JsonArray articles = new JsonArray();
        JsonArray products = new JsonArray();
        for (JsonElement e : paged.getAsJsonArray("list")) {
            JsonObject entry = e.getAsJsonObject();
            long type = Json.num(entry, "target_type", 0);
            JsonObject item = FavouriteHandlers.find(request.store(), type, Json.num(entry, "target_id", 0));
            if (item != null) {
                JsonObject copy = item.deepCopy();
                if (type == FavouriteHandlers.TYPE_ARTICLE) {
                    copy.addProperty("title", Json.str(item, "article_title", ""));
                    copy.addProperty("pid", Json.num(item, "column_id", 0));
                }
                (type == FavouriteHandlers.TYPE_ARTICLE ? articles : products).add(copy);
            }
        }
        paged.add("articles", articles);
        paged.add("products", products);
        paged.add("topics", new JsonArray());
        paged.add("infoqs", new JsonArray());
        paged.add("commons", new JsonArray());
        return Response.ok(paged);
    }

    private static List<JsonObject> relationsOf(UserTags s, long tagId, long type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.relations) {
            if (Json.num(r, "tag_id", 0) == tagId && (type == 0 || Json.num(r, "target_type", 0) == type)) {
                out.add(r);
            }
        }
        return out;
    }

    private static JsonObject tagById(UserTags s, long id) {
        for (JsonObject tag : s.tags) {
            if (Json.num(tag, "id", 0) == id) {
                return tag;
            }
        }
        return null;
    }

    private static JsonObject tagByName(UserTags s, String name) {
        for (JsonObject tag : s.tags) {
            if (Json.str(tag, "name", "").equals(name)) {
                return tag;
            }
        }
        return null;
    }

    private static JsonArray array(Request request, String name) {
        JsonElement e = request.params().get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
