/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the account
 * service (login, user info, device token, the user's preference settings).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AccountHandlers {
    /** The account hosts: the older clients' base URL and the Kotlin clients' one. */
    static final String[] HOSTS = {"account.example", "account.studyapp.example"};

    /** Error codes the app knows: not signed in, and wrong phone or password. */
    public static final int NOT_LOGGED_IN = -3050;
    public static final int BAD_LOGIN = -3031;

    private AccountHandlers() {
    }

    static void register(Router router) {
        router.register(HOSTS, "account/ticket/login", AccountHandlers::passwordLogin);
        router.register(HOSTS, "account/sms/login", AccountHandlers::smsLogin);
        router.register(HOSTS, "account/user", AccountHandlers::user);
        router.register(Router.ANY_HOST, "account/device/token", AccountHandlers::deviceToken);
        router.register(HOSTS, "account/user/preference-list", AccountHandlers::preferenceList);
        router.register(HOSTS, "account/user/preference-list2", AccountHandlers::preferenceList);
        router.register(HOSTS, "account/user/preference-save", AccountHandlers::preferenceSave);
    }

    /** The signed-in user's id; callers answer {@link #notLoggedIn()} when it is 0. */
    static long uid(Request request) {
        return request.uid();
    }

    static Response notLoggedIn() {
        return Response.fail(NOT_LOGGED_IN, "请先登录");
    }

    /** cellphone + password against data.json's users; answers the user and the ticket. */
    static Response passwordLogin(Request request) {
        JsonObject user = request.store().userByPhone(request.str("cellphone", null));
        String password = request.str("password", null);
        if (user == null || password == null || !password.equals(Json.str(user, "password", null))) {
            return Response.fail(BAD_LOGIN, "手机号或密码错误");
        }
        return loggedIn(request, user);
    }

    /** cellphone + code; the code that passes is the user's sms_code in data.json. */
    static Response smsLogin(Request request) {
        JsonObject user = request.store().userByPhone(request.str("cellphone", null));
        if (user == null) {
            return LoginHandlers.smsSignUp(request);
        }
        String code = request.str("code", null);
        if (user == null || code == null || !code.equals(Json.str(user, "sms_code", null))) {
            return Response.fail(BAD_LOGIN, "验证码错误");
        }
        return loggedIn(request, user);
    }

    /**
     * The ticket goes back the two ways the app takes it: header Set-Ticket (read by its ticket
     * interceptor and then sent as header Ticket) and cookie GCESS (for its web views).
     */
    private static Response loggedIn(Request request, JsonObject user) {
        String ticket = request.store().login(Json.num(user, "uid", 0));
        return Response.ok(request.store().publicUser(user))
                .header("Set-Ticket", ticket)
                .header("Set-Cookie", "GCESS=" + ticket + "; Path=/; HttpOnly");
    }

    static Response user(Request request) {
        long uid = uid(request);
        if (uid == 0) {
            return notLoggedIn();
        }
        JsonObject user = request.store().userById(uid);
        return user == null ? notLoggedIn() : Response.ok(request.store().publicUser(user));
    }

    /**
     * Gives the device a push token, the same one on every call from that device; a signed-in
     * user's message and privacy settings sent along (shot_message, recommend: 1 or 0) are kept on the user.
     */
    static Response deviceToken(Request request) {
        JsonObject signedIn = request.store().userById(uid(request));
        for (String setting : new String[]{"shot_message", "recommend"}) {
            if (signedIn != null && request.has(setting)) {
                signedIn.addProperty(setting, request.intParam(setting, 1));
            }
        }
        String deviceId = request.header("Device-Id");
        String token = request.store().deviceToken(deviceId);
        if (token == null) {
            token = request.store().saveDeviceToken(deviceId, "dt" + Long.toHexString(request.store().newId())
                    + Integer.toHexString(deviceId == null ? 0 : deviceId.hashCode()));
        }
        return Response.ok(token);
    }

    /**
     * data.json's "preferences" (one group per key) with is_selected from what the user saved
     * through preference-save (comma separated item ids per key).
     */
    static Response preferenceList(Request request) {
        long uid = uid(request);
        if (uid == 0) {
            return notLoggedIn();
        }
        JsonObject saved = request.store().settings(uid);
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : request.store().section("preferences").entrySet()) {
            JsonObject group = e.getValue().getAsJsonObject().deepCopy();
            group.addProperty("key", e.getKey());
            Set<String> chosen = new HashSet<>(Arrays.asList(Json.str(saved, e.getKey(), "").split(",")));
            JsonElement items = group.get("items");
            if (items != null && items.isJsonArray()) {
                for (JsonElement item : items.getAsJsonArray()) {
                    JsonObject io = item.getAsJsonObject();
                    io.addProperty("is_selected", chosen.contains(Json.str(io, "id", "")) ? 1 : 0);
                }
            }
            out.add(e.getKey(), group);
        }
        return Response.ok(out);
    }

    static Response preferenceSave(Request request) {
        long uid = uid(request);
        if (uid == 0) {
            return notLoggedIn();
        }
        JsonObject values = new JsonObject();
        for (String key : request.store().section("preferences").keySet()) {
            if (request.params().has(key)) {
                values.addProperty(key, request.str(key, ""));
            }
        }
        request.store().saveSettings(uid, values);
        return Response.ok(Json.obj("uid", String.valueOf(uid)));
    }
}
