/*
 * Stand-in for the app's back-end servers, which can't be reached from here: search (its tabs,
 * recommended words, hot lives, keyword suggestions, AI suggestions and the results themselves),
 * over the courses, articles and lives of data.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SearchHandlers {
    static final String HOST = "main.studyapp.example";

    private SearchHandlers() {
    }

    static void register(Router router) {
        router.register(HOST, "serv/v3/search/category", SearchHandlers::category);
        router.register(HOST, "serv/v3/search/recommends", SearchHandlers::recommends);
        router.register(HOST, "serv/v3/search", SearchHandlers::search);
        router.register(HOST, "serv/v4/search/suggestions", SearchHandlers::suggestions);
        router.register(HOST, "serv/v4/search/ai-sug", SearchHandlers::aiSuggestions);
        router.register(HOST, "serv/live/get_live_list_limit", SearchHandlers::hotLives);
    }

    /** with_user: the result tabs (data.json "search_categories"). */
    static Response category(Request request) {
        return Response.ok(Json.array(request.store().list("search_categories")));
    }

    /** The recommended words shown before a search (data.json "search_recommends"). */
    static Response recommends(Request request) {
        return Response.ok(Json.obj("list", Json.array(request.store().list("search_recommends"))));
    }

    /** size: the lives not yet over (status 1 = upcoming), at most size of them. */
    static Response hotLives(Request request) {
        int size = request.intParam("size", 2);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject live : request.store().list("lives")) {
            if (list.size() >= size || Json.num(live, "status", 0) != 1) {
                continue;
            }
            String cover = Json.str(live, "cover", "");
            list.add(Json.obj("id", Json.num(live, "id", 0), "title", Json.str(live, "title", ""),
                    "subtitle", Json.str(live, "author", ""), "cover", cover, "web_cover", cover,
                    "live_time", Json.num(live, "start_time", 0), "status", Json.num(live, "status", 0),
                    "is_sub", false));
        }
        return Response.ok(Json.obj("list", Json.array(list)));
    }

    /**
     * keyword, category ("" all, "product", "article"), size, prev. One category answers one page
     * of its matches; "" answers each category's first matches as search_results (with its count).
     */
    static Response search(Request request) {
        String keyword = request.str("keyword", "").trim();
        String category = request.str("category", "");
        if (keyword.isEmpty()) {
            return Response.fail(-1, "keyword is empty");
        }
        if (!category.isEmpty()) {
            return Response.ok(Paging.page(matches(request.store(), category, keyword), request, 20));
        }
        JsonArray groups = new JsonArray();
        for (JsonObject tab : request.store().list("search_categories")) {
            String cat = Json.str(tab, "category", "");
            if (cat.isEmpty()) {
                continue;
            }
            List<JsonObject> found = matches(request.store(), cat, keyword);
            JsonArray first = new JsonArray();
            for (int i = 0; i < found.size() && i < 3; i++) {
                JsonObject item = found.get(i).deepCopy();
                item.addProperty("score", i + 1);
                first.add(item);
            }
            groups.add(Json.obj("category", cat, "name", Json.str(tab, "name", cat), "list", first,
                    "page", Json.obj("more", found.size() > 3, "count", found.size(), "score", 0, "hint", "")));
        }
        return Response.ok(Json.obj("list", new JsonArray(), "search_results", groups,
                "page", Json.obj("more", false, "count", 0, "score", 0, "hint", "")));
    }

    /** keyword: a block of the course titles and a block of the article titles that hold it. */
    static Response suggestions(Request request) {
        String keyword = request.str("keyword", "").trim();
        JsonArray blocks = new JsonArray();
        if (!keyword.isEmpty()) {
            addBlock(blocks, 3, "课程", matches(request.store(), "product", keyword), "product");
            addBlock(blocks, 4, "文章", matches(request.store(), "article", keyword), "article");
        }
        return Response.ok(Json.obj("list", blocks));
    }

    /** query: the titles of the courses that hold it, as AI suggestions. */
    static Response aiSuggestions(Request request) {
        String query = request.str("query", "").trim();
        JsonArray sugs = new JsonArray();
        if (!query.isEmpty()) {
            for (JsonObject item : matches(request.store(), "product", query)) {
                JsonObject p = item.getAsJsonObject("product");
                sugs.add(Json.obj("id", Json.num(p, "id", 0), "type", 0, "title", Json.str(p, "title", ""),
                        "more", false));
            }
        }
        return Response.ok(Json.obj("sugs", sugs));
    }

    private static void addBlock(JsonArray blocks, int type, String title, List<JsonObject> found, String key) {
        if (found.isEmpty()) {
            return;
        }
        JsonArray rows = new JsonArray();
        for (JsonObject item : found) {
            JsonObject o = item.getAsJsonObject(key);
            boolean product = "product".equals(key);
            rows.add(Json.obj("id", Json.num(o, "id", 0), "title", Json.str(o, "title", ""), "badge", "",
                    "product_id", product ? Json.num(o, "id", 0) : Json.num(o, "product_id", 0),
                    "product_type", Json.str(o, product ? "type" : "product_type", ""),
                    "is_dl_collection", false, "is_qconp_collection", false, "infoq_url", "", "university_url", ""));
        }
        blocks.add(Json.obj("id", type, "type", type, "title", title, "more", false, "list", rows));
    }

    /** The search items of one category whose text holds the keyword (case ignored). */
    static List<JsonObject> matches(DataStore store, String category, String keyword) {
        String k = keyword.toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        if ("product".equals(category)) {
            for (JsonObject c : store.list("courses")) {
                if (holds(k, c, "title", "subtitle", "intro")) {
                    JsonObject author = c.has("author") ? c.getAsJsonObject("author") : new JsonObject();
                    JsonObject cover = c.has("cover") ? c.getAsJsonObject("cover") : new JsonObject();
                    found.add(Json.obj("item_type", "product", "product", Json.obj(
                            "id", Json.num(c, "id", 0), "type", Json.str(c, "type", ""),
                            "title", Json.str(c, "title", ""), "subtitle", Json.str(c, "subtitle", ""),
                            "cover", Json.str(cover, "square", ""), "author_name", Json.str(author, "name", ""),
                            "author_intro", Json.str(author, "intro", ""), "subscribe", false)));
                }
            }
        } else if ("article".equals(category)) {
            for (JsonObject a : store.list("articles")) {
                JsonObject c = store.byId("courses", Json.num(a, "column_id", 0));
                if (c == null || !holds(k, a, "article_title", "article_summary")) {
                    continue;
                }
                JsonObject author = c.has("author") ? c.getAsJsonObject("author") : new JsonObject();
                found.add(Json.obj("item_type", "article", "article", Json.obj(
                        "id", Json.num(a, "id", 0), "title", Json.str(a, "article_title", ""),
                        "subtitle", Json.str(a, "article_summary", ""), "content", Json.str(a, "article_summary", ""),
                        "ctime", Json.num(a, "article_ctime", 0), "product_type", Json.str(c, "type", ""),
                        "product_id", Json.num(c, "id", 0), "product_title", Json.str(c, "title", ""),
                        "product_author", Json.str(author, "name", ""), "author_introduction", Json.str(author, "intro", ""),
                        "video_cover", "", "video_time", Json.str(a, "audio_time", ""), "video_duration", 0,
                        "price", 0, "subscribe", false, "is_preview", false, "can_appoint", false)));
            }
        }
        return found;
    }

    private static boolean holds(String keyword, JsonObject o, String... fields) {
        for (String f : fields) {
            if (Json.str(o, f, "").toLowerCase(Locale.ROOT).contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
