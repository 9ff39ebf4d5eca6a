package org.melvotro.geekTime.project.opencourse.vdetail;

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
public class OcVideoDetailActivityTest {

    @Test
    public void articleRouteShowsTheLessonWithItsPreviewVideo() throws InterruptedException {
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();
        RouterUtil.rootPresenterActivity(RuntimeEnvironment.getApplication(), "time://openCourseArticleDetail?sku=530001&aid=630001");
        OcVideoDetailActivity activity = Robolectric.buildActivity(OcVideoDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 100 && texts(root, new ArrayList<>()).stream().noneMatch(t -> t.contains("1.91MB")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> shown = texts(root, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("01 | Where to start"));
        assertTrue("its preview video is ready to play", shown.stream().anyMatch(t -> t.contains("1.91MB")));
    }
}
