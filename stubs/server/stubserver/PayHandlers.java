/*
 * Stand-in for the app's back-end servers, which can't be reached from here: orders and their
 * charges (a charge for a course's sku makes an unpaid order; verifying tells whether it is paid).
 * No payment channel is reachable, so nothing here marks an order paid.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PayHandlers {

    /** Per data store: the orders by order number. */
    private static final Map<DataStore, Map<String, JsonObject>> ORDERS = Collections.synchronizedMap(new WeakHashMap<>());

    private PayHandlers() {
    }

    static void register(Router router) {
        router.register(Router.ANY_HOST, "serv/v1/charge/initpay", PayHandlers::initPay);
        router.register(Router.ANY_HOST, "serv/v1/order/verify", PayHandlers::verify);
    }

    private static Map<String, JsonObject> orders(Request request) {
        synchronized (ORDERS) {
            return ORDERS.computeIfAbsent(request.store(), k -> new HashMap<>());
        }
    }

    /**
     * sku (a course id), channel: a new unpaid order of the signed-in user for the course's sale
     * price; answers order_no and ident, the charge the payment SDK takes.
     */
    static Response initPay(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        long sku = request.longParam("sku", 0);
        JsonObject course = request.store().byId("courses", sku);
        if (course == null) {
            return Response.fail(-1, "no such sku: " + sku);
        }
        long amount = course.has("price") && course.get("price").isJsonObject()
                ? Json.num(course.getAsJsonObject("price"), "sale", 0) : 0;
        String orderNo = "GT" + request.store().newId();
        String channel = request.str("channel", "alipay");
        JsonObject order = Json.obj("order_no", orderNo, "uid", uid, "sku", sku, "amount", amount,
                "channel", channel, "paid", false, "ctime", System.currentTimeMillis() / 1000);
        orders(request).put(orderNo, order);
        JsonObject charge = Json.obj("id", "ch_" + orderNo, "object", "charge", "livemode", false,
                "order_no", orderNo, "amount", amount, "channel", channel, "currency", "cny",
                "subject", Json.str(course, "title", ""), "paid", false);
        return Response.ok(Json.obj("order_no", orderNo, "ident", Json.text(charge)));
    }

    /** order_no: whether the signed-in user's order is paid. */
    static Response verify(Request request) {
        long uid = request.uid();
        if (uid == 0) {
            return AccountHandlers.notLoggedIn();
        }
        JsonObject order = orders(request).get(request.str("order_no", ""));
        if (order == null || Json.num(order, "uid", 0) != uid) {
            return Response.fail(-1, "no such order");
        }
        return Response.ok(Json.obj("order_no", Json.str(order, "order_no", ""), "paid",
                order.get("paid").getAsBoolean()));
    }
}
