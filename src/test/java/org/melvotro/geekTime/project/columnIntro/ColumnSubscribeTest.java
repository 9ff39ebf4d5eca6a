/*
 * Drives a purchase of course 100001 through the course page and the web cashier, checking the
 * subscription flag through the course-info model before and after. The course page is built from
 * the intent comeIn starts, and price polls the buy bar until it shows a price. Tapping buy
 * records a PaymentActivity intent. The cashier's DWebView exposes a "common" JavaScript object
 * whose pay call starts the payment SDK's activity for result. That result is handed back through
 * ShadowActivity.receiveResult, and Answer captures the JSON string the bridge returns.
 */
package org.melvotro.geekTime.project.columnIntro;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.core.rxcore.RxManager;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.framework.application.RxBusKey;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroModel;
import org.melvotro.geekTimeKtx.project.pay.PaymentActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicReference;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.melvotro.geekTime.Finger.tap;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class ColumnSubscribeTest {

    /**
     * Buying an on-sale course from its page: the buy button opens the cashier page, whose pay call
     * goes to the payment SDK, which answers unpaid here, so the course stays unsubscribed.
     */
    @Test
    public void anUnpaidPurchaseLeavesTheCourseUnsubscribed() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        new RxManager().post(RxBusKey.NOTIFY_APP_INIT, "app_init"); // the consent dialog's accept
        SignIn.as(app, "13800000004", "moving44");
        // The reader must start unsubscribed, so the same check at the end shows the unpaid flow
        // changed nothing.
        assertFalse(info().getExtra().getSub().isHad_done());
        ColumnIntroActivity.comeIn(app, 100001L, false, false);
        ColumnIntroActivity page = Robolectric.buildActivity(ColumnIntroActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        // price returns "" until the bar is shown and laid out, so waiting for "99" and then
        // asserting "¥99" separates loading from a wrong format.
        waitFor(() -> price(page).contains("99"));
        assertEquals("¥99", price(page));
        tap(shownView(page.getWindow().getDecorView(), R.id.llSingleSubBtn));
        // Under Robolectric a tap only records the started intent, so the cashier is built from it
        // explicitly.
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        ActivityController<PaymentActivity> cashier = Robolectric.buildActivity(PaymentActivity.class, pay).setup();
        DWebView web = cashier.get().findViewById(R.id.dWebView);
        // The pay argument is a JSON object whose charge field is another JSON object serialized
        // into a string, hence the doubled escaping.
        AtomicReference<String> answer = new AtomicReference<>();
        ((CommonDsApi) web.getJavascriptObject("common")).pay("{\"orderNo\":\"o-1\",\"amount\":9900,"
                + "\"charge\":\"{\\\"channel\\\":\\\"alipay\\\",\\\"amount\\\":9900}\"}", new Answer(answer));
        // Runs the bridge's posted work so the SDK activity has been requested before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(cashier.get());
        // The SDK page is built from the captured intent only to read the result code and intent
        // it sets during setup; receiveResult delivers them to the cashier's onActivityResult.
        ShadowActivity.IntentForResult sdk = shadow.getNextStartedActivityForResult();
        Activity sdkPage = Robolectric.buildActivity(com.pingplusplus.android.PaymentActivity.class, sdk.intent).setup().get();
        shadow.receiveResult(sdk.intent, shadowOf(sdkPage).getResultCode(), shadowOf(sdkPage).getResultIntent());
        // The bridge answers asynchronously after the result is handled, so the reference is
        // polled.
        waitFor(() -> answer.get() != null);
        assertEquals("{\"status\":\"invalid\"}", answer.get());
        assertFalse(info().getExtra().getSub().isHad_done());
    }

    /** The shown buy bar's price, or "" while it has none. */
    private static String price(ColumnIntroActivity page) {
        View price = shownView(page.getWindow().getDecorView(), R.id.tvSingleSubPrice);
        return price == null ? "" : ((TextView) price).getText().toString();
    }

    /** The shown view with that id (the page stacks a fragment per load; the top one is shown last). */
    private static View shownView(View root, int id) {
        // Walks children first to last and keeps the latest match, so a matching descendant
        // overrides a matching parent and the last-drawn one wins. A view counts only when isShown
        // and its width is above zero, which skips views not yet laid out. The result is null when
        // nothing matches.
        View found = null;
        if (root.getId() == id && root.isShown() && root.getWidth() > 0) {
            found = root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View inChild = shownView(((ViewGroup) root).getChildAt(i), id);
                if (inChild != null) {
                    found = inChild;
                }
            }
        }
        return found;
    }

    /**
     * Each call subscribes a fresh course-info request; an error never fills values, so only a
     * real answer ends the wait.
     */
    private static ColumnIntroResult info() throws InterruptedException {
        TestObserver<ColumnIntroResult> info = new ColumnIntroModel().getV3ColumnIntro(100001L, true).test();
        waitFor(() -> !info.values().isEmpty());
        return info.values().get(0);
    }

    /**
     * Keeps only the string result from the bridge; the no-argument complete and progress updates
     * are ignored, so an answer without a value leaves the reference null.
     */
    private static final class Answer implements CompletionHandler<String> {
        private final AtomicReference<String> into;

        Answer(AtomicReference<String> into) {
            this.into = into;
        }

        @Override
        public void complete(String retValue) {
            into.set(retValue);
        }

        @Override
        public void complete() {
        }

        @Override
        public void setProgressData(String value) {
        }
    }
}
