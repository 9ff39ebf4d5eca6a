/*
 * Stand-in for the app's back-end servers, which can't be reached from here: notes on articles
 * (add, update, one, the paged list).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class NoteHandlers {
    static final String HOST = "notes-api.example";

    private NoteHandlers() {
    }

    static void register(Router router) {
        router.register(HOST, "serv/v3/note/add", NoteHandlers::add);
        router.register(HOST, "serv/v3/note/update", NoteHandlers::update);
        router.register(HOST, "serv/v3/note/info", NoteHandlers::info);
        router.register(HOST, "serv/v3/note/list", NoteHandlers::list);
    }

    /**
     * type, type_id, ptype, article_id, note, part, part_index, new_note, is_public, is_horde:
     * stores the note and answers it with its new id.
     */
    static Response add(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long articleId = request.longParam("article_id", 0);
        if (articleId != 0 && request.store().byId("articles", articleId) == null) {
            return Response.fail(-1, "no such article: " + articleId);
        }
        JsonObject note = Json.obj(
                "type", request.intParam("type", 0),
                "type_id", request.longParam("type_id", 0),
                "ptype", request.str("ptype", ""),
                "article_id", articleId,
                "note", request.str("note", ""),
                "part", request.str("part", ""),
                "part_index", request.str("part_index", ""),
                "new_note", request.str("new_note", ""),
                "ext", request.str("ext", ""),
                "is_public", request.bool("is_public", false),
                "has_horde", request.bool("is_horde", false),
                "is_fav", false);
        return Response.ok(request.store().addNote(uid, note).deepCopy());
    }

    /** id, note or new_note, is_public, is_horde: changes the user's note. */
    static Response update(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        synchronized (request.store()) {
            JsonObject note = request.store().note(uid, request.longParam("id", 0));
            if (note == null) {
                return Response.fail(-1, "no such note");
            }
            if (request.has("new_note")) {
                note.addProperty("new_note", request.str("new_note", ""));
            }
            if (request.has("note")) {
                note.addProperty("note", request.str("note", ""));
            }
            if (request.has("is_public")) {
                note.addProperty("is_public", request.bool("is_public", false));
            }
            if (request.has("is_horde")) {
                note.addProperty("has_horde", request.bool("is_horde", false));
            }
            note.addProperty("utime", System.currentTimeMillis() / 1000);
        }
        return Response.ok(Json.obj("result", true, "is_success", true));
    }

    /** id: one of the user's notes. */
    static Response info(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        JsonObject note = request.store().note(uid, request.longParam("id", 0));
        return note == null ? Response.fail(-1, "no such note") : Response.ok(note.deepCopy());
    }

    /**
     * prev, size; article_id or aid keeps one article's notes, pid one course's (type_id); type 2
     * keeps the favourites: the user's notes, newest first, with their articles and courses.
     */
    static Response list(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long articleId = request.longParam("article_id", request.longParam("aid", 0));
        long pid = request.longParam("pid", 0);
        boolean favOnly = request.intParam("type", 0) == 2;
        List<JsonObject> notes = new ArrayList<>();
        JsonArray articles = new JsonArray();
        JsonArray products = new JsonArray();
        java.util.Set<Long> seen = new java.util.HashSet<>();
        for (JsonObject n : request.store().notes(uid)) {
            if ((articleId != 0 && Json.num(n, "article_id", 0) != articleId)
                    || (pid != 0 && Json.num(n, "type_id", 0) != pid)
                    || (favOnly && !(n.has("is_fav") && n.get("is_fav").getAsBoolean()))) {
                continue;
            }
            notes.add(n);
            JsonObject a = request.store().byId("articles", Json.num(n, "article_id", 0));
            if (a != null && seen.add(Json.num(a, "id", 0))) {
                articles.add(CourseHandlers.articleFor(request, a, false));
            }
            JsonObject c = request.store().byId("courses", Json.num(n, "type_id", 0));
            if (c != null && seen.add(-Json.num(c, "id", 0))) {
                JsonObject product = Json.copy(c);
                product.remove("chapters");
                products.add(product);
            }
        }
        JsonObject page = Paging.page(notes, request);
        page.add("articles", articles);
        page.add("products", products);
        return Response.ok(page);
    }
}
