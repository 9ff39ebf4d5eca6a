/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the content channels
 * (the all-categories page of courses and daily lessons, and the product lists of daily lessons,
 * QCon, university and open courses with their topics) over data.json "channel_products",
 * "channel_topics" and "daily_labels".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ChannelHandlers {
    static final String API_HOST = "api.example";
    static final String APP_HOST = "app.example";
    static final String COURSES_HOST = "courses.example";

    private ChannelHandlers() {
    }

    static void register(Router router) {
        router.register(new String[]{API_HOST, COURSES_HOST}, "serv/v3/label/list", ChannelHandlers::labels);
        router.register(new String[]{APP_HOST, COURSES_HOST}, "serv/v3/product/list", ChannelHandlers::productList);
        router.register(new String[]{APP_HOST, COURSES_HOST}, "serv/v3/product/info", ChannelHandlers::productInfo);
        router.register(API_HOST, "serv/v3/product/relate", ChannelHandlers::relate);
        router.register(API_HOST, "serv/v3/article/info", ChannelHandlers::articleInfo);
    }

    /**
     * ptype "d": the daily-lesson labels (data.json "daily_labels"); type 2: the QCon labels
     * ("qcon_labels"), level 1 only the top ones; else the course labels. Each with the number of
     * products of its kind carrying it (a parent counts its children's too).
     */
    static Response labels(Request request) {
        String section;
        String type;
        if ("d".equals(request.str("ptype", ""))) {
            section = "daily_labels";
            type = "d";
        } else if (request.intParam("type", 0) == 2) {
            section = "qcon_labels";
            type = "q";
        } else {
            return LectureHandlers.labels(request);
        }
        List<JsonObject> labels = request.store().list(section);
        boolean topOnly = request.intParam("level", 0) == 1;
        JsonArray list = new JsonArray();
        for (JsonObject label : labels) {
            long id = Json.num(label, "id", 0);
            if (topOnly && Json.num(label, "pid", 0) != 0) {
                continue;
            }
            int count = 0;
            for (JsonObject p : products(request.store(), type)) {
                for (long l : ids(p.getAsJsonArray("labels"))) {
                    if (l == id || parentOf(labels, l) == id) {
                        count++;
                        break;
                    }
                }
            }
            JsonObject l = label.deepCopy();
            l.addProperty("count", count);
            list.add(l);
        }
        return Response.ok(Json.obj("list", list));
    }

    /**
     * type (d, q, u, p29; none = all), label_id (the label or its parent; 0 = any), topic_id (the
     * topic's products; 0 = any), orderby "time" or "hot" with desc or "new" (newest first), prev + size paging. The
     * asked topic (or, with no topic_id, each topic holding products of this page) comes along in
     * "topics" with the shown products' ids in pids; for QCon (type q) the shown talks' lessons in "articles".
     */
    static Response productList(Request request) {
        DataStore store = request.store();
        String type = request.str("type", request.str("ptype", ""));
        long labelId = request.longParam("label_id", 0);
        long topicId = request.longParam("topic_id", 0);
        List<JsonObject> labels = new ArrayList<>(store.list("daily_labels"));
        labels.addAll(store.list("qcon_labels"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : products(store, type)) {
            boolean labelOk = labelId == 0;
            for (long l : ids(p.getAsJsonArray("labels"))) {
                labelOk |= l == labelId || parentOf(labels, l) == labelId;
            }
            if (labelOk && (topicId == 0 || ids(p.getAsJsonArray("topic_ids")).contains(topicId))) {
                rows.add(withExtra(request, p));
            }
        }
        String orderby = request.str("orderby", "");
        Comparator<JsonObject> order = "hot".equals(orderby)
                ? Comparator.comparingLong((JsonObject p) -> Json.num(p, "learn_count", 0))
                : "time".equals(orderby) ? Comparator.comparingLong((JsonObject p) -> Json.num(p, "ctime", 0)) : null;
        if ("new".equals(orderby)) {
            rows.sort(Comparator.comparingLong((JsonObject p) -> Json.num(p, "ctime", 0)).reversed());
        } else if (order != null) {
            rows.sort(request.bool("desc", false) ? order.reversed() : order);
        }
        JsonObject page = Paging.page(rows, request, 20);
        List<Long> shown = new ArrayList<>();
        page.getAsJsonArray("list").forEach(e -> shown.add(Json.num(e.getAsJsonObject(), "id", 0)));
        JsonArray topics = new JsonArray();
        for (JsonObject t : store.list("channel_topics")) {
            long id = Json.num(t, "id", 0);
            JsonArray pids = new JsonArray();
            for (JsonObject p : rows) {
                if (shown.contains(Json.num(p, "id", 0)) && ids(p.getAsJsonArray("topic_ids")).contains(id)) {
                    pids.add(Json.num(p, "id", 0));
                }
            }
            if (topicId == id || topicId == 0 && !pids.isEmpty()) {
                JsonObject topic = topic(request, t, countInTopic(store, id));
                topic.add("pids", pids);
                topics.add(topic);
            }
        }
        page.add("topics", topics);
        JsonArray articles = new JsonArray();
        for (JsonObject a : "q".equals(type) ? store.list("channel_articles") : new ArrayList<JsonObject>()) {
            if (shown.contains(Json.num(a, "pid", 0))) {
                articles.add(a.deepCopy());
            }
        }
        page.add("articles", articles);
        return Response.ok(page);
    }

    /** id: the product (as the caller sees it), its topics and its labels. */
    static Response productInfo(Request request) {
        long id = request.longParam("id", 0);
        JsonObject p = request.store().byId("channel_products", id);
        if (p == null) {
            return Response.fail(-1, "no such product: " + id);
        }
        List<Long> topicIds = ids(p.getAsJsonArray("topic_ids"));
        JsonArray topics = new JsonArray();
        for (JsonObject t : request.store().list("channel_topics")) {
            if (topicIds.contains(Json.num(t, "id", 0))) {
                topics.add(topic(request, t, countInTopic(request.store(), Json.num(t, "id", 0))));
            }
        }
        List<Long> labelIds = ids(p.getAsJsonArray("labels"));
        JsonArray labels = new JsonArray();
        for (JsonObject l : request.store().list("daily_labels")) {
            if (labelIds.contains(Json.num(l, "id", 0))) {
                labels.add(l.deepCopy());
            }
        }
        return Response.ok(Json.obj("info", withExtra(request, p), "topics", topics, "labels", labels));
    }

    /** id: the other products of its type sharing one of its labels, most learned first. */
    static Response relate(Request request) {
        long id = request.longParam("id", 0);
        JsonObject p = request.store().byId("channel_products", id);
        if (p == null) {
            return Response.fail(-1, "no such product: " + id);
        }
        List<Long> labels = ids(p.getAsJsonArray("labels"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : products(request.store(), Json.str(p, "type", ""))) {
            boolean shared = false;
            for (long l : ids(o.getAsJsonArray("labels"))) {
                shared |= labels.contains(l);
            }
            if (shared && Json.num(o, "id", 0) != id) {
                rows.add(withExtra(request, o));
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject o) -> Json.num(o, "learn_count", 0)).reversed());
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return Response.ok(Json.obj("list", list, "page", Json.obj("more", false, "count", rows.size())));
    }

    /**
     * id (the article), pid (its product): the lesson of data.json "channel_articles"; its video
     * is open when the lesson can be previewed or the caller owns the product, else left out.
     */
    static Response articleInfo(Request request) {
        long id = request.longParam("id", 0);
        JsonObject a = request.store().byId("channel_articles", id);
        if (a == null) {
            return Response.fail(-1, "no such article: " + id);
        }
        JsonObject out = a.deepCopy();
        if (!isOpen(request, a)) {
            out.remove("video");
        }
        return Response.ok(Json.obj("info", out));
    }

    /** Whether the caller may watch the lesson: it can be previewed or the caller owns its product. */
    static boolean isOpen(Request request, JsonObject lesson) {
        JsonObject product = request.store().byId("channel_products", Json.num(lesson, "pid", 0));
        return lesson.has("could_preview") && lesson.get("could_preview").getAsBoolean()
                || product != null && withExtra(request, product).getAsJsonObject("extra")
                        .getAsJsonObject("sub").get("had_done").getAsBoolean();
    }

    private static int countInTopic(DataStore store, long topicId) {
        int n = 0;
        for (JsonObject p : store.list("channel_products")) {
            n += ids(p.getAsJsonArray("topic_ids")).contains(topicId) ? 1 : 0;
        }
        return n;
    }

    static List<JsonObject> products(DataStore store, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.list("channel_products")) {
            if (type == null || type.isEmpty() || type.equals(Json.str(p, "type", ""))) {
                out.add(p);
            }
        }
        return out;
    }

    /**
     * The product with extra.sub.had_done (the caller owns it: data.json "subscriptions"; for a university
     * extra.university.had_sub too), extra.fav.had_done and its share card (title, subtitle, cover)
     * unless the data gives one.
     */
    static JsonObject withExtra(Request request, JsonObject p) {
        JsonObject out = p.deepCopy();
        long uid = request.uid();
        long id = Json.num(p, "id", 0);
        boolean owned = false;
        if (uid != 0) {
            JsonObject settings = request.store().settings(uid);
            owned = settings.has("channel_owned") && settings.getAsJsonObject("channel_owned").has(String.valueOf(id))
                    || CourseHandlers.subscribed(request, uid, id);
        }
        JsonObject extra = out.has("extra") ? out.getAsJsonObject("extra") : new JsonObject();
        extra.add("sub", Json.obj("had_done", owned));
        if (extra.has("university")) {
            extra.getAsJsonObject("university").addProperty("had_sub", owned);
        }
        if (!extra.has("rate")) {
            extra.add("rate", Json.obj("is_finished", false, "has_learn", false, "rate_percent", 0, "video_seconds", 0));
        }
        extra.add("fav", Json.obj("had_done", uid != 0 && request.store().isFavourite(uid, FavouriteHandlers.TYPE_COURSE, id)));
        out.add("extra", extra);
        if (!out.has("share")) {
            JsonObject cover = out.has("cover") ? out.getAsJsonObject("cover") : new JsonObject();
            out.add("share", Json.obj("title", Json.str(out, "title", ""), "content", Json.str(out, "subtitle", ""),
                    "cover", Json.str(cover, "horizontal", ""), "poster", Json.str(cover, "rectangle", "")));
        }
        return out;
    }

    private static JsonObject topic(Request request, JsonObject t, int count) {
        JsonObject out = t.deepCopy();
        out.addProperty("count", count);
        out.add("extra", Json.obj("fav", Json.obj("had_done", false)));
        return out;
    }

    private static long parentOf(List<JsonObject> labels, long id) {
        for (JsonObject l : labels) {
            if (Json.num(l, "id", -1) == id) {
                return Json.num(l, "pid", 0);
            }
        }
        return 0;
    }

    static List<Long> ids(JsonArray a) {
        List<Long> out = new ArrayList<>();
        if (a != null) {
            a.forEach(e -> out.add(e.getAsLong()));
        }
        return out;
    }
}
