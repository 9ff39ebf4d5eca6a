/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the mine tab's
 * profile summary (courses, certificates, coupons, balance, learning time, settings), the
 * user's editable details, delivery address and password, the account-closing check, "my courses", orders, the message centre, feedback, certificates, course gifts, and the provinces file the address picker reads.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Serves the mine tab's requests from the fixture data behind request.store(), such as courses,
 * certificates, orders, messages, mine_owned and mine_profiles, keyed by the uid the request
 * carries. register binds each path to its handler on the Router. Two collections live only in
 * this process: FEEDBACK, which sendFeedback fills and feedbackList reads, and TRASH, which
 * myCoursesToTrash writes and myCourses reads.
 */
public final class MineHandlers {

    private MineHandlers() {
    }

    static void register(Router router) {
        router.register(Router.ANY_HOST, "serv/v3/user/profile", MineHandlers::profile);
        router.register(AccountHandlers.HOSTS, "account/user/update", MineHandlers::userUpdate);
        router.register("static.example", "files/resource/data/commonAreas.json", MineHandlers::commonAreas);
        router.register(AccountHandlers.HOSTS, "account/user/password", MineHandlers::changePassword);
        router.register(LoginHandlers.PASSPORT_HOST, "account/delete/code", LoginHandlers::sendForgotCodeToOwnPhone);
        router.register(AccountHandlers.HOSTS, "account/delete/check", MineHandlers::deleteCheck);
        router.register(Router.ANY_HOST, "serv/v3/learn/product", MineHandlers::myCourses);
        router.register(Router.ANY_HOST, "serv/v3/learn/product/filters", MineHandlers::myCourseFilters);
        router.register(Router.ANY_HOST, "serv/v3/learn/to_trash", MineHandlers::myCoursesToTrash);
        router.register(Router.ANY_HOST, "serv/v3/order/list", MineHandlers::orders);
        router.register(Router.ANY_HOST, "serv/v3/order/info", MineHandlers::orderInfo);
        router.register(Router.ANY_HOST, "serv/msg/v1/senders", MineHandlers::messageSenders);
        router.register(Router.ANY_HOST, "serv/msg/v2/messages", MineHandlers::messages);
        router.register(Router.ANY_HOST, "serv/msg/v1/sender/delete", MineHandlers::deleteSender);
        router.register(Router.ANY_HOST, "serv/v3/feedback/send", MineHandlers::sendFeedback);
        router.register(Router.ANY_HOST, "serv/v3/feedback/list", MineHandlers::feedbackList);
        router.register(Router.ANY_HOST, "serv/v3/certificate/list", MineHandlers::certificates);
        router.register(Router.ANY_HOST, "serv/v4/cert/get_soon", MineHandlers::certificatesSoon);
        router.register(Router.ANY_HOST, "serv/v3/certificate/info", MineHandlers::certificateInfo);
        router.register(Router.ANY_HOST, "serv/v3/gift/buy/list", MineHandlers::giftsGiven);
        router.register(Router.ANY_HOST, "serv/v3/gift/get/list", MineHandlers::giftsReceived);
    }

    private static JsonObject giftProduct(Request request, JsonObject gift) {
        JsonObject course = request.store().byId("courses", Json.num(gift, "pid", 0));
        JsonObject product = Json.obj("id", Json.num(gift, "pid", 0), "cover", "", "title", "", "subtitle", "", "type", "", "is_video", "false");
        if (course != null) {
            product.addProperty("title", Json.str(course, "title", ""));
            product.addProperty("subtitle", Json.str(course, "subtitle", ""));
            product.addProperty("type", Json.str(course, "type", ""));
            product.addProperty("is_video", String.valueOf(course.has("is_video") && course.get("is_video").getAsBoolean()));
        }
        return product;
    }

