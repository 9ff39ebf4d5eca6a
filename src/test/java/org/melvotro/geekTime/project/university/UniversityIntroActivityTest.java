package org.melvotro.geekTime.project.university;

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
public class UniversityIntroActivityTest {

    @Test
    public void universityRouteShowsTheTermFromTheServer() throws InterruptedException {
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();
        RouterUtil.rootPresenterActivity(RuntimeEnvironment.getApplication(), "time://universityDetail?sku=520001");
        UniversityIntroActivity activity = Robolectric.buildActivity(UniversityIntroActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 100 && (activity.hasSubFragment == null || activity.hasSubFragment.tv_main_title.getText().length() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("Backend Architect University", activity.hasSubFragment.tv_main_title.getText().toString());
    }
}
