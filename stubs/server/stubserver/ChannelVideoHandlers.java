/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the lesson lists of
 * the university and open-course video pages (their chapters and paged lessons over data.json
 * "channel_chapters" and "channel_articles"), a lesson's info where those pages ask for it, and
 * an open course's column info, lesson list and lesson in the older course shapes (other ids go on
 * to CourseHandlers).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ChannelVideoHandlers {
    static final String TIME_HOST = "time.example";

    private ChannelVideoHandlers() {
    }

    static void register(Router router) {
        router.register(new String[]{ChannelHandlers.APP_HOST, ChannelHandlers.API_HOST}, "serv/v3/article/chapters", ChannelVideoHandlers::chapters);
        router.register(ChannelHandlers.APP_HOST, "serv/v3/article/list", ChannelVideoHandlers::articles);
        router.register(TIME_HOST, "serv/v3/article/info", ChannelHandlers::articleInfo);
        router.register(ChannelHandlers.APP_HOST, "serv/v3/column/info", ChannelVideoHandlers::columnInfo);
        router.register(Router.ANY_HOST, "serv/v1/column/articles", ChannelVideoHandlers::v1Articles);
        router.register(Router.ANY_HOST, "serv/v1/chapters", ChannelVideoHandlers::v1Chapters);
        router.register(ChannelHandlers.API_HOST, "serv/v1/article", request -> v1Article(request, MediaHandlers::article));
        router.register(ChannelHandlers.APP_HOST, "serv/v1/article", request -> v1Article(request, CourseHandlers::article));
    }

    private static boolean openCourse(JsonObject p) {
        return p != null && Json.str(p, "type", "").matches("p29|p30|p35");
    }

    /**
     * cid: an open course's lessons (order earliest or newest, prev by score) in the older article
     * shape; any other cid is a course of CourseHandlers.
     */
    static Response v1Articles(Request request) {
        JsonObject p = request.store().byId("channel_products", request.longParam("cid", 0));
        if (!openCourse(p)) {
            return CourseHandlers.articles(request);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : request.store().list("channel_articles")) {
            if (Json.num(a, "pid", 0) == Json.num(p, "id", 0)) {
                list.add(a);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject a) -> Json.num(a, "ctime", 0)));
        if ("newest".equals(request.str("order", "earliest"))) {
            Collections.reverse(list);
        }
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            JsonObject row = v1Shape(request, p, list.get(i));
            row.addProperty("score", i + 1);
            out.add(row);
        }
        return Response.ok(Paging.page(out, request, 100));
    }

    /**
     * cid: an open course's chapters in the older shape (id, title, article_count); any other cid is a course of
     * CourseHandlers.
     */
    static Response v1Chapters(Request request) {
        JsonObject p = request.store().byId("channel_products", request.longParam("cid", 0));
        if (!openCourse(p)) {
            return CourseHandlers.chapters(request);
        }
        long pid = Json.num(p, "id", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : request.store().list("channel_chapters")) {
            if (Json.num(c, "pid", 0) == pid) {
                int count = 0;
                for (JsonObject a : request.store().list("channel_articles")) {
                    count += Json.num(a, "pid", 0) == pid && Json.num(a, "chapter_id", 0) == Json.num(c, "id", 0) ? 1 : 0;
                }
                list.add(Json.obj("id", String.valueOf(Json.num(c, "id", 0)), "title", Json.str(c, "title", ""),
                        "article_count", count));
            }
        }
        return Response.ok(Json.array(list));
    }

    /** id: an open-course lesson in the older article shape; any other id goes on to the host's own article route. */
    static Response v1Article(Request request, Handler others) throws Exception {
        JsonObject a = request.store().byId("channel_articles", request.longParam("id", 0));
        JsonObject p = a == null ? null : request.store().byId("channel_products", Json.num(a, "pid", 0));
        if (!openCourse(p)) {
            return others.handle(request);
        }
        return Response.ok(v1Shape(request, p, a));
    }

    /** The lesson as the older article rows carry it; its video only when previewable or owned. */
    private static JsonObject v1Shape(Request request, JsonObject product, JsonObject a) {
        boolean owned = ChannelHandlers.withExtra(request, product).getAsJsonObject("extra")
                .getAsJsonObject("sub").get("had_done").getAsBoolean();
        boolean preview = a.has("could_preview") && a.get("could_preview").getAsBoolean();
        long pid = Json.num(product, "id", 0);
        JsonObject out = Json.obj("id", Json.num(a, "id", 0), "article_title", Json.str(a, "title", ""),
                "article_summary", Json.str(a, "summary", ""), "article_ctime", Json.num(a, "ctime", 0),
                "column_id", pid, "cid", pid, "column_sku", pid, "product_id", pid, "sku", String.valueOf(pid),
                "product_type", Json.str(product, "type", ""), "column_title", Json.str(product, "title", ""),
                "chapter_id", String.valueOf(Json.num(a, "chapter_id", 0)), "is_video", true,
                "is_video_preview", preview, "article_could_preview", preview, "had_sub", owned,
                "column_had_sub", owned, "column_is_onboard", product.has("is_sale") && product.get("is_sale").getAsBoolean(),
                "video_free", preview, "video_has_sub", owned);
        JsonObject video = a.getAsJsonObject("video");
        if (video != null) {
            long seconds = Json.num(video, "duration", 0);
            out.addProperty("video_cover", Json.str(video, "cover", ""));
            out.addProperty("video_time", String.format("%02d:%02d", seconds / 60, seconds % 60));
            out.addProperty("reading_time", seconds);
            out.add("tips", new JsonArray());
            out.add("manuscripts", new JsonArray());
            if (owned || preview) {
                out.addProperty("video_id", Json.str(video, "id", ""));
                JsonObject map = new JsonObject();
                for (JsonElement m : video.getAsJsonArray("medias")) {
                    JsonObject media = m.getAsJsonObject();
                    map.add(Json.str(media, "quality", "sd"), Json.obj("url", Json.str(media, "url", ""),
                            "size", Json.num(media, "size", 0)));
                }
                out.add("video_media_map", map);
            }
        }
        return out;
    }

    /**
     * product_id: an open course (data.json "channel_products" of type p29, p30 or p35) in the column
     * shape, with the caller's sub, fav and rate; any other id is a course of CourseHandlers.
     */
    static Response columnInfo(Request request) {
        JsonObject p = request.store().byId("channel_products", request.longParam("product_id", 0));
        if (p == null || !Json.str(p, "type", "").matches("p29|p30|p35")) {
            return CourseHandlers.v3Info(request);
        }
        JsonObject info = ChannelHandlers.withExtra(request, p);
        JsonObject extra = info.getAsJsonObject("extra");
        boolean sub = extra.getAsJsonObject("sub").get("had_done").getAsBoolean();
        extra.addProperty("cid", Json.num(p, "id", 0));
        extra.add("sub", Json.obj("had_done", sub, "count", 0, "access_mask", sub ? 1 : 0));
        extra.add("modules", new JsonArray());
        extra.add("tab", Json.obj("comment", true, "package", false));
        info.addProperty("is_onborad", true);
        return Response.ok(info);
    }

    /** pid: the product's chapters, each with its lesson count (acount). */
    static Response chapters(Request request) {
        long pid = request.longParam("pid", 0);
        if (request.store().byId("channel_products", pid) == null) {
            return Response.fail(-1, "no such product: " + pid);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : request.store().list("channel_chapters")) {
            if (Json.num(c, "pid", 0) == pid) {
                long id = Json.num(c, "id", 0);
                int count = 0;
                for (JsonObject a : request.store().list("channel_articles")) {
                    count += Json.num(a, "pid", 0) == pid && Json.num(a, "chapter_id", 0) == id ? 1 : 0;
                }
                JsonObject out = c.deepCopy();
                out.addProperty("acount", count);
                list.add(out);
            }
        }
        return Response.ok(Json.obj("list", Json.array(list), "page", Json.obj("more", false, "count", list.size())));
    }

    /**
     * pid, chapter_ids (none = all), desc (newest first), prev + size paging: the product's lessons
     * by time, each with its place in that order as score; a lesson's video only when it can be
     * previewed or the caller owns the product; a university's lessons say whether they are unlocked.
     */
    static Response articles(Request request) {
        long pid = request.longParam("pid", 0);
        JsonObject product = request.store().byId("channel_products", pid);
        if (product == null) {
            return Response.fail(-1, "no such product: " + pid);
        }
        boolean owned = ChannelHandlers.withExtra(request, product).getAsJsonObject("extra")
                .getAsJsonObject("sub").get("had_done").getAsBoolean();
        List<Long> chapterIds = new ArrayList<>();
        JsonElement asked = request.params().get("chapter_ids");
        if (asked != null && asked.isJsonArray()) {
            asked.getAsJsonArray().forEach(e -> chapterIds.add(e.getAsLong()));
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : request.store().list("channel_articles")) {
            if (Json.num(a, "pid", 0) == pid
                    && (chapterIds.isEmpty() || chapterIds.contains(Json.num(a, "chapter_id", 0)))) {
                JsonObject out = a.deepCopy();
                if (!owned && !(a.has("could_preview") && a.get("could_preview").getAsBoolean())) {
                    out.remove("video");
                }
                list.add(out);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject a) -> Json.num(a, "ctime", 0)));
        // a university's owner has its first lessons unlocked (extra.university.unlocked_article_count)
        JsonObject university = product.has("extra") ? product.getAsJsonObject("extra").getAsJsonObject("university") : null;
        for (int i = 0; university != null && i < list.size(); i++) {
            list.get(i).add("extra", Json.obj("is_unlocked", owned && i < Json.num(university, "unlocked_article_count", 0)));
        }
        if (request.bool("desc", false)) {
            Collections.reverse(list);
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).addProperty("score", i + 1);
        }
        return Response.ok(Paging.page(list, request, 20));
    }
}
