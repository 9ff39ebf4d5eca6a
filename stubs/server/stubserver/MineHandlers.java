/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the mine tab's
 * profile summary (courses, certificates, coupons, balance, learning time, settings).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class MineHandlers {

    private MineHandlers() {
    }

    static void register(Router router) {
        router.register(Router.ANY_HOST, "serv/v3/user/profile", MineHandlers::profile);
    }

    /**
     * The signed-in user's summary: counts taken from data.json's "coupons" (valid = not used and
     * not past expire_time), "certificates" and "mine_owned" (course ids per uid), the rest from
     * "mine_profiles" (one entry per uid).
     */
    static Response profile(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long now = System.currentTimeMillis() / 1000;
        int valid = 0;
        int expiringSoon = 0;
        long nearest = 0;
        for (JsonObject c : request.store().list("coupons")) {
            if (Json.num(c, "uid", 0) != uid || Json.num(c, "used", 0) != 0 || Json.num(c, "expire_time", 0) <= now) {
                continue;
            }
            valid++;
            long expire = Json.num(c, "expire_time", 0);
            nearest = nearest == 0 ? expire : Math.min(nearest, expire);
            if (Json.num(c, "expire_time", 0) - now < 7 * 24 * 3600L) {
                expiringSoon++;
            }
        }
        int certificates = 0;
        for (JsonObject c : request.store().list("certificates")) {
            if (Json.num(c, "uid", 0) == uid) {
                certificates++;
            }
        }
        JsonElement owned = request.store().section("mine_owned").get(String.valueOf(uid));
        JsonElement base = request.store().section("mine_profiles").get(String.valueOf(uid));
        JsonObject p = base != null && base.isJsonObject() ? base.getAsJsonObject().deepCopy() : new JsonObject();
        p.add("certificate", Json.obj("total", certificates));
        p.add("product", Json.obj("total", owned != null && owned.isJsonArray() ? owned.getAsJsonArray().size() : 0));
        p.add("coupon", Json.obj("valid_coupons_count", valid, "expired", nearest == 0 ? null
                : Json.obj("days", (nearest - now + 86399) / 86400, "count", expiringSoon,
                        "date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(nearest * 1000)))));
        return Response.ok(p);
    }
}
