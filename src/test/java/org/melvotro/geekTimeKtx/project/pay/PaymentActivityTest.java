/*
 * One Robolectric test drives the payment page through its JavaScript bridge, as the cashier
 * script would. It takes the `_dsbridge` object from the DWebView's shadow and invokes its
 * call(method, json) by reflection, with `_dscbstub` naming the callback the app must answer.
 * answer() reads that callback's argument out of the last script the app evaluated. The order is
 * made, paid and verified in turn, and the later steps use the order number the first step
 * returned.
 */
package org.melvotro.geekTimeKtx.project.pay;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The payment page (PaymentActivity, opened by PayUtils.pay): its cashier page makes an order on
 * the stand-in through the bridge's proxy, pays it through the bridge's pay (the Ping++ stand-in,
 * which answers unpaid), and the order stays unpaid.
 */
@RunWith(AppTestRunner.class)
public class PaymentActivityTest {

    @Test
    public void paymentGoesThroughThePaymentStandInAndTheOrderStaysUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        PayUtils.INSTANCE.pay(app, "{\"sku\":100001}");
        PaymentActivity page = Robolectric.buildActivity(PaymentActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowWebView web = shadowOf((DWebView) page.findViewById(R.id.dWebView));
        Object bridge = web.getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);

        call.invoke(bridge, "common.proxy", "{\"data\":{\"host\":\"https://time.example\",\"path\":\"/serv/v1/charge/initpay\","
                + "\"method\":\"POST\",\"custom_headers\":{},\"requestBody\":{\"sku\":100001,\"channel\":\"alipay\"}},\"_dscbstub\":\"onOrder\"}");
        // The reply nests the server's body under data inside the callback's own data.
        JSONObject order = answer(web, "onOrder").getJSONObject("data").getJSONObject("data");
        String orderNo = order.getString("order_no");

        JSONObject pay = new JSONObject().put("orderNo", orderNo).put("amount", 9900).put("charge", order.getString("ident")).put("agreement", 0);
        call.invoke(bridge, "common.pay", new JSONObject().put("data", pay).put("_dscbstub", "onPaid").toString());
        // Lets the pay handler run, which starts the payment SDK's activity for a result.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult sdk = shadowOf(page).getNextStartedActivityForResult();
        // The SDK activity is built from that intent, and the result it set is handed back to the
        // payment page as its activity result.
        Activity sdkPage = Robolectric.buildActivity(com.pingplusplus.android.PaymentActivity.class, sdk.intent).setup().get();
        Intent result = shadowOf(sdkPage).getResultIntent();
        shadowOf(page).receiveResult(sdk.intent, shadowOf(sdkPage).getResultCode(), result);
        assertEquals("invalid", answer(web, "onPaid").getString("status"));

        call.invoke(bridge, "common.proxy", "{\"data\":{\"host\":\"https://cashier.example\",\"path\":\"/serv/v1/order/verify\","
                + "\"method\":\"POST\",\"custom_headers\":{},\"requestBody\":{\"order_no\":\"" + orderNo + "\"}},\"_dscbstub\":\"onVerify\"}");
        JSONObject verify = answer(web, "onVerify").getJSONObject("data").getJSONObject("data");
        assertEquals(orderNo, verify.getString("order_no"));
        assertTrue(!verify.getBoolean("paid"));
    }

    /** The argument the page's callback was called with, once the app evaluated that call. */
    private static JSONObject answer(ShadowWebView web, String callback) throws Exception {
        // Matching the quoted callback name picks the script that answers this call, not an
        // earlier one.
        waitFor(() -> web.getLastEvaluatedJavascript() != null && web.getLastEvaluatedJavascript().contains("\"" + callback + "\""));
        String js = web.getLastEvaluatedJavascript();
        // Adding 8, the length of if(f){f(, puts from on the first character of the argument.
        int from = js.indexOf("if(f){f(") + 8;
        // Wrapping the argument as a JSON field lets one parser accept it whether the app sent a
        // string literal or an object; a string is then parsed again for its contents.
        Object arg = new JSONObject("{\"a\":" + js.substring(from, js.indexOf(");", from)) + "}").get("a");
        return new JSONObject(arg instanceof String ? (String) arg : arg.toString());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of moving the main looper 50 ms ahead and sleeping 30 ms; it returns
        // without failing, so a timeout shows up in the assertions.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(30);
        }
    }
}
