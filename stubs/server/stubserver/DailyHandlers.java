/*
 * Stand-in for the app's back-end servers, which can't be reached from here: a daily-lesson
 * collection (its info and its paged videos, over data.json "channel_topics" and the "d" products of
 * "channel_products"), the user's daily-lesson membership, and the user's look lists (list, create,
 * add a collection or a video), which start from data.json "daily_look_lists" and change as the
 * app adds to them.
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

public final class DailyHandlers {
    static final String SERVICE_HOST = "service.example";
    static final String LEARN_HOST = "learn.example";
    /** The error the app shows as it is when a look list of that name exists. */
    static final int LOOK_LIST_NAME_TAKEN = -3506;

    /** Per data store, per user: the user's look lists, newest (highest sort_order) first. */
    private static final Map<DataStore, Map<Long, List<JsonObject>>> STATE =
            Collections.synchronizedMap(new WeakHashMap<>());

    private DailyHandlers() {
    }

    static void register(Router router) {
        router.register(SERVICE_HOST, "serv/v2/video/GetCollectById", DailyHandlers::collection);
        router.register(SERVICE_HOST, "serv/v2/video/GetListByType", DailyHandlers::collectionVideos);
        router.register(LEARN_HOST, "serv/v2/login_member/data", DailyHandlers::memberData);
        router.register(ChannelHandlers.API_HOST, "serv/v2/look_list/GetLookList", DailyHandlers::lookLists);
        router.register(ChannelHandlers.API_HOST, "serv/v2/look_list/CreateLookList", DailyHandlers::createLookList);
        router.register(ChannelHandlers.API_HOST, "serv/v2/look_list/AddCollect", DailyHandlers::addCollection);
        router.register(ChannelHandlers.API_HOST, "serv/v2/look_list/AddItem", DailyHandlers::addVideo);
    }

    /** The daily-lesson videos of a collection (a topic), earliest first. */
    private static List<JsonObject> videosOf(DataStore store, long collectionId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : ChannelHandlers.products(store, "d")) {
            if (ChannelHandlers.ids(p.getAsJsonArray("topic_ids")).contains(collectionId)) {
                rows.add(p);
            }
        }
        rows.sort((a, b) -> Long.compare(Json.num(a, "ctime", 0), Json.num(b, "ctime", 0)));
        return rows;
    }

    /** id: the collection's info (title, intro, cover, video count and skus). */
    static Response collection(Request request) {
        long id = request.longParam("id", 0);
        JsonObject t = request.store().byId("channel_topics", id);
        if (t == null) {
            return Response.fail(-1, "no such collection: " + id);
        }
        JsonArray skus = new JsonArray();
        List<JsonObject> videos = videosOf(request.store(), id);
        videos.forEach(p -> skus.add(Json.num(p, "id", 0)));
        String producer = videos.isEmpty() || !videos.get(0).has("author") ? ""
                : Json.str(videos.get(0).getAsJsonObject("author"), "name", "");
        return Response.ok(Json.obj("id", id, "cid", id, "title", Json.str(t, "title", ""),
                "sub_title", Json.str(t, "subtitle", ""), "introduce", Json.str(t, "intro", ""),
                "detail_text", Json.str(t, "intro", ""), "detail_type", 0, "avatar_url", Json.str(t, "cover", ""),
                "producer", producer, "count", videos.size(), "skus", skus));
    }

    /** id, page (from 0), size: the collection's videos in the app's daily video shape. */
    static Response collectionVideos(Request request) {
        long id = request.longParam("id", 0);
        if (request.store().byId("channel_topics", id) == null) {
            return Response.fail(-1, "no such collection: " + id);
        }
        List<JsonObject> videos = videosOf(request.store(), id);
        int size = Math.max(1, request.intParam("size", 20));
        int from = Math.min(videos.size(), Math.max(0, request.intParam("page", 0)) * size);
        int to = Math.min(videos.size(), from + size);
        JsonArray list = new JsonArray();
        for (JsonObject p : videos.subList(from, to)) {
            JsonObject sub = ChannelHandlers.withExtra(request, p).getAsJsonObject("extra").getAsJsonObject("sub");
            list.add(video(p, sub.get("had_done").getAsBoolean()));
        }
        return Response.ok(Json.obj("list", list, "page", Json.obj("more", to < videos.size(), "count", videos.size())));
    }

    private static JsonObject video(JsonObject p, boolean sub) {
        JsonObject dl = p.has("dl") ? p.getAsJsonObject("dl") : new JsonObject();
        JsonObject article = dl.has("article") ? dl.getAsJsonObject("article") : new JsonObject();
        JsonObject price = p.has("price") ? p.getAsJsonObject("price") : new JsonObject();
        JsonObject cover = p.has("cover") ? p.getAsJsonObject("cover") : new JsonObject();
        return Json.obj("sku", Json.num(p, "id", 0), "article_id", String.valueOf(Json.num(article, "id", 0)),
                "article_title", Json.str(p, "title", ""), "column_title", Json.str(p, "title", ""),
                "column_subtitle", Json.str(p, "subtitle", ""), "column_cover_url", Json.str(cover, "rectangle", ""),
                "article_cover", Json.str(cover, "horizontal", ""), "video_duration", Json.str(article, "video_duration", ""),
                "article_ctime", Json.num(p, "ctime", 0), "is_sub", sub, "is_real_sub", sub,
                "preview", article.has("could_preview") && article.get("could_preview").getAsBoolean(),
                "price_sale", Json.num(price, "sale", 0), "price_market", Json.num(price, "market", 0), "is_onborad", true);
    }

    /** The signed-in user's daily-lesson membership: none here (status 0), with the videos on offer. */
    static Response memberData(Request request) {
        if (request.uid() == 0) {
            return AccountHandlers.notLoggedIn();
        }
        return Response.ok(Json.obj("status", 0, "etime", 0,
                "dailylesson_count", ChannelHandlers.products(request.store(), "d").size(),
                "dailylesson_latest_view_count", 0));
    }

    private static List<JsonObject> lists(Request request) {
        synchronized (STATE) {
            return STATE.computeIfAbsent(request.store(), k -> new HashMap<>()).computeIfAbsent(request.uid(), uid -> {
                List<JsonObject> start = new ArrayList<>();
                JsonObject seeded = request.store().section("daily_look_lists");
                if (seeded != null && seeded.has(String.valueOf(uid))) {
                    for (JsonElement e : seeded.getAsJsonArray(String.valueOf(uid))) {
                        start.add(e.getAsJsonObject().deepCopy());
                    }
                }
                start.sort((a, b) -> Long.compare(Json.num(b, "sort_order", 0), Json.num(a, "sort_order", 0)));
                return start;
            });
        }
    }

    private static JsonObject row(DataStore store, JsonObject l) {
        JsonArray skus = l.getAsJsonArray("skus");
        String head = "";
        if (skus != null && skus.size() > 0) {
            JsonObject first = store.byId("channel_products", skus.get(0).getAsLong());
            head = first == null || !first.has("cover") ? "" : Json.str(first.getAsJsonObject("cover"), "square", "");
        }
        return Json.obj("id", Json.num(l, "id", 0), "name", Json.str(l, "name", ""),
                "sort_order", Json.num(l, "sort_order", 0), "count", skus == null ? 0 : skus.size(), "head_pic", head);
    }

    /** sort_order (0: from the top, else the lists below that one), page_size: the user's look lists. */
    static Response lookLists(Request request) {
        if (request.uid() == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long cursor = request.longParam("sort_order", 0);
        int size = Math.max(1, request.intParam("page_size", 20));
        List<JsonObject> all = lists(request);
        JsonArray list = new JsonArray();
        boolean more = false;
        synchronized (all) {
            for (JsonObject l : all) {
                if (cursor > 0 && Json.num(l, "sort_order", 0) >= cursor) {
                    continue;
                }
                if (list.size() == size) {
                    more = true;
                    break;
                }
                list.add(row(request.store(), l));
            }
        }
        return Response.ok(Json.obj("list", list, "page", Json.obj("more", more, "count", all.size())));
    }

    /** name: creates an empty look list on top; its id is the answer. A name in use is refused. */
    static Response createLookList(Request request) {
        if (request.uid() == 0) {
            return AccountHandlers.notLoggedIn();
        }
        String name = request.str("name", "").trim();
        if (name.isEmpty()) {
            return Response.fail(-1, "看单名称不能为空");
        }
        List<JsonObject> all = lists(request);
        synchronized (all) {
            long top = 0;
            for (JsonObject l : all) {
                if (name.equals(Json.str(l, "name", ""))) {
                    return Response.fail(LOOK_LIST_NAME_TAKEN, "看单名称已存在");
                }
                top = Math.max(top, Json.num(l, "sort_order", 0));
            }
            long id = request.store().newId();
            all.add(0, Json.obj("id", id, "name", name, "sort_order", top + 1, "skus", new JsonArray()));
            return Response.ok(id);
        }
    }

    private static JsonObject own(Request request, List<JsonObject> all) {
        long id = request.longParam("list_id", 0);
        for (JsonObject l : all) {
            if (Json.num(l, "id", 0) == id) {
                return l;
            }
        }
        return null;
    }

    /** Adds a sku not yet in the list; true when it was added. */
    private static boolean add(JsonObject list, long sku) {
        JsonArray skus = list.getAsJsonArray("skus");
        for (JsonElement e : skus) {
            if (e.getAsLong() == sku) {
                return false;
            }
        }
        skus.add(sku);
        return true;
    }

    /** list_id, cid (a collection): adds its videos; the answer is how many were added. */
    static Response addCollection(Request request) {
        if (request.uid() == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long cid = request.longParam("cid", 0);
        if (request.store().byId("channel_topics", cid) == null) {
            return Response.fail(-1, "no such collection: " + cid);
        }
        List<JsonObject> all = lists(request);
        synchronized (all) {
            JsonObject list = own(request, all);
            if (list == null) {
                return Response.fail(-1, "no such look list");
            }
            int added = 0;
            for (JsonObject p : videosOf(request.store(), cid)) {
                added += add(list, Json.num(p, "id", 0)) ? 1 : 0;
            }
            return Response.ok(added);
        }
    }

    /** list_id, sku (a daily-lesson video): 1 when added, 0 when it was already there. */
    static Response addVideo(Request request) {
        if (request.uid() == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long sku = request.longParam("sku", 0);
        JsonObject p = request.store().byId("channel_products", sku);
        if (p == null || !"d".equals(Json.str(p, "type", ""))) {
            return Response.fail(-1, "no such video: " + sku);
        }
        List<JsonObject> all = lists(request);
        synchronized (all) {
            JsonObject list = own(request, all);
            if (list == null) {
                return Response.fail(-1, "no such look list");
            }
            return Response.ok(add(list, sku) ? 1 : 0);
        }
    }
}
