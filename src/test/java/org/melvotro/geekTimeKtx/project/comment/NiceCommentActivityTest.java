/*
 * Drives an article's comment page the way its H5 page would, by calling the bridge objects
 * registered on its DWebView under "common" and "comment". The call helper sends a proxy request
 * for the comment list and waits until an Answer handler fills its own AtomicReference. The test
 * reads the list, then asks the comment object to add a discussion, which starts the native reply
 * box. Typing into that box and sending completes the pending addDiscussion handler, and a second
 * list call must then contain the reply.
 */
package org.melvotro.geekTimeKtx.project.comment;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.fuction.dsbridge.api.CommentDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.fuction.input.DiscussionAddInputActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * An article's comment page is an H5 page over the bridge: it lists the comments through the
 * native proxy and asks the app for the reply box; the test plays the page's calls.
 */
@RunWith(AppTestRunner.class)
public class NiceCommentActivityTest {

    @Test
    public void listsTheCommentsAndRepliesToOne() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        // The router only records a start intent on the shadow application; the next line builds
        // the page from it.
        RouterUtil.rootPresenterActivity(app, "time://articleCommentList?id=200001");
        NiceCommentActivity page = Robolectric.buildActivity(NiceCommentActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // getJavascriptObject returns what the page registered under each namespace; the casts
        // below expect a CommonDsApi under common and a CommentDsApi under comment.
        DWebView web = page.findViewById(R.id.dWebView);

        String list = call((CommonDsApi) web.getJavascriptObject("common"));
        // The returned list is passed as the assertion message, so a failure prints what the proxy
        // answered.
        assertTrue(list, list.contains("Clear start, thanks."));

        // Stays null until the addDiscussion handler completes with the posted reply.
        AtomicReference<String> reply = new AtomicReference<>();
        ((CommentDsApi) web.getJavascriptObject("comment")).addDiscussion("{\"url\":\"https://api.example/serv/discussion/v1/add\","
                + "\"parent_id\":0,\"target_id\":600001,\"target_type\":1}", new Answer(reply));
        // addDiscussion answers only after the reply is sent; what it does first is start the
        // input activity, whose intent must exist before it can be built.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        DiscussionAddInputActivity box = Robolectric.buildActivity(DiscussionAddInputActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) box.findViewById(R.id.editText)).setText("Glad it helped.");
        // Advances the main looper by 1100 ms, just over one second, before the send tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        box.findViewById(R.id.tvSend).performClick();
        // Sending completes the Answer handed to addDiscussion above, which is what sets reply.
        waitFor(() -> reply.get() != null);
        assertTrue(reply.get(), reply.get().contains("Glad it helped."));
        // A fresh proxy call with its own handler must now list the posted reply as well.
        String again = call((CommonDsApi) web.getJavascriptObject("common"));
        assertTrue(again, again.contains("Glad it helped."));
    }

    /** The page's proxy call for the article's comments. */
    private static String call(CommonDsApi common) throws InterruptedException {
        // Each call owns its reference and handler, so an answer to an earlier call can never be
        // read as this one.
        AtomicReference<String> answer = new AtomicReference<>();
        // The request body asks for article 200001 with prev 0 and size 20, with cached set to
        // false.
        common.proxy("{\"host\":\"https://app.example\",\"path\":\"/serv/v1/comments\",\"method\":\"POST\","
                + "\"cached\":false,\"custom_headers\":{},\"requestBody\":{\"aid\":200001,\"prev\":0,\"size\":20}}",
                new Answer(answer));
        // Polls until the handler has stored a non-null answer.
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    /**
     * Bridge completion handler that keeps only the final string result; the no-value completion
     * and progress updates leave the reference untouched.
     */
    private static final class Answer implements CompletionHandler<String> {
        private final AtomicReference<String> into;

        Answer(AtomicReference<String> into) {
            this.into = into;
        }

        @Override
        public void complete(String retValue) {
            // A later value replaces an earlier one; waiters only check for non-null.
            into.set(retValue);
        }

        /**
         * A completion without a value leaves the reference null, so a waiter keeps polling.
         */
        @Override
        public void complete() {
        }

        @Override
        public void setProgressData(String value) {
        }
    }
}
