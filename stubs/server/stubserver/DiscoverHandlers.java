/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the discover tab
 * (its blocks, the paged recommend list, dislike, sign-in state) and the main screen's other
 * first calls (search hot words, download navs, unread messages).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class DiscoverHandlers {
    static final String EXPLORE_HOST = "api.learning.example";
    static final String MAIN_HOST = "api.example";

    /** Product type of a course inside the recommend list, and of the list itself. */
    static final String COURSE_TYPE = "b14";
    static final String RECOMMEND_LIST_TYPE = "b19";

    private DiscoverHandlers() {
    }

    static void register(Router router) {
        router.register(EXPLORE_HOST, "serv/v3/explore/all", DiscoverHandlers::exploreAll);
        router.register(EXPLORE_HOST, "serv/v3/explore/list", DiscoverHandlers::exploreList);
        router.register(EXPLORE_HOST, "serv/v3/recommend/dislike", DiscoverHandlers::dislike);
        router.register(EXPLORE_HOST, "serv/v3/explore/close", DiscoverHandlers::exploreClose);
        router.register(EXPLORE_HOST, "serv/v3/signin/status", DiscoverHandlers::signInStatus);
        router.register(MAIN_HOST, "serv/v3/search/hot_words", DiscoverHandlers::hotWords);
        router.register(MAIN_HOST, "serv/v1/my/down/navs", DiscoverHandlers::downNavs);
        router.register("tribe.example", "serv/v1/message/info", DiscoverHandlers::messageInfo);
        router.register(RANK_HOST, "serv/v2/explore/list", DiscoverHandlers::blockList);
        router.register(MAIN_HOST, "serv/v2/explore/list", DiscoverHandlers::blockList);
        router.register(RANK_HOST, "serv/v3/rank/list", DiscoverHandlers::rankList);
        router.register(RANK_HOST, "serv/v3/rank/items", DiscoverHandlers::rankItems);
    }

    static final String RANK_HOST = "learning.example";
    static final String CHANNEL_PAGE = "label";

    /**
     * block_id or block_name, order (newest: highest score first; else lowest first), prev (score
     * of the last item shown, 0 first), size: one page of that block of data.json "explore_blocks"
     * (special lists, video collections, a daily-lesson category's banners), with the block's own
     * fields.
     */
    static Response blockList(Request request) {
        JsonObject block = request.store().byId("explore_blocks", request.longParam("block_id", -1));
        String name = request.str("block_name", "");
        for (JsonObject b : request.store().list("explore_blocks")) {
            if (block == null && !name.isEmpty() && name.equals(Json.str(b, "block_name", ""))) {
                block = b;
            }
        }
        if (block == null && !name.isEmpty()) {
            // A named block the data file doesn't fill (a category without banners) holds nothing.
            block = Json.obj("id", 0, "block_name", name, "items", new JsonArray());
        }
        if (block == null) {
            return Response.fail(-1, "unknown block_id");
        }
        boolean newest = "newest".equals(request.str("order", "newest"));
        long prev = request.longParam("prev", 0);
        int size = Math.max(1, request.intParam("size", 20));
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : block.getAsJsonArray("items")) {
            items.add(e.getAsJsonObject());
        }
        items.sort((a, b) -> newest ? Long.compare(Json.num(b, "score", 0), Json.num(a, "score", 0))
                : Long.compare(Json.num(a, "score", 0), Json.num(b, "score", 0)));
        List<JsonObject> page = new ArrayList<>();
        int after = 0;
        for (JsonObject item : items) {
            long score = Json.num(item, "score", 0);
            boolean past = prev == 0 || (newest ? score < prev : score > prev);
            if (!past) {
                continue;
            }
            if (page.size() < size) {
                page.add(item.deepCopy());
            } else {
                after++;
            }
        }
        long last = page.isEmpty() ? prev : Json.num(page.get(page.size() - 1), "score", 0);
        JsonObject answer = Json.obj("block_id", Json.num(block, "id", 0), "block_type", Json.num(block, "block_type", 0),
                "block_name", Json.str(block, "block_name", ""), "block_title", Json.str(block, "block_title", ""),
                "product_type", Json.str(block, "product_type", ""), "list", Json.array(page),
                "page", Json.obj("more", after > 0, "count", items.size(), "score", last));
        return Response.ok(answer);
    }
    static final String CHANNEL_TOPIC_BLOCK = "label_topic";

    /**
     * A class channel (tag_id, from data.json "channels"): its QCon talks when it names some
     * (label_qcon, b16), its courses block (label_rec_column, b14) and the first page of its topics
     * (label_topic, b17).
     */
    static Response channelPage(Request request) {
        JsonObject channel = request.store().byId("channels", request.longParam("tag_id", -1));
        if (channel == null) {
            return Response.fail(-1, "unknown tag_id");
        }
        List<JsonObject> courses = courses(request, channel.getAsJsonArray("course_ids"));
        JsonObject columns = Json.obj("block_name", "label_rec_column", "block_title", Json.str(channel, "name", "") + "课程",
                "block_type", 1, "product_type", COURSE_TYPE, "list", Json.array(courses),
                "page", Json.obj("more", false, "count", courses.size()));
        JsonArray blocks = new JsonArray();
        if (channel.has("qcon_ids")) {
            blocks.add(channelQCon(request, channel));
        }
        blocks.add(columns);
        blocks.add(channelTopics(request, channel));
        return Response.ok(Json.obj("list", blocks));
    }

    /** A channel's QCon talks (label_qcon, b16): the talks of data.json "channel_products" it names. */
    static JsonObject channelQCon(Request request, JsonObject channel) {
        JsonArray talks = new JsonArray();
        for (JsonElement id : channel.getAsJsonArray("qcon_ids")) {
            JsonObject talk = request.store().byId("channel_products", id.getAsLong());
            if (talk != null) {
                JsonObject cover = talk.getAsJsonObject("cover");
                talks.add(Json.obj("id", id.getAsLong(), "sku", id.getAsLong(), "title", Json.str(talk, "title", ""),
                        "sub_title", Json.str(talk, "subtitle", ""), "cover", cover == null ? "" : Json.str(cover, "rectangle", ""),
                        "duration", Json.str(article(talk), "video_duration", ""), "play_count", Json.num(article(talk), "video_hot", 0)));
            }
        }
        return Json.obj("block_name", "label_qcon", "block_title", "QCon", "block_type", 1, "product_type", "b16",
                "list", talks, "page", Json.obj("more", false, "count", talks.size()));
    }

    private static JsonObject article(JsonObject talk) {
        JsonObject qconp = talk.getAsJsonObject("qconp");
        return qconp == null ? null : qconp.getAsJsonObject("article");
    }

    /** One page (prev + size) of a channel's topics, each with the courses it names. */
    static JsonObject channelTopics(Request request, JsonObject channel) {
        List<JsonObject> topics = new ArrayList<>();
        for (JsonElement t : channel.getAsJsonArray("topics")) {
            topics.add(topic(request, t.getAsJsonObject()));
        }
        JsonObject paged = Paging.page(topics, request, 10);
        return Json.obj("block_name", CHANNEL_TOPIC_BLOCK, "block_title", "专题", "block_type", 1,
                "product_type", "b17", "list", paged.get("list"), "page", paged.get("page"));
    }

    /** A topic of data.json "channels" with the courses it names. */
    private static JsonObject topic(Request request, JsonObject topic) {
        return Json.obj("id", Json.num(topic, "id", 0), "title", Json.str(topic, "title", ""),
                "type", Json.num(topic, "type", 1), "topic_type_id", Json.num(topic, "id", 0),
                "products", Json.array(courses(request, topic.getAsJsonArray("course_ids"))),
                "articles", new JsonArray(), "banners", new JsonArray());
    }

    private static List<JsonObject> courses(Request request, JsonArray ids) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject course = request.store().byId("courses", id.getAsLong());
            if (course != null) {
                list.add(listed(request, course));
            }
        }
        return list;
    }

    /**
     * A course as the lists send it: a copy with the extra a row reads to show and open it (sub:
     * bought by the caller, its learners; fav: the caller's favourite; rate: its articles).
     */
    static JsonObject listed(Request request, JsonObject course) {
        long uid = request.uid();
        long id = Json.num(course, "id", 0);
        JsonObject data = course.deepCopy();
        data.add("extra", Json.obj(
                "sub", Json.obj("had_done", bought(request, uid, id), "count", Json.num(course, "learn_count", 0)),
                "fav", Json.obj("had_done", uid != 0 && request.store().isFavourite(uid, FavouriteHandlers.TYPE_COURSE, id)),
                "rate", Json.obj("article_count", Json.num(course.getAsJsonObject("article"), "count", 0),
                        "learned_count", 0, "rate_percent", 0)));
        return data;
    }

    /** The lists of data.json "rankings" that hold the course: {id, name, score: its place from 1}. */
    static JsonArray ranks(Request request, long courseId) {
        JsonArray ranks = new JsonArray();
        for (JsonObject rank : request.store().list("rankings")) {
            JsonArray ids = rank.getAsJsonArray("course_ids");
            for (int i = 0; i < ids.size(); i++) {
                if (ids.get(i).getAsLong() == courseId) {
                    ranks.add(Json.obj("id", Json.num(rank, "id", 0), "name", Json.str(rank, "title", ""), "score", i + 1));
                }
            }
        }
        return ranks;
    }

    /** The ranking page's tabs: id, title and sub_title of each list in data.json "rankings". */
    static Response rankList(Request request) {
        List<JsonObject> tabs = new ArrayList<>();
        for (JsonObject rank : request.store().list("rankings")) {
            tabs.add(Json.obj("id", Json.num(rank, "id", 0), "title", Json.str(rank, "title", ""),
                    "sub_title", Json.str(rank, "sub_title", "")));
        }
        return Response.ok(Json.obj("list", Json.array(tabs),
                "page", Json.obj("more", false, "count", tabs.size())));
    }

    /**
     * rank_id: that list's order ({rank_id, target_id} by place) and, apart, the courses it names
     * (as products).
     */
    static Response rankItems(Request request) {
        JsonObject rank = request.store().byId("rankings", request.longParam("rank_id", 0));
        if (rank == null) {
            return Response.fail(-1, "unknown rank_id");
        }
        List<JsonObject> order = new ArrayList<>();
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement id : rank.getAsJsonArray("course_ids")) {
            JsonObject course = request.store().byId("courses", id.getAsLong());
            if (course != null) {
                order.add(Json.obj("rank_id", Json.num(rank, "id", 0), "target_id", id.getAsLong()));
                products.add(listed(request, course));
            }
        }
        return Response.ok(Json.obj("list", Json.array(order), "products", Json.array(products)));
    }

    /** page: the page name (explore_v2). Answers {"list":[blocks]} from data.json "explore". */
    static Response exploreAll(Request request) {
        String page = request.str("page", "explore_v2");
        if (CHANNEL_PAGE.equals(page)) {
            return channelPage(request);
        }
        JsonObject explore = request.store().section("explore");
        JsonElement blocks = explore.get(page);
        if (blocks == null || !blocks.isJsonArray()) {
            return Response.fail(-1, "unknown page: " + page);
        }
        return Response.ok(Json.obj("list", blocks.deepCopy()));
    }

    /**
     * page_name, block_name (recommend_1), size, hint, recommend_switch (-1 signed in, 1 on, 2
     * off). Answers {"info": block} where the block's list is one page of what the list draws on
     * (see recommendable; less the items the caller disliked), each as a b19 item holding the
     * product, its favourite state and its dislike key; page.hint leads to the next page.
     */
    static Response exploreList(Request request) {
        if (CHANNEL_TOPIC_BLOCK.equals(request.str("block_name", ""))) {
            JsonObject channel = request.store().byId("channels", request.longParam("tag_id", -1));
            return channel == null ? Response.fail(-1, "unknown tag_id")
                    : Response.ok(Json.obj("info", channelTopics(request, channel)));
        }
        long uid = request.uid();
        boolean closed = request.intParam("recommend_switch", -1) == 2
                || (uid != 0 && Json.num(request.store().userById(uid), "recommend", 1) == 0);
        JsonObject disliked = request.store().settings(uid).getAsJsonObject("disliked");
        List<JsonObject> items = new ArrayList<>();
        int position = 0;
        for (JsonObject item : recommendable(request, uid)) {
            long id = Json.num(item, "id", 0);
            if (disliked != null && disliked.has(String.valueOf(id))) {
                continue;
            }
            position++;
            item.add("bury", Json.obj("position", position, "type", 1, "strategy", 0, "more_msg", ""));
            items.add(item);
        }
        JsonObject paged = Paging.page(items, request, 10);
        JsonObject info = Json.obj(
                "block_name", request.str("block_name", "recommend_1"),
                "block_title", "为你推荐",
                "block_type", 0,
                "product_type", RECOMMEND_LIST_TYPE,
                "list", paged.get("list"),
                "page", paged.get("page"),
                "more", Json.obj("show_tag_btn", uid != 0, "is_close_recommend", closed));
        return Response.ok(Json.obj("info", info));
    }

    /**
     * The recommend list's items, in order: each course (b14), each article of a course (b18, the
     * course's type as its product type, so a tap opens the article), then each channel's topics
     * (b11). Courses and articles carry the caller's favourite state; dislike keys are the ids.
     */
    static List<JsonObject> recommendable(Request request, long uid) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject course : request.store().list("courses")) {
            long id = Json.num(course, "id", 0);
            JsonObject data = course.deepCopy();
            data.add("extra", Json.obj("sub", Json.obj("had_done", bought(request, uid, id))));
            items.add(Json.obj("id", id, "product_type", COURSE_TYPE, "data", data,
                    "fav", fav(request, uid, FavouriteHandlers.TYPE_COURSE, 0, id), "dislike", Json.obj("id", id, "type", 1)));
        }
        for (JsonObject article : request.store().list("articles")) {
            long id = Json.num(article, "id", 0);
            long columnId = Json.num(article, "column_id", 0);
            JsonObject course = request.store().byId("courses", columnId);
            if (course == null) {
                continue;
            }
            JsonObject data = Json.obj("id", id, "article_id", id, "column_id", columnId, "sku", columnId,
                    "product_type", Json.str(course, "type", ""), "article_title", Json.str(article, "article_title", ""),
                    "article_summary", Json.str(article, "article_summary", ""),
                    "is_video", article.has("is_video") && article.get("is_video").getAsBoolean(),
                    "subtitle", Json.str(course, "title", ""),
                    "author", course.has("author") ? course.get("author").deepCopy() : new JsonObject());
            items.add(Json.obj("id", id, "product_type", "b18", "data", data,
                    "fav", fav(request, uid, FavouriteHandlers.TYPE_ARTICLE, columnId, id), "dislike", Json.obj("id", id, "type", 2)));
        }
        for (JsonObject channel : request.store().list("channels")) {
            for (JsonElement t : channel.getAsJsonArray("topics")) {
                JsonObject topic = topic(request, t.getAsJsonObject());
                items.add(Json.obj("id", Json.num(topic, "id", 0), "product_type", "b11", "data", topic,
                        "dislike", Json.obj("id", Json.num(topic, "id", 0), "type", 3)));
            }
        }
        return items;
    }

    private static JsonObject fav(Request request, long uid, int type, long parentId, long id) {
        return Json.obj("can", true, "type", type, "fid", parentId, "id", id,
                "had_done", uid != 0 && request.store().isFavourite(uid, type, id));
    }

    /** True when the caller bought the course (data.json "subscriptions": {uid, course_id}). */
    static boolean bought(Request request, long uid, long courseId) {
        for (JsonObject s : request.store().list("subscriptions")) {
            if (uid != 0 && Json.num(s, "uid", 0) == uid && Json.num(s, "course_id", 0) == courseId) {
                return true;
            }
        }
        return false;
    }

    /** id, type: hides that item from this caller's recommend list from now on. */
    static Response dislike(Request request) {
        long uid = request.uid();
        JsonObject settings = request.store().settings(uid);
        JsonObject disliked = settings.has("disliked") ? settings.getAsJsonObject("disliked") : new JsonObject();
        disliked.addProperty(String.valueOf(request.longParam("id", 0)), request.intParam("type", 0));
        request.store().saveSettings(uid, Json.obj("disliked", disliked));
        return Response.ok(Json.obj("result", true, "is_success", true));
    }

    /** reason_tag: turns the recommend list off for the signed-in user. */
    static Response exploreClose(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        JsonObject user = request.store().userById(uid);
        if (user != null) {
            user.addProperty("recommend", 0);
        }
        request.store().saveSettings(uid, Json.obj("recommend_off_reason", request.str("reason_tag", "")));
        return Response.ok(Json.obj("result", true, "is_success", true));
    }

    /** Signed in only: {today, first_checkin} from the user's "checkin" in data.json. */
    static Response signInStatus(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        JsonObject user = request.store().userById(uid);
        JsonObject checkin = user != null && user.has("checkin") ? user.getAsJsonObject("checkin") : new JsonObject();
        return Response.ok(Json.obj("today", checkin.has("today") && checkin.get("today").getAsBoolean(),
                "first_checkin", checkin.has("first_checkin") && checkin.get("first_checkin").getAsBoolean()));
    }

    /** scene: the search bar text and hot words of that scene (data.json "hot_words"). */
    static Response hotWords(Request request) {
        JsonObject all = request.store().section("hot_words");
        String scene = request.str("scene", "");
        JsonElement hit = all.has(scene) ? all.get(scene) : all.get("default");
        return Response.ok(hit == null ? Json.obj("search_bar", "", "words", new JsonArray()) : hit.deepCopy());
    }

    /** Signed in only: the download page's tabs (data.json "down_navs"). */
    static Response downNavs(Request request) {
        if (request.uid() == 0) {
            return AccountHandlers.notLoggedIn();
        }
        JsonElement navs = request.store().root().get("down_navs");
        return Response.ok(navs == null ? new JsonArray() : navs.deepCopy());
    }

    /** Unread message count of the signed-in user (0 when signed out). */
    static Response messageInfo(Request request) {
        JsonObject user = request.store().userById(request.uid());
        return Response.ok(Json.obj("message_num", user == null ? 0 : Json.num(user, "message_num", 0)));
    }
}
