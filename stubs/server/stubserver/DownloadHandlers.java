/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the audio files the
 * app downloads for offline listening.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class DownloadHandlers {

    private DownloadHandlers() {
    }

    static void register(Router router) {
        router.register(Router.ANY_HOST, "audio/download", DownloadHandlers::audio);
        router.register("app.example", "serv/v1/product/list", DownloadHandlers::productList);
        router.register(Router.ANY_HOST, "serv/v1/column/audios", DownloadHandlers::columnAudios);
    }

    /**
     * article_id: the audio file of that article, as many bytes as audio_files.bytes says, made
     * from the article's id and title, named (Content-Disposition) after its md5 as the player
     * looks for a downloaded one, "md5-ID.mp3"; 404 for an article that doesn't exist or has no audio.
     */
    static Response audio(Request request) {
        JsonObject article = request.store().byId("articles", request.longParam("article_id", 0));
        if (article == null || article.get("is_video").getAsBoolean()) {
            return Response.httpError(404, 404, "no audio for article " + request.str("article_id", ""));
        }
        int size = (int) Json.num(request.store().section("audio_files"), "bytes", 1024);
        String seed = "ID3 " + Json.num(article, "id", 0) + " " + article.get("article_title").getAsString() + "\n";
        // A WAV file (mono A-law, 256 samples a second, so 4 KB last 15 s) whose samples are the
        // seed, so players can read it; the body goes out as UTF-8 text, so each size in its
        // header keeps its bytes below 0x80.
        StringBuilder body = new StringBuilder(size);
        body.append("RIFF").append(le(size - 8, 4)).append("WAVEfmt ").append(le(16, 4)).append(le(6, 2))
                .append(le(1, 2)).append(le(256, 4)).append(le(256, 4)).append(le(1, 2)).append(le(8, 2))
                .append("data").append(le(size - 44, 4));
        while (body.length() < size) {
            body.append(seed);
        }
        body.setLength(size);
        return Response.raw(200, "audio/wav", body.toString())
                .header("Content-Disposition", "attachment; filename=\"md5-" + Json.num(article, "id", 0) + ".mp3\"");
    }

    /** value as little-endian bytes (one char each), each byte with its top bit cleared. */
    private static String le(int value, int bytes) {
        StringBuilder out = new StringBuilder(bytes);
        for (int i = 0; i < bytes; i++) {
            out.append((char) ((value >> (8 * i)) & 0x7F));
        }
        return out.toString();
    }

    /**
     * products: [{type, id}] of downloaded albums: each course that exists, with its published
     * article count as count (the albums' update counts); unknown ones are left out.
     */
    static Response productList(Request request) {
        JsonArray list = new JsonArray();
        JsonElement products = request.params().get("products");
        if (products != null && products.isJsonArray()) {
            for (JsonElement p : products.getAsJsonArray()) {
                JsonObject course = request.store().byId("courses", Json.num(p.getAsJsonObject(), "id", -1));
                if (course == null || !Json.str(course, "type", "").equals(Json.str(p.getAsJsonObject(), "type", ""))) {
                    continue;
                }
                list.add(Json.obj("id", Json.num(course, "id", 0), "type", Json.str(course, "type", ""),
                        "title", Json.str(course, "title", ""), "subtitle", Json.str(course, "subtitle", ""),
                        "count", Json.num(course.getAsJsonObject("article"), "count_pub", 0),
                        "author", course.get("author"), "cover", course.get("cover"),
                        "is_audio", course.get("is_audio")));
            }
        }
        return Response.ok(Json.obj("list", list));
    }

    /**
     * cid, order ("earliest" oldest first, else newest first), prev, size: the course's audio
     * articles for batch download, each with its size (the article's audio_size), md5 and download
     * address, paged by prev.
     */
    static Response columnAudios(Request request) {
        long cid = request.longParam("cid", 0);
        if (request.store().byId("courses", cid) == null) {
            return Response.fail(-1, "no such course: " + cid);
        }
        List<JsonObject> audios = new ArrayList<>();
        for (JsonObject a : request.store().list("articles")) {
            if (Json.num(a, "column_id", 0) == cid && !a.get("is_video").getAsBoolean()) {
                long id = Json.num(a, "id", 0);
                audios.add(Json.obj("id", String.valueOf(id), "article_id", String.valueOf(id),
                        "article_title", Json.str(a, "article_title", ""), "audio_title", Json.str(a, "article_title", ""),
                        "article_ctime", Json.num(a, "article_ctime", 0), "audio_time", Json.str(a, "audio_time", ""),
                        "audio_size", Json.num(a, "audio_size", Json.num(request.store().section("audio_files"), "bytes", 1024)),
                        "audio_md5", "md5-" + id, "audio_download_url",
                        "http://res.learning.example/audio/download?article_id=" + id));
            }
        }
        Comparator<JsonObject> byTime = Comparator.comparingLong(o -> Json.num(o, "article_ctime", 0));
        audios.sort("earliest".equals(request.str("order", "earliest")) ? byTime : byTime.reversed());
        return Response.ok(Paging.page(audios, request));
    }
}
