/*
 * Stand-in for the app's back-end servers, which can't be reached from here: a course's message
 * page (the course intro's leave tab loads https://time.melvotro.org/column/comment/<id>, the
 * subscribed course's detail tab https://courses.example/column/comment/<id>), and the
 * messages that page leaves on the course and lists back through the app's page bridge.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LeaveHandlers {
    static final String HOST = "time.melvotro.org";

    private LeaveHandlers() {
    }

    static void register(Router router) {
        // The subscribed course's detail tab loads the same page from courses.example.
        router.register(new String[]{HOST, "courses.example"}, "column/comment/*", LeaveHandlers::page);
        router.register(HOST, "serv/v1/column/comment/add", LeaveHandlers::add);
        router.register(HOST, "serv/v1/column/comments", LeaveHandlers::list);
    }

    /**
     * The message page of the course named by the path's last segment (404 for no such course).
     * Its script adds the "comment" bridge, lists the course's messages, and on "leave a message"
     * asks the app for its input box (comment.showCommentBox, type simple), then posts what was
     * written and lists again.
     */
    static Response page(Request request) {
        String path = request.path();
        long id;
        try {
            id = Long.parseLong(path.substring(path.lastIndexOf('/') + 1));
        } catch (NumberFormatException e) {
            id = 0;
        }
        JsonObject course = id == 0 ? null : request.store().byId("courses", id);
        if (course == null) {
            return Response.httpError(404, 404, "no such course: " + path);
        }
        // Each bridge call gets a fresh callback name: the app's answer deletes the one it calls.
        String script = "var B=window._dsbridge,N=0;function ask(m,d,f){var n='cb'+(++N);window[n]=f;"
                + "B.call(m,JSON.stringify({data:d,_dscbstub:n}))}"
                + "function api(p,b,f){ask('common.proxy',{host:'https://" + HOST + "',path:p,method:'POST',custom_headers:{},requestBody:b},f)}"
                + "B.call('common.loadProxy',JSON.stringify({data:{proxy:'comment'}}));"
                + "function list(){api('/serv/v1/column/comments',{product_id:" + id + "},function(r){var l=JSON.parse(r).data.data.list,h='';"
                + "for(var i=0;i<l.length;i++){h+='<li>'+l[i].user_name+': '+l[i].content+'</li>'}document.getElementById('msgs').innerHTML=h})}"
                + "document.getElementById('leave').onclick=function(){ask('comment.showCommentBox',{type:'simple',placeholder:'写留言'},function(r){"
                + "var m=JSON.parse(r);if(m.isSendBtnClicked==1&&m.content){api('/serv/v1/column/comment/add',{product_id:" + id + ",content:m.content},list)}})};"
                + "list();";
        return Response.raw(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + Json.str(course, "title", "") + "</title></head><body><ul id=\"msgs\"></ul><button id=\"leave\">写留言</button><script>"
                + script + "</script></body></html>");
    }

    /** product_id, content: a signed-in user's message on a course; an empty one or an unknown course is refused. */
    static Response add(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long course = request.longParam("product_id", 0);
        if (request.store().byId("courses", course) == null) {
            return Response.fail(-1, "no such course: " + course);
        }
        String content = request.str("content", "").trim();
        if (content.isEmpty()) {
            return Response.fail(-1, "empty message");
        }
        JsonObject user = request.store().userById(uid);
        JsonObject message = Json.obj("id", request.store().newId(), "product_id", course, "uid", uid,
                "user_name", user == null ? "" : Json.str(user, "nickname", ""), "content", content,
                "ctime", System.currentTimeMillis() / 1000, "like_count", 0);
        DataStore store = request.store();
        synchronized (store) {
            if (!store.root().has("course_messages") || !store.root().get("course_messages").isJsonArray()) {
                store.root().add("course_messages", new JsonArray());
            }
            store.root().getAsJsonArray("course_messages").add(message);
        }
        return Response.ok(message);
    }

    /** product_id: the course's messages, newest first, paged. */
    static Response list(Request request) {
        long course = request.longParam("product_id", 0);
        List<JsonObject> messages = new ArrayList<>();
        synchronized (request.store()) {
            for (JsonObject m : request.store().list("course_messages")) {
                if (Json.num(m, "product_id", 0) == course) {
                    messages.add(m);
                }
            }
        }
        Collections.reverse(messages);
        return Response.ok(Paging.page(messages, request));
    }
}
