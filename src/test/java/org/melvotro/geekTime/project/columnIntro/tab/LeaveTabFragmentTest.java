/*
 * Runs the course page's message tab end to end through its web bridge. The course page is built,
 * and the test waits until the unsubscribed fragment's message tab has its DWebView. It then
 * switches to the "comment" tab and checks the loaded address. Next it plays the web page's side
 * with PageBridgeTest.call: loading the comment proxy, asking for the input box, then sending add
 * and list requests through common.proxy. The app's answers come back as JavaScript evaluated in
 * the view, and they are found in ShadowWebView's last evaluated script by the callback names
 * chosen here.
 */
package org.melvotro.geekTime.project.columnIntro.tab;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import com.core.rxcore.RxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.framework.application.RxBusKey;
import org.melvotro.geekTime.fuction.input.SimpleInputActivity;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.melvotro.geekTime.fuction.dsbridge.api.PageBridgeTest.call;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class LeaveTabFragmentTest {

    /**
     * The course page's message tab loads the course's message page; the page's "leave a message"
     * opens the app's input box through comment.showCommentBox (an empty message is refused there),
     * the written text comes back to the page, which posts it and lists it through common.proxy.
     */
    @Test
    public void aMessageLeftOnTheCourseIsListedBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000004", "moving44");
        new RxManager().post(RxBusKey.NOTIFY_APP_INIT, "app_init");
        ColumnIntroActivity.comeIn(app, 100001L, false, false);
        ActivityController<ColumnIntroActivity> course = Robolectric.buildActivity(ColumnIntroActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible();
        ColumnIntroActivity page = course.get();
        // Every link of this chain is null until the unsubscribed fragment and its message tab
        // have been created, so each one is checked before the web view is read.
        waitFor(() -> page.unSubFragment != null && page.unSubFragment.leaveTabFragment != null
                && page.unSubFragment.leaveTabFragment.dwv != null);
        // Idling after the switch runs the tab's load, so getLastLoadedUrl reflects the message
        // page.
        page.switchUnSubTab("comment");
        shadowOf(Looper.getMainLooper()).idle();
        DWebView dwv = page.unSubFragment.leaveTabFragment.dwv;
        ShadowWebView web = shadowOf(dwv);
        assertEquals("https://time.melvotro.org/column/comment/100001", web.getLastLoadedUrl());

        call(dwv, "common.loadProxy", "{\"proxy\":\"comment\"}");
        // The argument ends with "_dscbstub" naming onInput, the callback under which the app's
        // answer is evaluated and later searched for.
        call(dwv, "comment.showCommentBox",
                "{\"type\":\"simple\",\"placeholder\":\"写留言\"},\"_dscbstub\":\"onInput\"");
        shadowOf(Looper.getMainLooper()).idle();
        // The box opens as a started activity, which Robolectric only records, so it is built from
        // that intent.
        ActivityController<SimpleInputActivity> input = Robolectric.buildActivity(SimpleInputActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        SimpleInputActivity box = input.get();
        // A send with the field still empty must be refused with the 内容不能为空 toast.
        box.findViewById(R.id.tvSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) box.findViewById(R.id.editText)).setText("Waiting for the chapter on locks.");
        // Lets 1100 ms of main-looper time pass between the refused and the accepted send, running
        // anything posted in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        box.findViewById(R.id.tvSend).performClick();
        // The input answer is evaluated as JavaScript naming onInput, and it must carry the typed
        // text.
        waitFor(() -> String.valueOf(web.getLastEvaluatedJavascript()).contains("onInput"));
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().contains("Waiting for the chapter on locks."));

        // The first %s completes the path, the second adds body fields after product_id, and the
        // third names the callback. With "comments", "" and "onList" the request lists the
        // course's messages.
        String api = "{\"host\":\"https://time.melvotro.org\",\"path\":\"/serv/v1/column/%s\",\"method\":\"POST\","
                + "\"custom_headers\":{},\"requestBody\":{\"product_id\":100001%s}},\"_dscbstub\":\"%s\"";
        call(dwv, "common.proxy",
                String.format(api, "comment/add", ",\"content\":\"Waiting for the chapter on locks.\"", "onAdded"));
        waitFor(() -> String.valueOf(web.getLastEvaluatedJavascript()).contains("onAdded"));
        call(dwv, "common.proxy", String.format(api, "comments", "", "onList"));
        waitFor(() -> String.valueOf(web.getLastEvaluatedJavascript()).contains("onList"));
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().contains("Waiting for the chapter on locks."));
        // Both controllers go through pause, stop and destroy, input box first, so each activity's
        // teardown runs before the test ends.
        input.pause().stop().destroy();
        course.pause().stop().destroy();
    }
}
