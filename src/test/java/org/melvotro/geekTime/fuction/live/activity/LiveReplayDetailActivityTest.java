/*
 * Opens the replay page as a signed-in user on a faked Wi-Fi network, through comeIn and the
 * recorded Intent. It reads the page's LiveReplayDetailViewModel from the activity. The tests
 * check the time marks and intro, online playback and the landscape switch. The last test checks
 * that after a pause, sign-in and resume the reloaded list marks only the playing section as
 * current.
 */
package org.melvotro.geekTime.fuction.live.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.Finger;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveReplayDetailVideoDotsSubsectionUiState;
import org.melvotro.geekTimeKtx.project.live.ui.LiveReplayDetailVideoDotsFragment;
import org.melvotro.geekTimeKtx.project.live.vm.LiveReplayDetailViewModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class LiveReplayDetailActivityTest {

    /** Signed in on Wi-Fi, the replay page as a row of the replay list opens it. */
    private static ActivityController<LiveReplayDetailActivity> openReplay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Makes a connected Wi-Fi network the active one before the page is built, so it is in
        // place when the page starts.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Replays are for signed-in users only.
        SignIn.as(app, "13800000001", "secret123");

        // As a row of the replay list opens it.
        LiveReplayDetailActivity.comeIn(app, 400003L, 100002L, 200004);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails early if comeIn started no activity.
        assertNotNull(intent);
        return Robolectric.buildActivity(LiveReplayDetailActivity.class, intent).setup();
    }

    /**
     * The items are a header and three time marks. Item 2, the warm-start mark, starts at 5 × 60
     * 000 = 300 000 ms, five minutes in.
     */
    @Test
    public void replayPageListsTheTimeMarksAndPlaysTheReplayOnline() throws Exception {
        LiveReplayDetailActivity activity = openReplay().get();
        // A provider with the activity as owner returns the view model stored for that activity,
        // so the test reads the page's own state.
        LiveReplayDetailViewModel vm = new ViewModelProvider(activity).get(LiveReplayDetailViewModel.class);
        waitFor(100, () -> vm.getItems().size() == 4);
        assertEquals("header and three time marks", 4, vm.getItems().size());
        LiveReplayDetailVideoDotsSubsectionUiState warm = (LiveReplayDetailVideoDotsSubsectionUiState) vm.getItems().get(2);
        assertEquals(5 * 60_000, warm.getStartPosition());
        assertEquals("<p>How to measure cold, warm and hot starts.</p>", vm.getIntroHtmlLiveData().getValue());

        // The replay is the lesson video, played from the media service.
        waitFor(100, () -> activity.videoPlayer.isPlaying() && activity.videoPlayer.getDuration() > 0);
        assertTrue(activity.videoPlayer.isPlaying());
        // The duration 900 000 ms is fifteen minutes.
        assertEquals(900_000L, activity.videoPlayer.getDuration());
    }

    /** The full-screen control turns the page to landscape; the page handles the turn itself and stays. */
    @Test
    public void fullScreenControlTurnsThePageToLandscapeInPlace() throws Exception {
        ActivityController<LiveReplayDetailActivity> controller = openReplay();
        LiveReplayDetailActivity activity = controller.get();
        // The controls show as the replay starts playing.
        View full = activity.videoPlayer.getFullscreenButton();
        waitFor(100, () -> activity.videoPlayer.isPlaying() && full.isShown());
        Finger.tap(full);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        // Landscape qualifiers plus configurationChange play the rotation that the requested
        // orientation asks for.
        controller.configurationChange(activity.getResources().getConfiguration());
        assertSame("handled in place", activity, controller.get());
        // The player reports full screen and the info area is hidden.
        assertTrue(activity.videoPlayer.isIfCurrentIsFullscreen());
        assertEquals(View.GONE, activity.rlInfo.getVisibility());
    }

    /** Back from signing in elsewhere the page reloads; the time mark then being played is the only one lit. */
    @Test
    public void afterAReloadOnlyTheMarkBeingPlayedIsLit() throws Exception {
        ActivityController<LiveReplayDetailActivity> controller = openReplay();
        LiveReplayDetailActivity activity = controller.get();
        LiveReplayDetailViewModel vm = new ViewModelProvider(activity).get(LiveReplayDetailViewModel.class);
        waitFor(100, () -> vm.getItems().size() == 4 && activity.videoPlayer.isPlaying());
        Fragment marks = null;
        // Keeps the last fragment that is a LiveReplayDetailVideoDotsFragment. marks stays null if
        // none is found, and requireView would then fail.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            marks = f instanceof LiveReplayDetailVideoDotsFragment ? f : marks;
        }
        RecyclerView list = marks.requireView().findViewById(R.id.rv);
        // The finger scrolls to the warm-start mark and taps it.
        list.scrollToPosition(2);
        // The list binds a row only after it has scrolled into layout, so the test waits for the
        // holder before tapping.
        waitFor(100, () -> list.findViewHolderForAdapterPosition(2) != null);
        Finger.tap(list.findViewHolderForAdapterPosition(2).itemView);
        // Playback past 300 000 + 1 000 = 301 000 ms shows the tap moved the player beyond the
        // warm-start mark.
        waitFor(100, () -> activity.videoPlayer.getCurrentPositionWhenPlaying() > 5 * 60_000 + 1000);
        // Keeps the old item object. The reload is detected by reference, as a different object at
        // index 2.
        Object before = vm.getItems().get(2);
        // Pausing, signing in again, idling and resuming play the return from signing in elsewhere
        // that reloads the page.
        controller.pause();
        SignIn.as(RuntimeEnvironment.getApplication(), "13800000001", "secret123");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        controller.resume();
        waitFor(100, () -> vm.getItems().size() == 4 && vm.getItems().get(2) != before);
        // Playback past 303 000 ms shows the player is still inside the warm-start section after
        // the reload.
        waitFor(100, () -> activity.videoPlayer.getCurrentPositionWhenPlaying() > 5 * 60_000 + 3000);
        // Index 2 is current and index 1 before it is not.
        assertTrue(((LiveReplayDetailVideoDotsSubsectionUiState) vm.getItems().get(2)).isCurrent());
        assertFalse(((LiveReplayDetailVideoDotsSubsectionUiState) vm.getItems().get(1)).isCurrent());
    }
}
