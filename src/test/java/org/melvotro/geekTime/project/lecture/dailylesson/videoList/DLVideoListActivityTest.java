/*
 * Opens the label video list through its static entry for label 1011 and checks that three items
 * arrive. The Intent the entry method starts is taken from the application shadow, and the
 * activity is built from it. The loop then advances the main looper in 100 ms steps, with short
 * real sleeps between them, for at most 100 rounds. It stops early once the adapter exists and
 * holds three or more items.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.videoList;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class DLVideoListActivityTest {

    @Test
    public void labelVideoListShowsTheLabelsDailyLessons() throws InterruptedException {
        // What a child label of the daily-lesson classification page opens.
        DLVideoListActivity.comeIn(RuntimeEnvironment.getApplication(), 1011);
        DLVideoListActivity activity = Robolectric.buildActivity(DLVideoListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The adapter may still be null at first, so it is checked before its count. idleFor
        // advances the looper clock so that messages delayed within each 100 ms step run, and the
        // 20 ms sleep lets real time pass as well.
        for (int i = 0; i < 100 && (rv.getAdapter() == null || rv.getAdapter().getItemCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // After 100 rounds the loop stops either way, and this assertion reports whatever count
        // was reached.
        assertEquals(3, rv.getAdapter().getItemCount());
    }
}
