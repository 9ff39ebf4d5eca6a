/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the InfoQ news
 * channels (the whole topic list, a user's followed topics in their order, following, unfollowing
 * and reordering them) and likes of its articles. Data from data.json's "infoq" section; what the
 * app changes is kept per data store.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class InfoQHandlers {

    private static final Map<DataStore, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    /** Per uid: followed topic id -> score (higher first); liked article ids. */
    private static final class State {
        final Map<Long, Map<Long, Long>> subs = new HashMap<>();
        final Map<Long, Set<String>> likes = new HashMap<>();
    }

    private InfoQHandlers() {
    }

    static void register(Router router) {
        router.register(Router.ANY_HOST, "public/v1/mobile/get_topic_list", InfoQHandlers::topicList);
        router.register(Router.ANY_HOST, "public/v1/subtopic/get_mlist", InfoQHandlers::myList);
        router.register(Router.ANY_HOST, "public/v1/subtopic/batch_add", InfoQHandlers::batchAdd);
        router.register(Router.ANY_HOST, "public/v1/subtopic/batch_del", InfoQHandlers::batchDel);
        router.register(Router.ANY_HOST, "public/v1/subtopic/update_scores", InfoQHandlers::updateScores);
        router.register(Router.ANY_HOST, "public/v1/user/like", InfoQHandlers::like);
        router.register(Router.ANY_HOST, "public/v1/user/cancelLike", InfoQHandlers::cancelLike);
    }

    private static JsonObject data(Request request) {
        return request.store().section("infoq");
    }

    private static List<JsonObject> topics(Request request) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = data(request).get("topics");
        if (e != null && e.isJsonArray()) {
            for (JsonElement t : e.getAsJsonArray()) {
                out.add(t.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject topic(Request request, long id) {
        for (JsonObject t : topics(request)) {
            if (Json.num(t, "id", -1) == id) {
                return t;
            }
        }
        return null;
    }

    private static State state(Request request) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(request.store(), k -> new State());
        }
    }

    /** The uid's followed topics; a uid starts with data.json's subs for it (uid 0: the default ones). */
    private static Map<Long, Long> subs(Request request, State s, long uid) {
        return s.subs.computeIfAbsent(uid, k -> {
            Map<Long, Long> m = new LinkedHashMap<>();
            JsonObject all = data(request).getAsJsonObject("subs");
            JsonElement e = all == null ? null : all.get(String.valueOf(uid));
            if (e != null && e.isJsonArray()) {
                long score = e.getAsJsonArray().size();
                for (JsonElement id : e.getAsJsonArray()) {
                    m.put(id.getAsLong(), score--);
                }
            }
            return m;
        });
    }

    private static JsonObject row(JsonObject t, boolean sub, long score) {
        return Json.obj("id", Json.num(t, "id", 0), "name", Json.str(t, "name", ""), "alias", Json.str(t, "alias", ""),
                "cover", Json.str(t, "cover", ""), "ctime", Json.num(t, "ctime", 0), "is_sub", sub, "score", score);
    }

    /** Every topic, is_sub for those the caller follows. */
    static Response topicList(Request request) {
        State s = state(request);
        JsonArray list = new JsonArray();
        synchronized (s) {
            Map<Long, Long> mine = subs(request, s, request.uid());
            for (JsonObject t : topics(request)) {
                long id = Json.num(t, "id", 0);
                list.add(row(t, mine.containsKey(id), mine.getOrDefault(id, 0L)));
            }
        }
        return Response.ok(Json.obj("count", list.size(), "list", list));
    }

    /** id (the caller's uid, 0 when signed out), score (below which), size: followed topics, highest score first. */
    static Response myList(Request request) {
        long uid = request.uid();
        State s = state(request);
        List<JsonObject> rows = new ArrayList<>();
        synchronized (s) {
            for (Map.Entry<Long, Long> e : subs(request, s, uid).entrySet()) {
                JsonObject t = topic(request, e.getKey());
                if (t != null) {
                    rows.add(row(t, true, e.getValue()));
                }
            }
        }
        rows.sort((a, b) -> Long.compare(Json.num(b, "score", 0), Json.num(a, "score", 0)));
        long below = request.longParam("score", 0);
        int size = request.intParam("size", 20);
        JsonArray list = new JsonArray();
        for (JsonObject r : rows) {
            if ((below <= 0 || Json.num(r, "score", 0) < below) && list.size() < size) {
                list.add(r);
            }
        }
        return Response.ok(Json.obj("count", rows.size(), "list", list));
    }

    private static JsonArray ids(Request request) {
        JsonElement e = request.params().get("ids");
        if (e != null && e.isJsonPrimitive()) {
            e = Json.parse(e.getAsString());
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** ids [{id, score}]: follows those topics. */
    static Response batchAdd(Request request) {
        return change(request, true);
    }

    /** ids [{id, score}]: new scores (the order) of followed topics. */
    static Response updateScores(Request request) {
        return change(request, false);
    }

    private static Response change(Request request, boolean add) {
        if (request.uid() == 0) {
            return AccountHandlers.notLoggedIn();
        }
        State s = state(request);
        synchronized (s) {
            Map<Long, Long> mine = subs(request, s, request.uid());
            for (JsonElement e : ids(request)) {
                JsonObject o = e.getAsJsonObject();
                long id = Json.num(o, "id", 0);
                if (topic(request, id) != null && (add || mine.containsKey(id))) {
                    mine.put(id, Json.num(o, "score", 0));
                }
            }
        }
        return Response.ok(new JsonObject());
    }

    /** ids [id]: unfollows those topics. */
    static Response batchDel(Request request) {
        if (request.uid() == 0) {
            return AccountHandlers.notLoggedIn();
        }
        State s = state(request);
        synchronized (s) {
            Map<Long, Long> mine = subs(request, s, request.uid());
            for (JsonElement e : ids(request)) {
                mine.remove(e.isJsonObject() ? Json.num(e.getAsJsonObject(), "id", 0) : e.getAsLong());
            }
        }
        return Response.ok(new JsonObject());
    }

    static Response like(Request request) {
        return love(request, true);
    }

    static Response cancelLike(Request request) {
        return love(request, false);
    }

    /** id, type: likes or unlikes the article; fails when it already is in that state. */
    private static Response love(Request request, boolean like) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        String id = request.str("id", "");
        State s = state(request);
        synchronized (s) {
            Set<String> mine = s.likes.computeIfAbsent(uid, k -> new HashSet<>());
            if (like ? !mine.add(id) : !mine.remove(id)) {
                return Response.fail(-1, like ? "已点赞" : "未点赞");
            }
            return Response.ok(new JsonObject());
        }
    }
}
