/*
 * Drives the complaint screen from its route to its submit button under Robolectric. The route
 * string goes to the router, and the activity it starts is built from the captured intent. The
 * test then checks the web view's loaded address and the title button's text. Finally it plays the
 * page's side of the JavaScript bridge by calling the registered bridge object reflectively, so
 * the native submit click has a ready page to evaluate script into.
 */
package org.melvotro.geekTime.project.tribe.channel;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class ComplaintActivityTest {

    /** A complaint about a post by its route: the complaint page for that post, and "submit" hands over to the page's submit handler. */
    @Test
    public void complaintPageOpensForThePostAndSubmitCallsThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The router's started intent is recorded by the application's shadow and read back on the
        // next line to build the screen.
        RouterUtil.rootPresenterActivity(app, "time://hordeComplain?type=post&cId=9001");
        ComplaintActivity activity = Robolectric.buildActivity(ComplaintActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        DWebView web = activity.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://complain.example/complain?type=post&cId=9001", shadow.getLastLoadedUrl());
        assertEquals("提交", ((TextView) activity.findViewById(R.id.tv_title_right)).getText().toString());

        Object bridge = shadow.getJavascriptInterface("_dsbridge");
        // setAccessible(true) lets the reflective call go through whatever the access of the
        // bridge object's class.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "_dsb.dsinit", "{\"data\":null}"); // the page's bridge is ready
        activity.findViewById(R.id.rl_title_tv_right).performClick();
        // Idling the main looper runs the work posted by the click before the last evaluated
        // script is read.
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadow.getLastEvaluatedJavascript();
        assertTrue(script, script != null && script.contains("submitComplain"));
    }
}
