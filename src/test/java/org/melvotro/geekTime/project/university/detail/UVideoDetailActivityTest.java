/*
 * Opens a university lesson's video page through its route link as a signed-in user and checks
 * three behaviours. The term's lessons must be listed; a second sign-in while the page is paused
 * must reload the lessons row without duplicating it; and the full-screen control must turn the
 * page to landscape without rebuilding the activity. The shared helper returns the
 * ActivityController rather than the activity, so tests can pause, resume and push configuration
 * changes themselves.
 */
package org.melvotro.geekTime.project.university.detail;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.core.rxcore.RxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.Finger;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.melvotro.geekTime.ViewTexts.texts;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class UVideoDetailActivityTest {

    /**
     * Order matters here: the app-init event is handled and the looper idled before signing in.
     * The route only queues an intent, which setup() then takes through create, start and resume.
     */
    private static ActivityController<UVideoDetailActivity> openTheFirstLessonAsEnrolledStudent() {
        Application app = RuntimeEnvironment.getApplication();
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();
        SignIn.as(app, "13800000001", "secret123");
        RouterUtil.rootPresenterActivity(app, "time://universityVideo?sku=520001&aid=620001");
        return Robolectric.buildActivity(UVideoDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    @Test
    public void enrolledStudentOpensTheTermVideoWithItsLessons() throws InterruptedException {
        UVideoDetailActivity activity = openTheFirstLessonAsEnrolledStudent().get();
        View root = activity.getWindow().getDecorView();
        // Here texts comes from ViewTexts, and List.contains needs an element equal to the whole
        // string, unlike a substring search over a joined list.
        waitFor(100, () -> texts(root, new ArrayList<>()).contains("02 | Splitting services"));
        List<String> shown = texts(root, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Backend Architect University") && shown.contains("01 | The term plan"));
    }

    /** Signing in again while away from the lesson page reloads its lessons row on return, without listing each lesson twice. */
    @Test
    public void lessonsRowIsNotDoubledWhenThePageReloadsAfterSignIn() {
        ActivityController<UVideoDetailActivity> controller = openTheFirstLessonAsEnrolledStudent();
        UVideoDetailActivity activity = controller.get();
        // Two items, one per lesson of the term; the check after the reload compares against this
        // count.
        waitFor(100, () -> activity.rvVideos.getAdapter() != null && activity.rvVideos.getAdapter().getItemCount() == 2);
        // Pausing first puts the page in the background, so the sign-in that follows happens while
        // the user is away and the reload comes on resume.
        controller.pause();
        SignIn.as(activity.getApplication(), "13800000001", "secret123");
        // Lets the sign-in's posted work run while the page is still paused.
        shadowOf(Looper.getMainLooper()).idle();
        controller.resume();
        // Gives a doubled list time to appear: a reload that appended the lessons again would take
        // the count past 2, which the assertion below catches.
        waitFor(50, () -> activity.rvVideos.getAdapter().getItemCount() > 2);
        assertEquals(2, activity.rvVideos.getAdapter().getItemCount());
    }

    /** The full-screen control turns the playing lesson's page to landscape in place: the player fills it, the info area goes. */
    @Test
    public void fullScreenControlTurnsThePageToLandscapeInPlace() {
        ActivityController<UVideoDetailActivity> controller = openTheFirstLessonAsEnrolledStudent();
        UVideoDetailActivity activity = controller.get();
        // A connected Wi-Fi network is reported before the player loads its video.
        shadowOf((ConnectivityManager) activity.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The player view and its current video arrive after the lesson data loads, so both are
        // awaited before tapping start.
        waitFor(100, () -> activity.videoPlayer != null && activity.videoPlayer.getCurrentVideo() != null);
        Finger.tap(activity.videoPlayer.findViewById(R.id.start));
        waitFor(() -> activity.videoPlayer.isPlaying());
        Finger.tap(activity.videoPlayer.getFullscreenButton());
        // Robolectric does not rotate on its own, and the tap only sets the requested orientation.
        // The next two lines apply the landscape qualifier and deliver the change by hand.
        assertEquals("asks for landscape", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(activity.getResources().getConfiguration());
        // configurationChange recreates the activity unless the activity declares that it handles
        // the change itself, so the same instance here means the page took the rotation in place.
        assertSame("kept, not made anew", activity, controller.get());
        assertTrue(activity.videoPlayer.isIfCurrentIsFullscreen());
        assertEquals(View.GONE, activity.rlInfo.getVisibility());
    }
}
