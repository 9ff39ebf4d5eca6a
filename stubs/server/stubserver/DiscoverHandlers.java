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
    }

    /** page: the page name (explore_v2). Answers {"list":[blocks]} from data.json "explore". */
    static Response exploreAll(Request request) {
        String page = request.str("page", "explore_v2");
        JsonObject explore = request.store().section("explore");
        JsonElement blocks = explore.get(page);
        if (blocks == null || !blocks.isJsonArray()) {
            return Response.fail(-1, "unknown page: " + page);
        }
        return Response.ok(Json.obj("list", blocks.deepCopy()));
    }

    /**
     * page_name, block_name (recommend_1), size, hint, recommend_switch (-1 signed in, 1 on, 2
     * off). Answers {"info": block} where the block's list is one page of the courses (less the
     * ones the caller disliked), each as a b19 item holding the course, its favourite state and
     * its dislike key; page.hint leads to the next page.
     */
    static Response exploreList(Request request) {
        long uid = request.uid();
        boolean closed = request.intParam("recommend_switch", -1) == 2
                || (uid != 0 && "1".equals(Json.str(request.store().settings(uid), "recommend_off", "0")));
        JsonObject disliked = request.store().settings(uid).getAsJsonObject("disliked");
        List<JsonObject> items = new ArrayList<>();
        int position = 0;
        for (JsonObject course : request.store().list("courses")) {
            long id = Json.num(course, "id", 0);
            if (disliked != null && disliked.has(String.valueOf(id))) {
                continue;
            }
            position++;
            JsonObject fav = Json.obj("can", true, "type", FavouriteHandlers.TYPE_COURSE, "fid", 0, "id", id,
                    "had_done", uid != 0 && request.store().isFavourite(uid, FavouriteHandlers.TYPE_COURSE, id));
            items.add(Json.obj("id", id, "product_type", COURSE_TYPE, "data", course,
                    "fav", fav, "dislike", Json.obj("id", id, "type", 1),
                    "bury", Json.obj("position", position, "type", 1, "strategy", 0, "more_msg", "")));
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
        request.store().saveSettings(uid, Json.obj("recommend_off", "1",
                "recommend_off_reason", request.str("reason_tag", "")));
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
