/*
 * Signs in, opens the message centre through its entry method and follows two taps. One lands on
 * the second sender row, which must start the message list; the other lands on the first message's
 * card, which must start the course page. layout sizes a list at 720 by 1280 so its rows exist
 * before texts reads them. tap builds down and up MotionEvents from screen positions and shifts
 * them into the list's own coordinates before dispatching them to the list, which routes the touch
 * to the row under it.
 */
package org.melvotro.geekTime.project.mine.message;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTimeKtx.project.mine.course.MineCourseActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.ViewTexts.texts;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Message centre: senders with unread messages, one sender's messages newest first, and a message opening what it links to. */
@RunWith(AppTestRunner.class)
public class MessageCenterActivityTest {

    @Test
    public void senderMessagesAreListedAndOneOpensItsLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");

        MessageCenterActivity.comeIn(app);
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView senders = center.findViewById(R.id.rv);
        waitFor(() -> texts(layout(senders)).contains("Course updates"));
        // The list's text serves both as the failure message and as the value checked.
        assertTrue(texts(senders), texts(senders).contains("Course finished"));
        // Second row, 2 px below its top; that row's click must start the list page for its
        // sender.
        tap(senders, senders.getChildAt(1), 2);

        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), open.getComponent().getClassName());
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, open).setup().get();
        RecyclerView messages = list.findViewById(R.id.rv);
        // The message list loads on its own; once a known message shows, the order and absence
        // checks run.
        waitFor(() -> texts(layout(messages)).contains("New chapter published"));
        String shown = texts(messages);
        // The finished message must come before the published one, and the Welcome message must
        // not be listed.
        assertTrue(shown, shown.indexOf("Course finished") < shown.indexOf("New chapter published") && !shown.contains("Welcome"));

        View content = messages.getChildAt(0).findViewById(R.id.cv_content);
        tap(messages, content, 0); // the card is laid out 0 high here: its top edge
        // The link may start only after the click has been processed, so the wait peeks without
        // removing the Intent, and the next line takes it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(MineCourseActivity.class.getName(), link.getComponent().getClassName());
    }

    /** A tap dy below the top of target inside the list: raw coordinates on screen, local ones in the list. */
    private static void tap(RecyclerView rv, View target, int dy) {
        // at receives the target's top-left corner on screen and base the list's, both from
        // getLocationOnScreen.
        int[] at = new int[2];
        int[] base = new int[2];
        target.getLocationOnScreen(at);
        rv.getLocationOnScreen(base);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // 2 px right of the target's left edge and dy below its top, in screen coordinates,
            // with the up event 50 ms after the down. Example: a target at (0, 300) on screen, a
            // list at (0, 100) and dy 2 give (2, 302), which becomes (2, 202) inside the list.
            MotionEvent e = MotionEvent.obtain(t, t + (action == MotionEvent.ACTION_UP ? 50 : 0), action, at[0] + 2, at[1] + dy, 0);
            e.offsetLocation(-base[0], -base[1]);
            rv.dispatchTouchEvent(e);
        }
    }

    /**
     * A fixed 720 by 1280 size, both EXACTLY; the view is returned so the call can be passed
     * straight to texts.
     */
    private static View layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
        return v;
    }
}