    /** Rows newest first by score, after prev (0: from the start), size of them, with whether more follow. */
    private static Response page(Request request, java.util.List<JsonObject> rows) {
        rows.sort((a, b) -> Long.compare(Json.num(b, "score", 0), Json.num(a, "score", 0)));
        long prev = request.longParam("prev", 0);
        // Sorting runs first, then rows at or above prev are dropped, which keeps only rows older
        // than the last one shown; prev 0 keeps every row. Example: scores 30, 20 and 10 with prev
        // 20 leave only 10.
        rows.removeIf(r -> prev > 0 && Json.num(r, "score", 0) >= prev);
        int size = Math.max(1, request.intParam("size", 20));
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject r : rows.subList(0, Math.min(size, rows.size()))) {
            list.add(r);
        }
        return Response.ok(Json.obj("list", list, "page", Json.obj("more", rows.size() > size, "count", rows.size())));
    }

    /** Course gifts the user bought ("course_gifts" by buyer_uid): how many were claimed, and their state (1 all claimed, 2 past the end time). */
    static Response giftsGiven(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long now = System.currentTimeMillis() / 1000;
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject g : request.store().list("course_gifts")) {
            if (Json.num(g, "buyer_uid", 0) != uid) {
                continue;
            }
            int claimed = g.getAsJsonArray("receivers").size();
            long total = Json.num(g, "total_count", 0);
            // Being fully claimed wins over expiry. With 3 of 3 claimed, status is 1 even past
            // end_time. With 1 of 3 claimed and end_time passed, it is 2, and otherwise 0.
            int status = claimed >= total ? 1 : Json.num(g, "end_time", 0) < now ? 2 : 0;
            rows.add(Json.obj("score", Json.num(g, "ctime", 0), "product", giftProduct(request, g),
                    "gift", Json.obj("share_id", Json.str(g, "share_id", ""), "end_time", Json.num(g, "end_time", 0),
                            "get_count", claimed, "total_count", total, "status", status)));
        }
        return page(request, rows);
    }

    /** Course gifts the user claimed: who gave each and when it was claimed. */
    static Response giftsReceived(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject g : request.store().list("course_gifts")) {
            for (JsonElement r : g.getAsJsonArray("receivers")) {
                if (Json.num(r.getAsJsonObject(), "uid", 0) == uid) {
                    JsonObject buyer = request.store().userById(Json.num(g, "buyer_uid", 0));
                    long got = Json.num(r.getAsJsonObject(), "get_time", 0);
                    rows.add(Json.obj("score", got, "product", giftProduct(request, g),
                            "gift", Json.obj("share_id", Json.str(g, "share_id", ""), "get_time", got,
                                    "buyer_nickname", buyer == null ? "" : Json.str(buyer, "nickname", ""))));
                }
            }
        }
        return page(request, rows);
    }

    /** A certificate of data.json's "certificates" in the app's shape: the course's title, the user's name. */
    private static JsonObject certificate(Request request, JsonObject c, JsonObject user) {
        JsonObject course = request.store().byId("courses", Json.num(c, "pid", 0));
        long finish = Json.num(c, "ctime", 0);
        return Json.obj("certificate_id", String.valueOf(Json.num(c, "id", 0)), "type", 1,
                "column_title", course == null ? Json.str(c, "title", "") : Json.str(course, "title", ""),
                "username", Json.str(user, "nickname", ""), "product_id", Json.num(c, "pid", 0),
                "finish_time", finish, "score", finish,
                "local_finish_time", new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date(finish * 1000)),
                "local_finish_year", Integer.parseInt(new java.text.SimpleDateFormat("yyyy").format(new java.util.Date(finish * 1000))),
                "share_link", "https://learning.example/certificate/" + Json.num(c, "id", 0),
                "has_award", false, "has_accept", false, "is_honor", false);
    }

    /** The user's certificates, newest first, paged by score (prev: the last one's finish time, 0 first). */
    static Response certificates(Request request) {
        JsonObject user = request.store().userById(request.uid());
        if (user == null) {
            return AccountHandlers.notLoggedIn();
        }
        long prev = request.longParam("prev", 0);
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject c : request.store().list("certificates")) {
            if (Json.num(c, "uid", 0) == Json.num(user, "uid", -1) && (prev == 0 || Json.num(c, "ctime", 0) < prev)) {
                found.add(c);
            }
        }
        found.sort((a, b) -> Long.compare(Json.num(b, "ctime", 0), Json.num(a, "ctime", 0)));
        int size = Math.max(1, request.intParam("size", 10));
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject c : found.subList(0, Math.min(size, found.size()))) {
            list.add(certificate(request, c, user));
        }
        return Response.ok(Json.obj("list", list, "page", Json.obj("more", found.size() > size, "count", found.size())));
    }

    /** Courses the user owns and has no certificate for yet: the certificates still to earn. */
    static Response certificatesSoon(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        java.util.Set<Long> certified = new java.util.HashSet<>();
        for (JsonObject c : request.store().list("certificates")) {
            if (Json.num(c, "uid", 0) == uid) {
                certified.add(Json.num(c, "pid", 0));
            }
        }
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        JsonElement owned = request.store().section("mine_owned").get(String.valueOf(uid));
        for (JsonElement id : owned != null && owned.isJsonArray() ? owned.getAsJsonArray() : new com.google.gson.JsonArray()) {
            JsonObject course = request.store().byId("courses", id.getAsLong());
            if (course != null && !certified.contains(id.getAsLong())) {
                list.add(Json.obj("product_id", id.getAsLong(), "product_type", Json.str(course, "type", ""),
                        "cover", "", "product_title", Json.str(course, "title", ""), "progress", 0));
            }
        }
        return Response.ok(Json.obj("list", list, "more", false));
    }

    /** One of the user's certificates by certificate_id, with its rank among those who finished the course. */
    static Response certificateInfo(Request request) {
        JsonObject user = request.store().userById(request.uid());
        if (user == null) {
            return AccountHandlers.notLoggedIn();
        }
        long id = request.longParam("certificate_id", 0);
        JsonObject c = request.store().byId("certificates", id);
        if (c == null || Json.num(c, "uid", 0) != Json.num(user, "uid", -1)) {
            return Response.fail(-1, "证书不存在");
        }
        int number = 0;
        for (JsonObject other : request.store().list("certificates")) {
            // The count includes this certificate itself, so the earliest finisher of a course
            // gets 1, and certificates with equal ctime share the higher number.
            if (Json.num(other, "pid", 0) == Json.num(c, "pid", -1) && Json.num(other, "ctime", 0) <= Json.num(c, "ctime", 0)) {
                number++;
            }
        }
        return Response.ok(Json.obj("certificate", certificate(request, c, user), "number", number, "award", null));
    }

    /** Feedback sent, in order, as stored by serv/v3/feedback/send. */
    private static final java.util.List<JsonObject> FEEDBACK = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Stores a feedback (category, content, images, contact) from the signed-in user, or from a guest (uid 0). */
    static Response sendFeedback(Request request) {
        String content = request.str("content", "").trim();
        if (content.isEmpty()) {
            return Response.fail(-1, "反馈内容不能为空");
        }
        JsonElement images = request.params().get("images");
        FEEDBACK.add(Json.obj("id", FEEDBACK.size() + 1, "uid", request.uid(), "category", request.longParam("category", 0),
                "content", content, "contact", request.str("contact", ""),
                "images", images != null && images.isJsonArray() ? images : new com.google.gson.JsonArray(),
                "ctime", System.currentTimeMillis() / 1000));
        return Response.ok(Json.obj("is_success", true));
    }

    /** The feedback stored so far, for whoever reads the stand-in's records (uid: whose, all when absent). */
    static Response feedbackList(Request request) {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject f : FEEDBACK) {
            if (!request.has("uid") || Json.num(f, "uid", 0) == request.longParam("uid", 0)) {
                list.add(f);
            }
        }
        return Response.ok(Json.obj("list", list));
    }

    /** The user's messages in data.json's "messages" items (those of deleted senders left out). */
    private static java.util.List<JsonObject> messagesOf(Request request, long uid) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        JsonElement items = request.store().section("messages").get("items");
        if (items != null && items.isJsonArray()) {
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject m = e.getAsJsonObject();
                if (Json.num(m, "uid", 0) == uid && !m.has("deleted")) {
                    out.add(m);
                }
            }
        }
        return out;
    }

    /** The senders the user has messages from: the latest one's text and time, and how many are unread. */
    static Response messageSenders(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        JsonElement senders = request.store().section("messages").get("senders");
        for (JsonElement e : senders != null && senders.isJsonArray() ? senders.getAsJsonArray() : new com.google.gson.JsonArray()) {
            JsonObject sender = e.getAsJsonObject();
            JsonObject latest = null;
            int unread = 0;
            for (JsonObject m : messagesOf(request, uid)) {
                if (Json.num(m, "sender_id", 0) == Json.num(sender, "sender_id", -1)) {
                    unread += m.get("read").getAsBoolean() ? 0 : 1;
                    latest = latest == null || Json.num(m, "ctime", 0) > Json.num(latest, "ctime", 0) ? m : latest;
                }
            }
            if (latest != null) {
                JsonObject row = sender.deepCopy();
                row.addProperty("latest_content", Json.str(latest.getAsJsonObject("ui"), "title", ""));
                row.addProperty("update_time", Json.num(latest, "ctime", 0));
                row.addProperty("new_msg_count", unread);
                list.add(row);
            }
        }
        return Response.ok(Json.obj("list", list, "page", Json.obj("more", false, "count", list.size())));
    }

    /** One sender's messages, newest first, paged by score (prev: the last one's, 0 first); listing marks them read. */
    static Response messages(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long senderId = request.longParam("sender_id", 0);
        long prev = request.longParam("prev", 0);
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject m : messagesOf(request, uid)) {
            if (Json.num(m, "sender_id", 0) == senderId && (prev == 0 || Json.num(m, "ctime", 0) < prev)) {
                found.add(m);
            }
        }
        found.sort((a, b) -> Long.compare(Json.num(b, "ctime", 0), Json.num(a, "ctime", 0)));
        int size = Math.max(1, request.intParam("size", 20));
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject m : found.subList(0, Math.min(size, found.size()))) {
            JsonObject row = m.deepCopy();
            row.remove("uid");
            row.remove("read");
            row.addProperty("score", Json.num(m, "ctime", 0));
            list.add(row);
            m.addProperty("read", true);
        }
        JsonObject sender = null;
        JsonElement senders = request.store().section("messages").get("senders");
        for (JsonElement e : senders != null && senders.isJsonArray() ? senders.getAsJsonArray() : new com.google.gson.JsonArray()) {
            sender = Json.num(e.getAsJsonObject(), "sender_id", -1) == senderId ? e.getAsJsonObject() : sender;
        }
        return Response.ok(Json.obj("list", list, "page", Json.obj("more", found.size() > size, "count", found.size()),
                "sender", sender == null ? null : Json.obj("uid", senderId, "nickname", Json.str(sender, "sender_name", ""))));
    }

    /** Removes a sender's messages from the user's message centre. */
    static Response deleteSender(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long senderId = request.longParam("sender_id", 0);
        for (JsonObject m : messagesOf(request, uid)) {
            if (Json.num(m, "sender_id", 0) == senderId) {
                m.addProperty("deleted", true);
            }
        }
        return Response.ok(Json.obj("is_success", true));
    }

    /**
     * The user's orders of one type from data.json's "orders", newest first, paged by score (prev:
     * the score of the last one shown, 0 for the first page); search keeps those whose number or
     * goods name contains it.
     */
    static Response orders(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long prev = request.longParam("prev", 0);
        long type = request.longParam("type", 0);
        String search = request.str("search", "").toLowerCase(java.util.Locale.ROOT);
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject o : request.store().list("orders")) {
            if (Json.num(o, "uid", 0) != uid || (type != 0 && Json.num(o, "type", 0) != type)
                    || (prev > 0 && Json.num(o, "score", 0) >= prev)) {
                continue;
            }
            // An empty search matches every order. Any goods name containing the search, after
            // lowercasing, also makes the order match.
            boolean matches = search.isEmpty() || Json.str(o, "no", "").contains(search);
            for (JsonElement g : o.getAsJsonArray("goods")) {
                matches |= Json.str(g.getAsJsonObject(), "name", "").toLowerCase(java.util.Locale.ROOT).contains(search);
            }
            if (matches) {
                found.add(o);
            }
        }
        found.sort((a, b) -> Long.compare(Json.num(b, "score", 0), Json.num(a, "score", 0)));
        int size = Math.max(1, request.intParam("size", 20));
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject o : found.subList(0, Math.min(size, found.size()))) {
            JsonObject copy = o.deepCopy();
            copy.remove("uid");
            list.add(copy);
        }
        return Response.ok(Json.obj("list", list, "page", Json.obj("more", found.size() > size, "count", found.size())));
    }

    /** One of the user's orders by order_no, with the courses its goods are (by sku). */
    static Response orderInfo(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        String no = request.str("order_no", "");
        for (JsonObject o : request.store().list("orders")) {
            if (Json.num(o, "uid", 0) == uid && no.equals(Json.str(o, "no", null))) {
                JsonObject info = o.deepCopy();
                info.remove("uid");
                com.google.gson.JsonArray products = new com.google.gson.JsonArray();
                for (JsonElement g : o.getAsJsonArray("goods")) {
                    JsonObject course = request.store().byId("courses", Json.num(g.getAsJsonObject(), "sku", 0));
                    if (course != null) {
                        products.add(course);
                    }
                }
                return Response.ok(Json.obj("info", info, "products", products));
            }
        }
        return Response.fail(-1, "订单不存在");
    }

    /** Course ids each user moved out of "my courses" (learn/to_trash), by uid. */
    private static final java.util.Map<Long, java.util.Set<Long>> TRASH = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * "My courses": the user's courses in data.json's "mine_owned" (in that order), those in the
     * trash when in_trash, else the others; type ("" for all) filters on the course's type; paged
     * by prev (page, from 1) and size. Answers the entries, their courses (with the caller's
     * progress in extra.rate, as the course page gives it) and whether more follow.
     */
    static Response myCourses(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        JsonElement owned = request.store().section("mine_owned").get(String.valueOf(uid));
        java.util.Set<Long> trash = TRASH.getOrDefault(uid, java.util.Collections.emptySet());
        boolean inTrash = request.bool("in_trash", false);
        String type = request.str("type", "");
        java.util.List<JsonObject> matching = new java.util.ArrayList<>();
        if (owned != null && owned.isJsonArray()) {
            for (JsonElement id : owned.getAsJsonArray()) {
                JsonObject course = request.store().byId("courses", id.getAsLong());
                if (course != null && trash.contains(id.getAsLong()) == inTrash
                        && (type.isEmpty() || type.equals(Json.str(course, "type", "")))) {
                    matching.add(course);
                }
            }
        }
        int size = Math.max(1, request.intParam("size", 10));
        // Here prev is a page number, not a score: prev 2 with size 10 starts at index 10, and
        // prev 0 or below clamps to index 0.
        int from = Math.max(0, (request.intParam("prev", 1) - 1) * size);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        com.google.gson.JsonArray products = new com.google.gson.JsonArray();
        for (JsonObject course : matching.subList(Math.min(from, matching.size()), Math.min(from + size, matching.size()))) {
            list.add(Json.obj("pid", Json.num(course, "id", 0), "ptype", Json.str(course, "type", ""), "aid", 0,
                    "ctime", Json.num(course, "ctime", 0), "score", Json.num(course, "utime", 0), "is_expire", false,
                    "expire_time", 0, "last_learned_time", 0, "is_top", false, "is_permanent", true));
            JsonObject product = course.deepCopy();
            long[] rate = MediaHandlers.courseRate(request, Json.num(course, "id", 0));
            product.add("extra", Json.obj("rate", Json.obj("article_count", rate[0], "rate_percent", rate[1])));
            products.add(product);
        }
        return Response.ok(Json.obj("list", list, "products", products, "articles", new com.google.gson.JsonArray(),
                "has_expiring_product", false,
                "page", Json.obj("more", from + size < matching.size(), "count", matching.size(), "score", 0)));
    }

    /** The course types the user's courses have, for the filter panel. */
    static Response myCourseFilters(Request request) {
        JsonElement owned = request.store().section("mine_owned").get(String.valueOf(request.uid()));
        java.util.Set<String> types = new java.util.LinkedHashSet<>();
        if (owned != null && owned.isJsonArray()) {
            for (JsonElement id : owned.getAsJsonArray()) {
                JsonObject course = request.store().byId("courses", id.getAsLong());
                if (course != null) {
                    types.add(Json.str(course, "type", ""));
                }
            }
        }
        com.google.gson.JsonArray type = new com.google.gson.JsonArray();
        for (String t : types) {
            type.add(Json.obj("name", "c1".equals(t) ? "专栏" : "c3".equals(t) ? "视频课" : t, "value", t));
        }
        return Response.ok(Json.obj("type", type, "learn_status", new com.google.gson.JsonArray(),
                "expire", new com.google.gson.JsonArray(), "sort", new com.google.gson.JsonArray()));
    }

    /** Moves each listed course (product_id) into the trash, or back out of it when its in_trash is false. */
    static Response myCoursesToTrash(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        // The set is created on the first call for this uid, so myCourses sees an empty trash
        // until then.
        java.util.Set<Long> trash = TRASH.computeIfAbsent(uid, k -> java.util.concurrent.ConcurrentHashMap.newKeySet());
        JsonElement list = request.params().get("list");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                long pid = Json.num(item, "product_id", 0);
                if (item.has("in_trash") && item.get("in_trash").getAsBoolean()) {
                    trash.add(pid);
                } else {
                    trash.remove(pid);
                }
            }
        }
        return Response.ok(Json.obj("is_success", true));
    }

    /**
     * Closing the account, after the code sent to the user's phone: says what stands in the way
     * (a balance in "mine_profiles", an enterprise service, owned courses); is_delete when
     * neither a balance nor an enterprise service does.
     */
    static Response deleteCheck(Request request) {
        JsonObject user = request.store().userById(request.uid());
        if (user == null) {
            return AccountHandlers.notLoggedIn();
        }
        if (!LoginHandlers.takeCode(Json.str(user, "country", "86"), Json.str(user, "cellphone", ""), request.str("code", null))) {
            return Response.fail(LoginHandlers.BAD_CODE, "验证码错误");
        }
        String uid = String.valueOf(Json.num(user, "uid", 0));
        JsonElement p = request.store().section("mine_profiles").get(uid);
        JsonObject profile = p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
        JsonObject balance = profile.has("balance") ? profile.getAsJsonObject("balance") : new JsonObject();
        boolean hasBalance = Json.num(balance, "amount_standard", 0) + Json.num(balance, "amount_ios", 0) > 0;
        JsonObject enterprise = profile.has("enterprise") ? profile.getAsJsonObject("enterprise") : new JsonObject();
        boolean es = enterprise.has("has_enterprise") && enterprise.get("has_enterprise").getAsBoolean();
        JsonElement owned = request.store().section("mine_owned").get(uid);
        boolean column = owned != null && owned.isJsonArray() && owned.getAsJsonArray().size() > 0;
        return Response.ok(Json.obj("balance", hasBalance, "cash", false, "column", column, "es", es,
                "is_delete", !hasBalance && !es, "u", false, "vip", false));
    }

    /** Changes the signed-in user's password: the old one must match, the new one be 6 to 24 characters. */
    static Response changePassword(Request request) {
        JsonObject user = request.store().userById(request.uid());
        if (user == null) {
            return AccountHandlers.notLoggedIn();
        }
        String newPassword = request.str("newpassword", "");
        synchronized (user) {
            if (!request.str("password", "").equals(Json.str(user, "password", null))) {
                return Response.fail(AccountHandlers.BAD_LOGIN, "原密码错误");
            }
            if (newPassword.length() < 6 || newPassword.length() > 24) {
                return Response.fail(-3003, "新密码长度应为6-24位");
            }
            user.addProperty("password", newPassword);
        }
        return Response.ok(Json.obj("result", true));
    }

    /** The fields of the user that the personal information and delivery address pages may change. */
    private static final String[] EDITABLE = {"nickname", "description", "gender", "birthday", "graduation",
            "my_position", "work_year", "direction_interest", "learn_goal", "postal_address"};

    /**
     * Stores the editable fields sent on the signed-in user (account/user then answers them). An
     * empty nickname is refused, as is a delivery address without name, cellphone or province.
     */
    static Response userUpdate(Request request) {
        JsonObject user = request.store().userById(request.uid());
        if (user == null) {
            return AccountHandlers.notLoggedIn();
        }
        if (request.params().has("nickname") && !request.has("nickname")) {
            return Response.fail(-3001, "昵称不能为空");
        }
        JsonElement address = request.params().get("postal_address");
        // A province_id that is empty or "0" (the regex "0?") counts as missing, and so does an
        // address that is not a JSON object.
        if (address != null && (!address.isJsonObject() || Json.str(address.getAsJsonObject(), "name", "").isEmpty()
                || Json.str(address.getAsJsonObject(), "cellphone", "").isEmpty()
                || Json.str(address.getAsJsonObject(), "province_id", "0").matches("0?"))) {
            return Response.fail(-3002, "收货地址不完整");
        }
        synchronized (user) {
            for (String key : EDITABLE) {
                JsonElement value = request.params().get(key);
                if (value != null && !value.isJsonNull()) {
                    user.add(key, value.deepCopy());
                }
            }
        }
        return Response.ok(Json.obj("uid", Json.num(user, "uid", 0)));
    }

    /** The static file of provinces and cities: data.json's "common_areas" list, bare (no envelope). */
    static Response commonAreas(Request request) {
        JsonElement areas = request.store().section("common_areas").get("data");
        return Response.raw(200, "application/json; charset=utf-8", Json.text(areas));
    }

    /**
     * The signed-in user's summary: counts taken from data.json's "coupons" (valid = not used and
     * not past expire_time), "certificates" and "mine_owned" (course ids per uid), the rest from
     * "mine_profiles" (one entry per uid).
     */
    static Response profile(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long now = System.currentTimeMillis() / 1000;
        int valid = 0;
        int expiringSoon = 0;
        long nearest = 0;
        for (JsonObject c : request.store().list("coupons")) {
            if (Json.num(c, "uid", 0) != uid || Json.num(c, "used", 0) != 0 || Json.num(c, "expire_time", 0) <= now) {
                continue;
            }
            valid++;
            long expire = Json.num(c, "expire_time", 0);
            nearest = nearest == 0 ? expire : Math.min(nearest, expire);
            // Coupons within seven days (604800 seconds) of expiry count as expiring soon, and
            // nearest keeps the earliest expiry among the valid coupons.
            if (Json.num(c, "expire_time", 0) - now < 7 * 24 * 3600L) {
                expiringSoon++;
            }
        }
        int certificates = 0;
        for (JsonObject c : request.store().list("certificates")) {
            if (Json.num(c, "uid", 0) == uid) {
                certificates++;
            }
        }
        JsonElement owned = request.store().section("mine_owned").get(String.valueOf(uid));
        JsonElement base = request.store().section("mine_profiles").get(String.valueOf(uid));
        JsonObject p = base != null && base.isJsonObject() ? base.getAsJsonObject().deepCopy() : new JsonObject();
        p.add("certificate", Json.obj("total", certificates));
        p.add("product", Json.obj("total", owned != null && owned.isJsonArray() ? owned.getAsJsonArray().size() : 0));
        // The days value rounds up. A coupon expiring 90000 seconds from now gives (90000 + 86399)
        // / 86400 = 2.
        p.add("coupon", Json.obj("valid_coupons_count", valid, "expired", nearest == 0 ? null
                : Json.obj("days", (nearest - now + 86399) / 86400, "count", expiringSoon,
                        "date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(nearest * 1000)))));
        return Response.ok(p);
    }
}
