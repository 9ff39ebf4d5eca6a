/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the list of courses the
 * signed-in user has left messages on (the column-leaves page), built from the messages LeaveHandlers
 * stores.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class ColumnLeaveHandlers {
    static final String HOST = "main.studyapp.example";

    private ColumnLeaveHandlers() {
    }

    static void register(Router router) {
        router.register(HOST, "serv/v3/column/leaves", ColumnLeaveHandlers::leaves);
    }

    /** The courses this user left messages on, the most recently messaged first, each once. */
    static Response leaves(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        List<Long> seen = new ArrayList<>();
        JsonArray result = new JsonArray();
        synchronized (request.store()) {
            List<JsonObject> messages = request.store().list("course_messages");
            for (int i = messages.size() - 1; i >= 0; i--) {
                JsonObject m = messages.get(i);
                long id = Json.num(m, "product_id", 0);
                JsonObject course = request.store().byId("courses", id);
                if (Json.num(m, "uid", 0) != uid || seen.contains(id) || course == null) {
                    continue;
                }
                seen.add(id);
                JsonObject cover = course.has("cover") && course.get("cover").isJsonObject() ? course.getAsJsonObject("cover") : new JsonObject();
                result.add(Json.obj("product_id", id, "product_title", Json.str(course, "title", ""),
                        "product_type", Json.str(course, "type", ""), "product_cover", Json.str(cover, "square", ""),
                        "product_subtitle", Json.str(course, "subtitle", "")));
            }
        }
        return Response.ok(result);
    }
}
