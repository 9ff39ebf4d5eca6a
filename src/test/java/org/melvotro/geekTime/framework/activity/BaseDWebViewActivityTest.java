/*
 * Tests that a page opened through the app's web activity can make bridge calls. It signs in,
 * starts the activity from the intent that comeIn fires, checks the loaded URL, then calls the
 * bridge's call method by reflection, the way page script would. The proxy answer arrives later as
 * evaluated JavaScript, so waitFor drives the main looper until some script has run, while the
 * getUserDetail result is returned directly.
 */
package org.melvotro.geekTime.framework.activity;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class BaseDWebViewActivityTest {

    /**
     * The stand-in's profile page opens in the app's web activity; its bridge call common.proxy
     * (the call its script makes) goes through the app's proxy to the stand-in and the answer
     * reaches the page's callback; a synchronous call (getUserDetail) answers at once.
     */
    @Test
    public void h5PageOpensAndItsProxyBridgeCallIsAnswered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");

        String url = "https://h5.learning.example/page?name=profile";
        BaseDWebViewActivity.comeIn(app, url);
        // The activity is built from the intent recorded as the next started one, so comeIn must
        // run first.
        BaseDWebViewActivity<?, ?> page = Robolectric.buildActivity(BaseDWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        DWebView web = page.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(url, shadow.getLastLoadedUrl());

        Object bridge = shadow.getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // setAccessible lets the public method be invoked even when its declaring class is not
        // public.
        call.setAccessible(true);
        // The _dscbstub value names the window function the later answer is passed to, which the
        // assertion on the evaluated script checks.
        String sync = (String) call.invoke(bridge, "common.proxy",
                "{\"data\":{\"host\":\"https://account.example\",\"path\":\"/account/user\",\"method\":\"POST\",\"custom_headers\":{},\"requestBody\":{}},\"_dscbstub\":\"onProfile\"}");
        assertEquals("{\"code\":0}", sync);
        waitFor(() -> shadow.getLastEvaluatedJavascript() != null);
        String answer = shadow.getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("try{var f=window[\"onProfile\"];if(f){f("));
        assertTrue(answer, answer.contains("Test Learner"));

        String user = (String) call.invoke(bridge, "common.getUserDetail", "{\"data\":null}");
        assertTrue(user, user.startsWith("{\"code\":0,\"data\":{") && user.contains("13800000001"));
    }

    /**
     * Each round advances the main looper 50 ms and sleeps 30 ms of real time so background work
     * can post back. It stops after 100 rounds or on interrupt without failing, leaving the
     * caller's assertions to report a timeout.
     */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
