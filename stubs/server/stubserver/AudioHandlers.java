/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the audio player's
 * look-up of where a user last was in each article's audio (the learning progress of that user).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public final class AudioHandlers {

    private AudioHandlers() {
    }

    static void register(Router router) {
        router.register(StudyHandlers.HOST, "app/v1/article/rate", AudioHandlers::articleRate);
    }

    /** data.json "audio_progress" for the user: article id -> {cur_rate, max_rate, total_rate, learned_seconds, cur_version}. */
    static JsonObject progressOf(Request request, long uid) {
        JsonElement mine = request.store().section("audio_progress").get(String.valueOf(uid));
        return mine != null && mine.isJsonObject() ? mine.getAsJsonObject() : new JsonObject();
    }

    /**
     * pid, aids, with_product_rate: for each asked article the caller's audio progress as a type 2
     * rate (seconds; none when the caller never listened), its percent (furthest point / length) and
     * whether it is finished (listened to the end, or learned in the course); with the course's rate
     * when asked (learned / all its articles).
     */
    static Response articleRate(Request request) {
        long uid = request.uid();
        long pid = request.longParam("pid", 0);
        List<Long> learned = StudyHandlers.learnedIn(request, uid, pid);
        JsonObject progress = progressOf(request, uid);
        JsonArray rates = new JsonArray();
        JsonElement aids = request.params().get("aids");
        if (aids != null && aids.isJsonArray()) {
            for (JsonElement a : aids.getAsJsonArray()) {
                String aid = a.getAsString();
                JsonArray rate = new JsonArray();
                int percent = 0;
                boolean done = learned.contains(a.getAsLong());
                JsonElement p = progress.get(aid);
                if (p != null && p.isJsonObject()) {
                    JsonObject audio = p.getAsJsonObject();
                    long max = Json.num(audio, "max_rate", 0);
                    long total = Json.num(audio, "total_rate", 0);
                    boolean finished = total > 0 && max >= total;
                    percent = total == 0 ? 0 : (int) Math.min(100, max * 100 / total);
                    done = done || finished;
                    rate.add(Json.obj("type", 2, "cur_version", Json.num(audio, "cur_version", 0),
                            "cur_rate", Json.num(audio, "cur_rate", 0), "max_rate", max, "total_rate", total,
                            "learned_seconds", Json.num(audio, "learned_seconds", 0), "is_finished", finished));
                }
                rates.add(Json.obj("id", aid, "rate", rate, "rate_percent", done ? 100 : percent, "is_finished", done));
            }
        }
        JsonObject out = Json.obj("rates", rates);
        if (request.bool("with_product_rate", true)) {
            JsonObject course = request.store().byId("courses", pid);
            long total = course == null ? 0 : Json.num(course.getAsJsonObject("article"), "count", 0);
            out.add("product_rate", Json.obj("article_count", learned.size(), "article_count_req", total,
                    "is_finished", total > 0 && learned.size() >= total, "has_learn", !learned.isEmpty(),
                    "rate_percent", total == 0 ? 0 : learned.size() * 100 / total,
                    "total_article_count", total, "total_article_count_req", total,
                    "last_article_id", learned.isEmpty() ? 0 : learned.get(learned.size() - 1)));
        }
        return Response.ok(out);
    }
}
