/*
 * Stand-in for the app's back-end servers, which can't be reached from here: live classes and
 * their replays (the lists, a room's detail, program and play path, booking, the viewer token) and
 * the live-class vendor's room service (entering a room, its chat, questions and answers, and the
 * document page shown).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class LiveHandlers {
    static final String LIST_HOST = "main.studyapp.example";
    static final String API_HOST = "api.example";
    static final String REPLAY_HOST = "time.example";
    static final String TOKEN_HOST = "live.vendor.example";
    static final String SUB_HOST = "api.vendor.example";
    static final String ROOM_HOST = "view.service.example";
    static final String MISC_HOST = "misc.example";
    static final int STATUS_PRE = 1;
    static final int STATUS_LIVING = 2;
    static final int STATUS_END = 3;
    /** Answer of a booking: booked. */
    static final int SUB_DONE = 10;
    static final String TOKEN_PREFIX = "live-token-";

    private LiveHandlers() {
    }

    static void register(Router router) {
        router.register(LIST_HOST, "serv/live/get_live_list", LiveHandlers::liveList);
        router.register(LIST_HOST, "serv/live/get_replay_list", LiveHandlers::replayList);
        router.register(new String[]{LIST_HOST, SUB_HOST}, "serv/live/sub", LiveHandlers::sub);
        router.register(SUB_HOST, "serv/live/is_sub", LiveHandlers::isSub);
        router.register(new String[]{API_HOST, REPLAY_HOST}, "serv/live/get_live", LiveHandlers::live);
        router.register(API_HOST, "serv/live/path", LiveHandlers::path);
        router.register(API_HOST, "serv/live/program", LiveHandlers::program);
        router.register(API_HOST, "serv/live/form/get_status", LiveHandlers::formStatus);
        router.register(TOKEN_HOST, "auth/verify/gettoken", LiveHandlers::token);
        router.register(LIST_HOST, "serv/live/get_replay_info", LiveHandlers::replayInfo);
        router.register(MISC_HOST, "secure/sense-word/v1/query", LiveHandlers::senseWords);
        router.register(ROOM_HOST, "api/view/login", LiveHandlers::roomLogin);
        router.register(ROOM_HOST, "api/view/chat", r -> roomPost(r, "chat", "msg"));
        router.register(ROOM_HOST, "api/view/question", r -> roomPost(r, "questions", "content"));
        router.register(ROOM_HOST, "api/view/history", LiveHandlers::roomHistory);
    }

    /** The lives to come and on now (data.json "lives", status 1 or 2), with the caller's bookings. */
    static Response liveList(Request request) {
        JsonArray list = new JsonArray();
        for (JsonObject live : request.store().list("lives")) {
            int status = (int) Json.num(live, "status", 0);
            if (status == STATUS_PRE || status == STATUS_LIVING) {
                list.add(card(request, live));
            }
        }
        return Response.ok(Json.obj("list", list));
    }

    /** The ended lives (status 3) that have a replay, newest first, by page and size; page.total counts all. */
    static Response replayList(Request request) {
        List<JsonObject> ended = new ArrayList<>();
        for (JsonObject live : request.store().list("lives")) {
            if (Json.num(live, "status", 0) == STATUS_END && Json.num(live, "aid", 0) > 0) {
                ended.add(card(request, live));
            }
        }
        ended.sort((a, b) -> Long.compare(Json.num(b, "live_time", 0), Json.num(a, "live_time", 0)));
        JsonObject page = Paging.page(ended, request, 10);
        page.getAsJsonObject("page").addProperty("total", ended.size());
        return Response.ok(page);
    }

    private static JsonObject card(Request request, JsonObject live) {
        JsonObject card = Json.obj("id", Json.num(live, "id", 0), "title", Json.str(live, "title", ""),
                "subtitle", Json.str(live, "author", ""), "status", Json.num(live, "status", 0),
                "live_time", Json.num(live, "start_time", 0), "cover", Json.str(live, "cover", ""),
                "base_cover", Json.str(live, "cover", ""), "web_cover", Json.str(live, "cover", ""),
                "is_sub", subs(request).contains(Json.num(live, "id", 0)),
                "aid", Json.num(live, "aid", 0), "sku", Json.num(live, "sku", 0),
                "video_time", Json.str(live, "video_time", "00:00:00"));
        return card;
    }

    /** The lives the signed-in user booked (kept in memory under "live_subs" by user id). */
    private static List<Long> subs(Request request) {
        List<Long> out = new ArrayList<>();
        long uid = request.uid();
        if (uid == 0) {
            return out;
        }
        synchronized (request.store()) {
            JsonElement mine = request.store().section("live_subs").get(String.valueOf(uid));
            if (mine != null && mine.isJsonArray()) {
                for (JsonElement e : mine.getAsJsonArray()) {
                    out.add(e.getAsLong());
                }
            }
        }
        return out;
    }

    /** Books a live to come for the signed-in user: status 10 and the id when booked, else the live's status. */
    static Response sub(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return Response.fail(-3050, "请先登录");
        }
        long id = request.longParam("id", 0);
        JsonObject live = request.store().byId("lives", id);
        if (live == null) {
            return Response.fail(-1, "直播不存在");
        }
        int status = (int) Json.num(live, "status", 0);
        if (status != STATUS_PRE) {
            return Response.ok(Json.obj("id", 0, "status", status));
        }
        synchronized (request.store()) {
            JsonObject root = request.store().root();
            if (!root.has("live_subs")) {
                root.add("live_subs", new JsonObject());
            }
            JsonObject all = root.getAsJsonObject("live_subs");
            if (!all.has(String.valueOf(uid))) {
                all.add(String.valueOf(uid), new JsonArray());
            }
            JsonArray mine = all.getAsJsonArray(String.valueOf(uid));
            if (!subs(request).contains(id)) {
                mine.add(id);
            }
        }
        return Response.ok(Json.obj("id", id, "status", SUB_DONE));
    }

    static Response isSub(Request request) {
        long id = request.longParam("id", 0);
        return Response.ok(Json.obj("id", id, "is_sub", subs(request).contains(id)));
    }

    /** A live's detail: its status and where its play path and program are read. */
    static Response live(Request request) {
        long id = request.longParam("id", 0);
        JsonObject live = request.store().byId("lives", id);
        if (live == null) {
            return Response.fail(-1, "直播不存在");
        }
        String base = "https://" + API_HOST + "/serv/live/";
        return Response.ok(Json.obj("id", String.valueOf(id), "title", Json.str(live, "title", ""),
                "status", Json.num(live, "status", 0), "chan", Json.str(live, "chan", ""),
                "path", base + "path?id=" + id, "prog", base + "program?id=" + id));
    }

    /** An ended live's replay: its article (aid) and course (sku), the summary, slides and time marks. */
    static Response replayInfo(Request request) {
        JsonObject live = request.store().byId("lives", request.longParam("id", 0));
        if (live == null || Json.num(live, "status", 0) != STATUS_END || !live.has("replay")) {
            return Response.fail(-1, "回放不存在");
        }
        JsonObject replay = live.getAsJsonObject("replay");
        JsonObject article = request.store().byId("articles", Json.num(live, "aid", 0));
        return Response.ok(Json.obj("id", Json.num(live, "id", 0), "aid", Json.num(live, "aid", 0),
                "sku", Json.num(live, "sku", 0), "title", Json.str(live, "title", ""),
                "subtitle", Json.str(live, "author", ""), "live_status", STATUS_END,
                "live_time", Json.num(live, "start_time", 0), "data_type", Json.num(replay, "data_type", 0),
                "data_url", Json.str(replay, "data_url", ""), "data_jump_url", Json.str(replay, "data_jump_url", ""),
                "prog_info", Json.obj("id", Json.num(live, "id", 0), "title", Json.str(live, "title", ""),
                        "summary", Json.str(replay, "summary", ""), "status", STATUS_END),
                "article_info", Json.obj("article_title", article == null ? "" : Json.str(article, "article_title", ""),
                        "video_summary", article == null ? "" : Json.str(article, "article_summary", ""),
                        "video_keypoints", Json.str(replay, "video_keypoints", "[]"),
                        "column_sku", String.valueOf(Json.num(live, "sku", 0)))));
    }

    /** Where a live plays: the vendor room (source, type 3) and whether a sign-in is needed (purview 1). */
    static Response path(Request request) {
        JsonObject live = request.store().byId("lives", request.longParam("id", 0));
        if (live == null) {
            return Response.raw(404, "text/plain", "not found");
        }
        return Response.raw(200, "application/json; charset=utf-8", Json.text(Json.obj(
                "source", Json.str(live, "room", ""), "source_type", 3,
                "purview", Json.num(live, "purview", 0), "source_video_pic", Json.str(live, "cover", ""),
                "source_name", Json.str(live, "title", ""))));
    }

    /** A live's program: its notices, subtitle and the blocks of the recommend tab. */
    static Response program(Request request) {
        JsonObject live = request.store().byId("lives", request.longParam("id", 0));
        if (live == null || !live.has("program")) {
            return Response.raw(404, "text/plain", "not found");
        }
        return Response.raw(200, "application/json; charset=utf-8", Json.text(live.get("program")));
    }

    /** Whether the user has filled in the live's sign-up form (the ids in data.json "live_forms" per user). */
    static Response formStatus(Request request) {
        long id = request.longParam("id", 0);
        JsonElement done = request.store().section("live_forms").get(String.valueOf(request.uid()));
        boolean filled = false;
        if (done != null && done.isJsonArray()) {
            for (JsonElement e : done.getAsJsonArray()) {
                filled |= e.getAsLong() == id;
            }
        }
        return Response.ok(Json.obj("status", filled ? 1 : 0, "exam_id", 0));
    }

    /** A viewer token for the signed-in user; the room service lets it into rooms that need a sign-in. */
    static Response token(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return Response.fail(-3050, "请先登录");
        }
        return Response.ok(Json.obj("token", TOKEN_PREFIX + uid));
    }

    /** Whether a chat text holds any of the blocked words (data.json "live_sense_words", any case), and which. */
    static Response senseWords(Request request) {
        String text = request.str("text", "");
        JsonArray words = new JsonArray();
        JsonElement all = request.store().root().get("live_sense_words");
        for (int i = 0; all != null && all.isJsonArray() && i < all.getAsJsonArray().size(); i++) {
            String word = all.getAsJsonArray().get(i).getAsString();
            if (text.toLowerCase(java.util.Locale.ROOT).contains(word.toLowerCase(java.util.Locale.ROOT))) {
                words.add(word);
            }
        }
        return Response.ok(Json.obj("text", text, "hit", words.size() > 0, "words", words));
    }

    // ---- the vendor's room service: answers {"result":"OK","data":...} or {"result":"FAIL","msg":...}

    private static Response room(Object data) {
        return Response.raw(200, "application/json; charset=utf-8",
                Json.text(Json.obj("result", "OK", "data", Json.tree(data))));
    }

    private static Response roomFail(String msg) {
        return Response.raw(200, "application/json; charset=utf-8", Json.text(Json.obj("result", "FAIL", "msg", msg)));
    }

    private static JsonObject roomOf(Request request) {
        return request.store().section("live_rooms").getAsJsonObject(request.str("roomid", ""));
    }

    private static JsonObject liveOfRoom(Request request) {
        for (JsonObject live : request.store().list("lives")) {
            if (Json.str(live, "room", "").equals(request.str("roomid", ""))) {
                return live;
            }
        }
        return null;
    }

    /**
     * Enters a room: a room that needs a sign-in (purview 1) takes only a token this server gave;
     * the answer holds the room, its template, the viewer and whether it is on now.
     */
    static Response roomLogin(Request request) {
        JsonObject room = roomOf(request);
        JsonObject live = liveOfRoom(request);
        if (room == null || live == null) {
            return roomFail("直播间不存在");
        }
        String token = request.str("viewertoken", "");
        if (Json.num(live, "purview", 0) == 1 && !token.startsWith(TOKEN_PREFIX)) {
            return roomFail("需要登录才能观看");
        }
        // a signed-in viewer's id is the user's id and the room's, joined by "+", as the app reads it
        String viewerId = token.startsWith(TOKEN_PREFIX) ? token.substring(TOKEN_PREFIX.length()) + "+" + request.str("roomid", "")
                : "guest-" + Integer.toHexString(token.hashCode());
        JsonObject doc = room.getAsJsonObject("doc");
        return room(Json.obj(
                "template", Json.obj("chat", true, "qa", true, "doc", doc != null),
                "viewer", Json.obj("id", viewerId, "name", request.str("viewername", ""), "key", token),
                "room", Json.obj("id", request.str("roomid", ""), "name", Json.str(room, "name", ""),
                        "desc", Json.str(room, "desc", ""), "documentDisplayMode", 1),
                "publishInfo", Json.obj("isLiving", Json.num(live, "status", 0) == STATUS_LIVING,
                        "liveId", String.valueOf(Json.num(live, "id", 0))),
                "doc", doc == null ? new JsonObject() : doc));
    }

    /** Adds a viewer's chat message or question to the room, numbered in one sequence, and gives it back. */
    static Response roomPost(Request request, String list, String textKey) {
        JsonObject room = roomOf(request);
        String text = request.str(textKey, "");
        if (room == null) {
            return roomFail("直播间不存在");
        }
        if (text.trim().isEmpty()) {
            return roomFail("内容为空");
        }
        synchronized (room) {
            long seq = Json.num(room, "seq", 0) + 1;
            room.addProperty("seq", seq);
            JsonObject item = Json.obj("id", String.valueOf(seq), "seq", seq,
                    "userId", request.str("viewerid", ""), "userName", request.str("viewername", ""),
                    "userRole", "student", textKey, text, "time", String.valueOf(System.currentTimeMillis() / 1000));
            if (!room.has(list)) {
                room.add(list, new JsonArray());
            }
            room.getAsJsonArray(list).add(item);
            return room(item);
        }
    }

    /** The room's chat messages, questions and answers numbered after "since" (0: all of them). */
    static Response roomHistory(Request request) {
        JsonObject room = roomOf(request);
        if (room == null) {
            return roomFail("直播间不存在");
        }
        long since = request.longParam("since", 0);
        synchronized (room) {
            return room(Json.obj("chat", after(room, "chat", since), "questions", after(room, "questions", since),
                    "answers", after(room, "answers", since), "seq", Json.num(room, "seq", 0)));
        }
    }

    private static JsonArray after(JsonObject room, String list, long since) {
        JsonArray out = new JsonArray();
        JsonArray all = room.getAsJsonArray(list);
        for (int i = 0; all != null && i < all.size(); i++) {
            if (Json.num(all.get(i).getAsJsonObject(), "seq", 0) > since) {
                out.add(all.get(i));
            }
        }
        return out;
    }
}
