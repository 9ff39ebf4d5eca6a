/*
 * Opens the bought route for a signed-in user, builds the course activity from the intent that was
 * started, and polls until the list shows the courses. It then checks the three titles and one
 * course's progress line in the text gathered from the list.
 */
package org.melvotro.geekTimeKtx.project.mine.course;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.ViewTexts.texts;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** My courses (route bought): the signed-in user's three courses from the stand-in are listed, each with its progress. */
@RunWith(AppTestRunner.class)
public class MineCourseActivityTest {

    @Test
    public void ownedCoursesAreListedWithTheirProgress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");

        RouterUtil.rootPresenterActivity(app, "time://bought");
        MineCourseActivity page = Robolectric.buildActivity(MineCourseActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View list = page.findViewById(R.id.rvContent);
        // Each poll measures and lays out the list at 720 by 1280, so rows for data that arrives
        // between polls are bound before the text is read.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            return texts(list).contains("Android Performance Video Course");
        });
        String shown = texts(list);
        assertTrue(shown, shown.contains("Java Concurrency in Practice Notes") && shown.contains("Android Performance Video Course")
                && shown.contains("Algorithms Daily"));
        // One course's progress texts are expected in exactly this order and joined form, so a
        // change in the row's layout or wording fails here.
        assertTrue(shown, shown.contains("[共 3 讲 | 已学 2 讲][][66%]"));
    }
}
