/*
 * Opens a class channel as the discover feed would and checks the courses and topics it lists. The
 * test polls the MultiTypeAdapter's items, keeping the size of the course block's column list and
 * the titles of the topic entries in the order they appear.
 */
package org.melvotro.geekTime.project.foundv3;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelColumnEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelTopicEntity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class FoundClassChannelActivityTest {

    @Test
    public void classChannelShowsItsCoursesAndTopics() throws InterruptedException {
        // As the discover feed's channel navigation opens it: the channel's id and name.
        FoundClassChannelActivity.comeIn(RuntimeEnvironment.getApplication(), 1, "后端");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FoundClassChannelActivity activity = Robolectric.buildActivity(FoundClassChannelActivity.class, intent).setup().get();
        List<String> topics = new ArrayList<>();
        int courses = 0;
        // Each pass rescans all items. The loop stops after the first pass that finds a topic, so
        // titles are collected from one pass only and never duplicated.
        for (int i = 0; i < 100 && topics.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            RecyclerView rv = activity.findViewById(R.id.rv);
            for (Object item : ((MultiTypeAdapter) rv.getAdapter()).getItems()) {
                if (item instanceof ChannelColumnEntity) {
                    // If several course blocks appeared, only the last block's size would be kept.
                    courses = ((ChannelColumnEntity) item).getColumns().size();
                } else if (item instanceof ChannelTopicEntity) {
                    topics.add(((ChannelTopicEntity) item).getExploreProductB17().getTitle());
                }
            }
        }
        assertEquals(2, courses);
        // List.of fixes the order as well as the content, so the topics must arrive in this
        // sequence.
        assertEquals(List.of("并发编程", "算法面试"), topics);
    }
}
