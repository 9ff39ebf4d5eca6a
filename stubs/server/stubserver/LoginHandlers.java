/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the sign-in pages'
 * calls (country codes, SMS codes) and, standing in for the user's phone, an SMS inbox.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LoginHandlers {
    /** The host of the country code list and the host the SMS code requests go to. */
    static final String AREA_HOST = "account.service.example";
    static final String PASSPORT_HOST = "passport.example";
    /** Stands in for the user's phone: what the stand-in "sent" by SMS, read back by tests and the start command. */
    static final String INBOX_HOST = "sms.inbox.example";

    /** The host the preference screen after sign-in reads and saves the user's choices on. */
    static final String PREFERENCE_HOST = "account.studyhub.example";

    /** The host of the forgotten-password check and reset. */
    static final String RESET_HOST = "account.app-vendor.example";

    public static final int PHONE_ILLEGAL = -3010;
    public static final int PHONE_UNREGISTERED = -3011;
    public static final int BAD_CODE = -3020;
    public static final int NO_CHECK = -3021;
    public static final int BAD_PASSWORD = -3022;
    public static final int PASSWORD_ALREADY_SET = -3023;
    public static final int PHONE_TAKEN = -3012;
    public static final int PHONE_SAME = -3014;

    /** Last code sent to each phone ("country-cellphone"), and the messages not yet read on that phone. */
    private static final Map<String, String> SENT = new ConcurrentHashMap<>();
    private static final Map<String, String> INBOX = new ConcurrentHashMap<>();
    /** Users who passed the forgotten-password check, by the Device-Id of the device that passed it. */
    private static final Map<String, Long> RESETS = new ConcurrentHashMap<>();
    /** Users who passed the check (code to their phone, or password) that lets them change their phone. */
    private static final Map<Long, Boolean> PHONE_CHANGE = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginHandlers() {
    }

    static void register(Router router) {
        router.register(AREA_HOST, "account/cellphone/list", LoginHandlers::areaCodes);
        router.register(PASSPORT_HOST, "account/sms/code", LoginHandlers::sendLoginCode);
        router.register(INBOX_HOST, "sms/last", LoginHandlers::inbox);
        router.register(PASSPORT_HOST, "account/forgot/code", LoginHandlers::sendForgotCode);
        router.register(PASSPORT_HOST, "account/forgot/send", LoginHandlers::sendForgotCodeToOwnPhone);
        router.register(RESET_HOST, "account/forgot/verifier", LoginHandlers::forgotVerifier);
        router.register(RESET_HOST, "account/forgot/check", LoginHandlers::forgotCheckOwnPhone);
        router.register(RESET_HOST, "account/forgot/reset", LoginHandlers::forgotReset);
        router.register(AREA_HOST, "account/user/verifier", LoginHandlers::hasNoPassword);
        router.register(PASSPORT_HOST, "account/cellphone/code", LoginHandlers::sendCodeToOwnPhone);
        router.register(AccountHandlers.HOSTS, "account/cellphone/verifier", LoginHandlers::changePhoneCodeCheck);
        router.register(AccountHandlers.HOSTS, "account/cellphone/password", LoginHandlers::changePhonePasswordCheck);
        router.register(PASSPORT_HOST, "account/cellphone/newcode", LoginHandlers::sendCodeToNewPhone);
        router.register(AccountHandlers.HOSTS, "account/cellphone/update", LoginHandlers::changePhone);
        router.register(AREA_HOST, "account/user/init", LoginHandlers::initPassword);
        router.register(PASSPORT_HOST, "account/cellphone/cert-code", LoginHandlers::sendCertCode);
        router.register(AccountHandlers.HOSTS, "account/cellphone/cert-cellphone", LoginHandlers::certCellphone);
        router.register(PREFERENCE_HOST, "account/user/preference-list", AccountHandlers::preferenceList);
        router.register(PREFERENCE_HOST, "account/user/preference-save", AccountHandlers::preferenceSave);
    }

    /** data.json's "area_codes": [{cn, en, code}], in its order. */
    static Response areaCodes(Request request) {
        return Response.ok(request.store().root().get("area_codes"));
    }

    /**
     * Sends a fresh 6-digit login code to the phone; it becomes the code account/sms/login takes
     * for that user. The answer carries no code, only that it was sent.
     */
    static Response sendLoginCode(Request request) {
        String cellphone = request.str("cellphone", "");
        if (!cellphone.matches("\\d{5,15}")) {
            return Response.fail(PHONE_ILLEGAL, "手机号格式错误");
        }
        String code = issue(request.str("country", "86"), cellphone);
        JsonObject user = request.store().userByPhone(cellphone);
        if (user != null) {
            synchronized (request.store()) {
                user.addProperty("sms_code", code);
            }
        }
        return Response.ok("");
    }

    /**
     * SMS login of a phone no user has: with the code last sent to it, a new user is made for the
     * phone and signed in; the answer says so with type "register".
     */
    static Response smsSignUp(Request request) {
        String country = request.str("country", "86");
        String cellphone = request.str("cellphone", "");
        if (!cellphone.matches("\\d{5,15}") || !takeCode(country, cellphone, request.str("code", null))) {
            return Response.fail(AccountHandlers.BAD_LOGIN, "验证码错误");
        }
        JsonObject user;
        synchronized (request.store()) {
            if (request.store().userByPhone(cellphone) != null) {
                return Response.fail(PHONE_TAKEN, "手机号已注册");
            }
            long uid = 1000;
            for (JsonObject u : request.store().list("users")) {
                uid = Math.max(uid, Json.num(u, "uid", 0));
            }
            uid++;
            user = Json.obj("uid", uid, "cellphone", cellphone, "country", Long.parseLong(country), "password", "",
                    "nickname", "用户" + cellphone.substring(cellphone.length() - 4), "avatar", "",
                    "ucode", "U" + uid, "cert", 0, "is_student", 0);
            request.store().root().getAsJsonArray("users").add(user);
        }
        JsonObject answer = request.store().publicUser(user);
        answer.addProperty("type", "register");
        String ticket = request.store().login(Json.num(user, "uid", 0));
        return Response.ok(answer)
                .header("Set-Ticket", ticket)
                .header("Set-Cookie", "GCESS=" + ticket + "; Path=/; HttpOnly");
    }

    /** The unread code sent to ?country=&cellphone=, as the phone shows it; reading it marks it read. */
    static Response inbox(Request request) {
        String code = INBOX.remove(request.str("country", "86") + "-" + request.str("cellphone", ""));
        return code == null ? Response.fail(404, "no message") : Response.ok(Json.obj("code", code));
    }

    static String issue(String country, String cellphone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        SENT.put(country + "-" + cellphone, code);
        INBOX.put(country + "-" + cellphone, code);
        return code;
    }

    /** True when code is the last one sent to the phone; a code is good once. */
    static boolean takeCode(String country, String cellphone, String code) {
        return code != null && SENT.remove(country + "-" + cellphone, code);
    }

    /** Forgotten password, step 1: a code to a registered phone. */
    static Response sendForgotCode(Request request) {
        String cellphone = request.str("cellphone", "");
        if (request.store().userByPhone(cellphone) == null) {
            return Response.fail(PHONE_UNREGISTERED, "手机号未注册");
        }
        issue(request.str("country", "86"), cellphone);
        return Response.ok("");
    }

    /** The same for the signed-in user, to the phone on the account. */
    static Response sendForgotCodeToOwnPhone(Request request) {
        JsonObject user = request.store().userById(request.uid());
        if (user == null) {
            return AccountHandlers.notLoggedIn();
        }
        issue(Json.str(user, "country", "86"), Json.str(user, "cellphone", ""));
        return Response.ok("");
    }

    /** Step 2: the phone and the code sent to it; passing lets this device reset that user's password. */
    static Response forgotVerifier(Request request) {
        String country = request.str("country", "86");
        String cellphone = request.str("cellphone", "");
        JsonObject user = request.store().userByPhone(cellphone);
        if (user == null) {
            return Response.fail(PHONE_UNREGISTERED, "手机号未注册");
        }
        if (!takeCode(country, cellphone, request.str("code", null))) {
            return Response.fail(BAD_CODE, "验证码错误");
        }
        RESETS.put(device(request), Json.num(user, "uid", 0));
        return Response.ok("");
    }

    /** Step 2 for the signed-in user: the code sent to the account's phone. */
    static Response forgotCheckOwnPhone(Request request) {
        JsonObject user = request.store().userById(request.uid());
        if (user == null) {
            return AccountHandlers.notLoggedIn();
        }
        if (!takeCode(Json.str(user, "country", "86"), Json.str(user, "cellphone", ""), request.str("code", null))) {
            return Response.fail(BAD_CODE, "验证码错误");
        }
        RESETS.put(device(request), Json.num(user, "uid", 0));
        return Response.ok("");
    }

    /** Step 3: the new password (6 to 32 characters) for the user this device checked; once. */
    static Response forgotReset(Request request) {
        Long uid = RESETS.get(device(request));
        if (uid == null) {
            return Response.fail(NO_CHECK, "请先验证手机号");
        }
        String password = request.str("password", "");
        if (password.length() < 6 || password.length() > 32) {
            return Response.fail(BAD_PASSWORD, "密码长度为6-32位");
        }
        JsonObject user = request.store().userById(uid);
        synchronized (request.store()) {
            user.addProperty("password", password);
        }
        RESETS.remove(device(request));
        return Response.ok("");
    }

    private static String device(Request request) {
        String id = request.header("Device-Id");
        return id == null ? "" : id;
    }

    /** Whether the signed-in user has no password yet: {"verifier": 1} then, else 0. */
    static Response hasNoPassword(Request request) {
        JsonObject user = request.store().userById(request.uid());
        if (user == null) {
            return AccountHandlers.notLoggedIn();
        }
        return Response.ok(Json.obj("verifier", Json.str(user, "password", "").isEmpty() ? 1 : 0));
    }

    /** Sets the first password of a signed-in user who has none (6 to 32 characters). */
    static Response initPassword(Request request) {
        JsonObject user = request.store().userById(request.uid());
        if (user == null) {
            return AccountHandlers.notLoggedIn();
        }
        String password = request.str("password", "");
        if (password.length() < 6 || password.length() > 32) {
            return Response.fail(BAD_PASSWORD, "密码长度为6-32位");
        }
        synchronized (request.store()) {
            if (!Json.str(user, "password", "").isEmpty()) {
                return Response.fail(PASSWORD_ALREADY_SET, "已设置过密码");
            }
            user.addProperty("password", password);
        }
        return Response.ok(Json.obj("uid", Json.num(user, "uid", 0), "ucode", Json.str(user, "ucode", "")));
    }

    /** A code to the signed-in user's own phone (the old one, before a change). */
    static Response sendCodeToOwnPhone(Request request) {
        return sendForgotCodeToOwnPhone(request);
    }

    /** Change phone, check by the code sent to the current phone. */
    static Response changePhoneCodeCheck(Request request) {
        JsonObject user = request.store().userById(request.uid());
        if (user == null) {
            return AccountHandlers.notLoggedIn();
        }
        if (!takeCode(Json.str(user, "country", "86"), Json.str(user, "cellphone", ""), request.str("code", null))) {
            return Response.fail(BAD_CODE, "验证码错误");
        }
        PHONE_CHANGE.put(Json.num(user, "uid", 0), true);
        return Response.ok("");
    }

    /** Change phone, check by the account's password. */
    static Response changePhonePasswordCheck(Request request) {
        JsonObject user = request.store().userById(request.uid());
        if (user == null) {
            return AccountHandlers.notLoggedIn();
        }
        String password = Json.str(user, "password", "");
        if (password.isEmpty() || !password.equals(request.str("password", null))) {
            return Response.fail(AccountHandlers.BAD_LOGIN, "密码错误");
        }
        PHONE_CHANGE.put(Json.num(user, "uid", 0), true);
        return Response.ok("");
    }

    /** A code to the new phone; it must be free and not the current one. */
    static Response sendCodeToNewPhone(Request request) {
        JsonObject user = request.store().userById(request.uid());
        if (user == null) {
            return AccountHandlers.notLoggedIn();
        }
        String cellphone = request.str("cellphone", "");
        if (!cellphone.matches("\\d{5,15}")) {
            return Response.fail(PHONE_ILLEGAL, "手机号格式错误");
        }
        JsonObject owner = request.store().userByPhone(cellphone);
        if (owner == user) {
            return Response.fail(PHONE_SAME, "与当前手机号相同");
        }
        if (owner != null) {
            return Response.fail(PHONE_TAKEN, "手机号已注册");
        }
        issue(request.str("country", "86"), cellphone);
        return Response.ok("");
    }

    /** Real-name check, step 1: a code to the phone the signed-in user names; a phone of another user is refused. */
    static Response sendCertCode(Request request) {
        JsonObject user = request.store().userById(request.uid());
        if (user == null) {
            return AccountHandlers.notLoggedIn();
        }
        String cellphone = request.str("cellphone", "");
        if (!cellphone.matches("\\d{5,15}")) {
            return Response.fail(PHONE_ILLEGAL, "手机号格式错误");
        }
        JsonObject owner = request.store().userByPhone(cellphone);
        if (owner != null && owner != user) {
            return Response.fail(PHONE_TAKEN, "手机号已注册");
        }
        issue(request.str("country", "86"), cellphone);
        return Response.ok("");
    }

    /** Step 2: the phone and its code; the user is then verified (cert 1) with that phone on the account. */
    static Response certCellphone(Request request) {
        JsonObject user = request.store().userById(request.uid());
        if (user == null) {
            return AccountHandlers.notLoggedIn();
        }
        String country = request.str("country", "86");
        String cellphone = request.str("cellphone", "");
        if (!takeCode(country, cellphone, request.str("code", null))) {
            return Response.fail(BAD_CODE, "验证码错误");
        }
        synchronized (request.store()) {
            JsonObject owner = request.store().userByPhone(cellphone);
            if (owner != null && owner != user) {
                return Response.fail(PHONE_TAKEN, "手机号已注册");
            }
            user.addProperty("cellphone", cellphone);
            user.addProperty("country", Long.parseLong(country));
            user.addProperty("cert", 1);
        }
        return Response.ok(Json.obj("cert", 1));
    }

    /** The new phone and its code, after a check; the account then signs in with the new phone. */
    static Response changePhone(Request request) {
        JsonObject user = request.store().userById(request.uid());
        if (user == null) {
            return AccountHandlers.notLoggedIn();
        }
        long uid = Json.num(user, "uid", 0);
        if (!PHONE_CHANGE.containsKey(uid)) {
            return Response.fail(NO_CHECK, "请先验证身份");
        }
        String country = request.str("country", "86");
        String cellphone = request.str("cellphone", "");
        if (!takeCode(country, cellphone, request.str("code", null))) {
            return Response.fail(BAD_CODE, "验证码错误");
        }
        synchronized (request.store()) {
            if (request.store().userByPhone(cellphone) != null) {
                return Response.fail(PHONE_TAKEN, "手机号已注册");
            }
            user.addProperty("cellphone", cellphone);
            user.addProperty("country", Long.parseLong(country));
        }
        PHONE_CHANGE.remove(uid);
        return Response.ok(request.store().publicUser(user));
    }
}
