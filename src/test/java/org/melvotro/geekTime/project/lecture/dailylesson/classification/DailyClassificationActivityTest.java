package org.melvotro.geekTime.project.lecture.dailylesson.classification;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.norsator.adapter.base.BaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class DailyClassificationActivityTest {

    private static DailyClassificationActivity open(String ptype) throws InterruptedException {
        RouterUtil.rootPresenterActivity(RuntimeEnvironment.getApplication(), "time://classification?ptype=" + ptype);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DailyClassificationActivity activity = Robolectric.buildActivity(DailyClassificationActivity.class, intent).setup().get();
        RecyclerView child = activity.findViewById(R.id.rvChild);
        for (int i = 0; i < 100 && child.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return activity;
    }

    @Test
    public void classificationRouteGroupsTheCourseLabelsAndOpensTheFirst() throws InterruptedException {
        DailyClassificationActivity activity = open("c");
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rvHeader)).getAdapter().getItemCount());
        BaseAdapter<?> children = (BaseAdapter<?>) ((RecyclerView) activity.findViewById(R.id.rvChild)).getAdapter();
        assertEquals(2, children.getItemCount());
        assertEquals("全部/1个课程", ((LabelBean) children.getData(0)).getName());
        assertEquals("Java", ((LabelBean) children.getData(1)).getName());
    }

    @Test
    public void dailyLessonClassificationCountsVideosOfTheTopLabel() throws InterruptedException {
        DailyClassificationActivity activity = open("d");
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvHeader)).getAdapter().getItemCount());
        BaseAdapter<?> children = (BaseAdapter<?>) ((RecyclerView) activity.findViewById(R.id.rvChild)).getAdapter();
        assertEquals(3, children.getItemCount());
        assertEquals("全部/3个视频", ((LabelBean) children.getData(0)).getName());
    }
}
