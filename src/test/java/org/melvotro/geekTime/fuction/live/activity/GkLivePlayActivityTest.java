package org.melvotro.geekTime.fuction.live.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class GkLivePlayActivityTest {

    @Test
    public void guestEntersALiveRoomThatNeedsNoSignIn() {
        GkLivePlayActivity activity = open(400002L);
        waitFor(() -> DWLive.getInstance().getRoomInfo() != null);
        assertEquals("CCROOM400002", DWLive.getInstance().getRoomInfo().getId());
        assertEquals("游客", DWLive.getInstance().getViewer().getName());
        assertEquals(View.GONE, activity.tvPcPortraitStatusTips.getVisibility());
        assertEquals("Bring a trace of your own app.", activity.tvAnnouncement.getText().toString());
        // Without Wi-Fi the page asks first; going on starts the live.
        if (activity.live_no_wifi_layout.getVisibility() == View.VISIBLE) {
            activity.live_go_on_btn.performClick();
        }
        waitFor(() -> DWLive.getInstance().isPlaying());
        assertTrue(DWLive.getInstance().isPlaying());
    }

    /** A room that is live shows its chat, with no "not started" notice over it. */
    @Test
    public void aLiveRoomShowsNoNotStartedNotice() {
        GkLivePlayActivity activity = open(400002L);
        waitFor(() -> DWLive.getInstance().getRoomInfo() != null);
        View chat = activity.findViewById(R.id.chat_container);
        waitFor(chat::isShown);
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
        waitFor(() -> shownText(activity.getWindow().getDecorView(), "问答") != null);
        View tab = shownText(activity.getWindow().getDecorView(), "问答");
        int[] at = new int[2];
        tab.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            tab.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + (action == MotionEvent.ACTION_UP ? 50 : 0),
                    action, at[0] + tab.getWidth() / 2f, at[1] + tab.getHeight() / 2f, 0));
        }
        waitFor(() -> shownText(activity.getWindow().getDecorView(), "Does systrace still work?") != null);
        TextView asked = activity.findViewById(R.id.tv_question_time);
        assertEquals(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(1765760200_000L)),
                asked.getText().toString());
    }

    /** The shown text view holding exactly text, or null. */
    private static View shownText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shownText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static GkLivePlayActivity open(long liveId) {
        Application app = RuntimeEnvironment.getApplication();
        // As a live list row opens it.
        GkLivePlayActivity.comeIn(app, liveId);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(GkLivePlayActivity.class, intent).setup().get();
    }

    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
