/*
 * Tests the course list of the main screen's third tab. lecture searches a fragment's child
 * fragments depth first for a LectureChildFragment with a view, and courses returns that
 * fragment's adapter items or an empty list, so tests can poll until three courses have loaded.
 * The tests then work on views found through the same search: the learning-path link after
 * sign-in, the direction drop-down, and the first course row. tap presses through the window and
 * then runs looper time, and onlyCourse reads the title of a single remaining row.
 */
package org.melvotro.geekTimeKtx.project.lecture;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.study.learningpath.LearningPathActivity;
import org.melvotro.geekTimeKtx.project.study.main.StudyMainFragmentTest;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.press;
import static org.melvotro.geekTime.Finger.shownText;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class LectureChildFragmentTest {

    /**
     * Depth-first over child fragment managers: a LectureChildFragment with a view is returned at
     * once; any added fragment, including one without a view, is searched further; null means no
     * match at any depth.
     */
    private static LectureChildFragment lecture(Fragment parent) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (f instanceof LectureChildFragment && f.getView() != null) {
                return (LectureChildFragment) f;
            }
            // Only added fragments are descended into, and the first match found deeper is
            // returned straight up.
            LectureChildFragment inner = f.isAdded() ? lecture(f) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Returns the item list of the first lecture fragment whose RecyclerView has an adapter, or a
     * new empty list, so polling loops can call size() before anything has loaded.
     */
    private static List<?> courses(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            LectureChildFragment l = f.isAdded() ? lecture(f) : null;
            if (l != null) {
                RecyclerView rv = l.requireView().findViewById(R.id.rv);
                if (rv.getAdapter() != null) {
                    return ((MultiTypeAdapter) rv.getAdapter()).getItems();
                }
            }
        }
        return new ArrayList<>();
    }

    @Test
    public void courseTabListsTheServersCourses() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.vp)).setCurrentItem(2);
        // Up to 100 rounds of 100 ms looper time plus a 20 ms real sleep that gives other threads
        // time to deliver; the loop stops once three courses are listed.
        for (int i = 0; i < 100 && courses(activity).size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(3, courses(activity).size());
    }

    /**
     * The learning-path block, loaded while signed out, is still there once the user signs in, and
     * its 查看全部 opens the learning paths.
     */
    @Test
    public void learningPathsStayAfterSignInAndOpenTheirPage() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // the course tab, as its tab's tap brings it (here without the pager's scroll, which moves as frames are drawn)
        ((ViewPager) activity.findViewById(R.id.vp)).setCurrentItem(2, false);
        for (int i = 0; i < 100 && courses(activity).size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Signs in after the signed-out list has loaded, then settles for a second before the link
        // is looked up.
        StudyMainFragmentTest.signIn();
        StudyMainFragmentTest.settle(1000);
        android.view.View more = null;
        // Keeps the link of the last lecture fragment found among the top-level fragments; more
        // stays null if none is found.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            LectureChildFragment l = f.isAdded() ? lecture(f) : null;
            more = l != null ? l.requireView().findViewById(R.id.learnPathMore) : more;
        }
        // isShown needs the view and its ancestors visible and attached to a window, which the
        // visible() call on the activity provides.
        assertTrue(more.isShown());
        // Clears earlier start intents so the next one read is the tap's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        StudyMainFragmentTest.tap(more);
        assertEquals(LearningPathActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void choosingADirectionsAllListsThatDirectionsCourses() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.vp)).setCurrentItem(2, false);
        waitFor(100, () -> courses(activity).size() == 3);
        View page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            LectureChildFragment l = f.isAdded() ? lecture(f) : null;
            // Keeps the view of the last lecture fragment found; page stays null if there is none.
            page = l != null ? l.requireView() : page;
        }
        // The page has slid in before the finger comes.
        View shown = page;
        waitFor(100, () -> {
            int[] at = new int[2];
            shown.getLocationInWindow(at);
            // A left edge at window x 0 means the page has finished sliding into place.
            return at[0] == 0;
        });
        tap(shownText(page, "领域方向"));
        // The drop-down's first column shows every direction, the last one too.
        View algorithms = shownText(page, "算法");
        View column = page.findViewById(R.id.level1);
        // The last direction must have a height, end inside its parent, and that parent must end
        // within the level1 column, so no part is clipped.
        assertTrue(algorithms.getHeight() > 0 && algorithms.getBottom() <= ((View) algorithms.getParent()).getHeight()
                && ((View) algorithms.getParent()).getBottom() <= column.getHeight());
        // Picks a direction in the first column, then its 全部 entry, which narrows the list to that
        // direction's courses.
        tap(shownText(page, "后端"));
        tap(shownText(page, "全部"));
        // Polls until the list holds exactly one row with this title.
        waitFor(100, () -> "Java Concurrency in Practice Notes".equals(onlyCourse(activity)));
        assertEquals("Java Concurrency in Practice Notes", onlyCourse(activity));
        // The tab now reads the chosen direction; another direction's 全部, a while later (rows ignore a second
        // tap within a second), lists that direction's course.
        Thread.sleep(1100);
        // The tab now shows the chosen direction's name, so the drop-down is reopened by tapping
        // that text.
        tap(shownText(page, "后端"));
        tap(shownText(page, "移动"));
        tap(shownText(page, "全部"));
        waitFor(100, () -> "Android Performance Video Course".equals(onlyCourse(activity)));
        assertEquals("Android Performance Video Course", onlyCourse(activity));
    }

    /** The title of the one course row the list shows, or null when it shows another number. */
    private static String onlyCourse(MainActivity activity) {
        // rv comes from the last lecture fragment found; null is returned unless the adapter holds
        // one item and the RecyclerView has laid out one child, so a list whose items changed but
        // which has not yet been redrawn doesn't count.
        RecyclerView rv = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            LectureChildFragment l = f.isAdded() ? lecture(f) : null;
            rv = l != null ? l.requireView().findViewById(R.id.rv) : rv;
        }
        return courses(activity).size() != 1 || rv.getChildCount() != 1 ? null
                : ((TextView) rv.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString();
    }

    /** A finger's tap at the view's centre, through its window. */
    private static void tap(View view) throws InterruptedException {
        // After the press, ten rounds of 100 ms looper time with 20 ms sleeps give about a second
        // for the tap's effects to finish before the caller looks.
        press(view, true);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void tappingACourseRowOpensItsCoursePage() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.vp)).setCurrentItem(2);
        // Same polling as above: at most 100 rounds, ending once three courses are listed.
        for (int i = 0; i < 100 && courses(activity).size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        RecyclerView rv = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            LectureChildFragment l = f.isAdded() ? lecture(f) : null;
            rv = l != null ? l.requireView().findViewById(R.id.rv) : rv;
        }
        // The first row on screen, as the user taps it.
        android.view.View row = rv.getChildAt(0);
        // The row's title ties it to the sku checked on the start intent below.
        assertEquals("Java Concurrency in Practice Notes", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // performClick runs the row's click listener directly, without a touch event.
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ColumnIntroActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 means a missing sku extra shows up as 0 rather than throwing.
        assertEquals(100001, next.getLongExtra("extra_column_sku", 0));
    }
}
