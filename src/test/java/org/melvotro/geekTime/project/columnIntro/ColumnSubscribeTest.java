package org.melvotro.geekTime.project.columnIntro;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroModel;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;
import org.melvotro.geekTimeKtx.project.pay.PaymentActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class ColumnSubscribeTest {

    /**
     * Buying the course as its buy button does: the cashier page's pay call goes to the payment
     * SDK, which answers unpaid here, so the course stays unsubscribed.
     */
    @Test
    public void anUnpaidPurchaseLeavesTheCourseUnsubscribed() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13800000001", "secret123", "").test();
        waitFor(() -> !login.values().isEmpty());
        AppFunction.loginCacheMethod(app, login.values().get(0), "13800000001", "", null);
        ColumnIntroResult intro = info();
        assertFalse(intro.getExtra().getSub().isHad_done());
        intro.setBuyType(0);
        PayUtils.INSTANCE.pay(app, intro);
        ActivityController<PaymentActivity> cashier = Robolectric.buildActivity(PaymentActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        DWebView web = cashier.get().findViewById(R.id.dWebView);
        AtomicReference<String> answer = new AtomicReference<>();
        ((CommonDsApi) web.getJavascriptObject("common")).pay("{\"orderNo\":\"o-1\",\"amount\":9900,"
                + "\"charge\":\"{\\\"channel\\\":\\\"alipay\\\",\\\"amount\\\":9900}\"}", new Answer(answer));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(cashier.get());
        ShadowActivity.IntentForResult sdk = shadow.getNextStartedActivityForResult();
        Activity sdkPage = Robolectric.buildActivity(com.pingplusplus.android.PaymentActivity.class, sdk.intent).setup().get();
        shadow.receiveResult(sdk.intent, shadowOf(sdkPage).getResultCode(), shadowOf(sdkPage).getResultIntent());
        waitFor(() -> answer.get() != null);
        assertEquals("{\"status\":\"invalid\"}", answer.get());
        assertFalse(info().getExtra().getSub().isHad_done());
    }

    private static ColumnIntroResult info() throws InterruptedException {
        TestObserver<ColumnIntroResult> info = new ColumnIntroModel().getV3ColumnIntro(100001L, true).test();
        waitFor(() -> !info.values().isEmpty());
        return info.values().get(0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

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
