package org.melvotro.geekTime.project.opencourse.classIntro;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.core.rxcore.RxManager;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.ViewTexts.texts;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class OcIntroActivityTest {

    @Test
    public void openCourseRouteShowsTheCourseToJoin() throws InterruptedException {
        new RxManager().post("notify_app_init", "");
        // Idling runs whatever the init event queued on the main thread before the route is used.
        shadowOf(Looper.getMainLooper()).idle();
        RouterUtil.rootPresenterActivity(RuntimeEnvironment.getApplication(), "time://openCourseDetail?sku=530001&type=p29&hadSub=0");
        OcIntroActivity activity = Robolectric.buildActivity(OcIntroActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        // The loop stops as soon as the title shows; at most it advances the looper 100 × 100 ms =
        // 10 s and sleeps 100 × 20 ms = 2 s.
        for (int i = 0; i < 100 && !texts(root, new ArrayList<>()).contains("Open course: reading Go source"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> shown = texts(root, new ArrayList<>());
        // The list of shown texts is the failure message, so a missing title shows what was on
        // screen.
        assertTrue(shown.toString(), shown.contains("Open course: reading Go source"));
    }

    @Test
    public void ownedOpenCourseListsItsLessons() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();
        // test() subscribes a TestObserver, which collects the emitted UserInfo for the loop
        // below.
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13800000001", "secret123", "").test();
        // The loop ends once a value arrives; if none arrives, get(0) below throws.
        for (int i = 0; i < 100 && login.values().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Caching the login makes the app treat this user as signed in for the requests the page
        // makes.
        AppFunction.loginCacheMethod(app, login.values().get(0), "13800000001", "", null);

        // hadSub=1 differs from the first test's hadSub=0, and lessons are expected only in this
        // case.
        RouterUtil.rootPresenterActivity(app, "time://openCourseDetail?sku=530001&type=p29&hadSub=1");
        OcIntroActivity activity = Robolectric.buildActivity(OcIntroActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 100 && !texts(root, new ArrayList<>()).contains("02 | The scheduler"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> shown = texts(root, new ArrayList<>());
        // Both lesson titles must be shown, not just the one the loop waited for.
        assertTrue(shown.toString(), shown.contains("01 | Where to start") && shown.contains("02 | The scheduler"));
    }
}
