package org.melvotro.geekTime.fuction.live.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bokecc.sdk.mobile.live.DWLive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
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
