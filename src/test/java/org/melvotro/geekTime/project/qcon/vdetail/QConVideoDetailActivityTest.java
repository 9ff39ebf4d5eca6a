/*
 * Drives the qconPlusVideo route end to end. An app-init event is posted and drained, the router
 * starts the detail activity, and the queued intent is built into a live activity. The test then
 * polls the window's texts until the topic line arrives, and asserts that both the talk title and
 * its topic are shown.
 */
package org.melvotro.geekTime.project.qcon.vdetail;

import android.os.Looper;
import android.view.View;

import com.core.rxcore.RxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.ViewTexts.texts;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class QConVideoDetailActivityTest {

    @Test
    public void qconPlusVideoRouteShowsTheTalkAndItsTopic() throws InterruptedException {
        // Posting the init event and idling the main looper lets whatever reacts to it run before
        // the route is opened.
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();
        RouterUtil.rootPresenterActivity(RuntimeEnvironment.getApplication(), "time://qconPlusVideo?sku=510001");
        QConVideoDetailActivity activity = Robolectric.buildActivity(QConVideoDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        // Polls up to 100 rounds of 100 ms of looper time plus a 20 ms real sleep, and stops once
        // any text ends with the topic. If no text matches, the assertions below fail.
        for (int i = 0; i < 100 && texts(root, new ArrayList<>()).stream().noneMatch(t -> t.endsWith("QCon 2026 architecture track")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> shown = texts(root, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Cell-based architecture at scale"));
        assertTrue("its topic from the talk list", shown.stream().anyMatch(t -> t.endsWith("QCon 2026 architecture track")));
    }
}
