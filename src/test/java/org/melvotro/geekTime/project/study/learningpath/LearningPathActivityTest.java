/*
 * Loads the learning path list and checks it two ways: the adapter's data after loading, and the
 * URL extra in the intent that tapping the first card starts. Both tests wait in rounds of a real
 * 100 ms sleep plus 100 ms of idled main-looper time. This gives work finishing off the main
 * thread time to post its results back before the checks.
 */
package org.melvotro.geekTime.project.study.learningpath;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.norsator.adapter.wrapper.BaseWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.study.learningpath.bean.LearningPathBean;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.melvotro.geekTime.Finger.press;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class LearningPathActivityTest {

    @Test
    public void learningPathListsThePaths() throws Exception {
        // Not laid out: the generated item layout does not yet hold the views the adapter binds.
        LearningPathActivity activity = Robolectric.buildActivity(LearningPathActivity.class).create().start().resume().get();
        // Twenty fixed rounds with no early exit.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Here the wrapped adapter's data are the path beans themselves, not layout items.
        List<?> paths = ((BaseWrapper<?>) rv.getAdapter()).getWrapperedAdapter().getDatas();
        assertEquals(2, paths.size());
        LearningPathBean.ListBean first = (LearningPathBean.ListBean) paths.get(0);
        assertEquals("Java Backend Path", first.getName());
        assertEquals(2, first.getProduct_count());
        assertEquals(16, first.getTotal_hour());
    }

    /** Tapping a path (a down and an up on its card, as a finger does) opens the path's detail page. */
    @Test
    public void tappingAPathOpensItsDetail() throws Exception {
        // Unlike the first test, this one adds visible(), which attaches the window so the
        // RecyclerView has child views to press.
        LearningPathActivity activity = Robolectric.buildActivity(LearningPathActivity.class).setup().visible().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Finger.press sends the gesture to the first card's content view.
        press(rv.getChildAt(0).findViewById(R.id.content), false);
        // Half a second of looper time lets the click run and start the detail activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent detail = shadowOf(activity.getApplication()).getNextStartedActivity();
        // The detail page gets its address in the "url_content" extra.
        assertEquals("https://learning.example/learning/path-detail/1", detail.getStringExtra("url_content"));
    }
}
