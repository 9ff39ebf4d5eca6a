/*
 * Takes the feedback page through its three submit outcomes, and checks the counter under the
 * content field. The first test opens help and feedback and taps into the feedback page. It then
 * submits with nothing, with content but no email, and with both, reading the toast after each.
 * Finally it asks the server what was stored for uid 1001. The second test types text that
 * contains a pipe, reads the length counter, then tears the page down. storedFeedback calls the
 * server directly over HTTP at the address held in the geektime.server system property.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.tap;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Sending feedback from help and feedback by taps: empty or without an email it is refused; with both it is stored on the stand-in. */
@RunWith(AppTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void feedbackIsSentAndStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");

        RouterUtil.rootPresenterActivity(app, "time://feedback"); // the route opens the same page
        // The route is checked only for its target class. The page under test is reached below
        // through the help page's tap, so this intent is taken and dropped.
        assertEquals(FeedbackActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        HelpAndFeedbackActivity help = Robolectric.buildActivity(HelpAndFeedbackActivity.class, new Intent(app, HelpAndFeedbackActivity.class)).setup().get();
        tap(help.findViewById(R.id.frFeedback));
        // The tap started the feedback page through the application, so the next started intent is
        // the one to build it from.
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        tap(page.findViewById(R.id.tvCommit));
        assertEquals(page.getString(R.string.feedback_content_empty), ShadowToast.getTextOfLatestToast());

        Thread.sleep(1100); // the button takes one tap a second
        ((EditText) page.findViewById(R.id.etContent)).setText("The player stops on rotation.");
        tap(page.findViewById(R.id.tvCommit));
        assertEquals(page.getString(R.string.feedback_email_empty), ShadowToast.getTextOfLatestToast());

        // Waits again for the one-second tap limit before the final submit.
        Thread.sleep(1100);
        ((EditText) page.findViewById(R.id.etEmail)).setText("learner@example.com");
        tap(page.findViewById(R.id.tvCommit));
        // Success shows as the page finishing itself; the toast is read only after that.
        waitFor(page::isFinishing);
        assertEquals(page.getString(R.string.feedback_suc), ShadowToast.getTextOfLatestToast());
        // The record stored under uid 1001 must contain both the content and the email typed
        // above.
        String stored = storedFeedback(1001);
        assertTrue(stored, stored.contains("The player stops on rotation.") && stored.contains("learner@example.com"));
    }

    /** A typed pipe is plain text: "a|b" shows 3 of 1000 in the counter under the field. */
    @Test
    public void aTypedPipeCountsAsOne() {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        ActivityController<FeedbackActivity> screen = Robolectric.buildActivity(FeedbackActivity.class, new Intent(app, FeedbackActivity.class)).setup();
        ((EditText) screen.get().findViewById(R.id.etContent)).setText("a|b");
        // "a|b" has three characters, so 3/1000 shows the pipe counted as one plain character. The
        // text is read before the teardown and asserted after it, so the page is destroyed even
        // when the count is wrong.
        String shown = ((TextView) screen.get().findViewById(R.id.tvPublishLength)).getText().toString();
        screen.pause().stop().destroy(); // the page leaves the activity list, so a later route opens it again
        assertEquals("3/1000", shown);
    }

    /** The stand-in's record of the feedback a user sent. */
    private static String storedFeedback(long uid) throws Exception {
        // Builds the list address from the geektime.server property. If the property is unset, the
        // address starts with null and the URL constructor throws.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("geektime.server") + "/serv/v3/feedback/list?uid=" + uid).openConnection();
        c.setRequestProperty("X-Original-Host", "api.example");
        try (InputStream in = c.getInputStream()) {
            // The whole response body is read as UTF-8 text for the caller's contains checks.
            // getInputStream throws on an error status, which fails the test.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
