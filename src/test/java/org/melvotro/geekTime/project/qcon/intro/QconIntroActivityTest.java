/*
 * Routes signed out to the QCon collection for topic 62, waits for the title, and checks three
 * things: the title, the talk count and that the cover area is hidden.
 */
package org.melvotro.geekTime.project.qcon.intro;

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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class QconIntroActivityTest {

    @Test
    public void collectionRouteShowsTheTopicWithItsTalkCount() throws InterruptedException {
        // The consent dialog's accept button posts this; the app then loads the (signed-out) vip state.
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();
        // The route only records an intent; the page is built from it next.
        RouterUtil.rootPresenterActivity(RuntimeEnvironment.getApplication(), "time://qconpCollection?topicId=62");
        QconIntroActivity activity = Robolectric.buildActivity(QconIntroActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Polls up to 100 rounds until the title is filled, which marks the topic data as shown.
        for (int i = 0; i < 100 && activity.tv_qcon_title.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("QCon 2026 architecture track", activity.tv_qcon_title.getText().toString());
        // The expected text is formatted from the app's own topic_count resource with 3, so the
        // check follows that resource's wording.
        assertEquals(activity.getString(org.melvotro.geekTime.R.string.topic_count, 3), activity.tv_class_count.getText().toString());
        assertEquals(View.GONE, activity.cover_area.getVisibility());
    }
}
