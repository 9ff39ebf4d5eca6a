/*
 * Stand-in for the app's back-end servers, which can't be reached from here: list paging as the
 * app asks for it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The app pages lists in three ways, all answered here with {"list":[...],"page":{...}}:
 * <ul>
 * <li>prev + size: prev is the score of the last item already shown (0 for the first page); each
 * item carries a "score" (its place in the list, 1-based, unless the data gives one).</li>
 * <li>page + size: page counts from 1.</li>
 * <li>hint + size: hint is the opaque text this server gave back in page.hint ("" first).</li>
 * </ul>
 * page holds more, count (all items), score (of the last item sent) and hint (for the next call).
 */
public final class Paging {
    public static final int DEFAULT_SIZE = 20;

    private Paging() {
    }

    public static JsonObject page(List<JsonObject> all, Request request) {
        return page(all, request, DEFAULT_SIZE);
    }

    public static JsonObject page(List<JsonObject> all, Request request, int defaultSize) {
        int size = request.intParam("size", defaultSize);
        if (size <= 0) {
            size = defaultSize;
        }
        int from = 0;
        if (request.has("prev")) {
            long prev = request.longParam("prev", 0);
            from = all.size();
            for (int i = 0; i < all.size(); i++) {
                if (score(all.get(i), i) > prev) {
                    from = i;
                    break;
                }
            }
            if (prev <= 0) {
                from = 0;
            }
        } else if (request.has("hint")) {
            from = (int) Math.max(0, request.longParam("hint", 0));
        } else if (request.has("page")) {
            int page = request.intParam("page", 1);
            from = Math.max(0, (page - 1) * size);
        }
        from = Math.min(from, all.size());
        int to = Math.min(all.size(), from + size);
        JsonArray list = new JsonArray();
        long lastScore = 0;
        for (int i = from; i < to; i++) {
            JsonObject item = all.get(i).deepCopy();
            lastScore = score(item, i);
            item.addProperty("score", lastScore);
            list.add(item);
        }
        boolean more = to < all.size();
        JsonObject page = Json.obj("more", more, "count", all.size(), "score", lastScore,
                "hint", more ? String.valueOf(to) : "");
        return Json.obj("list", list, "page", page);
    }

    private static long score(JsonObject item, int index) {
        return Json.num(item, "score", index + 1);
    }
}
