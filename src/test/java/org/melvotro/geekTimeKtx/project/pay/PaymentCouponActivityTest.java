/*
 * One Robolectric test opens the payment coupons page through RouterUtil's route and checks which
 * page its web view loaded. It then plays the page script's init call over the bridge and taps the
 * title-bar action to check that the app calls back into the page.
 */
package org.melvotro.geekTimeKtx.project.pay;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The payment coupons page (route paymentCoupon): the cashier's coupon page, whose title-bar action opens its exchange form. */
@RunWith(AppTestRunner.class)
public class PaymentCouponActivityTest {

    @Test
    public void couponRouteOpensTheCouponPageAndExchangeAsksThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RouterUtil.rootPresenterActivity(app, "time://paymentCoupon");
        PaymentCouponActivity page = Robolectric.buildActivity(PaymentCouponActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Runs the main looper's pending work so the first load is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWebView web = shadowOf((DWebView) page.findViewById(R.id.dWebView));
        assertEquals("https://cashier.example/select", web.getLastLoadedUrl());

        // The page's script tells the bridge it is ready, as it does once loaded.
        Object bridge = web.getJavascriptInterface("_dsbridge");
        // The bridge's class may not be public, hence setAccessible before invoking.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "_dsb.dsinit", "{\"data\":null}");
        // The right title text is read after init, through the page's data binding.
        TextView exchange = page.getDataBinding().titleBar.tvTitleRight;
        assertEquals("兑换礼券", exchange.getText().toString());
        page.getDataBinding().titleBar.rlTitleTvRight.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The evaluated script is passed as the failure message, so a mismatch shows what was run.
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().contains("showExchangeModal"));
    }
}
