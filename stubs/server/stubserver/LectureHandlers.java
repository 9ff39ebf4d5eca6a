/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the course tab's
 * lecture lists (direction labels and the filtered, sorted, paged course list), the
 * classification page's labels and a label's channel page (its courses, then their infos).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class LectureHandlers {
    static final String HOST = "main.studyapp.example";
    static final int SORT_NEWS = 1;
    static final int SORT_HOT = 4;

    private LectureHandlers() {
    }

    static void register(Router router) {
        router.register(HOST, "serv/v3/label/list", LectureHandlers::labels);
        router.register(HOST, "serv/v4/pvip/product_list", LectureHandlers::productList);
        router.register(CLASSIFY_HOST, "serv/v1/column/labels", LectureHandlers::columnLabels);
        router.register(CHANNEL_HOST, "serv/v3/lecture/list", LectureHandlers::channelOrder);
        router.register(CHANNEL_HOST, "serv/v3/product/infos", LectureHandlers::productInfos);
    }

    static final String CHANNEL_HOST = "api.example";

    /**
     * A label's channel page: label_id (the label or its parent; 0 = all), types (product forms;
     * none = all). Every course it holds in catalogue order, as the page sorts and filters them
     * itself: {pid, ptype, ctime, prices, learners, bought}.
     */
    static Response channelOrder(Request request) {
        long labelId = request.longParam("label_id", 0);
        List<Long> forms = new ArrayList<>();
        JsonElement types = request.params().get("types");
        if (types != null && types.isJsonArray()) {
            for (JsonElement t : types.getAsJsonArray()) {
                forms.add(t.getAsLong());
            }
        }
        List<Long> wanted = new ArrayList<>(List.of(labelId));
        for (JsonObject label : request.store().list("lecture_labels")) {
            if (Json.num(label, "pid", 0) == labelId) {
                wanted.add(Json.num(label, "id", 0));
            }
        }
        JsonObject courseLabels = request.store().section("lecture_course_labels");
        JsonArray list = new JsonArray();
        for (JsonObject c : request.store().list("courses")) {
            long id = Json.num(c, "id", 0);
            if ((labelId != 0 && !hasAny(courseLabels.getAsJsonArray(String.valueOf(id)), wanted))
                    || (!forms.isEmpty() && !forms.contains(Json.num(c, "product_form", 0)))) {
                continue;
            }
            JsonObject price = c.getAsJsonObject("price");
            list.add(Json.obj("pid", id, "ptype", Json.str(c, "type", ""), "ctime", Json.num(c, "ctime", 0),
                    "price", Json.num(price, "sale", 0), "price_market", Json.num(price, "market", 0),
                    "price_type", Json.num(price, "sale_type", 0), "sub_count", Json.num(c, "learn_count", 0),
                    "has_sub", DiscoverHandlers.bought(request, request.uid(), id), "in_pvip", 0, "groupbuy", 0, "top_level", 0));
        }
        return Response.ok(Json.obj("list", list, "page", Json.obj("more", false, "count", list.size())));
    }

    /** ids: those courses, in that order, as the lists send them. */
    static Response productInfos(Request request) {
        JsonArray infos = new JsonArray();
        JsonElement ids = request.params().get("ids");
        for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
            JsonObject course = request.store().byId("courses", id.getAsLong());
            if (course != null) {
                infos.add(DiscoverHandlers.listed(request, course));
            }
        }
        return Response.ok(Json.obj("infos", infos));
    }

    static final String CLASSIFY_HOST = "service.example";

    /** The classification page's labels: data.json "lecture_labels" as {lid, name, pid, sort}. */
    static Response columnLabels(Request request) {
        JsonArray labels = new JsonArray();
        for (JsonObject label : request.store().list("lecture_labels")) {
            labels.add(Json.obj("lid", Json.num(label, "id", 0), "name", Json.str(label, "name", ""),
                    "pid", Json.num(label, "pid", 0), "sort", Json.num(label, "sort", 0)));
        }
        return Response.ok(Json.obj("labels", labels, "nav", new JsonArray()));
    }

    /** ptype: the direction labels (data.json "lecture_labels"), each with its course count. */
    static Response labels(Request request) {
        JsonObject courseLabels = request.store().section("lecture_course_labels");
        JsonArray list = new JsonArray();
        for (JsonObject label : request.store().list("lecture_labels")) {
            JsonObject l = label.deepCopy();
            int count = 0;
            for (String id : courseLabels.keySet()) {
                if (hasAny(courseLabels.getAsJsonArray(id), List.of(Json.num(label, "id", 0)))) {
                    count++;
                }
            }
            l.addProperty("count", count);
            list.add(l);
        }
        return Response.ok(Json.obj("list", list));
    }

    /**
     * tag_ids (any of them), product_type and product_form (values of data.json
     * "lecture_categories", whose "types"/"forms" say which courses they hold; none = all), sort
     * (1 newest, 4 most learned, else the catalogue order), prev (score of the last row shown),
     * with_cate (add the filter categories with their counts).
     */
    static Response productList(Request request) {
        JsonObject cats = request.store().section("lecture_categories");
        JsonObject type = find(cats.getAsJsonArray("product_types"), request.intParam("product_type", 1));
        JsonObject form = find(cats.getAsJsonArray("product_forms"), request.intParam("product_form", 0));
        List<Long> tags = new ArrayList<>();
        JsonElement tagIds = request.params().get("tag_ids");
        if (tagIds != null && tagIds.isJsonArray()) {
            for (JsonElement t : tagIds.getAsJsonArray()) {
                tags.add(t.getAsLong());
            }
        }
        JsonObject courseLabels = request.store().section("lecture_course_labels");
        List<JsonObject> courses = new ArrayList<>();
        for (JsonObject c : request.store().list("courses")) {
            if (holds(type, "types", Json.str(c, "type", ""))
                    && holds(form, "forms", String.valueOf(Json.num(c, "product_form", 0)))
                    && (tags.isEmpty() || hasAny(courseLabels.getAsJsonArray(String.valueOf(Json.num(c, "id", 0))), tags))) {
                courses.add(c);
            }
        }
        int sort = request.intParam("sort", 8);
        if (sort == SORT_NEWS) {
            courses.sort(Comparator.comparingLong((JsonObject c) -> Json.num(c, "ctime", 0)).reversed());
        } else if (sort == SORT_HOT) {
            courses.sort(Comparator.comparingLong((JsonObject c) -> Json.num(c, "learn_count", 0)).reversed());
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : courses) {
            rows.add(Json.obj("product_id", Json.num(c, "id", 0), "product_type", Json.str(c, "type", ""),
                    "course", DiscoverHandlers.listed(request, c)));
        }
        JsonObject page = Paging.page(rows, request, 20);
        JsonArray list = new JsonArray();
        JsonArray products = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("list")) {
            JsonObject row = e.getAsJsonObject();
            products.add(row.remove("course"));
            list.add(row);
        }
        JsonObject p = page.getAsJsonObject("page");
        JsonObject data = Json.obj("list", list, "products", products,
                "page", Json.obj("total", courses.size(), "more", p.get("more").getAsBoolean()));
        if (request.bool("with_cate", false)) {
            data.add("categories", Json.obj(
                    "product_types", counted(cats.getAsJsonArray("product_types"), request, "types", "type"),
                    "product_forms", counted(cats.getAsJsonArray("product_forms"), request, "forms", "product_form"),
                    "product_pvips", counted(cats.getAsJsonArray("product_pvips"), request, "none", "none")));
        }
        return Response.ok(data);
    }

    private static JsonArray counted(JsonArray cats, Request request, String key, String field) {
        JsonArray out = new JsonArray();
        for (JsonElement e : cats) {
            JsonObject cat = e.getAsJsonObject();
            int count = 0;
            for (JsonObject c : request.store().list("courses")) {
                JsonElement v = c.get(field);
                if (holds(cat, key, v == null ? "" : v.getAsString())) {
                    count++;
                }
            }
            out.add(Json.obj("value", Json.num(cat, "value", 0), "title", Json.str(cat, "title", ""), "count", count));
        }
        return out;
    }

    private static JsonObject find(JsonArray cats, long value) {
        for (JsonElement e : cats) {
            if (Json.num(e.getAsJsonObject(), "value", -1) == value) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the category (null or without a list = every course) holds this value. */
    private static boolean holds(JsonObject cat, String key, String value) {
        if (cat == null || !cat.has(key) || cat.getAsJsonArray(key).isEmpty()) {
            return true;
        }
        for (JsonElement v : cat.getAsJsonArray(key)) {
            if (v.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasAny(JsonArray labels, List<Long> wanted) {
        if (labels == null) {
            return false;
        }
        for (JsonElement l : labels) {
            if (wanted.contains(l.getAsLong())) {
                return true;
            }
        }
        return false;
    }
}
