/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the H5 pages the
 * app's web views open, and the calls their bridge makes that no other area answers.
 */
package stubserver;

import com.google.gson.JsonObject;

public final class WebHandlers {
    static final String PAGE_HOST = "h5.learning.example";

    private WebHandlers() {
    }

    static void register(Router r) {
        r.register(PAGE_HOST, "page", WebHandlers::page);
        r.register(NoteHandlers.HOST, "serv/v3/note/delete", WebHandlers::deleteNote);
    }

    /** id: deletes one of the user's notes (the note page's noteDetail.deleteNote, once confirmed). */
    static Response deleteNote(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        boolean removed = request.store().removeNote(uid, request.longParam("id", 0));
        return removed ? Response.ok(Json.obj("result", true, "is_success", true)) : Response.fail(-1, "no such note");
    }

    /**
     * name: the H5 page of that name from h5_pages (its title and script in a page), 404 when
     * there is none.
     */
    static Response page(Request request) {
        JsonObject page = request.store().section("h5_pages").getAsJsonObject(request.str("name", ""));
        if (page == null) {
            return Response.httpError(404, 404, "no page " + request.str("name", ""));
        }
        String title = Json.str(page, "title", "");
        return Response.raw(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + title + "</title></head><body><h1>" + title + "</h1><script>" + Json.str(page, "script", "")
                + "</script></body></html>");
    }
}
