/*
 * Tests on an open course's lesson pages. The first routes straight to a lesson's article page and
 * waits for the preview video's size text. The other tests share
 * playPreviewLessonFromTheCatalogue, which opens the course intro signed out, switches to the
 * catalogue tab and taps the first lesson. The helper then confirms the prompt on the video page
 * and returns the page's controller once playback has passed 2000 ms. From that controller the
 * tests check playback, turn the page to landscape through a configuration change, or move the
 * player into the float window and switch lessons.
 */
package org.melvotro.geekTime.project.opencourse.vdetail;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.core.app.AtyManager;
import com.core.rxcore.RxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.Finger;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.fuction.floatWindow.VideoFloatView;
import org.melvotro.geekTime.fuction.vp.VideoPlayer;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.shownText;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.melvotro.geekTime.ViewTexts.texts;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class OcVideoDetailActivityTest {

    @Test
    public void articleRouteShowsTheLessonWithItsPreviewVideo() throws InterruptedException {
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();
        RouterUtil.rootPresenterActivity(RuntimeEnvironment.getApplication(), "time://openCourseArticleDetail?sku=530001&aid=630001");
        OcVideoDetailActivity activity = Robolectric.buildActivity(OcVideoDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        // The size is part of a longer label, so shown texts are searched by substring.
        for (int i = 0; i < 100 && texts(root, new ArrayList<>()).stream().noneMatch(t -> t.contains("1.91MB")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> shown = texts(root, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("01 | Where to start"));
        // Only the size's presence is checked, not the whole label.
        assertTrue("its preview video is ready to play", shown.stream().anyMatch(t -> t.contains("1.91MB")));
    }

    /** A visitor taps a 试看 lesson of the open course's catalogue: its video page stays open and the lesson plays. */
    @Test
    public void visitorPlaysAPreviewLessonFromTheCatalogue() {
        OcPlusVideoDetailActivity video = playPreviewLessonFromTheCatalogue().get();
        // The helper already waited for this, so the assert only confirms that playback still
        // passes 2000 ms when the test reads it.
        assertTrue(video.videoPlayer.getCurrentPositionWhenPlaying() > 2000);
    }

    /** The full-screen control turns the lesson's page to landscape in place: the player fills it, the lesson's info is gone. */
    @Test
    public void fullScreenControlTurnsTheLessonPageInPlace() {
        ActivityController<OcPlusVideoDetailActivity> controller = playPreviewLessonFromTheCatalogue();
        OcPlusVideoDetailActivity video = controller.get();
        View full = video.videoPlayer.getFullscreenButton();
        // Waits until the player's controls have hidden themselves, so the tap below shows them
        // rather than hiding them.
        waitFor(() -> !full.isShown());
        Finger.pressAt(video.videoPlayer, 0.25f, false); // a tap on the picture shows the controls
        Finger.tap(full);
        // The orientation request is checked before any configuration change is delivered.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        // Switching Robolectric's resource qualifiers to landscape makes the next configuration a
        // landscape one.
        RuntimeEnvironment.setQualifiers("+land");
        // configurationChange gives the new configuration to the running page; assertSame then
        // shows it was handled in place, not by recreating the activity.
        controller.configurationChange(video.getResources().getConfiguration());
        assertSame("the page is kept", video, controller.get());
        assertTrue(video.videoPlayer.isIfCurrentIsFullscreen());
        assertEquals(View.GONE, video.rlInfo.getVisibility());
    }

    /** In the float window, a lesson switched to while the one before it still loads is the one loaded. */
    @Test
    public void floatWindowLoadsTheLessonSwitchedToLast() {
        // Moving the player to the float window puts FloatManager's view in charge, and the cast
        // reaches its VideoPlayer.
        playPreviewLessonFromTheCatalogue().get().addPlayer2FloatWindow();
        VideoPlayer player = ((VideoFloatView) FloatManager.getInstance().getFloatView()).getVideoPlayer();
        // Kept to compare by identity: the wait passes only when the first playlist slot holds a
        // different object.
        Object first = player.getPlayList().get(0);
        player.goNext(false);
        player.goPrev(); // before the next lesson has loaded
        // The first slot is replaced only when a detail arrives for the lesson returned to, the
        // first one.
        waitFor(() -> player.getPlayList().get(0) != first);
        assertNotSame("the first lesson's detail came and was used", first, player.getPlayList().get(0));
    }

    /**
     * Returns the controller rather than the activity, so callers can still drive lifecycle and
     * configuration changes.
     */
    private static ActivityController<OcPlusVideoDetailActivity> playPreviewLessonFromTheCatalogue() {
        AtyManager.getInstance().finishAll(); // the pages an earlier test left open (the course's page below would close this one)
        Application app = RuntimeEnvironment.getApplication();
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();
        RouterUtil.rootPresenterActivity(app, "time://openCourseDetail?sku=530001&type=p29&hadSub=0");
        View root = Robolectric.buildActivity(OcIntroActivity.class, shadowOf(app).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
        // The catalogue tab is located by its shown label and tapped once it exists.
        waitFor(100, () -> shownText(root, "目录") != null);
        Finger.tap(shownText(root, "目录"));
        // Holds the row's x and y in the window; the -1 start fails the check until a real
        // location is read.
        int[] at = {-1, -1};
        waitFor(100, () -> {
            // Frames are drawn, as on a device, so the pager moves on to the catalogue.
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            View row = shownText(root, "01 | Where to start");
            if (row != null) {
                row.getLocationInWindow(at);
            }
            // The row counts as reachable only when its x lies within [0, width): with a width of
            // 720, a row at x = 720 still sits on the pager's next page.
            return row != null && at[0] >= 0 && at[0] < root.getWidth();
        });
        Finger.tap(shownText(root, "01 | Where to start"));
        ActivityController<OcPlusVideoDetailActivity> controller =
                Robolectric.buildActivity(OcPlusVideoDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        OcPlusVideoDetailActivity video = controller.get();
        View page = video.getWindow().getDecorView();
        waitFor(100, () -> video.isFinishing() || shownText(page, "继续播放") != null);
        assertFalse(video.isFinishing());
        // Confirming the prompt starts the lesson's video.
        Finger.tap(shownText(page, "继续播放"));
        // Returns only after more than 2000 ms of playback, which callers rely on.
        waitFor(100, () -> video.videoPlayer.getCurrentPositionWhenPlaying() > 2000);
        return controller;
    }
}
