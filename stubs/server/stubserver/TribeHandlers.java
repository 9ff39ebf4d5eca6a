/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the tribe (the
 * community): channels by category, following channels and users, the notice bar, topics, the
 * user center's profile, follow lists, posts and their image attachments. Data from data.json's
 * "tribe" section; follows and posts the app makes are kept per data store.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class TribeHandlers {

    private static final Map<DataStore, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    /** What the app changes: followed channels and users per uid, closed notices, new posts. */
    private static final class State {
        final Map<Long, Set<Long>> channels = new HashMap<>();
        final Map<Long, Set<Long>> users = new HashMap<>();
        final Set<Long> noticeClosed = new LinkedHashSet<>();
        final List<JsonObject> posts = new ArrayList<>();
    }

    private TribeHandlers() {
    }

    static void register(Router router) {
        router.register(Router.ANY_HOST, "serv/v1/notice/info", TribeHandlers::noticeInfo);
        router.register(Router.ANY_HOST, "serv/v1/notice/close", TribeHandlers::noticeClose);
        router.register(Router.ANY_HOST, "serv/v1/channel/user_channel_list", TribeHandlers::userChannels);
        router.register(Router.ANY_HOST, "serv/v1/channel/recommend_channel_list", TribeHandlers::recommendChannels);
        router.register(Router.ANY_HOST, "serv/v1/channel/category_channel", TribeHandlers::categoryChannels);
        router.register(Router.ANY_HOST, "serv/v1/channel/detail", TribeHandlers::channelDetail);
        router.register(Router.ANY_HOST, "serv/v1/follower/follower_channel", TribeHandlers::followChannel);
        router.register(Router.ANY_HOST, "serv/v1/follower/follower_channel_cancel", TribeHandlers::cancelChannel);
        router.register(Router.ANY_HOST, "serv/v1/topic/recommend", TribeHandlers::recommendTopics);
        router.register(Router.ANY_HOST, "serv/v1/topic/detail", TribeHandlers::topicDetail);
        router.register(Router.ANY_HOST, "serv/v1/user/info", TribeHandlers::userInfo);
        router.register(Router.ANY_HOST, "serv/v1/follower/user_followed_search", TribeHandlers::followedList);
        router.register(Router.ANY_HOST, "serv/v1/follower/followed_user_search", TribeHandlers::followerList);
        router.register(Router.ANY_HOST, "serv/v1/follower/follower_user", TribeHandlers::followUser);
        router.register(Router.ANY_HOST, "serv/v1/follower/follower_user_cancel", TribeHandlers::cancelUser);
        router.register(Router.ANY_HOST, "serv/v1/attachment/upload", TribeHandlers::upload);
        router.register(Router.ANY_HOST, "serv/v1/posts/publish", TribeHandlers::publish);
        router.register(Router.ANY_HOST, "serv/v1/posts/detail", TribeHandlers::postDetail);
    }

    private static JsonObject data(Request request) {
        return request.store().section("tribe");
    }

    private static List<JsonObject> list(Request request, String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = data(request).get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(item.getAsJsonObject());
            }
        }
        return out;
    }

    /** The state of this store; a uid's follows start from data.json's channel_follows / user_follows. */
    private static State state(Request request) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(request.store(), k -> new State());
        }
    }

    private static Set<Long> follows(Request request, Map<Long, Set<Long>> map, String section, long uid) {
        return map.computeIfAbsent(uid, k -> {
            Set<Long> set = new LinkedHashSet<>();
            JsonElement e = data(request).has(section) ? data(request).getAsJsonObject(section).get(String.valueOf(uid)) : null;
            if (e != null && e.isJsonArray()) {
                for (JsonElement id : e.getAsJsonArray()) {
                    set.add(id.getAsLong());
                }
            }
            return set;
        });
    }

    private static JsonObject channel(Request request, long id) {
        for (JsonObject c : list(request, "channels")) {
            if (Json.num(c, "channel_id", -1) == id) {
                return c;
            }
        }
        return null;
    }

    /** {title, content, is_show}: shown until the user closes it. */
    static Response noticeInfo(Request request) {
        JsonObject notice = Json.copy(data(request).getAsJsonObject("notice"));
        State s = state(request);
        synchronized (s) {
            if (s.noticeClosed.contains(request.uid())) {
                notice.addProperty("is_show", false);
            }
        }
        return Response.ok(notice);
    }

    static Response noticeClose(Request request) {
        State s = state(request);
        synchronized (s) {
            s.noticeClosed.add(request.uid());
        }
        return Response.ok(Json.obj("is_success", true));
    }

    /** The channels the signed-in user follows, [{channel_id, channel_name}]. */
    static Response userChannels(Request request) {
        if (request.uid() == 0) {
            return AccountHandlers.notLoggedIn();
        }
        State s = state(request);
        JsonArray out = new JsonArray();
        synchronized (s) {
            for (long id : follows(request, s.channels, "channel_follows", request.uid())) {
                JsonObject c = channel(request, id);
                if (c != null) {
                    out.add(Json.obj("channel_id", id, "channel_name", Json.str(c, "channel_name", "")));
                }
            }
        }
        return Response.ok(out);
    }

    /** The channels the user does not follow yet. */
    static Response recommendChannels(Request request) {
        State s = state(request);
        JsonArray out = new JsonArray();
        synchronized (s) {
            Set<Long> mine = follows(request, s.channels, "channel_follows", request.uid());
            for (JsonObject c : list(request, "channels")) {
                long id = Json.num(c, "channel_id", 0);
                if (!mine.contains(id)) {
                    out.add(Json.obj("channel_id", id, "channel_name", Json.str(c, "channel_name", "")));
                }
            }
        }
        return Response.ok(out);
    }

    /** Categories, each with its channels and whether the user follows each. */
    static Response categoryChannels(Request request) {
        State s = state(request);
        JsonArray out = new JsonArray();
        synchronized (s) {
            Set<Long> mine = follows(request, s.channels, "channel_follows", request.uid());
            for (JsonObject cat : list(request, "categories")) {
                long catId = Json.num(cat, "category_id", 0);
                JsonArray channels = new JsonArray();
                for (JsonObject c : list(request, "channels")) {
                    if (Json.num(c, "category_id", 0) == catId) {
                        long id = Json.num(c, "channel_id", 0);
                        channels.add(Json.obj("channel_id", id, "channel_name", Json.str(c, "channel_name", ""),
                                "cover", Json.str(c, "cover", ""), "is_follower", mine.contains(id)));
                    }
                }
                out.add(Json.obj("category_id", catId, "category_name", Json.str(cat, "category_name", ""),
                        "channel_list", channels));
            }
        }
        return Response.ok(out);
    }

    /** channel_id: the channel, its follower count counting the user's own follow. */
    static Response channelDetail(Request request) {
        long id = request.longParam("channel_id", 0);
        JsonObject c = channel(request, id);
        if (c == null) {
            return Response.fail(-1, "no such channel: " + id);
        }
        State s = state(request);
        synchronized (s) {
            boolean follower = follows(request, s.channels, "channel_follows", request.uid()).contains(id);
            return Response.ok(Json.obj("channel_id", id, "channel_name", Json.str(c, "channel_name", ""),
                    "cover", Json.str(c, "cover", ""), "intro", Json.str(c, "intro", ""),
                    "follower_count", followerCount(request, s, c), "is_follower", follower,
                    "status", Json.num(c, "status", 1)));
        }
    }

    private static long followerCount(Request request, State s, JsonObject c) {
        long id = Json.num(c, "channel_id", 0);
        long count = Json.num(c, "follower_count", 0);
        for (JsonObject u : request.store().list("users")) {
            long uid = Json.num(u, "uid", 0);
            boolean initially = false;
            JsonElement e = data(request).getAsJsonObject("channel_follows").get(String.valueOf(uid));
            if (e != null) {
                for (JsonElement x : e.getAsJsonArray()) {
                    initially |= x.getAsLong() == id;
                }
            }
            boolean now = follows(request, s.channels, "channel_follows", uid).contains(id);
            count += (now ? 1 : 0) - (initially ? 1 : 0);
        }
        return count;
    }

    static Response followChannel(Request request) {
        return changeChannel(request, true);
    }

    static Response cancelChannel(Request request) {
        return changeChannel(request, false);
    }

    /** channel_id: follows or unfollows it; is_success false when nothing changed. */
    private static Response changeChannel(Request request, boolean follow) {
        if (request.uid() == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long id = request.longParam("channel_id", 0);
        if (channel(request, id) == null) {
            return Response.fail(-1, "no such channel: " + id);
        }
        State s = state(request);
        synchronized (s) {
            Set<Long> mine = follows(request, s.channels, "channel_follows", request.uid());
            boolean changed = follow ? mine.add(id) : mine.remove(id);
            return Response.ok(Json.obj("channel_id", id, "is_success", changed));
        }
    }

    /** channel_id, position: the topics of the channel. */
    static Response recommendTopics(Request request) {
        long channelId = request.longParam("channel_id", 0);
        JsonArray out = new JsonArray();
        for (JsonObject t : list(request, "topics")) {
            boolean in = channelId == 0;
            for (JsonElement c : t.getAsJsonArray("channel_ids")) {
                in |= c.getAsLong() == channelId;
            }
            if (in) {
                out.add(Json.obj("id", Json.str(t, "id", ""), "title", Json.str(t, "title", ""),
                        "desc", Json.str(t, "desc", ""), "tag", Json.str(t, "tag", "")));
            }
        }
        return Response.ok(Json.obj("list", out));
    }

    /** id: the topic with its channels, its posts' count and who wrote last. */
    static Response topicDetail(Request request) {
        String id = request.str("id", request.str("topic_id", ""));
        for (JsonObject t : list(request, "topics")) {
            if (Json.str(t, "id", "").equals(id)) {
                State s = state(request);
                JsonArray channels = new JsonArray();
                Set<Long> mine;
                synchronized (s) {
                    mine = new LinkedHashSet<>(follows(request, s.channels, "channel_follows", request.uid()));
                }
                for (JsonElement c : t.getAsJsonArray("channel_ids")) {
                    JsonObject ch = channel(request, c.getAsLong());
                    if (ch != null) {
                        channels.add(Json.obj("id", String.valueOf(c.getAsLong()), "name", Json.str(ch, "channel_name", ""),
                                "cover", Json.str(ch, "cover", ""), "intro", Json.str(ch, "intro", ""),
                                "is_follower", mine.contains(c.getAsLong())));
                    }
                }
                JsonArray last = new JsonArray();
                int count = 0;
                for (JsonObject p : posts(request)) {
                    if (Json.str(p, "content", "").startsWith(Json.str(t, "tag", "\u0000"))) {
                        count++;
                        JsonObject u = request.store().userById(Json.num(p, "user_id", 0));
                        if (u != null && last.size() < 3) {
                            last.add(Json.obj("avatar", Json.str(u, "avatar", ""), "ucode", Json.str(u, "ucode", "")));
                        }
                    }
                }
                return Response.ok(Json.obj("id", id, "title", Json.str(t, "title", ""), "desc", Json.str(t, "desc", ""),
                        "post_count", count, "channel", channels, "last_user", last));
            }
        }
        return Response.fail(-1, "no such topic: " + id);
    }

    private static JsonObject userByUcode(Request request, String ucode) {
        for (JsonObject u : request.store().list("users")) {
            if (Json.str(u, "ucode", "").equals(ucode)) {
                return u;
            }
        }
        return null;
    }

    /** visit_user_id: that user's profile, follow counts and whether the caller follows them. */
    static Response userInfo(Request request) {
        long visit = request.longParam("visit_user_id", request.uid());
        JsonObject u = request.store().userById(visit);
        if (u == null) {
            return Response.fail(-1, "no such user: " + visit);
        }
        State s = state(request);
        synchronized (s) {
            JsonObject info = Json.obj("avatar", Json.str(u, "avatar", ""), "nick_name", Json.str(u, "nickname", ""),
                    "followed_nums", follows(request, s.users, "user_follows", visit).size(),
                    "follower_nums", followers(request, s, visit).size(),
                    "is_follower", request.uid() != 0 && follows(request, s.users, "user_follows", request.uid()).contains(visit));
            return Response.ok(Json.obj("learn_column", "0", "learn_time", "0", "user_info", info));
        }
    }

    private static List<Long> followers(Request request, State s, long uid) {
        List<Long> out = new ArrayList<>();
        for (JsonObject u : request.store().list("users")) {
            long other = Json.num(u, "uid", 0);
            if (follows(request, s.users, "user_follows", other).contains(uid)) {
                out.add(other);
            }
        }
        return out;
    }

    /** visit_ucode (empty: the caller), score: whom that user follows, 20 a page after score. */
    static Response followedList(Request request) {
        return followList(request, true);
    }

    /** visit_ucode (empty: the caller), score: who follows that user. */
    static Response followerList(Request request) {
        return followList(request, false);
    }

    private static Response followList(Request request, boolean followed) {
        String ucode = request.str("visit_ucode", "");
        long visit;
        if (ucode.isEmpty()) {
            if (request.uid() == 0) {
                return AccountHandlers.notLoggedIn();
            }
            visit = request.uid();
        } else {
            JsonObject u = userByUcode(request, ucode);
            if (u == null) {
                return Response.fail(-1, "no such user: " + ucode);
            }
            visit = Json.num(u, "uid", 0);
        }
        State s = state(request);
        List<JsonObject> rows = new ArrayList<>();
        synchronized (s) {
            List<Long> ids = followed ? new ArrayList<>(follows(request, s.users, "user_follows", visit)) : followers(request, s, visit);
            Set<Long> mine = request.uid() == 0 ? Collections.emptySet() : follows(request, s.users, "user_follows", request.uid());
            for (long id : ids) {
                JsonObject u = request.store().userById(id);
                if (u == null) {
                    continue;
                }
                boolean iFollow = mine.contains(id);
                boolean friends = iFollow && follows(request, s.users, "user_follows", id).contains(request.uid());
                rows.add(Json.obj("user_id", id, "user_name", Json.str(u, "nickname", ""), "cover", Json.str(u, "avatar", ""),
                        "description", Json.str(u, "description", ""), "is_followed", iFollow, "is_friends", friends,
                        "is_pvip", false, "medal_id", 0, "note", "", "score", rows.size() + 1));
            }
        }
        long after = request.longParam("score", 0);
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject r : rows) {
            if (Json.num(r, "score", 0) > after && page.size() < Paging.DEFAULT_SIZE) {
                page.add(r);
            }
        }
        long last = page.isEmpty() ? after : Json.num(page.get(page.size() - 1), "score", 0);
        return Response.ok(Json.obj("list", Json.array(page),
                "page", Json.obj("more", last < rows.size(), "count", rows.size(), "score", last, "hint", "")));
    }

    static Response followUser(Request request) {
        return changeUser(request, true);
    }

    static Response cancelUser(Request request) {
        return changeUser(request, false);
    }

    /** user_id: follows or unfollows that user; is_friend when they follow back. */
    private static Response changeUser(Request request, boolean follow) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long id = request.longParam("user_id", 0);
        if (id == uid || request.store().userById(id) == null) {
            return Response.fail(-1, "can't follow user " + id);
        }
        State s = state(request);
        synchronized (s) {
            Set<Long> mine = follows(request, s.users, "user_follows", uid);
            boolean changed = follow ? mine.add(id) : mine.remove(id);
            boolean friend = follow && follows(request, s.users, "user_follows", id).contains(uid);
            return Response.ok(Json.obj("is_success", changed, "is_friend", friend));
        }
    }

    /** An image attachment (gk_file_attach, multipart): its url, a sign and its byte size. */
    static Response upload(Request request) {
        if (request.uid() == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long id = request.store().newId();
        String url = "http://static.learning.example/horde/attach/" + id + ".jpg";
        return Response.ok(Json.obj("url", url, "sign", "s" + id,
                "attach", Json.obj("image_info", Json.obj("image_size", request.body().length(), "image_width", 0, "image_height", 0))));
    }

    private static List<JsonObject> posts(Request request) {
        List<JsonObject> all = new ArrayList<>();
        State s = state(request);
        synchronized (s) {
            all.addAll(s.posts);
        }
        all.addAll(list(request, "posts"));
        return all;
    }

    private static JsonArray array(Request request, String name) {
        JsonElement e = request.params().get(name);
        if (e != null && e.isJsonPrimitive()) {
            e = Json.parse(e.getAsString());
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** content, channel_id (ids), attach (images, code), forward_comment: a new post of the user. */
    static Response publish(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        String content = request.str("content", "").trim();
        JsonArray attach = array(request, "attach");
        if (content.isEmpty() && attach.size() == 0) {
            return Response.fail(-1, "内容不能为空");
        }
        long id = request.store().newId();
        JsonObject post = Json.obj("id", id, "user_id", uid, "content", content, "channel_ids", array(request, "channel_id"),
                "attach", attach, "create_time", System.currentTimeMillis() / 1000);
        State s = state(request);
        synchronized (s) {
            s.posts.add(0, post);
        }
        return Response.ok(Json.obj("id", String.valueOf(id), "is_success", true));
    }

    /** post_id: the post with its topics (by tag in its text), channels, attachments and author. */
    static Response postDetail(Request request) {
        long id = request.longParam("post_id", request.longParam("id", 0));
        for (JsonObject p : posts(request)) {
            if (Json.num(p, "id", -1) != id) {
                continue;
            }
            String content = Json.str(p, "content", "");
            JsonArray topics = new JsonArray();
            for (JsonObject t : list(request, "topics")) {
                if (content.startsWith(Json.str(t, "tag", "\u0000"))) {
                    topics.add(Json.obj("id", Json.str(t, "id", ""), "title", Json.str(t, "title", ""),
                            "desc", Json.str(t, "desc", ""), "tag", Json.str(t, "tag", "")));
                }
            }
            JsonArray channels = new JsonArray();
            for (JsonElement c : p.getAsJsonArray("channel_ids")) {
                JsonObject ch = channel(request, c.getAsLong());
                if (ch != null) {
                    channels.add(Json.obj("id", c.getAsLong(), "name", Json.str(ch, "channel_name", ""),
                            "cover", Json.str(ch, "cover", ""), "follower_count", Json.num(ch, "follower_count", 0)));
                }
            }
            JsonObject post = Json.obj("id", String.valueOf(id), "user_id", Json.num(p, "user_id", 0), "content", content,
                    "topic", topics, "channel", channels, "attach", p.getAsJsonArray("attach"),
                    "create_time", Json.num(p, "create_time", 0), "status", 1, "like_count", 0, "comment_count", 0, "is_like", false);
            JsonObject u = request.store().userById(Json.num(p, "user_id", 0));
            JsonObject user = u == null ? null : Json.obj("user_id", Json.num(u, "uid", 0), "user_name", Json.str(u, "nickname", ""),
                    "avatar", Json.str(u, "avatar", ""), "note", "", "is_active", true, "is_follower", false);
            return Response.ok(Json.obj("post", post, "user", user));
        }
        return Response.fail(-1, "no such post: " + id);
    }
}
