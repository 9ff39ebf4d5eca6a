/*
 * Stand-in for the app's back-end servers, which can't be reached from here: QR-code login. A web
 * page asks for a code and polls it; the signed-in app scans the code, shows where the page is and
 * confirms the login.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class QrLoginHandlers {
    public static final int QR_EXPIRED = -3060;
    public static final int QR_NOT_SCANNED = -3061;

    /** How long a code can be scanned and confirmed. */
    static final long LIFETIME_SECONDS = 300;

    private static final Pattern TOKEN = Pattern.compile("[?&]qr_token=([0-9a-f]{32})");
    /** The codes the web pages asked for, by token: {created, expired, device, os, ip, ..., scanned_by, uid}. */
    private static final Map<String, JsonObject> CODES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private QrLoginHandlers() {
    }

    static void register(Router router) {
        router.register(AccountHandlers.HOSTS, "account/qrcode/create", QrLoginHandlers::create);
        router.register(AccountHandlers.HOSTS, "account/qrcode/check", QrLoginHandlers::check);
        router.register(AccountHandlers.HOSTS, "account/qrcode/scan", QrLoginHandlers::scan);
        router.register(AccountHandlers.HOSTS, "account/qrcode/login", QrLoginHandlers::login);
    }

    /** The web page's request: a new code; the page shows {content} as the QR image. */
    static Response create(Request request) {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject code = Json.obj("qr_token", token.toString(), "created", now, "expired", now + LIFETIME_SECONDS,
                "device", request.str("device", "web"), "device_id", request.str("device_id", ""),
                "device_des", request.str("device_des", "浏览器"), "is_device", false, "random", token.substring(0, 6),
                "os", request.str("os", "Windows"), "ip", request.str("ip", "127.0.0.1"),
                "province", request.str("province", "北京"), "city", request.str("city", "北京"),
                "scan_time", 0, "scan_device", "", "uid", 0);
        CODES.put(token.toString(), code);
        return Response.ok(Json.obj("qr_token", token.toString(),
                "content", "https://account.example/qrlogin?qr_token=" + token));
    }

    /** The web page's poll: status 0 waiting, 1 scanned, 2 confirmed (with the uid and the page's ticket). */
    static Response check(Request request) {
        JsonObject code = live(request.str("qr_token", ""));
        if (code == null) {
            return Response.fail(QR_EXPIRED, "二维码已失效");
        }
        long uid = Json.num(code, "uid", 0);
        int status = uid > 0 ? 2 : Json.num(code, "scan_time", 0) > 0 ? 1 : 0;
        return Response.ok(Json.obj("status", status, "uid", uid, "ticket", Json.str(code, "ticket", "")));
    }

    /**
     * The app's scan: a login code answers type qr_token with where the page is; another link
     * answers type url, any other text type undefined.
     */
    static Response scan(Request request) {
        JsonObject user = request.store().userById(request.uid());
        if (user == null) {
            return AccountHandlers.notLoggedIn();
        }
        String data = request.str("data", "");
        Matcher m = TOKEN.matcher(data);
        if (!m.find()) {
            return Response.ok(Json.obj("type", data.matches("https?://.+") ? "url" : "undefined", "data", data));
        }
        JsonObject code = live(m.group(1));
        if (code == null) {
            return Response.fail(QR_EXPIRED, "二维码已失效");
        }
        JsonObject info;
        synchronized (code) {
            code.addProperty("scan_time", (int) (System.currentTimeMillis() / 1000 - Json.num(code, "created", 0)) + 1);
            String device = request.header("Device-Id");
            code.addProperty("scan_device", device == null ? "" : device);
            code.addProperty("scanned_by", Json.num(user, "uid", 0));
            info = code.deepCopy();
        }
        info.remove("uid");
        info.remove("scanned_by");
        info.remove("ticket");
        return Response.ok(Json.obj("type", "qr_token", "data", "", "info", info));
    }

    /** The app's confirm: the user who scanned the code signs the web page in. */
    static Response login(Request request) {
        JsonObject user = request.store().userById(request.uid());
        if (user == null) {
            return AccountHandlers.notLoggedIn();
        }
        JsonObject code = live(request.str("qr_token", ""));
        if (code == null) {
            return Response.fail(QR_EXPIRED, "二维码已失效");
        }
        long uid = Json.num(user, "uid", 0);
        synchronized (code) {
            if (Json.num(code, "scanned_by", 0) != uid) {
                return Response.fail(QR_NOT_SCANNED, "请先扫描二维码");
            }
            String ticket = request.store().login(uid);
            code.addProperty("uid", uid);
            code.addProperty("ticket", ticket);
            return Response.ok(Json.obj("oss_token", ticket));
        }
    }

    /** The code for the token while it can still be used, else null (an expired one is dropped). */
    private static JsonObject live(String token) {
        JsonObject code = CODES.get(token);
        if (code != null && Json.num(code, "expired", 0) < System.currentTimeMillis() / 1000) {
            CODES.remove(token);
            return null;
        }
        return code;
    }
}
