/*
 * Signs in, opens the course-gift page and reads the texts of two tabs, the given gifts and the
 * received ones, from their fragments' lists. gifts lays out the whole window and then the tab's
 * list at 720 by 1280 on each call, because the list holds row views only after a layout pass, and
 * returns the texts of those rows. The test waits until the given tab shows its fully-claimed
 * marker and the received tab shows the giver's name. It then checks row order by where each text
 * sits in the joined string.
 */
package org.melvotro.geekTime.project.mine.courseGive;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.ViewTexts.texts;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Course gifts: the gifts the user gave (claimed count, all claimed) and the one they received, with its giver. */
@RunWith(AppTestRunner.class)
public class CourseGiveListActivityTest {

    @Test
    public void givenAndReceivedGiftsAreListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");

        CourseGiveListActivity.comeIn(app);
        CourseGiveListActivity page = Robolectric.buildActivity(CourseGiveListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Both tabs are checked in one condition, so the wait ends only once both fragments show
        // their data.
        waitFor(() -> gifts(page, GiveCourseFragment.class).contains("已领完") && gifts(page, GetCourseFragment.class).contains("Second User"));
        String given = gifts(page, GiveCourseFragment.class);
        // Order by index in the joined text: the "送出1份/共3份" row must come before the "送出2份/共2份"
        // row, and the performance course must be listed among the given gifts.
        assertTrue(given, given.indexOf("送出1份/共3份") < given.indexOf("送出2份/共2份") && given.contains("Android Performance Video Course"));
        String received = gifts(page, GetCourseFragment.class);
        // The received row must name the course and the giver, with the giver's name followed
        // directly by "赠送".
        assertTrue(received, received.contains("Algorithms Daily") && received.contains("Second User赠送"));
    }

    /** The texts the list of that tab shows, after laying the page out. */
    private static String gifts(CourseGiveListActivity page, Class<? extends Fragment> tab) {
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        // Every fragment of the activity is scanned, and the first one of the requested class
        // whose view exists is used, so a tab that has no view yet is skipped.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                // The list is looked up by the shared rv id inside that fragment's own view, so
                // the other tab's list with the same id is not picked up.
                View rv = f.getView().findViewById(R.id.rv);
                rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 720, 1280);
                return texts(rv);
            }
        }
        // With no such fragment the result is the empty string, so every contains check in the
        // wait condition comes out false.
        return "";
    }
}
