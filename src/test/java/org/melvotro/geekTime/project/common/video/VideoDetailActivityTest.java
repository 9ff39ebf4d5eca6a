/*
 * Drives VideoDetailActivity under Robolectric against the lesson with course id 100002 and
 * article id 200004, checking start-up playback, the mobile-data prompt, saved progress, the
 * full-screen switch, the download sheet and the clarity switch. Most tests start from
 * openPlayingController, which fakes a Wi-Fi connection, launches the activity through its own
 * comeIn intent, and waits until the title is filled and the player runs. The shared play helper
 * advances the main looper in one-second steps and sleeps briefly, so background work can land.
 * enterFullScreen must follow openPlayingController, because it relies on the activity already
 * playing in portrait.
 */
package org.melvotro.geekTime.project.common.video;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.core.util.SPUtil;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.Finger;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.VideoQualityBean;
import org.melvotro.geekTime.bean.function.video.VideoProgressInfo;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.melvotro.geekTime.fuction.vp.db.VideoProgressDaoManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class VideoDetailActivityTest {

    /**
     * Same setup as openPlayingController, for tests that need only the activity and not the
     * controller used for configuration changes.
     */
    static VideoDetailActivity openPlaying() throws Exception {
        return openPlayingController().get();
    }

    private static ActivityController<VideoDetailActivity> openPlayingController() throws Exception {
        // The network is faked as connected Wi-Fi before launch, so the player can start on its
        // own; the mobile-data test skips this step and gets the "go on" prompt instead.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // comeIn only starts an intent, so the intent is taken back from the shadow application
        // and built with Robolectric's controller.
        VideoDetailActivity.comeIn(RuntimeEnvironment.getApplication(), 100002L, 200004);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        // setup() runs create, start, postCreate, resume and visible, so the views exist before
        // polling begins.
        ActivityController<VideoDetailActivity> controller = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
        VideoDetailActivity activity = controller.get();
        // Each pass sleeps 50 ms of real time, so background threads can answer, and runs 100 ms
        // of looper time, so their callbacks are delivered. The loop gives up after 50 passes, and
        // the assertion below then reports the failure.
        for (int i = 0; i < 50 && activity.tvTitle.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("Android Performance Video Course", activity.tvTitle.getText().toString());
        // This wait carries no assertion of its own; each caller checks isPlaying itself, so a
        // slow start shows up in that caller's message.
        for (int i = 0; i < 50 && !activity.videoPlayer.isPlaying(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return controller;
    }

    @Test
    public void opensFreeVideoLessonAndPlaysItWithPlayAuth() throws Exception {
        VideoDetailActivity activity = openPlaying();
        assertTrue("free first lesson plays after the play authorisation", activity.videoPlayer.isPlaying());
        // Reads the first entry of the player's URL map; the source must carry both the lesson's
        // vid field and authInfo, not a plain address.
        String source = activity.videoPlayer.getCurrentVideo().getMapUrl().values().iterator().next().getUrl();
        assertTrue(source, source.contains("\"vid\":\"vod-7f3a500001\"") && source.contains("authInfo"));
        // 900_000 ms is 900 s, the media length. The fact that it reaches the player shows that
        // the fetched play auth was accepted.
        assertEquals("the media service took the fetched play auth", 900_000L, activity.videoPlayer.getDuration());
        // In portrait total_2 stays hidden; fullScreenButtonTurnsThePlayerToLandscape checks that
        // it shows once in landscape.
        assertEquals("the total time once", View.GONE, activity.videoPlayer.findViewById(R.id.total_2).getVisibility());
    }

    /** On mobile data the player asks first; going on plays the lesson and takes the question away. */
    @Test
    public void goingOnOverMobileDataPlaysAndRemovesTheCover() throws Exception {
        VideoDetailActivity.comeIn(RuntimeEnvironment.getApplication(), 100002L, 200004);
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // findViewById returns null until the prompt is inflated, so this polls for up to 50
        // simulated seconds.
        for (int i = 0; i < 50 && activity.videoPlayer.findViewById(R.id.go_on_btn) == null; i++) play(1);
        View cover = activity.videoPlayer.findViewById(R.id.cover_extend);
        assertEquals(View.VISIBLE, cover.getVisibility());
        activity.videoPlayer.findViewById(R.id.go_on_btn).performClick();
        for (int i = 0; i < 30 && !activity.videoPlayer.isPlaying(); i++) play(1);
        assertTrue(activity.videoPlayer.isPlaying());
        assertEquals(View.GONE, cover.getVisibility());
    }

    /**
     * Each step gives 20 ms of real time to worker threads and 1 s of simulated time to the main
     * looper. play(30) therefore moves the player clock about 30 s while costing about 0.6 s of
     * real time.
     */
    static void play(int seconds) throws Exception {
        for (int i = 0; i < seconds; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void playingSavesTheLessonsProgressAgainstTheMediaLength() throws Exception {
        // test() subscribes a TestObserver at once, and the loop waits up to 60 simulated seconds
        // for the login reply. A reply that never arrives fails at get(0) below.
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13800000001", "secret123", "").test();
        for (int i = 0; i < 60 && login.values().isEmpty(); i++) play(1);
        // Caches the signed-in user, so the activity opened next saves progress for this account.
        AppFunction.loginCacheMethod(RuntimeEnvironment.getApplication(), login.values().get(0), "13800000001", "", null);
        VideoDetailActivity activity = openPlaying();
        play(30);
        assertEquals("the served playlist's 900 s", 900_000L, activity.videoPlayer.getDuration());
        // The record is looked up by the article id as a string. sourceTime holds the media length
        // in ms (900_000 = 900 s), and progress holds the position in ms.
        VideoProgressInfo saved = VideoProgressDaoManager.getInstance().getVideoProgressInfoByAid("200004");
        assertEquals(900_000, saved.sourceTime);
        // After 30 simulated seconds of play, a position between 20 s and 31 s is accepted,
        // leaving slack for when the last save happened.
        assertTrue("progress " + saved.progress, saved.progress >= 20_000 && saved.progress <= 31_000);
    }

    /** Taps the full-screen button; the system then turns the activity to the landscape it asks for. */
    private static void enterFullScreen(ActivityController<VideoDetailActivity> controller) throws Exception {
        // The click only requests landscape; Robolectric does not rotate by itself. Adding the
        // "+land" qualifier and delivering the configuration change stands in for the system's
        // rotation.
        VideoDetailActivity activity = controller.get();
        activity.videoPlayer.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(activity.getResources().getConfiguration());
        // The activity must keep the same instance, which means it handled the change in place
        // instead of being recreated. Otherwise the references held by the tests would be stale.
        assertTrue("handled in place", controller.get() == activity);
        play(1);
    }

    @Test
    public void fullScreenButtonTurnsThePlayerToLandscape() throws Exception {
        ActivityController<VideoDetailActivity> controller = openPlayingController();
        VideoDetailActivity activity = controller.get();
        enterFullScreen(controller);
        assertTrue(activity.videoPlayer.isIfCurrentIsFullscreen());
        // rlInfo, the portrait info area, is hidden while the player fills the screen.
        assertEquals(View.GONE, activity.rlInfo.getVisibility());
        assertEquals("the total time after the line", View.VISIBLE, activity.videoPlayer.findViewById(R.id.total_2).getVisibility());
        assertTrue(activity.videoPlayer.isPlaying());
    }

    /** In full screen the side sheet fits the screen, reads 全选 / 查看缓存 and gives the lesson its length and size. */
    @Test
    public void fullScreenSheetShowsItsButtonsAndTheLessonsLengthAndSize() throws Exception {
        // Signs in as the subscriber account and registers free disk space, so the download sheet
        // has something to offer.
        VideoDownloadTest.signInAsSubscriber(RuntimeEnvironment.getApplication());
        ActivityController<VideoDetailActivity> controller = openPlayingController();
        enterFullScreen(controller);
        View sheet = VideoDownloadTest.openSheet(controller.get());
        // The sheet's root view is as tall as the activity's decor view, meaning it spans the full
        // landscape height.
        assertEquals(controller.get().getWindow().getDecorView().getHeight(), sheet.getRootView().getHeight());
        assertEquals("全选", ((TextView) sheet.findViewById(R.id.tv_select_all)).getText().toString());
        assertEquals("查看缓存", ((TextView) sheet.findViewById(R.id.tv_look_cache)).getText().toString());
        // 15:00 is the same 900 s media length shown as minutes and seconds.
        assertEquals("时长15:00", ((TextView) sheet.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("78.2MB", ((TextView) sheet.findViewById(R.id.tv_size)).getText().toString());
    }

    @Test
    public void clarityPopSwitchesTheStreamWhilePlaying() throws Exception {
        ActivityController<VideoDetailActivity> controller = openPlayingController();
        VideoDetailActivity activity = controller.get();
        enterFullScreen(controller);
        TextView clarity = activity.videoPlayer.findViewById(R.id.clarity);
        assertEquals(View.VISIBLE, clarity.getVisibility());
        assertEquals(VideoQualityBean.HD, clarity.getText().toString());
        // The position is recorded before switching, so the final check can prove playback moved
        // on instead of stopping.
        long before = activity.videoPlayer.getCurrentPositionWhenPlaying();
        Finger.tap(clarity);
        // The quality list lives in the player's pop layout, so its entries are found by their
        // text rather than by id.
        TextView low = findText(activity.videoPlayer.getPopLayout(), VideoQualityBean.LD);
        // getGlobalVisibleRect returns true only while the view is actually drawn on screen, which
        // distinguishes an open list from one that exists but is hidden.
        assertTrue("the list shows", low.getGlobalVisibleRect(new Rect()));
        Finger.tap(low);
        play(2);
        assertFalse("the list closed after the choice", low.getGlobalVisibleRect(new Rect()));
        assertEquals(VideoQualityBean.LD, clarity.getText().toString());
        // The default of -1 is returned when nothing is stored, so this also fails if the choice
        // was never saved.
        assertEquals(0, SPUtil.get(activity, "default_clarity", -1));
        assertTrue("kept playing from " + before, activity.videoPlayer.isPlaying()
                && activity.videoPlayer.getCurrentPositionWhenPlaying() > before);
    }

    /**
     * A depth-first, pre-order search that returns the first TextView whose text matches exactly,
     * or null. contentEquals compares CharSequences, so styled text matches too.
     */
    private static TextView findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
