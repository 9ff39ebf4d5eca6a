/*
 * Stand-in for the app's back-end servers, which can't be reached from here: courses and their
 * articles (course info v1 and v3, chapters, the paged article list, one article), the
 * comments left on an article and the replies to them, and whether to ask a learner for a rating.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class CourseHandlers {
    static final String APP_HOST = "app.example";

    private CourseHandlers() {
    }

    static void register(Router router) {
        router.register(APP_HOST, "serv/v3/column/info", CourseHandlers::v3Info);
        router.register(APP_HOST, "serv/v1/column/intro", CourseHandlers::v1Intro);
        router.register(Router.ANY_HOST, "serv/v4/sale/recommend", CourseHandlers::saleRecommend);
        router.register(APP_HOST, "serv/v1/article", CourseHandlers::article);
        router.register(Router.ANY_HOST, "serv/v1/comment/store", CourseHandlers::storeComment);
        router.register(Router.ANY_HOST, "serv/v1/comments", CourseHandlers::comments);
        router.register(Router.ANY_HOST, "serv/discussion/v1/add", CourseHandlers::replyComment);
        router.register(Router.ANY_HOST, "serv/v3/misc/app_evaluate", CourseHandlers::evaluatePrompt);
        router.register(Router.ANY_HOST, "serv/v1/chapters", CourseHandlers::chapters);
        router.register(Router.ANY_HOST, "serv/v1/column/articles", CourseHandlers::articles);
        router.register(NoteHandlers.HOST, "serv/v3/note/check_public", CourseHandlers::notePublicChecked);
        router.register(NoteHandlers.HOST, "serv/v3/note/batch_public", CourseHandlers::notePublicSet);
    }

    /** Whether the signed-in user has already chosen if notes are public by default (is_updated). */
    static Response notePublicChecked(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        return Response.ok(Json.obj("is_updated", "1".equals(Json.str(request.store().settings(uid), "note_public_set", "0"))));
    }

    /** is_public: the user's choice for notes; check_public answers is_updated from then on. */
    static Response notePublicSet(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        request.store().saveSettings(uid, Json.obj("note_public_set", "1",
                "note_public", request.bool("is_public", true) ? "1" : "0"));
        return Response.ok(Json.obj("result", true));
    }

    /** True when the user bought the course (data.json "subscriptions": {uid, course_id}). */
    static boolean subscribed(Request request, long uid, long courseId) {
        if (uid == 0) {
            return false;
        }
        for (JsonObject s : request.store().list("subscriptions")) {
            if (Json.num(s, "uid", 0) == uid && Json.num(s, "course_id", 0) == courseId) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject course(Request request, long id) {
        return id == 0 ? null : request.store().byId("courses", id);
    }

    /** product_id: the course in the v3 product shape, with the caller's sub and fav state and first-reading award. */
    static Response v3Info(Request request) {
        long id = request.longParam("product_id", 0);
        JsonObject course = course(request, id);
        if (course == null) {
            return Response.fail(-1, "no such course: " + id);
        }
        long uid = request.uid();
        JsonObject info = Json.copy(course);
        info.remove("chapters");
        info.addProperty("is_onborad", true);
        info.addProperty("is_sale_product", course.has("is_sale") && course.get("is_sale").getAsBoolean());
        if (info.has("column")) {
            info.getAsJsonObject("column").add("ranks", DiscoverHandlers.ranks(request, id));
        }
        info.addProperty("show_chapter", course.has("column")
                && course.getAsJsonObject("column").has("show_chapter")
                && course.getAsJsonObject("column").get("show_chapter").getAsBoolean());
        boolean sub = subscribed(request, uid, id);
        long[] rate = MediaHandlers.courseRate(request, id);
        info.add("extra", Json.obj(
                "cid", id,
                "sub", Json.obj("had_done", sub, "count", 0, "access_mask", sub ? 1 : 0),
                "fav", Json.obj("had_done", uid != 0 && request.store().isFavourite(uid, FavouriteHandlers.TYPE_COURSE, id)),
                "rate", Json.obj("article_count", Json.num(course.getAsJsonObject("article"), "count", 0),
                        "learned_count", rate[0], "rate_percent", rate[1]),
                "modules", new JsonArray(),
                "tab", Json.obj("comment", true, "package", false),
                "first_award", StudyHandlers.firstAward(request, uid, id)));
        return Response.ok(info);
    }

    /**
     * product_id: how the course sells now: a plain single sale (type 0) at its sale price, from its
     * market price; no coupons to pick.
     */
    static Response saleRecommend(Request request) {
        JsonObject course = course(request, request.longParam("product_id", 0));
        if (course == null) {
            return Response.fail(-1, "no such course");
        }
        JsonObject price = course.getAsJsonObject("price");
        long sale = Json.num(price, "sale", 0);
        long market = Json.num(price, "market", sale);
        return Response.ok(Json.obj("sale_plan", Json.obj("type", 0, "sale_price", sale,
                        "origin_price", market, "discount", market - sale),
                "coupons", new JsonArray(), "extra", new JsonArray()));
    }

    /** cid: the course in the older column shape. */
    static Response v1Intro(Request request) {
        long id = request.longParam("cid", 0);
        JsonObject course = course(request, id);
        if (course == null) {
            return Response.fail(-1, "no such course: " + id);
        }
        JsonObject author = course.getAsJsonObject("author");
        return Response.ok(Json.obj("id", id, "column_title", Json.str(course, "title", ""),
                "column_subtitle", Json.str(course, "subtitle", ""), "column_intro", Json.str(course, "intro", ""),
                "author_name", author == null ? "" : Json.str(author, "name", ""),
                "had_sub", subscribed(request, request.uid(), id),
                "article_count", Json.num(course.getAsJsonObject("article"), "count", 0)));
    }

    /** An article row joined with its course and the caller's state. */
    static JsonObject articleFor(Request request, JsonObject a, boolean withContent) {
        long uid = request.uid();
        long courseId = Json.num(a, "column_id", 0);
        JsonObject course = course(request, courseId);
        long id = Json.num(a, "id", 0);
        JsonObject out = Json.copy(a);
        if (!withContent) {
            out.remove("article_content");
        }
        boolean sub = subscribed(request, uid, courseId);
        out.addProperty("column_sku", courseId);
        out.addProperty("sku", String.valueOf(courseId));
        out.addProperty("product_id", courseId);
        out.addProperty("product_type", course == null ? "" : Json.str(course, "type", ""));
        out.addProperty("column_had_sub", sub);
        out.addProperty("had_sub", sub);
        out.addProperty("column_title", course == null ? "" : Json.str(course, "title", ""));
        out.addProperty("article_cover", Json.str(a, "article_cover", ""));
        out.addProperty("column_cover", course == null || !course.has("cover") ? ""
                : Json.str(course.getAsJsonObject("cover"), "rectangle", ""));
        boolean liked = uid != 0 && request.store().isFavourite(uid, FavouriteHandlers.TYPE_ARTICLE, id);
        out.addProperty("had_liked", liked);
        out.addProperty("like_count", (liked ? 1 : 0));
        out.addProperty("comment_count", commentsOf(request, id).size());
        out.addProperty("reading_time", lengthOf(request, a));
        if (a.has("audio_size")) {
            out.addProperty("include_audio", true);
            String audio = "http://res.learning.example/audio/download?article_id=" + id;
            out.addProperty("audio_url", audio);
            out.addProperty("audio_download_url", audio);
            out.addProperty("audio_md5", "md5-" + id);
            out.addProperty("audio_title", Json.str(a, "article_title", ""));
        }
        return out;
    }

    /** An article's length in seconds: its audio's ("mm:ss"), or its video's; 0 for neither. */
    static long lengthOf(Request request, JsonObject a) {
        String[] audio = Json.str(a, "audio_time", "").split(":");
        if (audio.length == 2) {
            return Long.parseLong(audio[0]) * 60 + Long.parseLong(audio[1]);
        }
        JsonObject video = MediaHandlers.videoOf(request, Json.num(a, "id", 0));
        return video == null ? 0 : Json.num(video, "duration", 0);
    }

    /** id: one article; its content only for a subscriber or for the course's first article. */
    static Response article(Request request) {
        long id = request.longParam("id", 0);
        JsonObject a = id == 0 ? null : request.store().byId("articles", id);
        if (a == null) {
            return Response.fail(-1, "no such article: " + id);
        }
        JsonObject course = course(request, Json.num(a, "column_id", 0));
        boolean free = course != null && course.has("article")
                && Json.num(course.getAsJsonObject("article"), "first_article_id", 0) == id;
        boolean sub = subscribed(request, request.uid(), Json.num(a, "column_id", 0));
        JsonObject out = articleFor(request, a, free || sub);
        out.addProperty("article_could_preview", free);
        return Response.ok(out);
    }

    /** cid: the course's chapters with their article counts. */
    static Response chapters(Request request) {
        JsonObject course = course(request, request.longParam("cid", 0));
        if (course == null) {
            return Response.fail(-1, "no such course: " + request.longParam("cid", 0));
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : course.getAsJsonArray("chapters")) {
            JsonObject c = e.getAsJsonObject();
            list.add(Json.obj("id", String.valueOf(Json.num(c, "id", 0)), "title", Json.str(c, "title", ""),
                    "article_count", c.getAsJsonArray("article_ids").size()));
        }
        return Response.ok(Json.array(list));
    }

    /**
     * cid, chapter_ids (optional filter), order (earliest/newest), size, prev: the paged articles;
     * the course's first article can be read before buying.
     */
    static Response articles(Request request) {
        long cid = request.longParam("cid", 0);
        JsonObject course = course(request, cid);
        if (course == null) {
            return Response.fail(-1, "no such course: " + cid);
        }
        long first = Json.num(course.getAsJsonObject("article"), "first_article_id", 0);
        String chapterIds = request.str("chapter_ids", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : request.store().list("articles")) {
            if (Json.num(a, "column_id", 0) != cid) {
                continue;
            }
            String chapter = String.valueOf(Json.num(a, "chapter_id", 0));
            if (chapterIds.length() > 2 && !chapterIds.contains(chapter)) {
                continue;
            }
            JsonObject row = articleFor(request, a, false);
            row.addProperty("article_could_preview", Json.num(a, "id", 0) == first);
            list.add(row);
        }
        if ("newest".equals(request.str("order", "earliest"))) {
            java.util.Collections.reverse(list);
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).addProperty("score", i + 1);
        }
        return Response.ok(Paging.page(list, request, 100));
    }

    private static List<JsonObject> commentsOf(Request request, long aid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : request.store().list("comments")) {
            if (Json.num(c, "aid", 0) == aid) {
                list.add(c);
            }
        }
        return list;
    }

    /** aid, prev, size: the article's comments, newest first. */
    static Response comments(Request request) {
        List<JsonObject> list = commentsOf(request, request.longParam("aid", 0));
        java.util.Collections.reverse(list);
        return Response.ok(Paging.page(list, request));
    }

    /** aid, comment_content (or content): a signed-in user's comment on an article; an empty one is refused. */
    static Response storeComment(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long aid = request.longParam("aid", 0);
        if (request.store().byId("articles", aid) == null) {
            return Response.fail(-1, "no such article: " + aid);
        }
        String content = request.str("comment_content", request.str("content", "")).trim();
        if (content.isEmpty()) {
            return Response.fail(-1, "empty comment");
        }
        JsonObject user = request.store().userById(uid);
        JsonObject comment = Json.obj("id", request.store().newId(), "aid", aid, "uid", uid,
                "user_name", user == null ? "" : Json.str(user, "nickname", ""),
                "comment_content", content, "comment_ctime", System.currentTimeMillis() / 1000,
                "like_count", 0, "had_liked", false, "replies", new JsonArray());
        DataStore store = request.store();
        synchronized (store) {
            if (!store.root().has("comments") || !store.root().get("comments").isJsonArray()) {
                store.root().add("comments", new JsonArray());
            }
            store.root().getAsJsonArray("comments").add(comment);
        }
        return Response.ok(comment);
    }

    /** target_id (the comment), parent_id, content: a signed-in user's reply, kept in the comment's replies. */
    static Response replyComment(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        String content = request.str("content", "").trim();
        if (content.isEmpty()) {
            return Response.fail(-1, "empty reply");
        }
        long target = request.longParam("target_id", 0);
        JsonObject user = request.store().userById(uid);
        String name = user == null ? "" : Json.str(user, "nickname", "");
        long id = request.store().newId();
        synchronized (request.store()) {
            for (JsonObject c : request.store().list("comments")) {
                if (Json.num(c, "id", 0) == target) {
                    c.getAsJsonArray("replies").add(Json.obj("id", id, "uid", uid, "user_name", name,
                            "content", content, "parent_id", request.longParam("parent_id", 0),
                            "ctime", System.currentTimeMillis() / 1000));
                    return Response.ok(Json.obj("is_success", true, "discussion_id", id, "content", content,
                            "parent_id", request.longParam("parent_id", 0), "reply_name", name));
                }
            }
        }
        return Response.fail(-1, "no such comment: " + target);
    }

    /**
     * Whether to ask the signed-in learner for a rating (data.json "learning"): plan 1 after three
     * days in a row (continued_time), else plan 2 once this week's minutes reach 30 (today_learn).
     */
    static Response evaluatePrompt(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        JsonElement e = request.store().section("learning").get(String.valueOf(uid));
        JsonObject learning = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        long days = Json.num(learning, "continue_days", 0);
        long minutes = 0;
        if (learning.has("products")) {
            for (JsonElement p : learning.getAsJsonArray("products")) {
                minutes += Json.num(p.getAsJsonObject(), "week_min", 0);
            }
        }
        int plan = days >= 3 ? 1 : 2;
        return Response.ok(Json.obj("show", days >= 3 || minutes >= 30, "plan", plan,
                "continued_time", days, "today_learn", minutes));
    }
}
