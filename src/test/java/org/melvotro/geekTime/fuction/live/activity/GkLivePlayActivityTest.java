/*
 * Opens the live room page through comeIn and builds it from the recorded Intent, as a live list
 * row does. Each test then waits on the DWLive singleton's room info before checking the page. The
 * checks cover guest entry and playback, the chat shown instead of the not-started notice,
 * question times in the Q&A tab, and the full-screen switch. open and openController share the
 * opening, and the rotation test keeps the controller to drive a configuration change.
 */
package org.melvotro.geekTime.fuction.live.activity;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.DWLive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.press;
import static org.melvotro.geekTime.Finger.shownText;
import static org.melvotro.geekTime.Finger.tap;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class GkLivePlayActivityTest {

    /**
     * Without signing in, the room id and viewer name come from DWLive. The portrait tips are
     * hidden and the announcement is the room's text.
     */
    @Test
    public void guestEntersALiveRoomThatNeedsNoSignIn() {
        GkLivePlayActivity activity = open(400002L);
        waitFor(100, () -> DWLive.getInstance().getRoomInfo() != null);
        assertEquals("CCROOM400002", DWLive.getInstance().getRoomInfo().getId());
        assertEquals("游客", DWLive.getInstance().getViewer().getName());
        assertEquals(View.GONE, activity.tvPcPortraitStatusTips.getVisibility());
        assertEquals("Bring a trace of your own app.", activity.tvAnnouncement.getText().toString());
        // Without Wi-Fi the page asks first (once the room is in); going on starts the live.
        waitFor(100, () -> DWLive.getInstance().isPlaying() || activity.live_no_wifi_layout.getVisibility() == View.VISIBLE);
        if (activity.live_no_wifi_layout.getVisibility() == View.VISIBLE) {
            activity.live_go_on_btn.performClick();
        }
        waitFor(100, () -> DWLive.getInstance().isPlaying());
        assertTrue(DWLive.getInstance().isPlaying());
    }

    /** A room that is live shows its chat, with no "not started" notice over it. */
    @Test
    public void aLiveRoomShowsNoNotStartedNotice() {
        GkLivePlayActivity activity = open(400002L);
        waitFor(100, () -> DWLive.getInstance().getRoomInfo() != null);
        View chat = activity.findViewById(R.id.chat_container);
        // The chat container becomes shown after the room info arrives, so the test waits on
        // isShown.
        waitFor(100, chat::isShown);
        assertTrue(chat.isShown());
        assertFalse(activity.findViewById(R.id.tv_not_living).isShown());
    }

    /** The Q&A tab lists the room's questions with the clock time each was asked. */
    @Test
    public void qaTabShowsWhenEachQuestionWasAsked() {
        Application app = RuntimeEnvironment.getApplication();
        GkLivePlayActivity.comeIn(app, 400002L);
        GkLivePlayActivity activity = Robolectric.buildActivity(GkLivePlayActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        waitFor(100, () -> shownText(activity.getWindow().getDecorView(), "问答") != null);
        // The Q&A tab is reached by its label, after the label has appeared.
        press(shownText(activity.getWindow().getDecorView(), "问答"), false);
        waitFor(100, () -> shownText(activity.getWindow().getDecorView(), "Does systrace still work?") != null);
        TextView asked = activity.findViewById(R.id.tv_question_time);
        // The expected time is a fixed epoch-millisecond value formatted as HH:mm in the default
        // locale and time zone. The check therefore holds whatever zone the machine uses.
        assertEquals(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(1765760200_000L)),
                asked.getText().toString());
    }

    /** The full-screen button turns the room to landscape in place: the player fills the page, the tabs go. */
    @Test
    public void fullScreenButtonTurnsTheRoomToLandscapeInPlace() {
        ActivityController<GkLivePlayActivity> controller = openController(400002L);
        GkLivePlayActivity activity = controller.get();
        waitFor(100, () -> DWLive.getInstance().getRoomInfo() != null);
        tap(activity.findViewById(R.id.iv_live_full));
        // The button only requests landscape. setQualifiers and configurationChange then play the
        // rotation itself.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(activity.getResources().getConfiguration());
        // The same instance after the change shows the activity handled the new configuration
        // without being recreated.
        assertTrue("handled in place", controller.get() == activity);
        assertEquals(View.GONE, activity.rlLiveInfosLayout.getVisibility());
        // In landscape the player area's height becomes MATCH_PARENT and the info tabs are gone.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.rl_zb_area.getLayoutParams().height);
    }

    /**
     * Returns the activity for the given live id, set up the same way as in openController.
     */
    public static GkLivePlayActivity open(long liveId) {
        return openController(liveId).get();
    }

    private static ActivityController<GkLivePlayActivity> openController(long liveId) {
        Application app = RuntimeEnvironment.getApplication();
        // As a live list row opens it.
        GkLivePlayActivity.comeIn(app, liveId);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // setup runs the activity's lifecycle through resume on the Intent comeIn started.
        return Robolectric.buildActivity(GkLivePlayActivity.class, intent).setup();
    }
}
