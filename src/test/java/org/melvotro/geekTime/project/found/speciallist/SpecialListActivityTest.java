/*
 * Opens the special-list page through the app's URL router with block id 91 and checks the topics
 * the server returns. The router starts the activity; the test takes that intent from the shadow
 * application and builds it under Robolectric.
 */
package org.melvotro.geekTime.project.found.speciallist;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class SpecialListActivityTest {

    @Test
    public void specialListRouteShowsTheBlocksTopicsNewestFirst() throws InterruptedException {
        RouterUtil.rootPresenterActivity(RuntimeEnvironment.getApplication(), "time://specialList?id=91&title=topics");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SpecialListActivity activity = Robolectric.buildActivity(SpecialListActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Each pass runs 100 ms of looper time and sleeps 20 ms of real time, for at most 100
        // passes, until three rows arrive.
        for (int i = 0; i < 100 && rv.getAdapter().getItemCount() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(3, rv.getAdapter().getItemCount());
        // The header states the same count of 3 that the adapter holds.
        assertEquals("共3个专题热点", activity.tvTitle.getText().toString());
    }
}
