/*
 * Three tests open the daily-lesson detail page through the dailySingle route for sku 500001 after
 * posting the app-init event, each building the activity from the Intent the router started. The
 * first waits for the lesson and a related video to show and checks the label and related entries.
 * The second taps the "继续播放" text and waits for the player's position to pass 2000. The third taps
 * it, then the full-screen button, and changes the configuration to landscape. They read the
 * activity's videoPlayer, detailContainer and rlBottomContainer fields directly.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;

import com.core.rxcore.RxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.Finger;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.shownText;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.melvotro.geekTime.ViewTexts.texts;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class DailyLessonVideoDetailActivityTest {

    @Test
    public void dailySingleRouteShowsTheLessonWithItsRelatedVideos() throws InterruptedException {
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();
        RouterUtil.rootPresenterActivity(RuntimeEnvironment.getApplication(), "time://dailySingle?sku=500001");
        DailyLessonVideoDetailActivity activity = Robolectric.buildActivity(DailyLessonVideoDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        // texts is given a fresh list on every call, so each check sees only the current screen;
        // both titles must be present to end the loop, which gives up after 100 rounds of 100 ms
        // looper time.
        for (int i = 0; i < 100 && !(texts(root, new ArrayList<>()).contains("Tracing a Go service")
                && texts(root, new ArrayList<>()).contains("Go handlers in ten minutes")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> shown = texts(root, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Go handlers in ten minutes") && shown.contains("#Go"));
        // Besides the lesson itself, another video with the same Go topic must be listed.
        assertTrue("related: same label, not itself", shown.contains("Context and cancellation in Go") && shown.contains("Tracing a Go service"));
    }

    /** The lesson's video gets its play authorisation and plays: its time moves on. */
    @Test
    public void lessonVideoPlays() {
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();
        RouterUtil.rootPresenterActivity(RuntimeEnvironment.getApplication(), "time://dailySingle?sku=500001");
        DailyLessonVideoDetailActivity activity = Robolectric.buildActivity(DailyLessonVideoDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        // The wait treats a null from shownText as not yet shown, so the control is tapped only
        // once a view with that text exists.
        waitFor(100, () -> shownText(root, "继续播放") != null);
        Finger.tap(shownText(root, "继续播放"));
        // A position above 2000 shows that playback has advanced; the assertion repeats the
        // condition so the outcome is checked here.
        waitFor(100, () -> activity.videoPlayer.getCurrentPositionWhenPlaying() > 2000);
        assertTrue(activity.videoPlayer.getCurrentPositionWhenPlaying() > 2000);
    }

    /** The player's full-screen control turns the page to landscape in place: the player alone, full screen. */
    @Test
    public void fullScreenControlTurnsThePageToLandscapeInPlace() {
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();
        RouterUtil.rootPresenterActivity(RuntimeEnvironment.getApplication(), "time://dailySingle?sku=500001");
        ActivityController<DailyLessonVideoDetailActivity> controller = Robolectric.buildActivity(DailyLessonVideoDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        DailyLessonVideoDetailActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        waitFor(100, () -> shownText(root, "继续播放") != null);
        Finger.tap(shownText(root, "继续播放"));
        Finger.tap(activity.videoPlayer.getFullscreenButton());
        // The full-screen tap must request landscape at once, before any configuration change has
        // been delivered.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // setQualifiers switches the emulated device to landscape, and configurationChange then
        // delivers the new configuration to the activity.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(activity.getResources().getConfiguration());
        // When an activity does not handle a configuration change itself, Robolectric recreates it
        // and get() returns a new instance, so identity shows the change was handled in place.
        assertTrue("handled in place", controller.get() == activity);
        assertTrue(activity.videoPlayer.isIfCurrentIsFullscreen());
        // In full screen both the detail container and the bottom bar are GONE, leaving the player
        // alone.
        assertEquals(View.GONE, activity.detailContainer.getVisibility());
        assertEquals(View.GONE, activity.rlBottomContainer.getVisibility());
    }
}
