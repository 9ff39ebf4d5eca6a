/*
 * Posts the app-init event, opens the daily collection route for collection 61 through RouterUtil,
 * and builds the topic detail page from the started Intent. The loop advances the main looper in
 * 100 ms steps, sleeping 20 ms of real time each round, until the video count text is non-empty or
 * 100 rounds pass. It then checks the title and a count text of 3. The activity's tvTitle and
 * tvVideoCount fields are read directly, so they must stay reachable from this package.
 */
package org.melvotro.geekTime.project.mine.dailylesson.topicdetail;

import android.os.Looper;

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
public class DailyTopicDetailActivityTest {

    @Test
    public void dailyCollectionRouteShowsTheTopicAndItsVideos() throws InterruptedException {
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();
        RouterUtil.rootPresenterActivity(RuntimeEnvironment.getApplication(), "time://dailyCollection?collectionId=61");
        DailyTopicDetailActivity activity = Robolectric.buildActivity(DailyTopicDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // An empty count text means the page has not bound its data yet; the title is compared
        // only after the count appears or the rounds run out.
        for (int i = 0; i < 100 && activity.tvVideoCount.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("Go in practice", activity.tvTitle.getText().toString());
        assertEquals(" (共3个)", activity.tvVideoCount.getText().toString());
    }
}
