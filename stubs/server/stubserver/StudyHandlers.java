/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the study tab (the
 * signed-in user's learning list with each course's progress and plan, the counts card, the punch,
 * plan and race blocks, top / untop / remove marks, the hot underline list).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class StudyHandlers {
    /** The Kotlin clients' main host. */
    static final String HOST = "main.studyapp.example";

    private StudyHandlers() {
    }

    static void register(Router router) {
        router.register(HOST, "serv/v3/learn/info", StudyHandlers::learnInfo);
        router.register(HOST, "serv/v4/learn/mark", StudyHandlers::learnMark);
        router.register(HOST, "serv/v3/learn/stat", StudyHandlers::learnStat);
        router.register(HOST, "serv/v3/line/hot", StudyHandlers::lineHot);
        router.register("learning.example", "serv/v3/path/list", StudyHandlers::pathList);
        router.register("learning.example", "serv/v3/learning/rate/index", StudyHandlers::learningIndex);
        router.register(HOST, "serv/v3/study/user/race/data", StudyHandlers::userRaceData);
        router.register(HOST, "serv/v3/candy/pick", StudyHandlers::candyPick);
        router.register(HOST, "serv/v3/candy/recommend", StudyHandlers::candyRecommend);
        router.register(HOST, "serv/v3/study/plan/store", StudyHandlers::planStore);
        router.register(HOST, "serv/v3/study/plan/info", StudyHandlers::planInfo);
        router.register(HOST, "serv/v3/study/plan/intro", StudyHandlers::planIntro);
        router.register(HOST, "serv/v4/newbie/details", StudyHandlers::newbieDetails);
        router.register(HOST, "serv/v3/study/user/race/list", StudyHandlers::userRaceList);
        router.register(HOST, "serv/v3/study/race/history/list", StudyHandlers::raceHistoryList);
        router.register(HOST, "serv/v3/study/race/rank/list", StudyHandlers::raceRankList);
        router.register(HOST, "serv/v3/study/user/race/info", StudyHandlers::userRaceInfo);
        router.register(HOST, "serv/v3/study/race/user/join", StudyHandlers::raceUserJoin);
        router.register(HOST, "serv/v3/study/race/user/plan/list", StudyHandlers::raceUserPlanList);
        router.register(HOST, "serv/v3/study/plan/user/info", StudyHandlers::planUserInfo);
        router.register(HOST, "serv/v3/study/plan/user/list", StudyHandlers::planUserList);
        router.register(HOST, "serv/v3/study/plan/user/dashboard", StudyHandlers::planDashboard);
        router.register(HOST, "serv/v3/article/rate", StudyHandlers::articleRate);
        router.register(HOST, "serv/v3/award/tip", StudyHandlers::awardTip);
        router.register(TIPS_HOST, "serv/v1/bubble", StudyHandlers::tipsBubble);
        router.register(TIPS_HOST, "serv/v1/track", StudyHandlers::tipsTrack);
    }

    /** The tips (bubble) client's host. */
    static final String TIPS_HOST = "tips.studyapp.example";

    /** data.json "learning" for the user: {days, line_count, comment_count, products}. */
    static JsonObject learning(Request request, long uid) {
        JsonObject all = request.store().section("learning");
        JsonElement mine = all.get(String.valueOf(uid));
        return mine != null && mine.isJsonObject() ? mine.getAsJsonObject() : new JsonObject();
    }

    /** The user's marks (pid -> "top" / "remove") saved through learn/mark. */
    static JsonObject marks(Request request, long uid) {
        JsonObject settings = request.store().settings(uid);
        return settings.has("learning_marks") ? settings.getAsJsonObject("learning_marks") : new JsonObject();
    }

    /**
     * mode (normal / deep). Signed in only: {"list":[counts, lecture]} where lecture holds the
     * courses the user learns (removed ones left out, topped ones first) in the app's product shape
     * with extra.rate from the articles learned, and the last article learned of each.
     */
    static Response learnInfo(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        JsonObject learning = learning(request, uid);
        JsonObject marks = marks(request, uid);
        List<JsonObject> top = new ArrayList<>();
        List<JsonObject> rest = new ArrayList<>();
        JsonArray articles = new JsonArray();
        long weekMinutes = 0;
        JsonArray products = learning.has("products") ? learning.getAsJsonArray("products") : new JsonArray();
        for (JsonElement e : products) {
            JsonObject entry = e.getAsJsonObject();
            long pid = Json.num(entry, "pid", 0);
            String mark = Json.str(marks, String.valueOf(pid), "");
            JsonObject course = request.store().byId("courses", pid);
            if (course == null || "remove".equals(mark)) {
                continue;
            }
            weekMinutes += Json.num(entry, "week_min", 0);
            JsonArray learned = entry.has("learned") ? entry.getAsJsonArray("learned") : new JsonArray();
            long total = Json.num(course.getAsJsonObject("article"), "count", 0);
            long lastArticle = Json.num(entry, "last_article_id", 0);
            JsonObject rate = Json.obj("article_count", learned.size(), "article_count_req", total,
                    "has_learn", learned.size() > 0, "is_finished", total > 0 && learned.size() >= total,
                    "last_article_id", lastArticle, "rate_percent", total == 0 ? 0 : learned.size() * 100 / total);
            JsonObject product = course.deepCopy();
            boolean isTop = "top".equals(mark);
            product.add("extra", Json.obj("rate", rate, "group_tag", Json.obj("is_recommend", isTop),
                    "sub", Json.obj("had_done", true), "fav", Json.obj("had_done",
                            request.store().isFavourite(uid, FavouriteHandlers.TYPE_COURSE, pid))));
            JsonObject plan = planFor(request, uid, pid);
            if (plan != null) {
                product.getAsJsonObject("extra").add("study_plan", Json.obj("id", Json.num(plan, "id", 0), "status", 2,
                        "day_nums", Json.num(plan, "day_nums", 0), "article_nums", Json.num(plan, "article_nums", 0),
                        "learned_week_nums", learned.size()));
            }
            (isTop ? top : rest).add(product);
            JsonObject article = request.store().byId("articles", lastArticle);
            if (article != null) {
                JsonObject last = article.deepCopy();
                last.addProperty("id", lastArticle);
                last.addProperty("title", Json.str(article, "article_title", ""));
                articles.add(last);
            }
        }
        top.addAll(rest);
        JsonArray counts = new JsonArray();
        counts.add(count("total_learn_days", "累计学习天数", Json.num(learning, "days", 0)));
        counts.add(count("total_continue_days", "连续学习天数", Json.num(learning, "continue_days", 0)));
        counts.add(count("total_line_count", "划线", Json.num(learning, "line_count", 0)));
        counts.add(count("total_comment_count", "留言", Json.num(learning, "comment_count", 0)));
        counts.add(count("total_article_like_count", "收藏", request.store().favourites(uid).size()));
        counts.add(count("week_min", "本周学习", weekMinutes));
        counts.add(count("week_rank_percent", "超过", Json.num(learning, "week_rank_percent", 0)));
        JsonArray list = new JsonArray();
        list.add(Json.obj("name", "counts", "title", "学习数据", "data", counts));
        list.add(Json.obj("name", "lecture", "title", "我的课程",
                "data", Json.obj("products", Json.array(top), "articles", articles)));
        list.add(Json.obj("name", "blocks", "data", blocks(request, uid, top)));
        return Response.ok(Json.obj("list", list));
    }

    /**
     * id (a course): the caller's numbers in it from data.json "learning" (today_min, total_min,
     * days), and the lessons learned as the track.
     */
    static Response learnStat(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long pid = request.longParam("id", 0);
        JsonObject entry = new JsonObject();
        JsonObject learning = learning(request, uid);
        for (JsonElement e : learning.has("products") ? learning.getAsJsonArray("products") : new JsonArray()) {
            if (Json.num(e.getAsJsonObject(), "pid", 0) == pid) {
                entry = e.getAsJsonObject();
            }
        }
        return Response.ok(Json.obj("id", pid, "today_learn_min", Json.num(entry, "today_min", 0),
                "total_learn_min", Json.num(entry, "total_min", 0), "total_learn_day", Json.num(entry, "days", 0),
                "total_track", learnedIn(request, uid, pid).size(), "track_increase", 0));
    }

    /** The caller's plan for the course pid (saved through plan/store), or null. */
    static JsonObject planFor(Request request, long uid, long pid) {
        for (java.util.Map.Entry<String, JsonElement> e : plans(request, uid).entrySet()) {
            if (Json.num(e.getValue().getAsJsonObject(), "sku", 0) == pid) {
                return e.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The study tab's blocks: the punch groups (data.json "punch_groups", has_group when the caller
     * is a member), the study plans (users with a plan, the caller's courses with and without one)
     * and the newest race season (how many took part, the caller's medal and points in it).
     */
    static JsonArray blocks(Request request, long uid, List<JsonObject> courses) {
        JsonArray blocks = new JsonArray();
        JsonObject punch = request.store().section("punch_groups");
        JsonArray members = punch.has("members") ? punch.getAsJsonArray("members") : new JsonArray();
        blocks.add(Json.obj("name", "topic_sign", "tips", new JsonArray(), "data", Json.obj(
                "has_group", members.contains(new com.google.gson.JsonPrimitive(uid)),
                "list", punch.has("list") ? punch.getAsJsonArray("list") : new JsonArray())));
        int withPlan = 0;
        for (JsonObject c : courses) {
            if (planFor(request, uid, Json.num(c, "id", 0)) != null) {
                withPlan++;
            }
        }
        int planUsers = 0;
        for (JsonObject user : request.store().list("users")) {
            if (plans(request, Json.num(user, "uid", 0)).size() > 0) {
                planUsers++;
            }
        }
        blocks.add(Json.obj("name", "study_plan", "tips", new JsonArray(), "data", Json.obj("plan_user_num", planUsers,
                "plan_column_num", withPlan, "no_plan_column_num", courses.size() - withPlan, "has_column", !courses.isEmpty())));
        JsonObject race = request.store().section("race");
        JsonArray seasons = race.getAsJsonArray("seasons");
        JsonObject season = seasons.get(seasons.size() - 1).getAsJsonObject();
        long raceId = Json.num(season, "race_id", 0);
        JsonObject mine = null;
        int players = 0;
        JsonArray avatars = new JsonArray();
        JsonObject users = race.has("users") ? race.getAsJsonObject("users") : new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> u : users.entrySet()) {
            for (JsonElement score : u.getValue().getAsJsonObject().getAsJsonArray("scores")) {
                if (Json.num(score.getAsJsonObject(), "race_id", -1) == raceId) {
                    players++;
                    JsonObject user = request.store().userById(Long.parseLong(u.getKey()));
                    avatars.add(user == null ? "" : Json.str(user, "avatar", ""));
                    if (u.getKey().equals(String.valueOf(uid))) {
                        mine = score.getAsJsonObject();
                    }
                }
            }
        }
        blocks.add(Json.obj("name", "study_race", "tips", new JsonArray(), "data", Json.obj("race_id", raceId,
                "race", Json.str(season, "race_name", ""), "is_join_race", mine != null,
                "medal", mine == null ? "" : Json.str(mine, "medal", ""), "points", mine == null ? 0 : Json.num(mine, "points", 0),
                "race_user_num", players, "last_race_id", seasons.size() > 1
                        ? Json.num(seasons.get(seasons.size() - 2).getAsJsonObject(), "race_id", 0) : 0,
                "newly_avatar", avatars)));
        return blocks;
    }

    private static JsonObject count(String name, String title, long value) {
        return Json.obj("name", name, "title", title, "value", value);
    }

    /** action (top / untop / remove), ptype, pid: changes where the course stands in the list. */
    static Response learnMark(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        String action = request.str("action", "");
        String pid = String.valueOf(request.longParam("pid", 0));
        JsonObject marks = marks(request, uid);
        switch (action) {
            case "top":
            case "remove":
                marks.addProperty(pid, action);
                break;
            case "untop":
                marks.remove(pid);
                break;
            default:
                return Response.fail(-1, "unknown action: " + action);
        }
        request.store().saveSettings(uid, Json.obj("learning_marks", marks));
        return Response.ok(Json.obj("success", true));
    }

    /** prev, size: one page of data.json "line_hot" (the hot underlines). */
    static Response lineHot(Request request) {
        return Response.ok(Paging.page(request.store().list("line_hot"), request, 10));
    }

    /**
     * custom: false lists every learning path of data.json "learning_paths" with its course count
     * and hours summed from its stages; true only the ones the caller has started (a path whose
     * courses the user learns), or every path for a caller not signed in.
     */
    static Response pathList(Request request) {
        long uid = request.uid();
        boolean custom = "true".equals(request.str("custom", "false"));
        JsonObject learning = learning(request, uid);
        List<Long> learned = new ArrayList<>();
        if (learning.has("products")) {
            for (JsonElement e : learning.getAsJsonArray("products")) {
                learned.add(Json.num(e.getAsJsonObject(), "pid", 0));
            }
        }
        List<JsonObject> paths = new ArrayList<>();
        for (JsonObject path : request.store().list("learning_paths")) {
            JsonObject out = path.deepCopy();
            JsonArray ids = new JsonArray();
            long hours = 0;
            boolean started = false;
            for (JsonElement stage : path.getAsJsonArray("stages")) {
                hours += Json.num(stage.getAsJsonObject(), "total_hour", 0);
                for (JsonElement p : stage.getAsJsonObject().getAsJsonArray("products")) {
                    long id = Json.num(p.getAsJsonObject(), "id", 0);
                    ids.add(id);
                    started |= learned.contains(id);
                }
            }
            if (custom && uid != 0 && !started) {
                continue;
            }
            out.add("product_ids", ids);
            out.addProperty("product_count", ids.size());
            out.addProperty("total_hour", hours);
            paths.add(out);
        }
        return Response.ok(Paging.page(paths, request, 20));
    }

    /** The user's season results in data.json "race" (scores), newest season first, with the season. */
    static List<JsonObject> raceResults(Request request, long uid) {
        JsonObject race = request.store().section("race");
        JsonObject users = race.has("users") ? race.getAsJsonObject("users") : new JsonObject();
        JsonObject mine = users.has(String.valueOf(uid)) ? users.getAsJsonObject(String.valueOf(uid)) : new JsonObject();
        List<JsonObject> out = new ArrayList<>();
        JsonArray scores = mine.has("scores") ? mine.getAsJsonArray("scores") : new JsonArray();
        for (JsonElement season : race.getAsJsonArray("seasons")) {
            long raceId = Json.num(season.getAsJsonObject(), "race_id", 0);
            for (JsonElement e : scores) {
                if (Json.num(e.getAsJsonObject(), "race_id", -1) == raceId) {
                    JsonObject result = season.getAsJsonObject().deepCopy();
                    for (java.util.Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                        result.add(field.getKey(), field.getValue().deepCopy());
                    }
                    out.add(result);
                }
            }
        }
        out.sort((a, b) -> Long.compare(Json.num(b, "end_time", 0), Json.num(a, "end_time", 0)));
        return out;
    }

    /** Signed in only: the total of the user's season scores, each medal tier and how often the user won it, the user. */
    static Response userRaceData(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long total = 0;
        java.util.Map<String, Integer> medals = new java.util.LinkedHashMap<>();
        for (JsonElement tier : request.store().section("race").getAsJsonArray("medals")) {
            medals.put(Json.str(tier.getAsJsonObject(), "medal", ""), 0);
        }
        for (JsonObject result : raceResults(request, uid)) {
            total += Json.num(result, "score", 0);
            String medal = Json.str(result, "medal", "");
            if (!medal.isEmpty()) {
                medals.merge(medal, 1, Integer::sum);
            }
        }
        JsonArray medalInfo = new JsonArray();
        medals.forEach((name, times) -> medalInfo.add(Json.obj("medal_name", name, "times", times)));
        JsonObject user = request.store().userById(uid);
        JsonObject race = request.store().section("race");
        JsonObject users = race.has("users") ? race.getAsJsonObject("users") : new JsonObject();
        JsonObject mine = users.has(String.valueOf(uid)) ? users.getAsJsonObject(String.valueOf(uid)) : new JsonObject();
        return Response.ok(Json.obj("total_score", total, "rank_percent", Json.str(mine, "rank_percent", "0%"),
                "medal_info", medalInfo,
                "user_info", Json.obj("avatar", Json.str(user, "avatar", ""), "nick_name", Json.str(user, "nickname", "")),
                "share_url", "https://learning.example/race/share/" + uid));
    }

    /** prev (page number from 0), size: one page of the user's season results. */
    static Response userRaceList(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        List<JsonObject> all = raceResults(request, uid);
        int size = Math.max(1, request.intParam("size", 20));
        int from = (int) Math.min(all.size(), Math.max(0, request.longParam("prev", 0)) * size);
        int to = Math.min(all.size(), from + size);
        return Response.ok(Json.obj("list", Json.array(all.subList(from, to)),
                "page", Json.obj("more", to < all.size(), "count", all.size())));
    }

    /** Whether the signed-in caller has picked the free study card. */
    static boolean candyPicked(Request request) {
        long uid = request.uid();
        return uid != 0 && "1".equals(Json.str(request.store().settings(uid), "candy_picked", "0"));
    }

    /** Signed in only: the free study card goes to a user once; result false after that. */
    static Response candyPick(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        boolean picked = candyPicked(request);
        if (!picked) {
            request.store().saveSettings(uid, Json.obj("candy_picked", "1", "candy_picked_at", System.currentTimeMillis() / 1000));
        }
        return Response.ok(Json.obj("result", !picked));
    }

    /**
     * The study card's page: the courses the card opens (data.json "candy" card_products, with the
     * caller's state), the first articles of each, and when the card runs out (unix seconds): the
     * day it was picked plus the card's left_days; a card not yet picked runs from now.
     */
    static Response candyRecommend(Request request) {
        JsonObject candy = request.store().section("candy");
        long uid = request.uid();
        long pickedAt = uid == 0 ? 0 : Json.num(request.store().settings(uid), "candy_picked_at", 0);
        long from = pickedAt > 0 ? pickedAt : System.currentTimeMillis() / 1000;
        long days = Json.num(candy.getAsJsonObject("free_card"), "left_days", 0);
        JsonArray products = new JsonArray();
        JsonArray articles = new JsonArray();
        JsonArray ids = candy.has("card_products") ? candy.getAsJsonArray("card_products") : new JsonArray();
        for (JsonElement id : ids) {
            JsonObject course = request.store().byId("courses", id.getAsLong());
            if (course == null) {
                continue;
            }
            products.add(ChannelHandlers.withExtra(request, course));
            JsonObject author = course.has("author") ? course.getAsJsonObject("author") : new JsonObject();
            for (JsonObject a : request.store().list("articles")) {
                if (Json.num(a, "column_id", 0) == id.getAsLong()) {
                    articles.add(Json.obj("id", Json.num(a, "id", 0), "pid", id.getAsLong(),
                            "title", Json.str(a, "article_title", ""), "summary", Json.str(a, "article_summary", ""),
                            "is_video", a.has("is_video") && a.get("is_video").getAsBoolean(),
                            "author", Json.obj("name", Json.str(author, "name", ""), "avatar", Json.str(author, "avatar", ""))));
                    break;
                }
            }
        }
        return Response.ok(Json.obj("is_can_get", uid == 0 || !candyPicked(request),
                "expire_time", from + days * 24 * 3600, "products", products, "articles", articles));
    }

    /** Whether the caller is still in the newbie task: until the free card has been picked. */
    static Response newbieDetails(Request request) {
        return Response.ok(Json.obj("user_info", Json.obj("in_newbie_task", request.uid() != 0 && !candyPicked(request))));
    }

    /** The user's study plans (id -> plan) saved through plan/store. */
    static JsonObject plans(Request request, long uid) {
        JsonObject settings = request.store().settings(uid);
        return settings.has("study_plans") ? settings.getAsJsonObject("study_plans") : new JsonObject();
    }

    /**
     * id (0 or absent: a new plan), sku, day_nums (days a week), article_nums (a day), review,
     * slogan, is_custom_slogan, type, is_reset. A course takes one plan: storing for a sku that
     * has one updates it. A new (or reset) plan starts on this week's Monday. Answers {result, id}.
     */
    static Response planStore(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long sku = request.longParam("sku", 0);
        int days = request.intParam("day_nums", 0);
        int perDay = request.intParam("article_nums", 0);
        if (request.store().byId("courses", sku) == null || days < 1 || days > 7 || perDay < 1) {
            return Response.fail(-1, "无效的学习计划");
        }
        JsonObject plans = plans(request, uid);
        long id = request.longParam("id", 0);
        for (java.util.Map.Entry<String, JsonElement> e : plans.entrySet()) {
            if (Json.num(e.getValue().getAsJsonObject(), "sku", 0) == sku) {
                id = Long.parseLong(e.getKey());
            }
        }
        JsonObject old = id > 0 && plans.has(String.valueOf(id)) ? plans.getAsJsonObject(String.valueOf(id)) : null;
        if (id <= 0) {
            id = request.store().newId();
        }
        long now = System.currentTimeMillis() / 1000;
        boolean reset = old == null || request.intParam("is_reset", 0) == 1;
        plans.add(String.valueOf(id), Json.obj("id", id, "sku", sku, "day_nums", days, "article_nums", perDay,
                "is_review", request.intParam("review", 0) == 1, "slogan", request.str("slogan", ""),
                "is_custom_slogan", request.intParam("is_custom_slogan", 0) == 1, "type", request.intParam("type", 0),
                "create_time", old == null ? now : Json.num(old, "create_time", now),
                "start_time", reset ? thisMonday() : Json.num(old, "start_time", now)));
        request.store().saveSettings(uid, Json.obj("study_plans", plans));
        return Response.ok(Json.obj("result", true, "id", id));
    }

    /** 00:00 of this week's Monday (local time), in epoch seconds: plan weeks run Monday to Sunday. */
    static long thisMonday() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        int fromMonday = (c.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(java.util.Calendar.DATE, -fromMonday);
        return c.getTimeInMillis() / 1000;
    }

    /**
     * id: the plan with its weeks. The course's articles not yet learned (all of them for a plan
     * that starts over, type 1) are dealt out article_nums a day, day_nums days a week; the week
     * holding today is current. It ends on the Sunday of its last week, after the weeks a course
     * still being written needs; status 2 while running, 16 once all is learned, 8 when it ended
     * before.
     */
    static Response planInfo(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        JsonObject plans = plans(request, uid);
        String id = String.valueOf(request.longParam("id", 0));
        if (!plans.has(id)) {
            return Response.ok(Json.obj("info", null));
        }
        JsonObject plan = plans.getAsJsonObject(id);
        long sku = Json.num(plan, "sku", 0);
        List<Long> learnedIds = new ArrayList<>();
        JsonObject learning = learning(request, uid);
        if (learning.has("products")) {
            for (JsonElement e : learning.getAsJsonArray("products")) {
                if (Json.num(e.getAsJsonObject(), "pid", 0) == sku) {
                    for (JsonElement a : e.getAsJsonObject().getAsJsonArray("learned")) {
                        learnedIds.add(a.getAsLong());
                    }
                }
            }
        }
        JsonArray learned = new JsonArray();
        List<JsonObject> todo = new ArrayList<>();
        int total = 0;
        for (JsonObject article : request.store().list("articles")) {
            if (Json.num(article, "column_id", 0) != sku) {
                continue;
            }
            total++;
            long aid = Json.num(article, "id", 0);
            JsonObject row = Json.obj("aid", aid, "title", Json.str(article, "article_title", ""),
                    "is_finished", learnedIds.contains(aid), "rate", learnedIds.contains(aid) ? 100 : 0,
                    "points", 10, "audio_size", Json.num(article, "audio_size", 0));
            if (learnedIds.contains(aid)) {
                learned.add(row);
            }
            if (!learnedIds.contains(aid) || Json.num(plan, "type", 0) == 1) {
                todo.add(row);
            }
        }
        long week = 7L * 24 * 3600;
        long start = Json.num(plan, "start_time", 0);
        long now = System.currentTimeMillis() / 1000;
        int perWeek = (int) (Json.num(plan, "day_nums", 1) * Json.num(plan, "article_nums", 1));
        JsonArray tasks = new JsonArray();
        int weekNum = 0;
        for (int from = 0, w = 0; from < todo.size(); from += perWeek, w++) {
            List<JsonObject> rows = todo.subList(from, Math.min(todo.size(), from + perWeek));
            long weekStart = start + w * week;
            boolean current = now >= weekStart && now < weekStart + week;
            if (current) {
                weekNum = w + 1;
            }
            tasks.add(Json.obj("start_time", weekStart, "end_time", weekStart + week - 1, "is_current", current,
                    "learned_nums", 0, "points", 0, "is_finished", false, "article_nums", rows.size(),
                    "list", Json.array(rows)));
        }
        long end = start + (Math.max(1, tasks.size()) + unpublishedWeeks(request.store().byId("courses", sku))) * week - 1;
        JsonObject info = Json.obj("id", Json.num(plan, "id", 0), "sku", sku,
                "create_time", Json.num(plan, "create_time", 0), "start_time", start, "end_time", end,
                "week_num", weekNum, "day_nums", Json.num(plan, "day_nums", 0),
                "article_nums", Json.num(plan, "article_nums", 0), "total_article_num", total,
                "learned_article_num", learned.size(), "is_review", plan.get("is_review"),
                "status", todo.isEmpty() ? 16 : now > end ? 8 : 2, "has_last_week", false, "learned", learned, "task", tasks,
                "is_custom_slogan", plan.get("is_custom_slogan"), "slogan", Json.str(plan, "slogan", ""));
        return Response.ok(Json.obj("info", info));
    }

    /**
     * sku: the course, the caller's plan for it (if any), the study types, the system objective
     * and the recommended (senior) pace from data.json "study_plan_intro" with the weeks it takes
     * for the lessons the caller has not learned, and the caller's progress in the course.
     */
    static Response planIntro(Request request) {
        long uid = request.uid();
        long sku = request.longParam("sku", 0);
        JsonObject course = request.store().byId("courses", sku);
        if (course == null) {
            return Response.fail(-1, "课程不存在");
        }
        JsonObject plan = planFor(request, uid, sku);
        Long planId = plan == null ? null : Json.num(plan, "id", 0);
        JsonArray types = new JsonArray();
        types.add(Json.obj("val", 0, "name", "继续学习"));
        types.add(Json.obj("val", 1, "name", "从头学习"));
        JsonObject intro = request.store().section("study_plan_intro");
        JsonObject senior = intro.getAsJsonObject("senior");
        int learned = learnedIn(request, uid, sku).size();
        long total = Json.num(course.getAsJsonObject("article"), "count", 0);
        long left = total - learned > 0 ? total - learned : total;
        long perWeek = Math.max(1, Json.num(senior, "day_nums", 1) * Json.num(senior, "article_nums", 1));
        JsonObject product = course.deepCopy();
        product.add("extra", Json.obj("sub", Json.obj("had_done", true), "fav", Json.obj("had_done", false),
                "rate", Json.obj("article_count", learned, "is_finished", total > 0 && learned >= total)));
        return Response.ok(Json.obj(
                "info", Json.obj("is_first", planId == null, "slogan", Json.str(intro, "slogan", ""),
                        "senior", Json.obj("day_nums", Json.num(senior, "day_nums", 0),
                                "article_nums", Json.num(senior, "article_nums", 0),
                                "total_week_nums", (left + perWeek - 1) / perWeek + unpublishedWeeks(course)),
                        "plan_id", planId, "study_types", types),
                "race", newestRace(request, uid),
                "product", product));
    }

    /** Weeks a course still being written needs for its lessons not out yet (3 come out a week; at least 1). */
    static long unpublishedWeeks(JsonObject course) {
        if (course.has("is_finish") && course.get("is_finish").getAsBoolean()) {
            return 0;
        }
        JsonObject article = course.getAsJsonObject("article");
        return Math.max(1, (Json.num(article, "count", 0) - Json.num(article, "count_pub", 0) + 2) / 3);
    }

    /**
     * The newest season as a plan's race entry: its name, whether the caller is in it, how many
     * are, and the medals with whether the caller has won each in any season.
     */
    static JsonObject newestRace(Request request, long uid) {
        JsonObject season = season(request, 0);
        long raceId = Json.num(season, "race_id", 0);
        java.util.Map<Long, JsonObject> results = seasonResults(request, raceId);
        List<String> won = new ArrayList<>();
        for (JsonObject result : raceResults(request, uid)) {
            won.add(Json.str(result, "medal", ""));
        }
        JsonArray medals = new JsonArray();
        for (JsonElement e : request.store().section("race").getAsJsonArray("medals")) {
            JsonObject medal = e.getAsJsonObject();
            medals.add(Json.obj("cover", Json.str(medal, "icon", ""), "title", Json.str(medal, "medal", ""),
                    "is_get", won.contains(Json.str(medal, "medal", "")), "score", Json.num(medal, "score", 0)));
        }
        return Json.obj("id", raceId, "title", Json.str(season, "race_name", ""), "is_join", results.containsKey(uid),
                "member_nums", results.size(), "medal", medals);
    }

    /**
     * The learning page's list: orderby (learning: the course learned last first; sub: the newest
     * course first), product_type_prefix (c: columns ...), size. sublist holds the courses of that
     * kind the user owns, each with its progress; unslist the others of that kind (to try).
     */
    static Response learningIndex(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        String prefix = request.str("product_type_prefix", "");
        int size = Math.max(1, request.intParam("size", 10));
        JsonObject learning = learning(request, uid);
        JsonArray entries = learning.has("products") ? learning.getAsJsonArray("products") : new JsonArray();
        JsonObject marks = marks(request, uid);
        List<JsonObject> mine = new ArrayList<>();
        List<JsonObject> others = new ArrayList<>();
        JsonArray products = new JsonArray();
        for (JsonObject course : request.store().list("courses")) {
            if (!Json.str(course, "type", "").startsWith(prefix)) {
                continue;
            }
            long pid = Json.num(course, "id", 0);
            JsonObject entry = null;
            for (JsonElement e : entries) {
                if (Json.num(e.getAsJsonObject(), "pid", 0) == pid) {
                    entry = e.getAsJsonObject();
                }
            }
            JsonArray learned = entry != null && entry.has("learned") ? entry.getAsJsonArray("learned") : new JsonArray();
            long total = Json.num(course.getAsJsonObject("article"), "count", 0);
            long last = entry == null ? 0 : Json.num(entry, "last_article_id", 0);
            JsonObject lastArticle = request.store().byId("articles", last);
            boolean sub = CourseHandlers.subscribed(request, uid, pid);
            JsonObject item = Json.obj("pid", pid, "top", "top".equals(Json.str(marks, String.valueOf(pid), "")),
                    "trial", !sub,
                    "product", Json.obj("id", pid, "cid", pid, "type", Json.str(course, "type", ""),
                            "title", Json.str(course, "title", ""), "subtitle", Json.str(course, "subtitle", ""),
                            "cover", Json.str(course.getAsJsonObject("cover"), "rectangle", ""),
                            "square_cover", Json.str(course.getAsJsonObject("cover"), "square", ""),
                            "article_count", total, "is_video", course.get("is_video"),
                            "first_article_id", Json.num(course.getAsJsonObject("article"), "first_article_id", 0),
                            "first_article_title", Json.str(course.getAsJsonObject("article"), "first_article_title", ""),
                            "is_finished", course.get("is_finish"), "had_sub", sub),
                    "rate", Json.obj("last_article_id", last,
                            "last_article_title", lastArticle == null ? "" : Json.str(lastArticle, "article_title", ""),
                            "rate_percent", total == 0 ? 0 : learned.size() * 100 / total,
                            "article_count", learned.size(), "is_finished", total > 0 && learned.size() >= total),
                    "order", entry == null ? 0 : last, "ctime", Json.num(course, "ctime", 0));
            (sub ? mine : others).add(item);
            products.add(course);
        }
        String key = "sub".equals(request.str("orderby", "learning")) ? "ctime" : "order";
        mine.sort((a, b) -> Long.compare(Json.num(b, key, 0), Json.num(a, key, 0)));
        return Response.ok(Json.obj("sublist", Json.array(mine.subList(0, Math.min(size, mine.size()))),
                "unslist", Json.array(others.subList(0, Math.min(size, others.size()))), "products", products));
    }
    /** The race seasons, newest first: {list:[{race_id, race_name}]}. */
    static Response raceHistoryList(Request request) {
        List<JsonObject> seasons = new ArrayList<>();
        for (JsonElement e : request.store().section("race").getAsJsonArray("seasons")) {
            JsonObject season = e.getAsJsonObject();
            seasons.add(Json.obj("race_id", Json.num(season, "race_id", 0), "race_name", Json.str(season, "race_name", ""),
                    "end_time", Json.num(season, "end_time", 0)));
        }
        seasons.sort((a, b) -> Long.compare(Json.num(b, "end_time", 0), Json.num(a, "end_time", 0)));
        return Response.ok(Json.obj("list", Json.array(seasons)));
    }

    /**
     * id (race): everyone's result in that season ranked by points (then score), the caller's own
     * rank (uid 0 and rank 0 when not in it), the users' names, the season's state (status 1 while
     * it runs, with the days left; 2 once ended, with none left) and the medal tiers.
     */
    static Response raceRankList(Request request) {
        long raceId = request.longParam("id", 0);
        JsonObject race = request.store().section("race");
        JsonObject season = null;
        for (JsonElement e : race.getAsJsonArray("seasons")) {
            if (Json.num(e.getAsJsonObject(), "race_id", 0) == raceId) {
                season = e.getAsJsonObject();
            }
        }
        if (season == null) {
            return Response.fail(-1, "赛季不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        JsonObject users = race.has("users") ? race.getAsJsonObject("users") : new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> u : users.entrySet()) {
            for (JsonElement e : u.getValue().getAsJsonObject().getAsJsonArray("scores")) {
                JsonObject s = e.getAsJsonObject();
                if (Json.num(s, "race_id", -1) == raceId) {
                    rows.add(Json.obj("uid", Long.parseLong(u.getKey()), "points", Json.num(s, "points", 0),
                            "medal", Json.str(s, "medal", ""), "score", Json.num(s, "score", 0)));
                }
            }
        }
        rows.sort((a, b) -> Json.num(a, "points", 0) != Json.num(b, "points", 0)
                ? Long.compare(Json.num(b, "points", 0), Json.num(a, "points", 0))
                : Long.compare(Json.num(b, "score", 0), Json.num(a, "score", 0)));
        long uid = request.uid();
        JsonObject userRank = Json.obj("rank", 0, "uid", 0, "medal", "", "points", 0);
        JsonArray infos = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i);
            row.addProperty("rank", i + 1);
            long rowUid = Json.num(row, "uid", 0);
            JsonObject user = request.store().userById(rowUid);
            infos.add(Json.obj("uid", rowUid, "nick_name", Json.str(user, "nickname", ""),
                    "avatar", Json.str(user, "avatar", ""), "is_pvip", false));
            if (rowUid == uid && uid != 0) {
                userRank = Json.obj("rank", i + 1, "uid", uid, "medal", Json.str(row, "medal", ""),
                        "points", Json.num(row, "points", 0));
            }
        }
        long now = System.currentTimeMillis() / 1000;
        long start = Json.num(season, "start_time", 0);
        long end = Json.num(season, "end_time", 0);
        boolean running = now >= start && now < end;
        long days = running ? (end - now + 86399) / 86400 : 0;
        return Response.ok(Json.obj("list", Json.array(rows), "user_rank", userRank, "user_info", infos,
                "race_info", Json.obj("status", running ? 1 : 2, "days", days),
                "medal", race.has("medals") ? race.getAsJsonArray("medals") : new JsonArray(),
                "base", Json.obj("share_url", "https://learning.example/race/rank/" + raceId)));
    }

    /** The article ids the user has learned in course pid (data.json "learning"). */
    static List<Long> learnedIn(Request request, long uid, long pid) {
        List<Long> ids = new ArrayList<>();
        JsonObject learning = learning(request, uid);
        if (learning.has("products")) {
            for (JsonElement e : learning.getAsJsonArray("products")) {
                if (Json.num(e.getAsJsonObject(), "pid", 0) == pid) {
                    for (JsonElement a : e.getAsJsonObject().getAsJsonArray("learned")) {
                        ids.add(a.getAsLong());
                    }
                }
            }
        }
        return ids;
    }

    /**
     * pid, aids, with_product_rate: each asked article's progress for the caller (100 once learned)
     * and, when asked, the course's (learned / all its articles, finished when all are learned).
     */
    static Response articleRate(Request request) {
        long uid = request.uid();
        long pid = request.longParam("pid", 0);
        List<Long> learned = learnedIn(request, uid, pid);
        JsonArray rates = new JsonArray();
        JsonElement aids = request.params().get("aids");
        if (aids != null && aids.isJsonArray()) {
            for (JsonElement a : aids.getAsJsonArray()) {
                boolean done = learned.contains(a.getAsLong());
                rates.add(Json.obj("id", a.getAsLong(), "rate_percent", done ? 100 : 0, "is_finished", done,
                        "rate", new JsonArray()));
            }
        }
        JsonObject out = Json.obj("rates", rates);
        if (!"false".equals(request.str("with_product_rate", "true"))) {
            JsonObject course = request.store().byId("courses", pid);
            long total = course == null ? 0 : Json.num(course.getAsJsonObject("article"), "count", 0);
            out.add("product_rate", Json.obj("article_count", learned.size(), "article_count_req", total,
                    "is_finished", total > 0 && learned.size() >= total,
                    "rate_percent", total == 0 ? 0 : learned.size() * 100 / total,
                    "last_article_id", learned.isEmpty() ? 0 : learned.get(learned.size() - 1)));
        }
        return Response.ok(out);
    }

    /**
     * pid: the course's first-reading award (data.json "first_awards") for the caller: shown while
     * it has not expired, with the articles the caller learned there and the articles to learn for it.
     */
    static Response awardTip(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        JsonObject award = firstAward(request, uid, request.longParam("pid", 0));
        return Response.ok(award != null ? award
                : Json.obj("amount", 0, "en_id", "", "talks", 0, "reads", 0, "show", false, "expire_time", 0));
    }

    /** The course's first-reading award for the caller as awardTip and the course's intro give it; null when it has none. */
    static JsonObject firstAward(Request request, long uid, long pid) {
        JsonObject award = null;
        for (JsonObject a : request.store().list("first_awards")) {
            if (Json.num(a, "pid", 0) == pid) {
                award = a;
            }
        }
        if (award == null) {
            return null;
        }
        long expire = Json.num(award, "expire_time", 0);
        return Json.obj("amount", Json.num(award, "amount", 0), "en_id", "award-" + pid + "-" + uid,
                "talks", Json.num(award, "talks", 0), "reads", learnedIn(request, uid, pid).size(),
                "show", expire > System.currentTimeMillis() / 1000, "expire_time", expire);
    }

    /** The bubble keys the user has seen (tracked), key -> last action. */
    static JsonObject bubblesSeen(Request request, long uid) {
        JsonObject settings = request.store().settings(uid);
        return settings.has("bubbles_seen") ? settings.getAsJsonObject("bubbles_seen") : new JsonObject();
    }

    /**
     * keys, page, data.product_id: one bubble per known key. A bubble shows until the user has seen
     * it (track); time/cert/pop shows only with the caller's certificate for that finished course
     * and carries it; plan bubbles carry the caller's plan for the course.
     */
    static Response tipsBubble(Request request) {
        long uid = request.uid();
        JsonObject config = request.store().section("bubbles");
        JsonObject seen = bubblesSeen(request, uid);
        JsonObject asked = request.params().has("data") && request.params().get("data").isJsonObject()
                ? request.params().getAsJsonObject("data") : new JsonObject();
        long pid = Json.num(asked, "product_id", 0);
        JsonArray list = new JsonArray();
        JsonElement keys = request.params().get("keys");
        if (keys == null || !keys.isJsonArray()) {
            return Response.fail(-1, "keys required");
        }
        for (JsonElement k : keys.getAsJsonArray()) {
            String key = k.getAsString();
            if (!config.has(key)) {
                continue;
            }
            JsonObject entry = config.getAsJsonObject(key);
            JsonObject data = entry.has("data") ? entry.getAsJsonObject("data").deepCopy() : new JsonObject();
            boolean show = uid != 0 && !seen.has(key + ":" + pid);
            if ("time/cert/pop".equals(key)) {
                JsonObject cert = null;
                for (JsonObject c : request.store().list("certificates")) {
                    if (Json.num(c, "uid", 0) == uid && Json.num(c, "pid", 0) == pid) {
                        cert = c;
                    }
                }
                show &= cert != null;
                if (cert != null) {
                    data = certificateBubble(request, cert, uid);
                }
            } else if (key.startsWith("time/plan/")) {
                for (java.util.Map.Entry<String, JsonElement> e : plans(request, uid).entrySet()) {
                    if (Json.num(e.getValue().getAsJsonObject(), "sku", 0) == pid && pid != 0) {
                        data.addProperty("is_plan", true);
                        data.addProperty("plan_id", Long.parseLong(e.getKey()));
                    }
                }
            }
            list.add(Json.obj("key", key, "track_id", key + ":" + pid, "show_bubble", show, "data", data));
        }
        return Response.ok(Json.obj("list", list));
    }

    /** A certificate in the cert-pop bubble's shape (type 1: a course's certificate). */
    private static JsonObject certificateBubble(Request request, JsonObject cert, long uid) {
        JsonObject course = request.store().byId("courses", Json.num(cert, "pid", 0));
        JsonObject user = request.store().userById(uid);
        return Json.obj("number", 1, "type", 1, "score", Json.num(cert, "ctime", 0),
                "certificate", Json.obj("certificate_id", String.valueOf(Json.num(cert, "id", 0)),
                        "column_title", course == null ? Json.str(cert, "title", "") : Json.str(course, "title", ""),
                        "finish_time", Json.num(cert, "ctime", 0), "certificate_img", "", "author_signature", "",
                        "author_signature_width", 0, "author_signature_height", 0,
                        "username", Json.str(user, "nickname", ""), "start_time", course == null ? 0 : Json.num(course, "ctime", 0),
                        "end_time", Json.num(cert, "ctime", 0), "is_honor", false,
                        "student_number", String.valueOf(uid), "product_id", Json.num(cert, "pid", 0)),
                "award", null);
    }

    /** key, track_id, action (1 shown, 2 closed, 3 clicked: the user has seen that bubble; 0 undoes it). */
    static Response tipsTrack(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        String trackId = request.str("track_id", "");
        int action = request.intParam("action", 0);
        if (trackId.isEmpty() || action < 0 || action > 3) {
            return Response.fail(-1, "bad track");
        }
        JsonObject seen = bubblesSeen(request, uid);
        if (action == 0) {
            seen.remove(trackId);
        } else {
            seen.addProperty(trackId, action);
        }
        request.store().saveSettings(uid, Json.obj("bubbles_seen", seen));
        return Response.ok(Json.obj("result", true));
    }

    /** The courses the caller learns (data.json "learning"), less the ones marked removed. */
    static List<JsonObject> learnedCourses(Request request, long uid) {
        JsonObject marks = marks(request, uid);
        JsonObject learning = learning(request, uid);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : learning.has("products") ? learning.getAsJsonArray("products") : new JsonArray()) {
            long pid = Json.num(e.getAsJsonObject(), "pid", 0);
            JsonObject course = request.store().byId("courses", pid);
            if (course != null && !"remove".equals(Json.str(marks, String.valueOf(pid), ""))) {
                out.add(course);
            }
        }
        return out;
    }

    private static JsonObject author(JsonObject course) {
        JsonObject a = course.has("author") ? course.getAsJsonObject("author") : new JsonObject();
        return Json.obj("name", Json.str(a, "name", ""), "avatar", Json.str(a, "avatar", ""));
    }

    /** The season raceId of data.json "race" (0: the newest), or null. */
    static JsonObject season(Request request, long raceId) {
        JsonArray seasons = request.store().section("race").getAsJsonArray("seasons");
        JsonObject found = raceId == 0 ? seasons.get(seasons.size() - 1).getAsJsonObject() : null;
        for (JsonElement e : seasons) {
            if (Json.num(e.getAsJsonObject(), "race_id", 0) == raceId) {
                found = e.getAsJsonObject();
            }
        }
        return found;
    }

    /** The season ids the user joined through race/user/join. */
    static JsonArray raceJoins(Request request, long uid) {
        JsonObject settings = request.store().settings(uid);
        return settings.has("race_joins") ? settings.getAsJsonArray("race_joins") : new JsonArray();
    }

    /**
     * uid -> the user's result in the season, by points (highest first): data.json "race" users,
     * then those who joined it through race/user/join and have no result yet (the lowest medal, no
     * points).
     */
    static java.util.Map<Long, JsonObject> seasonResults(Request request, long raceId) {
        JsonObject race = request.store().section("race");
        JsonObject users = race.has("users") ? race.getAsJsonObject("users") : new JsonObject();
        List<java.util.Map.Entry<Long, JsonObject>> rows = new ArrayList<>();
        for (java.util.Map.Entry<String, JsonElement> u : users.entrySet()) {
            for (JsonElement e : u.getValue().getAsJsonObject().getAsJsonArray("scores")) {
                if (Json.num(e.getAsJsonObject(), "race_id", -1) == raceId) {
                    rows.add(new java.util.AbstractMap.SimpleEntry<>(Long.parseLong(u.getKey()), e.getAsJsonObject()));
                }
            }
        }
        JsonArray medals = race.getAsJsonArray("medals");
        for (JsonObject user : request.store().list("users")) {
            long uid = Json.num(user, "uid", 0);
            if (raceJoins(request, uid).contains(new com.google.gson.JsonPrimitive(raceId))
                    && rows.stream().noneMatch(r -> r.getKey() == uid)) {
                rows.add(new java.util.AbstractMap.SimpleEntry<>(uid, Json.obj("race_id", raceId,
                        "medal", Json.str(medals.get(0).getAsJsonObject(), "medal", ""), "points", 0, "score", 0)));
            }
        }
        rows.sort((a, b) -> Long.compare(Json.num(b.getValue(), "points", 0), Json.num(a.getValue(), "points", 0)));
        java.util.Map<Long, JsonObject> out = new java.util.LinkedHashMap<>();
        rows.forEach(r -> out.put(r.getKey(), r.getValue()));
        return out;
    }

    /**
     * id (the season, 0: the newest): the season for the caller's progress page: its state
     * (status 2 while it runs, 4 once ended), how many take part and the first three's avatars,
     * the medal tiers with how many users stand in each, the caller's medal, points, score, rank
     * percent and articles learned (in all, and in courses with a plan), and the newest season
     * with whether the caller is in it.
     */
    static Response userRaceInfo(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        JsonObject season = season(request, request.longParam("id", 0));
        if (season == null) {
            return Response.fail(-1, "赛季不存在");
        }
        long raceId = Json.num(season, "race_id", 0);
        java.util.Map<Long, JsonObject> results = seasonResults(request, raceId);
        JsonArray avatars = new JsonArray();
        for (long u : results.keySet()) {
            if (avatars.size() < 3) {
                avatars.add(Json.str(request.store().userById(u), "avatar", ""));
            }
        }
        JsonObject mine = results.get(uid);
        long medalId = 0;
        JsonArray raceInfo = new JsonArray();
        JsonArray rankInfo = new JsonArray();
        for (JsonElement e : request.store().section("race").getAsJsonArray("medals")) {
            JsonObject medal = e.getAsJsonObject();
            String name = Json.str(medal, "medal", "");
            raceInfo.add(medal.deepCopy());
            long users = results.values().stream().filter(r -> name.equals(Json.str(r, "medal", ""))).count();
            rankInfo.add(Json.obj("medal_id", Json.num(medal, "medal_id", 0), "user_nums", users));
            if (mine != null && name.equals(Json.str(mine, "medal", ""))) {
                medalId = Json.num(medal, "medal_id", 0);
            }
        }
        int studied = 0;
        int inPlans = 0;
        for (JsonObject course : learnedCourses(request, uid)) {
            long pid = Json.num(course, "id", 0);
            int learned = learnedIn(request, uid, pid).size();
            studied += learned;
            inPlans += planFor(request, uid, pid) == null ? 0 : learned;
        }
        long now = System.currentTimeMillis() / 1000;
        long start = Json.num(season, "start_time", 0);
        long end = Json.num(season, "end_time", 0);
        JsonObject newest = season(request, 0);
        return Response.ok(Json.obj("start_time", start, "end_time", end, "race_id", raceId,
                "race_name", Json.str(season, "race_name", ""), "status", now >= start && now < end ? 2 : 4,
                "total_num", results.size(), "rank_avatar", avatars,
                "user_race_info", Json.obj("medal_id", medalId, "points", mine == null ? 0 : Json.num(mine, "points", 0),
                        "score", mine == null ? 0 : Json.num(mine, "score", 0), "study_num", studied,
                        "study_finish_num", inPlans,
                        "rank_percent", mine == null ? "0" : Json.str(mine, "rank_percent", "0%").replace("%", "")),
                "current_race_info", Json.obj("race_id", Json.num(newest, "race_id", 0),
                        "race_name", Json.str(newest, "race_name", ""),
                        "is_join", seasonResults(request, Json.num(newest, "race_id", 0)).containsKey(uid)),
                "race_info", raceInfo, "rank_info", rankInfo,
                "share_url", "https://learning.example/race/progress/" + raceId + "/" + uid));
    }

    /** The caller joins the newest season: only while it runs and with a study plan; result true once in it. */
    static Response raceUserJoin(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        JsonObject season = season(request, 0);
        long now = System.currentTimeMillis() / 1000;
        if (now < Json.num(season, "start_time", 0) || now >= Json.num(season, "end_time", 0)) {
            return Response.fail(-1, "赛季已结束");
        }
        if (plans(request, uid).size() == 0) {
            return Response.ok(Json.obj("result", false));
        }
        long raceId = Json.num(season, "race_id", 0);
        JsonArray joins = raceJoins(request, uid);
        if (!joins.contains(new com.google.gson.JsonPrimitive(raceId))) {
            joins.add(raceId);
            request.store().saveSettings(uid, Json.obj("race_joins", joins));
        }
        return Response.ok(Json.obj("result", true));
    }

    /**
     * id (season), prev (page number from 0), size: the caller's study plans, each course with its
     * plan (a week's days and lessons a day), the articles learned in it and their points (10 each).
     */
    static Response raceUserPlanList(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject course : learnedCourses(request, uid)) {
            long pid = Json.num(course, "id", 0);
            JsonObject plan = planFor(request, uid, pid);
            if (plan != null) {
                int learned = learnedIn(request, uid, pid).size();
                rows.add(Json.obj("id", pid, "title", Json.str(course, "title", ""), "author", author(course),
                        "plan", Json.obj("id", Json.num(plan, "id", 0), "day_nums", Json.num(plan, "day_nums", 0),
                                "article_nums", Json.num(plan, "article_nums", 0), "points", learned * 10,
                                "study_nums", learned)));
            }
        }
        int size = Math.max(1, request.intParam("size", 20));
        int from = (int) Math.min(rows.size(), Math.max(0, request.longParam("prev", 0)) * size);
        int to = Math.min(rows.size(), from + size);
        return Response.ok(Json.obj("list", Json.array(rows.subList(from, to)),
                "page", Json.obj("more", to < rows.size(), "count", rows.size(), "score", to)));
    }

    /** The caller's plans: how many courses have one and how many not, and whether any is bought. */
    static Response planUserInfo(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        List<JsonObject> courses = learnedCourses(request, uid);
        int withPlan = 0;
        for (JsonObject course : courses) {
            withPlan += planFor(request, uid, Json.num(course, "id", 0)) == null ? 0 : 1;
        }
        return Response.ok(Json.obj("info", Json.obj("plan_nums", withPlan, "no_plan_nums", courses.size() - withPlan,
                "is_buy", !courses.isEmpty(), "is_benefit", false)));
    }

    /**
     * group (1: courses with a plan, 2: without), prev (the page's score, from 0), size: the
     * caller's courses of that group, each with its plan (status 2) or none (status 0).
     */
    static Response planUserList(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        boolean withPlan = request.intParam("group", 2) == 1;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject course : learnedCourses(request, uid)) {
            long pid = Json.num(course, "id", 0);
            JsonObject plan = planFor(request, uid, pid);
            if ((plan != null) == withPlan) {
                rows.add(Json.obj("id", pid, "title", Json.str(course, "title", ""), "author", author(course),
                        "plan", Json.obj("id", plan == null ? 0 : Json.num(plan, "id", 0),
                                "day_nums", plan == null ? 0 : Json.num(plan, "day_nums", 0),
                                "article_nums", plan == null ? 0 : Json.num(plan, "article_nums", 0),
                                "status", plan == null ? 0 : 2, "study_nums", learnedIn(request, uid, pid).size())));
            }
        }
        int size = Math.max(1, request.intParam("size", 10));
        int from = (int) Math.min(rows.size(), Math.max(0, request.longParam("prev", 0)));
        int to = Math.min(rows.size(), from + size);
        return Response.ok(Json.obj("list", Json.array(rows.subList(from, to)),
                "page", Json.obj("more", to < rows.size(), "count", rows.size(), "score", to)));
    }

    /**
     * The caller's plans split into unfinished and finished (every article of the course learned),
     * the weeks since the first plan began, and a feed of the plans other users made.
     */
    static Response planDashboard(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        JsonArray unfinished = new JsonArray();
        JsonArray finished = new JsonArray();
        long firstStart = 0;
        for (java.util.Map.Entry<String, JsonElement> e : plans(request, uid).entrySet()) {
            JsonObject plan = e.getValue().getAsJsonObject();
            long sku = Json.num(plan, "sku", 0);
            JsonObject course = request.store().byId("courses", sku);
            if (course == null) {
                continue;
            }
            long start = Json.num(plan, "start_time", 0);
            firstStart = firstStart == 0 ? start : Math.min(firstStart, start);
            int learned = learnedIn(request, uid, sku).size();
            long total = Json.num(course.getAsJsonObject("article"), "count", 0);
            boolean done = total > 0 && learned >= total;
            (done ? finished : unfinished).add(Json.obj("id", sku, "title", Json.str(course, "title", ""),
                    "plan", Json.obj("id", Json.num(plan, "id", 0), "day_nums", Json.num(plan, "day_nums", 0),
                            "article_nums", Json.num(plan, "article_nums", 0), "status", done ? 16 : 2,
                            "learned_nums", learned)));
        }
        JsonArray feed = new JsonArray();
        for (JsonObject user : request.store().list("users")) {
            long other = Json.num(user, "uid", 0);
            if (other == uid) {
                continue;
            }
            for (java.util.Map.Entry<String, JsonElement> p : plans(request, other).entrySet()) {
                JsonObject course = request.store().byId("courses", Json.num(p.getValue().getAsJsonObject(), "sku", 0));
                if (course != null) {
                    feed.add(Json.obj("avatar", Json.str(user, "avatar", ""), "name", Json.str(user, "nickname", ""),
                            "column_title", Json.str(course, "title", "")));
                }
            }
        }
        long now = System.currentTimeMillis() / 1000;
        long weeks = firstStart == 0 ? 0 : (now - firstStart) / (7L * 24 * 3600) + 1;
        return Response.ok(Json.obj("base", Json.obj("total_week_nums", weeks), "unfinished", unfinished,
                "finished", finished, "feed", feed));
    }
}
