/*
 * Drives the university intro page along two entry paths: a direct start without signing in, which
 * must hand off to a titled web sales page, and a route link opened by a signed-in user, which
 * must list the term's lessons and open a lesson's video page on tap. Both tests first post the
 * app-init event and idle the main looper, then build the activity from the intent the app queued.
 * The two private helpers walk the view tree depth first over shown text views; one collects their
 * texts and the other returns the first matching view.
 */
package org.melvotro.geekTime.project.university;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.core.rxcore.RxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.framework.activity.BaseDWebViewTitleActivity;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.university.detail.UVideoDetailActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.press;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class UniversityIntroActivityTest {

    @Test
    public void notBoughtUniversityGoesOnToItsSalesPage() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // App initialisation runs on this event, and idling the main looper lets its queued work
        // finish before any page is started.
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();
        // This only queues the start; the next statement reads the intent back from the shadow
        // application and builds the real activity from it.
        UniversityIntroActivity.comeIn(app, 520001, 0, false);
        UniversityIntroActivity activity = Robolectric.buildActivity(UniversityIntroActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Intent next = null;
        // Polls for the next page, up to 100 rounds. Each round advances the main looper by 100 ms
        // of clock and sleeps 20 ms of real time so background replies can land, which gives at
        // most 10 s of looper time.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            next = shadowOf(app).getNextStartedActivity();
        }
        // If nothing started within the 100 rounds, next is still null and this line fails the
        // test.
        assertEquals(BaseDWebViewTitleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Backend Architect University", next.getStringExtra("title_config"));
    }

    @Test
    public void universityRouteShowsAnEnrolledStudentTheTermAndItsLessons() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();
        SignIn.as(app, "13800000001", "secret123");

        RouterUtil.rootPresenterActivity(app, "time://universityDetail?sku=520001");
        UniversityIntroActivity activity = Robolectric.buildActivity(UniversityIntroActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        // All shown texts are joined into one string, so this is a substring check that also
        // matches a row whose text holds extra words.
        waitFor(100, () -> texts(root, new ArrayList<>()).toString().contains("02 | Splitting services"));
        assertEquals("Backend Architect University", activity.hasSubFragment.tv_main_title.getText().toString());
        String shown = texts(root, new ArrayList<>()).toString();
        assertTrue(shown, shown.contains("01 | The term plan") && shown.contains("02 | Splitting services"));

        // A finger's tap on the unlocked first lesson opens its video page.
        shadowOf(app).clearNextStartedActivities();
        // row returns the first shown text view whose text contains the title, searching depth
        // first; a null here means the row was not on screen.
        press(row(root, "01 | The term plan"), false);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UVideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(620001, next.getIntExtra("article_id", 0));
    }

    /**
     * Pre-order depth-first search: a view is tested before its children. The loop runs zero times
     * for anything that is not a ViewGroup, which ends the recursion at leaves. isShown also fails
     * when an ancestor is hidden, so rows inside hidden containers are skipped.
     */
    private static View row(View v, String title) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(title)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = row(((ViewGroup) v).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Appends the text of every shown text view to out in pre-order and returns that same list, so
     * a fresh list can be passed in and used directly.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }
}
